/*
 * Defines the SendBody protocol message: an envelope holding a data type number and at most one of
 * six payload messages (bind user, pong, message, group message, command, client ack) in a one-of,
 * plus the read interfaces those payloads share with their builders. The static descriptor is
 * taken once from element 0 of the outer getDescriptor().OooOOoo() list, and both SendBody and its
 * Builder return it. Parsing always runs through PARSER, which fills a fresh Builder and, on
 * failure, hands the partly built message to the thrown exception. Serialization sizes and writes
 * fields in field-number order under identical conditions. The Builder keeps the payload either as
 * a raw value or inside a lazily created field builder, and buildPartialOneofs decides which one
 * the finished message receives.
 */
package com.belvinex.tim.proto;

import com.google.protobuf.o;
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the descriptor statics and the nested message and read-interface types. SendBody reads the
 * statics through getDescriptor and internalGetFieldAccessorTable.
 */
public final class SendBodyProto {
    /**
     * Set when the class initializes, from the first entry of the list returned by OooOOoo() on
     * the outer descriptor. Both SendBody.getDescriptor and Builder.getDescriptor return this same
     * object, so hashCode mixes in one shared value.
     */
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendBody_descriptor = (o0000_2.OooO0O0_2) getDescriptor()
            .OooOOoo().get(0);
    /**
     * Accessor table read by internalGetFieldAccessorTable, which passes SendBody.class and
     * Builder.class to OooO0Oo on it.
     */
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendBody_descriptor, new String[]{"DataType", "SendBindUser", "SendPong", "SendMessage", "SendGroupMessage", "SendCommand", "SendClientAck", "DataList"});

    /**
     * Read view implemented by both SendBindUser and its Builder, so callers can read fields from
     * either. Each string field has two getters: one returns a String and the other returns the
     * o0Oo0oo_2 form.
     */
    public interface SendBindUserOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getAppId();

        o0Oo0oo_2 getAppIdBytes();

        String getAppAccount();

        o0Oo0oo_2 getAppAccountBytes();

        String getImUserId();

        o0Oo0oo_2 getImUserIdBytes();

        String getSsoCode();

        o0Oo0oo_2 getSsoCodeBytes();

        String getDeviceId();

        o0Oo0oo_2 getDeviceIdBytes();

        String getDeviceName();

        o0Oo0oo_2 getDeviceNameBytes();

        String getOsVersion();

        o0Oo0oo_2 getOsVersionBytes();

        String getPackageName();

        o0Oo0oo_2 getPackageNameBytes();

        String getLanguage();

        o0Oo0oo_2 getLanguageBytes();

        String getExpTime();

        o0Oo0oo_2 getExpTimeBytes();

        String getToken();

        o0Oo0oo_2 getTokenBytes();
    }

    /**
     * Bind-user payload carried as one-of case 2 of SendBody.
     */
    public static final class SendBindUser extends o00O0OOO_2 implements SendBindUserOrBuilder {

        public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder> implements SendBindUserOrBuilder {
            /**
             * No field here is required, so this check never blocks a build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read view of the client-ack payload (one-of case 7). The ack type comes both as its int
     * number and as a SendClientAck.AckType value; the two timestamps are longs.
     */
    public interface SendClientAckOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        long getLastTime();

        long getStartTime();

        int getAckTypeValue();

        SendClientAck.AckType getAckType();
    }

    /**
     * Read view of the command payload (one-of case 6): a message id, a command string and a
     * content string, each also readable in o0Oo0oo_2 form.
     */
    public interface SendCommandOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getCommand();

        o0Oo0oo_2 getCommandBytes();

        String getContent();

        o0Oo0oo_2 getContentBytes();
    }

    /**
     * Read view of the group-message payload (one-of case 5). It has the same fields as
     * SendMessageOrBuilder, except that a groupId takes the place of toAccount.
     */
    public interface SendGroupMessageOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getFromAccount();

        o0Oo0oo_2 getFromAccountBytes();

        int getFromSource();

        String getGroupId();

        o0Oo0oo_2 getGroupIdBytes();

        String getPayload();

        o0Oo0oo_2 getPayloadBytes();

        long getTimestamp();
    }

    /**
     * Read view of the direct-message payload (one-of case 4): sender account and int source,
     * receiver account, a string payload and a long timestamp.
     */
    public interface SendMessageOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        String getFromAccount();

        o0Oo0oo_2 getFromAccountBytes();

        int getFromSource();

        String getToAccount();

        o0Oo0oo_2 getToAccountBytes();

        String getPayload();

        o0Oo0oo_2 getPayloadBytes();

        long getTimestamp();
    }

    /**
     * Read view of the pong payload (one-of case 3), which carries only a message id and a
     * timestamp.
     */
    public interface SendPongOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        long getTimestamp();
    }

    /**
     * Message whose fields are filled only by the Builder, through buildPartial0 and
     * buildPartialOneofs. Every accessor reads dataListCase_ first, so a payload is returned only
     * for the case that is active.
     */
    public static final class SendBody extends o00O0OOO_2 implements SendBodyOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The empty message. newBuilder starts from it, and the payload getters of the other
         * message types return their own default instances in the same way, so those getters never
         * yield null.
         */
        private static final SendBody DEFAULT_INSTANCE = new SendBody();
        private static final o0OO000o_2<SendBody> PARSER = new com.google.protobuf.OooO0OO_2<SendBody>() {
            @Override
            public SendBody parsePartialFrom(o000000_2 input, o00_2 extensionRegistry) throws o00OO_2 {
                Builder builder = SendBody.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    // On a protocol error, the message built so far is passed to OooOO0o on the
                    // exception before it is rethrown. This lets a caller see which fields were
                    // read before the failure.
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    // A second exception type is first turned into the protocol exception through
                    // OooO00o(), and then gets the same partial message attached.
                    throw e.OooO00o().OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped in the protocol exception type, so callers
                    // of PARSER only ever catch that one type plus the partial message.
                    throw new o00OO_2(e).OooOO0o(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        // Payload of the one-of, whose kind is selected by dataListCase_ (0 when unset).
        private Object dataList_;
        /**
         * The values 2 to 7 equal the payload field numbers below, so one number serves both as
         * the case and as the wire field number.
         */
        private int dataListCase_ = 0;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true. Both constructors
         * start it at -1.
         */
        private byte memoizedIsInitialized;

        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        /**
         * Stores the data type as its raw enum number. It defaults to 0, and the Builder
         * overwrites it only when its bitField0_ bit 0x1 is set.
         */
        private int dataType_;

        /**
         * Returns the stored number even when no DataType constant matches it, unlike getDataType.
         */
        @Override
        public int getDataTypeValue() {
            return dataType_;
        }

        /**
         * The field numbers from here on double as the dataListCase_ values tested by every
         * has/get method.
         */
        public static final int SEND_BIND_USER_FIELD_NUMBER = 2;

        @Override
        public boolean hasSendBindUser() {
            return dataListCase_ == 2;
        }

        /**
         * Never returns null. For example, when dataListCase_ is 3 this returns SendBindUser's
         * default instance, while hasSendBindUser reports false.
         */
        @Override
        public SendBindUser getSendBindUser() {
            if (dataListCase_ == 2) {
                return (SendBindUser) dataList_;
            }
            return SendBindUser.getDefaultInstance();
        }

        /**
         * The stored message itself serves as the read view, since the message type implements the
         * OrBuilder interface.
         */
        @Override
        public SendBindUserOrBuilder getSendBindUserOrBuilder() {
            if (dataListCase_ == 2) {
                return (SendBindUser) dataList_;
            }
            return SendBindUser.getDefaultInstance();
        }

        public static final int SEND_PONG_FIELD_NUMBER = 3;

        @Override
        public boolean hasSendPong() {
            return dataListCase_ == 3;
        }

        /**
         * Same rule as the other payload getters: the cast runs only when case 3 is active, so
         * dataList_ always holds a SendPong at that point.
         */
        @Override
        public SendPong getSendPong() {
            if (dataListCase_ == 3) {
                return (SendPong) dataList_;
            }
            return SendPong.getDefaultInstance();
        }

        @Override
        public SendPongOrBuilder getSendPongOrBuilder() {
            if (dataListCase_ == 3) {
                return (SendPong) dataList_;
            }
            return SendPong.getDefaultInstance();
        }

        public static final int SEND_MESSAGE_FIELD_NUMBER = 4;

        @Override
        public boolean hasSendMessage() {
            return dataListCase_ == 4;
        }

        @Override
        public SendMessage getSendMessage() {
            if (dataListCase_ == 4) {
                return (SendMessage) dataList_;
            }
            return SendMessage.getDefaultInstance();
        }

        @Override
        public SendMessageOrBuilder getSendMessageOrBuilder() {
            if (dataListCase_ == 4) {
                return (SendMessage) dataList_;
            }
            return SendMessage.getDefaultInstance();
        }

        public static final int SEND_GROUP_MESSAGE_FIELD_NUMBER = 5;

        @Override
        public boolean hasSendGroupMessage() {
            return dataListCase_ == 5;
        }

        /**
         * When case 5 is not active this returns the default SendGroupMessage instead of casting
         * dataList_.
         */
        @Override
        public SendGroupMessage getSendGroupMessage() {
            if (dataListCase_ == 5) {
                return (SendGroupMessage) dataList_;
            }
            return SendGroupMessage.getDefaultInstance();
        }

        @Override
        public SendGroupMessageOrBuilder getSendGroupMessageOrBuilder() {
            if (dataListCase_ == 5) {
                return (SendGroupMessage) dataList_;
            }
            return SendGroupMessage.getDefaultInstance();
        }

        public static final int SEND_COMMAND_FIELD_NUMBER = 6;

        @Override
        public boolean hasSendCommand() {
            return dataListCase_ == 6;
        }

        @Override
        public SendCommand getSendCommand() {
            if (dataListCase_ == 6) {
                return (SendCommand) dataList_;
            }
            return SendCommand.getDefaultInstance();
        }

        @Override
        public SendCommandOrBuilder getSendCommandOrBuilder() {
            if (dataListCase_ == 6) {
                return (SendCommand) dataList_;
            }
            return SendCommand.getDefaultInstance();
        }

        public static final int SEND_CLIENT_ACK_FIELD_NUMBER = 7;

        @Override
        public boolean hasSendClientAck() {
            return dataListCase_ == 7;
        }

        /**
         * When case 7 is not active this returns the default SendClientAck; otherwise dataList_ is
         * cast to SendClientAck.
         */
        @Override
        public SendClientAck getSendClientAck() {
            if (dataListCase_ == 7) {
                return (SendClientAck) dataList_;
            }
            return SendClientAck.getDefaultInstance();
        }

        @Override
        public SendClientAckOrBuilder getSendClientAckOrBuilder() {
            if (dataListCase_ == 7) {
                return (SendClientAck) dataList_;
            }
            return SendClientAck.getDefaultInstance();
        }

        public static SendBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final o0000_2.OooO0O0_2 getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBody_descriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which takes the branch that builds a new
         * Builder without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Length-prefixed variant, used to read several messages back to back from one stream.
         */
        public static SendBody parseDelimitedFrom(InputStream stream) throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, stream);
        }

        public static SendBody parseFrom(ByteBuffer buffer) throws o00OO_2 {
            return PARSER.parseFrom(buffer);
        }

        public static o0OO000o_2<SendBody> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendBody)) {
                return super.equals(obj);
            }
            SendBody body = (SendBody) obj;
            if (dataType_ != body.dataType_) {
                return false;
            }
            // Comparing the case first makes sure the switch below only compares payloads of the
            // same type.
            if (!getDataListCase().equals(body.getDataListCase())) {
                return false;
            }
            switch (dataListCase_) {
                case 2:
                    if (!getSendBindUser().equals(body.getSendBindUser())) {
                        return false;
                    }
                    break;
                case 3:
                    if (!getSendPong().equals(body.getSendPong())) {
                        return false;
                    }
                    break;
                case 4:
                    if (!getSendMessage().equals(body.getSendMessage())) {
                        return false;
                    }
                    break;
                case 5:
                    if (!getSendGroupMessage().equals(body.getSendGroupMessage())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getSendCommand().equals(body.getSendCommand())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getSendClientAck().equals(body.getSendClientAck())) {
                        return false;
                    }
                    break;
                // Case 0 has no payload, so two bodies with no payload differ only by data type or
                // unknown fields.
                default:
                    break;
            }
            // Unknown fields count. Two bodies parsed from bytes with different unrecognized
            // fields are unequal even when every known field matches.
            if (!getUnknownFields().equals(body.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public DataListCase getDataListCase() {
            return DataListCase.forNumber(dataListCase_);
        }

        /**
         * A stored number with no matching constant maps to UNRECOGNIZED, so this never returns
         * null.
         */
        @Override
        public DataType getDataType() {
            DataType type = DataType.forNumber(dataType_);
            return type == null ? DataType.UNRECOGNIZED : type;
        }

        @Override
        public o0OO000o_2<SendBody> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int dataType_ = this.dataType_;
            // A data type equal to SEND_BIND_USER's number is left out of the output; writeTo
            // applies the same test. For example, that data type with case 0 gives a size of 0
            // plus the unknown fields.
            int number = DataType.SEND_BIND_USER.getNumber();
            int size = 0;
            // The default data type is not written.
            if (dataType_ != number) {
                size = 0 + o00000_2.o0OoOo0(1, this.dataType_);
            }
            // dataListCase_ holds a single value, so at most one of these payload branches adds to
            // the size.
            if (dataListCase_ == 2) {
                size += o00000_2.o000000o(2, (SendBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                size += o00000_2.o000000o(3, (SendPong) dataList_);
            }
            if (dataListCase_ == 4) {
                size += o00000_2.o000000o(4, (SendMessage) dataList_);
            }
            if (dataListCase_ == 5) {
                size += o00000_2.o000000o(5, (SendGroupMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                size += o00000_2.o000000o(6, (SendCommand) dataList_);
            }
            // The case-7 branch is folded into the assignment that stores the memoized total, and
            // the unknown-field size is added last.
            return this.memoizedSize = (dataListCase_ == 7 ? size + o00000_2.o000000o(7, (SendClientAck) dataList_) : size)
                    + getUnknownFields().getSerializedSize();
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field is mixed in as (hash*37 + fieldNumber)*53 + value, starting from the
            // descriptor hash and field 1 (the data type). Int overflow wraps silently.
            int hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + dataType_;
            int fieldHash;
            int hashCode;
            switch (dataListCase_) {
                case 2:
                    // Case 2 works the same way as the others. For example, with case 3 the next
                    // hash is (hash*37 + 3)*53 plus the pong's own hash.
                    fieldHash = (hash * 37 + 2) * 53;
                    hashCode = getSendBindUser().hashCode();
                    hash = fieldHash + hashCode;
                    break;
                case 3:
                    fieldHash = (hash * 37 + 3) * 53;
                    hashCode = getSendPong().hashCode();
                    hash = fieldHash + hashCode;
                    break;
                case 4:
                    fieldHash = (hash * 37 + 4) * 53;
                    hashCode = getSendMessage().hashCode();
                    hash = fieldHash + hashCode;
                    break;
                case 5:
                    fieldHash = (hash * 37 + 5) * 53;
                    hashCode = getSendGroupMessage().hashCode();
                    hash = fieldHash + hashCode;
                    break;
                case 6:
                    fieldHash = (hash * 37 + 6) * 53;
                    hashCode = getSendCommand().hashCode();
                    hash = fieldHash + hashCode;
                    break;
                case 7:
                    fieldHash = (hash * 37 + 7) * 53;
                    hashCode = getSendClientAck().hashCode();
                    hash = fieldHash + hashCode;
                    break;
                default:
                    break;
            }
            // The unknown fields go in last, with multiplier 29, matching how equals includes
            // them.
            return this.memoizedHashCode = hash * 29 + getUnknownFields().hashCode();
        }

        @Override
        public o00O0OOO_2.OooOOO0_2 internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable.OooO0Oo(SendBody.class,
                    Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(o00O0OOO_2.OooOOO_2 unused) {
            // Returns a new empty message; the argument is not used.
            return new SendBody();
        }

        @Override
        public void writeTo(o00000_2 output) throws IOException {
            if (dataType_ != DataType.SEND_BIND_USER.getNumber()) {
                output.Oooo0oo(1, dataType_);
            }
            if (dataListCase_ == 2) {
                output.o000Oo0O(2, (SendBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                output.o000Oo0O(3, (SendPong) dataList_);
            }
            if (dataListCase_ == 4) {
                output.o000Oo0O(4, (SendMessage) dataList_);
            }
            if (dataListCase_ == 5) {
                output.o000Oo0O(5, (SendGroupMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                output.o000Oo0O(6, (SendCommand) dataList_);
            }
            if (dataListCase_ == 7) {
                output.o000Oo0O(7, (SendClientAck) dataList_);
            }
            // Unknown fields that were kept from parsing are written back after the known fields,
            // in the order they are held.
            getUnknownFields().writeTo(output);
        }

        /**
         * Resets dataType_ to 0 here. The Builder's buildPartial0 then overwrites it only if the
         * data type was set on the Builder.
         */
        private SendBody(o00O0OOO_2.OooO0O0_2<?> builder) {
            super(builder);
            dataType_ = 0;
            memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(SendBody body) {
            // Gives a Builder that starts from a copy of body's fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(body);
        }

        public static SendBody parseFrom(ByteBuffer buffer, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static SendBody parseDelimitedFrom(InputStream stream, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SendBody parseFrom(o0Oo0oo_2 data) throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        @Override
        public SendBody getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would copy nothing, so a plain new Builder is returned
            // for it.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static SendBody parseFrom(o0Oo0oo_2 data, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static SendBody parseFrom(byte[] bs) throws o00OO_2 {
            return PARSER.parseFrom(bs);
        }

        @Override
        public Builder newBuilderForType(o00O0OOO_2.OooO0OO_2 parent) {
            return new Builder(parent);
        }

        /**
         * Used for DEFAULT_INSTANCE and by newInstance, so the result has no payload and a data
         * type of 0.
         */
        private SendBody() {
            memoizedIsInitialized = -1;
            dataType_ = 0;
        }

        public static SendBody parseFrom(byte[] bs, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(bs, extensionRegistry);
        }

        public static SendBody parseFrom(InputStream stream) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, stream);
        }

        public static SendBody parseFrom(InputStream stream, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SendBody parseFrom(o000000_2 input) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input);
        }

        public static SendBody parseFrom(o000000_2 input, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable twin of SendBody. Bit 0x1 of bitField0_ records that dataType_ was set. The
         * payload lives either in dataList_ or, once a field builder exists for the active case,
         * inside that field builder.
         */
        public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder> implements SendBodyOrBuilder {
            private int bitField0_;
            private int dataListCase_ = 0;
            private Object dataList_;

            private int dataType_ = 0;

            /**
             * Created on first use by the matching get...FieldBuilder method. From then on
             * dataList_ is null and this object owns the payload.
             */
            private o<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> sendBindUserBuilder_;
            private o<SendPong, SendPong.Builder, SendPongOrBuilder> sendPongBuilder_;
            private o<SendMessage, SendMessage.Builder, SendMessageOrBuilder> sendMessageBuilder_;
            private o<SendGroupMessage, SendGroupMessage.Builder, SendGroupMessageOrBuilder> sendGroupMessageBuilder_;
            private o<SendCommand, SendCommand.Builder, SendCommandOrBuilder> sendCommandBuilder_;
            private o<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> sendClientAckBuilder_;

            private void buildPartial0(SendBody body) {
                // If bit 0x1 is clear, the message keeps the 0 its constructor set, so a data type
                // that was never set reads as 0.
                if ((bitField0_ & 1) != 0) {
                    body.dataType_ = dataType_;
                }
            }

            // Copies the one-of into the message, preferring the built value of an active field builder.
            private void buildPartialOneofs(SendBody body) {
                // The raw one-of is copied first and then replaced below when a field builder
                // exists for the active case. Without that replacement, a payload held in a field
                // builder would reach the message as null, because dataList_ is cleared when the
                // field builder is made.
                body.dataListCase_ = dataListCase_;
                body.dataList_ = dataList_;
                // Only the builder for the active case is read. A field builder left over from a
                // case that is no longer active is ignored.
                if (dataListCase_ == 2) {
                    o<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> sendBindUserBuilder_ = this.sendBindUserBuilder_;
                    if (sendBindUserBuilder_ != null) {
                        body.dataList_ = sendBindUserBuilder_.OooO0O0();
                    }
                }
                if (dataListCase_ == 3) {
                    o<SendPong, SendPong.Builder, SendPongOrBuilder> sendPongBuilder_ = this.sendPongBuilder_;
                    if (sendPongBuilder_ != null) {
                        body.dataList_ = sendPongBuilder_.OooO0O0();
                    }
                }
                if (dataListCase_ == 4) {
                    o<SendMessage, SendMessage.Builder, SendMessageOrBuilder> sendMessageBuilder_ = this.sendMessageBuilder_;
                    if (sendMessageBuilder_ != null) {
                        body.dataList_ = sendMessageBuilder_.OooO0O0();
                    }
                }
                if (dataListCase_ == 5) {
                    o<SendGroupMessage, SendGroupMessage.Builder, SendGroupMessageOrBuilder> sendGroupMessageBuilder_ = this.sendGroupMessageBuilder_;
                    if (sendGroupMessageBuilder_ != null) {
                        body.dataList_ = sendGroupMessageBuilder_.OooO0O0();
                    }
                }
                if (dataListCase_ == 6) {
                    o<SendCommand, SendCommand.Builder, SendCommandOrBuilder> sendCommandBuilder_ = this.sendCommandBuilder_;
                    if (sendCommandBuilder_ != null) {
                        body.dataList_ = sendCommandBuilder_.OooO0O0();
                    }
                }
                if (dataListCase_ == 7) {
                    o<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> sendClientAckBuilder_ = this.sendClientAckBuilder_;
                    if (sendClientAckBuilder_ != null) {
                        body.dataList_ = sendClientAckBuilder_.OooO0O0();
                    }
                }
            }

            public static final o0000_2.OooO0O0_2 getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBody_descriptor;
            }

            /**
             * Creates the case-2 field builder on first call. If another case was active, the
             * builder is seeded with SendBindUser's default instead of the current payload. For
             * example, with case 3 active and no builder yet, the pong in dataList_ is replaced by
             * the default bind-user message.
             */
            private o<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> getSendBindUserFieldBuilder() {
                if (sendBindUserBuilder_ == null) {
                    if (dataListCase_ != 2) {
                        dataList_ = SendBindUser.getDefaultInstance();
                    }
                    // The wrapped value, getParentForChildren() and isClean() are passed to the
                    // constructor of o, and dataList_ is then cleared because the new object holds
                    // the payload.
                    sendBindUserBuilder_ = new o<>((SendBindUser) dataList_, getParentForChildren(), isClean());
                    dataList_ = null;
                }
                // The case is set even when the builder already existed, so calling this method
                // always selects bind-user as the active payload.
                dataListCase_ = 2;
                onChanged();
                return sendBindUserBuilder_;
            }

            /**
             * Same pattern for case 7: creates the builder on first use, seeds it with the current
             * payload or a default, clears dataList_, and selects case 7.
             */
            private o<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> getSendClientAckFieldBuilder() {
                if (sendClientAckBuilder_ == null) {
                    if (dataListCase_ != 7) {
                        dataList_ = SendClientAck.getDefaultInstance();
                    }
                    sendClientAckBuilder_ = new o<>((SendClientAck) dataList_, getParentForChildren(), isClean());
                    dataList_ = null;
                }
                dataListCase_ = 7;
                onChanged();
                return sendClientAckBuilder_;
            }

            /**
             * Same pattern for case 6. A later buildPartialOneofs takes the command from this
             * builder, because dataList_ has been cleared.
             */
            private o<SendCommand, SendCommand.Builder, SendCommandOrBuilder> getSendCommandFieldBuilder() {
                if (sendCommandBuilder_ == null) {
                    if (dataListCase_ != 6) {
                        dataList_ = SendCommand.getDefaultInstance();
                    }
                    sendCommandBuilder_ = new o<>((SendCommand) dataList_, getParentForChildren(), isClean());
                    dataList_ = null;
                }
                dataListCase_ = 6;
                onChanged();
                return sendCommandBuilder_;
            }
        }
    }
}
