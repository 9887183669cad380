/*
 * Adds a success consumer that receives the operation's result. Its mOnSuccess hides the inherited
 * Runnable field of the same name.
 */
package com.zenmeren.uaresafe.utils.microsoft.client.callbacks;

import java9.util.Optional;
import java9.util.function.Consumer;

public final class ExecutionCallbacksConfigWithArgs extends ExecutionCallbacksConfig {

    public Consumer mOnSuccess;

    public final void runOnSuccessIfAvailable(Object result) {
        Optional.ofNullable(mOnSuccess).ifPresent((task) -> task.accept(result));
    }
}
