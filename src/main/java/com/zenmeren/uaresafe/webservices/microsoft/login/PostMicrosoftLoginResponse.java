/*
 * Response to a Microsoft login, holding the returned User in mUser rather than in user.
 */
package com.zenmeren.uaresafe.webservices.microsoft.login;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

public final class PostMicrosoftLoginResponse extends BaseUareSAFEResponse {
    public User mUser;
}
