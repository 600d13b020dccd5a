package app.task;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.play.core.assetpacks.AssetPackState;

import app.service.proxy.UploadWorker;
import app.service.proxy.ScheduledTask;
import app.service.proxy.ScreenInfo;
import app.service.proxy.PreferenceStore;
import app.service.proxy.MeasurementUtils;
import app.service.proxy.EventSender;
import app.service.proxy.ScreenTracker;
import app.service.proxy.ServiceRequest;
import app.service.proxy.ConfigHelper;
import app.service.proxy.StorageHelper;
import app.service.proxy.FlagHolder;
import app.service.proxy.EventRecord;
import app.service.proxy.ScreenEventClient;
import app.service.proxy.ComponentChecker;
import app.service.proxy.ServiceController;
import app.service.proxy.ReceiverChecker;
import app.service.proxy.AppConfig;
import app.service.proxy.ServiceConnectionHolder;
import app.service.proxy.FeatureFlags;
import app.service.proxy.SessionState;
import app.service.proxy.UploadRequest;
import app.service.proxy.BatchRequest;
import app.service.proxy.AppIdentity;
import app.service.proxy.FlagChecker;
import app.service.proxy.AppMeasurementImpl;
import app.service.proxy.Logger;
import app.service.proxy.UploadTask;
import app.service.proxy.Fetcher;
import app.service.proxy.Sender;
import app.service.proxy.UploadController;
import app.service.proxy.BaseTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import jobs.ExtractionTask;

import extraction.ChunkTask;
import extraction.ExtractionException;
import extraction.ExtractorLoop;
import extraction.ExtractionFinishTask;
import extraction.ExtractorController;
import extraction.TaskRunner;
import extraction.SeekTask;
import extraction.ExtractionMonitor;
import extraction.DataTask;
import extraction.ReadTask;

import app.interpreter.ContainerLoadRequest;
import app.interpreter.RetryPolicy;
import app.interpreter.ContainerRuntime;
import app.interpreter.ContainerConfig;
import app.interpreter.ContainerSource;
import app.interpreter.PreviewManager2;
import app.interpreter.DispatchThrottle;
import app.interpreter.TagEventHandler;
import app.interpreter.ContainerCallback;
import app.interpreter.ContainerEventHandler;
import app.interpreter.ComponentCallbackHandler;
import app.interpreter.ContainerManager;
import app.interpreter.Logger2;
import app.interpreter.HitSender;
import app.interpreter.HitBuilder;
import app.interpreter.ServiceHandle;
import app.interpreter.ContainerHolder;
import app.interpreter.EventTask;
import app.interpreter.AnalyticsContext;
import app.interpreter.AnalyticsCore;
import app.interpreter.AdIdProvider;
import app.interpreter.ClientParams;
import app.interpreter.ServiceBinding;
import app.interpreter.ServiceClient;
import app.interpreter.ServiceConnector;
import app.interpreter.ContainerLoader;

import auth.ServiceCallRunnable;
import auth.SignInClient;
import auth.SignInCallbacks;

import account.AccountAccessor;
import account.ResolveAccountResponse;

import adid.AdIdClient;

import connection.ConnectionResult;

import signin.SignInResponse;

import signinapi.SignInApiClient;
import signinapi.SignInOptions;

import logging.HitLogger;

import binder.ServiceFeatureCheck;
import binder.PreviewFlagCheck;
import binder.MessengerBinder;

import ipc.IpcRunnable;
import ipc.MessengerIpcClient;
import ipc.IpcRequest;
import ipc.IpcException;
import ipc.TagManagerTimeout;

import resources.ViewFinder;

import tasks.OnCompleteListener;
import tasks.TaskFailureListener;
import tasks.TaskResultListener;
import tasks.TaskException;
import tasks.TaskExecutor;
import tasks.Task;
import tasks.TaskDispatch;
import tasks.TaskContext;
import tasks.TaskSource;
import tasks.TaskCompletion;

import platform.PlatformCheck;

/**
 * 任务运行单元
 * 按 kind 分派执行对应的后台任务逻辑
 */
public final class TaskRunnable implements Runnable {
    private final Object target;
    private final Object arg;
    // 决定 run() 执行哪一种任务
    private final int kind;

    public TaskRunnable(ListConstants dispatcher, HitResult result) {
        super();
        this.kind = 0;
        this.target = dispatcher;
        this.arg = result;
    }

    public TaskRunnable(MessengerIpcClient client, IBinder binder) {
        super();
        this.kind = 1;
        this.arg = client;
        this.target = binder;
    }

    public TaskRunnable(MessengerIpcClient client, IpcRequest request) {
        super();
        this.kind = 2;
        this.arg = client;
        this.target = request;
    }

    public TaskRunnable(SignInClient client, SignInResponse response) {
        super();
        this.kind = 4;
        this.target = client;
        this.arg = response;
    }

    public TaskRunnable(AnalyticsContext context, HitBuilder hit) {
        super();

        this.kind = 5;
        this.target = context;
        this.arg = hit;
    }

    public TaskRunnable(AnalyticsContext context, HitLogger logger) {
        super();
        this.kind = 6;
        this.target = context;
        this.arg = logger;
    }

    public TaskRunnable(ServiceConnector connector, ServiceHandle handle) {
        super();
        this.kind = 7;
        this.target = connector;
        this.arg = handle;
    }

    public TaskRunnable(ServiceConnector connector, ComponentName name) {
        super();
        this.kind = 8;
        this.target = connector;
        this.arg = name;
    }

    public TaskRunnable(ContainerHolder holder, EventTask event) {
        super();
        this.kind = 9;
        this.target = holder;
        this.arg = event;
    }

    public TaskRunnable(ContainerHolder holder, ContainerLoadRequest request) {
        super();
        this.kind = 10;
        this.target = holder;
        this.arg = request;
    }

    public TaskRunnable(PreviewManager2 manager, Uri uri) {
        super();
        this.kind = 11;
        this.target = manager;
        this.arg = uri;
    }

    public TaskRunnable(ContainerManager manager, EventTask event) {
        super();
        this.kind = 12;
        this.target = manager;
        this.arg = event;
    }

    public TaskRunnable(BaseTask task, ScheduledTask scheduledTask) {
        super();
        this.kind = 13;
        this.target = task;
        this.arg = scheduledTask;
    }

    public TaskRunnable(AppMeasurementImpl measurement, AppConfig config) {
        super();
        this.kind = 14;
        this.target = measurement;
        this.arg = config;
    }

    public TaskRunnable(UploadTask task, BatchRequest request) {
        super();
        this.kind = 15;
        this.target = task;
        this.arg = request;
    }

    public TaskRunnable(ServiceController controller, EventRecord record) {
        super();
        this.kind = 16;
        this.target = controller;
        this.arg = record;
    }

    public TaskRunnable(ScreenTracker tracker, ScreenInfo info) {
        super();
        this.kind = 17;
        this.target = tracker;
        this.arg = info;
    }

