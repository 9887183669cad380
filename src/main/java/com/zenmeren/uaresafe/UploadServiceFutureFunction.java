/*
 * Adds one stage to an app's upload future. classId 0 attaches UploadServiceProgressConsumer for
 * the service through whenComplete, which runs on both success and failure. Any other classId
 * attaches AnalysisFunction(4) through exceptionally, so a failure is replaced by that function's
 * result.
 */
package com.zenmeren.uaresafe;


import java9.util.concurrent.CompletableFuture;
import java9.util.function.Function;

public final class UploadServiceFutureFunction implements Function {

    public final KoodousAPKUploadService service;
    public final int classId;

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }

    public UploadServiceFutureFunction(final KoodousAPKUploadService service, final int classId)
    {
        this.classId = classId;
        this.service = service;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a CompletableFuture; any other object throws ClassCastException here.
        CompletableFuture future = (CompletableFuture) input;
        switch (classId) {
            case 0:
                return future.whenComplete(new UploadServiceProgressConsumer(service));
            default:
                return future.exceptionally(new AnalysisFunction(4));
        }
    }


}
