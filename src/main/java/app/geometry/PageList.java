/*
 * PageList is an immutable message holding a repeated field of PageElement messages, plus any
 * unrecognised fields kept as raw bytes. The stream constructor appends one element per tag 10 and
 * freezes the list when the stream ends. PageListBuilder merges lists with copy-on-write: it
 * shares another message's list when it has none of its own, and copies to a private ArrayList
 * only before appending. Bit 0 of the builder's bitField0 records whether its list is that private
 * copy. Validity and serialized size are computed once and cached.
 */
package app.geometry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w5.y8_2;

public final class PageList extends if_.h_2 implements if_.q_2 {

    /**
     * Empty instance used as the merge no-op source and as the starting point.
     */
    public static final PageList defaultInstance;
    public static if_.r_2<PageList> parser = new if_.b_2() {
        @Override
        public Object a(if_.d_2 input, if_.f_2 extensionRegistry) {
            return new PageList(input, extensionRegistry, null);
        }
    };
    public final if_.c_2 unknownFields;
    /**
     * Either the shared empty list or an unmodifiable list once construction or building has
     * finished.
     */
    public List<PageElement> items_;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    static {
        PageList instance = new PageList();
        defaultInstance = instance;
        instance.items_ = Collections.emptyList();
    }

    // Reads the list from the stream; unrecognised fields are kept as raw bytes.
    public PageList(if_.d_2 input, if_.f_2 extensionRegistry, y8_2 marker) {
        try {
            this.items_ = Collections.emptyList();
            if_.c_2.b_2 unknownFieldsOutput = if_.c_2.s();
            if_.e_2 unknownFieldsCodedOutput = if_.e_2.k(unknownFieldsOutput, 1);
            boolean done = false;
            // Bit 0 records that items_ has been replaced by a fresh ArrayList, so the empty
            // shared list is never added to.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.m();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); other tags are kept as
                        // unknown bytes, and a false return from input.p ends parsing.
                        if (tag != 10) {
                            if (input.p(tag, unknownFieldsCodedOutput)) {
                                continue;
                            }
                        } else {
                            if ((mutableBits & 1) != 1) {
                                this.items_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            // Each occurrence appends one element in stream order, so 3 tags give
                            // a 3-element list.
                            this.items_.add(input.f(PageElement.parser, extensionRegistry));
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (if_.j_2 e) {
                // The partial list goes with the exception so a builder can merge what was read.
                e.h = this;
                throw e;
            } catch (IOException e) {
                if_.j_2 wrapped = new if_.j_2(e.getMessage());
                wrapped.h = this;
                throw wrapped;
            } finally {
                if ((mutableBits & 1) == 1) {
                    // Freezing happens on success and failure alike, so even a partial message
                    // exposes a read-only list.
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                try {
                    unknownFieldsCodedOutput.j();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.c();
                }
            }
        } catch (if_.j_2 e) {
            // Generic rethrow avoids declaring the checked exception on the constructor.
            throw rethrow(e);
        }
    }

    @Override
    public if_.p_2.a_2 d() {
        PageListBuilder newBuilder = new PageListBuilder();
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    @Override
    public if_.p_2.a_2 f() {
        return new PageListBuilder();
    }

    public PageList(if_.h_2.b_2 builder, y8_2 marker) {
        super(builder);
        this.unknownFields = builder.h;
    }

    public PageList() {
        this.unknownFields = if_.c_2.h;
    }

    @Override
    public final boolean a() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // Valid only if every element is valid; an empty list is valid, and the first invalid
        // element caches 0 and stops the scan.
        for (int index = 0; index < this.items_.size(); index++) {
            if (!this.items_.get(index).a()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public static final class PageListBuilder extends if_.h_2.b_2 implements if_.q_2 {
        /**
         * Bit 0 set means items_ is this builder's own ArrayList and may be changed in place.
         */
        public int bitField0;
        public List<PageElement> items_ = Collections.emptyList();

        @Override
        public Object clone() {
            PageListBuilder newBuilder = new PageListBuilder();
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        @Override
        public if_.p_2 h() {
            PageList buildPartial = buildPartial();
            if (buildPartial.a()) {
                return buildPartial;
            }
            throw if_.a_2.a_3.j(buildPartial);
        }

        @Override
        public if_.h_2.b_2 k_4() {
            PageListBuilder newBuilder = new PageListBuilder();
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        /**
         * Freezes the list and clears bit 0, so the built message and the builder share one
         * read-only list and a later merge must copy first.
         */
        public PageList buildPartial() {
            PageList result = new PageList(this, null);
            if ((this.bitField0 & 1) == 1) {
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0 &= -2;
            }
            result.items_ = this.items_;
            return result;
        }

        public PageListBuilder mergeFrom(PageList other) {
            if (other == PageList.defaultInstance) {
                return this;
            }
            if (!other.items_.isEmpty()) {
                // With an empty builder the other list is shared without copying; the bit is
                // cleared because that list is not the builder's to change.
                if (this.items_.isEmpty()) {
                    this.items_ = other.items_;
                    this.bitField0 &= -2;
                } else {
                    // Copy-on-write: for example builder [a] merged with [b, c] first copies to a
                    // new ArrayList [a], sets the bit, then appends to give [a, b, c].
                    if ((this.bitField0 & 1) != 1) {
                        this.items_ = new ArrayList<>(this.items_);
                        this.bitField0 |= 1;
                    }
                    this.items_.addAll(other.items_);
                }
            }
            this.h = this.h.f(other.unknownFields);
            return this;
        }

        public PageListBuilder mergeFromInput(if_.d_2 input, if_.f_2 extensionRegistry) throws if_.j_2 {
            PageList partial = null;
            try {
                PageList parsePartialFrom = (PageList) PageList.parser.a(input, extensionRegistry);
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            } catch (if_.j_2 e) {
                // The partly parsed list is merged before the exception propagates, so the builder
                // keeps the elements read so far.
                partial = (PageList) e.h;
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
            mergeFrom((PageList) message);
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
        // Each element adds its own tagged, length-prefixed size as field 1; the unknown fields
        // are added to that total.
        int itemsSize = 0;
        for (int index = 0; index < this.items_.size(); index++) {
            itemsSize += if_.e_2.e(1, this.items_.get(index));
        }
        int size = this.unknownFields.size() + itemsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void g(if_.e_2 output) {
        // Fills the size caches first, then writes each element as field 1 in list order, followed
        // by the unknown fields.
        b();
        for (int index = 0; index < this.items_.size(); index++) {
            output.r(1, this.items_.get(index));
        }
        output.u(this.unknownFields);
    }

    // Rethrows a checked exception from a constructor that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
