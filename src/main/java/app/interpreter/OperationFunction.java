/*
 * Runs one of a fixed set of built-in script operations, chosen by the integer opcode given at
 * construction, on interpreter values. The operations cover list traversal and mutation that call
 * back into interpreted functions with the caller's region, script-style comparison and arithmetic
 * with type coercion, control-flow helpers that pass on abrupt completions, string work, URI
 * encoding and decoding, and hashing. The opcode is the only state, so one instance always runs
 * the same operation. Bad operand counts or types fail early through checkArgument or checkState
 * before any work is done.
 */
package app.interpreter;

import static com.google.android.gms.common.internal.Preconditions.checkArgument;
import static com.google.android.gms.common.internal.Preconditions.checkNotNull;
import static com.google.android.gms.common.internal.Preconditions.checkState;

import androidx.lifecycle.Text;
import encoding.Hex;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import messenger.MessengerBinder;
import resources.ViewFinder;
import task.Messages;

public final class OperationFunction extends BaseFunction {
  public final int opcode;

  public OperationFunction(int opcode) {
    this.opcode = opcode;
  }

  @Override
  public final Value on(MessengerBinder region, Value... operands) {
    // Opcodes 0 to 27 each pick one operation; any other value, including negatives, falls to the
    // default and runs startsWithOp.
    switch (opcode) {
      case 0:
        return andOp(region, operands);
      case 1:
        return indexOfOp(operands);
      case 2:
        return mapOp(region, operands);
      case 3:
        return reduceOp(region, operands);
      case 4:
        return removeOp(operands);
      case 5:
        return sortOp(region, operands);
      case 6:
        return spliceOp(operands);
      case 7:
        return compareOp(operands);
      case 8:
        return equalsOp(operands);
      case 9:
        return lessThanOp(operands);
      case 10:
        return notEqualOp(operands);
      case 11:
        return voidOp(operands);
      case 12:
        return applyOp(region, operands);
      case 13:
        return fixDirectOp(region, operands);
      case 14:
        return createObjectOp(operands);
      case 15:
        return runOp(region, operands);
      case 16:
        return castOp(operands);
      case 17:
        return addOp(operands);
      case 18:
        return multiplyOp(operands);
      case 19:
        return concatenateOp(operands);
      case 20:
        return matchOp(operands);
      case 21:
        return subStrOp(operands);
      case 22:
        return lowerCaseOp(operands);
      case 23:
        return simpleStringOp(operands);
      case 24:
        return decodeUriOp(operands);
      case 25:
        return encodeUriOp(operands);
      case 26:
        return hashOp(operands);
      case 27:
        return containsOp(operands);
      default:
        return startsWithOp(operands);
    }
  }

  /**
   * Calls the callback with (element, index, list) for each present element and ANDs the
   * truthiness of the results; an empty list, or one of only holes, gives true.
   */
  private Value andOp(MessengerBinder region, Value... operands) {
    checkNotNull(operands);
    checkArgument(operands.length == 2);
    checkArgument(operands[0] instanceof ListValue);
    checkArgument(operands[1] instanceof FunctionValue);
    ListValue list = (ListValue) operands[0];
    FunctionValue callback = (FunctionValue) operands[1];
    List<Value> values = list.elements;
    int valuesSize = values.size();
    boolean result = true;
    // The result test stops at the first falsy callback result, and rechecking the live size keeps
    // the loop in range if a callback shrinks the list, while elements a callback appends past the
    // starting size are never visited.
    for (int i = 0; result && i < valuesSize && i < list.elements.size(); i++) {
      if (list.isPresent(i)) {
        Value[] callbackArgs = {
          values.get(i), new NumberValue((double) i), list
        };
        result &= ViewFinder.toBoolean(callback.function.call(region, callbackArgs));
      }
    }
    return new BooleanValue(result);
  }

