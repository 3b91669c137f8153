/*
 * Defines the SendGroupMessage protobuf message for a group chat send. It has four string fields
 * (message ID, sender account, group ID, payload), a 64-bit timestamp and a 32-bit source flag.
 * Messages come from a Builder or from the static parseFrom family, and every parse path goes
 * through the shared PARSER. Each string field holds either a String or a byte string and switches
 * to whichever form a getter last asked for. getSerializedSize, hashCode and isInitialized
 * remember their results, and writeTo and getSerializedSize skip default values by the same rule
 * so the computed size matches the bytes written.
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
import com.google.protobuf.oO00OOo0;
import com.google.protobuf.oo0O_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer class that holds the shared descriptor state, the nested message and its read interface.
 */
public final class SendBodyProto {
    /**
     * Descriptor for SendGroupMessage, shared by every instance; getDescriptor returns it and
     * hashCode starts from its hash.
     */
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor = getDescriptor().OooOOoo().get(4);
    /**
     * Accessor table shared by all instances; internalGetFieldAccessorTable hands it out tied to
     * the message and Builder classes.
     */
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor, new String[]{"MsgId", "FromAccount", "GroupId", "Payload", "Timestamp", "FromSource"});

    /**
     * Read interface the message implements: each string field has a String getter and a
     * byte-string getter, while each numeric field has one getter.
     */
    public interface SendGroupMessageOrBuilder extends o0O00o00 {
        /**
         * <pre>
         * 消息唯一ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        String getMsgId();

        /**
         * <pre>
         * 消息唯一ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        o0Oo0oo_2 getMsgIdBytes();

        /**
         * <pre>
         * 发送者账号
         * </pre>
         *
         * <code>string from_account = 2;</code>
         */
        String getFromAccount();

        /**
         * <pre>
         * 发送者账号
         * </pre>
         *
         * <code>string from_account = 2;</code>
         */
        o0Oo0oo_2 getFromAccountBytes();

        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 3;</code>
         */
        String getGroupId();

        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 3;</code>
         */
        o0Oo0oo_2 getGroupIdBytes();

        /**
         * <code>string payload = 4;</code>
         */
        String getPayload();

        /**
         * <code>string payload = 4;</code>
         */
        o0Oo0oo_2 getPayloadBytes();

        /**
         * <pre>
         * 消息时间戳
         * </pre>
         *
         * <code>int64 timestamp = 5;</code>
         */
        long getTimestamp();

        /**
         * <pre>
         * 消息来源标识
         * </pre>
         *
         * <code>int32 from_source = 6;</code>
         */
        int getFromSource();
    }

    /**
     * Protobuf type {@code com.belvinex.tim.proto.SendGroupMessage}
     */
    public static final class SendGroupMessage extends o00O0OOO_2 implements SendGroupMessageOrBuilder {
        /**
         * Shared all-default instance with every string empty and every number zero; toBuilder
         * compares by identity against it to skip merging.
         */
        private static final SendGroupMessage DEFAULT_INSTANCE = new SendGroupMessage();

        private static final o0OO000o_2<SendGroupMessage> PARSER = new com.google.protobuf.OooO0OO_2<SendGroupMessage>() {
            @Override
            public SendGroupMessage parsePartialFrom(o000000_2 input, o00_2 extensionRegistry) throws o00OO_2 {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    throw e.OooO00o().OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    throw new o00OO_2(e).OooOO0o(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        /**
         * Throws IllegalArgumentException when the bytes are not valid UTF-8; the three access$
         * methods have identical bodies.
         */
        public static void access$7200(o0Oo0oo_2 bytes) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(bytes);
        }

        public static void access$7300(o0Oo0oo_2 bytes) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(bytes);
        }

        public static void access$7400(o0Oo0oo_2 bytes) throws IllegalArgumentException {
            com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(bytes);
        }

        public static SendGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final o0000_2.OooO0O0_2 getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor;
        }

        /**
         * Same as toBuilder on the default instance, which always yields a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Overloads that take bytes pass straight to PARSER and report malformed input as o00OO_2;
         * the registry variants pass the registry through unchanged.
         */
        public static SendGroupMessage parseFrom(o0Oo0oo_2 data) throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendGroupMessage parseFrom(o0Oo0oo_2 data, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overloads that take a stream go through parseWithIOException, so read failures reach the
         * caller as IOException.
         */
        public static SendGroupMessage parseFrom(InputStream inputStream) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, inputStream);
        }

        public static SendGroupMessage parseFrom(InputStream inputStream, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Delimited variants read a varint length prefix first and then parse only that many
         * bytes, so several messages can sit back to back on one stream.
         */
        public static SendGroupMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SendGroupMessage parseDelimitedFrom(InputStream inputStream, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(o000000_2 input) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input);
        }

        public static SendGroupMessage parseFrom(o000000_2 input, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(byte[] bArr) throws o00OO_2 {
            return PARSER.parseFrom(bArr);
        }

        public static SendGroupMessage parseFrom(byte[] bArr, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(bArr, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(ByteBuffer byteBuffer) throws o00OO_2 {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SendGroupMessage parseFrom(ByteBuffer byteBuffer, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * Starts from an empty builder and merges the given message's fields into it.
         */
        public static Builder newBuilder(SendGroupMessage sendGroupMessage) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(sendGroupMessage);
        }

        /**
         * The single parser behind every parseFrom overload and getParserForType.
         */
        public static o0OO000o_2<SendGroupMessage> parser() {
            return PARSER;
        }

        /**
         * <pre>
         * 消息唯一ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        private volatile Object msgId_ = "";
        /**
         * <pre>
         * 发送者账号
         * </pre>
         *
         * <code>string from_account = 2;</code>
         */
        private volatile Object fromAccount_ = "";
        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 3;</code>
         */
        private volatile Object groupId_ = "";
        /**
         * <code>string payload = 4;</code>
         */
        private volatile Object payload_ = "";
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         *
         * <code>int64 timestamp = 5;</code>
         */
        private long timestamp_ = 0L;
        /**
         * <pre>
         * 消息来源标识
         * </pre>
         *
         * <code>int32 from_source = 6;</code>
         */
        private int fromSource_ = 0;
        /**
         * -1 means not yet checked and 1 means checked true; isInitialized only ever stores 1
         * here.
         */
        private byte memoizedIsInitialized = -1;

        private SendGroupMessage(o00O0OOO_2.OooO0O0_2<?> builder) {
            super(builder);
        }

        /**
         * Backs DEFAULT_INSTANCE and newInstance; timestamp and from source keep their zero
         * defaults.
         */
        private SendGroupMessage() {
            msgId_ = "";
            fromAccount_ = "";
            groupId_ = "";
            payload_ = "";
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type is passed to the superclass comparison rather than
            // answered false here.
            if (!(obj instanceof SendGroupMessage)) {
                return super.equals(obj);
            }
            SendGroupMessage message = (SendGroupMessage) obj;
            // Compares through the String getters, so a String form on one side and a byte form on
            // the other still compare by text; this can convert and cache the field on both
            // messages.
            if (!getMsgId().equals(message.getMsgId())) {
                return false;
            }
            if (!getFromAccount().equals(message.getFromAccount())) {
                return false;
            }
            if (!getGroupId().equals(message.getGroupId())) {
                return false;
            }
            if (!getPayload().equals(message.getPayload())) {
                return false;
            }
            if (getTimestamp() != message.getTimestamp()) {
                return false;
            }
            if (getFromSource() != message.getFromSource()) {
                return false;
            }
            // Unknown fields count as well, so two messages parsed with different unrecognised
            // fields are unequal.
            if (!getUnknownFields().equals(message.getUnknownFields())) {
                return false;
            }
            return true;
        }

        // String fields hold either a String or a byte string; each form is cached once converted.
        @Override
        public String getFromAccount() {
            // Reads the field once into a local so a concurrent swap between the type check and
            // the cast cannot change which branch runs.
            Object ref = this.fromAccount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Stores the converted String back so later calls take the first branch; the field is
            // volatile, so other threads see the new form.
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            this.fromAccount_ = s;
            return s;
        }

        @Override
        public o0Oo0oo_2 getFromAccountBytes() {
            Object ref = this.fromAccount_;
            if (ref instanceof String) {
                // Replaces the String with the byte form; a later getFromAccount converts back, so
                // alternating the two getters keeps converting.
                o0Oo0oo_2 bytes = o0Oo0oo_2.Oooo00O((String) ref);
                this.fromAccount_ = bytes;
                return bytes;
            }
            return (o0Oo0oo_2) ref;
        }

        @Override
        public int getFromSource() {
            return fromSource_;
        }

        @Override
        public String getGroupId() {
            Object ref = this.groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            this.groupId_ = s;
            return s;
        }

        @Override
        public o0Oo0oo_2 getGroupIdBytes() {
            Object ref = this.groupId_;
            if (ref instanceof String) {
                o0Oo0oo_2 bytes = o0Oo0oo_2.Oooo00O((String) ref);
                this.groupId_ = bytes;
                return bytes;
            }
            return (o0Oo0oo_2) ref;
        }

        @Override
        public String getMsgId() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            this.msgId_ = s;
            return s;
        }

        @Override
        public o0Oo0oo_2 getMsgIdBytes() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                o0Oo0oo_2 bytes = o0Oo0oo_2.Oooo00O((String) ref);
                this.msgId_ = bytes;
                return bytes;
            }
            return (o0Oo0oo_2) ref;
        }

        @Override
        public o0OO000o_2<SendGroupMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public String getPayload() {
            Object ref = this.payload_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            this.payload_ = s;
            return s;
        }

        @Override
        public o0Oo0oo_2 getPayloadBytes() {
            Object ref = this.payload_;
            if (ref instanceof String) {
                o0Oo0oo_2 bytes = o0Oo0oo_2.Oooo00O((String) ref);
                this.payload_ = bytes;
                return bytes;
            }
            return (o0Oo0oo_2) ref;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize stays -1 until the first computation; the field values do not change
            // after construction, so one result serves all later calls.
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Empty strings are left out. For example, with only msg_id set to "ab" the size is
            // one tag byte, one length byte and two data bytes, 4 in total before unknown fields.
            boolean stringEmpty = o00O0OOO_2.isStringEmpty(msgId_);
            int size = 0;
            if (!stringEmpty) {
                size = 0 + o00O0OOO_2.computeStringSize(1, msgId_);
            }
            if (!o00O0OOO_2.isStringEmpty(fromAccount_)) {
                size += o00O0OOO_2.computeStringSize(2, fromAccount_);
            }
            if (!o00O0OOO_2.isStringEmpty(groupId_)) {
                size += o00O0OOO_2.computeStringSize(3, groupId_);
            }
            if (!o00O0OOO_2.isStringEmpty(payload_)) {
                size += o00O0OOO_2.computeStringSize(4, payload_);
            }
            // A zero timestamp is skipped, matching writeTo.
            long timestamp = this.timestamp_;
            if (timestamp != 0L) {
                size += o00000_2.o0Oo0oo(5, timestamp);
            }
            int fromSource = this.fromSource_;
            // from_source adds to the size only when it is nonzero; unknown fields are always
            // added, and the total is stored before it is returned.
            return this.memoizedSize = (fromSource != 0 ? size + o00000_2.o0ooOoO(6, fromSource) : size)
                    + getUnknownFields().getSerializedSize();
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash not yet computed; a hash that really comes out as 0 is recomputed on
            // every call but stays correct.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starting from the descriptor hash, each field mixes in its number times 37 and then
            // its value times 53, over the same fields equals compares, so equal messages get
            // equal hashes.
            return this.memoizedHashCode = (((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53
                    + getMsgId().hashCode()) * 37 + 2) * 53 + getFromAccount().hashCode()) * 37 + 3) * 53
                    + getGroupId().hashCode()) * 37 + 4) * 53 + getPayload().hashCode()) * 37 + 5) * 53
                    + oo0O_2.OooOOoo(getTimestamp())) * 37 + 6) * 53 + getFromSource()) * 29
                    + getUnknownFields().hashCode();
        }

        @Override
        public o00O0OOO_2.OooOOO0_2 internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable.OooO0Oo(SendGroupMessage.class,
                    Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // With no required fields, the first check succeeds and is remembered for later calls.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(o00O0OOO_2.OooOOO_2 unused) {
            // Returns a fresh all-default message; the argument is ignored.
            return new SendGroupMessage();
        }

        @Override
        public void writeTo(o00000_2 output) throws IOException {
            // Writes fields in ascending field number with the same skip rules as
            // getSerializedSize; changing one without the other makes the computed size disagree
            // with the bytes written.
            if (!o00O0OOO_2.isStringEmpty(msgId_)) {
                o00O0OOO_2.writeString(output, 1, msgId_);
            }
            if (!o00O0OOO_2.isStringEmpty(fromAccount_)) {
                o00O0OOO_2.writeString(output, 2, fromAccount_);
            }
            if (!o00O0OOO_2.isStringEmpty(groupId_)) {
                o00O0OOO_2.writeString(output, 3, groupId_);
            }
            if (!o00O0OOO_2.isStringEmpty(payload_)) {
                o00O0OOO_2.writeString(output, 4, payload_);
            }
            long timestamp = this.timestamp_;
            if (timestamp != 0L) {
                output.OooOoo(5, timestamp);
            }
            int fromSource = this.fromSource_;
            if (fromSource != 0) {
                output.OooOO0o(6, fromSource);
            }
            // Unknown fields kept from parsing are written after the known ones, so a parse
            // followed by a write keeps them.
            getUnknownFields().writeTo(output);
        }

        @Override
        public SendGroupMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a
            // merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(o00O0OOO_2.OooO0OO_2 parent) {
            // Passes the given parent into the new Builder instead of creating a standalone one.
            return new Builder(parent);
        }
    }
}
