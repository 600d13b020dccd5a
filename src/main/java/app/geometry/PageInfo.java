/*
 * PageInfo is an immutable message with one optional integer field, count_, plus inherited
 * extension data and any unrecognised fields. It is made by parsing a coded stream in the stream
 * constructor or by PageInfoBuilder.buildPartial. The builder merges other instances or parsed
 * input into its own fields and then builds a new instance. Field presence is tracked in bit 0 of
 * bitField0, which is set whenever count_ is read or merged. The validity check and the serialized
 * size are each computed once and cached in memo fields.
 */
package app.geometry;

import java.io.IOException;

import w5.y8_2;

public final class PageInfo extends if_.h_2.d_2<PageInfo> {

    /**
     * Shared empty instance with count_ 0 and no presence bit; mergeFrom treats it as a no-op
     * source by identity.
     */
    public static final PageInfo defaultInstance;
    /**
     * Parser entry used by mergeFromInput; each call builds a fresh instance from the stream.
     */
    public static if_.r_2<PageInfo> parser = new if_.b_2() {
        @Override
        public Object a(if_.d_2 input, if_.f_2 extensionRegistry) {
            return new PageInfo(input, extensionRegistry, null);
        }
    };
    public final if_.c_2 unknownFields;
    /**
     * Bit 0 set means count_ was present, so b and g include it; a zero count with the bit set is
     * still written.
     */
    public int bitField0;
    public int count_;
    /**
     * Tri-state cache for a(): -1 not yet computed, 0 invalid, 1 valid.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached result of b(); -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;

    static {
        PageInfo instance = new PageInfo();
        defaultInstance = instance;
        instance.count_ = 0;
    }

    // Reads the message from the stream; unrecognised fields and extensions are kept.
    public PageInfo(if_.d_2 input, if_.f_2 extensionRegistry, y8_2 marker) {
        try {
            this.count_ = 0;
            // Tags this class does not handle are copied into this buffer and become
            // unknownFields, so they survive a later write.
            if_.c_2.b_2 unknownFieldsOutput = if_.c_2.s();
            if_.e_2 unknownFieldsCodedOutput = if_.e_2.k(unknownFieldsOutput, 1);
            boolean done = false;
            try {
                while (!done) {
                    // A tag of 0 marks the end of input and ends the loop.
                    int tag = input.m();
                    if (tag != 0) {
                        if (tag != 8) {
                            // Any tag other than 8 goes to the inherited handler; a false return
                            // stops parsing, as a zero tag does.
                            if (o(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        } else {
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the same field
                            // number g writes; a repeated tag overwrites the earlier value.
                            this.bitField0 |= 1;
                            this.count_ = input.j();
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (if_.j_2 e) {
                // The partly read message travels with the exception so mergeFromInput can still
                // merge what was read.
                e.h = this;
                throw e;
            } catch (IOException e) {
                // Other I/O errors are wrapped into the same exception type and carry the partial
                // message too.
                if_.j_2 wrapped = new if_.j_2(e.getMessage());
                wrapped.h = this;
                throw wrapped;
            } finally {
                try {
                    unknownFieldsCodedOutput.j();
                } catch (IOException ignored) {
                } finally {
                    // Runs even when parsing fails, so the partial message attached to the
                    // exception always has its unknown fields set.
                    this.unknownFields = unknownFieldsOutput.c();
                }
                this.h.i();
            }
        } catch (if_.j_2 e) {
            // The generic rethrow lets the constructor throw this checked exception without
            // declaring it.
            throw rethrow(e);
        }
    }

    @Override
    public if_.p_2 c() {
        return defaultInstance;
    }

    @Override
    public if_.p_2.a_2 d() {
        // Returns a builder already holding a copy of this message's fields.
        PageInfoBuilder newBuilder = new PageInfoBuilder();
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    @Override
    public if_.p_2.a_2 f() {
        return new PageInfoBuilder();
    }

    public PageInfo(if_.h_2.c_2 builder, y8_2 marker) {
        super(builder);
        this.unknownFields = builder.h;
    }

    public PageInfo() {
        this.unknownFields = if_.c_2.h;
    }

    @Override
    public final boolean a() {
        // Only the first call evaluates j(); later calls return the cached answer.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        if (j()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    /**
     * Mutable counterpart that collects values and builds PageInfo instances.
     */
    public static final class PageInfoBuilder extends if_.h_2.c_2 {
        public int bitField0;
        public int count_;

        @Override
        public Object clone() {
            // Copies by building a snapshot and merging it into an empty builder.
            PageInfoBuilder newBuilder = new PageInfoBuilder();
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        @Override
        public if_.p_2 h() {
            // Unlike buildPartial, this fails with the exception from if_.a_2.a_3.j when the
            // result does not pass a().
            PageInfo result = buildPartial();
            if (result.a()) {
                return result;
            }
            throw if_.a_2.a_3.j(result);
        }

        @Override
        public if_.h_2.b_2 k_4() {
            PageInfoBuilder newBuilder = new PageInfoBuilder();
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        public PageInfo buildPartial() {
            PageInfo result = new PageInfo(this, null);
            int builderBits = this.bitField0;
            // Only bit 0 is carried over; for example builder bits 3 give result bits 1.
            int resultBits = (builderBits & 1) != 1 ? 0 : 1;
            result.count_ = this.count_;
            result.bitField0 = resultBits;
            return result;
        }

        public PageInfoBuilder mergeFrom(PageInfo other) {
            if (other == PageInfo.defaultInstance) {
                return this;
            }
            // A present count replaces the builder's value rather than adding to it; an absent
            // count leaves it unchanged.
            boolean hasCount = (other.bitField0 & 1) == 1;
            if (hasCount) {
                int count = other.count_;
                this.bitField0 |= 1;
                this.count_ = count;
            }
            o(other);
            // Unknown fields are combined with the builder's own, not replaced.
            this.h = this.h.f(other.unknownFields);
            return this;
        }

        public PageInfoBuilder mergeFromInput(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
            PageInfo parsePartialFrom;
            PageInfo partial = null;
            try {
                parsePartialFrom = (PageInfo) PageInfo.parser.a(input, extensionRegistry);
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            } catch (if_.j_2 e) {
                // The message read before the failure is merged in the finally block before the
                // exception reaches the caller.
                partial = (PageInfo) e.h;
                throw e;
            } finally {
                if (partial != null) {
                    mergeFrom(partial);
                }
            }
        }

        @Override
        public if_.a_2.a_3 i_3(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
            mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public if_.h_2.b_2 l(if_.h_2 message) {
            mergeFrom((PageInfo) message);
            return this;
        }

        @Override
        public if_.p_2.a_2 m0(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
            mergeFromInput(input, extensionRegistry);
            return this;
        }
    }

    @Override
    public int b() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Field 1 counts only when its presence bit is set; k() adds the inherited part and the
        // stored unknown fields are added last.
        int countSize = 0;
        if ((this.bitField0 & 1) == 1) {
            countSize = 0 + if_.e_2.c(1, this.count_);
        }
        int size = countSize + k() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void g(if_.e_2 output) {
        // Computes and caches sizes before anything is written.
        b();
        if_.h_2.d_2<PageInfo>.a_2 writer = n();
        if ((this.bitField0 & 1) == 1) {
            output.p(1, this.count_);
        }
        // Output order is field 1, then the inherited writer's part bounded by 200, then the
        // unknown fields.
        writer.a(200, output);
        output.u(this.unknownFields);
    }

    // Rethrows a checked exception from a constructor that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