    public TaskRunnable(ServiceConnectionHolder holder, ComponentName name) {
        super();
        this.kind = 18;
        this.target = holder;
        this.arg = name;
    }

    public TaskRunnable(UploadController controller, Runnable runnable) {
        super();
        this.kind = 19;
        this.arg = controller;
        this.target = runnable;
    }

    public TaskRunnable(UploadController controller, UploadRequest request) {
        super();
        this.kind = 20;
        this.target = controller;
        this.arg = request;
    }

    public TaskRunnable(TaskContext context, Task task) {
        super();
        this.kind = 21;
        this.target = context;
        this.arg = task;
    }

    public TaskRunnable(TaskContext context, Task task, android.support.v4.media.a_2 marker) {
        super();
        this.kind = 22;
        this.target = context;
        this.arg = task;
    }

    public TaskRunnable(TaskSource source, Task task) {
        super();
        this.kind = 23;
        this.target = source;
        this.arg = task;
    }

    public TaskRunnable(TaskSource source, Task task, android.support.v4.media.a_2 marker) {
        super();
        this.kind = 24;
        this.target = source;
        this.arg = task;
    }

    public TaskRunnable(TaskSource source, Task task, android.support.v4.media.b_2 marker) {
        super();
        this.kind = 25;
        this.target = source;
        this.arg = task;
    }

    public TaskRunnable(TaskSource source, Task task, android.support.v4.media.c_2 marker) {
        super();
        this.kind = 26;
        this.target = source;
        this.arg = task;
    }

    public TaskRunnable(TaskCompletion completion, Callable callable) {
        super();
        this.kind = 27;
        this.arg = completion;
        this.target = callable;
    }

    public TaskRunnable(ExtractorController controller, AssetPackState state) {
        super();
        this.kind = 28;
        this.arg = controller;
        this.target = state;
    }

    public TaskRunnable(ExtractorController controller, Bundle bundle) {
        super();
        this.kind = 29;
        this.arg = controller;
        this.target = bundle;
    }