  /**
   * Returns the first index whose present element ViewFinder.equal reports equal to the search
   * value, or -1; with no search value, UNDEFINED is searched for.
   */
  private Value indexOfOp(Value... operands) {
    checkNotNull(operands);
    checkArgument(operands.length > 0 && operands.length <= 3);
    checkArgument(operands[0] instanceof ListValue);
    ListValue list = (ListValue) operands[0];
    Value searchElement = operands.length < 2 ? InternalValue.UNDEFINED : operands[1];
    Value searchIndex = operands.length < 3 ? InternalValue.UNDEFINED : operands[2];
    List<Value> values = list.elements;
    int valuesSize = values.size();
    int i = 0;
    if (searchIndex != InternalValue.UNDEFINED) {
      // The cast truncates toward zero, so 2.7 starts at 2, and a start at or past the size skips
      // the loop and returns -1.
      i = (int) ViewFinder.toNumber(searchIndex);
      if (i < 0) {
        // Negative starts count back from the end: with 5 elements, -2 starts at 3 and -10 clamps
        // to 0.
        i = Math.max(valuesSize - Math.abs(i), 0);
      }
    }
    for (; i < valuesSize; i++) {
      if (list.isPresent(i) && ViewFinder.equal(searchElement, values.get(i))) {
        return new NumberValue((double) i);
      }
    }
    return new NumberValue((double) -1);
  }

  /**
   * Builds a new list of callback results, one per index, leaving the source list unchanged by
   * this method itself.
   */
  private Value mapOp(MessengerBinder region, Value... operands) {
    checkNotNull(operands);
    checkArgument(operands.length == 2);
    checkArgument(operands[0] instanceof ListValue);
    checkArgument(operands[1] instanceof FunctionValue);
    ListValue list = (ListValue) operands[0];
    FunctionValue callback = (FunctionValue) operands[1];
    List<Value> values = list.elements;
    int valuesSize = values.size();
    List<Value> results = new ArrayList<>();
    for (int i = 0; i < valuesSize && i < list.elements.size(); i++) {
      Value result;
      if (list.isPresent(i)) {
        Value[] callbackArgs = {
          values.get(i), new NumberValue((double) i), list
        };
        result = callback.function.call(region, callbackArgs);
        // An abrupt callback result, as Interpreter.isAbrupt reports it, fails here with
        // IllegalStateException instead of being stored.
        checkState(!Interpreter.isAbrupt(result));
      } else {
        // Holes map to null so the results keep the same indices as the source.
        result = null;
      }
      results.add(result);
    }
    return new ListValue(results);
  }

  /**
   * Folds the present elements left to right, calling the callback with (accumulator, element,
   * index, list) and returning the last accumulator.
   */
  private Value reduceOp(MessengerBinder region, Value... operands) {
    Value previousValue;
    int initialLoopIndex;
    checkNotNull(operands);
    checkArgument(operands.length == 2 || operands.length == 3);
    checkArgument(operands[0] instanceof ListValue);
    checkArgument(operands[1] instanceof FunctionValue);
    ListValue list = (ListValue) operands[0];
    FunctionValue callback = (FunctionValue) operands[1];
    List<Value> values = list.elements;
    int valuesSize = values.size();
    if (operands.length == 3) {
      // With an explicit initial value every present element, from index 0, goes through the
      // callback.
      previousValue = operands[2];
      initialLoopIndex = 0;
    } else {
      // With no initial value an empty list is an error, and the first present element becomes the
      // accumulator; for [hole, 4, 6] the search stops at index 1, the accumulator is 4 and the
      // fold calls the callback once with (4, 6, 2, list).
      checkState(valuesSize > 0);
      previousValue = list.get(0);
      int i = 0;
      while (true) {
        if (i >= valuesSize) {
          initialLoopIndex = 1;
          break;
        } else if (list.isPresent(i)) {
          previousValue = list.get(i);
          initialLoopIndex = i + 1;
          break;
        } else {
          i++;
        }
      }
      // Reached with i equal to the size only when every element is a hole, which fails here.
      checkState(i < valuesSize);
    }
    for (int i2 = initialLoopIndex;
        i2 < valuesSize && i2 < list.elements.size();
        i2++) {
      if (list.isPresent(i2)) {
        Value[] callbackArgs = {
          previousValue, values.get(i2), new NumberValue((double) i2), list
        };
        previousValue = callback.function.call(region, callbackArgs);
      }
    }
    return previousValue;
  }

