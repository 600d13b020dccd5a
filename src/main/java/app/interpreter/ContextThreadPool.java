/*
 * Runs submitted tasks one at a time on a single pool thread and reports any throwable a task ends
 * with through ViewFinder.reportException, using the stored Context.
 */
package app.interpreter;

import android.content.Context;

import resources.ViewFinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextThreadPool extends ThreadPoolExecutor {
    public final Context context;

    public ContextThreadPool(Context context, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory) {
        super(1, 1, 0, timeUnit, blockingQueue, threadFactory);
        this.context = context;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        // For execute() the throwable is null when the task finishes normally; submit() keeps
        // exceptions inside its Future, so they never reach here.
        if (throwable != null) {
            ViewFinder.reportException("Uncaught exception: ", throwable, this.context);
        }
    }
}
