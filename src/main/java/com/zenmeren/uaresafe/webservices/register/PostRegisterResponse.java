/*
 * Response to a registration call, holding the returned User in the public user field.
 */
package com.zenmeren.uaresafe.webservices.register;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostRegisterResponse extends BaseUareSAFEResponse {
    public User user;
}