  /**
   * Removes and returns the first element, shifting the rest down in the list itself; an empty
   * list returns UNDEFINED and is left unchanged.
   */
  private Value removeOp(Value... operands) {
    checkNotNull(operands);
    checkArgument(operands.length == 1);
    checkArgument(operands[0] instanceof ListValue);
    Value undefined = InternalValue.UNDEFINED;
    List<Value> values = ((ListValue) operands[0]).elements;
    return values.isEmpty() ? undefined : values.remove(0);
  }

  /**
   * Sorts the list's own element list in place and returns the same list value, so callers see the
   * change through either reference.
   */
  private Value sortOp(MessengerBinder region, Value... operands) {
    FunctionValue comparator;
    checkNotNull(operands);
    checkArgument(operands.length == 1 || operands.length == 2);
    checkArgument(operands[0] instanceof ListValue);
    ListValue list = (ListValue) operands[0];
    if (operands.length == 2) {
      checkArgument(operands[1] instanceof FunctionValue);
      comparator = (FunctionValue) operands[1];
    } else {
      // Without a comparator argument, a DefaultComparator wrapped as a FunctionValue orders the
      // elements.
      comparator = new FunctionValue(new DefaultComparator(null));
    }
    // Collections.sort is stable, so elements the comparator calls equal keep their relative
    // order.
    Collections.sort(
        list.elements, new FunctionComparator(comparator, region));
    return operands[0];
  }

  /**
   * Removes a range starting at operands[1] whose length is given by operands[2], inserts any
   * further operands at the start, and returns the removed elements as a new list.
   */
  private Value spliceOp(Value... operands) {
    checkNotNull(operands);
    checkArgument(operands.length >= 3);
    checkArgument(operands[0] instanceof ListValue);
    ListValue list = (ListValue) operands[0];
    int start =
        (int) ViewFinder.toNumber(operands[1]);
    // The start is clamped into [0, size], with negatives counting from the end.
    start =
        start < 0
            ? Math.max(list.elements.size() + start, 0)
            : Math.min(start, list.elements.size());
    // The delete count is clamped to [0, size - start]; with 5 elements, start -2 becomes 3, and a
    // count of 10 becomes 2, so end is 5.
    int end =
        start
            + Math.min(
                Math.max(
                    (int) ViewFinder.toNumber(operands[2]), 0),
                list.elements.size() - start);
    List values = list.elements.subList(start, end);
    // The removed range is copied before clearing, because subList is a view backed by the list
    // and would be emptied by the clear.
    List<Value> removals =
        new ArrayList<>(
            values);
    list.elements.subList(start, end).clear();
    List<Value> inserts = new ArrayList<>();
    for (int i = 3; i < operands.length; i++) {
      inserts.add(operands[i]);
    }
    // Inserting at start after the clear places the new operands where the removed ones were, in
    // argument order.
    list.elements.addAll(start, inserts);
    return new ListValue(removals);
  }

  private Value compareOp(Value... operands) {
    checkArgument(operands.length == 2);
    return new BooleanValue(
        ViewFinder.compare(operands[0], operands[1]));
  }

  private Value equalsOp(Value... operands) {
    checkArgument(operands.length == 2);
    // The operands are passed to ViewFinder.equal in reverse order.
    return new BooleanValue(
        ViewFinder.equal(operands[1], operands[0]));
  }