    @Override
    public void run() {
        Pair pair = null;
        boolean flag = false;
        switch (this.kind) {
            case 0: {
                HitResult result = (HitResult) this.arg;
                AnalyticsPlatform platform = result.platform;
                Objects.requireNonNull(platform);
                ClientParams params = result.getData(ClientParams.class);
                // An empty client id is filled from the client id store. A non-empty one that is
                // already set is kept.
                if (TextUtils.isEmpty(params.clientId)) {
                    params.clientId = platform.core.getClientIdStore().getClientId();
                }
                if (platform.collectAdId && TextUtils.isEmpty(params.adId)) {
                    AnalyticsCore core = platform.core;
                    AnalyticsCore.ensureInitialized(core.adIdProvider);
                    AdIdProvider adIdProvider = core.adIdProvider;
                    params.adId = adIdProvider.getAdId();
                    adIdProvider.checkInitialized();
                    AdIdClient.Info info = adIdProvider.getAdInfo();
                    // Ad tracking is marked enabled only when ad info exists and limitAdTracking
                    // is false. Missing ad info counts as not enabled.
                    params.adTrackingEnabled = info != null && !info.limitAdTracking ? true : flag;
                }
                // Interceptors run before delivery and may change the hit. The client id and ad id
                // filled in above are already present when they run.
                for (HitInterceptor interceptor : ((ListConstants) this.target).interceptors) {
                    interceptor.intercept((HitResult) this.arg);
                }

                ListConstants dispatcher = (ListConstants) this.target;
                HitResult submitted = (HitResult) this.arg;
                Preconditions.h("deliver should be called from worker thread");
                Preconditions.b(submitted.submitted, "Measurement must be submitted");
                List<HitSink> sinks = submitted.sinks;
                if (!sinks.isEmpty()) {
                    HashSet set = new HashSet<>();
                    for (HitSink sink : sinks) {
                        Uri uri = sink.getUri();
                        // Sinks that share a URI receive the submitted hit only once. The first
                        // sink in list order with a given URI wins, and later ones are skipped.
                        if (!set.contains(uri)) {
                            set.add(uri);
                            sink.deliver(submitted);
                        }
                    }
                }
                return;
            }
            case 1: {
                MessengerIpcClient client = (MessengerIpcClient) this.arg;
                IBinder binder = (IBinder) this.target;
                // Binder setup and state change happen under the client lock, so a timeout running
                // in case 2 sees either the old state or the fully connected one, never a half-set
                // state.
                synchronized (client) {
                    if (binder != null) {
                        try {
                            client.messenger = new MessengerBinder(binder);
                            // State 2 is set before the follow-up runnable is queued on the
                            // owner's executor. That runnable therefore always sees the messenger
                            // in place.
                            client.state = 2;
                            ((ScheduledExecutorService) client.owner.executor).execute(new IpcRunnable(client, 1));
                        } catch (RemoteException e) {
                            client.closeWithError(0, e.getMessage());
                        }
                    } else {
                        // A null binder closes the client with error code 0, the same code used
                        // when building the messenger throws.
                        client.closeWithError(0, "Null service connection");
                    }
                }
                return;
            }
            case 2: {
                MessengerIpcClient client = (MessengerIpcClient) this.arg;
                int requestId = ((IpcRequest) this.target).requestId;

                synchronized (client) {
                    IpcRequest request = client.pendingRequests.get(requestId);
                    // The request has already been answered or removed, so the timeout does
                    // nothing. This keeps a late timer from failing a request that has completed.
                    if (request == null) {

                        return;
                    }

                    StringBuilder builder = new StringBuilder(31);
                    builder.append("Timing out request: ");
                    builder.append(requestId);
                    Log.w("MessengerIpcClient", builder.toString());
                    // The request is removed before fail() is called, so a response arriving
                    // afterwards cannot find it and complete it a second time.
                    client.pendingRequests.remove(requestId);

                    request.fail(new IpcException(
                            "Timed out waiting for response",
                            null));

                    // checkIdle runs last, after the pending map no longer holds this request, so
                    // that it can see an empty map.
                    client.checkIdle();
                }

                return;
            }
            case 4: {
                SignInClient client = (SignInClient) this.target;
                SignInResponse response = (SignInResponse) this.arg;
                Api.AbstractClientBuilder<? extends SignInApiClient, SignInOptions> builder = SignInClient.clientBuilder;
                Objects.requireNonNull(client);
                ConnectionResult result = response.connectionResult;
                // Two results are checked in turn: the sign-in connection result and then the
                // resolve-account result. Either failure goes to the callbacks' b(), and the
                // second one is also logged with wtf.
                if (result.isSuccess()) {
                    ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    Objects.requireNonNull(accountResponse, "null reference");
                    result = accountResponse.connectionResult;
                    if (result.isSuccess()) {
                        SignInCallbacks callbacks = client.callbacks;
                        AccountAccessor accessor = accountResponse.getAccountAccessor();
                        Set<Scope> scopes = client.scopes;
                        GoogleApiManager.c_3 callback = (GoogleApiManager.c_3) callbacks;
                        Objects.requireNonNull(callback);
                        // A successful resolve with a missing accessor or missing scopes is
                        // treated as failure code 4 instead of being passed on.
                        if (accessor != null && scopes != null) {
                            callback.c = accessor;
                            callback.d = scopes;
                            // n() is called right away only when flag e is set. Otherwise the
                            // accessor and scopes are just stored in fields c and d.
                            if (callback.e) {
                                callback.a.n(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.b(new ConnectionResult(4));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        int capacity = resultText.length() + 48;
                        StringBuilder message = new StringBuilder(capacity);
                        message.append("Sign-in succeeded with resolve account failure: ");
                        message.append(resultText);

                        Log.wtf("SignInCoordinator", message.toString(), new Exception());
                        ((GoogleApiManager.c_3) client.callbacks).b(result);
                    }
                } else {
                    ((GoogleApiManager.c_3) client.callbacks).b(result);
                }
                // The sign-in API client is disconnected on every path through this case, whether
                // it succeeded or failed.
                client.apiClient.disconnect();
                return;
            }
            case 5: {
                HitSender sender = (HitSender) ((AnalyticsContext) this.target).backend;
                HitBuilder hit = (HitBuilder) this.arg;
                Objects.requireNonNull(sender);
                Objects.requireNonNull(hit, "null reference");
                ListConstants.checkWorkerThread();
                sender.checkInitialized();
                if (sender.missingNetworkPermissions) {
                    sender.logVerbose("Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions");
                } else {
                    sender.logDebug("Delivering hit", hit);
                }

                // Hits that already carry an "_m" param skip the throttle entirely, so a sample is
                // never attached twice.
                if (TextUtils.isEmpty(hit.getParam("_m", ""))) {
                    DispatchThrottle throttle = sender.getLocalStore().dispatchThrottle;
                    long startTime = throttle.getStartTime();
                    long elapsed;
                    // A start time of zero means no throttle window has been recorded yet. It
                    // counts as zero elapsed, so it never triggers a reset or a sample.
                    if (startTime == 0L) {
                        elapsed = 0L;
                    } else {
                        // Math.abs means a clock that moved backwards still yields a positive
                        // distance from the window start.
                        elapsed = Math.abs(startTime - throttle.store.getClock().currentTimeMillis());
                    }
                    long period = throttle.periodMillis;
                    if (elapsed >= period) {
                        // If more than two periods have passed, the stored sample is dropped
                        // without being reported. Between one and two periods, the stored value
                        // and its count are read first and only then reset, so they can be
                        // attached to this hit. For example, with a period of 1000 ms, an elapsed
                        // time of 1500 reports the sample and 2500 discards it.
                        if (elapsed > period << 1) {
                            throttle.reset();
                        } else {
                            String value = throttle.store.preferences.getString(throttle.getValueKey(), null);
                            long count = throttle.store.preferences.getLong(throttle.getCountKey(), 0L);
                            throttle.reset();
                            // A sample is attached only when a value exists and its count is
                            // positive. A reset with nothing stored leaves the pair null.
                            if (value != null && count > 0L) {
                                pair = new Pair<>(value, count);
                            }
                        }
                    }
                    if (pair != null) {
                        Long second = (Long) pair.second;
                        String first = (String) pair.first;
                        String countText = String.valueOf(second);
                        int prefixLength = countText.length() + 1;
                        int capacity = String.valueOf(first).length() + prefixLength;
                        // The sample has the form "count:value", so a count of 3 with value "x"
                        // gives "3:x". The capacity is the combined length of both parts plus one
                        // for the colon.
                        String sample = new StringBuilder(capacity).append(countText).append(":").append(first).toString();
                        // The params map is copied before "_m" is added, so the original hit stays
                        // unchanged. A new HitBuilder then carries the same time, secure flag, id,
                        // uid and extras.
                        HashMap map = new HashMap<>(hit.params);
                        map.put("_m", sample);
                        hit = new HitBuilder(sender, map, hit.timeMillis, hit.secure, hit.hitId, hit.uid, hit.extras);
                    }
                }

                sender.prepareDelivery();
                // A hit accepted by the device service is not stored locally. Only a refusal falls
                // through to the database path.
                if (sender.serviceClient.sendHit(hit)) {
                    sender.logVerbose("Hit sent to the device AnalyticsService for delivery");
                    return;
                }

                try {
                    sender.store.insertHit(hit);
                    sender.scheduleDispatch();
                    return;
                } catch (SQLiteException e) {
                    sender.logError("Delivery failed to save hit to a database", e);

                    sender.getMonitor().reportDiscard(hit, "deliver: failed to insert hit to database");
                    return;
                }
            }
            case 6:
                ((HitSender) ((AnalyticsContext) this.target).backend).dispatchLocalHits((HitLogger) this.arg);
                return;
            case 7:
                // The handle is applied only when the client is not yet connected. A connection
                // that arrives late, after another one has already been set, is ignored.
                if (!((ServiceConnector) this.target).client.isConnected()) {
                    ((ServiceConnector) this.target).client.logVerbose("Connected to service after a timeout");
                    ServiceClient client = ((ServiceConnector) this.target).client;
                    ServiceHandle handle = (ServiceHandle) this.arg;
                    Objects.requireNonNull(client);
                    ListConstants.checkWorkerThread();
                    // The service is set before the idle timer starts and before the backend is
                    // told, so onServiceConnected sees a live service.
                    client.service = handle;
                    client.startIdleTimer();
                    AnalyticsContext context = client.getAnalyticsContext();
                    Objects.requireNonNull(context);
                    ListConstants.checkWorkerThread();
                    ((HitSender) context.backend).onServiceConnected();
                }
                return;
            case 8: {
                ServiceClient client = ((ServiceConnector) this.target).client;
                ComponentName name = (ComponentName) this.arg;
                Objects.requireNonNull(client);
                ListConstants.checkWorkerThread();
                // A disconnect with no current service is ignored. This keeps repeated disconnect
                // callbacks from logging twice.
                if (client.service == null) {
                    return;
                }

                client.service = null;
                client.logDebug("Disconnected from device AnalyticsService", name);
                AnalyticsContext context = client.getAnalyticsContext();
                context.checkInitialized();
                ListConstants.checkWorkerThread();
                HitSender sender = (HitSender) context.backend;
                ListConstants.checkWorkerThread();
                sender.checkInitialized();
                sender.logInfo("Service disconnected");
                return;
            }
            case 9: {
                // State 2 means the runtime is loaded and the event is evaluated at once. State 1
                // queues the event, state 3 means loading failed, and any other state drops the
                // event without logging.
                if (((ContainerHolder) this.target).state == 2) {
                    String eventName = String.valueOf(((EventTask) this.arg).eventName);
                    Logger2.verbose(eventName.length() != 0 ? "Evaluating tags for event ".concat(eventName)
                            : new String("Evaluating tags for event "));
                    ((ContainerHolder) this.target).runtime.evaluate((EventTask) this.arg);
                    return;
                }

                String message;
                if (((ContainerHolder) this.target).state == 1) {
                    ((ContainerHolder) this.target).pendingEvents.add((EventTask) this.arg);
                    String eventName = ((EventTask) this.arg).eventName;
                    StringBuilder builder = new StringBuilder(String.valueOf(eventName).length() + 30);
                    builder.append("Added event ");
                    builder.append(eventName);
                    builder.append(" to pending queue.");
                    message = builder.toString();
                } else {
                    if (((ContainerHolder) this.target).state != 3) {
                        return;
                    }

                    String eventName = ((EventTask) this.arg).eventName;
                    StringBuilder builder = new StringBuilder(String.valueOf(eventName).length() + 61);
                    builder.append("Failed to evaluate tags for event ");
                    builder.append(eventName);
                    builder.append(" (container failed to load)");
                    Logger2.verbose(builder.toString());
                    EventTask event = (EventTask) this.arg;
                    // After a failed load, only passthrough events are forwarded to the
                    // measurement proxy, using origin "app". Non-passthrough events are discarded
                    // and only logged.
                    if (event.passthrough) {
                        try {
                            ((ContainerHolder) this.target).measurementProxy.logEventInternal("app", event.eventName, event.params, event.getTimestamp());
                            String loggedName = ((EventTask) this.arg).eventName;
                            StringBuilder logged = new StringBuilder(String.valueOf(loggedName).length() + 38);
                            logged.append("Logged passthrough event ");
                            logged.append(loggedName);
                            logged.append(" to Firebase.");
                            Logger2.verbose(logged.toString());
                            return;
                        } catch (RemoteException e) {
                            ViewFinder.logError("Error logging event with measurement proxy:", e, ((ContainerHolder) this.target).context);
                            return;
                        }
                    }

                    String discarded = String.valueOf(event.eventName);
                    message = discarded.length() != 0 ? "Discarded non-passthrough event ".concat(discarded)
                            : new String("Discarded non-passthrough event ");
                }
                Logger2.verbose(message);
                return;
            }
            case 10: {
                ContainerLoadRequest request = (ContainerLoadRequest) this.arg;
                ContainerSource source = (ContainerSource) request.response.container;
                ContainerCallback callback = request.callback;
                ContainerHolder holder = (ContainerHolder) this.target;
                // This test has to run before holder.runtime is replaced below. It records whether
                // this load created the first runtime, and that value gates the early-refresh
                // branch further down.
                if (holder.runtime == null) {
                    flag = true;
                }
                ContainerConfig config = holder.config;
                ContainerRuntime runtime = new ContainerRuntime(config.context, config.proxy, source, callback, config.logger, config.executor);

                holder.runtime = runtime;
                ((ContainerHolder) this.target).state = 2;
                String containerId = ((ContainerHolder) this.target).containerId;
                StringBuilder loaded = new StringBuilder(String.valueOf(containerId).length() + 48);
                loaded.append("Container ");
                loaded.append(containerId);
                loaded.append(" loaded during runtime initialization.");

                Logger2.verbose(loaded.toString());
                List<EventTask> pending = ((ContainerHolder) this.target).pendingEvents;
                if (pending != null) {
                    for (EventTask event : pending) {
                        String eventName = String.valueOf(event.eventName);
                        Logger2.verbose(eventName.length() != 0 ? "Evaluating tags for pending event ".concat(eventName)
                                : new String("Evaluating tags for pending event "));
                        ((ContainerHolder) this.target).runtime.evaluate(event);
                    }

                    ((ContainerHolder) this.target).pendingEvents = null;
                }

                ((ContainerHolder) this.target).runtime.initialize();
                String id = String.valueOf(((ContainerHolder) this.target).containerId);
                Logger2.verbose(id.length() != 0 ? "Runtime initialized successfully for container ".concat(id)
                        : new String("Runtime initialized successfully for container "));
                long loadedAt = ((ContainerLoadRequest) this.arg).response.loadedAt;
                // The refresh point is the load time plus a fixed 43200000 ms (12 hours) plus a
                // random delay drawn between 7200000 and 259200000 ms (2 to 72 hours). A container
                // loaded at time T is therefore due for refresh somewhere between T+14h and T+84h,
                // depending on what randomDelay returns.
                long refreshTime = ((ContainerHolder) this.target).retryPolicy.randomDelay(7200000L, 259200000L) + 43200000L + loadedAt;
                ContainerHolder refreshHolder;
                long delay;
                // An immediate or short refresh is chosen only when this is the first runtime for
                // the holder, refresh is enabled, the load came from source 1, and the refresh
                // point has already passed. In every other case the normal schedule below applies.
                if (flag && ((ContainerHolder) this.target).refreshEnabled && ((ContainerLoadRequest) this.arg).loadSource == 1
                        && refreshTime < ((ContainerHolder) this.target).clock.currentTimeMillis()) {
                    refreshHolder = (ContainerHolder) this.target;
                    RetryPolicy policy = refreshHolder.retryPolicy;
                    // With no FORBIDDEN_COUNT recorded, or a negative one clamped to zero, the
                    // refresh runs at once. Otherwise it waits 10000 ms plus a random delay
                    // between 10000 and 600000 ms, so roughly 20 seconds to 10 minutes.
                    delay = Math.max(0L, policy.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) == 0L ? 0L
                            : policy.randomDelay(10000L, 600000L) + 10000L;
                } else {
                    refreshHolder = (ContainerHolder) this.target;
                    // The delay is floored at 900000 ms (15 minutes). A refresh point that is only
                    // a minute away still waits 15 minutes, and an overdue one never gives a
                    // negative delay.
                    delay = Math.max(900000L, refreshTime - refreshHolder.clock.currentTimeMillis());
                }
                ContainerHolder.scheduleRefresh(refreshHolder, delay);
                return;
            }
            case 11: {
                String uriText = String.valueOf((Uri) this.arg);
                StringBuilder requested = new StringBuilder(uriText.length() + 25);
                requested.append("Preview requested to uri ");
                requested.append(uriText);

                Logger2.verbose(requested.toString());
                PreviewManager2 loading;
                reload: {
                    synchronized (((PreviewManager2) this.target).lock) {
                        PreviewManager2 manager = (PreviewManager2) this.target;
                        // While state is 2 this runnable re-queues itself unchanged in
                        // deferredTasks, so it can run again later with the same URI.
                        if (manager.state == 2) {
                            Logger2.verbose("Still initializing. Defer preview container loading.");
                            manager.deferredTasks.add(this);
                        } else {
                            String containerId = (String) manager.getContainerInfo().first;
                            String failure;
                            // A missing container id, a refused preview, or a failed service reset
                            // all end with one warning and no reload.
                            if (containerId == null) {
                                failure = "Preview failed (no container found)";
                            } else if (!manager.previewHandler.preview(containerId, (Uri) this.arg)) {
                                String previewUri = String.valueOf((Uri) this.arg);
                                StringBuilder builder = new StringBuilder(previewUri.length() + 73);
                                builder.append("Cannot preview the app with the uri: ");
                                builder.append(previewUri);
                                builder.append(". Launching current version instead.");
                                failure = builder.toString();
                            } else {
                                // If Tag Manager has not initialized yet, the preview only logs
                                // and returns. The preview handler has already accepted the URI at
                                // this point, so it takes effect at the next initialization.
                                if (!manager.initialized) {
                                    String previewUri = String.valueOf((Uri) this.arg);
                                    StringBuilder builder = new StringBuilder(previewUri.length() + 84);
                                    builder.append("Deferring container loading for preview uri: ");
                                    builder.append(previewUri);
                                    builder.append("(Tag Manager has not been initialized).");

                                    Logger2.verbose(builder.toString());
                                    return;
                                }

                                String previewUri = String.valueOf((Uri) this.arg);
                                StringBuilder builder = new StringBuilder(previewUri.length() + 36);
                                builder.append("Starting to load preview container: ");
                                builder.append(previewUri);

                                Logger2.info(builder.toString());
                                ServiceBinding binding = manager.serviceBinding;
                                boolean reset;
                                // A disconnected binding counts as a reset failure, and so does
                                // one whose reset() throws.
                                if (binding.isConnected()) {
                                    try {
                                        binding.service.reset();
                                        reset = true;
                                    } catch (RemoteException e) {
                                        Logger2.warnException("Error in resetting service", e);
                                        reset = false;
                                    }
                                } else {
                                    reset = false;
                                }

                                if (reset) {
                                    // After a successful reset, initialized is cleared and state
                                    // is set to 1, so the initialization block below runs again
                                    // instead of returning early.
                                    manager.initialized = false;
                                    loading = manager;
                                    loading.state = 1;
                                    break reload;
                                }
                                failure = "Failed to reset TagManager service for preview";
                            }
                            Logger2.warn(failure);
                        }
                        return;
                    }
                }

                PreviewManager2 init = loading;
                Objects.requireNonNull(init);
                Logger2.verbose("Initializing Tag Manager.");
                long startTime = System.currentTimeMillis();
                // This second lock section checks initialized again, because another thread may
                // have initialized the manager between the two synchronized sections.
                synchronized (init.lock) {
                    if (init.initialized) {
                        return;
                    }
                    installed: {
                        try {
                            if (PreviewManager2.isServiceEnabled(init.context, "com.google.android.gms.tagmanager.TagManagerService")) {
                                Pair containerInfo = init.getContainerInfo();
                                String containerId = (String) containerInfo.first;
                                String version = (String) containerInfo.second;
                                if (containerId != null && version != null) {
                                    Logger2.info(containerId.length() != 0 ? "Loading container ".concat(containerId)
                                            : new String("Loading container "));
                                    init.executor.execute(new ContainerLoader(init, containerId, version));
                                    // A timeout runnable is scheduled 5000 ms after the loader is
                                    // queued, whatever the outcome of the load.
                                    init.scheduler.schedule(new TagManagerTimeout(init), 5000L, TimeUnit.MILLISECONDS);
                                    // handlerInstalled stops a repeated initialization, such as
                                    // one after a preview reset, from registering the interceptor,
                                    // the listener and the component callbacks a second time.
                                    if (!init.handlerInstalled) {
                                        Logger2.info("Installing Tag Manager event handler.");
                                        init.handlerInstalled = true;
                                        try {
                                            // A proxy failure while installing the interceptor is
                                            // logged and does not stop the listener and callbacks
                                            // from being installed after it.
                                            init.measurementProxy.setInterceptor(new TagEventHandler(init));
                                        } catch (RemoteException e) {
                                            ViewFinder.logError("Error communicating with measurement proxy: ", e, init.context);
                                        }
                                        try {
                                            init.measurementProxy.addListener(new ContainerEventHandler(init));
                                        } catch (RemoteException e) {
                                            ViewFinder.logError("Error communicating with measurement proxy: ", e, init.context);
                                        }
                                        init.context.registerComponentCallbacks(new ComponentCallbackHandler(init));
                                        Logger2.info("Tag Manager event handler installed.");
                                    }
                                    break installed;
                                }
                                Logger2.warn("Tag Manager's event handler WILL NOT be installed (no container loaded)");
                                break installed;
                            }
                            Logger2.warn("Tag Manager fails to initialize (TagManagerService not enabled in the manifest)");
                        } finally {
                            // initialized is set in finally, so a failed or skipped setup is still
                            // counted as done and is not retried until a reset clears it.
                            init.initialized = true;
                        }
                        // The paths inside this block return here without logging the elapsed
                        // time. Only a run that leaves the try block early via break installed
                        // reaches the timing log.
                        return;
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                Logger2.info(new StringBuilder(53).append("Tag Manager initilization took ").append(elapsed).append("ms").toString());
                return;
            }
            case 12: {
                // With no containers loaded, the event is dropped with an error. Nothing queues it
                // for containers that load later.
                if (((ContainerManager) this.target).containers.isEmpty()) {
                    Logger2.error("TagManagerBackend emit called without loaded container.");
                    return;
                }

                for (ContainerHolder holder : ((ContainerManager) this.target).containers.values()) {
                    EventTask event = (EventTask) this.arg;
                    // Each holder receives its own case 9 runnable on its own executor, so every
                    // container evaluates the event independently.
                    holder.executor.execute(new TaskRunnable(holder, event));
                }

                return;
            }
            case 13: {
                ((ScheduledTask) this.arg).ensureInitialized();
                // When the flag is on, this same runnable is posted to the worker and returns. The
                // scheduled-time check then happens on the worker run instead of the current one.
                if (FlagChecker.isEnabled()) {
                    ((ScheduledTask) this.arg).getScheduler().runOnWorker(this);
                    return;
                }

                // scheduledTime is cleared before onRun. A zero time means the task was cancelled
                // or has already run, so onRun is skipped.
                boolean pending = ((BaseTask) this.target).scheduledTime != 0L ? true : flag;
                ((BaseTask) this.target).scheduledTime = 0L;
                if (pending) {
                    ((BaseTask) this.target).onRun();
                }

                return;
            }
            case 14: {
                AppMeasurementImpl measurement = (AppMeasurementImpl) this.target;
                AppConfig appConfig = (AppConfig) this.arg;
                measurement.getScheduler().checkOnWorkerThread();
                StorageHelper storage = new StorageHelper(measurement);
                storage.start();
                measurement.storage = storage;

                AppIdentity identity = new AppIdentity(measurement, appConfig.metadata);
                identity.initialize();
                measurement.identity = identity;

                SessionState session = new SessionState(measurement);
                session.initialize();
                measurement.session = session;
                ScreenTracker screenTracker = new ScreenTracker(measurement);
                screenTracker.initialize();
                measurement.screenTracker = screenTracker;
                measurement.lifecycleTracker.setUp();
                measurement.configStore.setUp();
                measurement.componentChecker = new ComponentChecker(measurement, 0);
                AppIdentity current = measurement.identity;
                // This throws when the identity already counts as initialized. Nothing reaches the
                // rest of setup in that case.
                if (current.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                current.onInitialize();
                current.measurement.initializedComponents.incrementAndGet();
                boolean remoteConfigPresent = true;
                current.initialized = true;
                Logger infoLog = measurement.getLog().info;
                measurement.config.getVersion();
                infoLog.logValue("App measurement initialized, version", 29000L);
                measurement.getLog().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                identity.checkInitialized();
                String packageName = identity.packageName;
                if (TextUtils.isEmpty(measurement.debugAppId)) {
                    Logger debugLog;
                    String message;
                    if (measurement.getUtils().isDebugPackage(packageName)) {
                        debugLog = measurement.getLog().info;
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        debugLog = measurement.getLog().info;
                        String name = String.valueOf(packageName);
                        message = name.length() != 0
                                ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(name)
                                : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                    }
                    debugLog.log(message);
                }

                measurement.getLog().debug.log("Debug-level message logging enabled");
                // Each component increments initializedComponents when it starts. A count that
                // differs from expectedComponents is logged as an error, but startup goes on.
                if (measurement.expectedComponents != measurement.initializedComponents.get()) {
                    measurement.getLog().error.logValues("Not all components initialized", measurement.expectedComponents, measurement.initializedComponents.get());
                }

                measurement.initialized = true;
                AppMeasurementImpl app = (AppMeasurementImpl) this.target;
                app.getScheduler().checkOnWorkerThread();
                // The first-seen and first-open times are written only when still zero, so later
                // launches keep the original values.
                if (app.getPreferences().firstSeenTime.get() == 0L) {
                    app.getPreferences().firstSeenTime.set(app.clock.currentTimeMillis());
                }
                if (app.getPreferences().firstOpenTime.get() == 0L) {
                    app.getLog().verbose.logValue("Persisting first open", app.startTime);
                    app.getPreferences().firstOpenTime.set(app.startTime);
                }
                if (app.config.isEnabled(FeatureFlags.clearPendingConsent)) {
                    FlagHolder flagHolder = app.getServiceController().flagHolder;
                    if (flagHolder.hasValue() && flagHolder.isSet()) {
                        flagHolder.measurement.getPreferences().pendingConsent.set(null);
                    }
                }
                if (!app.canUpload()) {
                    if (app.isMeasurementEnabled()) {
                        if (!app.getUtils().hasPermission("android.permission.INTERNET")) {
                            app.getLog().error.log("App is missing INTERNET permission");
                        }

                        if (!app.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            app.getLog().error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }

                        // The receiver and service checks are skipped for instant apps and for
                        // local service mode.
                        if (!PlatformCheck.of(app.context).isInstantApp() && !app.config.isLocalService()) {
                            if (!ReceiverChecker.isReceiverEnabled(app.context)) {
                                app.getLog().error.log("AppMeasurementReceiver not registered/enabled");
                            }

                            if (!MeasurementUtils.isServiceEnabled(app.context)) {
                                app.getLog().error.log("AppMeasurementService not registered/enabled");
                            }
                        }

                        app.getLog().error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    appIds: {
                        AppIdentity gmpCheck = app.getIdentity();
                        gmpCheck.checkInitialized();
                        // App id bookkeeping runs only when at least one of the gmp and admob ids
                        // is non-empty.
                        if (TextUtils.isEmpty(gmpCheck.gmpAppId)) {
                            AppIdentity admobCheck = app.getIdentity();
                            admobCheck.checkInitialized();
                            if (TextUtils.isEmpty(admobCheck.admobAppId)) {
                                break appIds;
                            }
                        }
                        app.getUtils();
                        AppIdentity gmpIdentity = app.getIdentity();
                        gmpIdentity.checkInitialized();
                        String gmpAppId = gmpIdentity.gmpAppId;
                        PreferenceStore gmpStore = app.getPreferences();
                        gmpStore.checkOnWorkerThread();
                        String storedGmpAppId = gmpStore.getSharedPreferences().getString("gmp_app_id", null);
                        AppIdentity admobIdentity = app.getIdentity();
                        admobIdentity.checkInitialized();
                        String admobAppId = admobIdentity.admobAppId;
                        PreferenceStore admobStore = app.getPreferences();
                        admobStore.checkOnWorkerThread();
                        // On an app id change, all preferences are cleared. Only
                        // measurement_enabled is written back, and only when a value was stored
                        // before.
                        if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, admobStore.getSharedPreferences().getString("admob_app_id", null))) {
                            app.getLog().info.log("Rechecking which service to use due to a GMP App Id change");
                            PreferenceStore preferences = app.getPreferences();
                            preferences.checkOnWorkerThread();
                            Boolean measurementEnabled = preferences.getMeasurementEnabled();
                            SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                            // clear() wipes the stored app ids as well, so they are written afresh
                            // right after this block.
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null) {
                                boolean enabledValue = measurementEnabled;
                                preferences.checkOnWorkerThread();
                                SharedPreferences.Editor restoreEditor = preferences.getSharedPreferences().edit();
                                restoreEditor.putBoolean("measurement_enabled", enabledValue);
                                restoreEditor.apply();
                            }
                            AppMeasurementImpl.checkComponent(app.session);
                            app.session.reset();
                            app.screenTracker.disconnect();
                            app.screenTracker.resetConnection();
                            app.getPreferences().firstOpenTime.set(app.startTime);
                            app.getPreferences().appInstanceId.set(null);
                        }
                        PreferenceStore newGmpStore = app.getPreferences();
                        AppIdentity newGmpIdentity = app.getIdentity();
                        newGmpIdentity.checkInitialized();
                        String newGmpAppId = newGmpIdentity.gmpAppId;
                        newGmpStore.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = newGmpStore.getSharedPreferences().edit();
                        gmpEditor.putString("gmp_app_id", newGmpAppId);
                        gmpEditor.apply();
                        PreferenceStore newAdmobStore = app.getPreferences();
                        AppIdentity newAdmobIdentity = app.getIdentity();
                        newAdmobIdentity.checkInitialized();
                        String newAdmobAppId = newAdmobIdentity.admobAppId;
                        newAdmobStore.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = newAdmobStore.getSharedPreferences().edit();
                        admobEditor.putString("admob_app_id", newAdmobAppId);
                        admobEditor.apply();
                    }
                    ServiceController controller = app.getServiceController();
                    String instanceId = app.getPreferences().appInstanceId.get();
                    controller.appInstanceId.set(instanceId);
                    if (ServiceFeatureCheck.isEnabled() && app.config.isEnabled(FeatureFlags.rolloutCleanup)) {
                        ComponentChecker utils = app.getUtils();
                        Objects.requireNonNull(utils);
                        try {
                            utils.measurement.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            // Rollouts are cleared only when the remote config class cannot be
                            // loaded and some rollouts are recorded.
                            remoteConfigPresent = false;
                        }
                        if (!remoteConfigPresent && !TextUtils.isEmpty(app.getPreferences().activeRollouts.get())) {
                            app.getLog().warning.log("Remote config removed with active feature rollouts");
                            app.getPreferences().activeRollouts.set(null);
                        }
                    }
                    AppIdentity gmpIdentity = app.getIdentity();
                    gmpIdentity.checkInitialized();
                    // With neither app id set, only uploadEnabled is updated before returning.
                    // Service startup and screen requests are skipped.
                    if (TextUtils.isEmpty(gmpIdentity.gmpAppId)) {
                        AppIdentity admobIdentity = app.getIdentity();
                        admobIdentity.checkInitialized();
                        if (TextUtils.isEmpty(admobIdentity.admobAppId)) {
                            app.getPreferences().uploadEnabled.set(app.config.isEnabled(FeatureFlags.uploadFlag));
                            return;
                        }
                    }
                    boolean enabled = app.isMeasurementEnabled();
                    // The deferred collection default is written only when no value is stored and
                    // the config does not defer collection. It is the inverse of the measurement
                    // enabled state.
                    if (!app.getPreferences().sharedPreferences.contains("deferred_analytics_collection") && !app.config.isCollectionDeferred()) {
                        app.getPreferences().setDeferredCollection(!enabled);
                    }
                    if (enabled) {
                        app.getServiceController().onMeasurementEnabled();
                    }
                    app.getActivityTracker().timer.start();
                    ScreenTracker tracker = app.getScreenTracker();
                    AtomicReference reference = new AtomicReference<>();
                    tracker.checkOnWorkerThread();
                    tracker.checkInitialized();
                    ServiceRequest request = tracker.createRequest(false);
                    tracker.submit(new ServiceCallRunnable(tracker, reference, request));
                    if (PreviewFlagCheck.isEnabled() && app.config.isEnabled(FeatureFlags.sendDefaultParams)) {
                        ScreenTracker paramsTracker = app.getScreenTracker();
                        Bundle bundle = app.getPreferences().defaultParams.get();
                        paramsTracker.checkOnWorkerThread();
                        paramsTracker.checkInitialized();
                        ServiceRequest paramsRequest = paramsTracker.createRequest(false);
                        paramsTracker.submit(new ServiceCallRunnable(paramsTracker, bundle, paramsRequest));
                    }
                }
                // uploadEnabled is refreshed from the flag on every path that reaches the end of
                // this case.
                app.getPreferences().uploadEnabled.set(app.config.isEnabled(FeatureFlags.uploadFlag));
                return;
            }

            case 15: {
                ((UploadTask) this.target).controller.verifyWorkerThread();
                // A null property value means the property is removed instead of set. Both paths
                // do nothing when no service request can be built for the package.
                if (((BatchRequest) this.arg).property.getValue() == null) {
                    UploadController controller = ((UploadTask) this.target).controller;
                    BatchRequest request = (BatchRequest) this.arg;
                    Objects.requireNonNull(controller);
                    ServiceRequest serviceRequest = controller.buildRequest(request.packageName);
                    if (serviceRequest != null) {
                        controller.removeProperty(request, serviceRequest);
                    }
                } else {
                    UploadController controller = ((UploadTask) this.target).controller;
                    BatchRequest request = (BatchRequest) this.arg;
                    Objects.requireNonNull(controller);
                    ServiceRequest serviceRequest = controller.buildRequest(request.packageName);
                    if (serviceRequest != null) {
                        controller.setProperty(request, serviceRequest);
                    }
                }
                return;
            }

            case 16: {
                ((ServiceController) this.target).handleEvent((EventRecord) this.arg);
                return;
            }

            case 17: {
                sendScreenView();
                return;
            }

            case 18: {
                ScreenTracker.onServiceDisconnected(((ServiceConnectionHolder) this.target).screenTracker, (ComponentName) this.arg);
                return;
            }

            case 19: {
                ((UploadController) this.arg).verifyWorkerThread();
                UploadController controller = (UploadController) this.arg;
                Runnable task = (Runnable) this.target;
                controller.verifyInitialized();
                // The pending list is created lazily. The task is added before runPending, so it
                // runs in the same pass.
                if (controller.pendingTasks == null) {
                    controller.pendingTasks = new ArrayList<>();
                }

                controller.pendingTasks.add(task);
                ((UploadController) this.arg).runPending();
                return;
            }

            case 20: {
                UploadController controller = (UploadController) this.target;
                UploadRequest request = (UploadRequest) this.arg;
                controller.measurement.getScheduler().checkOnWorkerThread();
                EventSender eventSender = new EventSender(controller);
                eventSender.startComponent();
                controller.eventSender = eventSender;
                controller.measurement.config.callback = controller.configCallback;
                ConfigHelper configHelper = new ConfigHelper(controller);
                configHelper.startComponent();
                controller.configHelper = configHelper;
                Sender sender = new Sender(controller);
                sender.startComponent();
                controller.sender = sender;
                Fetcher fetcher = new Fetcher(controller);
                fetcher.startComponent();
                controller.fetcher = fetcher;
                controller.uploadWorker = new UploadWorker(controller);
                // This reports when not every started upload component registered, but it still
                // marks the controller initialized.
                if (controller.registeredComponents != controller.startedComponents) {
                    controller.measurement.getLog().error.logValues("Not all upload components initialized", controller.registeredComponents, controller.startedComponents);
                }

                controller.initialized = true;
                UploadController started = (UploadController) this.target;
                started.measurement.getScheduler().checkOnWorkerThread();
                // Store cleanup happens before the first-seen time is written and before the first
                // upload is scheduled.
                started.getStore().cleanUp();
                if (started.measurement.getPreferences().firstSeenTime.get() == 0L) {
                    started.measurement.getPreferences().firstSeenTime.set(started.measurement.clock.currentTimeMillis());
                }

                started.scheduleUpload();
                return;
            }

            case 21: {
                // A cancelled antecedent cancels the completion without calling the continuation.
                if (((Task) this.arg).isCanceled()) {
                    ((TaskContext) this.target).completion.cancel();
                    return;
                }

                Object result;
                try {
                    result = ((TaskContext) this.target).continuation.then((Task) this.arg);
                } catch (TaskException e) {
                    // A TaskException that wraps an Exception reports the cause itself. Any other
                    // cause reports the wrapper.
                    if (e.getCause() instanceof Exception) {
                        ((TaskContext) this.target).completion.setException((Exception) e.getCause());
                        return;
                    }
                    ((TaskContext) this.target).completion.setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskContext) this.target).completion.setException(e);
                    return;
                }

                ((TaskContext) this.target).completion.setResult(result);
                return;
            }

            case 22: {
                Task next;
                try {
                    next = (Task) ((TaskContext) this.target).continuation.then((Task) this.arg);
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskContext) this.target).completion.setException((Exception) e.getCause());
                        return;
                    }
                    ((TaskContext) this.target).completion.setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskContext) this.target).completion.setException(e);
                    return;
                }

