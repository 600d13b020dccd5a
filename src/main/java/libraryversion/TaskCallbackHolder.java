/*
 * Packs many unrelated callbacks into one object. Each constructor fixes kind and stores the
 * object to act on in target, and each interface method casts target to the type its kind expects,
 * so calling a method on a holder of another kind fails at that cast or on a null target. Kind 0
 * holds a set of library versions read by the user-agent provider, and kind 14 holds a completion
 * state settled once by setResult or setException. Kind 13 holds a log prefix, kind 1 holds flag
 * preferences, and kinds 15 to 21 issue auth service requests from accept.
 */
package libraryversion;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import internal.util.OnSuccessListener;
import internal.util.TaskCompletionState;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.internal.RemoteConfigManager;

import tasks.AllTasksListener;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletion;
import tasks.TaskCompletionSource;
import tasks.TaskDispatch;
import tasks.Tasks;

import api.RemoteCall;

import auth.internal.AuthResultCallback;
import auth.internal.AuthTokenProvider;
import auth.internal.DeleteCall;
import auth.internal.IFirebaseAuthService;
import auth.internal.LinkCall;
import auth.internal.MfaCall;
import auth.internal.OobCall;
import auth.internal.PhoneCall;
import auth.internal.RefreshTokenCall;
import auth.internal.SignInTask;

import data.ContentProviderHolder;
import data.ContentResolverUtils;
import data.ValueSource;

import storage.AuthPayload;
import storage.MapPostingsDataSource;
import storage.OobRequest;

import reporting.CrashReportSender;
import reporting.ReportPayload;

import crash.FileStore;
import crash.Holder;

import app.service.core.TaskFactory;

import report.ReportRequest;
import config.ConfigContainer;
import report.spec.ReportBuilder;

import refresh.RefreshScheduler;
import log.Logger;
import flags.FlagSettings;
import app.trace.TokenRefreshException;
import app.interpreter.HitSender;
import storage.handler.ServiceBinder;
import storage.handler.ServiceBinderInterface;
import maps.MapsDelegate;
import wrap.ObjectWrapper;
import wrap.WrapperInterface;
import errors.MapRemoteException;

