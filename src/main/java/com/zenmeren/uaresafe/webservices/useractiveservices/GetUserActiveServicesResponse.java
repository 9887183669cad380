/*
 * Response for the user's active services, held as one UserActiveServices model in
 * userActiveServices.
 */
package com.zenmeren.uaresafe.webservices.useractiveservices;

import com.zenmeren.uaresafe.model.UserActiveServices;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class GetUserActiveServicesResponse extends BaseUareSAFEResponse {
    public UserActiveServices userActiveServices;
}