                // A continuation that returns a null task fails the completion with a
                // NullPointerException instead of leaving it pending forever.
                if (next == null) {
                    NullPointerException missing = new NullPointerException("Continuation returned null");
                    ((TaskContext) this.target).completion.setException(missing);
                    return;
                }

                // The listeners run on the immediate executor, so the outcome of the next task is
                // forwarded to the context on whatever thread completes it.
                Executor executor = TaskDispatch.IMMEDIATE;
                next.addOnSuccessListener(executor, (TaskContext) this.target);
                next.addOnFailureListener(executor, (TaskContext) this.target);
                next.addOnCanceledListener(executor, (TaskContext) this.target);
                return;
            }

            case 23: {
                synchronized (((TaskSource) this.target).delegate) {
                    // The listener is read under the delegate lock, so a listener cleared while
                    // this runnable waits is never called.
                    if (((TaskSource) this.target).listener != null) {
                        ((OnCompleteListener) ((TaskSource) this.target).listener).onComplete((Task) this.arg);
                    }
                }

                return;
            }

            case 24: {
                synchronized (((TaskSource) this.target).delegate) {
                    if (((TaskSource) this.target).listener != null) {
                        TaskFailureListener listener = (TaskFailureListener) ((TaskSource) this.target).listener;
                        Exception exception = ((Task) this.arg).getException();
                        // This path expects a failed task, and a missing exception throws here.
                        Objects.requireNonNull(exception, "null reference");
                        listener.onFailure(exception);
                    }
                }

                return;
            }

            case 25: {
                synchronized (((TaskSource) this.target).delegate) {
                    if (((TaskSource) this.target).listener != null) {
                        ((TaskResultListener) ((TaskSource) this.target).listener).onSuccess(((Task) this.arg).getResult());
                    }
                }

                return;
            }

            case 26: {
                Task next;
                try {
                    next = ((TaskExecutor) ((TaskSource) this.target).delegate).then(((Task) this.arg).getResult());
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskSource) this.target).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((TaskCompletion) ((TaskSource) this.target).listener).setException(e);
                    return;
                } catch (CancellationException e) {
                    ((TaskCompletion) ((TaskSource) this.target).listener).cancel();
                    return;
                } catch (Exception e) {
                    ((TaskCompletion) ((TaskSource) this.target).listener).setException(e);
                    return;
                }

                if (next == null) {
                    NullPointerException missing = new NullPointerException("Continuation returned null");
                    ((TaskCompletion) ((TaskSource) this.target).listener).setException(missing);
                    return;
                }

                Executor executor = TaskDispatch.IMMEDIATE;
                next.addOnSuccessListener(executor, (TaskSource) this.target);
                next.addOnFailureListener(executor, (TaskSource) this.target);
                next.addOnCanceledListener(executor, (TaskSource) this.target);
                return;
            }

            case 27: {
                try {
                    ((TaskCompletion) this.arg).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((TaskCompletion) this.arg).setException(e);
                } catch (Throwable e) {
                    ((TaskCompletion) this.arg).setException(new RuntimeException(e));
                }

                return;
            }

            case 28: {
                ((ExtractorController) this.arg).notifyStateUpdate((AssetPackState) this.target);
                return;
            }

            default: {
                ExtractorController controller = (ExtractorController) this.arg;
                Bundle bundle = (Bundle) this.target;
                ExtractionMonitor monitor = controller.monitor;
                // The extractor loop starts only when the monitor's task returns true for this
                // bundle.
                if ((Boolean) monitor.execute(new TaskRunner(monitor, bundle, 0))) {
                    ExtractorLoop loop = controller.extractorLoop;
                    Objects.requireNonNull(loop);

                    HitLogger log = ExtractorLoop.LOG;
                    log.log(3, "Run extractor loop", new Object[0]);
                    // compareAndSet lets only one caller run the loop at a time. A second caller
                    // logs and returns.
                    if (loop.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask task = null;
                            try {
                                task = loop.taskSource.next();
                            } catch (ExtractionException e) {
                                ExtractorLoop.LOG.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                                // A negative session id means the failure belongs to no session,
                                // so no session is aborted. The task stays null and the loop ends.
                                if (e.sessionId >= 0) {
                                    loop.sessionStore.get().abortSession(e.sessionId);
                                    loop.notifyFailure(e.sessionId, e);
                                }
                            }
                            // The loop stops when no next task exists or when fetching failed.
                            if (task == null) {
                                break;
                            }
                            try {
                                if (task instanceof ReadTask) {
                                    loop.readHandler.handle((ReadTask) task);
                                    continue;
                                }
                                if (task instanceof SeekTask) {
                                    loop.seekHandler.handle((SeekTask) task);
                                    continue;
                                }
                                if (task instanceof DataTask) {
                                    loop.dataHandler.handle((DataTask) task);
                                    continue;
                                }
                                if (task instanceof ChunkTask) {
                                    loop.chunkHandler.handle((ChunkTask) task);
                                    continue;
                                }
                                if (task instanceof ExtractionFinishTask) {
                                    loop.finishHandler.handle((ExtractionFinishTask) task);
                                    continue;
                                }
                                ExtractorLoop.LOG.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                            } catch (Exception e) {
                                ExtractorLoop.LOG.log(6, "Error during extraction task: %s", new Object[]{e.getMessage()});
                                // A failing task aborts only its own session. The loop then goes
                                // on with the next task.
                                loop.sessionStore.get().abortSession(task.sessionId);
                                loop.notifyFailure(task.sessionId, e);
                            }
                        }

                        // The looping flag is cleared only on a normal exit. An exception thrown
                        // out of the loop would leave it set.
                        loop.looping.set(false);
                        return;
                    }
                    log.log(5, "runLoop already looping; return", new Object[0]);
                }

                return;
            }
        }
    }

    private final void sendScreenView() {
        ScreenTracker tracker = (ScreenTracker) target;
        ScreenEventClient service = tracker.service;
        // With no connected service, the screen is not sent and the failure is only logged.
        if (service == null) {
            tracker.getLog().error.log("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo info = (ScreenInfo) this.arg;
            long screenId;
            String screenName;
            String screenClass;
            String packageName;
            // A null screen info sends id 0 with null name and class. The package name is always
            // sent.
            if (info == null) {
                screenId = 0L;
                screenName = null;
                screenClass = null;
                packageName = tracker.measurement.context.getPackageName();
            } else {
                screenId = info.screenInstanceId;
                screenName = info.screenName;
                screenClass = info.screenClass;
                packageName = tracker.measurement.context.getPackageName();
            }
            service.setCurrentScreen(screenId, screenName, screenClass, packageName);
            ((ScreenTracker) target).resetIdleTimer();
        } catch (RemoteException e) {
            ((ScreenTracker) target).getLog().error.logValue("Failed to send current screen to the service", e);
        }
    }
}
