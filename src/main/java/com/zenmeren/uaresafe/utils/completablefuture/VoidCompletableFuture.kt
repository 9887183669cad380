/*
 * Wraps a CompletionStage whose value is typed Any? and forwards every CompletionStage operation
 * to it, the stage held in completionStage. Each call returns the delegate's own resulting stage,
 * so the wrapper keeps no state beyond that reference and adds no timing or threading of its own.
 * The one exception is thenRun, whose resulting stage is wrapped again, so a chain made only of
 * thenRun calls stays inside this type, while any other method leaves the wrapper after one step.
 */
package com.zenmeren.uaresafe.utils.completablefuture

import java9.util.concurrent.CompletableFuture
import java9.util.concurrent.CompletionStage
import java9.util.function.BiConsumer
import java9.util.function.BiFunction
import java9.util.function.Consumer
import java9.util.function.Function
import java.util.concurrent.Executor

/**
 * The delegate is a public val, so callers can also reach the underlying stage directly; the
 * value, failure and timing of completion all come from it.
 */
class VoidCompletableFuture(val completionStage: CompletionStage<Any?>) : CompletionStage<Any?> {
    /**
     * Either-style methods pass fn the result of whichever of this stage and other completes
     * first; the returned stage is the delegate's, not a new wrapper.
     */
    override fun <U : Any?> applyToEither(
        other: CompletionStage<out Any?>,
        fn: Function<in Any?, U>
    ): CompletionStage<U> {
        return completionStage.applyToEither(other, fn)
    }

    /**
     * Async overloads without an executor run on the delegate's default asynchronous executor; the
     * overloads that take one pass it through unchanged.
     */
    override fun <U : Any?> applyToEitherAsync(
        other: CompletionStage<out Any?>,
        fn: Function<in Any?, U>
    ): CompletionStage<U> {
        return completionStage.applyToEitherAsync(other, fn)
    }

    override fun <U : Any?> applyToEitherAsync(
        other: CompletionStage<out Any?>,
        fn: Function<in Any?, U>,
        executor: Executor
    ): CompletionStage<U> {
        return completionStage.applyToEitherAsync(other, fn, executor)
    }

    override fun <U : Any?> thenApply(fn: Function<in Any?, out U>): CompletionStage<U> {
        return completionStage.thenApply(fn)
    }

    override fun runAfterEither(other: CompletionStage<out Any?>, action: Runnable): CompletionStage<Void> {
        return completionStage.runAfterEither(other, action)
    }

    override fun runAfterEitherAsync(other: CompletionStage<out Any?>, action: Runnable): CompletionStage<Void> {
        return completionStage.runAfterEitherAsync(other, action)
    }

    override fun runAfterEitherAsync(
        other: CompletionStage<out Any?>,
        action: Runnable,
        executor: Executor
    ): CompletionStage<Void> {
        return completionStage.runAfterEitherAsync(other, action, executor)
    }

    override fun acceptEither(other: CompletionStage<out Any?>, action: Consumer<in Any?>): CompletionStage<Void> {
        return completionStage.acceptEither(other, action)
    }

    override fun acceptEitherAsync(other: CompletionStage<out Any?>, action: Consumer<in Any?>): CompletionStage<Void> {
        return completionStage.acceptEitherAsync(other, action)
    }

    override fun acceptEitherAsync(
        other: CompletionStage<out Any?>,
        action: Consumer<in Any?>,
        executor: Executor
    ): CompletionStage<Void> {
        return completionStage.acceptEitherAsync(other, action, executor)
    }

    override fun <U : Any?, V : Any?> thenCombine(
        other: CompletionStage<out U>,
        fn: BiFunction<in Any?, in U, out V>
    ): CompletionStage<V> {
        return completionStage.thenCombine(other, fn)
    }

    override fun <U : Any?, V : Any?> thenCombineAsync(
        other: CompletionStage<out U>,
        fn: BiFunction<in Any?, in U, out V>
    ): CompletionStage<V> {
        return completionStage.thenCombineAsync(other, fn)
    }

    override fun <U : Any?, V : Any?> thenCombineAsync(
        other: CompletionStage<out U>,
        fn: BiFunction<in Any?, in U, out V>,
        executor: Executor
    ): CompletionStage<V> {
        return completionStage.thenCombineAsync(other, fn, executor)
    }

    // The resulting stage is wrapped again in a VoidCompletableFuture
    @Suppress("UNCHECKED_CAST")
    override fun thenRun(action: Runnable): CompletionStage<Void> {
        // The Void-typed stage from the delegate is cast to CompletionStage<Any?> so it fits the
        // constructor; generics are erased at runtime, so this cast and the one below perform no
        // check. Example: wrapper.thenRun(a).thenRun(b) sends the second call through this method
        // too, because the first returned a wrapper.
        val stage = completionStage.thenRun { action.run() } as CompletionStage<Any?>
        // The new wrapper is returned under the Void-typed signature the interface requires; its
        // value is whatever the delegate's thenRun stage completes with.
        return VoidCompletableFuture(stage) as CompletionStage<Void>
    }

