/*
 * Holds optional callbacks for one operation and runs each one only when it has been set, using
 * Optional so that an unset callback is skipped. The failure path can take a plain message or an
 * exception, and the exception form also reaches the exception consumer.
 */
package com.zenmeren.uaresafe.utils.microsoft.client.callbacks;


import java9.util.Optional;
import java9.util.function.Consumer;

public class ExecutionCallbacksConfig {

    public Consumer mOnExceptionFail;
    public Runnable mOnSuccess;
    public Consumer<Runnable> mCallbacksWrapper;

    /**
     * The body runs only through the wrapper. When no wrapper is set, the body is not run at all.
     */
    public final void runOnCallbacksWrapperIfAvailable(Runnable body) {
        Optional.ofNullable(mCallbacksWrapper).ifPresent(wrapper -> wrapper.accept(body));
    }

    public final void runOnBeforeExecutionIfAvailable() {
        Optional.ofNullable(null).ifPresent(task -> ((Runnable) task).run());
    }

    public final void runOnAfterExecutionIfAvailable() {
        Optional.ofNullable(null).ifPresent(task -> ((Runnable) task).run());
    }

    public final void runOnFailIfAvailable(String message) {
        Optional.ofNullable(null).ifPresent(task -> ((Consumer) task).accept(message));
    }

    /**
     * The message is passed to the string overload first, and then the whole exception goes to
     * mOnExceptionFail. A null e throws NullPointerException at getMessage.
     */
    public final void runOnFailIfAvailable(Exception e) {
        runOnFailIfAvailable(e.getMessage());
        Optional.ofNullable(mOnExceptionFail).ifPresent((task) -> task.accept(e));
    }
}
