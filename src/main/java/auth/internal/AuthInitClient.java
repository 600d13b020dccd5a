/*
 * Builds user objects from account responses and starts client setup off the calling thread. The
 * constructor stores the context and options, then submits a ClientInitTask built from them to a
 * one-thread executor. It keeps the resulting Future, which callers wait on to get the
 * ClientBundle.
 */
package auth.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import appcore.CoreApp;
import authimpl.AuthUser;
import authimpl.UserInfo;
import authimpl.UserMetadata;
import authproto.AccountResponse;
import authproto.ProviderInfo;

/**
 * Starts the initialization of the internal API clients on a background thread.
 */
public final class AuthInitClient extends BaseAuthClient<ApiKeyOptions> {

    public final Context context;
    public final ApiKeyOptions options;
    public final Future<ClientBundle<ApiKeyOptions>> initFuture;

    /**
     * Returns a user object built from the given account response.
     */
    @NonNull
    public static AuthUser createFirebaseUser(@NonNull CoreApp firebaseApp,
            @NonNull AccountResponse response) {
        Objects.requireNonNull(firebaseApp, "null reference");
        Objects.requireNonNull(response, "null reference");
        // The first entry always describes the account itself, and one more entry follows per
        // provider: a response with two providers yields three entries, and a null or empty
        // provider list yields one.
        List userInfos = new ArrayList<>();
        userInfos.add(new UserInfo(response, "firebase"));
        List<ProviderInfo> list = response.providerList.entries;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                userInfos.add(new UserInfo(list.get(i)));
            }
        }
        AuthUser firebaseUser = new AuthUser(firebaseApp, userInfos);
        firebaseUser.metadata = new UserMetadata(response.lastSignInTimestamp, response.creationTimestamp);
        firebaseUser.signInState = response.signInState;
        firebaseUser.signInDetail = response.signInDetail;
        firebaseUser.applyRanges(utils.RangeUtils.toRanges(response.rangeData));
        return firebaseUser;
    }

    @Override
    public final Future<ClientBundle<ApiKeyOptions>> startInitTask() {
        if (initFuture != null) {
            return initFuture;
        }
        ClientInitTask initTask = new ClientInitTask(this.options, this.context);
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        // One core and one maximum thread with an unbounded queue, so tasks run one at a time;
        // because core timeout is allowed, the idle thread ends after 60 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                1,
                60,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The unconfigurable wrapper keeps holders of the executor from changing its pool
        // settings.
        return Executors.unconfigurableExecutorService(executor).submit(initTask);
    }


    public AuthInitClient(Context context, ApiKeyOptions options) {
        // Both fields must be set before startInitTask, which reads them to build the task.
        this.context = context;
        this.options = options;
        this.initFuture = startInitTask();
    }
}
