/*
 * The IM client's uplink protocol: a SendBody frame whose oneof carries one of SendBindUser,
 * SendPong, SendMessage, SendGroupMessage, SendCommand or SendClientAck, each with its read-only
 * OrBuilder view, Builder and PARSER, on protobuf-java 3.25 (GeneratedMessageV3). The classes were
 * written out in parts across SendBodyProto.java and SendBodyProto.2 ... .12; they stand together
 * here, and the serialized descriptor below is protoc 3.25.5's output for
 * src/main/proto/com/belvinex/tim/proto/send_body.proto, which declares these same fields.
 */
package com.belvinex.tim.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SendBodyProto {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n&com/belvinex/tim/proto/send_body.proto" +
            "\022\026com.belvinex.tim.proto\"\320\004\n\010SendBody\022<\n" +
            "\tdata_type\030\001 \001(\0162).com.belvinex.tim.prot" +
            "o.SendBody.DataType\022>\n\016send_bind_user\030\002 " +
            "\001(\0132$.com.belvinex.tim.proto.SendBindUse" +
            "rH\000\0225\n\tsend_pong\030\003 \001(\0132 .com.belvinex.ti" +
            "m.proto.SendPongH\000\022;\n\014send_message\030\004 \001(\013" +
            "2#.com.belvinex.tim.proto.SendMessageH\000\022" +
            "F\n\022send_group_message\030\005 \001(\0132(.com.belvin" +
            "ex.tim.proto.SendGroupMessageH\000\022;\n\014send_" +
            "command\030\006 \001(\0132#.com.belvinex.tim.proto.S" +
            "endCommandH\000\022@\n\017send_client_ack\030\007 \001(\0132%." +
            "com.belvinex.tim.proto.SendClientAckH\000\"~" +
            "\n\010DataType\022\022\n\016SEND_BIND_USER\020\000\022\r\n\tSEND_P" +
            "ONG\020\001\022\020\n\014SEND_MESSAGE\020\002\022\026\n\022SEND_GROUP_ME" +
            "SSAGE\020\003\022\020\n\014SEND_COMMAND\020\004\022\023\n\017SEND_CLIENT" +
            "_ACK\020\005B\013\n\tdata_list\"\356\001\n\014SendBindUser\022\016\n\006" +
            "msg_id\030\001 \001(\t\022\016\n\006app_id\030\002 \001(\t\022\023\n\013app_acco" +
            "unt\030\003 \001(\t\022\022\n\nim_user_id\030\004 \001(\t\022\r\n\005token\030\005" +
            " \001(\t\022\020\n\010sso_code\030\006 \001(\t\022\020\n\010exp_time\030\007 \001(\t" +
            "\022\021\n\tdevice_id\030\010 \001(\t\022\023\n\013device_name\030\t \001(\t" +
            "\022\022\n\nos_version\030\n \001(\t\022\024\n\014package_name\030\013 \001" +
            "(\t\022\020\n\010language\030\014 \001(\t\"-\n\010SendPong\022\016\n\006msg_" +
            "id\030\001 \001(\t\022\021\n\ttimestamp\030\002 \001(\003\"\177\n\013SendMessa" +
            "ge\022\016\n\006msg_id\030\001 \001(\t\022\024\n\014from_account\030\002 \001(\t" +
            "\022\022\n\nto_account\030\003 \001(\t\022\017\n\007payload\030\004 \001(\t\022\021\n" +
            "\ttimestamp\030\005 \001(\003\022\022\n\nfromSource\030\006 \001(\005\"\202\001\n" +
            "\020SendGroupMessage\022\016\n\006msg_id\030\001 \001(\t\022\024\n\014fro" +
            "m_account\030\002 \001(\t\022\020\n\010group_id\030\003 \001(\t\022\017\n\007pay" +
            "load\030\004 \001(\t\022\021\n\ttimestamp\030\005 \001(\003\022\022\n\nfromSou" +
            "rce\030\006 \001(\005\"?\n\013SendCommand\022\016\n\006msg_id\030\001 \001(\t" +
            "\022\017\n\007command\030\002 \001(\t\022\017\n\007content\030\003 \001(\t\"\340\001\n\rS" +
            "endClientAck\022?\n\010ack_type\030\001 \001(\0162-.com.bel" +
            "vinex.tim.proto.SendClientAck.AckType\022\016\n" +
            "\006msg_id\030\002 \001(\t\022\022\n\nstart_time\030\003 \001(\003\022\021\n\tlas" +
            "t_time\030\004 \001(\003\"W\n\007AckType\022\016\n\nONLINE_MSG\020\000\022" +
            "\017\n\013OFFLINE_MSG\020\001\022\024\n\020GROUP_ONLINE_MSG\020\002\022\025" +
            "\n\021GROUP_OFFLINE_MSG\020\003B\'\n\026com.belvinex.ti" +
            "m.protoB\rSendBodyProtob\006proto3"
        }, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendBody_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendBody_descriptor, new String[]{"DataType", "SendBindUser", "SendPong", "SendMessage", "SendGroupMessage", "SendCommand", "SendClientAck", "DataList"});

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendBindUser_descriptor = getDescriptor().getMessageTypes().get(1);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendBindUser_descriptor, new String[]{"MsgId", "AppId", "AppAccount", "ImUserId", "Token", "SsoCode", "ExpTime", "DeviceId", "DeviceName", "OsVersion", "PackageName", "Language"});

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendPong_descriptor = getDescriptor().getMessageTypes().get(2);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendPong_descriptor, new String[]{"MsgId", "Timestamp"});

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendMessage_descriptor = getDescriptor().getMessageTypes().get(3);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendMessage_descriptor, new String[]{"MsgId", "FromAccount", "ToAccount", "Payload", "Timestamp", "FromSource"});

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor = getDescriptor().getMessageTypes().get(4);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor, new String[]{"MsgId", "FromAccount", "GroupId", "Payload", "Timestamp", "FromSource"});

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendCommand_descriptor = getDescriptor().getMessageTypes().get(5);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendCommand_descriptor, new String[]{"MsgId", "Command", "Content"});

    private static final Descriptors.Descriptor internal_static_com_belvinex_tim_proto_SendClientAck_descriptor = getDescriptor().getMessageTypes().get(6);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_belvinex_tim_proto_SendClientAck_descriptor, new String[]{"AckType", "MsgId", "StartTime", "LastTime"});

    private SendBodyProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
      * Read side of SendBody. Each has method reports whether that member is the selected oneof case,
      * and getDataListCase names the selected case.
      */
    public interface SendBodyOrBuilder extends MessageOrBuilder {

        SendBody.DataListCase getDataListCase();

        SendBody.DataType getDataType();

        int getDataTypeValue();

        SendBindUser getSendBindUser();

        SendBindUserOrBuilder getSendBindUserOrBuilder();

        SendClientAck getSendClientAck();

        SendClientAckOrBuilder getSendClientAckOrBuilder();

        SendCommand getSendCommand();

        SendCommandOrBuilder getSendCommandOrBuilder();

        SendGroupMessage getSendGroupMessage();

        SendGroupMessageOrBuilder getSendGroupMessageOrBuilder();

        SendMessage getSendMessage();

        SendMessageOrBuilder getSendMessageOrBuilder();

        SendPong getSendPong();

        SendPongOrBuilder getSendPongOrBuilder();

        boolean hasSendBindUser();

        boolean hasSendClientAck();

        boolean hasSendCommand();

        boolean hasSendGroupMessage();

        boolean hasSendMessage();

        boolean hasSendPong();
    }

    /**
     * Message whose fields are filled only by the Builder, through buildPartial0 and
     * buildPartialOneofs. Every accessor reads dataListCase_ first, so a payload is returned only
     * for the case that is active.
     */
    public static final class SendBody extends GeneratedMessageV3 implements SendBodyOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * The empty message. newBuilder starts from it, and the payload getters of the other
         * message types return their own default instances in the same way, so those getters never
         * yield null.
         */
        private static final SendBody DEFAULT_INSTANCE = new SendBody();

        private static final Parser<SendBody> PARSER = new com.google.protobuf.AbstractParser<SendBody>() {
            @Override
            public SendBody parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = SendBody.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a protocol error, the message built so far is passed to setUnfinishedMessage on the
                    // exception before it is rethrown. This lets a caller see which fields were
                    // read before the failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // A second exception type is first turned into the protocol exception through
                    // asInvalidProtocolBufferException(), and then gets the same partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped in the protocol exception type, so callers
                    // of PARSER only ever catch that one type plus the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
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

        public static final Descriptors.Descriptor getDescriptor() {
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
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static SendBody parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static Parser<SendBody> parser() {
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
        public Parser<SendBody> getParserForType() {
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
                size = 0 + CodedOutputStream.computeEnumSize(1, this.dataType_);
            }
            // dataListCase_ holds a single value, so at most one of these payload branches adds to
            // the size.
            if (dataListCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (SendBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (SendPong) dataList_);
            }
            if (dataListCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (SendMessage) dataList_);
            }
            if (dataListCase_ == 5) {
                size += CodedOutputStream.computeMessageSize(5, (SendGroupMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                size += CodedOutputStream.computeMessageSize(6, (SendCommand) dataList_);
            }
            // The case-7 branch is folded into the assignment that stores the memoized total, and
            // the unknown-field size is added last.
            return this.memoizedSize = (dataListCase_ == 7 ? size + CodedOutputStream.computeMessageSize(7, (SendClientAck) dataList_) : size)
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
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable.ensureFieldAccessorsInitialized(SendBody.class,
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
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Returns a new empty message; the argument is not used.
            return new SendBody();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (dataType_ != DataType.SEND_BIND_USER.getNumber()) {
                output.writeEnum(1, dataType_);
            }
            if (dataListCase_ == 2) {
                output.writeMessage(2, (SendBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                output.writeMessage(3, (SendPong) dataList_);
            }
            if (dataListCase_ == 4) {
                output.writeMessage(4, (SendMessage) dataList_);
            }
            if (dataListCase_ == 5) {
                output.writeMessage(5, (SendGroupMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                output.writeMessage(6, (SendCommand) dataList_);
            }
            if (dataListCase_ == 7) {
                output.writeMessage(7, (SendClientAck) dataList_);
            }
            // Unknown fields that were kept from parsing are written back after the known fields,
            // in the order they are held.
            getUnknownFields().writeTo(output);
        }

        /**
         * Resets dataType_ to 0 here. The Builder's buildPartial0 then overwrites it only if the
         * data type was set on the Builder.
         */
        private SendBody(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            dataType_ = 0;
            memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(SendBody body) {
            // Gives a Builder that starts from a copy of body's fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(body);
        }

        public static SendBody parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static SendBody parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SendBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

        public static SendBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static SendBody parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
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

        public static SendBody parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, extensionRegistry);
        }

        public static SendBody parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static SendBody parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SendBody parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable twin of SendBody. Bit 0x1 of bitField0_ records that dataType_ was set. The
         * payload lives either in dataList_ or, once a field builder exists for the active case,
         * inside that field builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SendBodyOrBuilder {

            private int bitField0_;

            private int dataListCase_ = 0;

            private Object dataList_;

            private int dataType_ = 0;

            /**
             * Created on first use by the matching get...FieldBuilder method. From then on
             * dataList_ is null and this object owns the payload.
             */
            private SingleFieldBuilderV3<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> sendBindUserBuilder_;

            private SingleFieldBuilderV3<SendPong, SendPong.Builder, SendPongOrBuilder> sendPongBuilder_;

            private SingleFieldBuilderV3<SendMessage, SendMessage.Builder, SendMessageOrBuilder> sendMessageBuilder_;

            private SingleFieldBuilderV3<SendGroupMessage, SendGroupMessage.Builder, SendGroupMessageOrBuilder> sendGroupMessageBuilder_;

            private SingleFieldBuilderV3<SendCommand, SendCommand.Builder, SendCommandOrBuilder> sendCommandBuilder_;

            private SingleFieldBuilderV3<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> sendClientAckBuilder_;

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
                    SingleFieldBuilderV3<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> sendBindUserBuilder_ = this.sendBindUserBuilder_;
                    if (sendBindUserBuilder_ != null) {
                        body.dataList_ = sendBindUserBuilder_.build();
                    }
                }
                if (dataListCase_ == 3) {
                    SingleFieldBuilderV3<SendPong, SendPong.Builder, SendPongOrBuilder> sendPongBuilder_ = this.sendPongBuilder_;
                    if (sendPongBuilder_ != null) {
                        body.dataList_ = sendPongBuilder_.build();
                    }
                }
                if (dataListCase_ == 4) {
                    SingleFieldBuilderV3<SendMessage, SendMessage.Builder, SendMessageOrBuilder> sendMessageBuilder_ = this.sendMessageBuilder_;
                    if (sendMessageBuilder_ != null) {
                        body.dataList_ = sendMessageBuilder_.build();
                    }
                }
                if (dataListCase_ == 5) {
                    SingleFieldBuilderV3<SendGroupMessage, SendGroupMessage.Builder, SendGroupMessageOrBuilder> sendGroupMessageBuilder_ = this.sendGroupMessageBuilder_;
                    if (sendGroupMessageBuilder_ != null) {
                        body.dataList_ = sendGroupMessageBuilder_.build();
                    }
                }
                if (dataListCase_ == 6) {
                    SingleFieldBuilderV3<SendCommand, SendCommand.Builder, SendCommandOrBuilder> sendCommandBuilder_ = this.sendCommandBuilder_;
                    if (sendCommandBuilder_ != null) {
                        body.dataList_ = sendCommandBuilder_.build();
                    }
                }
                if (dataListCase_ == 7) {
                    SingleFieldBuilderV3<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> sendClientAckBuilder_ = this.sendClientAckBuilder_;
                    if (sendClientAckBuilder_ != null) {
                        body.dataList_ = sendClientAckBuilder_.build();
                    }
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBody_descriptor;
            }

            /**
             * Creates the case-2 field builder on first call. If another case was active, the
             * builder is seeded with SendBindUser's default instead of the current payload. For
             * example, with case 3 active and no builder yet, the pong in dataList_ is replaced by
             * the default bind-user message.
             */
            private SingleFieldBuilderV3<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> getSendBindUserFieldBuilder() {
                if (sendBindUserBuilder_ == null) {
                    if (dataListCase_ != 2) {
                        dataList_ = SendBindUser.getDefaultInstance();
                    }
                    // The wrapped value, getParentForChildren() and isClean() are passed to the
                    // constructor of o, and dataList_ is then cleared because the new object holds
                    // the payload.
                    sendBindUserBuilder_ = new SingleFieldBuilderV3<>((SendBindUser) dataList_, getParentForChildren(), isClean());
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
            private SingleFieldBuilderV3<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> getSendClientAckFieldBuilder() {
                if (sendClientAckBuilder_ == null) {
                    if (dataListCase_ != 7) {
                        dataList_ = SendClientAck.getDefaultInstance();
                    }
                    sendClientAckBuilder_ = new SingleFieldBuilderV3<>((SendClientAck) dataList_, getParentForChildren(), isClean());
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
            private SingleFieldBuilderV3<SendCommand, SendCommand.Builder, SendCommandOrBuilder> getSendCommandFieldBuilder() {
                if (sendCommandBuilder_ == null) {
                    if (dataListCase_ != 6) {
                        dataList_ = SendCommand.getDefaultInstance();
                    }
                    sendCommandBuilder_ = new SingleFieldBuilderV3<>((SendCommand) dataList_, getParentForChildren(), isClean());
                    dataList_ = null;
                }
                dataListCase_ = 6;
                onChanged();
                return sendCommandBuilder_;
            }

            /**
             * Returns the nested builder for field 5 and makes group message the active member.
             * getSendGroupMessageBuilder relies on this method.
             */
            private SingleFieldBuilderV3<
                            SendGroupMessage,
                            SendGroupMessage.Builder,
                            SendGroupMessageOrBuilder>
                    getSendGroupMessageFieldBuilder() {
                // The nested builder is created only once. Later calls skip straight to switching
                // the case.
                if (sendGroupMessageBuilder_ == null) {
                    // When another member is active, the builder is seeded with the default
                    // instance, and the previous member is discarded. For example, with case 4
                    // holding a SendMessage, a call here leaves case 5 with an empty group
                    // message.
                    if (!(dataListCase_ == 5)) {
                        dataList_ = SendGroupMessage.getDefaultInstance();
                    }
                    // The nested builder starts from the current value, this builder's
                    // getParentForChildren() result and its isClean() flag.
                    sendGroupMessageBuilder_ =
                            new SingleFieldBuilderV3<>(
                                    (SendGroupMessage) dataList_,
                                    getParentForChildren(),
                                    isClean());
                    // Nulled so that the value has a single owner, the nested builder, which the
                    // getters consult first from now on.
                    dataList_ = null;
                }
                // Runs even when the nested builder already existed, so every call makes field 5
                // the active member.
                dataListCase_ = 5;
                onChanged();
                return sendGroupMessageBuilder_;
            }

            /**
             * Counterpart for field 4. A SendMessage that is already active is handed to the new
             * builder; otherwise a default instance is used and the old member is dropped.
             */
            private SingleFieldBuilderV3<
                            SendMessage, SendMessage.Builder, SendMessageOrBuilder>
                    getSendMessageFieldBuilder() {
                if (sendMessageBuilder_ == null) {
                    // Suppose field 6 holds a command. The command is replaced here by an empty
                    // SendMessage before the builder is built.
                    if (!(dataListCase_ == 4)) {
                        dataList_ = SendMessage.getDefaultInstance();
                    }
                    sendMessageBuilder_ =
                            new SingleFieldBuilderV3<>(
                                    (SendMessage) dataList_,
                                    getParentForChildren(),
                                    isClean());
                    // After this point, reads of field 4 go through sendMessageBuilder_ and not
                    // through dataList_.
                    dataList_ = null;
                }
                // Set on every call, so simply asking for the builder makes send_message the
                // active member.
                dataListCase_ = 4;
                onChanged();
                return sendMessageBuilder_;
            }

            /**
             * Counterpart for field 3, the pong. It follows the same create-once, seed-or-default
             * and switch-case steps.
             */
            private SingleFieldBuilderV3<SendPong, SendPong.Builder, SendPongOrBuilder>
                    getSendPongFieldBuilder() {
                if (sendPongBuilder_ == null) {
                    // Any other active member, or none (case 0), is replaced by the default
                    // SendPong here.
                    if (!(dataListCase_ == 3)) {
                        dataList_ = SendPong.getDefaultInstance();
                    }
                    sendPongBuilder_ =
                            new SingleFieldBuilderV3<>(
                                    (SendPong) dataList_,
                                    getParentForChildren(),
                                    isClean());
                    // dataList_ is released so that the nested builder alone holds the pong value.
                    dataList_ = null;
                }
                // Case 3 is set even on repeat calls, which keeps getSendPong and hasSendPong
                // consistent with the builder just returned.
                dataListCase_ = 3;
                onChanged();
                return sendPongBuilder_;
            }

            public Builder clearDataList() {
                // Drops whichever member is active by setting the case to 0 and dropping the
                // stored object. The nested field-builder fields are left as they are.
                dataListCase_ = 0;
                dataList_ = null;
                onChanged();
                return this;
            }

            /**
             *
             *
             * <pre>
             * 协议类型
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.DataType data_type = 1;</code>
             */
            public Builder clearDataType() {
                // Clears the presence bit: with bitField0_ = 1, 1 & ~1 gives 0. The value is then
                // reset to 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                dataType_ = 0;
                onChanged();
                return this;
            }

            /**
             *
             *
             * <pre>
             * 绑定用户
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendBindUser send_bind_user = 2;</code>
             */
            public Builder clearSendBindUser() {
                // Without a nested builder, the clear acts only when field 2 is active. Clearing
                // while case 4 is active, for instance, changes nothing and does not call
                // onChanged.
                if (sendBindUserBuilder_ == null) {
                    if (dataListCase_ == 2) {
                        dataListCase_ = 0;
                        dataList_ = null;
                        onChanged();
                    }
                } else {
                    // With a nested builder, the case is reset only when field 2 is active, but
                    // the builder's clear is called either way.
                    if (dataListCase_ == 2) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendBindUserBuilder_.clear();
                }
                return this;
            }

            /**
             *
             *
             * <pre>
             * 客户端确认ack
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendClientAck send_client_ack = 7;</code>
             */
            public Builder clearSendClientAck() {
                // The no-builder path resets only when the ack, field 7, is the active member; any
                // other case is left untouched.
                if (sendClientAckBuilder_ == null) {
                    if (dataListCase_ == 7) {
                        dataListCase_ = 0;
                        dataList_ = null;
                        onChanged();
                    }
                } else {
                    // The builder path resets the case only for field 7 and calls clear on
                    // sendClientAckBuilder_ regardless.
                    if (dataListCase_ == 7) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendClientAckBuilder_.clear();
                }
                return this;
            }

            /**
             *
             *
             * <pre>
             * 指令
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendCommand send_command = 6;</code>
             */
            public Builder clearSendCommand() {
                // A command clear is a no-op unless field 6 is active, so it never removes a
                // different member.
                if (sendCommandBuilder_ == null) {
                    if (dataListCase_ == 6) {
                        dataListCase_ = 0;
                        dataList_ = null;
                        onChanged();
                    }
                } else {
                    // Even when another member is active, sendCommandBuilder_ still receives
                    // clear; only the case reset depends on field 6.
                    if (dataListCase_ == 6) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendCommandBuilder_.clear();
                }
                return this;
            }

            /**
             *
             *
             * <pre>
             * 组消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendGroupMessage send_group_message = 5;</code>
             */
            public Builder clearSendGroupMessage() {
                // Field 5 is dropped only when it is the active member. Otherwise the oneof stays
                // as it is.
                if (sendGroupMessageBuilder_ == null) {
                    if (dataListCase_ == 5) {
                        dataListCase_ = 0;
                        dataList_ = null;
                        onChanged();
                    }
                } else {
                    // The case reset is conditional, but clear on the group-message builder
                    // always runs.
                    if (dataListCase_ == 5) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendGroupMessageBuilder_.clear();
                }
                return this;
            }

            /**
             *
             *
             * <pre>
             * 单聊消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendMessage send_message = 4;</code>
             */
            public Builder clearSendMessage() {
                // Field 4 follows the same pattern: without a builder, it acts only when the
                // direct message is active.
                if (sendMessageBuilder_ == null) {
                    if (dataListCase_ == 4) {
                        dataListCase_ = 0;
                        dataList_ = null;
                        onChanged();
                    }
                } else {
                    // With sendMessageBuilder_ present, the case is cleared only for field 4, and
                    // clear runs in both outcomes.
                    if (dataListCase_ == 4) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendMessageBuilder_.clear();
                }
                return this;
            }

            /**
             *
             *
             * <pre>
             * pong 响应ping 确保连接可用
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendPong send_pong = 3;</code>
             */
            public Builder clearSendPong() {
                // The pong clear touches state only when case 3 is active.
                if (sendPongBuilder_ == null) {
                    if (dataListCase_ == 3) {
                        dataListCase_ = 0;
                        dataList_ = null;
                        onChanged();
                    }
                } else {
                    // The builder branch clears case 3 conditionally and always calls clear on
                    // sendPongBuilder_.
                    if (dataListCase_ == 3) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendPongBuilder_.clear();
                }
                return this;
            }

            @java.lang.Override
            public DataListCase getDataListCase() {
                // Converts the stored case number through DataListCase.forNumber, with 0 standing
                // for no member set.
                return DataListCase.forNumber(dataListCase_);
            }

            /**
             *
             *
             * <pre>
             * 协议类型
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.DataType data_type = 1;</code>
             */
            @java.lang.Override
            public DataType getDataType() {
                // When forNumber yields null for the stored number, UNRECOGNIZED is returned
                // instead, so this getter never returns null.
                DataType result = DataType.forNumber(dataType_);
                return result == null ? DataType.UNRECOGNIZED : result;
            }

            /**
             *
             *
             * <pre>
             * 协议类型
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.DataType data_type = 1;</code>
             */
            @java.lang.Override
            public int getDataTypeValue() {
                // Returns the raw number even when getDataType reports UNRECOGNIZED for it, so
                // callers that need the exact value should use this getter.
                return dataType_;
            }

            @java.lang.Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBody_descriptor;
            }

            /**
             *
             *
             * <pre>
             * 绑定用户
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendBindUser send_bind_user = 2;</code>
             */
            @java.lang.Override
            public SendBindUser getSendBindUser() {
                // Without a nested builder, the stored object is returned only when field 2 is
                // active. Any other case, including 0, yields the default instance rather than
                // null.
                if (sendBindUserBuilder_ == null) {
                    if (dataListCase_ == 2) {
                        return (SendBindUser) dataList_;
                    }
                    return SendBindUser.getDefaultInstance();
                } else {
                    // With a nested builder, the value comes from its getMessage, again only when
                    // field 2 is active.
                    if (dataListCase_ == 2) {
                        return sendBindUserBuilder_.getMessage();
                    }
                    return SendBindUser.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 绑定用户
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendBindUser send_bind_user = 2;</code>
             */
            public SendBindUser.Builder getSendBindUserBuilder() {
                // Casts the nested builder's getBuilder result to SendBindUser.Builder.
                return (SendBindUser.Builder) getSendBindUserFieldBuilder().getBuilder();
            }

            /**
             *
             *
             * <pre>
             * 绑定用户
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendBindUser send_bind_user = 2;</code>
             */
            @java.lang.Override
            public SendBindUserOrBuilder getSendBindUserOrBuilder() {
                // Prefers the nested builder's getMessageOrBuilder when field 2 is active and that builder
                // exists. Otherwise it returns the stored object, or the default instance when
                // another case is active.
                if ((dataListCase_ == 2) && (sendBindUserBuilder_ != null)) {
                    return sendBindUserBuilder_.getMessageOrBuilder();
                } else {
                    if (dataListCase_ == 2) {
                        return (SendBindUser) dataList_;
                    }
                    return SendBindUser.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 客户端确认ack
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendClientAck send_client_ack = 7;</code>
             */
            @java.lang.Override
            public SendClientAck getSendClientAck() {
                // Returns the stored ack when case 7 is active and no nested builder exists,
                // otherwise the default SendClientAck. A default return therefore cannot tell "not
                // set" from "set but empty".
                if (sendClientAckBuilder_ == null) {
                    if (dataListCase_ == 7) {
                        return (SendClientAck) dataList_;
                    }
                    return SendClientAck.getDefaultInstance();
                } else {
                    if (dataListCase_ == 7) {
                        // Once a nested builder exists, its getMessage supplies the ack, but only
                        // while case 7 is active.
                        return sendClientAckBuilder_.getMessage();
                    }
                    return SendClientAck.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 客户端确认ack
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendClientAck send_client_ack = 7;</code>
             */
            public SendClientAck.Builder getSendClientAckBuilder() {
                // The cast matches the SendClientAck.Builder type parameter of
                // sendClientAckBuilder_.
                return (SendClientAck.Builder) getSendClientAckFieldBuilder().getBuilder();
            }

            /**
             *
             *
             * <pre>
             * 客户端确认ack
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendClientAck send_client_ack = 7;</code>
             */
            @java.lang.Override
            public SendClientAckOrBuilder getSendClientAckOrBuilder() {
                // The read view goes through getMessageOrBuilder only when both conditions hold. With case 7
                // active but no builder, the stored ack itself is returned.
                if ((dataListCase_ == 7) && (sendClientAckBuilder_ != null)) {
                    return sendClientAckBuilder_.getMessageOrBuilder();
                } else {
                    if (dataListCase_ == 7) {
                        return (SendClientAck) dataList_;
                    }
                    return SendClientAck.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 指令
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendCommand send_command = 6;</code>
             */
            @java.lang.Override
            public SendCommand getSendCommand() {
                // Case 6 with no builder returns the stored command. Every other case gives the
                // shared default instance.
                if (sendCommandBuilder_ == null) {
                    if (dataListCase_ == 6) {
                        return (SendCommand) dataList_;
                    }
                    return SendCommand.getDefaultInstance();
                } else {
                    if (dataListCase_ == 6) {
                        // With sendCommandBuilder_ present, getMessage supplies the command while case
                        // 6 is active.
                        return sendCommandBuilder_.getMessage();
                    }
                    return SendCommand.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 指令
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendCommand send_command = 6;</code>
             */
            public SendCommand.Builder getSendCommandBuilder() {
                // Casts the getBuilder result of the command field builder to SendCommand.Builder.
                return (SendCommand.Builder) getSendCommandFieldBuilder().getBuilder();
            }

            /**
             *
             *
             * <pre>
             * 指令
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendCommand send_command = 6;</code>
             */
            @java.lang.Override
            public SendCommandOrBuilder getSendCommandOrBuilder() {
                // The read view needs case 6 and a live builder to use getMessageOrBuilder. Otherwise it falls
                // back to the stored command or the default.
                if ((dataListCase_ == 6) && (sendCommandBuilder_ != null)) {
                    return sendCommandBuilder_.getMessageOrBuilder();
                } else {
                    if (dataListCase_ == 6) {
                        return (SendCommand) dataList_;
                    }
                    return SendCommand.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 组消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendGroupMessage send_group_message = 5;</code>
             */
            @java.lang.Override
            public SendGroupMessage getSendGroupMessage() {
                // Returns the stored group message for case 5. For a different active member, such
                // as a pong, it returns the default instance.
                if (sendGroupMessageBuilder_ == null) {
                    if (dataListCase_ == 5) {
                        return (SendGroupMessage) dataList_;
                    }
                    return SendGroupMessage.getDefaultInstance();
                } else {
                    if (dataListCase_ == 5) {
                        // After getSendGroupMessageFieldBuilder has run, dataList_ is null, so the
                        // group message is read through getMessage here.
                        return sendGroupMessageBuilder_.getMessage();
                    }
                    return SendGroupMessage.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 组消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendGroupMessage send_group_message = 5;</code>
             */
            public SendGroupMessage.Builder getSendGroupMessageBuilder() {
                // Goes through getSendGroupMessageFieldBuilder, so this call alone makes field 5
                // the active member and drops any other.
                return (SendGroupMessage.Builder) getSendGroupMessageFieldBuilder().getBuilder();
            }

            /**
             *
             *
             * <pre>
             * 组消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendGroupMessage send_group_message = 5;</code>
             */
            @java.lang.Override
            public SendGroupMessageOrBuilder getSendGroupMessageOrBuilder() {
                // Uses getMessageOrBuilder on the group builder when case 5 is active and that builder exists,
                // otherwise the stored object or the default.
                if ((dataListCase_ == 5) && (sendGroupMessageBuilder_ != null)) {
                    return sendGroupMessageBuilder_.getMessageOrBuilder();
                } else {
                    if (dataListCase_ == 5) {
                        return (SendGroupMessage) dataList_;
                    }
                    return SendGroupMessage.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 单聊消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendMessage send_message = 4;</code>
             */
            @java.lang.Override
            public SendMessage getSendMessage() {
                // With no nested builder, case 4 returns the stored direct message. Any other case
                // returns the default SendMessage.
                if (sendMessageBuilder_ == null) {
                    if (dataListCase_ == 4) {
                        return (SendMessage) dataList_;
                    }
                    return SendMessage.getDefaultInstance();
                } else {
                    if (dataListCase_ == 4) {
                        // When sendMessageBuilder_ exists, it is the only source for field 4,
                        // because dataList_ was nulled on its creation.
                        return sendMessageBuilder_.getMessage();
                    }
                    return SendMessage.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * 单聊消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendMessage send_message = 4;</code>
             */
            public SendMessage.Builder getSendMessageBuilder() {
                // Calling this switches the oneof to field 4. For example, a body holding a
                // command ends up with an empty SendMessage and hasSendCommand false.
                return (SendMessage.Builder) getSendMessageFieldBuilder().getBuilder();
            }

            /**
             *
             *
             * <pre>
             * 单聊消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendMessage send_message = 4;</code>
             */
            @java.lang.Override
            public SendMessageOrBuilder getSendMessageOrBuilder() {
                // The read view for field 4 needs both case 4 and a nested builder before it asks
                // getMessageOrBuilder.
                if ((dataListCase_ == 4) && (sendMessageBuilder_ != null)) {
                    return sendMessageBuilder_.getMessageOrBuilder();
                } else {
                    if (dataListCase_ == 4) {
                        return (SendMessage) dataList_;
                    }
                    return SendMessage.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * pong 响应ping 确保连接可用
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendPong send_pong = 3;</code>
             */
            @java.lang.Override
            public SendPong getSendPong() {
                // Returns the stored pong for case 3. With case 0, nothing set, it returns the
                // default SendPong and not null.
                if (sendPongBuilder_ == null) {
                    if (dataListCase_ == 3) {
                        return (SendPong) dataList_;
                    }
                    return SendPong.getDefaultInstance();
                } else {
                    if (dataListCase_ == 3) {
                        // After the pong builder has been created, getMessage supplies the value while
                        // case 3 is active.
                        return sendPongBuilder_.getMessage();
                    }
                    return SendPong.getDefaultInstance();
                }
            }

            /**
             *
             *
             * <pre>
             * pong 响应ping 确保连接可用
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendPong send_pong = 3;</code>
             */
            public SendPong.Builder getSendPongBuilder() {
                // Runs getSendPongFieldBuilder, which seeds a default pong if another member was
                // active and sets case 3.
                return (SendPong.Builder) getSendPongFieldBuilder().getBuilder();
            }

            /**
             *
             *
             * <pre>
             * pong 响应ping 确保连接可用
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendPong send_pong = 3;</code>
             */
            @java.lang.Override
            public SendPongOrBuilder getSendPongOrBuilder() {
                // Reads through getMessageOrBuilder only for case 3 with a live builder. The remaining
                // branches mirror getSendPong.
                if ((dataListCase_ == 3) && (sendPongBuilder_ != null)) {
                    return sendPongBuilder_.getMessageOrBuilder();
                } else {
                    if (dataListCase_ == 3) {
                        return (SendPong) dataList_;
                    }
                    return SendPong.getDefaultInstance();
                }
            }

            @java.lang.Override
            public boolean hasSendBindUser() {
                // Presence is decided purely by the case number. Check this before trusting
                // getSendBindUser, whose default return looks like an empty member.
                return dataListCase_ == 2;
            }

            /**
             *
             *
             * <pre>
             * 客户端确认ack
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendClientAck send_client_ack = 7;</code>
             */
            @java.lang.Override
            public boolean hasSendClientAck() {
                // True only while the ack is the active member. Setting any other member turns it
                // false.
                return dataListCase_ == 7;
            }

            /**
             *
             *
             * <pre>
             * 指令
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendCommand send_command = 6;</code>
             */
            @java.lang.Override
            public boolean hasSendCommand() {
                // Reflects case 6 alone. A command cleared through clearSendCommand or replaced by
                // another member reports false.
                return dataListCase_ == 6;
            }

            /**
             *
             *
             * <pre>
             * 组消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendGroupMessage send_group_message = 5;</code>
             */
            @java.lang.Override
            public boolean hasSendGroupMessage() {
                // Case 5 check. It becomes true as soon as getSendGroupMessageBuilder is called,
                // even if nothing has been written into the message yet.
                return dataListCase_ == 5;
            }

            /**
             *
             *
             * <pre>
             * 单聊消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendMessage send_message = 4;</code>
             */
            @java.lang.Override
            public boolean hasSendMessage() {
                // True for case 4. getSendMessageBuilder sets case 4, so this returns true after
                // that call even when the message is still empty.
                return dataListCase_ == 4;
            }

            /**
             *
             *
             * <pre>
             * pong 响应ping 确保连接可用
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendPong send_pong = 3;</code>
             */
            @java.lang.Override
            public boolean hasSendPong() {
                // Case 3 check for the pong, which is the same test getSendPong uses to choose
                // between the stored value and the default.
                return dataListCase_ == 3;
            }

            @java.lang.Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                // Asks the static accessor table, through ensureFieldAccessorsInitialized, for the entry matching SendBody
                // and this Builder class.
                return SendBodyProto
                        .internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SendBody.class, Builder.class);
            }

            /**
             *
             *
             * <pre>
             * 绑定用户
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendBindUser send_bind_user = 2;</code>
             */
            public Builder mergeSendBindUser(SendBindUser value) {
                // Without a nested builder, a merge happens only when field 2 is active and holds
                // something other than the shared default instance, compared by reference. In that
                // case the two are combined through a fresh builder and buildPartial. Otherwise
                // value simply replaces dataList_.
                if (sendBindUserBuilder_ == null) {
                    if (dataListCase_ == 2
                            && dataList_
                                    != SendBindUser.getDefaultInstance()) {
                        dataList_ =
                                SendBindUser.newBuilder(
                                                (SendBindUser) dataList_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        dataList_ = value;
                    }
                    onChanged();
                } else {
                    // With a nested builder, mergeFrom is used when field 2 is already active, and
                    // setMessage when another member or none is active.
                    if (dataListCase_ == 2) {
                        sendBindUserBuilder_.mergeFrom(value);
                    } else {
                        sendBindUserBuilder_.setMessage(value);
                    }
                }
                // Set after the value is in place, so field 2 becomes active whichever branch ran.
                // Merging into a body that holds a pong replaces the pong.
                dataListCase_ = 2;
                return this;
            }

            /**
             *
             *
             * <pre>
             * 客户端确认ack
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendClientAck send_client_ack = 7;</code>
             */
            public Builder mergeSendClientAck(SendClientAck value) {
                // A stored ack that is not the default instance is combined with value, field by
                // field, through SendClientAck.newBuilder and mergeFrom. Otherwise value becomes
                // the stored ack as given.
                if (sendClientAckBuilder_ == null) {
                    if (dataListCase_ == 7
                            && dataList_
                                    != SendClientAck.getDefaultInstance()) {
                        dataList_ =
                                SendClientAck.newBuilder(
                                                (SendClientAck) dataList_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        dataList_ = value;
                    }
                    onChanged();
                } else {
                    // When the ack builder exists, the method chosen depends on whether case 7 was
                    // active before this call.
                    if (dataListCase_ == 7) {
                        sendClientAckBuilder_.mergeFrom(value);
                    } else {
                        sendClientAckBuilder_.setMessage(value);
                    }
                }
                // Case 7 is set last, so an ack merge always makes the ack the active member,
                // discarding, say, a pending command.
                dataListCase_ = 7;
                return this;
            }

            /**
             *
             *
             * <pre>
             * 指令
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendCommand send_command = 6;</code>
             */
            public Builder mergeSendCommand(SendCommand value) {
                // Combines with the stored command only when case 6 is active and the stored
                // object is not the default instance. With case 0, value is stored directly.
                if (sendCommandBuilder_ == null) {
                    if (dataListCase_ == 6
                            && dataList_
                                    != SendCommand.getDefaultInstance()) {
                        dataList_ =
                                SendCommand.newBuilder(
                                                (SendCommand) dataList_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        dataList_ = value;
                    }
                    onChanged();
                } else {
                    // The builder branch passes value to mergeFrom for an active command, or to
                    // setMessage when the oneof held something else.
                    if (dataListCase_ == 6) {
                        sendCommandBuilder_.mergeFrom(value);
                    } else {
                        sendCommandBuilder_.setMessage(value);
                    }
                }
                // Leaves field 6 active after every merge, regardless of what was active before.
                dataListCase_ = 6;
                return this;
            }

            /**
             *
             *
             * <pre>
             * 组消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendGroupMessage send_group_message = 5;</code>
             */
            public Builder mergeSendGroupMessage(SendGroupMessage value) {
                // For case 5 with a real group message, the stored one is the merge base. Any
                // other state stores value itself.
                if (sendGroupMessageBuilder_ == null) {
                    if (dataListCase_ == 5
                            && dataList_
                                    != SendGroupMessage.getDefaultInstance()) {
                        dataList_ =
                                SendGroupMessage.newBuilder(
                                                (SendGroupMessage) dataList_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        dataList_ = value;
                    }
                    onChanged();
                } else {
                    // The same two-way choice on sendGroupMessageBuilder_, keyed on whether case 5
                    // was already active.
                    if (dataListCase_ == 5) {
                        sendGroupMessageBuilder_.mergeFrom(value);
                    } else {
                        sendGroupMessageBuilder_.setMessage(value);
                    }
                }
                // Field 5 wins the oneof after the merge.
                dataListCase_ = 5;
                return this;
            }

            /**
             *
             *
             * <pre>
             * 单聊消息
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendMessage send_message = 4;</code>
             */
            public Builder mergeSendMessage(SendMessage value) {
                // Merging into an active, non-default direct message builds a combined copy. With
                // case 3 active, for instance, value replaces the pong outright.
                if (sendMessageBuilder_ == null) {
                    if (dataListCase_ == 4
                            && dataList_
                                    != SendMessage.getDefaultInstance()) {
                        dataList_ =
                                SendMessage.newBuilder(
                                                (SendMessage) dataList_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        dataList_ = value;
                    }
                    onChanged();
                } else {
                    // Dispatches to mergeFrom or setMessage on sendMessageBuilder_, depending on whether
                    // case 4 was active.
                    if (dataListCase_ == 4) {
                        sendMessageBuilder_.mergeFrom(value);
                    } else {
                        sendMessageBuilder_.setMessage(value);
                    }
                }
                // Case 4 is recorded after the value, matching the order of the other merges.
                dataListCase_ = 4;
                return this;
            }

            /**
             *
             *
             * <pre>
             * pong 响应ping 确保连接可用
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.SendPong send_pong = 3;</code>
             */
            public Builder mergeSendPong(SendPong value) {
                // The pong merge follows the same reference test against
                // SendPong.getDefaultInstance() before choosing between combining and replacing.
                if (sendPongBuilder_ == null) {
                    if (dataListCase_ == 3
                            && dataList_
                                    != SendPong.getDefaultInstance()) {
                        dataList_ =
                                SendPong.newBuilder(
                                                (SendPong) dataList_)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        dataList_ = value;
                    }
                    onChanged();
                } else {
                    // With sendPongBuilder_ present, case 3 decides between mergeFrom and setMessage.
                    if (dataListCase_ == 3) {
                        sendPongBuilder_.mergeFrom(value);
                    } else {
                        sendPongBuilder_.setMessage(value);
                    }
                }
                // The pong becomes the active member, so hasSendPong is true from here on.
                dataListCase_ = 3;
                return this;
            }

            /**
             *
             *
             * <pre>
             * 协议类型
             * </pre>
             *
             * <code>.com.belvinex.tim.proto.DataType data_type = 1;</code>
             */
            public Builder setDataType(DataType value) {
                // A null enum is rejected before any state changes, so bitField0_ and dataType_
                // keep their earlier values.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Marks presence: from bitField0_ = 0, 0 | 1 gives 1. The int stored next is the
                // enum's getNumber().
                bitField0_ |= 0x00000001;
                dataType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
              * Accepts any int without checking it against DataType, so a number such as 9 is stored
              * unchanged.
              */
            public Builder setDataTypeValue(int value) {
                dataType_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
              * Null is rejected only on the direct path; with a field builder present the value goes to
              * it. Either way the case becomes 2, so any member set earlier, such as SendPong (case 3),
              * stops being the selected one.
              */
            public Builder setSendBindUser(SendBindUser value) {
                if (sendBindUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataList_ = value;
                    onChanged();
                } else {
                    sendBindUserBuilder_.setMessage(value);
                }
                dataListCase_ = 2;
                return this;
            }

            /**
              * Same pattern as setSendBindUser, but selects case 7.
              */
            public Builder setSendClientAck(SendClientAck value) {
                if (sendClientAckBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataList_ = value;
                    onChanged();
                } else {
                    sendClientAckBuilder_.setMessage(value);
                }
                dataListCase_ = 7;
                return this;
            }

            public Builder setSendCommand(SendCommand value) {
                if (sendCommandBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataList_ = value;
                    onChanged();
                } else {
                    sendCommandBuilder_.setMessage(value);
                }
                dataListCase_ = 6;
                return this;
            }

            public Builder setSendGroupMessage(SendGroupMessage value) {
                if (sendGroupMessageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataList_ = value;
                    onChanged();
                } else {
                    sendGroupMessageBuilder_.setMessage(value);
                }
                dataListCase_ = 5;
                return this;
            }

            public Builder setSendMessage(SendMessage value) {
                if (sendMessageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataList_ = value;
                    onChanged();
                } else {
                    sendMessageBuilder_.setMessage(value);
                }
                dataListCase_ = 4;
                return this;
            }

            public Builder setSendPong(SendPong value) {
                if (sendPongBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataList_ = value;
                    onChanged();
                } else {
                    sendPongBuilder_.setMessage(value);
                }
                dataListCase_ = 3;
                return this;
            }

            private Builder() {
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
              * Delegates to buildPartial, then throws if the result reports itself uninitialized.
              */
            @Override
            public SendBody build() {
                SendBody body = buildPartial();
                if (!body.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(body);
                }
                return body;
            }

            /**
              * Optional fields are copied only if some bit is set, while the oneof is always copied, so
              * an unset dataType stays at its default.
              */
            @Override
            public SendBody buildPartial() {
                SendBody body = new SendBody(this);
                if (bitField0_ != 0) {
                    buildPartial0(body);
                }
                buildPartialOneofs(body);
                onBuilt();
                return body;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SendBody getDefaultInstanceForType() {
                return SendBody.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
              * Resets dataType and its bit, clears every field builder that exists, then drops the
              * selected oneof member by setting the case to 0 and the value to null.
              */
            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                dataType_ = 0;
                if (sendBindUserBuilder_ != null) {
                    sendBindUserBuilder_.clear();
                }
                if (sendPongBuilder_ != null) {
                    sendPongBuilder_.clear();
                }
                if (sendMessageBuilder_ != null) {
                    sendMessageBuilder_.clear();
                }
                if (sendGroupMessageBuilder_ != null) {
                    sendGroupMessageBuilder_.clear();
                }
                if (sendCommandBuilder_ != null) {
                    sendCommandBuilder_.clear();
                }
                if (sendClientAckBuilder_ != null) {
                    sendClientAckBuilder_.clear();
                }
                dataListCase_ = 0;
                dataList_ = null;
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
              * A SendBody goes to the typed merge below; any other message falls back to the generic
              * merge of the superclass.
              */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SendBody) {
                    return mergeFrom((SendBody) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
              * There is no explicit null check; a null builderForValue fails with a NullPointerException
              * when build() is called on it.
              */
            public Builder setSendBindUser(
                    SendBindUser.Builder builderForValue) {
                if (sendBindUserBuilder_ == null) {
                    dataList_ = builderForValue.build();
                    onChanged();
                } else {
                    sendBindUserBuilder_.setMessage(builderForValue.build());
                }
                dataListCase_ = 2;
                return this;
            }

            public Builder setSendClientAck(
                    SendClientAck.Builder builderForValue) {
                if (sendClientAckBuilder_ == null) {
                    dataList_ = builderForValue.build();
                    onChanged();
                } else {
                    sendClientAckBuilder_.setMessage(builderForValue.build());
                }
                dataListCase_ = 7;
                return this;
            }

            public Builder setSendCommand(
                    SendCommand.Builder builderForValue) {
                if (sendCommandBuilder_ == null) {
                    dataList_ = builderForValue.build();
                    onChanged();
                } else {
                    sendCommandBuilder_.setMessage(builderForValue.build());
                }
                dataListCase_ = 6;
                return this;
            }

            public Builder setSendGroupMessage(
                    SendGroupMessage.Builder builderForValue) {
                if (sendGroupMessageBuilder_ == null) {
                    dataList_ = builderForValue.build();
                    onChanged();
                } else {
                    sendGroupMessageBuilder_.setMessage(builderForValue.build());
                }
                dataListCase_ = 5;
                return this;
            }

            public Builder setSendMessage(
                    SendMessage.Builder builderForValue) {
                if (sendMessageBuilder_ == null) {
                    dataList_ = builderForValue.build();
                    onChanged();
                } else {
                    sendMessageBuilder_.setMessage(builderForValue.build());
                }
                dataListCase_ = 4;
                return this;
            }

            public Builder setSendPong(
                    SendPong.Builder builderForValue) {
                if (sendPongBuilder_ == null) {
                    dataList_ = builderForValue.build();
                    onChanged();
                } else {
                    sendPongBuilder_.setMessage(builderForValue.build());
                }
                dataListCase_ = 3;
                return this;
            }

            /**
              * Merging the default instance is a no-op, so it returns early without calling onChanged.
              */
            public Builder mergeFrom(SendBody body) {
                if (body == SendBody.getDefaultInstance()) {
                    return this;
                }
                // A 0 is skipped, so a source whose dataType is SEND_BIND_USER (0) never overwrites a
                // nonzero value already in this builder.
                if (body.dataType_ != 0) {
                    setDataTypeValue(body.getDataTypeValue());
                }
                // Only the source's selected member is merged, through that member's merge method;
                // DATALIST_NOT_SET leaves this builder's oneof as it is.
                switch (body.getDataListCase()) {
                    case SEND_BIND_USER: {
                        mergeSendBindUser(body.getSendBindUser());
                        break;
                    }
                    case SEND_PONG: {
                        mergeSendPong(body.getSendPong());
                        break;
                    }
                    case SEND_MESSAGE: {
                        mergeSendMessage(body.getSendMessage());
                        break;
                    }
                    case SEND_GROUP_MESSAGE: {
                        mergeSendGroupMessage(body.getSendGroupMessage());
                        break;
                    }
                    case SEND_COMMAND: {
                        mergeSendCommand(body.getSendCommand());
                        break;
                    }
                    case SEND_CLIENT_ACK: {
                        mergeSendClientAck(body.getSendClientAck());
                        break;
                    }
                    default:
                        break;
                }
                mergeUnknownFields(body.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads tagged fields from the stream until the end tag or an unknown field that ends the group.
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // The registry must be non-null even when no extensions are used.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int done = 0;
                while (done == 0) {
                    try {
                        try {
                            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint
                            // (1*8+0), 18 is field 2 as a length-delimited value (2*8+2), and so on up to 58 for
                            // field 7 (7*8+2). A tag of 0 stops the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    dataType_ = input.readEnum();
                                    bitField0_ |= 0x00000001;
                                    continue;
                                }
                                if (tag == 18) {
                                    // The nested message is read through the matching field builder, and only then
                                    // is the case set. If the input holds tags for two members, the one read last
                                    // stays selected.
                                    input.readMessage(getSendBindUserFieldBuilder().getBuilder(), extensionRegistry);
                                    dataListCase_ = 2;
                                    continue;
                                }
                                if (tag == 26) {
                                    input.readMessage(getSendPongFieldBuilder().getBuilder(), extensionRegistry);
                                    dataListCase_ = 3;
                                    continue;
                                }
                                if (tag == 34) {
                                    input.readMessage(getSendMessageFieldBuilder().getBuilder(), extensionRegistry);
                                    dataListCase_ = 4;
                                    continue;
                                }
                                if (tag == 42) {
                                    input.readMessage(getSendGroupMessageFieldBuilder().getBuilder(), extensionRegistry);
                                    dataListCase_ = 5;
                                    continue;
                                }
                                if (tag == 50) {
                                    input.readMessage(getSendCommandFieldBuilder().getBuilder(), extensionRegistry);
                                    dataListCase_ = 6;
                                    continue;
                                }
                                if (tag == 58) {
                                    input.readMessage(getSendClientAckFieldBuilder().getBuilder(), extensionRegistry);
                                    dataListCase_ = 7;
                                    continue;
                                }
                                // When the superclass will not keep the field, the loop stops, even if input
                                // remains.
                                if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException ex) {
                            throw ex.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // onChanged still runs on failure, so fields merged before the error are signalled as
                        // changes before the exception propagates.
                        onChanged();
                        throw e;
                    }
                }
                onChanged();
                return this;
            }

            /**
              * Always true for the builder, so build() can only fail if the built message reports
              * otherwise.
              */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
          * Numbers equal the proto field numbers of the oneof members (2 to 7), with 0 meaning nothing
          * is selected; they differ from the DataType numbers.
          */
        public enum DataListCase
                implements Internal.EnumLite,
                com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
            SEND_BIND_USER(2),
            SEND_PONG(3),
            SEND_MESSAGE(4),
            SEND_GROUP_MESSAGE(5),
            SEND_COMMAND(6),
            SEND_CLIENT_ACK(7),
            DATALIST_NOT_SET(0);
            private final int value;
            private DataListCase(int value) {
                this.value = value;
            }
            /**
              * @deprecated Use {@link #forNumber(int)} instead.
              */
            @Deprecated
            public static DataListCase valueOf(int value) {
                return forNumber(value);
            }

            /**
              * Returns null for numbers outside 0 and 2 to 7; for example, 1 or 8 gives null.
              */
            public static DataListCase forNumber(int value) {
                switch (value) {
                    case 2: return SEND_BIND_USER;
                    case 3: return SEND_PONG;
                    case 4: return SEND_MESSAGE;
                    case 5: return SEND_GROUP_MESSAGE;
                    case 6: return SEND_COMMAND;
                    case 7: return SEND_CLIENT_ACK;
                    case 0: return DATALIST_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
          * The enum field's values 0 to 5; for example, SEND_PONG is 1 here but case 3 in DataListCase.
          * UNRECOGNIZED stands for numbers the enum does not know.
          */
        public enum DataType implements ProtocolMessageEnum {
            SEND_BIND_USER(0),
            SEND_PONG(1),
            SEND_MESSAGE(2),
            SEND_GROUP_MESSAGE(3),
            SEND_COMMAND(4),
            SEND_CLIENT_ACK(5),
            UNRECOGNIZED(-1);

            public static final int SEND_BIND_USER_VALUE = 0;
            public static final int SEND_CLIENT_ACK_VALUE = 5;
            public static final int SEND_COMMAND_VALUE = 4;
            public static final int SEND_GROUP_MESSAGE_VALUE = 3;
            public static final int SEND_MESSAGE_VALUE = 2;
            public static final int SEND_PONG_VALUE = 1;
            /**
              * Lookup used by protobuf internals; it delegates to forNumber, so unknown numbers map to
              * null.
              */
            private static final Internal.EnumLiteMap<DataType> internalValueMap = new Internal.EnumLiteMap<DataType>() {
                @Override
                public DataType findValueByNumber(int number) {
                    return DataType.forNumber(number);
                }
            };
            /**
              * Cached once because values() returns a new array on each call; valueOf indexes into it.
              */
            private static final DataType[] VALUES = values();
            private final int value;

            DataType(int value) {
                this.value = value;
            }

            /**
              * Never returns UNRECOGNIZED; out-of-range numbers such as 6 or -1 give null.
              */
            public static DataType forNumber(int value) {
                switch (value) {
                    case 0: return SEND_BIND_USER;
                    case 1: return SEND_PONG;
                    case 2: return SEND_MESSAGE;
                    case 3: return SEND_GROUP_MESSAGE;
                    case 4: return SEND_COMMAND;
                    case 5: return SEND_CLIENT_ACK;
                    default: return null;
                }
            }

            /**
              * Takes element 0 of the list from SendBody's descriptor; getValueDescriptor and valueOf
              * both depend on this lookup.
              */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) SendBody.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<DataType> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
              * UNRECOGNIZED has no wire number, so asking for one throws rather than returning -1.
              */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
              * Indexes the descriptor's values by ordinal(), so the order of the enum constants must
              * match the descriptor's value order.
              */
            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
                }
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            /**
              * @deprecated Use {@link #forNumber(int)} instead.
              */
            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            /**
              * Rejects descriptors from another enum type. An index of -1 maps to UNRECOGNIZED; any other
              * index is used directly on VALUES, again relying on declaration order.
              */
            public static DataType valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
                if (valueDescriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (valueDescriptor.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[valueDescriptor.getIndex()];
            }
        }
    }

    /**
     * Read view implemented by both SendBindUser and its Builder, so callers can read fields from
     * either. Each string field has two getters: one returns a String and the other returns the
     * ByteString form.
     */
    public interface SendBindUserOrBuilder extends MessageOrBuilder {

        String getMsgId();

        ByteString getMsgIdBytes();

        String getAppId();

        ByteString getAppIdBytes();

        String getAppAccount();

        ByteString getAppAccountBytes();

        String getImUserId();

        ByteString getImUserIdBytes();

        String getSsoCode();

        ByteString getSsoCodeBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        String getOsVersion();

        ByteString getOsVersionBytes();

        String getPackageName();

        ByteString getPackageNameBytes();

        String getLanguage();

        ByteString getLanguageBytes();

        String getExpTime();

        ByteString getExpTimeBytes();

        String getToken();

        ByteString getTokenBytes();
    }

    public static final class SendBindUser extends GeneratedMessageV3 implements SendBindUserOrBuilder {

        /**
         * Message with every field empty; getDefaultInstanceForType returns it, toBuilder treats
         * it specially, and the Builder clear methods read their reset values from it.
         */
        private static final SendBindUser DEFAULT_INSTANCE = new SendBindUser();

        // Each string field holds either a String or its byte form; the getters convert and cache.
        private volatile Object msgId_ = "";

        /**
         * All twelve fields are volatile, so another thread sees a cached conversion. Both forms
         * hold the same text, so two threads converting at once only repeat the work.
         */
        private volatile Object appId_ = "";

        private volatile Object appAccount_ = "";

        private volatile Object imUserId_ = "";

        private volatile Object token_ = "";

        private volatile Object ssoCode_ = "";

        private volatile Object expTime_ = "";

        private volatile Object deviceId_ = "";

        private volatile Object deviceName_ = "";

        private volatile Object osVersion_ = "";

        private volatile Object packageName_ = "";

        private volatile Object language_ = "";

        /**
         * -1 means not yet checked and 1 means initialized; isInitialized stores 1 the first time
         * it runs.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public String getAppAccount() {
            // Returns the String form directly when the field already holds one.
            Object object = this.appAccount_;
            if (object instanceof String) {
                return (String) object;
            }
            // Otherwise converts the ByteString form with toStringUtf8 and stores the result, so later
            // calls skip the conversion. A field filled by parsing starts in the ByteString form,
            // and its first String read converts it once.
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.appAccount_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAppAccountBytes() {
            Object object = this.appAccount_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.appAccount_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getAppId() {
            Object object = this.appId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.appId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAppIdBytes() {
            Object object = this.appId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.appId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getDeviceId() {
            Object object = this.deviceId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.deviceId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            Object object = this.deviceId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.deviceId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getDeviceName() {
            Object object = this.deviceName_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.deviceName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getDeviceNameBytes() {
            Object object = this.deviceName_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.deviceName_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getExpTime() {
            Object object = this.expTime_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.expTime_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getExpTimeBytes() {
            Object object = this.expTime_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.expTime_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getImUserId() {
            Object object = this.imUserId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.imUserId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getImUserIdBytes() {
            Object object = this.imUserId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.imUserId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getLanguage() {
            Object object = this.language_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.language_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getLanguageBytes() {
            Object object = this.language_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.language_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getMsgId() {
            Object object = this.msgId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.msgId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getMsgIdBytes() {
            Object object = this.msgId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.msgId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getOsVersion() {
            Object object = this.osVersion_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.osVersion_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getOsVersionBytes() {
            Object object = this.osVersion_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.osVersion_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getPackageName() {
            Object object = this.packageName_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.packageName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getPackageNameBytes() {
            Object object = this.packageName_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.packageName_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public Parser<SendBindUser> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size is reused afterwards, so it stays correct
            // only while the fields keep the same text.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Starts the sum with field 1's encoded size, or 0 when msgId_ is empty, because empty
            // strings are never written.
            int computeStringSize = GeneratedMessageV3.isStringEmpty(this.msgId_) ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.msgId_);
            // Each later check mirrors a check in writeTo, so the size always equals the bytes
            // actually written. A field added to one method must be added to the other with the
            // same number.
            if (!GeneratedMessageV3.isStringEmpty(this.appId_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.appId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appAccount_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.appAccount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.imUserId_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.imUserId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.token_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.token_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.ssoCode_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(6, this.ssoCode_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.expTime_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(7, this.expTime_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(8, this.deviceId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceName_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(9, this.deviceName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.osVersion_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(10, this.osVersion_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(11, this.packageName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.language_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(12, this.language_);
            }
            // Unknown fields kept from parsing are counted last, just as writeTo appends them
            // last.
            int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public String getSsoCode() {
            Object object = this.ssoCode_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.ssoCode_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getSsoCodeBytes() {
            Object object = this.ssoCode_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.ssoCode_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public String getToken() {
            Object object = this.token_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((ByteString) object).toStringUtf8();
            this.token_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getTokenBytes() {
            Object object = this.token_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.token_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a message whose hash really is 0 recomputes it on every
            // call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts at 779 plus the descriptor hash. For each field it multiplies by 37, adds the
            // field number, multiplies by 53 and adds the value's hash; for msgId this gives
            // ((779+d)*37+1)*53+h. It ends with *29 plus the unknown-field hash. The values come
            // from the String getters, so equal text hashes equally whichever form is stored.
            int hashCode = ((((((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getMsgId().hashCode()) * 37) + 2) * 53) + getAppId().hashCode()) * 37) + 3) * 53) + getAppAccount().hashCode()) * 37) + 4) * 53) + getImUserId().hashCode()) * 37) + 5) * 53) + getToken().hashCode()) * 37) + 6) * 53) + getSsoCode().hashCode()) * 37) + 7) * 53) + getExpTime().hashCode()) * 37) + 8) * 53) + getDeviceId().hashCode()) * 37) + 9) * 53) + getDeviceName().hashCode()) * 37) + 10) * 53) + getOsVersion().hashCode()) * 37) + 11) * 53) + getPackageName().hashCode()) * 37) + 12) * 53) + getLanguage().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the accessor table against both concrete classes on each call, and returns
            // whatever ensureFieldAccessorsInitialized gives back.
            return internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable.ensureFieldAccessorsInitialized(SendBindUser.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // The message declares no required fields, so after the first call the answer is
            // always true.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedParameter) {
            // The parameter is ignored, and each call returns a fresh all-empty message.
            return new SendBindUser();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.msgId_)) {
                GeneratedMessageV3.writeString(output, 1, this.msgId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appId_)) {
                GeneratedMessageV3.writeString(output, 2, this.appId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appAccount_)) {
                GeneratedMessageV3.writeString(output, 3, this.appAccount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.imUserId_)) {
                GeneratedMessageV3.writeString(output, 4, this.imUserId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.token_)) {
                GeneratedMessageV3.writeString(output, 5, this.token_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.ssoCode_)) {
                GeneratedMessageV3.writeString(output, 6, this.ssoCode_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.expTime_)) {
                GeneratedMessageV3.writeString(output, 7, this.expTime_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                GeneratedMessageV3.writeString(output, 8, this.deviceId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceName_)) {
                GeneratedMessageV3.writeString(output, 9, this.deviceName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.osVersion_)) {
                GeneratedMessageV3.writeString(output, 10, this.osVersion_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
                GeneratedMessageV3.writeString(output, 11, this.packageName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.language_)) {
                GeneratedMessageV3.writeString(output, 12, this.language_);
            }
            // Unknown fields are written after every known field, matching the order used in
            // getSerializedSize.
            getUnknownFields().writeTo(output);
        }

        /**
         * Used when a Builder builds a message; the superclass constructor takes what it needs
         * from the builder.
         */
        private SendBindUser(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Builder newBuilder(SendBindUser sendBindUser) {
            // Starts from a fresh Builder, because the default instance's toBuilder skips merging,
            // and then merges the given message into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(sendBindUser);
        }

        public static SendBindUser parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parse failures are reported as InvalidProtocolBufferException.
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static SendBindUser parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Reads one length-prefixed message from the stream, so several messages can be read
            // from one stream in turn.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static SendBindUser parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public SendBindUser getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets an empty Builder. Any other
            // message is merged into a new Builder, which copies its non-empty fields.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static SendBindUser parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static SendBindUser parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent passed here is what the Builder's onChanged calls report to.
            return new Builder(parent);
        }

        public static SendBindUser parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistry);
        }

        public static SendBindUser parseFrom(InputStream inputStream) throws IOException {
            // Wraps the stream so that read failures surface as IOException.
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SendBindUser parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static SendBindUser parseFrom(CodedInputStream input) throws IOException {
            // Parses from an already open CodedInputStream input instead of raw bytes.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendBindUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        private SendBindUser() {
            // Every field starts as the empty String, which isStringEmpty treats as absent, so a
            // fresh message serializes to its unknown fields only.
            this.msgId_ = "";
            this.appId_ = "";
            this.appAccount_ = "";
            this.imUserId_ = "";
            this.token_ = "";
            this.ssoCode_ = "";
            this.expTime_ = "";
            this.deviceId_ = "";
            this.deviceName_ = "";
            this.osVersion_ = "";
            this.packageName_ = "";
            this.language_ = "";
        }

        /**
         * A mutable builder that holds the same twelve fields as plain, non-volatile Objects.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SendBindUserOrBuilder {

            /**
             * One bit per field, with bit value 2^(n-1) for field number n: msgId is 1, token is
             * 16, deviceId is 128 and language is 2048. A set bit means the field was changed and
             * must be copied by buildPartial0.
             */
            private int bitField0_;

            private Object msgId_ = "";

            private Object appId_ = "";

            private Object appAccount_ = "";

            private Object imUserId_ = "";

            private Object token_ = "";

            private Object ssoCode_ = "";

            private Object expTime_ = "";

            private Object deviceId_ = "";

            private Object deviceName_ = "";

            private Object osVersion_ = "";

            private Object packageName_ = "";

            private Object language_ = "";

            // Copies into the message only the fields whose bit is set in bitField0_.
            private void buildPartial0(SendBindUser sendBindUser) {
                // Fields whose bit is clear keep the target message's constructor default "". If
                // only bits 1 and 16 are set (i = 17), only msgId_ and token_ are copied.
                int i = this.bitField0_;
                if ((i & 1) != 0) {
                    sendBindUser.msgId_ = this.msgId_;
                }
                if ((i & 2) != 0) {
                    sendBindUser.appId_ = this.appId_;
                }
                if ((i & 4) != 0) {
                    sendBindUser.appAccount_ = this.appAccount_;
                }
                if ((i & 8) != 0) {
                    sendBindUser.imUserId_ = this.imUserId_;
                }
                if ((i & 16) != 0) {
                    sendBindUser.token_ = this.token_;
                }
                if ((i & 32) != 0) {
                    sendBindUser.ssoCode_ = this.ssoCode_;
                }
                if ((i & 64) != 0) {
                    sendBindUser.expTime_ = this.expTime_;
                }
                if ((i & 128) != 0) {
                    sendBindUser.deviceId_ = this.deviceId_;
                }
                if ((i & 256) != 0) {
                    sendBindUser.deviceName_ = this.deviceName_;
                }
                if ((i & 512) != 0) {
                    sendBindUser.osVersion_ = this.osVersion_;
                }
                if ((i & 1024) != 0) {
                    sendBindUser.packageName_ = this.packageName_;
                }
                if ((i & 2048) != 0) {
                    sendBindUser.language_ = this.language_;
                }
            }

            /**
             * Static, so the descriptor can be reached without any instance.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_com_belvinex_tim_proto_SendBindUser_descriptor;
            }

            public Builder clearAppAccount() {
                // Resets the value to the default instance's, which is "" as that instance is
                // built by the constructor.
                this.appAccount_ = SendBindUser.getDefaultInstance().getAppAccount();
                // -5 is the complement of 4, so this clears only appAccount's bit and leaves the
                // other eleven set or unset as they were.
                this.bitField0_ &= -5;
                // Tells any parent that the builder changed; each clear method does this after
                // updating the bit.
                onChanged();
                return this;
            }

            public Builder clearAppId() {
                this.appId_ = SendBindUser.getDefaultInstance().getAppId();
                // -3 is the complement of 2, which clears appId's bit only.
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder clearDeviceId() {
                this.deviceId_ = SendBindUser.getDefaultInstance().getDeviceId();
                // -129 is the complement of 128, the deviceId bit.
                this.bitField0_ &= -129;
                onChanged();
                return this;
            }

            public Builder clearDeviceName() {
                this.deviceName_ = SendBindUser.getDefaultInstance().getDeviceName();
                this.bitField0_ &= -257;
                onChanged();
                return this;
            }

            public Builder clearExpTime() {
                this.expTime_ = SendBindUser.getDefaultInstance().getExpTime();
                this.bitField0_ &= -65;
                onChanged();
                return this;
            }

            public Builder clearImUserId() {
                this.imUserId_ = SendBindUser.getDefaultInstance().getImUserId();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            public Builder clearLanguage() {
                this.language_ = SendBindUser.getDefaultInstance().getLanguage();
                // -2049 is the complement of 2048, the highest bit in use (language, field 12).
                this.bitField0_ &= -2049;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                this.msgId_ = SendBindUser.getDefaultInstance().getMsgId();
                // -2 is the complement of 1, which clears msgId's bit only.
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder clearOsVersion() {
                this.osVersion_ = SendBindUser.getDefaultInstance().getOsVersion();
                this.bitField0_ &= -513;
                onChanged();
                return this;
            }

            public Builder clearPackageName() {
                this.packageName_ = SendBindUser.getDefaultInstance().getPackageName();
                // -1025 is the complement of 1024, the packageName bit for field 11.
                this.bitField0_ &= -1025;
                onChanged();
                return this;
            }

            public Builder clearSsoCode() {
                this.ssoCode_ = SendBindUser.getDefaultInstance().getSsoCode();
                // -33 is the complement of 32, the ssoCode bit for field 6.
                this.bitField0_ &= -33;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                // Resets token_ to "", and with its bit cleared buildPartial0 leaves the message's
                // token empty.
                this.token_ = SendBindUser.getDefaultInstance().getToken();
                // -17 is the complement of 16, the token bit.
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            /**
              * Returns the text form. When the field holds an ByteString, it converts it with toStringUtf8 and
              * stores the String back in place of the bytes, so the next call skips the conversion.
              */
            @Override
            public String getAppAccount() {
                Object ref = this.appAccount_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.appAccount_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
              * Reverse of getAppAccount: a stored String is turned into an ByteString through copyFromUtf8 and
              * cached in its place. Calls that alternate with getAppAccount therefore convert on every
              * call.
              */
            @Override
            public ByteString getAppAccountBytes() {
                Object ref = this.appAccount_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appAccount_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
              * Same caching scheme as getAppAccount. The field keeps whichever form was requested last,
              * so the stored type depends on call history, not on how the value was set.
              */
            @Override
            public String getAppId() {
                Object ref = this.appId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.appId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAppIdBytes() {
                Object ref = this.appId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
              * Converts and caches a byte-form deviceId as a String. An empty byte value yields an empty
              * String rather than null.
              */
            @Override
            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.deviceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getDeviceName() {
                Object ref = this.deviceName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.deviceName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDeviceNameBytes() {
                Object ref = this.deviceName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
              * Text getter for field 7; a value parsed by mergeFrom arrives in byte form and is converted
              * here on first read.
              */
            @Override
            public String getExpTime() {
                Object ref = this.expTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.expTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getExpTimeBytes() {
                Object ref = this.expTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.expTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getImUserId() {
                Object ref = this.imUserId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.imUserId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getImUserIdBytes() {
                Object ref = this.imUserId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imUserId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getLanguage() {
                Object ref = this.language_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.language_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getLanguageBytes() {
                Object ref = this.language_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.language_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
              * msgId is field 1 and bit 1. Like the other getters, it converts on demand and overwrites
              * the stored form with the converted one.
              */
            @Override
            public String getMsgId() {
                Object ref = this.msgId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.msgId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMsgIdBytes() {
                Object ref = this.msgId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.msgId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getOsVersion() {
                Object ref = this.osVersion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.osVersion_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getOsVersionBytes() {
                Object ref = this.osVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.osVersion_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getPackageName() {
                Object ref = this.packageName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.packageName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getPackageNameBytes() {
                Object ref = this.packageName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.packageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getSsoCode() {
                Object ref = this.ssoCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.ssoCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getSsoCodeBytes() {
                Object ref = this.ssoCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ssoCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
              * Text getter for field 5; it caches its conversion exactly like the other eleven pairs.
              */
            @Override
            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.token_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.token_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
              * Supplies the reflective accessor table used by the generic setField, clearField and
              * similar members inherited from the superclass.
              */
            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable.ensureFieldAccessorsInitialized(SendBindUser.class, Builder.class);
            }

            /**
              * Stores the String as given, marks bit 4, and calls onChanged. It returns this so calls can
              * be chained.
              */
            public Builder setAppAccount(String value) {
                // Calling getClass on the argument throws NullPointerException for a null value before any
                // state changes, so a null never reaches the field or the bit mask.
                value.getClass();
                this.appAccount_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            /**
              * Byte-form setter. After the null check, the value is checked as UTF-8
              * before it is stored. The stored form stays ByteString until getAppAccount is called.
              */
            public Builder setAppAccountBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.appAccount_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            /**
              * Sets field 2 (bit 2). Setting the empty string still marks the bit, which makes
              * buildPartial run buildPartial0.
              */
            public Builder setAppId(String value) {
                value.getClass();
                this.appId_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setAppIdBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.appId_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            /**
              * deviceId is field 8, so its bit is 2^7 = 128.
              */
            public Builder setDeviceId(String value) {
                value.getClass();
                this.deviceId_ = value;
                this.bitField0_ |= 128;
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.deviceId_ = value;
                this.bitField0_ |= 128;
                onChanged();
                return this;
            }

            public Builder setDeviceName(String value) {
                value.getClass();
                this.deviceName_ = value;
                this.bitField0_ |= 256;
                onChanged();
                return this;
            }

            public Builder setDeviceNameBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.deviceName_ = value;
                this.bitField0_ |= 256;
                onChanged();
                return this;
            }

            /**
              * expTime is field 7 and uses bit 64. The value is kept as given and is not checked for any
              * format.
              */
            public Builder setExpTime(String value) {
                value.getClass();
                this.expTime_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public Builder setExpTimeBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.expTime_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            /**
              * imUserId is field 4 and uses bit 8.
              */
            public Builder setImUserId(String value) {
                value.getClass();
                this.imUserId_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder setImUserIdBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.imUserId_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            /**
              * language is the last field, number 12, and uses the highest bit, 2048.
              */
            public Builder setLanguage(String value) {
                value.getClass();
                this.language_ = value;
                this.bitField0_ |= 2048;
                onChanged();
                return this;
            }

            public Builder setLanguageBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.language_ = value;
                this.bitField0_ |= 2048;
                onChanged();
                return this;
            }

            /**
              * msgId is field 1 and uses bit 1.
              */
            public Builder setMsgId(String value) {
                value.getClass();
                this.msgId_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder setMsgIdBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.msgId_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
              * osVersion is field 10 and uses bit 512.
              */
            public Builder setOsVersion(String value) {
                value.getClass();
                this.osVersion_ = value;
                this.bitField0_ |= 512;
                onChanged();
                return this;
            }

            public Builder setOsVersionBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.osVersion_ = value;
                this.bitField0_ |= 512;
                onChanged();
                return this;
            }

            /**
              * packageName is field 11 and uses bit 1024.
              */
            public Builder setPackageName(String value) {
                value.getClass();
                this.packageName_ = value;
                this.bitField0_ |= 1024;
                onChanged();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.packageName_ = value;
                this.bitField0_ |= 1024;
                onChanged();
                return this;
            }

            /**
              * ssoCode is field 6 and uses bit 32.
              */
            public Builder setSsoCode(String value) {
                value.getClass();
                this.ssoCode_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public Builder setSsoCodeBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.ssoCode_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            /**
              * token is field 5 and uses bit 16.
              */
            public Builder setToken(String value) {
                value.getClass();
                this.token_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                value.getClass();
                checkByteStringIsUtf8(value);
                this.token_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            /**
              * Private constructors, so builders can only be created from within SendBindUser.
              */
            private Builder() {
            }

            /**
              * Builder attached to a parent; the parent is passed straight to the superclass.
              */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
              * Calls the superclass clear first, then resets the bit mask and all twelve fields to the
              * empty string, so a cleared builder builds a message equal in content to a fresh one.
              */
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.msgId_ = "";
                this.appId_ = "";
                this.appAccount_ = "";
                this.imUserId_ = "";
                this.token_ = "";
                this.ssoCode_ = "";
                this.expTime_ = "";
                this.deviceId_ = "";
                this.deviceName_ = "";
                this.osVersion_ = "";
                this.packageName_ = "";
                this.language_ = "";
                return this;
            }

            /**
              * Always returns the shared static descriptor, whatever values this builder holds.
              */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBindUser_descriptor;
            }

            @Override
            public SendBindUser getDefaultInstanceForType() {
                return SendBindUser.getDefaultInstance();
            }

            /**
              * Builds through buildPartial and then checks isInitialized. If the check fails, it throws
              * the exception made by newUninitializedMessageException instead of returning the message.
              */
            @Override
            public SendBindUser build() {
                SendBindUser result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
              * The new message is created from this builder first. buildPartial0 then runs only when at
              * least one bit is set; after a clear or on a fresh builder, with bitField0_ equal to 0, it
              * is skipped.
              */
            @Override
            public SendBindUser buildPartial() {
                SendBindUser result = new SendBindUser(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Called after the message is created on every path, whether or not buildPartial0 ran.
                onBuilt();
                return result;
            }

            /**
              * Returns the superclass copy typed as Builder.
              */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
              * These overrides only narrow the return type to Builder; all work is done by the
              * superclass.
              */
            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
              * Generic merge: a SendBindUser goes to the typed overload below, and any other message type
              * falls back to the superclass merge.
              */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SendBindUser) {
                    return mergeFrom((SendBindUser) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
              * Merges field by field, with the other message's non-empty values overwriting this
              * builder's. Empty fields in other are skipped, so an empty string can never clear a value
              * here. For example, merging a message with only token set changes token and bit 16 and
              * leaves the other eleven fields alone.
              */
            public Builder mergeFrom(SendBindUser other) {
                // Identity check against the shared default instance: merging it returns at once, without
                // touching unknown fields or calling onChanged.
                if (other == SendBindUser.getDefaultInstance()) {
                    return this;
                }
                // The getter on other may convert that field in place. The raw reference, in either form,
                // is then shared into this builder rather than copied.
                if (!other.getMsgId().isEmpty()) {
                    this.msgId_ = other.msgId_;
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    this.bitField0_ |= 2;
                    onChanged();
                }
                if (!other.getAppAccount().isEmpty()) {
                    this.appAccount_ = other.appAccount_;
                    this.bitField0_ |= 4;
                    onChanged();
                }
                if (!other.getImUserId().isEmpty()) {
                    this.imUserId_ = other.imUserId_;
                    this.bitField0_ |= 8;
                    onChanged();
                }
                if (!other.getToken().isEmpty()) {
                    this.token_ = other.token_;
                    this.bitField0_ |= 16;
                    onChanged();
                }
                if (!other.getSsoCode().isEmpty()) {
                    this.ssoCode_ = other.ssoCode_;
                    this.bitField0_ |= 32;
                    onChanged();
                }
                if (!other.getExpTime().isEmpty()) {
                    this.expTime_ = other.expTime_;
                    this.bitField0_ |= 64;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId_ = other.deviceId_;
                    this.bitField0_ |= 128;
                    onChanged();
                }
                if (!other.getDeviceName().isEmpty()) {
                    this.deviceName_ = other.deviceName_;
                    this.bitField0_ |= 256;
                    onChanged();
                }
                if (!other.getOsVersion().isEmpty()) {
                    this.osVersion_ = other.osVersion_;
                    this.bitField0_ |= 512;
                    onChanged();
                }
                if (!other.getPackageName().isEmpty()) {
                    this.packageName_ = other.packageName_;
                    this.bitField0_ |= 1024;
                    onChanged();
                }
                if (!other.getLanguage().isEmpty()) {
                    this.language_ = other.language_;
                    this.bitField0_ |= 2048;
                    onChanged();
                }
                // Unknown fields from other are merged even when none of the twelve known fields had
                // content.
                mergeUnknownFields(other.getUnknownFields());
                // Runs on every non-default merge, in addition to the per-field calls above.
                onChanged();
                return this;
            }

            /**
              * Reads tagged records until the tag is 0 or the superclass declines a tag. Fields are
              * overwritten in stream order, so when a field number appears twice, the later value wins.
              */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // A null extensionRegistry throws NullPointerException here, before any input is read.
                extensionRegistry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Each known tag is the field number times 8 plus 2: 10 is field 1, 50 is field 6,
                            // and 98 is 12*8+2, field 12.
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 ends the loop without storing anything.
                                case 0:
                                    done = true;
                                    break;
                                // readStringRequireUtf8 returns a String, which is stored as it is; a field ends up in
                                // byte form only through its Bytes setter or getter.
                                case 10:
                                    this.msgId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 1;
                                    break;
                                case 18:
                                    this.appId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                    break;
                                case 26:
                                    this.appAccount_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 4;
                                    break;
                                case 34:
                                    this.imUserId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 8;
                                    break;
                                case 42:
                                    this.token_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 16;
                                    break;
                                case 50:
                                    this.ssoCode_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 32;
                                    break;
                                case 58:
                                    this.expTime_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 64;
                                    break;
                                case 66:
                                    this.deviceId_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 128;
                                    break;
                                case 74:
                                    this.deviceName_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 256;
                                    break;
                                case 82:
                                    this.osVersion_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 512;
                                    break;
                                case 90:
                                    this.packageName_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 1024;
                                    break;
                                case 98:
                                    this.language_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2048;
                                    break;
                                // Any other tag goes to parseUnknownField; a false result ends the loop just as
                                // tag 0 does, while true continues with the next tag.
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                        break;
                                    } else {
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Exceptions of type InvalidProtocolBufferException are not rethrown as-is; the exception returned by its
                            // unwrapIOException method is thrown instead.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // onChanged runs before any failure propagates, and the fields parsed before the
                        // failure stay in the builder along with their bits.
                        onChanged();
                        throw th;
                    }
                }
                // Reached only when the loop ends normally; returns this builder so further calls can be
                // chained.
                onChanged();
                return this;
            }

            /**
             * No field here is required, so this check never blocks a build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Field numbers 1 to 12, one per string field, fixing the wire tag of each field in the
         * same way as SendPong's constants.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;

        public static final int APP_ID_FIELD_NUMBER = 2;

        public static final int APP_ACCOUNT_FIELD_NUMBER = 3;

        public static final int IM_USER_ID_FIELD_NUMBER = 4;

        public static final int TOKEN_FIELD_NUMBER = 5;

        public static final int SSO_CODE_FIELD_NUMBER = 6;

        public static final int EXP_TIME_FIELD_NUMBER = 7;

        public static final int DEVICE_ID_FIELD_NUMBER = 8;

        public static final int DEVICE_NAME_FIELD_NUMBER = 9;

        public static final int OS_VERSION_FIELD_NUMBER = 10;

        public static final int PACKAGE_NAME_FIELD_NUMBER = 11;

        public static final int LANGUAGE_FIELD_NUMBER = 12;

        private static final Parser<SendBindUser>
                PARSER = new com.google.protobuf.AbstractParser<SendBindUser>() {
            @Override
            public SendBindUser parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Same parsing pattern as SendPong's PARSER: an empty builder reads the input, and
                // every failure carries the partially built message.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        private static final long
                serialVersionUID = 0L;

        public static SendBindUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBindUser_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Expects a length-prefixed message on the stream, as SendPong.parseDelimitedFrom does.
         */
        public static SendBindUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendBindUser parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<SendBindUser> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Non-SendBindUser objects fall back to the superclass comparison, as in
            // SendPong.equals.
            if (!(obj instanceof SendBindUser)) {
                return super.equals(obj);
            }
            SendBindUser other = (SendBindUser) obj;

            // Fields are compared in field-number order through their getters, so byte-form values
            // are decoded before comparing; the first mismatch returns false.
            if (!getMsgId().equals(other.getMsgId())) return false;
            if (!getAppId().equals(other.getAppId())) return false;
            if (!getAppAccount().equals(other.getAppAccount())) return false;
            if (!getImUserId().equals(other.getImUserId())) return false;
            if (!getToken().equals(other.getToken())) return false;
            if (!getSsoCode().equals(other.getSsoCode())) return false;
            if (!getExpTime().equals(other.getExpTime())) return false;
            if (!getDeviceId().equals(other.getDeviceId())) return false;
            if (!getDeviceName().equals(other.getDeviceName())) return false;
            if (!getOsVersion().equals(other.getOsVersion())) return false;
            if (!getPackageName().equals(other.getPackageName())) return false;
            if (!getLanguage().equals(other.getLanguage())) return false;
            // Unknown fields must match as well, so messages carrying different unrecognised data
            // are never equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }
    }

    /**
     * Read-only view implemented by both SendPong and SendPong.Builder, so callers can read msgId
     * and timestamp from a finished message or from a builder still being filled.
     */
    public interface SendPongOrBuilder extends MessageOrBuilder {

        /**
         * @return The msgId.
         */
        String getMsgId();

        /**
         * @return The bytes for msgId.
         */
        ByteString
        getMsgIdBytes();

        /**
         * @return The timestamp.
         */
        long getTimestamp();
    }

    /**
     * Protobuf type {@code com.belvinex.tim.proto.SendPong}
     */
    public static final class SendPong extends GeneratedMessageV3
            implements SendPongOrBuilder {

        /**
         * Shared empty message created in the static block; toBuilder, newBuilder and
         * Builder.mergeFrom compare against it by identity to skip copying.
         */
        private static final SendPong
                DEFAULT_INSTANCE;

        private static final Parser<SendPong>
                PARSER = new com.google.protobuf.AbstractParser<SendPong>() {
            @Override
            public SendPong parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // newBuilder goes through DEFAULT_INSTANCE.toBuilder, which always yields a fresh
                // empty Builder, so each parse starts with no fields set.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Every failure path first calls buildPartial on the builder, so whatever
                    // fields were read before the error are passed to the exception before it is
                    // rethrown.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped in InvalidProtocolBufferException, so callers of parsePartialFrom
                    // see only that exception type.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        /**
         * Field numbers fix the wire tags read in Builder.mergeFrom: field 1 as a length-delimited
         * value gives tag (1 << 3) | 2 = 10, and field 2 as a varint gives (2 << 3) | 0 = 16;
         * hashCode also mixes them in.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;

        public static final int TIMESTAMP_FIELD_NUMBER = 2;

        private static final long
                serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new SendPong();
        }

        /**
         * Holds either a String or the byte form of msgId; the getters replace it with whichever
         * form they convert to, and volatile makes that replacement visible to other threads.
         */
        private volatile Object msgId_;

        private long timestamp_;

        /**
         * Three states: -1 not yet computed, 1 initialized, 0 not initialized; isInitialized fills
         * it on first call.
         */
        private byte memoizedIsInitialized = -1;

        // Use SendPong.newBuilder() to construct.
        private SendPong(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // Starts msgId_ empty; buildPartial0 then overwrites it only when the builder's msgId
            // bit is set.
            this.msgId_ = "";
        }

        private SendPong() {
            msgId_ = "";
        }

        public static SendPong getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_descriptor;
        }

        public static Builder newBuilder() {
            // Because toBuilder returns a new empty Builder for DEFAULT_INSTANCE, this always
            // gives a builder with no fields set.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SendPong prototype) {
            // The prototype's non-default fields and unknown fields are merged into an empty
            // builder, so the result starts as a copy of it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SendPong parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a message preceded by its length, as written by a delimited write; the plain
            // parseFrom overloads instead expect the whole input to be one message.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendPong parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendPong parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendPong parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendPong parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendPong parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendPong parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendPong parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendPong parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendPong parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendPong parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendPong parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SendPong> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendPong)) {
                // Objects of other types fall back to the superclass comparison, so a SendPong
                // only compares field by field against another SendPong.
                return super.equals(obj);
            }
            SendPong other = (SendPong) obj;

            if (!getMsgId().equals(other.getMsgId())) return false;
            if (getTimestamp() != other.getTimestamp()) return false;
            // Unknown fields kept from parsing take part in equality, so two messages with the
            // same msgId and timestamp differ if one carried extra unrecognised fields.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public String getMsgId() {
            // Example: after parsing, msgId_ holds bytes; the first call decodes them to a String
            // and stores it, and later calls take the String branch without decoding again.
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getMsgIdBytes() {
            // The reverse conversion: a String is encoded once and the byte form is cached in
            // msgId_, so alternating calls to getMsgId and getMsgIdBytes keep converting back and
            // forth.
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<SendPong> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize of -1 means not computed; since the message cannot change after build,
            // the first result is reused by later calls.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Empty strings and zero timestamps are left out of the encoding, and writeTo tests
            // the same conditions, so the computed size always matches the bytes written.
            if (!isStringEmpty(msgId_)) {
                size += GeneratedMessageV3.computeStringSize(1, msgId_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, timestamp_);
            }
            // Example: msgId empty, timestamp 0 and no unknown fields give a size of 0, an empty
            // encoding.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public int hashCode() {
            // A value of 0 means not yet computed, so a hash that itself works out to 0 is
            // recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each field number and value is mixed in with its own multiplier so that, for
            // example, swapping values between fields changes the result; the descriptor is
            // included so different message types rarely collide.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendPong.class,
                            Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // SendPong has no required fields, so the check always ends in 1 and build never
            // throws for this type.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The builder is tied to the given parent; the no-argument newBuilderForType above
            // returns an unparented one.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SendPong();
        }

        @Override
        public Builder toBuilder() {
            // The shared empty instance needs no merge; any other message is copied field by field
            // into a new builder through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order and only when not default, matching
            // getSerializedSize; unknown fields go last so they survive a read-and-write round
            // trip.
            if (!isStringEmpty(msgId_)) {
                GeneratedMessageV3.writeString(output, 1, msgId_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(2, timestamp_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public SendPong getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.belvinex.tim.proto.SendPong}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements SendPongOrBuilder {

            /**
             * Bit 0x1 marks msgId as set and bit 0x2 marks timestamp; buildPartial0 copies only
             * flagged fields into the message.
             */
            private int bitField0_;

            /**
             * Like the message field, holds either a String or its byte form until a getter
             * converts it.
             */
            private Object msgId_ = "";

            private long timestamp_;

            // Construct using SendPong.newBuilder()
            private Builder() {
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Example: after setTimestamp(5) only bit 0x2 is set, so the result gets timestamp 5
             * and keeps the empty msgId from its constructor.
             */
            private void buildPartial0(SendPong result) {
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.msgId_ = msgId_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.timestamp_ = timestamp_;
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_descriptor;
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SendPong build() {
                // Same as buildPartial plus the initialization check, which never fails here
                // because SendPong's isInitialized always returns true.
                SendPong result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SendPong buildPartial() {
                SendPong result = new SendPong(
                        this);
                // With no bits set the new message already holds the defaults, so the copy step is
                // skipped.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // Resets both values and the set-bits, so a following buildPartial yields a
                // message equal to the default instance.
                super.clear();
                bitField0_ = 0;
                msgId_ = "";
                timestamp_ = 0L;
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearMsgId() {
                // The default instance's msgId is the empty string set by its constructor, so this
                // restores "" and drops the set-bit.
                msgId_ = getDefaultInstance().getMsgId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public SendPong getDefaultInstanceForType() {
                return SendPong.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_descriptor;
            }

            /**
             * @return The msgId.
             */
            @Override
            public String getMsgId() {
                Object ref = msgId_;
                // Builder copy of the lazy conversion: bytes read by mergeFrom are decoded on the
                // first call and the String replaces them in msgId_.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for msgId.
             */
            @Override
            public ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SendPong.class,
                                Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Another SendPong takes the typed merge below; any other message type goes
                // through the generic descriptor-based merge in the superclass.
                if (other instanceof SendPong) {
                    return mergeFrom((SendPong) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SendPong other) {
                // Merging the shared empty message would change nothing, so it returns at once
                // without marking the builder changed.
                if (other == SendPong.getDefaultInstance()) return this;
                // Only non-empty values overwrite, so merging cannot clear a field: merging a
                // message with msgId "" into a builder holding "a" leaves "a". The raw msgId_ is
                // copied, keeping whichever form it held.
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.getTimestamp() != 0L) {
                    // Going through setTimestamp also sets bit 0x2, so buildPartial copies the
                    // merged value.
                    setTimestamp(other.getTimestamp());
                }
                // Unknown fields are combined with those already in the builder rather than
                // replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected up front, even though SendPong declares no extension
                // handling of its own.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 marks the end of the input and stops the loop; each tag packs
                        // the field number and wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The raw value is stored without decoding, and getMsgId decodes
                                // it on first use.
                                msgId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 16: {
                                timestamp_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            default: {
                                // Unrecognised tags are handed to parseUnknownField, which keeps
                                // them; a false return means an end-group tag was hit and parsing
                                // of this message stops.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so the fields read before the error stay in
                    // the builder and its change is still reported.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * @param value The msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgId(
                    String value) {
                // A null msgId is refused; clearMsgId is the way to go back to the empty value.
                if (value == null) {
                    throw new NullPointerException();
                }
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for msgId to set.
             * @return This builder for chaining.
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8 before they are stored, so getMsgId can later
                // decode them into a String.
                checkByteStringIsUtf8(value);
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                // Any value, 0 included, sets bit 0x2; setting 0 still builds the same message as
                // leaving it unset, because 0 is also the default and is not serialized.
                timestamp_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view of a one-to-one message; every string field is exposed both as text and in
     * its byte form.
     */
    public interface SendMessageOrBuilder extends MessageOrBuilder {

        String getFromAccount();

        ByteString getFromAccountBytes();

        int getFromSource();

        String getMsgId();

        ByteString getMsgIdBytes();

        String getPayload();

        ByteString getPayloadBytes();

        long getTimestamp();

        String getToAccount();

        ByteString getToAccountBytes();
    }

    /**
     * Built form of the message. Its fields are only assigned inside this class: by the no-arg
     * constructor, by the Builder's buildPartial0, and by the getters that swap a cached text
     * form.
     */
    public static final class SendMessage extends GeneratedMessageV3
            implements SendMessageOrBuilder {

        /**
         * Used only by Builder.buildPartial. The fields keep their initializer defaults until
         * buildPartial0 copies in the values whose presence bits are set.
         */
        private SendMessage(GeneratedMessageV3.Builder<?> builder) {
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
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SendMessage();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendMessage.class, Builder.class);
        }

        /**
         * Holds either a String or an ByteString. The field is volatile so that a form swapped in
         * by one thread's getter becomes visible to other threads that read the field afterwards.
         */
        @SuppressWarnings("serial")
        private volatile Object msgId_ = "";

        @SuppressWarnings("serial")
        private volatile Object fromAccount_ = "";

        @SuppressWarnings("serial")
        private volatile Object toAccount_ = "";

        /**
         * Returns the String form and caches the result of the conversion. For example, if
         * toAccount_ holds the ByteString form, the first call converts it with toStringUtf8 and
         * replaces the field with the String, so later calls return it directly. If calls
         * alternate with getToAccountBytes, the conversion is repeated every time.
         */
        @Override
        public String getToAccount() {
            Object ref = toAccount_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                toAccount_ = s;
                return s;
            }
        }

        /**
         * Mirror of getToAccount: a String is encoded once with ByteString.copyFromUtf8 and the result
         * is stored back, so repeated byte reads reuse the same object.
         */
        @Override
        public ByteString
        getToAccountBytes() {
            Object ref = toAccount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                toAccount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @SuppressWarnings("serial")
        private volatile Object payload_ = "";

        /**
         * A zero value here counts as unset: writeTo omits it, and Builder.mergeFrom does not copy
         * it.
         */
        private long timestamp_ = 0L;

        private int fromSource_ = 0;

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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!isStringEmpty(msgId_)) {
                GeneratedMessageV3.writeString(output, 1, msgId_);
            }
            if (!isStringEmpty(fromAccount_)) {
                GeneratedMessageV3.writeString(output, 2, fromAccount_);
            }
            if (!isStringEmpty(toAccount_)) {
                GeneratedMessageV3.writeString(output, 3, toAccount_);
            }
            if (!isStringEmpty(payload_)) {
                GeneratedMessageV3.writeString(output, 4, payload_);
            }
            // Written as field 5 with writeInt64. Builder.mergeFrom reads it back with readInt64 under
            // tag 40.
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (fromSource_ != 0) {
                output.writeInt32(6, fromSource_);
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
            // The long timestamp is passed through Internal.hashLong to get an int before it is mixed
            // in.
            h = (53 * h) + Internal.hashLong(getTimestamp());
            h = (37 * h) + 6;
            h = (53 * h) + getFromSource();
            // Unknown fields take part in the hash, so two messages with the same known fields but
            // different unknown data usually hash differently.
            h = (29 * h) + getUnknownFields().hashCode();
            memoizedHashCode = h;
            return h;
        }

        /**
         * All parseFrom overloads delegate to PARSER. The ByteBuffer, ByteString and byte[] forms
         * declare InvalidProtocolBufferException, while the stream forms go through parseWithIOException and declare
         * IOException.
         */
        public static SendMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a single length-prefixed message from the stream, so several messages can be read
         * in sequence from one stream.
         */
        public static SendMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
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
                GeneratedMessageV3.BuilderParent parent) {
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
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements SendMessageOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SendMessage.class, Builder.class);
            }

            private Builder() {

            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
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
            public Descriptors.Descriptor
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
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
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
             * builder holds, String or ByteString, and the message's getters convert it later.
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
             * Returns the copy made by the base class.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * setField, clearField, clearOneof, setRepeatedField and addRepeatedField only narrow
             * the base-class return type to Builder and add no behaviour.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Sends a SendMessage to the typed merge below; any other message goes to the
             * base-class merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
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
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of the input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The value read by readStringRequireUtf8 is stored as returned. Conversion to a
                                // String is left to getMsgId, which casts any non-String value to
                                // ByteString.
                                msgId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                fromAccount_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                toAccount_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 34: {
                                payload_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            case 40: {
                                // Field 5 arrives as a varint (tag 40), read with readInt64 into the
                                // long field.
                                timestamp_ = input.readInt64();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                            case 48: {
                                // Field 6 arrives as a varint (tag 48), read with copyFromUtf8 into the
                                // int field.
                                fromSource_ = input.readInt32();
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
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure is converted through unwrapIOException before it is rethrown. Fields
                    // assigned before the failure stay in the builder with their bits set.
                    throw e.unwrapIOException();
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
             * Same lazy conversion as the message getter: an ByteString value is converted once and
             * the String is cached in msgId_.
             */
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String form once with copyFromUtf8 and caches the ByteString result in msgId_.
             */
            public ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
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
             * The value is passed to checkByteStringIsUtf8 before it is stored, so if that call
             * throws, msgId_ and its bit stay unchanged.
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            private Object fromAccount_ = "";

            /**
             * Converts an ByteString value once with toStringUtf8 and caches the resulting String in
             * fromAccount_.
             */
            public String getFromAccount() {
                Object ref = fromAccount_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromAccount_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getFromAccountBytes() {
                Object ref = fromAccount_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    fromAccount_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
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
             * The value goes through checkByteStringIsUtf8 first, so if that call throws, the
             * old value and bit remain.
             */
            public Builder setFromAccountBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                fromAccount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            private Object toAccount_ = "";

            /**
             * Converts an ByteString value once and caches the resulting String in toAccount_.
             */
            public String getToAccount() {
                Object ref = toAccount_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    toAccount_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getToAccountBytes() {
                Object ref = toAccount_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    toAccount_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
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
             * The value goes through checkByteStringIsUtf8 before it is stored, so if that call
             * throws, nothing changes.
             */
            public Builder setToAccountBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                toAccount_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            private Object payload_ = "";

            /**
             * Converts an ByteString value once and caches the resulting String in payload_.
             */
            public String getPayload() {
                Object ref = payload_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    payload_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getPayloadBytes() {
                Object ref = payload_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    payload_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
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
             * The value goes through checkByteStringIsUtf8 before it is stored, so if that call
             * throws, the old payload stays.
             */
            public Builder setPayloadBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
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
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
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

        private static final long serialVersionUID = 0;

        /**
         * Each field number feeds the wire tag, which is (number << 3) | wire type; field 1 is a
         * length-delimited string, so its tag is (1 << 3) | 2 = 10.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;

        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;

        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;

        public static final int PAYLOAD_FIELD_NUMBER = 4;

        public static final int TIMESTAMP_FIELD_NUMBER = 5;

        public static final int FROMSOURCE_FIELD_NUMBER = 6;

        /**
         * Parses by merging the input into a fresh builder. On each failure path, the partly read
         * message is handed to the exception before it is thrown, so fields decoded before the
         * error are not lost.
         */
        private static final Parser<SendMessage> PARSER = new com.google.protobuf.AbstractParser<SendMessage>() {
            @Override
            public SendMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = SendMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A parse exception of the expected type gets the partial message attached and
                    // is rethrown.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An UninitializedMessageException is first converted through asInvalidProtocolBufferException, then given the partial
                    // message in the same way.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped in a new InvalidProtocolBufferException so that callers only have
                    // to handle one exception type.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial is used here, so no initialization check runs on a successful
                // parse.
                return builder.buildPartial();
            }
        };

        public static SendMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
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
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Parser<SendMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<SendMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public String getMsgId() {
            // If parsing left the byte form here, it is decoded once and the String is stored
            // back, so later calls skip the decoding.
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            msgId_ = s;
            return s;
        }

        @Override
        public ByteString getMsgIdBytes() {
            // Mirror of getMsgId: a String is encoded with copyFromUtf8 and the bytes are cached. After
            // a parse, for example, the field holds bytes; getMsgId turns it into a String, and a
            // later getMsgIdBytes turns it back.
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                msgId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override
        public String getFromAccount() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            fromAccount_ = s;
            return s;
        }

        @Override
        public ByteString getFromAccountBytes() {
            Object ref = fromAccount_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                fromAccount_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override
        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            payload_ = s;
            return s;
        }

        @Override
        public ByteString getPayloadBytes() {
            Object ref = payload_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                payload_ = b;
                return b;
            }
            return (ByteString)ref;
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
         * Parses the buffer's contents with PARSER and throws InvalidProtocolBufferException if the bytes do not form a
         * valid message.
         */
        public static SendMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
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
            if (!GeneratedMessageV3.isStringEmpty(msgId_)) {
                size += GeneratedMessageV3.computeStringSize(1, msgId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(fromAccount_)) {
                size += GeneratedMessageV3.computeStringSize(2, fromAccount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(toAccount_)) {
                size += GeneratedMessageV3.computeStringSize(3, toAccount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(payload_)) {
                size += GeneratedMessageV3.computeStringSize(4, payload_);
            }
            if (timestamp_ != 0L) {
                // The timestamp and the source are counted only when they are non-zero, using the
                // CodedOutputStream size helpers for field numbers 5 and 6.
                size += CodedOutputStream.computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, fromSource_);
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
     * Read interface the message implements: each string field has a String getter and a
     * byte-string getter, while each numeric field has one getter.
     */
    public interface SendGroupMessageOrBuilder extends MessageOrBuilder {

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
        ByteString getMsgIdBytes();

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
        ByteString getFromAccountBytes();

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
        ByteString getGroupIdBytes();

        /**
         * <code>string payload = 4;</code>
         */
        String getPayload();

        /**
         * <code>string payload = 4;</code>
         */
        ByteString getPayloadBytes();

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
    public static final class SendGroupMessage extends GeneratedMessageV3 implements SendGroupMessageOrBuilder {

        /**
         * Shared all-default instance with every string empty and every number zero; toBuilder
         * compares by identity against it to skip merging.
         */
        private static final SendGroupMessage DEFAULT_INSTANCE = new SendGroupMessage();

        public static SendGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor;
        }

        /**
         * Same as toBuilder on the default instance, which always yields a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Overloads that take bytes pass straight to PARSER and report malformed input as InvalidProtocolBufferException;
         * the registry variants pass the registry through unchanged.
         */
        public static SendGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Overloads that take a stream go through parseWithIOException, so read failures reach the
         * caller as IOException.
         */
        public static SendGroupMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SendGroupMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Delimited variants read a varint length prefix first and then parse only that many
         * bytes, so several messages can sit back to back on one stream.
         */
        public static SendGroupMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SendGroupMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static SendGroupMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SendGroupMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
        public static Parser<SendGroupMessage> parser() {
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

        private SendGroupMessage(GeneratedMessageV3.Builder<?> builder) {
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
            String s = ((ByteString) ref).toStringUtf8();
            this.fromAccount_ = s;
            return s;
        }

        @Override
        public ByteString getFromAccountBytes() {
            Object ref = this.fromAccount_;
            if (ref instanceof String) {
                // Replaces the String with the byte form; a later getFromAccount converts back, so
                // alternating the two getters keeps converting.
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fromAccount_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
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
            String s = ((ByteString) ref).toStringUtf8();
            this.groupId_ = s;
            return s;
        }

        @Override
        public ByteString getGroupIdBytes() {
            Object ref = this.groupId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.groupId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public String getMsgId() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.msgId_ = s;
            return s;
        }

        @Override
        public ByteString getMsgIdBytes() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.msgId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public Parser<SendGroupMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public String getPayload() {
            Object ref = this.payload_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.payload_ = s;
            return s;
        }

        @Override
        public ByteString getPayloadBytes() {
            Object ref = this.payload_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.payload_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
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
            boolean stringEmpty = GeneratedMessageV3.isStringEmpty(msgId_);
            int size = 0;
            if (!stringEmpty) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, msgId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(fromAccount_)) {
                size += GeneratedMessageV3.computeStringSize(2, fromAccount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(groupId_)) {
                size += GeneratedMessageV3.computeStringSize(3, groupId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(payload_)) {
                size += GeneratedMessageV3.computeStringSize(4, payload_);
            }
            // A zero timestamp is skipped, matching writeTo.
            long timestamp = this.timestamp_;
            if (timestamp != 0L) {
                size += CodedOutputStream.computeInt64Size(5, timestamp);
            }
            int fromSource = this.fromSource_;
            // from_source adds to the size only when it is nonzero; unknown fields are always
            // added, and the total is stored before it is returned.
            return this.memoizedSize = (fromSource != 0 ? size + CodedOutputStream.computeInt32Size(6, fromSource) : size)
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
                    + Internal.hashLong(getTimestamp())) * 37 + 6) * 53 + getFromSource()) * 29
                    + getUnknownFields().hashCode();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SendGroupMessage.class,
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
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Returns a fresh all-default message; the argument is ignored.
            return new SendGroupMessage();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in ascending field number with the same skip rules as
            // getSerializedSize; changing one without the other makes the computed size disagree
            // with the bytes written.
            if (!GeneratedMessageV3.isStringEmpty(msgId_)) {
                GeneratedMessageV3.writeString(output, 1, msgId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(fromAccount_)) {
                GeneratedMessageV3.writeString(output, 2, fromAccount_);
            }
            if (!GeneratedMessageV3.isStringEmpty(groupId_)) {
                GeneratedMessageV3.writeString(output, 3, groupId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(payload_)) {
                GeneratedMessageV3.writeString(output, 4, payload_);
            }
            long timestamp = this.timestamp_;
            if (timestamp != 0L) {
                output.writeInt64(5, timestamp);
            }
            int fromSource = this.fromSource_;
            if (fromSource != 0) {
                output.writeInt32(6, fromSource);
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
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Passes the given parent into the new Builder instead of creating a standalone one.
            return new Builder(parent);
        }

        /**
         * Mutable builder for SendGroupMessage. Every setter, clearer and merge updates bitField0_
         * and calls onChanged, so buildPartial knows which fields to copy.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements SendGroupMessageOrBuilder {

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

            public static final Descriptors.Descriptor getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_descriptor;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendGroupMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SendGroupMessage.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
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
            public Descriptors.Descriptor getDescriptorForType() {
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
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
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
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // The registry is checked before any input is read, so a null registry fails
                // without consuming the input.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of the input.
                        int tag = input.readTag();
                        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2
                        // (length-delimited), for example (3 << 3) | 2 = 26; tags 40 and 48 are
                        // fields 5 and 6 with wire type 0 (varint).
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                msgId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                fromAccount_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                groupId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 34: {
                                payload_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                // The timestamp is read as a long and the source as an int,
                                // matching the widths of the two fields.
                                timestamp_ = input.readInt64();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                            case 48: {
                                fromSource_ = input.readInt32();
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
                } catch (InvalidProtocolBufferException e) {
                    // A parse error is passed through unwrapIOException before it is rethrown.
                    throw e.unwrapIOException();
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
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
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

            public Builder setMsgIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The UTF-8 check runs before the value is stored, so if it throws, the builder
                // is left unchanged.
                checkByteStringIsUtf8(value);
                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public String getFromAccount() {
                Object ref = fromAccount_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    fromAccount_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getFromAccountBytes() {
                Object ref = fromAccount_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    fromAccount_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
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

            public Builder setFromAccountBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Called before assignment, so a value it rejects never reaches fromAccount_.
                checkByteStringIsUtf8(value);
                fromAccount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            @Override
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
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

            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Called before assignment, so a value it rejects never reaches groupId_.
                checkByteStringIsUtf8(value);
                groupId_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            @Override
            public String getPayload() {
                Object ref = payload_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    payload_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getPayloadBytes() {
                Object ref = payload_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    payload_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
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

            public Builder setPayloadBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Called before assignment, so a value it rejects never reaches payload_.
                checkByteStringIsUtf8(value);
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

        private static final long serialVersionUID = 0L;

        public static final int MSG_ID_FIELD_NUMBER = 1;

        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;

        public static final int GROUP_ID_FIELD_NUMBER = 3;

        public static final int PAYLOAD_FIELD_NUMBER = 4;

        public static final int TIMESTAMP_FIELD_NUMBER = 5;

        public static final int FROMSOURCE_FIELD_NUMBER = 6;

        /**
         * Same parse flow as SendCommand's PARSER: fill a new builder from the stream, return
         * buildPartial, and attach the partial message to any parse error.
         */
        private static final Parser<SendGroupMessage>
                PARSER = new com.google.protobuf.AbstractParser<SendGroupMessage>() {
            @Override
            public SendGroupMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = SendGroupMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    /**
     * Read-only view shared by SendCommand and its Builder, so code can read the fields from
     * either one.
     */
    public interface SendCommandOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string msg_id = 1;</code>
         *
         * @return The msgId.
         */
        String getMsgId();

        /**
         * <code>string msg_id = 1;</code>
         *
         * @return The bytes for msgId.
         */
        ByteString
        getMsgIdBytes();

        /**
         * <code>string command = 2;</code>
         *
         * @return The command.
         */
        String getCommand();

        /**
         * <code>string command = 2;</code>
         *
         * @return The bytes for command.
         */
        ByteString
        getCommandBytes();

        /**
         * <code>string content = 3;</code>
         *
         * @return The content.
         */
        String getContent();

        /**
         * <code>string content = 3;</code>
         *
         * @return The bytes for content.
         */
        ByteString
        getContentBytes();
    }

    /**
     * Message with three string fields numbered 1 to 3; instances come from the Builder, from
     * PARSER, or from the shared DEFAULT_INSTANCE.
     */
    public static final class SendCommand
            extends GeneratedMessageV3
            implements SendCommandOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial; the field initializers leave all three strings empty, and
         * buildPartial0 then overwrites only the fields whose bits the builder set.
         */
        private SendCommand(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates the empty message used for DEFAULT_INSTANCE and newInstance, with all three
         * fields as empty Strings.
         */
        private SendCommand() {
            msgId_ = "";
            command_ = "";
            content_ = "";
        }

        /**
         * The argument is ignored; each call returns a fresh empty message rather than the shared
         * DEFAULT_INSTANCE.
         */
        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SendCommand();
        }

        /**
         * writeTo, getSerializedSize and hashCode use the numbers 1, 2 and 3 for msgId_, command_
         * and content_.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;

        /**
         * Holds either a String or its ByteString byte form; the getters replace it with whichever
         * form was last asked for, and volatile makes the replaced value visible to other threads
         * reading the same message.
         */
        private volatile Object msgId_ = "";

        /**
         * If the field holds the byte form, this converts it with toStringUtf8 and stores the String
         * back, so later calls return the cached String without converting again. Example: a
         * message parsed from the wire first holds bytes, and the first getMsgId call replaces
         * them with a String.
         */
        @Override
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        /**
         * Mirror of getMsgId: a stored String is encoded with ByteString.copyFromUtf8 and the encoded
         * value replaces it. Calls that alternate between getMsgId and getMsgIdBytes therefore
         * convert back and forth each time.
         */
        @Override
        public ByteString
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int COMMAND_FIELD_NUMBER = 2;

        /**
         * Same String-or-bytes storage as msgId_, for field 2.
         */
        private volatile Object command_ = "";

        /**
         * Same lazy conversion as getMsgId, applied to command_.
         */
        @Override
        public String getCommand() {
            Object ref = command_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                command_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getCommandBytes() {
            Object ref = command_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                command_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONTENT_FIELD_NUMBER = 3;

        /**
         * Same String-or-bytes storage as msgId_, for field 3.
         */
        private volatile Object content_ = "";

        /**
         * <code>string content = 3;</code>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }

        /**
         * <code>string content = 3;</code>
         *
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * SendCommand has no required fields, so the first call stores 1 and returns true, and
         * later calls return straight from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in number order 1, 2, 3. Empty strings are skipped, so a message whose
         * three fields are all empty writes only its unknown fields, and reading it back still
         * yields empty values.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!isStringEmpty(msgId_)) {
                writeString(output, 1, msgId_);
            }
            if (!isStringEmpty(command_)) {
                writeString(output, 2, command_);
            }
            if (!isStringEmpty(content_)) {
                writeString(output, 3, content_);
            }
            // Unknown fields kept from parsing or merging are written last, after the known
            // fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * A memoizedSize of -1 means not yet computed. The first call sums the same non-empty
         * fields that writeTo writes, plus the unknown fields, and caches the total. The cache
         * holds because a built message's field values never change; only their String or byte
         * form does.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!isStringEmpty(msgId_)) {
                size += computeStringSize(1, msgId_);
            }
            if (!isStringEmpty(command_)) {
                size += computeStringSize(2, command_);
            }
            if (!isStringEmpty(content_)) {
                size += computeStringSize(3, content_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field values through the getters, so a message holding a String and one holding
         * the equivalent byte form are still equal. The getters may convert and cache the stored
         * form as a side effect. Objects of other types fall back to super.equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SendCommand)) {
                return super.equals(obj);
            }
            SendCommand other = (SendCommand) obj;

            if (!getMsgId()
                    .equals(other.getMsgId()))
                return false;
            if (!getCommand()
                    .equals(other.getCommand()))
                return false;
            if (!getContent()
                    .equals(other.getContent()))
                return false;
            if (!getUnknownFields().equals(other.getUnknownFields()))
                return false;
            return true;
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that happens to be 0 is
         * recomputed on every call. The hash starts at 41 and becomes 19*41 = 779 plus the
         * descriptor's hash. Each field then mixes in its number times 37 and its value hash times
         * 53, so the same text in different fields gives different hashes. Int overflow wraps
         * without error.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + COMMAND_FIELD_NUMBER;
            hash = (53 * hash) + getCommand().hashCode();
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Static, so it can be called without an instance; the Builder returns the same object.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_descriptor;
        }

        /**
         * Passes SendCommand.class and Builder.class to the shared table's ensureFieldAccessorsInitialized on each call
         * and returns the result.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendCommand.class,
                            Builder.class);
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads call PARSER directly and report bad input
         * as InvalidProtocolBufferException; the forms that take extensionRegistry pass the registry through.
         */
        public static SendCommand parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendCommand parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, so read failures surface as
         * IOException as well as parse errors.
         */
        public static SendCommand parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-delimited message, so several messages can be read back to back from
         * the same stream.
         */
        public static SendCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendCommand parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
                    extensionRegistry);
        }

        /**
         * Same as the InputStream overload, but for an CodedInputStream reader.
         */
        public static SendCommand parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from DEFAULT_INSTANCE.toBuilder, which for the default instance is a fresh empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the non-empty fields and the unknown fields of prototype into the new
         * builder, following Builder.mergeFrom(SendCommand).
         */
        public static Builder newBuilder(SendCommand prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it skips the merge; any other message is
         * copied into a new builder through mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Passes parent to the base builder constructor; unlike toBuilder, the result starts empty
         * and does not copy this message.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder. In bitField0_, bit 0x1 marks msgId_ as set, 0x2 marks command_ and 0x4
         * marks content_, and only marked fields are copied into the built message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements SendCommandOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SendCommand.class,
                                Builder.class);
            }

            // Construct using SendCommand.newBuilder()
            private Builder() {

            }

            /**
             * Used by newBuilderForType(parent); the fields start empty, as with the no-argument
             * constructor.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);

            }

            /**
             * Resets the base state, clears all set bits and empties the three fields, so a
             * following build gives a message equal to the default.
             */
            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                msgId_ = "";
                command_ = "";
                content_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_descriptor;
            }

            @Override
            public SendCommand getDefaultInstanceForType() {
                return SendCommand.getDefaultInstance();
            }

            /**
             * SendCommand.isInitialized always returns true, so this exception is never thrown
             * here and build gives the same result as buildPartial.
             */
            @Override
            public SendCommand build() {
                SendCommand result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The builder stays usable after this call. The new message takes the current field
             * values, and onBuilt runs after the copy.
             */
            @Override
            public SendCommand buildPartial() {
                SendCommand result = new SendCommand(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Example: with bitField0_ = 0x5 (msgId and content set), msgId_ and content_ are
             * copied and result.command_ stays empty. Values are copied in whatever form they are
             * stored, String or bytes.
             */
            private void buildPartial0(SendCommand result) {
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.msgId_ = msgId_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.command_ = command_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.content_ = content_;
                }
            }

            /**
             * Returns the base class copy typed as Builder.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This override and the ones after it only narrow the return type to Builder; the work
             * is done by the base class.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * A SendCommand argument takes the field-by-field merge below; any other message type
             * is merged by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SendCommand) {
                    return mergeFrom((SendCommand) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance does nothing. Only non-empty fields of other overwrite
             * this builder, so an empty field cannot clear a value. Example: if the builder has
             * msgId "a" and other has msgId "" and command "x", msgId stays "a" and command
             * becomes "x".
             */
            public Builder mergeFrom(SendCommand other) {
                if (other == SendCommand.getDefaultInstance())
                    return this;
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (!other.getCommand().isEmpty()) {
                    command_ = other.command_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                // Unknown fields from other are merged too, even when no known field changed.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tag after tag until tag 0 ends the input. Each tag is the field number shifted
             * left by 3, plus wire type 2 for length-delimited data, so 10, 18 and 26 are fields
             * 1, 2 and 3. A field that appears twice is overwritten, so the last occurrence wins.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Stores the raw value read by readStringRequireUtf8 and marks bit 0x1; it
                                // becomes a String only if a getter later asks for one.
                                msgId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                command_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                content_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            default: {
                                // Other tags go to parseUnknownField so they are kept and written
                                // back later; when it returns false the loop stops.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the caught InvalidProtocolBufferException after calling unwrapIOException on it; fields already read
                    // stay in the builder.
                    throw e.unwrapIOException();
                } finally {
                    // Runs whether parsing succeeded or failed, so onChanged is called even when
                    // an exception leaves the builder partly filled.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Setters OR a bit in, the clear methods mask it out, and buildPartial skips the copy
             * entirely when this is 0.
             */
            private int bitField0_;

            /**
             * Builder copy of field 1, a plain field unlike the message's volatile one, with the
             * same String-or-bytes storage.
             */
            private Object msgId_ = "";

            /**
             * Converts a byte-form value once and caches the String, as the message getter does.
             */
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException before any state changes. Setting ""
             * still marks the bit, so buildPartial copies the empty string.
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
             * Restores the empty value from the default instance and clears bit 0x1, so
             * buildPartial0 leaves the message's msgId_ at its initial empty value.
             */
            public Builder clearMsgId() {
                msgId_ = getDefaultInstance().getMsgId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * The bytes must pass checkByteStringIsUtf8 before they are stored; if the check
             * throws, the field and its bit are unchanged.
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                com.google.protobuf.AbstractMessageLite
                        .checkByteStringIsUtf8(value);

                msgId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Same String-or-bytes storage as msgId_, tracked by bit 0x2.
             */
            private Object command_ = "";

            public String getCommand() {
                 Object ref = command_;
                 if (!(ref instanceof String)) {
                     ByteString bs =
                             (ByteString) ref;
                     String s = bs.toStringUtf8();
                     command_ = s;
                     return s;
                 } else {
                     return (String) ref;
                 }
             }

            public ByteString
              getCommandBytes() {
                  Object ref = command_;
                  if (ref instanceof String) {
                      ByteString b = ByteString.copyFromUtf8((String) ref);
                      command_ = b;
                      return b;
                  } else {
                      return (ByteString) ref;
                  }
              }

            /**
             * Same as setMsgId, but for field 2 and bit 0x2.
             */
            public Builder setCommand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                command_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x2 and restores the empty default.
             */
            public Builder clearCommand() {
                command_ = getDefaultInstance().getCommand();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * Checked the same way as setMsgIdBytes before storing.
             */
            public Builder setCommandBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                com.google.protobuf.AbstractMessageLite
                        .checkByteStringIsUtf8(value);

                command_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Same String-or-bytes storage, tracked by bit 0x4.
             */
            private Object content_ = "";

            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string content = 3;</code>
             *
             * @return The bytes for content.
             */
            public ByteString
            getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same as setMsgId, but for field 3 and bit 0x4.
             */
            public Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x4 and restores the empty default.
             */
            public Builder clearContent() {
                content_ = getDefaultInstance().getContent();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * Checked the same way as setMsgIdBytes before storing.
             */
            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                com.google.protobuf.AbstractMessageLite
                        .checkByteStringIsUtf8(value);

                content_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty message; mergeFrom and toBuilder compare against it by identity to skip
         * work.
         */
        private static final SendCommand DEFAULT_INSTANCE;

        static {
            // Built once, when the class initializes, through the private no-argument constructor.
            DEFAULT_INSTANCE = new SendCommand();
        }

        public static SendCommand
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used by every parseFrom overload and returned by parser() and getParserForType.
         */
        private static final Parser<SendCommand>
                PARSER = new com.google.protobuf.AbstractParser<SendCommand>() {
            // Fills a fresh builder from the stream and returns buildPartial without the
            // initialization check. On any failure it throws an InvalidProtocolBufferException carrying the partial
            // message built so far through setUnfinishedMessage. Parse errors get this directly, UninitializedMessageException gets
            // it after asInvalidProtocolBufferException is called on it, and other IOExceptions are wrapped first.
            @Override
            public SendCommand parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<SendCommand> parser() {
            return PARSER;
        }

        @Override
        public Parser<SendCommand> getParserForType() {
            return PARSER;
        }

        @Override
        public SendCommand getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
      * Read-only view shared by SendClientAck and its Builder, so code that only reads fields can
      * take either one.
      */
    public interface SendClientAckOrBuilder extends
            MessageOrBuilder {

        // int32 ackType = 1;
        SendClientAck.AckType getAckType();

        int getAckTypeValue();

        // string msgId = 2;

        String getMsgId();

        ByteString getMsgIdBytes();

        // int64 startTime = 3;
        long getStartTime();

        // int64 lastTime = 4;
        long getLastTime();
    }

    /**
      * Fixed once built: fields are set only through Builder.buildPartial0, and hash code and
      * serialized size are computed from them and then cached.
      */
    public static final class SendClientAck extends
            GeneratedMessageV3 implements

            SendClientAckOrBuilder {

        private static final long serialVersionUID = 0L;

        // Use SendClientAck.newBuilder() to construct.
        private SendClientAck(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
          * Used for DEFAULT_INSTANCE and newInstance; it sets ackType to 0 (ONLINE_MSG) and msgId to
          * the empty string, which are exactly the values writeTo omits.
          */
        private SendClientAck() {
            ackType_ = 0;
            msgId_ = "";
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return internal_static_com_belvinex_tim_proto_SendClientAck_descriptor;
        }

        /**
          * Maps wire integers to ack categories; a number outside 0..3 from a peer is kept as the raw
          * int in the message and reported as UNRECOGNIZED rather than failing the parse.
          */
        public enum AckType
                implements ProtocolMessageEnum {
            // 单聊在线
            ONLINE_MSG(0),
            // 单聊离线
            OFFLINE_MSG(1),
            // 群聊在线
            GROUP_ONLINE_MSG(2),
            // 群聊离线
            GROUP_OFFLINE_MSG(3),
            /**
              * Placeholder with number -1 for values this enum does not know; getNumber and
              * getValueDescriptor throw for it, so it can be read but never written.
              */
            UNRECOGNIZED(-1),
            ;

            // 单聊在线
            public static final int ONLINE_MSG_VALUE = 0;
            // 单聊离线
            public static final int OFFLINE_MSG_VALUE = 1;
            // 群聊在线
            public static final int GROUP_ONLINE_MSG_VALUE = 2;
            // 群聊离线
            public static final int GROUP_OFFLINE_MSG_VALUE = 3;
            /**
              * Lookup handed out by internalGetValueMap; it defers to forNumber, so it also yields null
              * for unknown numbers.
              */
            private static final Internal.EnumLiteMap<AckType> internalValueMap =
                    new Internal.EnumLiteMap<AckType>() {
                        public AckType findValueByNumber(int number) {
                            return AckType.forNumber(number);
                        }
                    };
            /**
              * Cached once because values() builds a new array on every call; valueOf(desc) indexes into
              * it.
              */
            private static final AckType[] VALUES = values();
            private final int value;
            private AckType(int value) {
                this.value = value;
            }

            /**
              * @param value The number of the enum to look for.
              * @return The enum associated with the given number.
              * @deprecated Use {@link #forNumber(int)} instead.
              */
            @Deprecated
            public static AckType valueOf(int value) {
                return forNumber(value);
            }

            /**
              * Returns null, not UNRECOGNIZED, for any number outside 0..3, so forNumber(7) is null;
              * callers such as getAckType turn that null into UNRECOGNIZED themselves.
              */
            public static AckType forNumber(int value) {
                switch (value) {
                    case 0: return ONLINE_MSG;
                    case 1: return OFFLINE_MSG;
                    case 2: return GROUP_ONLINE_MSG;
                    case 3: return GROUP_OFFLINE_MSG;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<AckType> internalGetValueMap() {
                return internalValueMap;
            }

            // Throws IllegalArgumentException if the descriptor belongs to another enum.
            public static AckType valueOf(Descriptors.EnumValueDescriptor desc) {
                // Compared by identity, so a descriptor from any other enum is rejected even if its index
                // would fit VALUES.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                // Index -1 marks an unknown value; any other index goes straight into VALUES, which relies
                // on the descriptor's value order matching the declaration order of the constants.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }
            public final Descriptors.EnumDescriptor
                    getDescriptorForType() {
                return getDescriptor();
            }
            public final Descriptors.EnumValueDescriptor
                    getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                // Looks up the value descriptor by ordinal, so the constant order here must stay in step
                // with the descriptor's value list.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            public static final Descriptors.EnumDescriptor
                    getDescriptor() {
                // The enum is the first nested enum, at index 0, of the SendClientAck descriptor.
                return (Descriptors.EnumDescriptor) SendClientAck.getDescriptor().getEnumTypes().get(0);
            }

        }

        // 确认类型
        public static final int ACK_TYPE_FIELD_NUMBER = 1;

        /**
          * Stored as a raw int rather than an AckType so that unknown numbers from the wire survive a
          * parse and are written back unchanged.
          */
        private int ackType_ = 0;

        // 确认类型
        public int getAckTypeValue() {
            return ackType_;
        }

        // 确认类型
        public AckType getAckType() {
            // Example: a parsed ackType of 7 gives getAckTypeValue() == 7 but getAckType() ==
            // UNRECOGNIZED.
            AckType result = AckType.forNumber(ackType_);
            return result == null ? AckType.UNRECOGNIZED : result;
        }

        public static final int MSG_ID_FIELD_NUMBER = 2;

        /**
          * Holds either a String or a byte form; volatile so that a cached conversion written by one
          * thread is visible to others.
          */
        @SuppressWarnings("serial")
        private volatile Object msgId_ = "";

        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Byte form present, as after parsing: convert it once and replace the field with the
                // String so later calls take the first branch.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        public ByteString getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                // Reverse case: encode the String and cache the bytes, so writeTo and the size computation
                // after this call reuse them.
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int START_TIME_FIELD_NUMBER = 3;

        private long startTime_ = 0L;

        public long getStartTime() {
            return startTime_;
        }

        public static final int LAST_TIME_FIELD_NUMBER = 4;

        private long lastTime_ = 0L;

        public long getLastTime() {
            return lastTime_;
        }

        /**
          * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not; the code here
          * always ends at 1.
          */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                                                throws IOException {
            // Default-valued fields are not written, so an ackType of 0 (ONLINE_MSG), an empty msgId or
            // zero times produce no bytes for that field.
            if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
                output.writeEnum(1, ackType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(msgId_)) {
                GeneratedMessageV3.writeString(output, 2, msgId_);
            }
            if (startTime_ != 0L) {
                output.writeInt64(3, startTime_);
            }
            if (lastTime_ != 0L) {
                output.writeInt64(4, lastTime_);
            }
            // Unknown fields from parsing are written after the known ones.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A memoizedSize of -1 means not yet computed; caching is sound only because the message
            // does not change after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each condition here must match the one in writeTo, or the reported size would disagree
            // with the bytes actually written.
            if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, ackType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(msgId_)) {
                size += GeneratedMessageV3.computeStringSize(2, msgId_);
            }
            if (startTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, startTime_);
            }
            if (lastTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, lastTime_);
            }
            size += getUnknownFields().getSerializedSize();
            return memoizedSize = size;
        }

        @Override
        @SuppressWarnings("EqualsHashCode")
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any object that is not a SendClientAck is left to the superclass's equals.
            if (!(obj instanceof SendClientAck)) {
                return super.equals(obj);
            }
            SendClientAck other = (SendClientAck) obj;

            // Raw ints are compared, so two unrecognized values such as 7 and 9 are unequal even though
            // both report UNRECOGNIZED.
            if (ackType_ != other.ackType_) return false;
            if (!getMsgId()
                    .equals(other.getMsgId())) return false;
            if (getStartTime()
                    != other.getStartTime()) return false;
            if (getLastTime()
                    != other.getLastTime()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            // Zero means not yet computed; a message whose hash really comes out as 0 is recomputed on
            // every call.
            if (hash != 0) {
                return hash;
            }
            // Each field mixes in its field number (times 37) and then its value (times 53), so equal
            // values in different fields do not cancel out; the long times are first folded to an int by
            // Internal.hashLong.
            hash = (779 + getDescriptor().hashCode());
            hash = (37 * hash) + ACK_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + ackType_;
            hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + START_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getStartTime());
            hash = (37 * hash) + LAST_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLastTime());
            // Unknown fields take part in the hash, matching equals, which also compares them.
            hash = (29 * hash) + getUnknownFields().hashCode();
            return memoizedHashCode = hash;
        }

        /**
          * Every parseFrom variant delegates to PARSER; the ByteBuffer, byte-string and byte-array
          * forms throw InvalidProtocolBufferException, while the stream forms go through parseWithIOException and may throw
          * any IOException.
          */
        public static SendClientAck parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendClientAck parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendClientAck parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendClientAck parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendClientAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendClientAck parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendClientAck parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendClientAck parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
          * Delimited forms read a length prefix first, so several messages can be read one after
          * another from the same stream.
          */
        public static SendClientAck parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendClientAck parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendClientAck parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SendClientAck parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        public static Builder newBuilder() {
            // The builder starts empty because toBuilder on DEFAULT_INSTANCE skips merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SendClientAck prototype) {
            // Fields of the prototype that hold default values are not copied, since mergeFrom only
            // takes non-default values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would add nothing, so it is skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
          * Mutable counterpart of SendClientAck; bitField0_ records which fields have been set, so
          * buildPartial copies only those into the new message.
          */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SendClientAckOrBuilder {

            public static final Descriptors.Descriptor
                    getDescriptor() {
                return internal_static_com_belvinex_tim_proto_SendClientAck_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SendClientAck.class, Builder.class);
            }

            private Builder() {

            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);

            }

            @Override
            public Builder clear() {
                super.clear();
                // Clearing the bit mask too means a build right after clear copies nothing, and the
                // message keeps its constructor defaults.
                bitField0_ = 0;
                ackType_ = 0;
                msgId_ = "";
                startTime_ = 0L;
                lastTime_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor
                    getDescriptorForType() {
                return internal_static_com_belvinex_tim_proto_SendClientAck_descriptor;
            }

            @Override
            public SendClientAck getDefaultInstanceForType() {
                return SendClientAck.getDefaultInstance();
            }

            @Override
            public SendClientAck build() {
                // For this type isInitialized is always true, so build never throws and acts like
                // buildPartial.
                SendClientAck result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SendClientAck buildPartial() {
                SendClientAck result = new SendClientAck(this);
                // With no bits set there is nothing to copy, and the new message keeps its field
                // initialisers (0, empty string, 0, 0).
                if (bitField0_ != 0) { buildPartial0(result); }
                onBuilt();
                return result;
            }

            private void buildPartial0(SendClientAck result) {
                // Bits 0x1, 0x2, 0x4 and 0x8 stand for ackType, msgId, startTime and lastTime in that
                // order; the setters, clearers and stream mergeFrom use the same masks.
                int bitField0_ = this.bitField0_;
                if (((bitField0_ & 0x00000001) != 0)) {
                    result.ackType_ = ackType_;
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    // The id is copied in whichever form the builder holds, String or bytes; no conversion
                    // happens here.
                    result.msgId_ = msgId_;
                }
                if (((bitField0_ & 0x00000004) != 0)) {
                    result.startTime_ = startTime_;
                }
                if (((bitField0_ & 0x00000008) != 0)) {
                    result.lastTime_ = lastTime_;
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Only a SendClientAck takes the field-by-field path below; any other message goes to the
                // superclass's generic merge.
                if (other instanceof SendClientAck) {
                    return mergeFrom((SendClientAck)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SendClientAck other) {
                // Identity check: merging the shared default instance changes nothing and does not call
                // onChanged.
                if (other == SendClientAck.getDefaultInstance()) return this;
                // Only non-default values overwrite, so a merge can never reset a field: a builder with
                // startTime 5 merged with a message whose startTime is 0 keeps 5.
                if (other.ackType_ != 0) {
                    setAckTypeValue(other.getAckTypeValue());
                }
                if (!other.getMsgId().isEmpty()) {
                    // The raw field is taken instead of going through setMsgId, so a byte-form id is copied
                    // as is, with no String conversion.
                    msgId_ = other.msgId_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.getStartTime() != 0L) {
                    setStartTime(other.getStartTime());
                }
                if (other.getLastTime() != 0L) {
                    setLastTime(other.getLastTime());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is refused at once, before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are read until 0, which ends the loop, or until parseUnknownField returns
                        // false.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
                            // as a varint, 18 is field 2 length-delimited (2*8+2), and 24 and 32 are fields 3
                            // and 4 as varints. If a field appears twice, the last value wins.
                            case 8: {
                                ackType_ = input.readEnum();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            case 18: {
                                msgId_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 24: {
                                startTime_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 24
                            case 32: {
                                lastTime_ = input.readInt64();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            default: {
                                // Any other tag, including a known field number with an unexpected wire type, goes
                                // to parseUnknownField; a false result stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // The exception is converted by unwrapIOException before being rethrown; fields read before the
                    // failure stay in the builder.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and failure alike, so change notification happens even when parsing
                    // stops with an error.
                    onChanged();
                }
                return this;
            }

            private int bitField0_;

            // 确认类型
            private int ackType_ = 0;

            // 确认类型
            public int getAckTypeValue() {
                return ackType_;
            }

            // 确认类型
            public Builder setAckTypeValue(int value) {
                ackType_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            // 确认类型
            public AckType getAckType() {
                AckType result = AckType.forNumber(ackType_);
                return result == null ? AckType.UNRECOGNIZED : result;
            }

            // 确认类型
            public Builder setAckType(AckType value) {
                // UNRECOGNIZED passes the null check, but getNumber throws for it, so it cannot be stored
                // through this setter; setAckTypeValue takes raw numbers.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ackType_ = value.getNumber();
                onChanged();
                return this;
            }

            // 确认类型
            public Builder clearAckType() {
                bitField0_ &= ~0x00000001;
                ackType_ = 0;
                onChanged();
                return this;
            }

            /**
              * Holds either a String or a byte form, switched by the two getters below in the same way as
              * in the message.
              */
            private Object msgId_ = "";

            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsgId(
                    String value) {
                // Null is rejected; an empty string is accepted and marks the field set, though writeTo
                // will still omit it.
                if (value == null) { throw new NullPointerException(); }
                msgId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                // Resets to the default instance's id, the empty string, and drops the set bit.
                msgId_ = getDefaultInstance().getMsgId();
                bitField0_ &= ~0x00000002;
                onChanged();
                return this;
            }

            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                // The bytes are checked before the field changes, so if checkByteStringIsUtf8 throws, the
                // builder keeps its old id.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                msgId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
              * No initializer is needed: Java zeroes the long, which is also the value writeTo skips.
              */
            private long startTime_ ;

            public long getStartTime() {
                return startTime_;
            }

            public Builder setStartTime(long value) {
                startTime_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearStartTime() {
                // Clearing drops the bit, so a later buildPartial leaves the message's own default of 0
                // rather than copying.
                bitField0_ &= ~0x00000004;
                startTime_ = 0L;
                onChanged();
                return this;
            }

            private long lastTime_ ;

            public long getLastTime() {
                return lastTime_;
            }

            /**
              * Any long is accepted, including negatives; only 0 is left off the wire.
              */
            public Builder setLastTime(long value) {
                lastTime_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            public Builder clearLastTime() {
                bitField0_ &= ~0x00000008;
                lastTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
          * Shared empty message; the identity comparisons against it in toBuilder and mergeFrom depend
          * on there being just this one instance.
          */
        private static final SendClientAck DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SendClientAck();
        }

        public static SendClientAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<SendClientAck>
                PARSER = new com.google.protobuf.AbstractParser<SendClientAck>() {
            @Override
            public SendClientAck parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses through a fresh builder so that a failure still has a partial message to report.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path hands builder.buildPartial() to the exception, so callers can see
                    // what was read before the error; the UninitializedMessageException case is first converted by asInvalidProtocolBufferException, and a
                    // plain IOException is wrapped in a new InvalidProtocolBufferException.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial is used, not build; for this type the two give the same result, since it is
                // always initialized.
                return builder.buildPartial();
            }
        };

        public static Parser<SendClientAck> parser() {
            return PARSER;
        }

        @Override
        public Parser<SendClientAck> getParserForType() {
            return PARSER;
        }

        @Override
        public SendClientAck getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendClientAck.class, Builder.class);
        }

        /**
          * Returns a fresh empty message, not the shared default; the argument is ignored.
          */
        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SendClientAck();
        }
    }
}
