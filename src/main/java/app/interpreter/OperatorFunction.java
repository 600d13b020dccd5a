/*
 * Runs one built-in operation of a small script interpreter, chosen by a fixed opcode: list
 * operations, comparisons, typeof, for-in and switch control flow, property reads, string and
 * regex helpers, URI encoding and logging. execute dispatches on opcode, converts operands through
 * ViewFinder helpers and wraps each result in a Value. The control-flow opcodes call back into
 * Interpreter with the same MessengerBinder and pass CONTINUE, BREAK or return markers up to the
 * caller. encodeUri is the percent-encoder behind the URI branch.
 */
package app.interpreter;

import app.runtime.MessengerBinder;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import resources.ViewFinder;

public final class OperatorFunction extends BaseFunction {
    /**
     * Selects the branch in execute; any value outside 0 to 25 goes to the default regex-test
     * branch.
     */
    public final int opcode;

    public OperatorFunction(int opcode) {
        super();
        this.opcode = opcode;
    }

    /**
     * Operands arrive as Value objects, and MessengerBinder is the scope that for-in, switch and
     * substring use to assign variables or evaluate nested code. Most branches build a new Value,
     * but reverse and push change the given list in place.
     */
    @Override
    public final Value execute(MessengerBinder MessengerBinder, Value... params) {
        Value result;

        switch (this.opcode) {
            case 0: { // array concat
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length > 0);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof ListValue);

                // The result is a new list, so the first list is left unchanged. List arguments
                // after it are flattened one level and anything else is appended as one element,
                // e.g. [1], [2,3], 4 gives [1,2,3,4].
                ListValue first = (ListValue)params[0];
                List<Value> list = new ArrayList<>();

                for (Value value : first.elements) {
                    list.add(value);
                }
                for (int i = 1; i < params.length; i++) {
                    if (params[i] instanceof ListValue) {
                        for (Value value : ((ListValue)params[i]).elements) {
                            list.add(value);
                        }
                    } else {
                        list.add(params[i]);
                    }
                }
                return new ListValue(list);
            }
            case 1: { // array forEach
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof ListValue);

                com.google.android.gms.common.internal.a_2.a(params[1] instanceof FunctionValue);

