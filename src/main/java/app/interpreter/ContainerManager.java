/*
 * Container manager that loads containers, starts refreshes and logs events, handing each request
 * to its executor and returning at once. Loading runs in Task, which checks and fills the
 * containers map through the loader. Refresh runs in TagManagerTimeout, and each event is wrapped
 * as an EventTask inside a TaskRunnable.
 */
package app.interpreter;

import android.content.Context;
import android.os.Bundle;

import app.task.TaskRunnable;
import measurement.MeasurementCallback;
import measurement.MeasurementProxy;
import refresh.TagManagerTimeout;
import resources.ContainerLoader;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ContainerManager extends ManagerBase {
    public final MeasurementProxy config;
    public final ContainerLoader containerLoader;
    public final Context context;
    /**
     * Cache of loaded containers keyed by the id passed to loadContainer; Task fills it, and after
     * clearContainers the next load for an id goes back to the loader.
     */
    public final Map<String, ContainerHolder> containers = new HashMap(1);
    public final ExecutorService executor;

    public ContainerManager(Context context, MeasurementProxy one, MeasurementCallback two) {
        // The loader gets an executor from its own ExecutorFactory call, separate from the call
        // that sets the executor field below.
        this.containerLoader = new ContainerLoader(context, one, two, new ContextHelper(context), ExecutorFactory.newExecutor(context), ClockProvider.INSTANCE);
        this.executor = ExecutorFactory.newExecutor(context);
        this.config = one;
        this.context = context;
    }

    @Override
    public final void loadContainer(String debugId, String path, String extra, LoadCallback callback) {
        this.executor.execute(new Task(this, debugId, path, extra, callback));
    }

    @Override
    public final void clearContainers() {
        this.containers.clear();
    }

    @Override
    public final void startRefresh() {
        this.executor.execute(new TagManagerTimeout(this));
    }

    @Override
    public final void logEvent(String eventName, Bundle params, String origin, long timestamp, boolean realtime) {
        // The Date is built here from the caller's millisecond timestamp, so the event keeps the
        // caller's time rather than the time the queued task runs.
        this.executor.execute(new TaskRunnable(this, new EventTask(eventName, params, origin, new Date(timestamp), realtime, this.config)));
    }
}
