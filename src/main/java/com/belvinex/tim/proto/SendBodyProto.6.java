/*
 * Defines one message type, SendMessage, and its mutable Builder on top of the com.google.protobuf
 * base classes. The message has four text fields (msgId, fromAccount, toAccount, payload), a long
 * timestamp and an int fromSource. Values enter through Builder setters or through the Builder's
 * tag-driven mergeFrom loop, and each assignment sets a bit in bitField0_. buildPartial then
 * copies only the flagged fields into a new SendMessage, and writeTo serialises that message while
 * skipping every field that still holds its default. Text fields in both classes are kept as an
 * Object that switches lazily between a String and an o0Oo0oo_2 form, caching whichever form was
 * asked for last.
 */
package com.belvinex.tim.proto;
import com.google.protobuf.o000000_2;
import com.google.protobuf.o00000_2;
import com.google.protobuf.o0000_2;
import com.google.protobuf.o00O0OOO_2;
import com.google.protobuf.o00OO_2;
import com.google.protobuf.o00_2;
import com.google.protobuf.o0O00o00;
import com.google.protobuf.o0OO000o_2;
import com.google.protobuf.o0Oo0oo_2;
import com.google.protobuf.o0OoO00O_2;
import com.google.protobuf.oO00OOo0;
import com.google.protobuf.oO00Oo0;
import com.google.protobuf.oo0O_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the static descriptor and field accessor table that both SendMessage and its
 * Builder return.
 */
