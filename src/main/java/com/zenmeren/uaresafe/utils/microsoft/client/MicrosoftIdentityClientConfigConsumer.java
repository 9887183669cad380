/*
 * Turns Microsoft client results into calls on a shared callbacks config, choosing the behaviour
 * by classId. In modes 0, 1, 2 and 4 the object is an error message that is reported as a failure.
 * In mode 3 the object is the client application, whose current account is looked up
 * asynchronously and reported. Any other mode treats the object as a consumer of the config. Every
 * path ends with the OnAfter callback, after the outcome callback.
 */
package com.zenmeren.uaresafe.utils.microsoft.client;

import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfig;
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java9.util.function.Consumer;


public final class MicrosoftIdentityClientConfigConsumer implements Consumer {
    // Selects which body runs in accept.
    public final int classId;
    public final ExecutionCallbacksConfigWithArgs config;

    /**
     * Ignores the client argument and fixes mode 3, so accept expects the client application and
     * reports its signed-in account.
     */
    public MicrosoftIdentityClientConfigConsumer(MicrosoftIdentityClient microsoftIdentityClient, ExecutionCallbacksConfigWithArgs config) {
        this.classId = 3;
        this.config = config;
    }

    /**
     * classId picks the mode. Values outside 0 to 4 fall to the default branch.
     */
    public MicrosoftIdentityClientConfigConsumer(ExecutionCallbacksConfigWithArgs config, int classId) {
        this.classId = classId;
        this.config = config;
    }

    /**
     * The type obj must have depends on classId, and a mismatch throws ClassCastException at the
     * cast.
     */
    public final void accept(Object obj) {
        switch (this.classId) {
            // Modes 0, 1, 2 and 4 have the same body: obj is the String given to a failure handler
            // such as the onFailure of initializeClientIfRequired.
            case 0:
                ExecutionCallbacksConfigWithArgs executionCallbacksConfigWithArgs = this.config;
                executionCallbacksConfigWithArgs.runOnFailIfAvailable((String) obj);
                executionCallbacksConfigWithArgs.runOnAfterExecutionIfAvailable();
                return;
            case 1:
                ExecutionCallbacksConfigWithArgs executionCallbacksConfigWithArgs2 = this.config;
                executionCallbacksConfigWithArgs2.runOnFailIfAvailable((String) obj);
                executionCallbacksConfigWithArgs2.runOnAfterExecutionIfAvailable();
                return;
            case 2:
                ExecutionCallbacksConfigWithArgs executionCallbacksConfigWithArgs3 = this.config;
                executionCallbacksConfigWithArgs3.runOnFailIfAvailable((String) obj);
                executionCallbacksConfigWithArgs3.runOnAfterExecutionIfAvailable();
                return;
            // The account arrives later on the callback, so accept returns before config hears of
            // any outcome.
            case 3:
                ((ISingleAccountPublicClientApplication) obj).getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
                    public void onAccountLoaded(IAccount activeAccount) {
                        ExecutionCallbacksConfigWithArgs executionCallbacksConfigWithArgs = MicrosoftIdentityClientConfigConsumer.this.config;
                        executionCallbacksConfigWithArgs.runOnSuccessIfAvailable(activeAccount);
                        executionCallbacksConfigWithArgs.runOnAfterExecutionIfAvailable();
                    }

                    // When the account has changed, the new account, not the prior one, is
                    // reported as the success value.
                    public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                        ExecutionCallbacksConfigWithArgs executionCallbacksConfigWithArgs = MicrosoftIdentityClientConfigConsumer.this.config;
                        executionCallbacksConfigWithArgs.runOnSuccessIfAvailable(currentAccount);
                        executionCallbacksConfigWithArgs.runOnAfterExecutionIfAvailable();
                    }

                    // The MsalException object itself goes to the fail callback, while the string
                    // modes pass only a message.
                    public void onError(MsalException exception) {
                        ExecutionCallbacksConfig executionCallbacksConfig = MicrosoftIdentityClientConfigConsumer.this.config;
                        executionCallbacksConfig.runOnFailIfAvailable(exception);
                        executionCallbacksConfig.runOnAfterExecutionIfAvailable();
                    }
                });
                return;
            case 4:
                ExecutionCallbacksConfigWithArgs executionCallbacksConfigWithArgs4 = this.config;
                executionCallbacksConfigWithArgs4.runOnFailIfAvailable((String) obj);
                executionCallbacksConfigWithArgs4.runOnAfterExecutionIfAvailable();
                return;
            // Hands config to the caller's consumer, which then decides which callbacks to run.
            default:
                ((Consumer) obj).accept(this.config);
                return;
        }
    }

    /**
     * The switch has only a default branch, so every mode gets the standard composition: this
     * accept runs first, then the given consumer's.
     */
    public Consumer andThen(Consumer consumer) {
        switch (this.classId) {
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
