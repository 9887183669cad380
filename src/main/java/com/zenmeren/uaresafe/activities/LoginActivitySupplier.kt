/*
 * Performs the Microsoft sign-in as CompletionStages, each built on a fresh CompletableFuture that
 * client callbacks settle. Step 0 sets up the identity client, then chains step 1 (logout) and
 * step 2 (interactive token request). It passes the result to LoginActivity.onLoginSucceeded and
 * turns any failure into LoginActivityRunnable's error dialog.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClient
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.zenmeren.uaresafe.model.User
import com.zenmeren.uaresafe.utils.completablefuture.VoidCompletableFuture
import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClientConfigConsumer
import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClientAuthenticationCallback
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs

import java9.util.Optional
import java9.util.concurrent.CompletableFuture
import java9.util.concurrent.CompletionStage
import java9.util.function.Consumer
import java9.util.function.Supplier


/**
 * One step of the Microsoft login flow, chosen by [step]:
 * 0 runs the whole flow, 1 logs out of the Microsoft client, any other value logs in.
 */
internal class LoginActivitySupplier(private val activity: LoginActivity, private val step: Int) : Supplier<CompletionStage<Any?>> {

    @Suppress("UNCHECKED_CAST")
    public override fun get(): CompletionStage<Any?> {
        return when (step) {
            0 -> {
                val future = CompletableFuture<Any?>()
                val client = MicrosoftIdentityClient.getClient()
                val callbacksConfigWithArgs = ExecutionCallbacksConfigWithArgs()
                // The failure value is cast to Throwable, so a failure reported as anything else
                // throws inside this callback.
                callbacksConfigWithArgs.mOnExceptionFail = Consumer<Any?> { future.completeExceptionally(it as Throwable) }
                callbacksConfigWithArgs.mOnSuccess = Consumer<Any?> { future.complete(it) }
                callbacksConfigWithArgs.runOnBeforeExecutionIfAvailable()
                client.initializeClientIfRequired(
                    activity,
                    MicrosoftIdentityClientConfigConsumer(client, callbacksConfigWithArgs),
                    MicrosoftIdentityClientConfigConsumer(callbacksConfigWithArgs, 4)
                )
                // Each stage starts only after the one before it completes normally. A failure
                // anywhere, including a ClassCastException when the login result is not a User,
                // skips to exceptionally.
                val stage = future
                    .thenCompose { _ -> LoginActivitySupplier(activity, 1).get() }
                    .thenCompose { _ -> LoginActivitySupplier(activity, 2).get() }
                    .thenAccept { user -> activity.runOnUiThread { activity.onLoginSucceeded(user as User) } }
                    .exceptionally { _ ->
                        LoginActivityRunnable(activity, 0).run()
                        // Returning null completes the stage normally, so LoginActivity's
                        // whenComplete sees no exception and still re-enables the views.
                        null
                    }
                    .thenCompose { _ -> CompletableFuture.completedStage<Void?>(null) }
                // The caller only waits on this stage; LoginActivity ignores its value.
                VoidCompletableFuture(stage as CompletionStage<Any?>) as CompletionStage<Any?>
            }
            1 -> {
                val future = CompletableFuture<Any?>()
                // Only success is wired here: the future completes with null, and the wrapper runs
                // callbacks directly on the reporting thread, unlike step 2.
                MicrosoftIdentityClient.getClient().logout(activity) { config ->
                    config.mOnSuccess = Runnable { future.complete(null) }
                    config.mCallbacksWrapper = Consumer { it.run() }
                }
                VoidCompletableFuture(future) as CompletionStage<Any?>
            }
            else -> {
                val future = CompletableFuture<Any?>()
                val client = MicrosoftIdentityClient.getClient()
                // Hook setters for a callbacks config: success completes the future with the
                // reported value, and failure completes it exceptionally.
                val onSuccess = Consumer<ExecutionCallbacksConfigWithArgs> { config ->
                    config.mOnSuccess = Consumer<Any?> { future.complete(it) }
                    config.mOnExceptionFail = Consumer<Any?> { future.completeExceptionally(it as Throwable) }
                }
                val callbacksConfigWithArgs = ExecutionCallbacksConfigWithArgs()
                // Each callback Runnable is handed to runOnUiThread.
                callbacksConfigWithArgs.mCallbacksWrapper = Consumer { activity.runOnUiThread(it) }
                // onSuccess is non-null, so ifPresent always hands it to the consumer built on the
                // shared config.
                Optional.ofNullable(onSuccess)
                    .ifPresent(MicrosoftIdentityClientConfigConsumer(callbacksConfigWithArgs, 5))
                callbacksConfigWithArgs.runOnBeforeExecutionIfAvailable()
                // Once the client is ready, asks for a token interactively from this activity with
                // the Graph User.Read scope. The authentication callback shares the config whose
                // hooks settle the future.
                client.initializeClientIfRequired(
                    activity,
                    Consumer<ISingleAccountPublicClientApplication> { application ->
                        application.acquireToken(
                            AcquireTokenParameters.Builder()
                                .withScopes(listOf("https://graph.microsoft.com/User.Read"))
                                .startAuthorizationFromActivity(activity)
                                .withCallback(MicrosoftIdentityClientAuthenticationCallback(callbacksConfigWithArgs, 0))
                                .build()
                        )
                    },
                    MicrosoftIdentityClientConfigConsumer(callbacksConfigWithArgs, 1)
                )
                // Returned unwrapped; step 0 casts its value to User.
                future
            }
        }
    }
}
