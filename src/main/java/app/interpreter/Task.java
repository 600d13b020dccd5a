/*
 * Runnable that carries one of three background jobs, chosen by the kind each constructor sets.
 * Kind 0 loads a container for ContainerManager and reports to a load callback. Kind 1 asks a
 * ServiceController's screen tracker to fetch conditional properties into an AtomicReference
 * through ConditionalPropertiesRunnable. Kind 2 fetches conditional properties directly from a
 * connected ScreenEventClient and hands them to a list callback. The untyped fields are cast in
 * run according to kind, so each constructor must match its branch.
 */
package app.interpreter;

import android.os.Bundle;
import android.os.RemoteException;

import app.service.proxy.ConditionalPropertiesRunnable;
import app.service.proxy.MeasurementUtils;
import app.service.proxy.ScreenEventClient;
import app.service.proxy.ScreenTracker;
import app.service.proxy.ServiceController;
import app.service.proxy.ServiceRequest;
import engine.ListCallback;
import resources.ViewFinder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class Task implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // loaded stays false only if loading throws; an id already cached counts as loaded
                // without being reloaded.
                boolean loaded = false;
                try {
                    if (!((ContainerManager) this.target).containers.containsKey(this.name)) {
                        ContainerHolder holder = ((ContainerManager) this.target).containerLoader.loadContainer(this.name, this.path, (String) this.extra);
                        ((ContainerManager) this.target).containers.put(this.name, holder);
                    }
                    loaded = true;
                } catch (Exception e) {
                    ViewFinder.logError("Fail to load container: ", e, ((ContainerManager) this.target).context);
                }
                // The callback runs whether loading succeeded or not, so a non-null callback hears
                // back either way; a RemoteException from it is logged, not rethrown.
                try {
                    LoadCallback loadCallback = (LoadCallback) this.callback;
                    if (loadCallback != null) {
                        loadCallback.onContainerLoaded(loaded, this.name);
                    }
                } catch (RemoteException e) {
                    ViewFinder.logError("Error relaying callback: ", e, ((ContainerManager) this.target).context);
                }
                return;
            }
            case 1: {
                ScreenTracker tracker = ((ServiceController) this.target).service.getScreenTracker();
                AtomicReference reference = (AtomicReference) this.callback;
                String name = this.name;
                String path = this.path;
                String extra = (String) this.extra;
                // The tracker must be initialized and this must run on its worker thread before a
                // request is built; the fetch itself is queued on the service.
                tracker.checkOnWorkerThread();
                tracker.checkInitialized();
                ServiceRequest request = tracker.buildRequest(false);
                tracker.runOnService(new ConditionalPropertiesRunnable(tracker, reference, name, path, extra, request));
                return;
            }
            default: {
                // Starts empty so the callback, run in finally, receives an empty list when the
                // client is not connected or the remote call fails.
                ArrayList<Bundle> list = new ArrayList<>();
                try {
                    ScreenEventClient client = ((ScreenTracker) this.target).client;
                    if (client == null) {
                        ((ScreenTracker) this.target).getLogger().error
                                .log("Failed to get conditional properties; not connected to service", this.name, this.path);
                    } else {
                        // The tracker is told of the call only after the remote call returns.
                        list = MeasurementUtils.toBundleList(client.getConditionalProperties(this.name, this.path, (ServiceRequest) this.extra));
                        ((ScreenTracker) this.target).onServiceCalled();
                    }
                } catch (RemoteException e) {
                    ((ScreenTracker) this.target).getLogger().error
                            .log("Failed to get conditional properties; remote exception", this.name, this.path, e);
                } finally {
                    ((ScreenTracker) this.target).getUtils().sendBundles((ListCallback) this.callback, list);
                }
                return;
            }
        }
    }

    /**
     * Set to 0, 1 or 2 by the constructor used; run dispatches on it and casts the untyped fields
     * to match.
     */
    public final int kind;

    /**
     * Depending on kind, callback is the load callback, the AtomicReference or the list callback,
     * and extra is a string or a ServiceRequest.
     */
    public final Object target, callback, extra;
    public final String name, path;

    public Task(ServiceController serviceController, AtomicReference atomicReference, String name, String path, String extra) {
        this.kind = 1;
        this.target = serviceController;
        this.callback = atomicReference;
        this.name = name;
        this.path = path;
        this.extra = extra;
    }

    public Task(ContainerManager containerManager, String name, String path, String extra, LoadCallback callback) {
        this.kind = 0;
        this.target = containerManager;
        this.name = name;
        this.path = path;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Kind 2: extra holds the request sent along with the remote call.
     */
    public Task(ScreenTracker screenTracker, String name, String path, ServiceRequest serviceRequest, ListCallback callback) {
        this.kind = 2;
        this.target = screenTracker;
        this.name = name;
        this.path = path;
        this.extra = serviceRequest;
        this.callback = callback;
    }
}
