/*
 * Interpreter function that takes no arguments and returns the device's Android API level as a
 * number value.
 */
package app.interpreter;

import android.os.Build;

import app.measurement.MessengerBinder;

public final class SdkVersionFunction implements Function {
    public SdkVersionFunction() {
    }

    @Override
    public final Value evaluate(MessengerBinder functionCallback, Value... args) {
        com.google.android.gms.common.internal.a_2.a(args != null);
        com.google.android.gms.common.internal.a_2.a(args.length == 0);
        // On an API 33 device, for example, this yields 33.0.
        return new NumberValue((double) Build.VERSION.SDK_INT);
    }
}
