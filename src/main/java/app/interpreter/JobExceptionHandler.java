/*
 * Forwards a thread's uncaught throwable to the AnalyticsCore's logger as "Job execution failed";
 * if that logger is null at that moment, the throwable is dropped.
 */
package app.interpreter;

import androidx.lifecycle.t_2;

public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final AnalyticsCore job;

    public JobExceptionHandler(AnalyticsCore jobImpl) {
        this.job = jobImpl;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        t_2 logger = this.job.logger;
        if (logger != null) {
            logger.p0("Job execution failed", throwable);
        }
    }
}
