/*
 * Script function taking no arguments that returns the app's user-visible label, which it reads
 * from the package manager for the context's own package name.
 */
package app.interpreter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import engine.MessengerBinder;

public final class AppNameFunction implements Function {
    public Context context;

    public AppNameFunction(Context context) {
        this.context = context;
    }

    @Override
    public final Value evaluate(MessengerBinder binder, Value... values) {
        com.google.android.gms.common.internal.a_2.a(values != null);
        com.google.android.gms.common.internal.a_2.a(values.length == 0);
        // If the package manager cannot find the context's package, the function returns an empty
        // string instead of letting the exception escape.
        try {
            PackageManager packageManager = this.context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 0);
            return new StringValue(packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            return new StringValue("");
        }
    }
}
