/*
 * Handles MSAL results for both interactive and silent sign-in. On success it sends the Microsoft
 * access token to the backend through a PostMicrosoftLogin call. If the backend returns a user,
 * the account username is stored as the user's email, the user goes to the config's optional
 * mOnSuccess, and the after-execution hook runs. Backend failures log out of the Microsoft client
 * and report through the abstract onError(String). Both paths cast this to
 * MicrosoftIdentityClient.ErrorAuthenticationUserCallback, so a subclass of any other type throws
 * a ClassCastException.
 */
package com.zenmeren.uaresafe.utils.microsoft.client.callbacks;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClient;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginParser;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginRequest;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginResponse;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import java9.util.Optional;

public abstract class AuthenticationUserCallback implements AuthenticationCallback, SilentAuthenticationCallback {

    @Override
    public final void onError(MsalException exception) {
        exception.printStackTrace();
        // An access_denied error reports no message and only runs the config's after-execution
        // hook.
        if("access_denied".equals(exception.getErrorCode())){
            ((MicrosoftIdentityClient.ErrorAuthenticationUserCallback) this).mConfig.runOnAfterExecutionIfAvailable();
        }else{
            onError(exception.getMessage());
        }
    }

    @Override
    public final void onSuccess(final IAuthenticationResult authenticationResult) {
        new BaseUareSAFEService<>(new PostMicrosoftLoginParser()).getGetAsync(new PostMicrosoftLoginRequest(authenticationResult.getAccessToken()), new IUareSAFEServiceResponse() {
            @Override
            public void onCallObtained(String IdCall, BaseUareSAFEResponse response) {
                PostMicrosoftLoginResponse postMicrosoftLoginResponse=(PostMicrosoftLoginResponse)response;
                User user=postMicrosoftLoginResponse.mUser;
                // Success needs both the success flag and a non-null user; either one missing is
                // handled as a failure.
                if(postMicrosoftLoginResponse.success && null!=user){
                    user.setEmail(authenticationResult.getAccount().getUsername());
                    MicrosoftIdentityClient.ErrorAuthenticationUserCallback errorAuthenticationUserCallback = (MicrosoftIdentityClient.ErrorAuthenticationUserCallback)AuthenticationUserCallback.this;
                    // mOnSuccess may be null, and when present it receives the user before the
                    // after-execution hook runs.
                    Optional.ofNullable(errorAuthenticationUserCallback.mConfig.mOnSuccess).ifPresent(new _$$Lambda$ExecutionCallbacksConfigWithArgs$MfwkQpBtkOSHGTGU6Vpk82aAfcw(user));
                    errorAuthenticationUserCallback.mConfig.runOnAfterExecutionIfAvailable();
                }else{
                    // Logout comes before the error is reported, so the handler sees a signed-out
                    // client.
                    MicrosoftIdentityClient.getClient().logout(UareSAFEApplication.mContext);
                    AuthenticationUserCallback.this.onError(postMicrosoftLoginResponse.errorMessage);
                }
            }

            @Override
            public void onError(ServiceResponseError error) {
                MicrosoftIdentityClient.getClient().logout(UareSAFEApplication.mContext);
                // Transport-level errors follow the same logout-then-report path as a rejected
                // login.
                AuthenticationUserCallback.this.onError(error.message);
            }
        });
    }

    /**
     * Receives the message for every failure except access_denied.
     */
    public abstract void onError(String errorMessage);

}
