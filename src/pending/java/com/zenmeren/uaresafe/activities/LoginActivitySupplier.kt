package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClient
import com.zenmeren.uaresafe.`UareSAFEApplication$$ExternalSyntheticLambda7`
import com.zenmeren.uaresafe.utils.completablefuture.VoidCompletableFuture
import com.zenmeren.uaresafe.utils.microsoft.client.`MicrosoftIdentityClient$$ExternalSyntheticLambda4`
import com.zenmeren.uaresafe.utils.microsoft.client.callbacks.ExecutionCallbacksConfigWithArgs
import com.zenmeren.vpn.`Application$$ExternalSyntheticLambda0`
import com.zenmeren.vpn.`Application$$ExternalSyntheticLambda1`

import java9.util.Optional
import java9.util.concurrent.CompletableFuture
import java9.util.concurrent.CompletionStage
import java9.util.function.`Consumer$$ExternalSyntheticLambda0`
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
                // This future is resolved by the callbacks set as mOnSuccess and mOnExceptionFail,
                // which are handed to initializeClientIfRequired.
                val future = CompletableFuture<Any?>()
                val client = MicrosoftIdentityClient.getClient()
                val callbacksConfigWithArgs = ExecutionCallbacksConfigWithArgs<LoginActivity, Any?>()
                callbacksConfigWithArgs.mOnExceptionFail = `UareSAFEApplication$$ExternalSyntheticLambda7`(future, 3)
                callbacksConfigWithArgs.mOnSuccess = `UareSAFEApplication$$ExternalSyntheticLambda7`(future, 4)
                callbacksConfigWithArgs.runOnBeforeExecutionIfAvailable()
                client.initializeClientIfRequired(
                    activity,
                    `MicrosoftIdentityClient$$ExternalSyntheticLambda4`(client, callbacksConfigWithArgs),
                    `MicrosoftIdentityClient$$ExternalSyntheticLambda4`(callbacksConfigWithArgs, 4)
                )
                // Once the client is ready, logout runs and then login, each waiting for the
                // previous future. Any failure skips to exceptionally, which shows the error
                // dialog and returns null, so this stage completes normally.
                val stage = future
                    .thenCompose { _ -> LoginActivitySupplier(activity, 1).get() }
                    .thenCompose { _ -> LoginActivitySupplier(activity, 2).get() }
                    .thenAccept(
                        `Application$$ExternalSyntheticLambda1`(
                            19,
                            `Application$$ExternalSyntheticLambda0`(2, `Application$$ExternalSyntheticLambda1`(7, activity))
                        )
                    )
                    .exceptionally { _ ->
                        LoginActivityRunnable(activity, 0).run()
                        null
                    }
                    .thenCompose { _ -> CompletableFuture.completedStage<Void?>(null) }
                // The wrapped stage is cast unchecked to the Supplier's result type.
                VoidCompletableFuture(stage) as CompletionStage<Any?>
            }
            1 -> {
                val future = CompletableFuture<Any?>()
                // This future completes when the logout callback fires.
                MicrosoftIdentityClient.getClient().logout(activity, `UareSAFEApplication$$ExternalSyntheticLambda7`(future, 6))
                VoidCompletableFuture(future) as CompletionStage<Any?>
            }
            else -> {
                val future = CompletableFuture<Any?>()
                val client = MicrosoftIdentityClient.getClient()
                val onSuccess = `UareSAFEApplication$$ExternalSyntheticLambda7`(future, 5)
                val callbacksConfigWithArgs = ExecutionCallbacksConfigWithArgs<LoginActivity, Any?>()
                callbacksConfigWithArgs.mCallbacksWrapper = `Application$$ExternalSyntheticLambda1`(20, activity)
                // onSuccess was just constructed, so it is never null and ifPresent always runs.
                Optional.ofNullable(onSuccess)
                    .ifPresent(`MicrosoftIdentityClient$$ExternalSyntheticLambda4`(callbacksConfigWithArgs, 5))
                callbacksConfigWithArgs.runOnBeforeExecutionIfAvailable()
                client.initializeClientIfRequired(
                    activity,
                    `Consumer$$ExternalSyntheticLambda0`(client, activity, callbacksConfigWithArgs, 8),
                    `MicrosoftIdentityClient$$ExternalSyntheticLambda4`(callbacksConfigWithArgs, 1)
                )
                // Unlike the other steps, this future is returned without the
                // VoidCompletableFuture wrapper.
                future
            }
        }
    }
}
