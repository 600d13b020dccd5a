/*
 * Runs one script built-in, picked by the opcode fixed at construction, over already-built Value
 * arguments: list operations (filter, join, pop, right-to-left reduce, slice, unshift),
 * comparisons, negation, variable and property assignment, division and subtraction, string
 * search, replace, split and upper-casing, URI decoding, encoding conversion, and delimiter-joined
 * escaping. Most cases first check argument count and types with Preconditions, so a mismatch
 * throws IllegalArgumentException before any work is done. Cases that take a callback invoke the
 * FunctionValue body with the same MessengerBinder they received. Opcode 9 also reads and updates
 * variables through that binder. appendEncoded and addChars serve only opcode 22.
 */
package app.interpreter;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import encoding.Hex;
import resources.ViewFinder;
import scope.MessengerBinder;
import strings.Splicer;

public final class ScriptFunction extends BaseFunction {
    /**
     * Selects the case that call runs; any value other than 0 to 22 falls to the default suffix
     * test.
     */
    public final int opcode;

    public ScriptFunction(int opcode) {
        super();
        this.opcode = opcode;
    }

    /**
     * Returns the result of the operation chosen by opcode. Several list cases change the list
     * they are given in place.
     */
    @Override
    public final Value call(MessengerBinder messengerBinder, Value... arguments) {
        switch (this.opcode) {
            // Filter: for each index, calls the callback with (element, index, list) and keeps the
            // elements whose result is truthy, in their original order, in a new list.
            case 0: {
                Objects.requireNonNull(arguments, "null reference");
                Preconditions.checkArgument(arguments.length == 2);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                Preconditions.checkArgument(arguments[1] instanceof FunctionValue);
                ListValue list = (ListValue) arguments[0];
                FunctionValue callBlock = (FunctionValue) arguments[1];

                List<Value> values = list.elements;
                int size = values.size();
                List<Value> filteredValues = new ArrayList<>();

                // The bound rechecks the live size on every pass, so if a callback shrinks the
                // list the loop stops instead of reading past its end. The fixed size also stops
                // elements appended during the loop from being visited.
                for (int i = 0; i < size && i < list.elements.size(); i++) {
                    // Indexes for which has returns false are skipped without calling the
                    // callback.
                    if (list.has(i)) {
                        Value callResult = callBlock.body.invoke(
                                messengerBinder,
                                new Value[]{values.get(i), new NumberValue((double) i), list});
                        if (ViewFinder.asBoolean(callResult)) {
                            filteredValues.add(values.get(i));
                        }
                    }
                }

                return new ListValue(filteredValues);
            }

            // Join: the separator defaults to "," when it is absent or undefined, and null or
            // undefined elements become empty strings, so ["a", null, "b"] gives "a,,b".
            case 1: {
                Objects.requireNonNull(arguments, "null reference");
                Preconditions.checkArgument(arguments.length == 1 || arguments.length == 2);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                List<Value> elements = ((ListValue) arguments[0]).elements;
                Value glue = arguments.length < 2 ? InternalValue.UNDEFINED : arguments[1];
                String strGlue = glue == InternalValue.UNDEFINED ? "," : ViewFinder.asString(glue);
                List<String> strElementsList = new ArrayList<>();
                for (Value elem : elements) {
                    strElementsList.add(elem != InternalValue.NULL && elem != InternalValue.UNDEFINED ? ViewFinder.asString(elem) : "");
                }
                return new StringValue(TextUtils.join(strGlue, strElementsList));
            }

            // Pop: removes and returns the last element of the list itself. An empty list yields
            // undefined instead of throwing.
            case 2: {
                Objects.requireNonNull(arguments, "null reference");
                Preconditions.checkArgument(arguments.length == 1);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                List<Value> elements = ((ListValue) arguments[0]).elements;
                return elements.isEmpty() ? InternalValue.UNDEFINED : elements.remove(elements.size() - 1);
            }

            // Reduce from the right: walks the indexes from high to low, passes (accumulator,
            // element, index, list) to the callback, and feeds each result back in as the
            // accumulator.
            case 3: {
                Objects.requireNonNull(arguments, "null reference");
                Preconditions.checkArgument(arguments.length == 2 || arguments.length == 3);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                Preconditions.checkArgument(arguments[1] instanceof FunctionValue);
                ListValue list = (ListValue) arguments[0];
                FunctionValue callBlock = (FunctionValue) arguments[1];

                int i;
                Value accumulator;
                List<Value> values = list.elements;
                int size = values.size();
                // With an initial value, every index from size-1 down to 0 is visited; for size 3
                // that is 2, 1, 0.
                if (arguments.length == 3) {
                    i = size - 1;
                    accumulator = arguments[2];
                } else {
                    // An empty list with no initial value throws IllegalStateException.
                    Preconditions.checkState(size > 0);
                    // Without an initial value, start from the last present element
                    int last = size - 1;
                    accumulator = list.get(last);
                    i = size - 2;
                    // This loop overwrites the defaults above with the highest index for which has
                    // is true. For [x, hole, hole] the accumulator becomes x and i becomes -1, so
                    // the callback never runs.
                    for (; last >= 0; last--) {
                        if (list.has(last)) {
                            accumulator = list.get(last);
                            i = last - 1;
                            break;
                        }
                    }
                    // If no index is present, last ends at -1 and this check throws.
                    Preconditions.checkState(last >= 0);
                }

                while (i >= 0) {
                    if (list.has(i)) {
                        accumulator = callBlock.body.invoke(
                                messengerBinder,
                                new Value[]{accumulator, values.get(i), new NumberValue((double) i), list});
                    }
                    i--;
                }

                return accumulator;
            }

            // Slice: the start and the optional end are clamped to [0, size], and negative values
            // count back from the end. For size 5, start -2 and end 10 become 3 and 5, giving the
            // last two elements.
            case 4: {
                Objects.requireNonNull(arguments, "null reference");
                Preconditions.checkArgument(arguments.length == 2 || arguments.length == 3);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                ListValue arg1 = (ListValue) arguments[0];
                int parsedArg1 = (int) ViewFinder.asInteger(arguments[1]);
                if (parsedArg1 < 0) {
                    parsedArg1 = Math.max(arg1.elements.size() + parsedArg1, 0);
                } else {
                    parsedArg1 = Math.min(parsedArg1, arg1.elements.size());
                }
                int parsedArg2 = arg1.elements.size();
                if (arguments.length == 3) {
                    parsedArg2 = (int) ViewFinder.asInteger(arguments[2]);
                    if (parsedArg2 < 0) {
                        parsedArg2 = Math.max(arg1.elements.size() + parsedArg2, 0);
                    } else {
                        parsedArg2 = Math.min(parsedArg2, arg1.elements.size());
                    }
                }
                // Using max(start, end) makes an end before the start give an empty list instead
                // of an exception. Copying into a new ArrayList separates the result from the
                // subList view of the source.
                return new ListValue(new ArrayList(arg1.elements.subList(parsedArg1, Math.max(parsedArg1, parsedArg2))));
            }

            // Unshift: inserts every argument after the list at the front, in the given order, and
            // returns the new length. With only the list argument, nothing is added.
            case 5: {
                Objects.requireNonNull(arguments, "null reference");
                Preconditions.checkArgument(arguments.length > 0);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                ListValue arg1 = (ListValue) arguments[0];
                List<Value> elements = new ArrayList();
                for (int i = 1; i < arguments.length; i++) {
                    elements.add(arguments[i]);
                }
                arg1.elements.addAll(0, elements);
                return new NumberValue((double) arg1.elements.size());
            }

            // Passes the two operands to lessThan in reverse order.
            case 6: {
                Preconditions.checkArgument(arguments.length == 2);
                return new BooleanValue(ViewFinder.lessThan(arguments[1], arguments[0]));
            }

            // Negates lessThanOrEqual applied to the operands in reverse order, (arguments[1],
            // arguments[0]).
            case 7: {
                Preconditions.checkArgument(arguments.length == 2);
                Value parsedArg0 = arguments[1];
                Value parsedArg1 = arguments[0];
                return new BooleanValue(Boolean.valueOf(!ViewFinder.lessThanOrEqual(parsedArg0, parsedArg1)));
            }

            // Negates the asNumber result by multiplying by -1, so 0 becomes -0.0.
            case 8: {
                Preconditions.checkArgument(arguments.length == 1);
                double parsedArg0 = ViewFinder.asNumber(arguments[0]);
                return new NumberValue(Double.valueOf(-1 * parsedArg0));
            }

            // Assigns to an existing variable. The name must be a StringValue the binder already
            // has, otherwise IllegalStateException is thrown; the assigned value is returned as
            // the result.
            case 9: {
                Preconditions.checkArgument(arguments.length == 2);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                String name = ((StringValue) arguments[0]).value;
                if (!messengerBinder.has(name)) {
                    String nameText = String.valueOf(name);
                    throw new IllegalStateException(nameText.length() != 0 ? "Attempting to assign to undefined variable ".concat(nameText) : new String("Attempting to assign to undefined variable "));
                }
                messengerBinder.update(name, arguments[1]);
                return arguments[1];
            }

            // Returns the last argument; zero arguments fail the precondition.
            case 10: {
                Preconditions.checkArgument(arguments.length > 0 ? true : false);
                return arguments[arguments.length - 1];
            }

            // Property assignment target[prop] = value; every path that does not throw returns
            // value. Null, undefined and special values are rejected up front.
            case 11: {
                Preconditions.checkArgument(arguments.length == 3);
                Value target = arguments[0];
                Value prop = arguments[1];
                Value value = arguments[2];

                Preconditions.checkArgument(target != InternalValue.NULL);
                Preconditions.checkArgument(target != InternalValue.UNDEFINED);
                Preconditions.checkArgument(!Interpreter.isSpecialValue(target));
                Preconditions.checkArgument(!Interpreter.isSpecialValue(prop));
                Preconditions.checkArgument(!Interpreter.isSpecialValue(value));
                // Assigning to a primitive target does nothing, and control goes straight to
                // returning value.
                if (!Interpreter.isPrimitive(target)) {
                    String propString = ViewFinder.asString(prop);

                    if (target instanceof MapValue) {
                        // A read-only map is left unchanged, but value is still returned as if the
                        // write happened.
                        if (((MapValue) target).readOnly) {
                            return value;
                        }
                    } else if (target instanceof ListValue) {
                        ListValue targetList = (ListValue) target;
                        // Assigning "length" on a list resizes it through setLength. The value
                        // must be finite and whole, so 2.5, Infinity or NaN fails the check.
                        if ("length".equals(propString)) {
                            double len = ViewFinder.asNumber(value);
                            boolean bIsInfinite = Double.isInfinite(len);
                            // True when len has a fractional part; NaN also makes it true, because
                            // NaN never equals itself.
                            boolean bEquals1 = len != Math.floor(len);
                            boolean bLooksNormal = true;
                            if (bIsInfinite || bEquals1) {
                                bLooksNormal = false;
                            }
                            Preconditions.checkArgument(bLooksNormal);

                            targetList.setLength((int) len);
                            return value;
                        }

                        // A prop counts as a list index only if its number is finite and
                        // non-negative and its string equals the plain integer text. So a prop
                        // whose string is "01" gives index 1, fails the text match, and is stored
                        // as a named property.
                        double numericProp = ViewFinder.asNumber(prop);
                        if (!Double.isInfinite(numericProp) && numericProp >= 0.0) {
                            int index = (int) numericProp;
                            if (propString.equals(Integer.toString(index))) {
                                targetList.set(index, value);
                                return value;
                            }
                        }
                    }

                    // Non-index keys on lists, keys on writable maps and keys on any other object
                    // target are stored as named properties through put.
                    target.put(propString, value);
                }

                return value;
            }

            // Division with explicit IEEE special cases: NaN if either side is NaN or both are
            // infinite. bNeg, the XOR of the two operand signs, picks the sign of any zero or
            // infinite result.
            case 12: {
                Preconditions.checkArgument(arguments.length == 2);
                double parsedArg0 = ViewFinder.asNumber(arguments[0]);
                double parsedArg1 = ViewFinder.asNumber(arguments[1]);
                double result;
                if (Double.isNaN(parsedArg0) || Double.isNaN(parsedArg1)) {
                    return new NumberValue(Double.NaN);
                }
                if (Double.isInfinite(parsedArg0) && Double.isInfinite(parsedArg1)) {
                    return new NumberValue(Double.NaN);
                }

                // Double.compare orders -0.0 below 0, so a -0.0 operand counts as negative;
                // tracing 1 / -0.0 reaches the signed-infinity branch and gives negative infinity.
                boolean bNeg = (Double.compare(parsedArg0, 0) < 0) ^ (Double.compare(parsedArg1, 0) < 0);
                // This branch is taken unless only the dividend is infinite. That case drops to
                // the end and gives a signed infinity, so -Infinity / 2 gives -Infinity.
                if (!Double.isInfinite(parsedArg0) || Double.isInfinite(parsedArg1)) {
                    // A finite number divided by an infinite one gives a zero signed by bNeg.
                    if (!Double.isInfinite(parsedArg0) && Double.isInfinite(parsedArg1)) {
                        result = bNeg ? -0.0 : 0.0;
                        return new NumberValue(result);
                    }
                    // 0 / 0 gives NaN; zero divided by any other finite divisor gives a signed
                    // zero.
                    if (parsedArg0 == 0) {
                        if (parsedArg1 == 0) {
                            return new NumberValue(Double.NaN);
                        }
                        result = bNeg ? -0.0 : 0.0;
                        return new NumberValue(result);
                    }
                    // At this point the dividend is finite and nonzero, so the condition comes
                    // down to a nonzero divisor, which uses plain division. A zero divisor,
                    // including -0.0, falls through to a signed infinity.
                    if (Double.isInfinite(parsedArg0) || parsedArg0 == 0 || parsedArg1 != 0) {
                        return new NumberValue(Double.valueOf(parsedArg0 / parsedArg1));
                    }
                    result = bNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                    return new NumberValue(result);
                }

                result = bNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                return new NumberValue(result);
            }

            // Subtraction written as add(a, -b): only the second operand is converted with
            // asNumber first, and the first is passed to add unchanged.
            case 13: {
                Preconditions.checkArgument(arguments.length == 2);
                Double parsedArg0 = ViewFinder.add(arguments[0], new NumberValue(ViewFinder.asNumber(arguments[1]) * -1));
                return new NumberValue(parsedArg0);
            }

            // Finds the first occurrence of search at or after an optional start, clamped to [0,
            // length], and returns -1 when it is absent. For "abcabc", "c" and 3 the result is 5.
            case 14: {
                Preconditions.checkArgument(arguments.length == 2 || arguments.length == 3);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                String text = ((StringValue) arguments[0]).value;
                String search = ViewFinder.asString(arguments[1]);
                double start = 0;
                if (arguments.length >= 3) {
                    start = ViewFinder.asInteger(arguments[2]);
                }
                start = Math.max(start, 0);
                start = Math.min(start, (double) text.length());
                return new NumberValue(Double.valueOf(text.indexOf(search, (int) start)));
            }

            // Replaces only the first occurrence of search. With one argument the text comes back
            // unchanged, and when there is no match no replacement function is called.
            case 15: {
                Preconditions.checkArgument(arguments.length > 0 && arguments.length <= 3);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                String text = ((StringValue) arguments[0]).value;

                if (arguments.length == 1) {
                    return new StringValue(text);
                }

                String search = ViewFinder.asString(arguments[1]);
                Value parsedArg2 = arguments.length < 3 ? InternalValue.UNDEFINED : arguments[2];

                int start = text.indexOf(search);
                if (start == -1) {
                    return new StringValue(text);
                }

                // A function replacement is called with (match, match index, whole text), and its
                // result is converted with asString like any other replacement value.
                if (parsedArg2 instanceof FunctionValue) {
                    FunctionValue func = (FunctionValue) parsedArg2;
                    parsedArg2 = func.body.invoke(
                            messengerBinder,
                            new Value[]{new StringValue(search), new NumberValue((double) start), new StringValue(text)});
                }
                String replacement = ViewFinder.asString(parsedArg2);

                // The text before the match, the replacement and the text after the match are the
                // pieces passed to Splicer.join.
                String beforeStr = text.substring(0, start);
                String afterStr = text.substring(search.length() + start);
                return new StringValue(Splicer.join(
                        androidx.lifecycle.s_2.a(afterStr,
                                androidx.lifecycle.s_2.a(replacement, String.valueOf(beforeStr).length())),
                        beforeStr, replacement, afterStr));
            }

            // Splits on the literal separator, since Pattern.quote removes any regex meaning. With
            // one argument, the result is a one-element list holding the original string value.
            case 16: {
                Preconditions.checkArgument(arguments.length == 1 || arguments.length == 2);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                List<Value> elements = new ArrayList<>();
                if (arguments.length == 1) {
                    elements.add(arguments[0]);
                } else {
                    String text = ((StringValue) arguments[0]).value;
                    String separator = ViewFinder.asString(arguments[1]);
                    boolean emptySeparator = separator.equals("");
                    // Limit -1 keeps trailing empty strings, so "a,b," splits into "a", "b" and
                    // "". An empty separator uses limit 0 and splits between characters.
                    String array[] = text.split(
                            Pattern.quote(separator),
                            emptySeparator ? 0 : -1);
                    // Skips a leading empty string that an empty-separator split can return, so an
                    // empty text with an empty separator gives an empty list.
                    boolean isInvalidEmpty = emptySeparator && array.length > 0 && array[0].equals("");
                    for (int i = (isInvalidEmpty ? 1 : 0); i < array.length; i++) {
                        elements.add(new StringValue(array[i]));
                    }
                }
                return new ListValue(elements);
            }

            // Upper-cases using the default locale, so the result can vary by device locale (for
            // example a Turkish dotted i), unlike opcode 18, which fixes English.
            case 17: {
                Preconditions.checkArgument(arguments.length == 1);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                String text = ((StringValue) arguments[0]).value;
                return new StringValue(text.toUpperCase());
            }

            case 18: {
                Preconditions.checkArgument(arguments.length == 1);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                String text = ((StringValue) arguments[0]).value;
                return new StringValue(text.toUpperCase(Locale.ENGLISH));
            }

            // URI decoding through OperationFunction.decodeUriExcept with an empty second
            // argument. With no argument, the string form of undefined is decoded, and an
            // UnsupportedEncodingException yields undefined.
            case 19: {
                Value parsedArg0;
                if (arguments.length > 0) {
                    parsedArg0 = arguments[0];
                    Objects.requireNonNull(parsedArg0, "null reference");
                } else {
                    parsedArg0 = InternalValue.UNDEFINED;
                }
                String encoded = ViewFinder.asString(parsedArg0);
                try {
                    return new StringValue(OperationFunction.decodeUriExcept(encoded, ""));
                } catch (UnsupportedEncodingException e) {
                    return InternalValue.UNDEFINED;
                }
            }

            case 20: {
                Preconditions.checkArgument(arguments.length == 1);
                return new BooleanValue(arguments[0] instanceof ListValue);
            }

            // Re-encodes input. Input formats are text (bytes in the default charset), base16,
            // base64 or base64url; output formats are base16, base64 or base64url. The defaults
            // are text in and base16 out, and the same flags apply to both decoding and encoding.
            case 21: {
                Preconditions.checkArgument(arguments.length > 0);
                String input = ViewFinder.asString(arguments[0]);
                String inputFormat = arguments.length > 1 ? ViewFinder.asString(arguments[1]) : "text";
                String outputFormat = arguments.length > 2 ? ViewFinder.asString(arguments[2]) : "base16";
                boolean omitPadding = arguments.length > 3 ? ViewFinder.asBoolean(arguments[3]) : false;
                // Base64 flags: 2 = NO_WRAP, 1 = NO_PADDING, 8 = URL_SAFE
                int flags = omitPadding ? 3 : 2;
                byte[] decodedBytes;
                try {
                    if ("text".equals(inputFormat)) {
                        decodedBytes = input.getBytes();
                    } else if ("base16".equals(inputFormat)) {
                        decodedBytes = Hex.decode(input);
                    } else if ("base64".equals(inputFormat)) {
                        decodedBytes = Base64.decode(input, flags);
                    } else if ("base64url".equals(inputFormat)) {
                        decodedBytes = Base64.decode(input, flags | 8);
                    } else {
                        String formatText = String.valueOf(inputFormat);
                        String message;
                        if (formatText.length() != 0) {
                            message = "Encode: unknown input format: ".concat(formatText);
                        } else {
                            message = new String("Encode: unknown input format: ");
                        }
                        throw new UnsupportedOperationException(message);
                    }
                } catch (IllegalArgumentException iAE) {
                    String formatText = String.valueOf(inputFormat);
                    String message;
                    if (formatText.length() != 0) {
                        message = "Encode: invalid input:".concat(formatText);
                    } else {
                        message = new String("Encode: invalid input:");
                    }
                    throw new RuntimeException(message);
                }

                // Unknown output formats throw only after the input has been decoded, and "text"
                // is not an accepted output format.
                if ("base16".equals(outputFormat)) {
                    return new StringValue(Hex.encode(decodedBytes));
                } else if ("base64".equals(outputFormat)) {
                    return new StringValue(Base64.encodeToString(decodedBytes, flags));
                } else if ("base64url".equals(outputFormat)) {
                    return new StringValue(Base64.encodeToString(decodedBytes, flags | 8));
                } else {
                    String formatText = String.valueOf(outputFormat);
                    String message;
                    if (formatText.length() != 0) {
                        message = "Encode: unknown output format: ".concat(formatText);
                    } else {
                        message = new String("Encode: unknown output format: ");
                    }
                    throw new RuntimeException(message);
                }
            }

            // Builds one string from a list, a map or a single value. List elements are separated
            // by elementDelim (default empty), and map entries become key, kvDelim (default "="),
            // value. The second argument picks the escaping: undefined means none, "url" means
            // percent-encoding, "backslash" means backslash-escaping, and any other string returns
            // an empty string.
            case 22: {
                Preconditions.checkArgument(arguments.length > 0);
                Value input = arguments[0];
                Value listDelim = arguments.length > 1 ? arguments[1] : InternalValue.UNDEFINED;
                String elementDelim = arguments.length > 2 && arguments[2] != InternalValue.UNDEFINED ? ViewFinder.asString(arguments[2]) : "";
                String kvDelim ="=";
                if (arguments.length > 3 && arguments[3] != InternalValue.UNDEFINED) {
                    kvDelim = ViewFinder.asString(arguments[3]);
                }

                Set escapeChars = null;
                int escape;
                if (listDelim != InternalValue.UNDEFINED) {
                    Preconditions.checkArgument(listDelim instanceof StringValue);
                    if ("url".equals(listDelim.stringValue())) {
                        escape = 1;
                    } else if ("backslash".equals(listDelim.stringValue())) {
                        escape = 2;
                        escapeChars = new HashSet();
                        ScriptFunction.addChars(escapeChars, elementDelim);
                        ScriptFunction.addChars(escapeChars, kvDelim);
                        // Backslash is removed from the set because appendEncoded doubles
                        // backslashes first; escaping it again would double them a second time.
                        escapeChars.remove('\\');
                    } else {
                        return new StringValue("");
                    }
                } else {
                    escape = 0;
                }

                StringBuilder output = new StringBuilder();
                if (input instanceof ListValue) {
                    boolean first = true;
                    for (Value value : ((ListValue) input).elements) {
                        if (!first) {
                            output.append(elementDelim);
                        }
                        first = false;
                        appendEncoded(output, ViewFinder.asString(value), escape, escapeChars);
                    }
                } else if (input instanceof MapValue) {
                    MapValue map = (MapValue) input;
                    Map<String, Value> original = map.properties;
                    boolean first = true;
                    // Entries follow the iteration order of the properties map, and each value is
                    // converted with asString before it is encoded.
                    for (String key : map.properties.keySet()) {
                        if (!first) {
                            output.append(elementDelim);
                        }
                        first = false;

                        String value = ViewFinder.asString(original.get(key));
                        ScriptFunction.appendEncoded(output, key, escape, escapeChars);
                        output.append(kvDelim);
                        ScriptFunction.appendEncoded(output, value, escape, escapeChars);
                    }
                } else {
                    ScriptFunction.appendEncoded(output, ViewFinder.asString(input), escape, escapeChars);
                }
                return new StringValue(output.toString());
            }

            default: {
                Preconditions.checkArgument(arguments.length == 2);
                String text = ViewFinder.asString(arguments[0]);
                String suffix = ViewFinder.asString(arguments[1]);
                return new BooleanValue(Boolean.valueOf(text.endsWith(suffix)));
            }
        }
    }