                ListValue array = (ListValue)params[0];
                FunctionValue callback = (FunctionValue)params[1];
                List<Value> elements = array.elements;
                // The length is read once before the loop, so elements the callback appends are
                // not visited. The second bound stops the loop if the callback shrinks the list.
                int size = elements.size();

                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    // Indices for which has returns false are skipped. The callback receives the
                    // element, its index and the list itself.
                    if (array.has(i)) {
                        callback.function.evaluate(MessengerBinder, elements.get(i), new NumberValue((double)i), array);
                    }
                }
                return InternalValue.UNDEFINED;
            }
            case 2: { // array lastIndexOf
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length > 0 && params.length <= 3);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof ListValue);

                ListValue array = (ListValue)params[0];
                Value target = params.length < 2 ? InternalValue.UNDEFINED : params[1];
                List<Value> elements = array.elements;
                int size = elements.size();
                // Without a third argument the search starts at the last element.
                int index = size - 1;

                if (params.length == 3) {
                    // A negative start counts back from the end, and a larger one is capped at the
                    // last index. With 5 elements, -2 starts at 3 and 10 starts at 4; -7 gives -2,
                    // so the loop never runs and -1 is returned.
                    int fromIndex = (int)ViewFinder.toInteger(params[2]);
                    if (fromIndex < 0) {
                        index = size - Math.abs(fromIndex);
                    } else {
                        index = Math.min(fromIndex, index);
                    }
                }

                // Stays -1 when the search reaches index 0 without a match.
                int found = -1;
                for (; index >= 0; index--) {
                    if (array.has(index) && ViewFinder.strictEquals(target, elements.get(index))) {
                        found = index;
                        break;
                    }
                }
                return new NumberValue((double)found);
            }
            case 3: { // array push, returns the new length
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length > 0);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof ListValue);

                ListValue array = (ListValue)params[0];
                int size = array.elements.size();
                // The list is first grown to its final length, then the new values are written
                // from the old end. With 2 elements plus x and y, the length becomes 4, indices 2
                // and 3 are written and 4 is returned.
                array.setLength(params.length + size - 1);

                for (int i = 1; i < params.length; i++) {
                    array.set(size, params[i]);
                    size++;
                }
                return new NumberValue((double)size);
            }
            case 4: { // array reverse
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length == 1);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof ListValue);

                // Reverses the backing list in place and returns the same ListValue, not a copy.
                Collections.reverse(((ListValue)params[0]).elements);
                return params[0];
            }
            case 5: { // array some
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof ListValue);

                com.google.android.gms.common.internal.a_2.a(params[1] instanceof FunctionValue);

                ListValue array = (ListValue)params[0];
                FunctionValue callback = (FunctionValue)params[1];
                List<Value> elements = array.elements;
                int size = elements.size();
                boolean found = false;

                // found stops the loop at the first callback result that ViewFinder.toBoolean
                // turns true, so later elements are never passed to the callback.
                for (int i = 0; !found && i < size && i < array.elements.size(); i++) {
                    if (array.has(i)) {
                        found |= ViewFinder.toBoolean(callback.function.evaluate(MessengerBinder, elements.get(i), new NumberValue((double)i), array));
                    }
                }
                return new BooleanValue(found);
            }
            case 6: { // loose inequality
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                Value a_value = params[0];
                Value b_value = params[1];

                /*
                 * Maps, lists and functions are compared by their string form.
                 */
                Value a = a_value;
                Value b = b_value;

                if (a_value instanceof MapValue || a_value instanceof ListValue || a_value instanceof FunctionValue) {
                    a = new StringValue(ViewFinder.asString(a_value));
                }

                if (b_value instanceof MapValue || b_value instanceof ListValue || b_value instanceof FunctionValue) {
                    b = new StringValue(ViewFinder.asString(b_value));
                }

                boolean result2 = false;

                // The comparison runs only when both sides are strings or both convert to non-NaN
                // numbers. Otherwise the result stays false, so a NaN operand yields false here
                // rather than true.
                if ((a instanceof StringValue && b instanceof StringValue) || (!Double.isNaN(ViewFinder.toNumber(a)) && !Double.isNaN(ViewFinder.toNumber(b)))) {
                    result2 = !ViewFinder.looseEquals(a,b);
                }

                return new BooleanValue(result2);
            }
            case 7: { // loose equality
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                // Unlike opcode 6, the operands go to looseEquals without any string conversion.
                return new BooleanValue(ViewFinder.looseEquals(params[0], params[1]));
            }
            case 8: { // logical not
                com.google.android.gms.common.internal.a_2.a(params.length == 1);

                return new BooleanValue(!ViewFinder.toBoolean(params[0]));
            }
            case 9: { // returns the first operand
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                // The second operand is ignored; only its presence as one of two operands is
                // required.
                return params[0];
            }
            case 10: { // typeof
                com.google.android.gms.common.internal.a_2.a(params.length == 1);

                com.google.android.gms.common.internal.a_2.a(!(params[0] instanceof ProcedureValue));

                com.google.android.gms.common.internal.a_2.a(!Interpreter.isControlValue(params[0]));

                String typeof;
                // UNDEFINED is tested by identity before the type checks. Anything matching none
                // of the listed value types, such as a map or list, reports "object".
                if (params[0] == InternalValue.UNDEFINED) {
                    typeof = "undefined";
                } else if (params[0] instanceof BooleanValue) {
                    typeof = "boolean";
                } else if (params[0] instanceof NumberValue) {
                    typeof = "number";
                } else if (params[0] instanceof StringValue) {
                    typeof = "string";
                } else if (params[0] instanceof FunctionValue) {
                    typeof = "function";
                } else {
                    typeof = "object";
                }
                return new StringValue(typeof);
            }
            case 11: { // array literal
                List<Value> list = new ArrayList<>();

                // Elements are stored in argument order as given; a nested ListValue stays one
                // element and is not flattened.
                for (Value value : params) {
                    com.google.android.gms.common.internal.a_2.a(!(value instanceof InternalValue) || value == InternalValue.UNDEFINED || value == InternalValue.NULL);

                    list.add(value);
                }
                return new ListValue(list);
            }
            case 12: { // for-in loop
                Objects.requireNonNull(params, "null reference");
                com.google.android.gms.common.internal.a_2.a(params.length == 3);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                String name = ((StringValue)params[0]).value;
                // The loop variable must already exist in the scope, because each key is written
                // into it with assign.
                boolean declared = MessengerBinder.hasVariable(name);

                com.google.android.gms.common.internal.a_2.a(declared);

                Value enumerable = params[1];
                Objects.requireNonNull(enumerable, "null reference");

                Value actions = params[2];

                com.google.android.gms.common.internal.a_2.a(actions instanceof ListValue);

                List<Value> statements = ((ListValue)actions).elements;

                // Iteration runs over the keys from keyIterator of the enumerable, not over its
                // values.
                Iterator<Value> values = enumerable.keyIterator();
                InternalValue iv;

                while (values.hasNext()) {
                    Value value = values.next();

                    MessengerBinder.assign(name, value);
                    // The body runs once per key with the same statement list. BREAK ends the loop
                    // and yields UNDEFINED, and any result whose isReturn is set is passed to the
                    // caller at once.
                    iv = Interpreter.execute(MessengerBinder, statements);
                    if (iv == InternalValue.BREAK) {
                        break;
                    }
                    if (iv.isReturn) {
                        return iv;
                    }
                }
                return InternalValue.UNDEFINED;
            }
            case 13: { // property access
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                Value a_container = params[0];
                Value a_property  = params[1];
                boolean isString = a_container instanceof StringValue;

                com.google.android.gms.common.internal.a_2.a(isString || !Interpreter.isPrimitive(a_container));

                com.google.android.gms.common.internal.a_2.a(!Interpreter.isControlValue(a_container));

                com.google.android.gms.common.internal.a_2.a(!Interpreter.isControlValue(a_property));

                // The property name is the string form of the key, and every later index check
                // compares against it.
                String a_propertyName = ViewFinder.asString(a_property);

                if (a_container instanceof ListValue) {
                    ListValue array = (ListValue)a_container;
                    if ("length".equals(a_propertyName)) {
                        return new NumberValue((double)array.elements.size());
                    } else {
                        final double index = ViewFinder.toNumber(a_property);

                        // A numeric key counts as an index only if it is integral and its name
                        // equals Integer.toString of that integer. A name like "1.5" or "02" is
                        // therefore not read as an index and falls through to getProperty.
                        if (index == Math.floor(index)) {
                            int integral = (int)index;

                            String integerIndexString = Integer.toString(integral);
                            if (a_propertyName.equals(integerIndexString)) {
                                Value a_return = array.get(integral);
                                // When get yields UNDEFINED, the lookup falls through to
                                // getProperty on the list.
                                if (a_return != InternalValue.UNDEFINED) {
                                    return a_return;
                                }
                            }
                        }
                    }
                } else if (isString) {
                    StringValue string = (StringValue)a_container;
                    if ("length".equals(a_propertyName)) {
                        return new NumberValue((double)string.value.length());
                    } else {
                        final double index = ViewFinder.toNumber(a_property);

                        if (index == Math.floor(index)) {
                            int integral = (int)index;

                            String integerIndexString = Integer.toString(integral);
                            if (a_propertyName.equals(integerIndexString)) {
                                // An out-of-range index on a string, e.g. "5" on "abc", gives
                                // UNDEFINED. So does any non-index name other than length, since
                                // strings never reach getProperty.
                                if (integral >= 0 && integral < string.value.length()) {
                                    return new StringValue(String.valueOf(string.value.charAt(integral)));
                                }
                                return InternalValue.UNDEFINED;
                            }
                        }
                    }

                    return InternalValue.UNDEFINED;
                }

                // Maps, functions and other non-primitive containers, and lists whose index lookup
                // did not return, are resolved by name here.
                return a_container.getProperty(a_propertyName);
            }
            case 14: { // switch statement
                com.google.android.gms.common.internal.a_2.a(params.length == 3);

                com.google.android.gms.common.internal.a_2.a(params[1] instanceof ListValue);

                com.google.android.gms.common.internal.a_2.a(params[2] instanceof ListValue);

                Value key = params[0];
                ListValue labels = (ListValue)params[1];
                ListValue actions = (ListValue)params[2];

                com.google.android.gms.common.internal.a_2.a(actions.elements.size() <= labels.elements.size() + 1);

                boolean match = false;

                for (int i = 0; i < labels.elements.size(); i++) {
                    // Labels are evaluated in order until one is strictly equal to the key. After
                    // that, match stays true, so every later action runs without evaluating its
                    // label, giving switch fall-through.
                    if (match || ViewFinder.strictEquals(key, Interpreter.evaluate(MessengerBinder, labels.elements.get(i)))) {

                        // For example, labels [1, 2], actions [a, b, d] and key 2 run b and then
                        // the default d, unless b yields BREAK, which ends the switch with
                        // UNDEFINED.
                        result = Interpreter.evaluate(MessengerBinder, actions.elements.get(i));
                        match = true;

                        if (result instanceof InternalValue) {
                            // CONTINUE and return markers are handed back unchanged so an
                            // enclosing loop or function can act on them. BREAK is consumed here
                            // because it only leaves the switch.
                            if (result == InternalValue.CONTINUE) {
                                return result;
                            }

                            if (((InternalValue)result).isReturn) {
                                return result;
                            }

                            else if (result == InternalValue.BREAK) {
                                return InternalValue.UNDEFINED;
                            }
                        }
                    }
                }

                // An extra trailing action is the default branch.
                if (labels.elements.size() < actions.elements.size()) {
                    // The default action runs both when no label matched and when a matched branch
                    // fell through without BREAK. A BREAK from it needs no handling because the
                    // switch ends anyway.
                    result = Interpreter.evaluate(MessengerBinder, actions.elements.get(actions.elements.size() - 1));

                    if (result instanceof InternalValue) {
                        if (result == InternalValue.CONTINUE) {
                            return result;
                        }
                        if (((InternalValue)result).isReturn) {
                            return result;
                        }
                    }
                }
            }
            return InternalValue.UNDEFINED;

            case 15: { // JavaScript-style remainder
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                // Both operands are converted to numbers first. The special cases below are
                // checked in order before Java's floating-point remainder is used.
                double a = ViewFinder.toNumber(params[0]);
                double b = ViewFinder.toNumber(params[1]);

                if (Double.isNaN(a) || Double.isNaN(b)) {
                    return new NumberValue(Double.NaN);
                }

                // An infinite dividend or a zero divisor gives NaN. A finite dividend with an
                // infinite divisor is returned as is, e.g. 7 and Infinity give 7.
                if (Double.isInfinite(a) || b == 0) {
                    return new NumberValue(Double.NaN);
                } else if (!Double.isInfinite(a) && Double.isInfinite(b)) {
                    return new NumberValue(a);
                } else if (a == 0 && b != 0 && !Double.isInfinite(b)) {
                    return new NumberValue(a);
                } else {
                    // Java's % keeps the sign of the dividend: 5.5 % 2 is 1.5 and -7 % 3 is -1.
                    double c = a % b;
                    return new NumberValue(c);
                }
            }
            case 16: { // string charAt
                com.google.android.gms.common.internal.a_2.a(params.length == 1 || params.length == 2);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                String string = ((StringValue)params[0]).value;
                // Without an index argument the first character is returned. Any index outside the
                // string gives an empty string rather than UNDEFINED.
                int index = 0;

                if (params.length == 2) {
                    index = (int)ViewFinder.toInteger(params[1]);
                }

                if (index < 0 || index >= string.length()) {
                    return new StringValue("");
                } else {
                    return new StringValue(String.valueOf(string.charAt(index)));
                }
            }
            case 17: { // string lastIndexOf
                com.google.android.gms.common.internal.a_2.a(params.length == 2 || params.length == 3);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                String string = ((StringValue)params[0]).value;
                String target = ViewFinder.asString(params[1]);

                // Without a usable start position the search covers the whole string; a third
                // argument that converts to NaN is treated as absent.
                double position = Double.POSITIVE_INFINITY;

                if (params.length == 3 && !Double.isNaN(ViewFinder.toNumber(params[2]))) {
                    position = ViewFinder.toInteger(params[2]);
                }

                // The start is clamped to 0..length before String.lastIndexOf. In "abcabc",
                // searching "c" with no position starts at 6 and gives 5, position 2 gives 2, and
                // -3 starts at 0 and gives -1.
                position = Math.max(position, 0);
                position = Math.min(position, string.length());
                int index = string.lastIndexOf(target, (int)position);

                return new NumberValue((double)index);
            }
            case 18: { // string search
                com.google.android.gms.common.internal.a_2.a(params.length == 1 || params.length == 2);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                String input = ((StringValue)params[0]).value;

                String regex = "";

                if (params.length >= 2) {
                    regex = ViewFinder.asString(params[1]);
                }

                // The argument is compiled as a Java regular expression with no flags, and the
                // start offset of the first match is returned, or -1. An invalid pattern is not
                // caught here, so PatternSyntaxException reaches the caller.
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(input);

                if (matcher.find()) {
                    double index = matcher.start();
                    return new NumberValue(index);
                } else {
                    return new NumberValue(-1.0);
                }
            }
            case 19: { // string substring
                com.google.android.gms.common.internal.a_2.a(params.length > 0 && params.length <= 3);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                String string = ((StringValue)params[0]).value;

                Value a_start = InternalValue.UNDEFINED;
                if (params.length >= 2) {
                    a_start = params[1];
                }

                int start = (int)ViewFinder.toInteger(a_start);

                int end = string.length();

                // Unlike the start, the end operand goes through Interpreter.evaluate before
                // conversion. An UNDEFINED end keeps the full length.
                if (params.length == 3 && params[2] != InternalValue.UNDEFINED) {
                    Value a_end = Interpreter.evaluate(MessengerBinder, params[2]);
                    end = (int)ViewFinder.toInteger(a_end);
                }

                start = Math.max(start, 0);
                end   = Math.max(end, 0);
                start = Math.min(start, string.length());
                end   = Math.min(end, string.length());

                // Both bounds are clamped into 0..length and then ordered, so swapped bounds still
                // work: "hello" with 4 and 1 gives "ell", and with -3 and 2 gives "he".
                int min = Math.min(start, end);
                int max = Math.max(start, end);

                return new StringValue(string.substring(min, max));
            }
            case 20: { // string toLowerCase
                com.google.android.gms.common.internal.a_2.a(params.length == 1);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                String string = ((StringValue)params[0]).value;
                // Locale.ENGLISH makes lowercasing independent of the device locale, so "I" always
                // becomes "i".
                return new StringValue(string.toLowerCase(Locale.ENGLISH));
            }
            case 21: { // string trim
                com.google.android.gms.common.internal.a_2.a(params.length == 1);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                final String string = ((StringValue)params[0]).value;
                // String.trim removes leading and trailing characters up to U+0020, including tabs
                // and newlines.
                return new StringValue(string.trim());
            }
            case 22: { // encodeURI
                Value a_unencoded = ((params.length > 0) ? Objects.requireNonNull(params[0], "null reference") : InternalValue.UNDEFINED);

                String unencoded = ViewFinder.asString(a_unencoded);

                String encoded;
                try {
                    // Characters in these four sets are copied as they are. Everything else,
                    // including space, is percent-encoded as UTF-8 by encodeUri.
                    String RESERVED = "#;/?:@&=+$,";
                    String ALPHA   = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"; // Letters
                    String MARK    = "-_.!~*'()"; // Unreserved marks
                    String DIGIT   = "0123456789"; // Digits
                    encoded = encodeUri(unencoded, RESERVED + ALPHA + MARK + DIGIT);
                } catch (UnsupportedEncodingException e) {
                    return InternalValue.UNDEFINED;
                }
                return new StringValue(encoded);
            }
            case 23: { // log a message at the given level
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                com.google.android.gms.common.internal.a_2.a(params[0] instanceof StringValue);

                // params[0] is the level code and params[1] is the message in its string form;
                // only "e", "i", "v" and "w" are accepted.
                String first = ViewFinder.asString(params[1]);
                String level = ((StringValue)params[0]).value;

                switch(level) {
                    case "e":
                        Logger2.error(first);
                        break;
                    case "i":
                        Logger2.info(first);
                        break;
                    case "v":
                        Logger2.verbose(first);
                        break;
                    case "w":
                        Logger2.warn(first);
                        break;
                    default:
                        // An unknown level is not logged but raised as IllegalArgumentException
                        // naming the bad code.
                        final String last = String.valueOf(((StringValue)params[0]).value);
                        throw new IllegalArgumentException("Invalid logging level: ".concat(last));
                }

                return InternalValue.UNDEFINED;
            }
            case 24: { // regex group extraction
                com.google.android.gms.common.internal.a_2.a(params.length >= 2);

                // An UNDEFINED text or pattern yields UNDEFINED before any conversion.
                if (params[0] == InternalValue.UNDEFINED || params[1] == InternalValue.UNDEFINED) {
                    return InternalValue.UNDEFINED;
                }

                String text = ViewFinder.asString(params[0]);
                String regex = ViewFinder.asString(params[1]);

                // The optional third argument turns on case-insensitive matching. The fourth picks
                // the capture group and defaults to group 1.
                boolean caseInsensitive = (params.length > 2 && params[2] != InternalValue.UNDEFINED && ViewFinder.toBoolean(params[2])
                );

                int index = 1;

                if (params.length > 3 && params[3] != InternalValue.UNDEFINED) {
                    // A group number that is not a NumberValue, or that is negative or infinite,
                    // makes the result UNDEFINED; 0 is allowed and selects the whole match.
                    if (params[3] instanceof NumberValue) {
                        double value = ViewFinder.toInteger(params[3]);

                        if (Double.isInfinite(value) || value < 0) {
                            return InternalValue.UNDEFINED;
                        }
                        index = (int)value;
                    } else {
                        return InternalValue.UNDEFINED;
                    }
                }

                String matchStr = null;

                try {
                    Pattern pattern;
                    int flags = Pattern.UNICODE_CASE;
                    if (caseInsensitive) {
                        flags |= Pattern.CASE_INSENSITIVE;
                    }
                    pattern = Pattern.compile(regex, flags);

                    Matcher matcher = pattern.matcher(text);

                    // Only the first match is used. For text "id=42", pattern "id=(\d+)" and group
                    // 1 the result is "42", while group 2 gives UNDEFINED because groupCount is 1.
                    // A group that exists but took no part in the match also gives UNDEFINED,
                    // since group returns null.
                    if (matcher.find() && matcher.groupCount() >= index) {
                        matchStr = matcher.group(index);
                    }

                    if (matchStr != null) {
                        result = new StringValue(matchStr);
                    } else {
                        result = InternalValue.UNDEFINED;
                    }
                } catch (PatternSyntaxException e) {
                    result = InternalValue.UNDEFINED;
                }
                return result;
            }
            case 25: { // string equality
                com.google.android.gms.common.internal.a_2.a(params.length == 2);

                // Both operands are compared by their string forms, so values of different types
                // are equal when they print the same.
                String a = ViewFinder.asString(params[0]);
                String b = ViewFinder.asString(params[1]);
                return new BooleanValue(a.equals(b));
            }
            default: { // regex test
                // Reached for opcode 26 and for any other unlisted value.
                com.google.android.gms.common.internal.a_2.a(params.length == 2 || params.length == 3);

                String text = ViewFinder.asString(params[0]);
                String regex = ViewFinder.asString(params[1]);

                // Case-insensitive matching is on only when the third operand's string form is
                // "true" in any letter case. find succeeds on a match anywhere in the text, and an
                // invalid pattern returns false.
                boolean caseInsensitive = params.length >= 3 && "true".equalsIgnoreCase(ViewFinder.asString(params[2]));
                int flags = Pattern.UNICODE_CASE;
                if (caseInsensitive) {
                    flags |= Pattern.CASE_INSENSITIVE;
                }

                BooleanValue matches;
                try {
                    matches = new BooleanValue(Pattern.compile(regex, flags).matcher(text).find());
                } catch (PatternSyntaxException e) {
                    matches = new BooleanValue(Boolean.FALSE);
                }
                return matches;
            }
        }
    }

    /**
     * Percent-encodes each character of unencoded that is not in whitelist, one code point at a
     * time, as its UTF-8 bytes: "é" becomes "%C3%A9" and a surrogate pair becomes four escapes.
     * Throws UnsupportedEncodingException when a high surrogate is not followed by a low one.
     */
    public static String encodeUri(final String unencoded, String whitelist) throws UnsupportedEncodingException {
        StringBuilder encoded = new StringBuilder();

        Charset utf_8 = Charset.forName("UTF-8");

        for (int i = 0; i < unencoded.length(); ++i) {
            // Works on UTF-16 units, and a whitelisted unit is copied unchanged.
            char codePoint = unencoded.charAt(i);
            if (whitelist.indexOf(codePoint) != -1) {
                encoded.append(codePoint);
                continue;
            }

            /* If the character is a high surrogate, require that it is followed by a 
             * low surrogate. */
            int codeUnits = Character.charCount(codePoint);
            // charCount of a single char is 1, so a high surrogate is widened here to take its low
            // surrogate with it.
            if (Character.isHighSurrogate(codePoint)) {
                if (i + 1 >= unencoded.length()) {
                    throw new UnsupportedEncodingException();
                }
                if (!Character.isLowSurrogate(unencoded.charAt(i + 1))) {
                    throw new UnsupportedEncodingException();
                }
                codeUnits = 2;
            }

            byte[] bytes = (unencoded.substring(i, i + codeUnits)).getBytes(utf_8);
  
            for (int byteIndex = 0; byteIndex < bytes.length; ++byteIndex) {
                encoded.append("%");
                // Each byte gives two uppercase hex digits. The mask after the shift drops sign
                // extension, so byte 0xC3 yields "C" and then "3".
                encoded.append(Character.toUpperCase(Character.forDigit((bytes[byteIndex] >> 4) & 0xF, 16)));
                encoded.append(Character.toUpperCase(Character.forDigit(bytes[byteIndex] & 0xF , 16)));
            }
            // Skips the low surrogate already encoded together with its high surrogate.
            i += codeUnits - 1;
        }

        return encoded.toString().replaceAll(" ", "%20");
    }
}