import strings.ConcatHelper;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Multi-purpose callback: {@link #kind} selects the behaviour and {@link #target} holds the object it works on.
 */
public class TaskCallbackHolder implements ValueSource, OnSuccessListener, RemoteCall, OnCompleteListener, Continuation,
        OnFailureListener, SuccessContinuation {

    /**
     * This is the shared holder that ComponentFactory creates lazily. Being volatile, it lets a
     * thread reading it without the lock see a fully built object.
     */
    public static volatile TaskCallbackHolder instance;

    /**
     * Fixed at construction, it selects the branch taken in onFailure and accept and decides which
     * cast the other methods expect.
     */
    public final int kind;

    /**
     * Its runtime type depends on kind. It stays null for kinds 10 and 11, and for kind 1 when the
     * preferences can't be opened.
     */
    public Object target;

    /**
     * The set is locked only while it is wrapped. The returned read-only view is backed by the
     * same set, so entries added later show through it.
     */
    public Set<LibraryVersionInfo> getLibraryVersions() {
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    public TaskCallbackHolder(int kind)
    {
		this.kind = kind;
		// Kind 14 gets a completion state, kinds 10 and 11 get no target, and any other int,
		// including 0, gets an empty HashSet.
		if (kind == 14) {
			this.target = new TaskCompletionState<>();
		} else if (kind != 10 && kind != 11) {
			this.target = new HashSet<>();
		}
    }

    public TaskCallbackHolder(Context context) {
        this.kind = 1;
        try {
            boolean available = FlagSettings.available;
            Context remotePackageContext = null;
            try {
                // A missing package is caught here and leaves the context null instead of failing
                // construction.
                remotePackageContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
            }
            this.target = remotePackageContext == null ? null : remotePackageContext.getSharedPreferences("google_ads_flags", 0);
        } catch (Throwable th) {
            // Any failure leaves target null, so getBooleanFlag later answers false for every key.
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
            this.target = null;
        }
    }

    public TaskCallbackHolder(ContentProviderHolder contentProviderHolder) {
        this.kind = 2;
        this.target = contentProviderHolder;
	}

	public TaskCallbackHolder(AuthPayload authPayload) {
		this.kind = 4;
		this.target = authPayload;
	}

    public TaskCallbackHolder(HitSender hitSender) {
		this.kind = 5;
		this.target = hitSender;
	}

	public TaskCallbackHolder(ServiceBinder binder) {
		this.kind = 6;
		this.target = binder;
    }

    public TaskCallbackHolder(TaskFactory taskFactory) {
		this.kind = 7;
		this.target = taskFactory;
    }

    public TaskCallbackHolder(MapsDelegate mapsDelegate) {
		this.kind = 8;
		this.target = mapsDelegate;
	}

    public TaskCallbackHolder(WrapperInterface wrapper) {
		this.kind = 9;
		// A null wrapper is rejected here with "null reference".
		Objects.requireNonNull(wrapper, "null reference");
		this.target = wrapper;
	}

    public TaskCallbackHolder(FileStore fileStore) {
		this.kind = 12;
		this.target = fileStore;
    }

    public TaskCallbackHolder(String str) {
		this.kind = 13;
		int uid = android.os.Process.myUid();
		int pid = android.os.Process.myPid();
		// The capacity of 39 is only a sizing hint. The prefix reads like "UID: [10123]  PID:
		// [4567] ", ending in a space.
		String prefix = String.valueOf(new StringBuilder(39).append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ").toString());
		// An empty string leaves just the prefix; otherwise the given text follows it.
		this.target = str.length() != 0 ? prefix.concat(str) : new String(prefix);
    }

    public TaskCallbackHolder(RefreshTokenCall refreshTokenCall) {
		this.kind = 15;
		this.target = refreshTokenCall;
    }

    public TaskCallbackHolder(MfaCall mfaCall) {
		this.kind = 16;
		this.target = mfaCall;
    }

    public TaskCallbackHolder(PhoneCall phoneCall) {
		this.kind = 17;
		this.target = phoneCall;
    }

    public TaskCallbackHolder(SignInTask signInTask) {
		this.kind = 18;
		this.target = signInTask;
    }

    public TaskCallbackHolder(LinkCall linkCall) {
		this.kind = 19;
		this.target = linkCall;
    }

    public TaskCallbackHolder(OobCall oobCall) {
		this.kind = 20;
		this.target = oobCall;
    }

    public TaskCallbackHolder(DeleteCall deleteCall) {
		this.kind = 21;
		this.target = deleteCall;
    }

    public TaskCallbackHolder(Holder holder) {
		this.kind = 24;
		this.target = holder;
    }

    public TaskCallbackHolder(RemoteConfigManager remoteConfigManager) {
		this.kind = 27;
		this.target = remoteConfigManager;
	}

    public TaskCallbackHolder(ReportRequest reportRequest) {
		this.kind = 28;
		this.target = reportRequest;
	}

	public TaskCallbackHolder(CrashReportSender crashReportSender) {
		this.kind = 25;
		this.target = crashReportSender;
    }

    public TaskCallbackHolder(CountDownLatch countDownLatch) {
		this.kind = 26;
		this.target = countDownLatch;
	}

    public TaskCallbackHolder(URL url) {
		this.kind = 3;
		this.target = url;
    }

    /**
     * With no vars, msg is used unformatted, so a stray % in it is harmless. For example, prefix
     * P, msg "x=%d" and vars {5} give "P : x=5".
     */
    public static String formatMessage(String prefix, String msg, Object... vars) {
        if (vars.length > 0) {
            try {
                msg = String.format(Locale.US, msg, vars);
            } catch (IllegalFormatException e) {
                String valueOf = String.valueOf(msg);
                Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
                String joined = TextUtils.join(", ", vars);
                int length = String.valueOf(msg).length();
                int length1 = String.valueOf(joined).length();
                msg = ConcatHelper.build(new StringBuilder(length + 3 + length1), msg, " [", joined, "]");
            }
        }
        int length = String.valueOf(prefix).length();
        int length1 = String.valueOf(msg).length();
        // The capacity of length + 3 + length1 covers the prefix, the " : " separator and the
        // message.
        return androidx.fragment.app.a_2.a(new StringBuilder(length + 3 + length1), prefix, " : ", msg);
    }

	@Override
	public Object get() {
        // For kind 2, the loader is built from the class-wide context's content resolver and the
        // holder's uri.
        ContentProviderHolder contentProviderHolder = (ContentProviderHolder) this.target;
        Objects.requireNonNull(contentProviderHolder);
        return ContentResolverUtils.getLoader(ContentProviderHolder.context.getContentResolver(), contentProviderHolder.uri);
    }

	@Override
	public void onSuccess(Object obj) {
        // For kind 12, obj is the list of file names to keep. A file survives if its name is
        // listed or if its stored version code equals the current one. For example, with a keep
        // list of ["a"] and version 7, "a" stays, "b" with code 7 stays, and "c" with code 6 is
        // deleted.
        FileStore fileStore = (FileStore) this.target;
        List list = (List) obj;
        int crashTimestamp = fileStore.versionSource.getVersionCode();
        ArrayList<File> files = (ArrayList) fileStore.listFiles();
        int size = files.size();
        for (int index = 0; index < size; index++) {
            File file2 = files.get(index);
            if (!(list.contains(file2.getName()) || FileStore.readVersionCode(file2) == crashTimestamp)) {
                FileStore.deleteFile(file2);
            }
        }
	}

	@Override
	public void onFailure(Exception e) {
        switch (kind) {
            case 24:
                // For kind 24, only a TokenRefreshException reschedules; other failures are
                // ignored.
                if (e instanceof TokenRefreshException) {
                    RefreshScheduler.LOGGER.debug("Failure to refresh token; scheduling refresh after failure");
                    RefreshScheduler scheduler = (RefreshScheduler) ((Holder) this.target).refresher;
                    // For example, 30 goes to 60, 480 goes to 960, 960 stays 960, and 45 drops
                    // back to 30.
                    int i = (int) scheduler.retryDelaySeconds;
                    // Doubles the delay up to 960 seconds; any other value starts over at 30 seconds.
                    scheduler.retryDelaySeconds = i != 30 && i != 60 && i != 120 && i != 240 && i != 480
                            ? i != 960 ? 30L : 960L
                            : 2L * scheduler.retryDelaySeconds;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The deadline is the current time plus the delay in milliseconds, and the
                    // same millisecond delay is used to post the refresh runnable.
                    scheduler.nextRefreshTimeMillis = scheduler.retryDelaySeconds * 1000L + currentTimeMillis;
                    Logger logger = RefreshScheduler.LOGGER;
                    long nextRefreshTimeMillis = scheduler.nextRefreshTimeMillis;
                    logger.debug(new StringBuilder(43).append("Scheduling refresh for ").append(nextRefreshTimeMillis).toString());
                    scheduler.handler.postDelayed(scheduler.refreshRunnable, scheduler.retryDelaySeconds * 1000L);
                }
                return;
            // Kind 27 lands here and passes the exception to the config manager.
            default:
    	        ((RemoteConfigManager) this.target).zza(e);
                return;
        }
	}

    @Override
    public Task then(Object obj) {
        // For kind 28, both cache reads are started at once and combined with whenAll.
        ReportRequest reportRequest = (ReportRequest) this.target;
        Task<ConfigContainer> b = reportRequest.primaryCache.get();
        Task<ConfigContainer> b2 = reportRequest.secondaryCache.get();
        Collection collection = Arrays.asList(new Task[]{b, b2});
        Task e;
        if (collection != null && !collection.isEmpty()) {
            Task<Void> all = Tasks.whenAll(collection);
            AllTasksListener allTasksListener = new AllTasksListener(collection);
            e = ((TaskCompletion) all).continueWithTask(TaskDispatch.DEFAULT, allTasksListener);
        } else {
            e = Tasks.forResult(Collections.emptyList());
        }
        // The continuation runs on the request's executor and gets both original cache tasks, not
        // the combined one.
        return e.continueWithTask(reportRequest.executor, new ReportBuilder(reportRequest, b, b2));
    }

    @Override
    public Object then(Task task) {
        // For kind 25, the return value is TRUE only if the report was enqueued.
        CrashReportSender crashReportSender = (CrashReportSender) this.target;
        Objects.requireNonNull(crashReportSender);
        boolean z = false;
        if (task.isSuccessful()) {
            ReportPayload reportPayload = (ReportPayload) task.getResult();
            String stringBuilder2 = android.support.v4.media.e_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(reportPayload.getId()).toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", stringBuilder2, null);
            }
            // The entry is removed only on success, so a report that failed to enqueue stays in
            // the store.
            crashReportSender.reportStore.remove(reportPayload.getId());
            z = true;
        } else {
            Exception l = task.getException();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", l);
            }
        }
        return Boolean.valueOf(z);
    }

    @Override
    public void onComplete(Task task) {
        // For kind 26, the latch is counted down whether the task succeeded or failed, so a waiter
        // is released either way.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        com.google.firebase.iid.a_2 store = FirebaseInstanceId.j;
        countDownLatch.countDown();
    }

    /**
     * For kind 3, the connection is opened on the stored URL.
     */
    public URLConnection openConnection2() throws IOException {
        return ((URL) this.target).openConnection();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        Object obj4;

        // obj must be an AuthTokenProvider and obj2 the TaskCompletionSource. Cases 15 to 20 are
        // listed, and 21, along with any other kind, takes the default branch.
        switch (kind) {

		case 15:
			// Each branch stores a new AuthResultCallback tying the call to the completion source
			// before the request goes out.
			obj4 = this.target;

			((RefreshTokenCall) obj4).callback = new AuthResultCallback<>(((RefreshTokenCall) obj4), (TaskCompletionSource) obj2);
			boolean bl = ((RefreshTokenCall) obj4).useLegacyApi;

            IFirebaseAuthService apiService = ((AuthTokenProvider) obj).getAuthService();

			// The legacy path sends only request.value, while the other path sends the whole
			// request object.
			if (bl) {
				apiService.refreshTokenLegacy(((RefreshTokenCall) obj4).request.value, ((RefreshTokenCall) obj4).serviceCallback);
			} else {
				apiService.refreshToken(((RefreshTokenCall) obj4).request, ((RefreshTokenCall) obj4).serviceCallback);
				break;
			}
			break;

		case 16:
			obj4 = this.target;

			((MfaCall) obj4).callback = new AuthResultCallback<>(((MfaCall) obj4), (TaskCompletionSource) obj2);
			bl = ((MfaCall) obj4).useLegacyApi;
            apiService = ((AuthTokenProvider) obj).getAuthService();

			if (bl) {
				apiService.finalizeMfaLegacy(((MfaCall) obj4).user.getUid(), ((MfaCall) obj4).request, ((MfaCall) obj4).serviceCallback);
			} else {
				String uid = ((MfaCall) obj4).user.getUid();

				// The non-legacy path wraps the user's uid together with the request in an
				// OobRequest, while the legacy path passes the uid as a separate argument.
				apiService.finalizeMfa(new OobRequest(uid, ((MfaCall) obj4).request), ((MfaCall) obj4).serviceCallback);
				break;
			}
			break;

		case 17:
			obj4 = this.target;

			((PhoneCall) obj4).callback = new AuthResultCallback<>(((PhoneCall) obj4), (TaskCompletionSource) obj2);

			// The request must be non-null. The uid is written and hasUid set before wrapping, so
			// both paths carry the user's uid.
			Objects.requireNonNull(((PhoneCall) obj4).request);
			((PhoneCall) obj4).request.uid = ((PhoneCall) obj4).user.getUid();
			((PhoneCall) obj4).request.hasUid = true;

			MapPostingsDataSource dataSource = new MapPostingsDataSource(((PhoneCall) obj4).request);

			bl = ((PhoneCall) obj4).useLegacyApi;
            apiService = ((AuthTokenProvider) obj).getAuthService();

			if (bl) {
				apiService.signInLegacy(dataSource.value, ((PhoneCall) obj4).serviceCallback);
			} else {
				apiService.signIn(dataSource, ((PhoneCall) obj4).serviceCallback);
			}
			break;

		case 18:
			obj4 = this.target;

			((SignInTask) obj4).callback = new AuthResultCallback<>(((SignInTask) obj4), (TaskCompletionSource) obj2);
			bl = ((SignInTask) obj4).useLegacyApi;
            apiService = ((AuthTokenProvider) obj).getAuthService();

			if (bl) {
				apiService.signInLegacy(((SignInTask) obj4).request.value, ((SignInTask) obj4).serviceCallback);
			} else {
				apiService.signIn(((SignInTask) obj4).request, ((SignInTask) obj4).serviceCallback);
				break;
			}
			break;

		case 19:
			obj4 = this.target;

			((LinkCall) obj4).callback = new AuthResultCallback<>(((LinkCall) obj4), (TaskCompletionSource) obj2);
			bl = ((LinkCall) obj4).useLegacyApi;
            apiService = ((AuthTokenProvider) obj).getAuthService();

			if (bl) {
				apiService.callLegacy(((LinkCall) obj4).request.value, ((LinkCall) obj4).serviceCallback);
			} else {
				apiService.call(((LinkCall) obj4).request, ((LinkCall) obj4).serviceCallback);
				break;
			}
			break;

		case 20:
			obj4 = this.target;
			((OobCall) obj4).callback = new AuthResultCallback<>(((OobCall) obj4), (TaskCompletionSource) obj2);
			bl = ((OobCall) obj4).useLegacyApi;

            apiService = ((AuthTokenProvider) obj).getAuthService();

			if (bl) {
				// The legacy path sends both value and extraValue of the request.
				apiService.sendOobCodeLegacy(((OobCall) obj4).request.value, ((OobCall) obj4).request.extraValue, ((OobCall) obj4).serviceCallback);
			} else {
				apiService.sendOobCode(((OobCall) obj4).request, ((OobCall) obj4).serviceCallback);
				break;
			}
			break;
		// Any kind not listed above ends up here and casts target to DeleteCall.
		default:

			obj4 = this.target;
			((DeleteCall) obj4).callback = new AuthResultCallback<>(((DeleteCall) obj4), (TaskCompletionSource) obj2);
			bl = ((DeleteCall) obj4).useLegacyApi;

            apiService = ((AuthTokenProvider) obj).getAuthService();

			if (bl) {
				apiService.callLegacy(((DeleteCall) obj4).request.value, ((DeleteCall) obj4).serviceCallback);
			} else {
				apiService.call(((DeleteCall) obj4).request, ((DeleteCall) obj4).serviceCallback);
				break;
			}
			break;
        }
    }

    public void setException(Exception exception) {
        TaskCompletionState taskCompletionState = (TaskCompletionState) this.target;
        // For kind 14, the first of setResult and setException wins, and later calls return
        // without effect.
        synchronized (taskCompletionState.lock) {
            if (taskCompletionState.complete) {
                return;
            }
            taskCompletionState.complete = true;
            taskCompletionState.exception = exception;
        }
        // The flush happens after the lock is released, so listener code never runs while the lock
        // is held.
        taskCompletionState.listenerQueue.flush(taskCompletionState);
    }

    public void setResult(Object obj) {
        TaskCompletionState taskCompletionState = (TaskCompletionState) this.target;
        synchronized (taskCompletionState.lock) {
            if (taskCompletionState.complete) {
                return;
            }
            taskCompletionState.complete = true;
            taskCompletionState.result = obj;
        }
        taskCompletionState.listenerQueue.flush(taskCompletionState);
    }

    public LatLng toLatLng(Point point) {
        try {
		    // For kind 8, the point is wrapped in an ObjectWrapper, and a RemoteException from the
		    // delegate is rethrown wrapped in MapRemoteException.
		    return ((MapsDelegate) this.target).fromScreenLocation(new ObjectWrapper<>(point));
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public String toString() {
        int i = this.kind;

        // Only kind 3 prints as its URL; every other kind uses Object's default text.
        if (i != 3) {
            return super.toString();
        }
        return ((URL) this.target).toString();
    }

	public int logIfLoggable(int loggableZone, String msg, Object[] replacements) {
		// For kind 13, the check uses the given level but the write always happens at info level.
		// The method returns Log.i's result, or 0 when the level is not loggable.
		return Log.isLoggable("PlayCore", loggableZone) ? Log.i("PlayCore", formatMessage((String) this.target, msg, replacements)) : 0;
	}

	public void logError(Throwable exception, String msg, Object... replacements) {
		// Level 6 is Log.ERROR, so the message and exception are written only when error logging
		// is enabled for the tag.
		if (Log.isLoggable("PlayCore", 6)) {
			Log.e("PlayCore", formatMessage((String) this.target, msg, replacements), exception);
		}
	}

    public IInterface getDefaultStore() {
        // For kind 6, the binder's current service is cast to ServiceBinderInterface.
        return (ServiceBinderInterface) ((ServiceBinder) this.target).getService();
    }

    /**
     * For kind 1, null preferences, a missing key or any read error all yield false.
     */
    public boolean getBooleanFlag(String prefix) {
        try {
            SharedPreferences sharedPreferences = (SharedPreferences) this.target;
            if (sharedPreferences == null) {
                return false;
            }
            return sharedPreferences.getBoolean(prefix, false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }
}
