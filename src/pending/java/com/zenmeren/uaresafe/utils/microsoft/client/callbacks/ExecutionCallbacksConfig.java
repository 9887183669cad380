package com.zenmeren.uaresafe.utils.microsoft.client.callbacks;

import com.zenmeren.uaresafe.utils.microsoft.client.MicrosoftIdentityClient$$ExternalSyntheticLambda0;
import com.zenmeren.vpn.Application$$ExternalSyntheticLambda1;
import com.zenmeren.vpn.util.AsyncWorker$$ExternalSyntheticLambda4;

import java9.util.Optional;
import java9.util.function.Consumer;
import java9.util.function.Consumer$$ExternalSyntheticLambda0;

public class ExecutionCallbacksConfig {

    public Consumer mOnExceptionFail;
    public AsyncWorker$$ExternalSyntheticLambda4 mOnSuccess;
    public Application$$ExternalSyntheticLambda1 mCallbacksWrapper;

    /**
     * When mCallbacksWrapper is null, body is never run.
     */
    public final void runOnCallbacksWrapperIfAvailable(Runnable body) {
        Optional.ofNullable(mCallbacksWrapper).ifPresent(new Application$$ExternalSyntheticLambda1(22, body));
    }

    public final void runOnBeforeExecutionIfAvailable() {
        Optional.ofNullable(null).ifPresent(new MicrosoftIdentityClient$$ExternalSyntheticLambda0(this, 2));
    }

    public final void runOnAfterExecutionIfAvailable() {
        Optional.ofNullable(null).ifPresent(new MicrosoftIdentityClient$$ExternalSyntheticLambda0(this, 2));
    }

    public final void runOnFailIfAvailable(String message) {
        Optional.ofNullable(null).ifPresent(new Consumer$$ExternalSyntheticLambda0(this, 9, message));
    }

    /**
     * Reports the message through the string overload first, then passes the exception itself to
     * mOnExceptionFail if one is set.
     */
    public final void runOnFailIfAvailable(Exception e) {
        runOnFailIfAvailable(e.getMessage());
        Optional.ofNullable(mOnExceptionFail).ifPresent((task) -> task.accept(e));
    }
}
