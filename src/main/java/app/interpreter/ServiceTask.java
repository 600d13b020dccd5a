/*
 * Runnable carrying one of four jobs fixed by its constructor: loading a default asset into a
 * callback, checking service availability before queuing a bundling task, sending an event to a
 * client to bundle it into bytes, or queuing a Task built from a label, a value and a new request.
 * The untyped target, primary and secondary fields hold different types per kind, and run casts
 * them back accordingly. Kind 1 hands its event on to a kind 2 task.
 */
package app.interpreter;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.availability.ServiceAvailability;
import app.measurement.ResultCallback;
import app.service.proxy.ComponentChecker;
import app.service.proxy.EventParcel;
import app.service.proxy.ScreenEventClient;
import app.service.proxy.ScreenTracker;
import app.service.proxy.ServiceRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ServiceTask implements Runnable {
    /**
     * Chooses the branch in run: 0 loads an asset, 1 checks availability, 2 bundles and sends, and
     * any other value (3 from the last constructor) queues a Task.
     */
    public final int kind;
    /**
     * The concrete types behind these depend on kind, and primary and secondary swap roles between
     * constructors, so the casts in run must match the constructor used.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final String name;

    public ServiceTask(AssetLoader assetLoader, String name, String fileName, AssetCallback assetCallback) {
        this.kind = 0;
        this.target = assetLoader;
        this.name = name;
        this.primary = fileName;
        this.secondary = assetCallback;
    }

    /**
     * Built by the kind 1 branch of run to do the actual bundling.
     */
    public ServiceTask(ScreenTracker screenTracker, EventParcel eventParcel, String name, ResultCallback viewHierarchyCallback) {
        this.kind = 2;
        this.target = screenTracker;
        this.primary = eventParcel;
        this.name = name;
        this.secondary = viewHierarchyCallback;
    }

    /**
     * Kind 1 keeps the callback in primary and the event in secondary, the reverse of kind 2.
     */
    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback viewHierarchyCallback, EventParcel eventParcel, String name) {
        this.kind = 1;
        this.target = appMeasurementDynamiteService;
        this.primary = viewHierarchyCallback;
        this.secondary = eventParcel;
        this.name = name;
    }

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback viewHierarchyCallback, String name, String value) {
        this.kind = 3;
        this.target = appMeasurementDynamiteService;
        this.secondary = viewHierarchyCallback;
        this.name = name;
        this.primary = value;
    }

    @Override
    public final void run() {
        byte[] bytes;
        switch (this.kind) {
            case 0:
                AssetLoader assetLoader = (AssetLoader) this.target;
                String containerId = this.name;
                String fileName = (String) this.primary;
                AssetCallback assetCacheCallback = (AssetCallback) this.secondary;
                Objects.requireNonNull(assetLoader);
                Logger2.verbose("Starting to load a default asset file from Disk.");
                // A null file name skips loading but still reaches the onFailed call below.
                if (fileName == null) {
                    Logger2.verbose("Default asset file is not specified. Not proceeding with the loading");
                } else {
                    try {
                        InputStream stream = assetLoader.owner.context.getAssets().open(fileName);
                        // A null stream is reported with the same (0, 2) pair used for every
                        // failure in this branch.
                        if (stream == null) {
                            assetCacheCallback.onFailed(0, 2);
                        } else {
                            assetCacheCallback.onLoaded(AssetLoader.readStream(stream));
                        }
                        return;
                    } catch (IOException e) {
                        String idText = String.valueOf(containerId);
                        // Logging does not return, so execution falls through to the onFailed call
                        // below.
                        Logger2.error(new StringBuilder(((String.valueOf(idText).length() + 42) + fileName.length())).append("Default asset file not found. ").append(idText).append(". Filename: ").append(fileName).toString());
                    }
                }
                assetCacheCallback.onFailed(0, 2);
                return;
            case 1:
                ScreenTracker sessionInterruptCallback = ((AppMeasurementDynamiteService) this.target).a.getScreenTracker();
                ResultCallback viewHierarchyCallback = (ResultCallback) this.primary;
                EventParcel eventParcel = (EventParcel) this.secondary;
                String eventName = this.name;
                // The tracker must be on its worker thread and initialized before any service work
                // starts.
                sessionInterruptCallback.checkOnWorkerThread();
                sessionInterruptCallback.checkInitialized();
                ComponentChecker checker = sessionInterruptCallback.getChecker();
                Objects.requireNonNull(checker);
                // A non-zero status means the service is missing or out of date; the callback then
                // gets an empty byte array at once.
                if (ServiceAvailability.INSTANCE.checkStatus(checker.host.context, 12451000) != 0) {
                    sessionInterruptCallback.getLog().warning.log("Not bundling data. Service unavailable or out of date");
                    bytes = new byte[0];
                    sessionInterruptCallback.getChecker().sendBytes(viewHierarchyCallback, bytes);
                    return;
                }
                // Otherwise a kind 2 task with the same callback is queued on the tracker to do
                // the bundling.
                sessionInterruptCallback.queue(new ServiceTask(sessionInterruptCallback, eventParcel, eventName, viewHierarchyCallback));
                return;
            case 2:
                // Stays null unless bundleEvent returns; the finally block sends it to the
                // callback in every case, so a missing client or a RemoteException still yields a
                // null reply.
                bytes = null;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ScreenEventClient client = ((ScreenTracker) this.target).client;
                    if (client == null) {
                        ((ScreenTracker) this.target).getLog().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        // onEventSent runs only when bundleEvent returns without throwing.
                        bytes = client.bundleEvent((EventParcel) this.primary, this.name);
                        ((ScreenTracker) this.target).onEventSent();
                    }
                } catch (RemoteException e) {
                    ((ScreenTracker) this.target).getLog().error.log("Failed to send event to the service to bundle", e);
                } finally {
                    ((ScreenTracker) this.target).getChecker().sendBytes((ResultCallback) this.secondary, bytes);
                }
                return;
            default:
                ScreenTracker sessionInterruptCallback2 = ((AppMeasurementDynamiteService) this.target).a.getScreenTracker();
                ResultCallback viewHierarchyCallback2 = (ResultCallback) this.secondary;
                String label = this.name;
                String value = (String) this.primary;
                sessionInterruptCallback2.checkOnWorkerThread();
                sessionInterruptCallback2.checkInitialized();
                // The new request is passed with the label, value and callback to a Task queued on
                // the tracker.
                ServiceRequest request = sessionInterruptCallback2.createRequest(false);
                sessionInterruptCallback2.queue(new Task(sessionInterruptCallback2, label, value, request, viewHierarchyCallback2));
                return;
        }
    }
}
