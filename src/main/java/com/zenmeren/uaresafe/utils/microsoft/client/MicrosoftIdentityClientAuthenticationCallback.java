package com.zenmeren.uaresafe.utils.microsoft.client;

import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest;
import com.zenmeren.uaresafe.webservices.vpn.PostVPNErrorParser;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

    /**
     * The user session handler which perform the actions on each response.
     */
    public final class MicrosoftIdentityClientAuthenticationCallback implements AuthenticationCallback, SilentAuthenticationCallback {
        /**
         * Receives every outcome of the authentication. classId chooses how success, error and
         * cancel are handled.
         */
        final ExecutionCallbacksConfigWithArgs config;
        final int classId;
        public MicrosoftIdentityClientAuthenticationCallback(ExecutionCallbacksConfigWithArgs config, int classId) {
            this.classId = classId;
            this.config = config;
        }

        @Override
        public void onSuccess(IAuthenticationResult authenticationResult) {
            switch (this.classId) {
                // Mode 0 does not report success directly. It sends the access token in a
                // GetTipsRequest (SAML login) and reports the backend's reply.
                case 0:
                    new BaseUareSAFEService(new PostVPNErrorParser(1)).getGetAsync(
                            new GetTipsRequest(
                                    authenticationResult.getAccessToken(),
                                    13),
                            new MicrosoftIdentityClientSamlLoginResponse(config));
                    break;
                // Other modes report the authentication result as success, then run the after
                // step.
                default:
                    // Run the success callback.
                    config.runOnSuccessIfAvailable(authenticationResult);
                    // Run the OnAfter execution.
                    config.runOnAfterExecutionIfAvailable();
                    break;
            }
        }

        @Override
        public void onError(MsalException exception) {
            switch (this.classId) {
                // In mode 0, error code "access_denied" is handled as a cancel, so no failure is
                // reported and only the after step runs. Other errors report just the message.
                case 0:
                    // Prints the error logs.
                    exception.printStackTrace();

                    // Check if was by user cancel.
                    if ("access_denied".equals(exception.getErrorCode())) {
                        // Parse by user cancel.
                        onCancel();
                    } else {
                        // Run the error callback.
                        config.runOnFailIfAvailable(exception.getMessage());
                        // Run the OnAfter execution.
                        config.runOnAfterExecutionIfAvailable();
                    }
                    break;
                // Other modes pass the whole exception, not only its message as mode 0 does.
                default:
                    // Run the error callback.
                    config.runOnFailIfAvailable(exception);
                    // Run the OnAfter execution.
                    config.runOnAfterExecutionIfAvailable();
                    break;
            }
        }

        @Override
        public void onCancel() {
            switch (this.classId) {
                // In mode 0 a cancel is silent: no failure callback, only the after step.
                case 0:
                    // Run the OnAfter execution.
                    config.runOnAfterExecutionIfAvailable();
                    break;
                // Other modes report a cancel as a failure carrying an Exception with the message
                // "Cancelled".
                default:
                    // Run the error callback.
                    config.runOnFailIfAvailable(new Exception("Cancelled"));
                    // Run the OnAfter execution.
                    config.runOnAfterExecutionIfAvailable();
                    break;
            }
        }
    }
