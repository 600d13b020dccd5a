/*
 * Adapts the analytics interface onto a measurement service. Reads that need an answer create a
 * ResultHolder, queue a task on the service's executor that gets both the service and the holder,
 * and then read the holder back on the caller's thread. Writes queue a task and return at once.
 * The property queries and the two event logging calls go straight to the service on the caller's
 * thread. All state lives in the service, including the event id counter that generateEventId
 * bumps.
 */
package analytics;

import android.os.Bundle;

import app.service.core.AddConditionalPropertyTask;
import app.service.core.AppInstanceIdTask;
import app.service.core.AppMeasurementService;
import app.service.core.CachedAppInstanceIdTask;
import app.service.core.ClearStorageTask;
import app.service.core.GenerateEventIdTask;
import app.service.core.GmpAppIdTask;
import app.service.core.RegisterListenerTask;
import app.service.core.RemoveUserPropertyTask;
import app.service.core.ResultHolder;
import app.service.core.ScreenNameTask;
import app.service.core.SetDefaultParamsTask;
import app.service.core.UnregisterListenerTask;
import app.service.proxy.AnalyticsInterface;
import app.service.proxy.EventListener;
import app.service.proxy.EventRecord;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Analytics interface implementation that delegates every call to an {@link AppMeasurementService}.
 */
public final class AppMeasurementBridge implements AnalyticsInterface {

    /**
     * The measurement service the calls are delegated to.
     */
    public final AppMeasurementService service;

    /**
     * The service is stored without a null check. The queued calls check it with requireNonNull
     * before use, and the direct calls fail with NullPointerException on first use.
     */
    public AppMeasurementBridge(AppMeasurementService service) {
        this.service = service;
	}

	@Override
	public final String getAppInstanceId() {
        // The service is copied into a local, and requireNonNull fails fast on the caller's
        // thread, so a task is never queued with a null service.
        var as = this.service;

        Objects.requireNonNull(as);

        // The holder is shared between this thread and the queued task. The task fills it on the
        // executor thread, and getString reads it back here with the 500L argument.
        ResultHolder resultHolder = new ResultHolder();
        as.executor.execute(new AppInstanceIdTask(as, resultHolder));
        return resultHolder.getString(500L);
	}

	/**
	 * This runs on the caller's thread instead of going through the executor.
	 */
	@Override
	public final List<Bundle> getConditionalUserProperties(String origin, String name) {
		return this.service.getConditionalUserProperties(origin, name);
	}

	@Override
	public final String getCurrentScreenName() {
        var as = this.service;

        Objects.requireNonNull(as);

        ResultHolder resultHolder = new ResultHolder();
        as.executor.execute(new ScreenNameTask(as, resultHolder));
        return resultHolder.getString(500L);
	}

	@Override
	public final String getGmpAppId() {
        var as = this.service;

        Objects.requireNonNull(as);

        ResultHolder resultHolder = new ResultHolder();
        // This read passes 50L to the holder, not the 500L used by the other reads.
        as.executor.execute(new GmpAppIdTask(as, resultHolder));
        return resultHolder.getString(50L);
	}

	@Override
	public final int getMaxUserProperties(String origin) {
		// This is delegated directly and synchronously, like the other property queries.
		return this.service.getMaxUserProperties(origin);
	}

	@Override
	public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
		return this.service.getUserProperties(origin, name, includeInternal);
	}

	@Override
	public final String getCachedAppInstanceId() {
        var as = this.service;

        Objects.requireNonNull(as);

        ResultHolder resultHolder = new ResultHolder();
        as.executor.execute(new CachedAppInstanceIdTask(as, resultHolder));
        return resultHolder.getString(500L);
	}

	@Override
	public final long generateEventId() {
        var as = this.service;

        Objects.requireNonNull(as);

        ResultHolder resultHolder = new ResultHolder();
        as.executor.execute(new GenerateEventIdTask(as, resultHolder));
        // getBundle hands back the task's bundle and getValue pulls a Long out of it. When that
        // Long is null, the fallback seeds a new Random with nanoTime XOR currentTimeMillis and
        // adds the pre-incremented counter. For example, with a counter of 4 it becomes 5, and the
        // id is nextLong() + 5.
        Long result = ResultHolder.getValue(resultHolder.getBundle(500L), Long.class);

        // Without an answer from the service a locally generated id is used.
		return result == null
                ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++as.eventIdCounter
                : result.longValue();
	}

	@Override
	public final void clearStorageForApp(String packageName) {
        var as = this.service;

        Objects.requireNonNull(as);

        // This is fire-and-forget, so the caller gets no signal of when or whether storage is
        // cleared.
        as.executor.execute(new ClearStorageTask(as, packageName));
	}

	@Override
	public final void setDefaultEventParameters(Bundle parameters) {
        var as = this.service;

        Objects.requireNonNull(as);

        as.executor.execute(new SetDefaultParamsTask(as, parameters));
	}

	@Override
	public final void logEvent(String origin, String name, Bundle params) {
        // This is the same call as logEventAtTime except that the fifth argument is true and no
        // time is passed.
        this.service.logEventInternal(origin, name, params, true, true, null);
	}

	@Override
	public final void logEventAtTime(String origin, String name, Bundle params, long time) {
        this.service.logEventInternal(origin, name, params, true, false, time);
	}

	@Override
	public final void registerEventListener(EventListener listener) {
        var as = this.service;

        Objects.requireNonNull(as);
        // Only this write checks its argument on the caller's thread, throwing "null reference"
        // before anything is queued.
        Objects.requireNonNull(listener, "null reference");

        as.executor.execute(new RegisterListenerTask(as, listener));
	}

	@Override
	public final void removeUserProperty(String name) {
        var as = this.service;

        Objects.requireNonNull(as);
        
        as.executor.execute(new RemoveUserPropertyTask(as, name));
	}

	@Override
	public final void addConditionalUserProperty(String origin, String name, Bundle params) {
        var as = this.service;

        Objects.requireNonNull(as);
        
        as.executor.execute(new AddConditionalPropertyTask(as, origin, name, params));
	}

	@Override
	public final void unregisterEventListener(EventRecord listener) {
        var as = this.service;

        Objects.requireNonNull(as);
        
        // This takes an EventRecord rather than the EventListener used to register, and passes it
        // unchanged to the task.
        as.executor.execute(new UnregisterListenerTask(as, listener));
	}
}
