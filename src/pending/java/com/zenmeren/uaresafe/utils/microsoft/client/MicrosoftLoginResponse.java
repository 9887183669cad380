package com.zenmeren.uaresafe.utils.microsoft.client;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginResponse;
import com.microsoft.identity.client.IAuthenticationResult;

/**
 * Reply of the SAML login that exchanges the MSAL token: success hands the backend user, with the
 * MSAL account's e-mail, to the caller's success hook; otherwise its fail hook gets the message.
 */
public final class MicrosoftLoginResponse implements IUareSAFEServiceResponse {

    public final MicrosoftIdentityClient$3 handler;
    public final IAuthenticationResult authenticationResult;

    public MicrosoftLoginResponse(MicrosoftIdentityClient$3 handler, IAuthenticationResult authenticationResult) {
        this.handler = handler;
        this.authenticationResult = authenticationResult;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        PostMicrosoftLoginResponse loginResponse = (PostMicrosoftLoginResponse) response;
        User user = loginResponse.mUser;
        if (loginResponse.success && user != null) {
            user.setEmail(authenticationResult.getAccount().getUsername());
            handler.val$config.runOnSuccessIfAvailable(user);
        } else {
            handler.val$config.runOnFailIfAvailable(new Exception(loginResponse.errorMessage));
        }
        handler.val$config.runOnAfterExecutionIfAvailable();
    }

    @Override
    public void onError(ServiceResponseError error) {
        handler.val$config.runOnFailIfAvailable(new Exception(error.message));
        handler.val$config.runOnAfterExecutionIfAvailable();
    }
}
