/*
 * Decodes, holds and re-encodes a protobuf-lite message whose only known field is a repeated Item.
 * The stream constructor reads each field 1 entry into a list, keeps any other field's bytes as
 * unknownFields, and freezes the list once parsing ends. The Builder gathers items from other
 * messages or streams, copying a shared list before its first addition, and buildPartial hands the
 * frozen list to a new message. getSerializedSize caches its sum, and writeTo reads that cache
 * before writing.
 */
package app.geometry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.AbstractMessageLite;
import protobuf.AbstractParser;
import protobuf.ByteString;
import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.InvalidProtocolBufferException;
import protobuf.MessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.Parser;
import util.Preconditions;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Each parse builds a new ItemList straight from the stream; the builder's stream merge goes
     * through here.
     */
    public static Parser<ItemList> PARSER = new AbstractParser() {
        @Override
        public Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ItemList(input, extensionRegistry, null);
        }
    };
    /**
     * Empty message that mergeFrom compares against by identity and skips.
     */
    public static final ItemList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemList();
        // The no-argument constructor leaves items unset, so the shared empty instance gets an
        // immutable empty list here.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public final ByteString unknownFields;
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;

    public ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Preconditions preconditions)
            throws InvalidProtocolBufferException {
        // An empty immutable list is kept when the stream has no field 1, so no ArrayList is
        // allocated.
        items = Collections.emptyList();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBitField0 = 0;

        try {
            while (!done) {
                try {
                    int tag = input.m();
                    if (tag != 0) {
                        // field 1, length-delimited: one Item
                        if (tag == 10) {
                            // Bit 1 marks that items is a fresh ArrayList owned by this parse;
                            // without it, add would fail on the immutable empty list.
                            if ((mutableBitField0 & 1) != 1) {
                                items = new ArrayList<>();
                                mutableBitField0 |= 1;
                            }

                            items.add(input.readMessage(Item.PARSER, extensionRegistry));
                            continue;
                        }

                        // Any other tag is written to the unknown-fields buffer so it survives a
                        // later writeTo; a false return ends the loop like tag 0.
                        if (input.skipField(tag, unknownFieldsCodedOutput)) {
                            continue;
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception so the caller can keep
                    // what was read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            }
        } finally {
            // This runs even after a parse failure, so the partial message attached to the
            // exception also holds an unmodifiable list.
            if ((mutableBitField0 & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }

            try {
                unknownFieldsCodedOutput.j();
            } catch (IOException e) {
            } finally {
                // The final unknownFields is assigned on every path, including when the flush
                // throws, whose IOException is ignored.
                unknownFields = unknownFieldsOutput.toByteString();
            }

        }

    }

    public List<Item> items;

    public ItemList(GeneratedMessageLite.Builder builder, Preconditions preconditions) {
        super(builder);
        // items is left unset here; buildPartial assigns it right after construction.
        unknownFields = builder.unknownFields;
    }

    public ItemList() {
        unknownFields = ByteString.EMPTY;
    }

    /**
     * The returned builder starts with the prototype's items and unknown fields.
     */
    public static ItemList.Builder newBuilder(ItemList prototype) {
        return new ItemList.Builder().mergeFrom(prototype);
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new ItemList.Builder();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // No required fields are checked, so the first call caches 1 and every later call
            // returns it.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int size2 = 0;

            int i;
            // Each item contributes its own encoded size as field 1, and the unknown bytes are
            // added unchanged; the sum is cached until this object is discarded.
            for (i = 0; i < items.size(); ++i) {
                size2 += CodedOutputStream.e(1, items.get(i));
            }

            size2 += unknownFields.size();
            memoizedSerializedSize = size2;
            return size2;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();

        for (int i = 0; i < items.size(); ++i) {
            output.r(1, items.get(i));
        }

        output.u(unknownFields);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * Bit 1 set means items is a private mutable ArrayList that this builder may append to.
         */
        public int bitField0;
        public List<Item> items = Collections.emptyList();

        @Override
        public Object clone() {
            // buildPartial freezes the current list, so both builders share it until one of them
            // adds items and makes its own copy.
            return new ItemList.Builder().mergeFrom(this.buildPartial());
        }

        @Override
        public MessageLite build() {
            ItemList result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public GeneratedMessageLite.Builder k_4() {
            return new ItemList.Builder().mergeFrom(this.buildPartial());
        }

        public ItemList buildPartial() {
            ItemList result = new ItemList(this, (Preconditions) null);
            if ((bitField0 & 1) == 1) {
                // The list is frozen and the bit cleared, so a later merge copies before appending
                // and never changes a message already built.
                items = Collections.unmodifiableList(items);
                bitField0 &= -2;
            }

            result.items = items;
            return result;
        }

        public ItemList.Builder mergeFrom(ItemList other) {
            if (other != DEFAULT_INSTANCE) {
                if (!other.items.isEmpty()) {
                    // An empty builder shares the other message's immutable list instead of
                    // copying it. For example, merging A with 2 items and then B with 3 first
                    // shares A's list, then copies those 2 into an ArrayList and appends B's 3,
                    // giving 5.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0 &= -2;
                    } else {
                        if ((bitField0 & 1) != 1) {
                            items = new ArrayList<>(items);
                            bitField0 |= 1;
                        }

                        items.addAll(other.items);
                    }
                }

                // Unknown bytes accumulate in merge order.
                unknownFields = unknownFields.concat(other.unknownFields);
            }

            return this;
        }

        public ItemList.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            ItemList parsedMessage = null;

            try {
                parsedMessage = (ItemList) ((AbstractParser) ItemList.PARSER).a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (ItemList) e.unfinishedMessage;
                throw e;
            } finally {
                // Runs on both success and failure, so items read before a parse error are merged
                // before the exception is rethrown.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }
            return this;
        }

        @Override
        public AbstractMessageLite.Builder i_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return this.mergeFromStream(input, extensionRegistry);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
            return this.mergeFrom((ItemList) other);
        }

        @Override
        public MessageLite.Builder m0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return this.mergeFromStream(input, extensionRegistry);
        }
    }
}
