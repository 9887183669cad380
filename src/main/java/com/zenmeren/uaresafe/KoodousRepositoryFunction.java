/*
 * Turns an installed app into an asynchronous repository task. With classId 0 the input is read as
 * an upload URL and handed, together with the app's APK file, to KoodousRepositoryRunnable in mode
 * 0. Any other classId ignores the input and runs mode 1, keyed on the app's SHA-256.
 */
package com.zenmeren.uaresafe;

import com.zenmeren.uaresafe.model.InstalledApp;

import java.io.File;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.Function;

public final class KoodousRepositoryFunction implements Function<Object, CompletableFuture<Void>> {

    public final InstalledApp app;
    public final int classId;

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }

    public KoodousRepositoryFunction(final InstalledApp app, final int classId)
    {
        this.classId = classId;
        this.app = app;
    }

    @Override
    public CompletableFuture<Void> apply(Object uploadUrl) {
        switch (classId) {
            case 0: {
                String value = (String) uploadUrl;
                File apkFile = new File(app.getApkDirectory());
                // runAsync uses the library's default executor, so the returned future completes
                // when the runnable returns, or completes exceptionally if it throws.
                return CompletableFuture.runAsync(new KoodousRepositoryRunnable(value, 0, apkFile));
            }
            default: {
                String sha256 = app.getSha256();
                return CompletableFuture.runAsync(new KoodousRepositoryRunnable(sha256, 1, null));
            }
        }
    }


}
