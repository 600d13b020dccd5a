/*
 * Script functions that read from or write to the current event of the runtime reached through the
 * holder, picked by kind. Kind 0 extracts a parameter from the data-layer value _ldl when its conv
 * parameter matches. Kind 1 reads a data-layer key with an optional default. Kind 2 logs a named
 * event to the measurement proxy. Failures in kind 0 produce empty strings and failures in kind 2
 * are logged, so script evaluation carries on in both cases.
 */
package app.interpreter;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import engine.MessengerBinder;
import measurement.MeasurementProxy;
import resources.ViewFinder;

import java.util.Objects;

public final class FunctionCallImpl extends BaseFunction {
    /**
     * Holds the measurement proxy for kind 2 and a context otherwise; only the kind 2 branch reads
     * it.
     */
    public final Object target;
    /**
     * Cast to RuntimeHolder in every branch of evaluate to reach the current event.
     */
    public final ListingFragment holder;

    public final int kind;

    public FunctionCallImpl(MeasurementProxy one, ListingFragment holder) {
        kind = 2;

        this.target = one;
        this.holder = holder;
    }

    /**
     * Context constructor; kind 1 skips the null check that the other kinds apply.
     */
    public FunctionCallImpl(Context context, ListingFragment holder, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                Objects.requireNonNull(context, "null reference");
                this.target = context;
                this.holder = holder;
                break;
            case 1:
                this.target = (Context) context;
                this.holder = holder;
                break;
        }
    }

    @Override
    public final Value evaluate(MessengerBinder binder, Value... values) {
        switch (kind) {
            case 0: {
                String param = null;
                // Without a first argument, or with it undefined, the result is an empty string.
                // Example: with _ldl "conv=42&src=ad", the arguments "42" and "src" give "ad".
                // With only "42", param stays null and the whole query comes back.
                if (values.length != 0 && values[0] != InternalValue.UNDEFINED) {
                    Object ldl = ((RuntimeHolder) this.holder).runtime.currentEvent.getDataLayer().get("_ldl");
                    if (ldl == null) {
                        return new StringValue("");
                    }
                    Value ldlValue = Interpreter.toValue(ldl);
                    // A non-string _ldl value is treated the same as a missing one.
                    if (!(ldlValue instanceof StringValue)) {
                        return new StringValue("");
                    }
                    String query = ((StringValue) ldlValue).value;
                    // a missing "conv" parameter counts as a mismatch
                    String conversion = QueryParser.extractParam(query, "conv");
                    if (conversion == null || !conversion.equals(ViewFinder.asString(values[0]))) {
                        return new StringValue("");
                    }
                    if (values.length > 1 && values[1] != InternalValue.UNDEFINED) {
                        param = ViewFinder.asString(values[1]);
                    }
                    String result = QueryParser.extractParam(query, param);
                    return result != null ? new StringValue(result) : new StringValue("");
                }
                return new StringValue("");
            }
            case 1: {
                com.google.android.gms.common.internal.a_2.a(values.length > 0);
                String key = ViewFinder.asString(values[0]);
                // The key is looked up as given; a null entry falls back to the second argument,
                // when one is supplied, before conversion.
                Object value = ((RuntimeHolder) this.holder).runtime.currentEvent.getDataLayer().get(key);
                if (value == null && values.length > 1) {
                    value = values[1];
                }
                return Interpreter.toValue(value);
            }
            default: {
                com.google.android.gms.common.internal.a_2.a(values.length == 1 || values.length == 2);
                com.google.android.gms.common.internal.a_2.a(values[0] instanceof StringValue);
                // The optional second argument must be a map of event parameters; it becomes a
                // Bundle, or null when absent.
                Value paramsValue = values.length > 1 ? values[1] : InternalValue.UNDEFINED;
                com.google.android.gms.common.internal.a_2.a(paramsValue == InternalValue.UNDEFINED || (paramsValue instanceof MapValue));
                EventTask eventTask = ((RuntimeHolder) this.holder).runtime.currentEvent;
                String eventName = ((StringValue) values[0]).value;
                Bundle bundle = paramsValue != InternalValue.UNDEFINED ? Interpreter.toBundle(((MapValue) paramsValue).value) : null;
                // The new event name is logged together with the triggering event's name and its
                // params.
                try {
                    ((MeasurementProxy) this.target).logEventInternal(eventTask.name, eventName, bundle, eventTask.getParams());
                } catch (RemoteException e) {
                    // String.valueOf turns a null message into "null", so the length check never
                    // sees null.
                    String message = String.valueOf(e.getMessage());
                    Logger2.error(message.length() != 0 ? "Error calling measurement proxy:".concat(message) : new String("Error calling measurement proxy:"));
                }
                // Always returns undefined, because this branch is called only for its side
                // effect.
                return InternalValue.UNDEFINED;
            }
        }
    }
}