  /**
   * Converts map, list and function operands to strings, then returns the negation of
   * ViewFinder.lessThan(right, left).
   */
  private Value lessThanOp(Value... operands) {
    checkArgument(operands.length == 2);
    Value left = operands[0];
    Value right = operands[1];
    if ((left instanceof MapValue)
        || (left instanceof ListValue)
        || (left instanceof FunctionValue)) {
      left =
          new StringValue(
              ViewFinder.toStringValue(left));
    }
    if ((right instanceof MapValue)
        || (right instanceof ListValue)
        || (right instanceof FunctionValue)) {
      right =
          new StringValue(
              ViewFinder.toStringValue(right));
    }
    boolean result;
    if ((left instanceof StringValue) && (right instanceof StringValue)) {
      result = !ViewFinder.lessThan(right, left);
    } else {
      double leftDouble =
          ViewFinder.toDouble(left);
      double rightDouble =
          ViewFinder.toDouble(right);
      // In the numeric case a NaN on either side forces false, while two strings skip this NaN
      // test.
      result =
          !Double.isNaN(leftDouble)
              && !Double.isNaN(rightDouble)
              && !ViewFinder.lessThan(right, left);
    }
    return new BooleanValue(result);
  }

  private Value notEqualOp(Value... operands) {
    checkArgument(operands.length == 2);
    // Negates ViewFinder.compare with the operands passed in reverse order.
    boolean result = !ViewFinder.compare(operands[1], operands[0]);
    return new BooleanValue(result);
  }

  private Value voidOp(Value... operands) {
    checkArgument(operands.length == 1);
    return operands[0];
  }

  /**
   * Calls a named member of operands[0] with the elements of operands[2] as arguments, trying
   * methods first and then properties.
   */
  private Value applyOp(MessengerBinder region, Value... operands) {
    Value result;
    checkArgument(operands.length == 3);
    checkArgument(operands[1] instanceof StringValue);
    checkArgument(operands[2] instanceof ListValue);
    Value target = operands[0];
    String functionName =
        ((StringValue) operands[1]).value;
    List<Value> args =
        ((ListValue) operands[2]).elements;
    if (target.hasMethod(functionName)) {
      Value function = target.getMethod(functionName);
      if (function instanceof FunctionValue) {
        result =
            ((FunctionValue) function)
                .function.call(
                    region, args.toArray(new Value[args.size()]));
      } else {
        // A method that exists but is not a FunctionValue is a type error and is not looked up
        // again as a property.
        throw new IllegalArgumentException(
            Messages.format(
                Text.clip(functionName, 35),
                "Apply TypeError: ",
                functionName,
                " is not a function"));
      }
    } else if (target.hasProperty(functionName)) {
      Function function = target.getProperty(functionName);
      // Property functions get the target as their first argument; this inserts into the argument
      // ListValue's own element list, so that list also gains the target.
      args.add(0, target);
      result = function.call(region, args.toArray(new Value[args.size()]));
    } else {
      throw new IllegalArgumentException(
          Messages.format(
              Text.clip(functionName, 40),
              "Apply TypeError: object has no ",
              functionName,
              " property"));
    }
    return result;
  }

  /**
   * Resolves each element in order and returns the first BREAK, CONTINUE or returning internal
   * value at once, so later elements are not evaluated and the enclosing construct sees the jump.
   */
  private Value fixDirectOp(
      MessengerBinder region, Value... operands) {
    checkArgument(operands.length == 1);
    checkArgument(operands[0] instanceof ListValue);
    List<Value> arguments =
        ((ListValue) operands[0]).elements;
    for (Value argument : arguments) {
      Value value = Interpreter.resolve(region, argument);
      if (value instanceof InternalValue) {
        if ((value == InternalValue.BREAK)
            || (value == InternalValue.CONTINUE)
            || ((InternalValue) value).returns) {
          return value;
        }
      }
    }
    return InternalValue.UNDEFINED;
  }

