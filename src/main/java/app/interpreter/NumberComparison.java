/*
 * Compares two doubles according to opcode: opcode 0 tests left >= right and every other opcode
 * tests left < right, so a NaN operand makes either test false.
 */
package app.interpreter;

public final class NumberComparison extends NumericComparisonFunction {
    public final int opcode;

    public NumberComparison(int opcode) {
        super();
        this.opcode = opcode;
    }

    @Override
    public final boolean compare(double left, double right) {
        switch (this.opcode) {
            case 0: {
                return !(left >= right) ? false : true;
            }
        }
        return !(left < right) ? false : true;
    }
}