    /**
     * Unlike thenRun, the async variants return the delegate's stage as is, so a following call no
     * longer passes through this class.
     */
    override fun thenRunAsync(action: Runnable): CompletionStage<Void> {
        return completionStage.thenRunAsync(action)
    }

    override fun thenRunAsync(action: Runnable, executor: Executor): CompletionStage<Void> {
        return completionStage.thenRunAsync(action, executor)
    }

    override fun <U : Any?> thenApplyAsync(fn: Function<in Any?, out U>): CompletionStage<U> {
        return completionStage.thenApplyAsync(fn)
    }

    override fun <U : Any?> thenApplyAsync(fn: Function<in Any?, out U>, executor: Executor): CompletionStage<U> {
        return completionStage.thenApplyAsync(fn, executor)
    }

    /**
     * exceptionally, and the whenComplete and handle families below, see the delegate's outcome,
     * including any Throwable from the wrapped stage; their results are not rewrapped.
     */
    override fun exceptionally(fn: Function<Throwable, out Any?>): CompletionStage<Any?> {
        return completionStage.exceptionally(fn)
    }

    override fun whenComplete(action: BiConsumer<in Any?, in Throwable?>?): CompletionStage<Any?> {
        return completionStage.whenComplete(action)
    }

    override fun whenCompleteAsync(action: BiConsumer<in Any?, in Throwable?>): CompletionStage<Any?> {
        return completionStage.whenCompleteAsync(action)
    }

    override fun whenCompleteAsync(action: BiConsumer<in Any?, in Throwable?>, executor: Executor): CompletionStage<Any?> {
        return completionStage.whenCompleteAsync(action, executor)
    }

    override fun <U : Any?> handle(fn: BiFunction<in Any?, Throwable?, out U>): CompletionStage<U> {
        return completionStage.handle(fn)
    }

    override fun <U : Any?> handleAsync(fn: BiFunction<in Any?, Throwable?, out U>): CompletionStage<U> {
        return completionStage.handleAsync(fn)
    }

    override fun <U : Any?> handleAsync(
        fn: BiFunction<in Any?, Throwable?, out U>,
        executor: Executor
    ): CompletionStage<U> {
        return completionStage.handleAsync(fn, executor)
    }

    override fun thenAccept(action: Consumer<in Any?>): CompletionStage<Void> {
        return completionStage.thenAccept(action)
    }

    override fun thenAcceptAsync(action: Consumer<in Any?>): CompletionStage<Void> {
        return completionStage.thenAcceptAsync(action)
    }

    override fun thenAcceptAsync(action: Consumer<in Any?>, executor: Executor): CompletionStage<Void> {
        return completionStage.thenAcceptAsync(action, executor)
    }

    override fun <U : Any?> thenAcceptBoth(
        other: CompletionStage<out U>,
        biConsumer: BiConsumer<in Any?, in U>
    ): CompletionStage<Void> {
        return completionStage.thenAcceptBoth(other, biConsumer)
    }

    override fun <U : Any?> thenAcceptBothAsync(
        other: CompletionStage<out U>,
        biConsumer: BiConsumer<in Any?, in U>
    ): CompletionStage<Void> {
        return completionStage.thenAcceptBothAsync(other, biConsumer)
    }

    override fun <U : Any?> thenAcceptBothAsync(
        other: CompletionStage<out U>,
        biConsumer: BiConsumer<in Any?, in U>,
        executor: Executor
    ): CompletionStage<Void> {
        return completionStage.thenAcceptBothAsync(other, biConsumer, executor)
    }

    override fun <U : Any?> thenCompose(fn: Function<in Any?, out CompletionStage<U>>): CompletionStage<U> {
        return completionStage.thenCompose(fn)
    }

    override fun <U : Any?> thenComposeAsync(fn: Function<in Any?, out CompletionStage<U>>): CompletionStage<U> {
        return completionStage.thenComposeAsync(fn)
    }

    override fun <U : Any?> thenComposeAsync(
        fn: Function<in Any?, out CompletionStage<U>>,
        executor: Executor
    ): CompletionStage<U> {
        return completionStage.thenComposeAsync(fn, executor)
    }

    override fun runAfterBoth(other: CompletionStage<out Any?>, action: Runnable): CompletionStage<Void> {
        return completionStage.runAfterBoth(other, action)
    }

    override fun runAfterBothAsync(other: CompletionStage<out Any?>, action: Runnable): CompletionStage<Void> {
        return completionStage.runAfterBothAsync(other, action)
    }

    override fun runAfterBothAsync(
        other: CompletionStage<out Any?>,
        action: Runnable,
        executor: Executor
    ): CompletionStage<Void> {
        return completionStage.runAfterBothAsync(other, action, executor)
    }

    /**
     * Returns whatever the delegate's toCompletableFuture returns; the wrapper has no completion
     * state of its own for that future to reflect.
     */
    override fun toCompletableFuture(): CompletableFuture<Any?> {
        return completionStage.toCompletableFuture()
    }

}
