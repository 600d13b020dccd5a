/*
 * Script function whose behaviour is picked by kind: 0 returns the app's package name, 1 returns
 * the network operator name, and any other kind looks up a parameter in the install referrer. The
 * referrer string is read once from shared preferences and cached in a static field on
 * QueryParser, shared by every instance. Each lookup then parses that string as a URL query.
 */
package app.interpreter;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import engine.MessengerBinder;
import resources.ViewFinder;

import java.util.Objects;

public final class DeviceInfoFunction implements Function {
    public Context context;

    /**
     * Selects the branch in evaluate; kinds 1 and 2 require a non-null context in the constructor.
     */
    public final int kind;

    public DeviceInfoFunction(Context context, int kind) {
        this.kind = kind;

        switch (kind) {
            case 1:
                Objects.requireNonNull(context, "null reference");
                this.context = context;
                break;
            case 2:
                Objects.requireNonNull(context, "null reference");
                this.context = context;
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final Value evaluate(MessengerBinder binder, Value... values) {
        switch (this.kind) {
            case 0:
                com.google.android.gms.common.internal.a_2.a(values != null);
                com.google.android.gms.common.internal.a_2.a(values.length == 0);
                return new StringValue(this.context.getPackageName());
            case 1:
                com.google.android.gms.common.internal.a_2.a(values != null);
                com.google.android.gms.common.internal.a_2.a(values.length == 0);
                Value value = InternalValue.UNDEFINED;
                // With no telephony service or no operator name, the result is undefined rather
                // than an empty string.
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
                if (telephonyManager != null) {
                    String carrier = telephonyManager.getNetworkOperatorName();
                    if (carrier != null) {
                        value = new StringValue(carrier);
                    }
                }
                return value;
            default:
                com.google.android.gms.common.internal.a_2.a(values != null);
                String key = null;
                // A missing or undefined first argument leaves key null, so extractParam returns
                // the whole referrer, or null when the referrer is empty.
                if (values.length > 0 && values[0] != InternalValue.UNDEFINED) {
                    key = ViewFinder.asString(Interpreter.evaluate(binder, values[0]));
                }
                Context context = this.context;
                // Double-checked lock, so only the first caller reads preferences and later calls
                // reuse the cached string, which is empty when nothing was stored. Example: a
                // stored value of "src=x&medium=y" with key "medium" gives "y".
                if (QueryParser.referrer == null) {
                    synchronized (QueryParser.class) {
                        if (QueryParser.referrer == null) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("gtm_install_referrer", 0);
                            QueryParser.referrer = sharedPreferences != null ? sharedPreferences.getString("referrer", "") : "";
                        }
                    }
                }
                String result = QueryParser.extractParam(QueryParser.referrer, key);
                // A parameter that is absent from the referrer gives undefined, not an empty
                // string.
                return result != null ? new StringValue(result) : InternalValue.UNDEFINED;
        }
    }
}
