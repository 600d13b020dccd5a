/*
 * Returns a version string that StringUtil.concat builds from a fixed prefix and the device's
 * Android API level; it accepts no parameters.
 */
package app.interpreter;

import android.os.Build;
import app.runtime.MessengerBinder;
import app.task.StringUtil;

public final class VersionFunction implements Function {
    @Override
    public final Value evaluate(MessengerBinder MessengerBinder, Value... params) {
    
        com.google.android.gms.common.internal.a_2.a(params != null);
        com.google.android.gms.common.internal.a_2.a(params.length == 0);

        // Version prefix followed by the platform API level.
        return new StringValue(StringUtil.concat(16, "5.06-", Build.VERSION.SDK_INT));
    }
}