  /**
   * Builds a map from alternating key and value operands, with keys converted to strings; a
   * trailing unpaired operand is ignored, since with 3 operands only i = 0 runs.
   */
  private Value createObjectOp(Value... operands) {
    HashMap objectMap = new HashMap();
    for (int i = 0; i < operands.length - 1; i += 2) {
      String key =
          ViewFinder.toStringValue(operands[i]);
      Value value = operands[i + 1];
      // Internal control values cannot be stored as data; only NULL and UNDEFINED are accepted
      // among them.
      if (value instanceof InternalValue
          && value != InternalValue.NULL
          && value != InternalValue.UNDEFINED) {
        throw new IllegalStateException(
            "Illegal InternalType found in" + " CreateObject.");
      }
      // A repeated key keeps the value of its last pair, since HashMap.put replaces it.
      objectMap.put(key, value);
    }
    return new MapValue(objectMap);
  }

  /**
   * Acts as an if/else: a truthy condition runs operands[1], otherwise operands[2] if given,
   * otherwise an empty block.
   */
  private Value runOp(MessengerBinder region, Value... operands) {
    Value ret;
    checkArgument(operands.length == 2 || operands.length == 3);
    checkArgument(operands[1] instanceof ListValue);
    if (operands.length == 3) {
      // Both branches are type-checked before the condition is tested, so a wrong else branch
      // fails even when the condition is truthy.
      checkArgument(operands[2] instanceof ListValue);
    }
    List<Value> codeList = new ArrayList<>();
    if (ViewFinder.toBoolean(operands[0])) {
      codeList =
          ((ListValue) operands[1]).elements;
    } else if (operands.length > 2) {
      codeList =
          ((ListValue) operands[2]).elements;
    }
    ret = Interpreter.runBlock(region, codeList);
    // Normal completion values are replaced by UNDEFINED so that only abrupt completions pass out
    // of the block.
    if (!Interpreter.isAbrupt(ret)) {
      ret = InternalValue.UNDEFINED;
    }
    return ret;
  }

  private Value castOp(Value... operands) {
    // Accepts zero or one operand; with none, UNDEFINED is wrapped.
    checkArgument(operands.length > 1 ? false : true);
    Value value = operands.length <= 0 ? InternalValue.UNDEFINED : operands[0];
    return new InternalValue(value);
  }

  /**
   * Adds like script '+': string concatenation if either side is a string after objects are
   * converted to strings, otherwise numeric addition.
   */
  private Value addOp(Value... operands) {
    Value result;
    checkArgument(operands.length == 2);
    Value left = operands[0];
    Value right = operands[1];
    // Internal control values other than UNDEFINED and NULL are rejected before any conversion.
    if (((left instanceof InternalValue)
            && left != InternalValue.UNDEFINED
            && left != InternalValue.NULL)
        || ((right instanceof InternalValue)
            && right != InternalValue.UNDEFINED
            && right != InternalValue.NULL)) {
      throw new IllegalArgumentException(
          "Illegal InternalType passed to Add.");
    }
    if ((left instanceof MapValue)
        || (left instanceof ListValue)
        || (left instanceof FunctionValue)) {
      left =
          new StringValue(ViewFinder.toStringValue(left));
    }
    if ((right instanceof MapValue)
        || (right instanceof ListValue)
        || (right instanceof FunctionValue)) {
      right =
          new StringValue(
              ViewFinder.toStringValue(right));
    }
    // For example, 1 plus a ListValue becomes the string of 1 followed by the list's string form,
    // not a number.
    if ((left instanceof StringValue) || (right instanceof StringValue)) {
      result =
          new StringValue(
              String.valueOf(ViewFinder.toStringValue(left))
                  + String.valueOf(ViewFinder.toStringValue(right)));
    } else {
      result =
          new NumberValue(
              ViewFinder.addNumbers(left, right));
    }
    return result;
  }

