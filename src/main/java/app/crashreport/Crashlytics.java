/*
 * Gives callers the crash-reporting component registered on the app instance, and lets them attach
 * custom key/value pairs to reports. A value is first stored in the controller's metadata. Only
 * after that succeeds is the whole custom-key map handed to the controller's worker in a
 * CustomKeysWriter.
 */
package app.crashreport;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import appcore.AppInstance;

import java.util.Map;
import java.util.Objects;

import crashcore.CrashController;
import crashcore.CrashCore;
import crashcore.CustomKeysWriter;

public class Crashlytics {

    public final CrashCore core;

    @NonNull
    public static Crashlytics getInstance() {
        AppInstance app = AppInstance.getInstance();
        app.ensureActive();
        Crashlytics instance = app.components.get(Crashlytics.class);
        return Objects.requireNonNull(instance, "FirebaseCrashlytics component is not present.");
    }

    public void setCustomKey(@NonNull String key, @NonNull String value) {
        CrashController customData = this.core.controller;
        Objects.requireNonNull(customData);
        try {
            customData.metadata.setCustomKey(key, value);
        } catch (IllegalArgumentException ex) {
            // A rejected key or value is rethrown only when the context exists and passes the flag
            // check; otherwise it is logged and the method returns, so no write is scheduled.
            final Context context = customData.context;
            boolean debuggable = context != null && (context.getApplicationInfo().flags & 2) != 0;
            if (debuggable) {
                throw ex;
            }
            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            return;
        }
        Map<String, String> keyDataStorage = customData.metadata.getCustomKeys();
        customData.worker.submit(new CustomKeysWriter(customData, keyDataStorage));
    }

    public Crashlytics(@NonNull CrashCore core) {
        this.core = core;
    }

}
