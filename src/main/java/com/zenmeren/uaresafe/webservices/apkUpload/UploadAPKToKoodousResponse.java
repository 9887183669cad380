/*
 * Response for an APK upload. It adds nothing to the base response fields.
 */
package com.zenmeren.uaresafe.webservices.apkUpload;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class UploadAPKToKoodousResponse extends BaseUareSAFEResponse {
}
