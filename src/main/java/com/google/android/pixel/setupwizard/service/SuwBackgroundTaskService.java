/*
 * Runs one background task supplied by Dependencies and races it against a four-second timeout
 * stage. Whichever completes first decides the outcome passed to TaskCompletionHandler, and the
 * chain is registered with TaskUtils.track. The executor is a single thread created on demand,
 * created again if an earlier one was shut down, and shut down in onDestroy.
 */
package com.google.android.pixel.setupwizard.service;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import com.google.android.pixel.setupwizard.util.Logger;

import unnamed.BackgroundTaskService;
import unnamed.Dependencies;
import unnamed.TaskCompletionHandler;
import unnamed.TaskUtils;

public class SuwBackgroundTaskService extends BackgroundTaskService {
    public static final Logger logger = new Logger((Class<?>) SuwBackgroundTaskService.class);
    /**
     * Four seconds, which is 4000 milliseconds.
     */
    static final Long timeoutMillis = Long.valueOf(TimeUnit.SECONDS.toMillis(4));
    ExecutorService executor;

    @Override
    protected final String getAction() {
        return "com.google.android.pixel.setupwizard.SUW_BACKGROUND_TASK_SERVICE";
    }

    @Override
    public final Executor getExecutor() {
        ExecutorService executorService;
        // A null or shut-down executor is replaced, so a call after onDestroy still gets a usable
        // single-thread executor.
        if (this.executor == null || ((executorService = this.executor) != null && executorService.isShutdown())) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        ExecutorService executorService2 = this.executor;
        return executorService2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.executor;
        // shutdown lets queued work finish but accepts no new tasks.
        if (executorService != null && !executorService.isShutdown()) {
            ExecutorService executorService2 = this.executor;
            executorService2.shutdown();
        }
    }

    @Override
    public final void onStartTask() {
        logger.i("onStartTask");
        // applyToEither with Function.identity passes on the outcome of whichever stage, task or
        // timeout, completes first, including an exceptional completion.
        TaskUtils.track(Dependencies.get(this).getTask().applyToEither(TaskUtils.timeout(timeoutMillis), Function.identity()).whenComplete(new TaskCompletionHandler(this)));
    }
}
