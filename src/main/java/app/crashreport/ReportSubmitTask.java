/*
 * Runs as a Callable that starts report work for the app. It chains a preparation step and a
 * submission step behind the report manager's readiness task on the given executor. When
 * shouldSend is set, it also runs a CoreTask on the crash core's own executor. call() returns null
 * and awaits neither piece of work.
 */
package app.crashreport;

import appcore.AppInstance;

import tasks.CompletionSource;

import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import onboarding.PrepareContinuation;
import onboarding.ReportManager;
import onboarding.SubmitContinuation;

import crashcore.CompletingRunnable;
import crashcore.CoreTask;
import crashcore.CrashCore;
import crashcore.FileFilters;

import settings.SettingsProvider;

public class ReportSubmitTask implements Callable<Object> {

    public final ReportManager reportManager;
    public final ExecutorService executor;
    public final SettingsProvider settingsTask;
    public final boolean shouldSend;
    public final CrashCore controller;

    public ReportSubmitTask(ReportManager reportManager, ExecutorService executor, SettingsProvider settingsTask,
                            boolean shouldSend, CrashCore controller) {
        this.reportManager = reportManager;
        this.executor = executor;
        this.settingsTask = settingsTask;
        this.shouldSend = shouldSend;
        this.controller = controller;
    }

    @Override
    public Object call() {
        ReportManager reportManager = this.reportManager;
        ExecutorService executorService = this.executor;
        SettingsProvider settingsTask = this.settingsTask;
        AppInstance app = reportManager.app;
        // The app must be active before its options are read for the application id that the
        // submit step receives.
        app.ensureActive();
        String applicationId = app.options.applicationId;

        // Each continuation is scheduled on executorService through onSuccessTask of the task
        // before it; the final task is not kept.
        reportManager.readiness.waitForReady().onSuccessTask(
                executorService,
                new PrepareContinuation(reportManager, settingsTask)
        ).onSuccessTask(
                executorService,
                new SubmitContinuation(reportManager, applicationId, settingsTask, executorService)
        );

        if (shouldSend) {
            CrashCore controller = this.controller;
            SettingsProvider settingsFinal = this.settingsTask;
            Executor coreExecutor = controller.executor;
            CoreTask task = new CoreTask(controller, settingsFinal);
            FilenameFilter filter = FileFilters.FILTER;
            CompletionSource completionSource = new CompletionSource<>();
            // The CoreTask runs on the core's executor rather than executorService, wrapped
            // together with a new CompletionSource.
            coreExecutor.execute(new CompletingRunnable(task, completionSource));
        }

        return null;
    }
}
