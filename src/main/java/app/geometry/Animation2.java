/*
 * Holds an animation message made of two offsets, a start and an end Point2, a duration and a
 * repeat count, with one presence bit per field in bitField0_. The stream constructor reads tagged
 * fields into a new instance. PARSER exposes that constructor, and Builder.mergeFrom uses it to
 * merge parsed input. g writes the fields that are present, and b computes and caches their
 * encoded size. Builder collects values and bits, and buildPartial copies them into a new instance
 * whose unknownFields come from the builder's h. a() requires the offsetY bit, initialized nested
 * points and a true j(), and caches its verdict.
 */
package app.geometry;

import java.io.IOException;

public final class Animation2 extends if_.h_2.d_2<Animation2> {
    /**
     * Used by buildPartial: only unknownFields is taken from the builder here, and buildPartial
     * assigns the field values afterwards.
     */
    public Animation2(if_.h_2.c_2 builder) {
        super(builder);
        this.unknownFields = builder.h;
    }

    /**
     * Used only by the static block to make defaultInstance; bitField0_ stays zero, so no field
     * counts as present.
     */
    public Animation2() {
        this.unknownFields = if_.c_2.h;
    }

    public static final Animation2 defaultInstance;

    @Override
    public if_.p_2 c() {
        return defaultInstance;
    }

    public final if_.c_2 unknownFields;