  /**
   * Multiplies after converting both sides to doubles, with NaN and infinity cases chosen
   * explicitly before the plain product.
   */
  private Value multiplyOp(Value... operands) {
    Value result;
    checkArgument(operands.length == 2);
    double leftDouble =
        ViewFinder.toDouble(operands[0]);
    double rightDouble =
        ViewFinder.toDouble(operands[1]);
    if (Double.isNaN(leftDouble) || Double.isNaN(rightDouble)) {
      result = new NumberValue(Double.NaN);
    } else if ((Double.isInfinite(leftDouble) && rightDouble == 0.0)
        || (leftDouble == 0.0 && Double.isInfinite(rightDouble))) {
      result =
          new NumberValue(Double.NaN);
    } else if (Double.isInfinite(leftDouble)
        || Double.isInfinite(rightDouble)) {
      // The sign is negative when exactly one operand is negative; Double.compare ranks -0.0 below
      // 0.0, so -0.0 counts as negative and -Infinity times 3 gives -Infinity.
      double valueOf =
          (Double.compare(leftDouble, 0.0) < 0.0)
                  ^ (Double.compare(rightDouble, 0.0) < 0.0)
              ? Double.NEGATIVE_INFINITY
              : Double.POSITIVE_INFINITY;
      result =
          new NumberValue(valueOf);
    } else {
      result =
          new NumberValue(leftDouble * rightDouble);
    }
    return result;
  }

  /**
   * Only the first operand must already be a string; the rest are converted with toStringValue and
   * appended in order.
   */
  private Value concatenateOp(Value... operands) {
    checkArgument(operands.length > 0);
    checkArgument(operands[0] instanceof StringValue);
    String first =
        ((StringValue) operands[0]).value;
    StringBuilder sb = new StringBuilder(first);
    for (int i = 1; i < operands.length; i++) {
      sb.append(ViewFinder.toStringValue(operands[i]));
    }
    return new StringValue(sb.toString());
  }

  /**
   * Compiles the pattern on every call and returns a one-element list holding only the whole text
   * of the first match, not its groups, or NULL when nothing matches.
   */
  private Value matchOp(Value... operands) {
    Value result;
    checkArgument(operands.length == 1 || operands.length == 2);
    checkArgument(operands[0] instanceof StringValue);
    String input =
        ((StringValue) operands[0]).value;
    String patternString = operands.length < 2 ? "" : ViewFinder.toStringValue(operands[1]);
    // An invalid pattern makes Pattern.compile throw PatternSyntaxException out of this operation.
    final Matcher matcher =
        Pattern.compile(patternString).matcher(input);
    if (matcher.find()) {
      List<Value> matches = new ArrayList<>();
      String valueOf =
          matcher.group();
      matches.add(new StringValue(valueOf));
      result = new ListValue(matches);
    } else {
      result = InternalValue.NULL;
    }
    return result;
  }

  /**
   * Takes a substring by start and end position, both defaulting to the whole string and clamped
   * into [0, length].
   */
  private Value subStrOp(Value... operands) {
    checkArgument(operands.length > 0 && operands.length <= 3);
    checkArgument(operands[0] instanceof StringValue);
    String value =
        ((StringValue) operands[0]).value;
    double start = operands.length < 2 ? 0.0 : ViewFinder.toNumber(operands[1]);
    double end = (double) value.length();
    if (operands.length == 3 && operands[2] != InternalValue.UNDEFINED) {
      end = ViewFinder.toNumber(operands[2]);
    }
    // Negative positions count back from the end of the string.
    start =
        (int)
            (start < 0.0
                ? Math.max(value.length() + start, 0.0)
                : Math.min(start, value.length()));
    end =
        (int)
            (end < 0.0
                ? Math.max(value.length() + end, 0.0)
                : Math.min(end, value.length()));
    // An end before the start yields an empty string: on "hello", start 3 and end 1 become
    // substring(3, 3); start -3 and end 4 give "ll".
    return new StringValue(
        value.substring(
            (int) start, (int) (start + Math.max(0.0, end - start))));
  }

  private Value lowerCaseOp(Value... operands) {
    // The condition passes only for exactly one operand.
    checkArgument(operands.length != 1 ? false : true);
    checkArgument(operands[0] instanceof StringValue);
    String value =
        ((StringValue) operands[0]).value;
    // toLowerCase without a locale uses the default locale's rules.
    return new StringValue(value.toLowerCase());
  }