    /**
     * Appends text after escaping it for mode: 1 percent-encodes as UTF-8 with spaces as %20, 2
     * backslash-escapes, and any other mode appends the text unchanged.
     */
    public static void appendEncoded(StringBuilder stringBuilder, String text, int mode, Set<Character> unsafeChars) {
        switch (mode) {
            // 'url'
            case 1: {
                try {
                    // URLEncoder form-encodes a space as "+", so those are rewritten to %20. A
                    // literal plus in the input is already encoded as %2B and is not affected.
                    text = URLEncoder.encode(text, "UTF-8").replaceAll("\\+", "%20");
                } catch (UnsupportedEncodingException e) {}
                break;
            }
            // 'backslash'
            case 2: {
                String escapeSequenceReplacement;
                // Backslashes are doubled before the other escapes are added, so the backslashes
                // inserted below are not doubled themselves. With "=" in the set, a\=b becomes
                // a\\\=b.
                text = text.replace("\\", "\\\\");
                // unsafeChars must not be null in this mode; opcode 22 builds it only for
                // backslash mode.
                for (char unsafeChar : unsafeChars) {
                    String unsafeStr = ((Character) unsafeChar).toString();
                    String unsafeText = String.valueOf(unsafeStr);
                    String backslash = new String("\\");
                    escapeSequenceReplacement = unsafeText.length() != 0 ? backslash.concat(unsafeText) : backslash;
                    text = text.replace(unsafeStr, escapeSequenceReplacement);
                }
                break;
            }
        }
        stringBuilder.append(text);
    }

    /**
     * Adds each char of text to set; duplicates collapse, and an empty text adds nothing.
     */
    public static void addChars(Set<Character> set, String text) {
        for (int i = 0; i < text.length(); i++) {
            set.add(Character.valueOf(text.charAt(i)));
        }
    }

}