    /**
     * Reads tags until tag 0, or until the call on an unlisted tag returns false. Tags 8, 16, 26,
     * 34, 40 and 48 fill the fields that g writes as 1 to 6; for example, 26 fills startPoint,
     * which g writes as field 3. Fields start at their defaults, so absent ones read as zero or
     * Point2.defaultInstance.
     */
    public Animation2(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
        this.offsetX = 0;
        this.offsetY = 0;
        this.startPoint = Point2.defaultInstance;
        this.duration = 0;
        this.endPoint = Point2.defaultInstance;
        this.repeatCount = 0;
        if_.c_2.b_2 unknownFields = if_.c_2.s();
        if_.e_2 unknownFieldsCodedOutput = if_.e_2.k(unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.m();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed here go to o with the unknown-field output; a false
                        // result ends the loop just as tag 0 does.
                        if (!o(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        this.bitField0_ |= 0x00000001;
                        this.offsetX = input.j();
                        break;
                    }
                    case 16: {
                        this.bitField0_ |= 0x00000002;
                        this.offsetY = input.j();
                        break;
                    }
                    case 26: {
                        Point2.Builder subBuilder = null;
                        // If startPoint already appeared earlier in the same input, the earlier
                        // value goes into a builder, the new one is passed to its mergeFrom, and
                        // the builder's buildPartial result replaces startPoint.
                        if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = Point2.newBuilder(this.startPoint);
                        }
                        this.startPoint = input.f(Point2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.startPoint);
                            this.startPoint = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        Point2.Builder subBuilder = null;
                        // Same repeat handling as startPoint, tracked by bit 0x10.
                        if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                            subBuilder = Point2.newBuilder(this.endPoint);
                        }
                        this.endPoint = input.f(Point2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.endPoint);
                            this.endPoint = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x00000010;
                        break;
                    }
                    case 40: {
                        this.bitField0_ |= 0x00000008;
                        this.duration = input.j();
                        break;
                    }
                    case 48: {
                        this.bitField0_ |= 0x00000020;
                        this.repeatCount = input.j();
                        break;
                    }
                }
            }
        } catch (if_.j_2 e) {
            // Attaching the partly filled message lets Builder.mergeFrom(input, ...) recover the
            // fields read before the failure.
            e.h = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are rethrown as j_2 with the same message and the partial message,
            // so callers deal with one exception type.
            if_.j_2 wrapped = new if_.j_2(e.getMessage());
            wrapped.h = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike; unknownFields is assigned even if the flush
            // throws, so the partial message carried by an exception also has it.
            try {
                unknownFieldsCodedOutput.j();
            } catch (IOException e) {
                // a failed flush of the unknown fields is ignored
            } finally {
                this.unknownFields = unknownFields.c();
            }
            h.i();
        }
    }

    // presence bits: 1 offsetX, 2 offsetY, 4 startPoint, 8 duration, 0x10 endPoint, 0x20 repeatCount
    public int bitField0_;
    public int offsetX;

    public int offsetY;

    public Point2 startPoint;

    public Point2 endPoint;

    public int duration;

    public int repeatCount;

    /**
     * Every parse through PARSER builds a fresh instance with the stream constructor.
     */
    public static if_.r_2<Animation2> PARSER = new if_.b_2<Animation2>() {
        @Override
        public Animation2 a(if_.d_2 input,
                            if_.f_2 extensionRegistry)
                throws if_.j_2 {
            return new Animation2(input, extensionRegistry);
        }
    };

    /**
     * Caches a(): -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // offsetY is the only field whose absence alone fails the check; offsetX, duration and
        // repeatCount may be missing, and the points are checked only when present.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasStartPoint()) {
            if (!startPoint.a()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasEndPoint()) {
            if (!endPoint.a()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!j()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void g(if_.e_2 output) {
        // b() is called so that memoizedSerializedSize gets filled; its return value is unused
        // here.
        b();
        if_.h_2.d_2<Animation2>.a_2 extensionWriter =
                n();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.p(1, offsetX);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.p(2, offsetY);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.r(3, startPoint);
        }
        // endPoint (field 4) is written before duration (field 5), so output follows field numbers
        // even though their bits are 0x10 and 0x08.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.r(4, endPoint);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.p(5, duration);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.p(6, repeatCount);
        }
        // Called after the six fields and before unknownFields, so whatever it writes sits between
        // them.
        extensionWriter.a(200, output);
        output.u(unknownFields);
    }

    /**
     * -1 means not yet computed; once b() sets it, later calls return it directly.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public int b() {
        // For example, with only offsetX and offsetY present, size is c(1, offsetX) + c(2,
        // offsetY) + k() + unknownFields.size(), and that sum is stored for later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += if_.e_2
                    .c(1, offsetX);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += if_.e_2
                    .c(2, offsetY);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += if_.e_2
                    .e(3, startPoint);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += if_.e_2
                    .e(4, endPoint);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += if_.e_2
                    .c(5, duration);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += if_.e_2
                    .c(6, repeatCount);
        }
        size += k();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasStartPoint() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean hasEndPoint() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Returns a builder preloaded with this message's values through mergeFrom.
     */
    @Override
    public if_.p_2.a_2 d() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Returns an empty builder, unlike d().
     */
    @Override
    public if_.p_2.a_2 f() {
        return new Builder();
    }

    public static final class Builder extends
            if_.h_2.c_2 {
        public int bitField0_;

        @Override
        public Object clone() {
            // Copies by building a partial message and merging it into a new builder, so the
            // presence bits carry over.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public if_.p_2 h() {
            // Unlike buildPartial, this fails when a() is false, for instance when offsetY was
            // never set.
            Animation2 result = buildPartial();
            if (!result.a()) {
                throw if_.a_2.a_3.j(result);
            }
            return result;
        }

        @Override
        public if_.h_2.b_2 k_4() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Every value is copied whether or not its bit is set, and only set bits reach
         * result.bitField0_. For example, bitField0_ 0x03 with offsetX 5 gives a result with bits
         * 0x03, offsetX 5 and startPoint still Point2.defaultInstance, so hasStartPoint() is
         * false.
         */
        public Animation2 buildPartial() {
            Animation2 result = new Animation2(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.offsetX = offsetX;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.offsetY = offsetY;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.startPoint = startPoint;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.duration = duration;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.endPoint = endPoint;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.repeatCount = repeatCount;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        public Builder mergeFrom(Animation2 other) {
            // The shared default has no presence bits set, so none of the field steps below would
            // change anything.
            if (other == Animation2.defaultInstance) return this;
            if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
                bitField0_ |= 0x00000001;
                offsetX = other.offsetX;
            }
            if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
                bitField0_ |= 0x00000002;
                offsetY = other.offsetY;
            }
            // The scalar fields above are simply overwritten. A point is instead combined through
            // PointMerger.merge when this builder already holds a non-default one, and is taken as
            // is otherwise.
            if (other.hasStartPoint()) {
                Point2 value = other.startPoint;
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        startPoint != Point2.defaultInstance) {
                    value = PointMerger.merge(startPoint, value);
                }
                startPoint = value;
                bitField0_ |= 0x00000004;
            }
            if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
                bitField0_ |= 0x00000008;
                duration = other.duration;
            }
            if (other.hasEndPoint()) {
                Point2 value = other.endPoint;
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        endPoint != Point2.defaultInstance) {
                    value = PointMerger.merge(endPoint, value);
                }
                endPoint = value;
                bitField0_ |= 0x00000010;
            }
            if (((other.bitField0_ & 0x00000020) == 0x00000020)) {
                bitField0_ |= 0x00000020;
                repeatCount = other.repeatCount;
            }
            o(other);
            // The builder's h becomes the result's unknownFields in the constructor that takes a
            // builder, so merged unknown fields reach buildPartial.
            this.h = this.h.f(other.unknownFields);
            return this;
        }

        public Builder mergeFrom(
                if_.d_2 input,
                if_.f_2 extensionRegistry)
                throws if_.j_2 {
            // Even when parsing throws, the finally block merges the partial message attached to
            // the exception before the exception propagates, so the builder keeps the fields read
            // so far.
            Animation2 parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (if_.j_2 e) {
                parsedMessage = (Animation2) e.h;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * This override and m0 both delegate to mergeFrom(input, ...) and return this builder.
         */
        @Override
        public if_.a_2.a_3 i_3(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * other must be an Animation2; any other type fails the cast with ClassCastException.
         */
        @Override
        public if_.h_2.b_2 l(if_.h_2 other) {
            mergeFrom((Animation2) other);
            return this;
        }

        @Override
        public if_.p_2.a_2 m0(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public int offsetX;

        public int offsetY;

        /**
         * Points start as Point2.defaultInstance, which mergeFrom's comparison treats as holding
         * nothing to combine with.
         */
        public Point2 startPoint = Point2.defaultInstance;

        public int duration;

        public Point2 endPoint = Point2.defaultInstance;

        public int repeatCount;
    }

    static {
        // Fields get the same defaults the stream constructor starts from; bitField0_ is left
        // zero, so g writes none of the six fields for this instance.
        defaultInstance = new Animation2();
        defaultInstance.offsetX = 0;
        defaultInstance.offsetY = 0;
        defaultInstance.startPoint = Point2.defaultInstance;
        defaultInstance.duration = 0;
        defaultInstance.endPoint = Point2.defaultInstance;
        defaultInstance.repeatCount = 0;
    }
}
