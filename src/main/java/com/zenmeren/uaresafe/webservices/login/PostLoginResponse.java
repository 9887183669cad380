/*
 * Response to a login call, holding the returned User in the user field.
 */
package com.zenmeren.uaresafe.webservices.login;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostLoginResponse extends BaseUareSAFEResponse {
    public User user;
}
