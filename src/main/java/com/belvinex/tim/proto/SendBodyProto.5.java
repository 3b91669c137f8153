/*
 * Defines two protocol buffer message types that carry a text payload: a one-to-one message
 * (message id, sender account, target account, payload, timestamp, source number) and a group
 * message, which has a group id in place of the target account. Message objects keep each string
 * field as either decoded text or raw bytes, and switch it to whichever form a getter last asked
 * for. Builders record which fields were set in a bitmask and copy only those fields into a new
 * message when built. Parsing reads tagged fields from an input into a builder, and the serialized
 * size is computed once and then memoized.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Groups the two message types with the static descriptors they share; it has no instance state of
 * its own.
 */
public final class SendBodyProto {
    /**
     * Returned by SendMessage.getDescriptor; because it is static final, it is assigned exactly
     * once during class initialization.
     */
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendMessage_descriptor = getDescriptor().OooOOoo().get(3);
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor = getDescriptor().OooOOoo().get(4);
    /**
     * Used by SendGroupMessage.Builder.internalGetFieldAccessorTable, which calls OooO0Oo on it
     * with the message and builder classes on every call.
     */
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor, new String[]{"MsgId", "FromAccount", "GroupId", "Payload", "Timestamp", "FromSource"});

    /**
     * Read-only view of a one-to-one message; every string field is exposed both as text and in
     * its byte form.
     */
    public interface SendMessageOrBuilder extends o0O00o00 {
        String getFromAccount();

        o0Oo0oo_2 getFromAccountBytes();

        int getFromSource();

        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getPayload();

        o0Oo0oo_2 getPayloadBytes();

        long getTimestamp();

        String getToAccount();

        o0Oo0oo_2 getToAccountBytes();
    }

    /**
     * String fields are typed Object so that each can hold either a String or the byte form, and
     * the getters convert between the two on demand.
     */
    public static final class SendMessage extends o00O0OOO_2 implements SendMessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Each field number feeds the wire tag, which is (number << 3) | wire type; field 1 is a
         * length-delimited string, so its tag is (1 << 3) | 2 = 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Volatile so that a form cached by one thread's getter is visible to other threads; if
         * two threads race, both produce the same value and the conversion is simply repeated.
         */
        private volatile Object msgId_ = "";
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        private volatile Object fromAccount_ = "";
        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
        private volatile Object toAccount_ = "";
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        private volatile Object payload_ = "";
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * Zero is the default and is never counted in getSerializedSize, so a zero timestamp takes
         * no bytes on the wire.
         */
        private long timestamp_ = 0L;
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        private int fromSource_ = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * Every field here holds its initializer default; newBuilder starts from this instance,
         * and getDefaultInstance always returns this same object.
         */
        private static final SendMessage DEFAULT_INSTANCE = new SendMessage();
        /**
         * Parses by merging the input into a fresh builder. On each failure path, the partly read
         * message is handed to the exception before it is thrown, so fields decoded before the
         * error are not lost.
         */
        private static final o0OO000o_2<SendMessage> PARSER = new com.google.protobuf.OooO0OO_2<SendMessage>() {
            @Override
            public SendMessage parsePartialFrom(o000000_2 input, o00_2 extensionRegistry) throws o00OO_2 {
                Builder builder = SendMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    // A parse exception of the expected type gets the partial message attached and
                    // is rethrown.
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    // An oO00OOo0 is first converted through OooO00o, then given the partial
                    // message in the same way.
                    throw e.OooO00o().OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped in a new o00OO_2 so that callers only have
                    // to handle one exception type.
                    throw new o00OO_2(e).OooOO0o(builder.buildPartial());
                }
                // buildPartial is used here, so no initialization check runs on a successful
                // parse.
                return builder.buildPartial();
            }
        };

        // Rejects bytes that are not valid UTF-8.
        public static void access$5600(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        /**
         * Performs the same UTF-8 check as access$5600.
         */
        public static void access$5700(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$5800(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$5900(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static SendMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final o0000_2.OooO0O0_2 getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_descriptor;
        }

        /**
         * Returns a builder seeded from the default instance, so every field starts empty or zero.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads one length-prefixed message from the stream through PARSER, which lets several
         * messages be read back to back from the same stream.
         */
        public static SendMessage parseDelimitedFrom(InputStream input) throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, input);
        }

        public static o0OO000o_2<SendMessage> parser() {
            return PARSER;
        }

        @Override
        public o0OO000o_2<SendMessage> getParserForType() {
            return PARSER;
        }

        private SendMessage() {
        }

        private SendMessage(o00O0OOO_2.OooO0O0_2<?> builder) {
            super(builder);
        }

        /**
         * The default instance has nothing to copy, so a bare Builder is returned for it.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable form of the message; bitField0_ has one bit per field in field-number order.
         */
        public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder> implements SendMessageOrBuilder {
            private int bitField0_;
            private Object msgId_ = "";
            private Object fromAccount_ = "";
            private Object toAccount_ = "";
            private Object payload_ = "";
            private long timestamp_;
            private int fromSource_;

            private Builder() {
            }

            @Override
            public SendMessage buildPartial() {
                SendMessage result = new SendMessage(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            // Copies only the fields whose bits are set.
            private void buildPartial0(SendMessage result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.msgId_ = msgId_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.fromAccount_ = fromAccount_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.toAccount_ = toAccount_;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.payload_ = payload_;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.timestamp_ = timestamp_;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.fromSource_ = fromSource_;
                }
            }
        }

        @Override
        public String getMsgId() {
            // If parsing left the byte form here, it is decoded once and the String is stored
            // back, so later calls skip the decoding.
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return msgId_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getMsgIdBytes() {
            // Mirror of getMsgId: a String is encoded with Oooo00O and the bytes are cached. After
            // a parse, for example, the field holds bytes; getMsgId turns it into a String, and a
            // later getMsgIdBytes turns it back.
            Object ref = msgId_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                msgId_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public String getFromAccount() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return fromAccount_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getFromAccountBytes() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                fromAccount_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return payload_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getPayloadBytes() {
            Object ref = payload_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                payload_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public String getToAccount() {
            Object ref = toAccount_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return toAccount_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getToAccountBytes() {
            Object ref = toAccount_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                toAccount_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Parses the buffer's contents with PARSER and throws o00OO_2 if the bytes do not form a
         * valid message.
         */
        public static SendMessage parseFrom(ByteBuffer data) throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call; after that the stored total is returned,
            // which is correct only while the fields stay unchanged.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Default values are skipped. For example, msgId "ab" costs 1 tag byte + 1 length byte
            // + 2 data bytes = 4, while an all-default message counts only its unknown fields.
            if (!o00O0OOO_2.isStringEmpty(msgId_)) {
                size += o00O0OOO_2.computeStringSize(1, msgId_);
            }
            if (!o00O0OOO_2.isStringEmpty(fromAccount_)) {
                size += o00O0OOO_2.computeStringSize(2, fromAccount_);
            }
            if (!o00O0OOO_2.isStringEmpty(toAccount_)) {
                size += o00O0OOO_2.computeStringSize(3, toAccount_);
            }
            if (!o00O0OOO_2.isStringEmpty(payload_)) {
                size += o00O0OOO_2.computeStringSize(4, payload_);
            }
            if (timestamp_ != 0L) {
                // The timestamp and the source are counted only when they are non-zero, using the
                // o00000_2 size helpers for field numbers 5 and 6.
                size += o00000_2.o0Oo0oo(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += o00000_2.o0ooOoO(6, fromSource_);
            }
            // Unknown fields kept from parsing are counted so that they are written out again and
            // not dropped.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendMessage)) {
                return super.equals(obj);
            }
            SendMessage other = (SendMessage)obj;
            if (!getMsgId().equals(other.getMsgId())) {
                return false;
            }

            if (!getFromAccount().equals(other.getFromAccount())) {
                return false;
            }
            if (!getToAccount().equals(other.getToAccount())) {
                return false;
            }
            if (!getPayload().equals(other.getPayload())) {
                return false;
            }
            if (getTimestamp() != other.getTimestamp()) {
                return false;
            }
            if (getFromSource() != other.getFromSource()) {
                return false;
            }
            // Two messages with equal known fields but different unrecognized data are still
            // unequal.
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

    }

    /**
     * Same layout as SendMessage, with a group id as field 3. The fields are not final because
     * Builder.buildPartial0 assigns them directly.
     */
    public static final class SendGroupMessage extends o00O0OOO_2 implements SendGroupMessageOrBuilder {
        private volatile Object msgId_ = "";
        private volatile Object fromAccount_ = "";
        private volatile Object groupId_ = "";
        private volatile Object payload_ = "";
        private long timestamp_ = 0L;
        private int fromSource_ = 0;
        private static final SendGroupMessage DEFAULT_INSTANCE = new SendGroupMessage();

        private SendGroupMessage() {
        }

        private SendGroupMessage(Builder builder) {
            super(builder);
        }

        public static SendGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void access$7100(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$7200(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$7300(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        public static void access$7400(o0Oo0oo_2 value) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
        }

        @Override
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return msgId_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                msgId_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public String getFromAccount() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return fromAccount_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getFromAccountBytes() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                fromAccount_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return groupId_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                groupId_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String)ref;
            }
            o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
            return payload_ = bs.o0O0O00();
        }

        @Override
        public o0Oo0oo_2 getPayloadBytes() {
            Object ref = payload_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                payload_ = b;
                return b;
            }
            return (o0Oo0oo_2)ref;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Mutable builder for SendGroupMessage. Every setter, clearer and merge updates bitField0_
         * and calls onChanged, so buildPartial knows which fields to copy.
         */
        public static final class Builder extends com.google.protobuf.o00O0OOO_2.OooO0O0_2<Builder> implements SendGroupMessageOrBuilder {
            /**
             * Bits 0x01, 0x02, 0x04, 0x08, 0x10 and 0x20 stand for fields 1 to 6; setting msgId
             * and timestamp, for example, gives 0x01 | 0x10 = 0x11.
             */
            private int bitField0_;

            /**
             * Uses the same String-or-bytes dual storage as the message fields.
             */
            private Object msgId_ = "";
            private Object fromAccount_ = "";
            private Object groupId_ = "";
            private Object payload_ = "";
            private long timestamp_;
            private int fromSource_;

            public static final o0000_2.OooO0O0_2 getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor;
            }

            @Override
            public com.google.protobuf.o00O0OOO_2.OooOOO0_2 internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable.OooO0Oo(SendGroupMessage.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(com.google.protobuf.o00O0OOO_2.OooO0OO_2 parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                msgId_ = "";
                fromAccount_ = "";
                groupId_ = "";
                payload_ = "";
                timestamp_ = 0L;
                fromSource_ = 0;
                return this;
            }

            @Override
            public o0000_2.OooO0O0_2 getDescriptorForType() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor;
            }

            @Override
            public SendGroupMessage getDefaultInstanceForType() {
                return SendGroupMessage.getDefaultInstance();
            }

            @Override
            public SendGroupMessage build() {
                SendGroupMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.OooO00o_2.OooO00o_3.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SendGroupMessage buildPartial() {
                // The copy step is skipped when no bit is set, and onBuilt runs only after the
                // fields have been copied.
                SendGroupMessage result = new SendGroupMessage(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            // Copies only the fields whose bits are set.
            private void buildPartial0(SendGroupMessage result) {
                // The mask is read once into a local. With 0x05, for example, only msgId (0x01)
                // and groupId (0x04) are copied.
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.msgId_ = msgId_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.fromAccount_ = fromAccount_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.groupId_ = groupId_;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.payload_ = payload_;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.timestamp_ = timestamp_;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.fromSource_ = fromSource_;
                }
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            @Override
            public Builder setField(o0000_2.OooOO0O_2 field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(o0000_2.OooOO0O_2 field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(o0000_2.OooOo_2 oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(o0000_2.OooOO0O_2 field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(o0000_2.OooOO0O_2 field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(oO00Oo0 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(oO00Oo0 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(o0OoO00O_2 other) {
                if (other instanceof SendGroupMessage) {
                    return mergeFrom((SendGroupMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only non-default values in other overwrite this builder; empty strings and zeros
             * never clear what is already set. For example, with payload "x" here and other
             * holding payload "" and timestamp 7, payload stays "x" and the timestamp becomes 7
             * with bit 0x10 set.
             */
            public Builder mergeFrom(SendGroupMessage other) {
                // Merging from the shared default instance is detected by identity and changes
                // nothing.
                if (other == SendGroupMessage.getDefaultInstance()) {
                    return this;
                }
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
                if (!other.getGroupId().isEmpty()) {
                    groupId_ = other.groupId_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (!other.getPayload().isEmpty()) {
                    payload_ = other.payload_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                // Going through the setters means the bit is set and onChanged is called exactly
                // as for a direct set.
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getFromSource() != 0) {
                    setFromSource(other.getFromSource());
                }
                // Unknown fields from other are merged as well, so unrecognized data survives the
                // merge.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(o000000_2 input, o00_2 extensionRegistry) throws IOException {
                // The registry is checked before any input is read, so a null registry fails
                // without consuming the input.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of the input.
                        int tag = input.OoooOoO();
                        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2
                        // (length-delimited), for example (3 << 3) | 2 = 26; tags 40 and 48 are
                        // fields 5 and 6 with wire type 0 (varint).
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                msgId_ = input.OoooOo0();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                fromAccount_ = input.OoooOo0();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                groupId_ = input.OoooOo0();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 34: {
                                payload_ = input.OoooOo0();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                // The timestamp is read as a long and the source as an int,
                                // matching the widths of the two fields.
                                timestamp_ = input.Oooo00o();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                            case 48: {
                                fromSource_ = input.Oooo00O();
                                bitField0_ |= 0x00000020;
                                break;
                            }
                            default: {
                                // Unrecognized tags are kept as unknown fields. When
                                // parseUnknownField returns false, parsing stops as if the input
                                // had ended.
                                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                            }
                        }
                    }
                } catch (o00OO_2 e) {
                    // A parse error is passed through OooOOOO before it is rethrown.
                    throw e.OooOOOO();
                } finally {
                    // Runs even when parsing fails, so fields read before the error stay in the
                    // builder and onChanged still fires.
                    onChanged();
                }
                return this;
            }

            @Override
            public String getMsgId() {
                // Decodes a byte value once and caches the String, in the same way as the message
                // getter.
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
                    String s = bs.o0O0O00();
                    msgId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public o0Oo0oo_2 getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2)ref;
                }
            }

            /**
             * Null is rejected, but an empty string is accepted and still sets bit 0x01, so
             * buildPartial copies it explicitly.
             */
            public Builder setMsgId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                // Restores the default value and clears bit 0x01 so that buildPartial no longer
                // copies this field.
                msgId_ = getDefaultInstance().getMsgId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder setMsgIdBytes(o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // access$7100 is called before the value is stored, so if it throws, the builder
                // is left unchanged.
                SendGroupMessage.access$7100(value);
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public String getFromAccount() {
                Object ref = fromAccount_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
                    String s = bs.o0O0O00();
                    fromAccount_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public o0Oo0oo_2 getFromAccountBytes() {
                Object ref = fromAccount_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                    fromAccount_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2)ref;
                }
            }

            public Builder setFromAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromAccount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearFromAccount() {
                fromAccount_ = getDefaultInstance().getFromAccount();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            public Builder setFromAccountBytes(o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Called before assignment, so a value it rejects never reaches fromAccount_.
                SendGroupMessage.access$7200(value);
                fromAccount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            @Override
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
                    String s = bs.o0O0O00();
                    groupId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public o0Oo0oo_2 getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2)ref;
                }
            }

            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupId_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearGroupId() {
                groupId_ = getDefaultInstance().getGroupId();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            public Builder setGroupIdBytes(o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Called before assignment, so a value it rejects never reaches groupId_.
                SendGroupMessage.access$7300(value);
                groupId_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            @Override
            public String getPayload() {
                Object ref = payload_;
                if (!(ref instanceof String)) {
                    o0Oo0oo_2 bs = (o0Oo0oo_2)ref;
                    String s = bs.o0O0O00();
                    payload_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public o0Oo0oo_2 getPayloadBytes() {
                Object ref = payload_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String)ref);
                    payload_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2)ref;
                }
            }

            public Builder setPayload(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            public Builder clearPayload() {
                payload_ = getDefaultInstance().getPayload();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            public Builder setPayloadBytes(o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Called before assignment, so a value it rejects never reaches payload_.
                SendGroupMessage.access$7400(value);
                payload_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * Zero is accepted and marks the field as set, unlike mergeFrom, which ignores a zero
             * from other.
             */
            public Builder setTimestamp(long value) {
                timestamp_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                // Clearing the bit means buildPartial leaves the message's own timestamp
                // untouched.
                bitField0_ = (bitField0_ & ~0x00000010);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public int getFromSource() {
                return fromSource_;
            }

            public Builder setFromSource(int value) {
                // Any int is accepted, zero included, and bit 0x20 is set either way.
                fromSource_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            public Builder clearFromSource() {
                bitField0_ = (bitField0_ & ~0x00000020);
                fromSource_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view of a group message; SendGroupMessage and its Builder both implement it, so
     * reading code can accept either one.
     */
    public interface SendGroupMessageOrBuilder extends o0O00o00 {
        String getFromAccount();

        o0Oo0oo_2 getFromAccountBytes();

        int getFromSource();

        String getGroupId();

        o0Oo0oo_2 getGroupIdBytes();

        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getPayload();

        o0Oo0oo_2 getPayloadBytes();

        long getTimestamp();
    }
}
