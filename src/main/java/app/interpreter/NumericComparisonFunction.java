/*
 * Converts both arguments of a two-argument call to double and passes them to the subclass's
 * compare, returning the result as a BooleanValue.
 */
package app.interpreter;

import com.google.android.gms.common.internal.Preconditions;

import messenger.MessengerBinder;
import resources.ViewFinder;

public abstract class NumericComparisonFunction extends BaseFunction {
    public abstract boolean compare(double lhs, double rhs);

    @Override
    public final Value evaluate(MessengerBinder dataLayer, Value... args) {
        Preconditions.checkArgument(args.length == 2);
        double lhs;
        double rhs;
        try {
            lhs = ViewFinder.toDouble(args[0]);
            rhs = ViewFinder.toDouble(args[1]);
        } catch (IllegalArgumentException e) {
            return new BooleanValue(Boolean.FALSE);
        }
        // NaN on either side yields false before compare runs, so subclasses never see NaN
        // operands.
        if (Double.isNaN(lhs) || Double.isNaN(rhs)) {
            return new BooleanValue(Boolean.FALSE);
        }
        return new BooleanValue(compare(lhs, rhs));
    }
}