  private Value simpleStringOp(Value... operands) {
    checkArgument(operands.length != 1 ? false : true);
    return new StringValue(
        ViewFinder.toStringValue(operands[0]));
  }

  /**
   * Decodes the operand's string form, keeping the escapes of the listed reserved characters; a
   * malformed escape yields UNDEFINED instead of an exception.
   */
  private Value decodeUriOp(Value... operands) {
    Value value;
    Value result;
    if (operands.length > 0) {
      value = operands[0];
      // A Java null operand fails here with NullPointerException, unlike a missing operand, which
      // decodes the string form of UNDEFINED.
      Objects.requireNonNull(value, "null reference");
    } else {
      value = InternalValue.UNDEFINED;
    }
    String stringValue = ViewFinder.toStringValue(value);
    try {
      String valueOf =
          decodeUriExcept(stringValue, "#;/?:@&=+$,");
      result = new StringValue(valueOf);
    } catch (UnsupportedEncodingException e) {
      result = InternalValue.UNDEFINED;
    }
    return result;
  }

  /**
   * Encodes the operand's string form through EncodeUriFunction.encodeUri with the letters, digits
   * and listed punctuation as its second argument; an encoding failure yields UNDEFINED.
   */
  private Value encodeUriOp(Value... operands) {
    Value value;
    Value result;
    if (operands.length > 0) {
      value = operands[0];
      Objects.requireNonNull(value, "null reference");
    } else {
      value = InternalValue.UNDEFINED;
    }
    String stringValue = ViewFinder.toStringValue(value);
    try {
      result =
          new StringValue(
              EncodeUriFunction.encodeUri(
                  stringValue,
                  "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()#;/?:@&=+$,"));
    } catch (UnsupportedEncodingException e) {
      result = InternalValue.UNDEFINED;
    }
    return result;
  }

  /**
   * Returns the hex-encoded digest of operands[0], or UNDEFINED without hashing when that operand
   * is UNDEFINED.
   */
  private Value hashOp(Value... operands) {
    byte[] input;
    checkArgument(operands.length > 0);
    Value result = InternalValue.UNDEFINED;
    if (operands[0] != InternalValue.UNDEFINED) {
      String input2 = ViewFinder.toStringValue(operands[0]);
      // A missing or UNDEFINED algorithm defaults to MD5, and the name is passed as-is to
      // MessageDigest.getInstance.
      String algorithm =
          (operands.length <= 1 || operands[1] == InternalValue.UNDEFINED)
              ? "MD5"
              : ViewFinder.toStringValue(operands[1]);
      String inputFormat =
          (operands.length <= 2 || operands[2] == InternalValue.UNDEFINED)
              ? "text"
              : ViewFinder.toStringValue(operands[2]);
      if ("text".equals(inputFormat)) {
        // getBytes() without a charset uses the platform default charset.
        input = input2.getBytes();
      } else if ("base16".equals(inputFormat)) {
        // With base16 the input is hex text and its decoded bytes are hashed instead of its
        // characters.
        input = Hex.decode(input2);
      } else {
        String valueOf = String.valueOf(inputFormat);
        throw new RuntimeException(
            valueOf.length() != 0
                ? "Hash: Unknown input format: ".concat(valueOf)
                : new String("Hash: Unknown input format: "));
      }
      try {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        digest.update(input);
        result =
            new StringValue(Hex.encode(digest.digest()));
      } catch (NoSuchAlgorithmException e) {
        // An unknown algorithm name is rethrown as a RuntimeException with the original exception
        // as its cause.
        throw new RuntimeException(
            String.valueOf(algorithm).length() != 0
                ? "Hash: Unknown algorithm: ".concat(String.valueOf(algorithm))
                : new String("Hash: Unknown algorithm: "),
            e);
      }
    }
    return result;
  }

