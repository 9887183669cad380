/*
 * Response wrapper whose tipsResponse field holds the parsed tips list.
 */
package com.zenmeren.uaresafe.webservices.tips;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class GetTipsResponse extends BaseUareSAFEResponse {
    public TipsListWS tipsResponse;
}