public final class SendBodyProto {
    /**
     * Returned by Builder.getDescriptor and getDescriptorForType, so every builder of this type
     * reports the same descriptor object.
     */
    private static final o0000_2.OooO0O0_2
            internal_static_com_belvinex_tim_proto_SendMessage_descriptor = getDescriptor().OooOOoo().get(3);
    /**
     * Passed together with the SendMessage and Builder classes through OooO0Oo each time either
     * class answers internalGetFieldAccessorTable.
     */
    private static final o00O0OOO_2.OooOOO0_2
            internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendMessage_descriptor, new String[]{"MsgId", "FromAccount", "ToAccount", "Payload", "Timestamp", "FromSource"});

    /**
     * Read-only view shared by the built message and the Builder, so callers can read fields from
     * either one. Each text field has both a String getter and an o0Oo0oo_2 getter, which convert
     * between the two forms on demand.
     */
    public interface SendMessageOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getFromAccount();

        o0Oo0oo_2 getFromAccountBytes();

        String getToAccount();

        o0Oo0oo_2 getToAccountBytes();

        String getPayload();

        o0Oo0oo_2 getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Built form of the message. Its fields are only assigned inside this class: by the no-arg
     * constructor, by the Builder's buildPartial0, and by the getters that swap a cached text
     * form.
     */
    public static final class SendMessage extends o00O0OOO_2
            implements SendMessageOrBuilder {

        /**
         * Used only by Builder.buildPartial. The fields keep their initializer defaults until
         * buildPartial0 copies in the values whose presence bits are set.
         */
        private SendMessage(o00O0OOO_2.OooO0O0_2<?> builder) {
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance. It repeats the empty-string initializers of
         * the four text fields, so the resulting message writes nothing in writeTo except unknown
         * fields.
         */
        private SendMessage() {
            msgId_ = "";
            fromAccount_ = "";
            toAccount_ = "";
            payload_ = "";
        }

        /**
         * Ignores its argument and always returns a fresh message with every field at its default.
         */
        @Override
        public Object newInstance(o00O0OOO_2.OooOOO_2 unused) {
            return new SendMessage();
        }

        public static final o0000_2.OooO0O0_2
        getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_descriptor;
        }

        @Override
        public o00O0OOO_2.OooOOO0_2
        internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable
                    .OooO0Oo(
                            SendMessage.class, Builder.class);
        }

        /**
         * Holds either a String or an o0Oo0oo_2. The field is volatile so that a form swapped in
         * by one thread's getter becomes visible to other threads that read the field afterwards.
         */
        @SuppressWarnings("serial")
        private volatile Object msgId_ = "";

        @Override
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
                msgId_ = s;
                return s;
            }
        }

        @Override
        public o0Oo0oo_2
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                o0Oo0oo_2 b =
                        o0Oo0oo_2.Oooo00O((String) ref);
                msgId_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
            }
        }

        @SuppressWarnings("serial")
        private volatile Object fromAccount_ = "";

        @Override
        public String getFromAccount() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
                fromAccount_ = s;
                return s;
            }
        }

        @Override
        public o0Oo0oo_2
        getFromAccountBytes() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                o0Oo0oo_2 b =
                        o0Oo0oo_2.Oooo00O((String) ref);
                fromAccount_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
            }
        }

        @SuppressWarnings("serial")
        private volatile Object toAccount_ = "";

        /**
         * Returns the String form and caches the result of the conversion. For example, if
         * toAccount_ holds the o0Oo0oo_2 form, the first call converts it with o0O0O00 and
         * replaces the field with the String, so later calls return it directly. If calls
         * alternate with getToAccountBytes, the conversion is repeated every time.
         */
        @Override
        public String getToAccount() {
            Object ref = toAccount_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
                toAccount_ = s;
                return s;
            }
        }

        /**
         * Mirror of getToAccount: a String is encoded once with o0Oo0oo_2.Oooo00O and the result
         * is stored back, so repeated byte reads reuse the same object.
         */
        @Override
        public o0Oo0oo_2
        getToAccountBytes() {
            Object ref = toAccount_;
            if (ref instanceof String) {
                o0Oo0oo_2 b =
                        o0Oo0oo_2.Oooo00O((String) ref);
                toAccount_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
            }
        }

        @SuppressWarnings("serial")
        private volatile Object payload_ = "";

        @Override
        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
                payload_ = s;
                return s;
            }
        }

        @Override
        public o0Oo0oo_2
        getPayloadBytes() {
            Object ref = payload_;
            if (ref instanceof String) {
                o0Oo0oo_2 b =
                        o0Oo0oo_2.Oooo00O((String) ref);
                payload_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
            }
        }

        /**
         * A zero value here counts as unset: writeTo omits it, and Builder.mergeFrom does not copy
         * it.
         */
        private long timestamp_ = 0L;

        private int fromSource_ = 0;

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. The
         * shown code only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message has no checks that could fail, so the first call records true and every
            // call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order 1 to 6, each only when it differs from its default.
         * For example, a message with only payload "x" and fromSource 3 emits field 4 and field 6,
         * then any unknown fields. Because unknown fields are written last, data the parser kept
         * without recognising it still round-trips.
         */
        @Override
        public void writeTo(o00000_2 output)
                throws IOException {
            if (!isStringEmpty(msgId_)) {
                o00O0OOO_2.writeString(output, 1, msgId_);
            }
            if (!isStringEmpty(fromAccount_)) {
                o00O0OOO_2.writeString(output, 2, fromAccount_);
            }
            if (!isStringEmpty(toAccount_)) {
                o00O0OOO_2.writeString(output, 3, toAccount_);
            }
            if (!isStringEmpty(payload_)) {
                o00O0OOO_2.writeString(output, 4, payload_);
            }
            // Written as field 5 with OooOoo. Builder.mergeFrom reads it back with Oooo00o under
            // tag 40.
            if (timestamp_ != 0L) {
                output.OooOoo(5, timestamp_);
            }
            if (fromSource_ != 0) {
                output.OooOO0o(6, fromSource_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoised in memoizedHashCode, where 0 means not yet computed; a message whose hash
         * really is 0 is therefore recomputed on every call. Starting from 779 plus the descriptor
         * hash, each field multiplies by 37 and adds its field number, then multiplies by 53 and
         * adds the value's hash, so equal values in different fields still mix differently.
         */
        @Override
        public int hashCode() {
            int h = memoizedHashCode;
            if (h != 0) return h;
            h = 779 + getDescriptor().hashCode();
            h = (37 * h) + 1;
            h = (53 * h) + getMsgId().hashCode();
            h = (37 * h) + 2;
            h = (53 * h) + getFromAccount().hashCode();
            h = (37 * h) + 3;
            h = (53 * h) + getToAccount().hashCode();
            h = (37 * h) + 4;
            h = (53 * h) + getPayload().hashCode();
            h = (37 * h) + 5;
            // The long timestamp is passed through oo0O_2.OooOOoo to get an int before it is mixed
            // in.
            h = (53 * h) + oo0O_2.OooOOoo(getTimestamp());
            h = (37 * h) + 6;
            h = (53 * h) + getFromSource();
            // Unknown fields take part in the hash, so two messages with the same known fields but
            // different unknown data usually hash differently.
            h = (29 * h) + getUnknownFields().hashCode();
            memoizedHashCode = h;
            return h;
        }

        /**
         * All parseFrom overloads delegate to PARSER. The ByteBuffer, o0Oo0oo_2 and byte[] forms
         * declare o00OO_2, while the stream forms go through parseWithIOException and declare
         * IOException.
         */
        public static SendMessage parseFrom(
                ByteBuffer data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendMessage parseFrom(
                o0Oo0oo_2 data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendMessage parseFrom(
                o0Oo0oo_2 data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendMessage parseFrom(byte[] data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendMessage parseFrom(
                byte[] data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendMessage parseFrom(InputStream input)
                throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input);
        }

        public static SendMessage parseFrom(
                InputStream input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a single length-prefixed message from the stream, so several messages can be read
         * in sequence from one stream.
         */
        public static SendMessage parseDelimitedFrom(
                InputStream input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendMessage parseFrom(
                o000000_2 input)
                throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input);
        }

        public static SendMessage parseFrom(
                o000000_2 input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the empty builder that DEFAULT_INSTANCE.toBuilder returns, then merges the
         * prototype, so only the prototype's non-default fields end up set.
         */
        public static Builder newBuilder(SendMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so the merge is skipped and a bare Builder is
         * returned.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builds a Builder attached to the given parent, which is handed to the base constructor.
         */
        @Override
        public Builder newBuilderForType(
                o00O0OOO_2.OooO0OO_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public SendMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable form of the message. bitField0_ has one bit per field, in field-number order:
         * 0x01 msgId, 0x02 fromAccount, 0x04 toAccount, 0x08 payload, 0x10 timestamp and 0x20
         * fromSource.
         */
        public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder>
                implements SendMessageOrBuilder {
            public static final o0000_2.OooO0O0_2
            getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_descriptor;
            }

            @Override
            public o00O0OOO_2.OooOOO0_2
            internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable
                        .OooO0Oo(
                                SendMessage.class, Builder.class);
            }

            private Builder() {

            }

            private Builder(
                    o00O0OOO_2.OooO0OO_2 parent) {
                super(parent);

            }

            /**
             * Resets every value and every presence bit, so an immediate build returns a message
             * equal to the default.
             */
            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                msgId_ = "";
                fromAccount_ = "";
                toAccount_ = "";
                payload_ = "";
                timestamp_ = 0L;
                fromSource_ = 0;
                return this;
            }

            @Override
            public o0000_2.OooO0O0_2
            getDescriptorForType() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_descriptor;
            }

            @Override
            public SendMessage getDefaultInstanceForType() {
                return SendMessage.getDefaultInstance();
            }

            /**
             * Since isInitialized on the built message always returns true in this code, the
             * uninitialized-message exception is never thrown here.
             */
            @Override
            public SendMessage build() {
                SendMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.OooO00o_2.OooO00o_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * When no bit is set, the copy step is skipped and the new message keeps its
             * constructor defaults. onBuilt is called in either case before the message is
             * returned.
             */
            @Override
            public SendMessage buildPartial() {
                SendMessage result = new SendMessage(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Copies only the flagged fields. For example, with bitField0_ equal to 0x05, only
             * msgId_ and toAccount_ are copied. A text field is copied in whatever form the
             * builder holds, String or o0Oo0oo_2, and the message's getters convert it later.
             */
            private void buildPartial0(SendMessage result) {
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.msgId_ = msgId_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.fromAccount_ = fromAccount_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.toAccount_ = toAccount_;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.payload_ = payload_;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.timestamp_ = timestamp_;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.fromSource_ = fromSource_;
                }
            }

            /**
             * Returns the same copy as clone_2, which delegates to the base class.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            /**
             * setField, clearField, clearOneof, setRepeatedField and addRepeatedField only narrow
             * the base-class return type to Builder and add no behaviour.
             */
            @Override
            public Builder setField(
                    o0000_2.OooOO0O_2 field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    o0000_2.OooOO0O_2 field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    o0000_2.OooOo_2 oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    o0000_2.OooOO0O_2 field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    o0000_2.OooOO0O_2 field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Sends a SendMessage to the typed merge below; any other message goes to the
             * base-class merge.
             */
            @Override
            public Builder mergeFrom(o0OoO00O_2 other) {
                if (other instanceof SendMessage) {
                    return mergeFrom((SendMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields of other that differ from their defaults overwrite this builder. For
             * example, if this builder has payload "a" and other has an empty payload, the payload
             * stays "a", so merging can never clear a value. Merging DEFAULT_INSTANCE returns at
             * once without calling onChanged. Calling getMsgId and the other getters on other may
             * swap the cached form inside other before its raw field object is copied.
             */
            public Builder mergeFrom(SendMessage other) {
                if (other == SendMessage.getDefaultInstance()) return this;
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (!other.getFromAccount().isEmpty()) {
                    fromAccount_ = other.fromAccount_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (!other.getToAccount().isEmpty()) {
                    toAccount_ = other.toAccount_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (!other.getPayload().isEmpty()) {
                    payload_ = other.payload_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                // Numeric fields go through their setters, which set the presence bit and call
                // onChanged.
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getFromSource() != 0) {
                    setFromSource(other.getFromSource());
                }
                // Unknown fields from other are merged in, not replaced, and onChanged runs once
                // more even when nothing else changed.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so the builder always reports itself as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tag after tag until it gets tag 0 or until parseUnknownField declines a tag.
             * Each tag combines the field number and wire type as field times 8 plus type. For
             * example, 10 is field 1 with length-delimited type 2, and 40 is field 5 with varint
             * type 0. A null registry throws before anything is read.
             */
            @Override
            public Builder mergeFrom(
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of the input and stops the loop.
                        int tag = input.OoooOoO();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The value read by OoooOo0 is stored as returned. Conversion to a
                                // String is left to getMsgId, which casts any non-String value to
                                // o0Oo0oo_2.
                                msgId_ = input.OoooOo0();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                fromAccount_ = input.OoooOo0();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                toAccount_ = input.OoooOo0();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 34: {
                                payload_ = input.OoooOo0();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            case 40: {
                                // Field 5 arrives as a varint (tag 40), read with Oooo00o into the
                                // long field.
                                timestamp_ = input.Oooo00o();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                            case 48: {
                                // Field 6 arrives as a varint (tag 48), read with Oooo00O into the
                                // int field.
                                fromSource_ = input.Oooo00O();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 48
                            // Any tag not handled above goes to parseUnknownField. A false return
                            // ends the loop without an error.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (o00OO_2 e) {
                    // A parse failure is converted through OooOOOO before it is rethrown. Fields
                    // assigned before the failure stay in the builder with their bits set.
                    throw e.OooOOOO();
                } finally {
                    // Runs on success and on failure, so a partly filled builder is still reported
                    // as changed.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Presence bits read by buildPartial0. Setters set a field's bit and the clear methods
             * remove it.
             */
            private int bitField0_;

            /**
             * Unlike the message's field, this one is not volatile; the builder swaps its cached
             * form in the same way.
             */
            private Object msgId_ = "";

            /**
             * Same lazy conversion as the message getter: an o0Oo0oo_2 value is converted once and
             * the String is cached in msgId_.
             */
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String form once with Oooo00O and caches the o0Oo0oo_2 result in msgId_.
             */
            public o0Oo0oo_2
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b =
                            o0Oo0oo_2.Oooo00O((String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
                }
            }

            /**
             * Rejects null but accepts an empty string and still sets bit 0x01. writeTo later
             * omits the empty value anyway.
             */
            public Builder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and removes the 0x01 bit, so buildPartial0 no
             * longer copies msgId_.
             */
            public Builder clearMsgId() {
                msgId_ = SendMessage.getDefaultInstance().getMsgId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * The value is passed to SendMessage.access$5600 before it is stored, so if that call
             * throws, msgId_ and its bit stay unchanged.
             */
            public Builder setMsgIdBytes(
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                SendMessage.access$5600(value);
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            private Object fromAccount_ = "";

            /**
             * Converts an o0Oo0oo_2 value once with o0O0O00 and caches the resulting String in
             * fromAccount_.
             */
            public String getFromAccount() {
                Object ref = fromAccount_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
                    fromAccount_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public o0Oo0oo_2
            getFromAccountBytes() {
                Object ref = fromAccount_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b =
                            o0Oo0oo_2.Oooo00O((String) ref);
                    fromAccount_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
                }
            }

            /**
             * Null is rejected; any other value, even an empty one, sets bit 0x02.
             */
            public Builder setFromAccount(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromAccount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Puts back the default instance's value and clears bit 0x02.
             */
            public Builder clearFromAccount() {
                fromAccount_ = SendMessage.getDefaultInstance().getFromAccount();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * The value goes through SendMessage.access$5700 first, so if that call throws, the
             * old value and bit remain.
             */
            public Builder setFromAccountBytes(
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                SendMessage.access$5700(value);
                fromAccount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            private Object toAccount_ = "";

            /**
             * Converts an o0Oo0oo_2 value once and caches the resulting String in toAccount_.
             */
            public String getToAccount() {
                Object ref = toAccount_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
                    toAccount_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public o0Oo0oo_2
            getToAccountBytes() {
                Object ref = toAccount_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b =
                            o0Oo0oo_2.Oooo00O((String) ref);
                    toAccount_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
                }
            }

            /**
             * Null is rejected; any other value sets bit 0x04.
             */
            public Builder setToAccount(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                toAccount_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * Puts back the default instance's value and clears bit 0x04.
             */
            public Builder clearToAccount() {
                toAccount_ = SendMessage.getDefaultInstance().getToAccount();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * The value goes through SendMessage.access$5800 before it is stored, so if that call
             * throws, nothing changes.
             */
            public Builder setToAccountBytes(
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                SendMessage.access$5800(value);
                toAccount_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            private Object payload_ = "";

            /**
             * Converts an o0Oo0oo_2 value once and caches the resulting String in payload_.
             */
            public String getPayload() {
                Object ref = payload_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
                    payload_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public o0Oo0oo_2
            getPayloadBytes() {
                Object ref = payload_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b =
                            o0Oo0oo_2.Oooo00O((String) ref);
                    payload_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
                }
            }

            /**
             * Null is rejected; any other value sets bit 0x08.
             */
            public Builder setPayload(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * Puts back the default instance's value and clears bit 0x08.
             */
            public Builder clearPayload() {
                payload_ = SendMessage.getDefaultInstance().getPayload();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * The value goes through SendMessage.access$5900 before it is stored, so if that call
             * throws, the old payload stays.
             */
            public Builder setPayloadBytes(
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                SendMessage.access$5900(value);
                payload_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * Starts at 0 by the Java default for fields, which is also the value writeTo treats
             * as absent.
             */
            private long timestamp_;

            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * Any value, 0 included, sets bit 0x10. A 0 is copied into the message by
             * buildPartial0 but is still left out by writeTo.
             */
            public Builder setTimestamp(long value) {

                timestamp_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x10 and resets the value to 0.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000010);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at 0 by the Java default for fields, which writeTo treats as absent.
             */
            private int fromSource_;

            public int getFromSource() {
                return fromSource_;
            }

            /**
             * Any value, 0 and negative values included, sets bit 0x20.
             */
            public Builder setFromSource(int value) {

                fromSource_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x20 and resets the value to 0.
             */
            public Builder clearFromSource() {
                bitField0_ = (bitField0_ & ~0x00000020);
                fromSource_ = 0;
                onChanged();
                return this;
            }

            /**
             * Both unknown-field methods are final and only narrow the base-class return type to
             * Builder.
             */
            @Override
            public final Builder setUnknownFields(
                    final oO00Oo0 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final oO00Oo0 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty message, created once when the class loads. toBuilder and the typed
         * mergeFrom compare against it by identity to skip work.
         */
        private static final SendMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SendMessage();
        }

        public static SendMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final o0OO000o_2<SendMessage>
                PARSER = new com.google.protobuf.OooO0OO_2<SendMessage>() {
            @Override
            public SendMessage parsePartialFrom(
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws o00OO_2 {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    throw e.OooO00o().OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    throw new o00OO_2(e)
                            .OooOO0o(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        /**
         * access$5600 to access$5900 reject bytes that are not valid UTF-8; the Builder's byte
         * setters call them before storing a value.
         */
        public static void access$5600(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$5700(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$5800(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$5900(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

    }

}
