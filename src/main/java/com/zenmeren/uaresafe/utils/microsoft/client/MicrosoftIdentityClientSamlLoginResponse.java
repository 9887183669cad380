package com.zenmeren.uaresafe.utils.microsoft.client;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginResponse;

/**
 * Backend SAML login with the Microsoft token: the user it returns is reported as the success of
 * the Microsoft login, any other answer as its failure; the after step runs in both cases.
 */
public final class MicrosoftIdentityClientSamlLoginResponse implements IUareSAFEServiceResponse {
    public final ExecutionCallbacksConfigWithArgs config;

    public MicrosoftIdentityClientSamlLoginResponse(ExecutionCallbacksConfigWithArgs config) {
        this.config = config;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        if (response.success && ((PostMicrosoftLoginResponse) response).mUser != null) {
            config.runOnSuccessIfAvailable(((PostMicrosoftLoginResponse) response).mUser);
        } else {
            config.runOnFailIfAvailable(new Exception(response.errorMessage));
        }
        config.runOnAfterExecutionIfAvailable();
    }

    @Override
    public void onError(ServiceResponseError error) {
        config.runOnFailIfAvailable(new Exception(error.message));
        config.runOnAfterExecutionIfAvailable();
    }
}