  /**
   * Both operands are converted to strings first, so numbers and other values are tested by their
   * string form.
   */
  private Value containsOp(Value... operands) {
    checkArgument(operands.length == 2);
    String value0 =
        ViewFinder.toStringValue(operands[0]);
    String value1 =
        ViewFinder.toStringValue(operands[1]);
    return new BooleanValue(value0.contains(value1));
  }

  private Value startsWithOp(Value... operands) {
    checkArgument(operands.length == 2);
    String value0 =
        ViewFinder.toStringValue(operands[0]);
    String value1 =
        ViewFinder.toStringValue(operands[1]);
    return new BooleanValue(value0.startsWith(value1));
  }

  /** Decodes percent-escapes as UTF-8, keeping escapes of characters listed in {@code except}. */
  public static String decodeUriExcept(String input, String except)
      throws UnsupportedEncodingException {
    Charset utf8 = Charset.forName("UTF-8");
    StringBuilder sb = new StringBuilder();
    int pos = 0;
    // Characters other than '%' are copied unchanged; each escape sequence is read as one UTF-8
    // character of one to four percent-escaped bytes.
    while (pos < input.length()) {
      int escapedCharsCount;
      char c = input.charAt(pos);
      if (c == '%') {
        int start = pos;
        int end = pos + 3;
        byte firstByte = parsePercentByte(input, start);
        int numBits = 0;
        // A lead byte with the high bit clear is a single ASCII byte, so numBits stays 0, no
        // continuation bytes are read and end stays at pos + 3.
        if ((firstByte & 128) == 0) {
          escapedCharsCount = 1;
        } else {
          // The number of leading one bits gives the length of the UTF-8 sequence.
          while (((firstByte << numBits) & 128) != 0) {
            numBits++;
          }
          // One leading one bit marks a continuation byte, which cannot start a sequence, and more
          // than four is outside UTF-8; a lead such as %E2 has three leading ones and reads two
          // more escapes.
          if (numBits < 2 || numBits > 4) {
            throw new UnsupportedEncodingException();
          }
          escapedCharsCount = numBits;
        }
        byte[] escapedChars = new byte[escapedCharsCount];
        escapedChars[0] = firstByte;
        for (int i = 1; i < numBits; i++) {
          byte b = parsePercentByte(input, end);
          end += 3;
          // Every continuation byte must have the bit pattern 10xxxxxx, which the mask 192 with
          // result 128 checks.
          if ((b & 192) != 128) {
            throw new UnsupportedEncodingException();
          }
          escapedChars[i] = b;
        }
        // Only single-byte escapes can be kept; their value is at most 127, so the char cast is
        // exact, and the original three characters of "%XX" are copied back.
        if (escapedChars.length == 1
            && except.indexOf((char) escapedChars[0]) != -1) {
          sb.append(input.substring(start, end));
        } else {
          // Charset.decode replaces malformed input rather than throwing, so sequences that pass
          // the bit checks here always produce text.
          sb.append(utf8.decode(ByteBuffer.wrap(escapedChars)));
        }
        pos = end;
      } else {
        sb.append((char) c);
        pos++;
      }
    }
    return sb.toString();
  }

  /**
   * Reads the two hex digits after a '%' at offset as one byte, failing when the escape is cut off
   * or not a '%'.
   */
  public static byte parsePercentByte(String input, int offset)
      throws UnsupportedEncodingException {
    if (offset + 3 > input.length() || input.charAt(offset) != '%') {
      throw new UnsupportedEncodingException();
    }
    String hexStr = input.substring(offset + 1, offset + 3);
    // Integer.parseInt would accept a leading sign, so "%-1" would otherwise parse to -1; signs
    // are rejected to allow only two hex digits.
    if (hexStr.charAt(0) == '+' || hexStr.charAt(0) == '-') {
      throw new UnsupportedEncodingException();
    }
    try {
      // Values 128 to 255 wrap to negative bytes, which the bit masks in decodeUriExcept handle.
      return (byte) Integer.parseInt(hexStr, 16);
    } catch (NumberFormatException e) {
      throw new UnsupportedEncodingException();
    }
  }
}
