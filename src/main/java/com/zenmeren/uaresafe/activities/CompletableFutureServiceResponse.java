package com.zenmeren.uaresafe.activities;

import com.zenmeren.commons.webservice.ServiceResponseError;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse;

import java9.util.concurrent.CompletableFuture;

/**
 * Completes a future with the answer of a request, or exceptionally with its error. Only mode 1
 * is used.
 */
public final class CompletableFutureServiceResponse implements IUareSAFEServiceResponse {
    private final CompletableFuture<Object> future;

    public CompletableFutureServiceResponse(CompletableFuture<Object> future, int classId) {
        this.future = future;
    }

    @Override
    public void onCallObtained(BaseUareSAFEResponse response) {
        future.complete(response);
    }

    @Override
    public void onError(ServiceResponseError error) {
        future.completeExceptionally(new RuntimeException(String.valueOf(error)));
    }
}
