/*
 * Defines the SendBody protobuf message and its Builder. A SendBody carries an int-backed
 * data_type enum and a dataList oneof that holds at most one of six nested messages: bind user,
 * pong, direct message, group message, command or client ack. The five OrBuilder interfaces give
 * read access to those nested messages. The Builder keeps the active oneof member either as a
 * plain object in dataList_ or inside a lazily created nested field builder, and dataListCase_
 * records which field number, 2 through 7, is active. Getters check the nested builder first, then
 * the stored object, and fall back to default instances. Merges, clears and builder accessors all
 * rewrite dataListCase_, so any of them can discard the member that was active before.
 */
package com.belvinex.tim.proto;

import com.google.protobuf.o0000_2;
import com.google.protobuf.o00O0OOO_2;
import com.google.protobuf.o0O00o00;
import com.google.protobuf.o0Oo0oo_2;

public final class SendBodyProto {
    /**
     * Descriptor of SendBody, taken as element 0 of the list returned by OooOOoo() on this file's
     * descriptor and cast to the message-descriptor type. Every Builder reports it through
     * getDescriptorForType.
     */
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendBody_descriptor =
            (o0000_2.OooO0O0_2) getDescriptor().OooOOoo().get(0);

    /**
     * Accessor table shared by all builders. internalGetFieldAccessorTable passes SendBody.class
     * and Builder.class to its OooO0Oo each time it is called.
     */
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable =
            new o00O0OOO_2.OooOOO0_2(
                    internal_static_com_belvinex_tim_proto_SendBody_descriptor,
                    new String[] {
                        "DataType",
                        "SendBindUser",
                        "SendPong",
                        "SendMessage",
                        "SendGroupMessage",
                        "SendCommand",
                        "SendClientAck",
                        "DataList",
                    });

    /**
     * Read view of a client acknowledgement: the ack type as both an enum and its raw int, two
     * long time values, and the message id as a String plus a byte form.
     */
    public interface SendClientAckOrBuilder extends o0O00o00 {
        SendClientAck.AckType getAckType();

        int getAckTypeValue();

        long getLastTime();

        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        long getStartTime();
    }

    /**
     * Read view of a command message: command, content and message id, each offered as a String
     * and as a byte-form twin.
     */
    public interface SendCommandOrBuilder extends o0O00o00 {
        String getCommand();

        o0Oo0oo_2 getCommandBytes();

        String getContent();

        o0Oo0oo_2 getContentBytes();

        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();
    }

    /**
     * Read view of a group message: sender account, group id, message id and payload as
     * String/byte pairs, plus an int source and a long timestamp.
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

    /**
     * Read view of a one-to-one message: the same layout as the group view, with a receiving
     * account taking the place of the group id.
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
     * Read view of a pong: a message id as a String and in byte form, plus a long timestamp.
     */
    public interface SendPongOrBuilder extends o0O00o00 {
        String getMsgId();

        o0Oo0oo_2 getMsgIdBytes();

        long getTimestamp();
    }

    /** Protobuf type {@code com.belvinex.tim.proto.SendBody} */
    public static final class SendBody extends o00O0OOO_2 implements SendBodyOrBuilder {
        /**
         * Holds the active oneof member. Readers cast it to the type that matches dataListCase_
         * without checking, so the object and the case number must always agree.
         */
        private Object dataList_;
        /**
         * Field number of the active oneof member, 2 through 7, or 0 when no member is set.
         */
        private int dataListCase_ = 0;
        /**
         * Raw data_type number, stored as an int so that a number with no DataType constant can
         * still be held.
         */
        private int dataType_;

        /** Protobuf type {@code com.belvinex.tim.proto.SendBody} */
        public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder>
                implements SendBodyOrBuilder {

            /**
             * Bit 0x1 records that setDataType has run since the last clearDataType. No other bit
             * is read or written by the methods here.
             */
            private int bitField0_;

            /**
             * Plain-object form of the active member. Once a nested field builder for that member
             * exists, this field is set to null and the field builder holds the value instead.
             */
            private Object dataList_;

            /**
             * Nested builder for send_bind_user, null until first requested. While it is non-null,
             * getters, clears and merges for field 2 go through it rather than through dataList_.
             */
            private com.google.protobuf.o<
                            SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder>
                    sendBindUserBuilder_;

            /**
             * Nested builder for send_client_ack, field 7. It follows the same rules as the other
             * field builders: it is created lazily and takes precedence over dataList_ once
             * present.
             */
            private com.google.protobuf.o<
                            SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder>
                    sendClientAckBuilder_;

            /**
             * Nested builder for send_command, field 6, handled the same way as the other field
             * builders.
             */
            private com.google.protobuf.o<
                            SendCommand, SendCommand.Builder, SendCommandOrBuilder>
                    sendCommandBuilder_;

            /**
             * Nested builder for send_group_message, field 5. It is created only by
             * getSendGroupMessageFieldBuilder.
             */
            private com.google.protobuf.o<
                            SendGroupMessage,
                            SendGroupMessage.Builder,
                            SendGroupMessageOrBuilder>
                    sendGroupMessageBuilder_;

            /**
             * Nested builder for send_message, field 4. It is created only by
             * getSendMessageFieldBuilder.
             */
            private com.google.protobuf.o<
                            SendMessage, SendMessage.Builder, SendMessageOrBuilder>
                    sendMessageBuilder_;

            /**
             * Nested builder for send_pong, field 3. It is created only by
             * getSendPongFieldBuilder.
             */
            private com.google.protobuf.o<SendPong, SendPong.Builder, SendPongOrBuilder>
                    sendPongBuilder_;

            /**
             * Same meaning as in SendBody: 0 means no member, and 2 to 7 name the active field.
             * Every installing path writes the value first and the case number last.
             */
            private int dataListCase_ = 0;

            /**
             * Raw data_type number. It is 0 both at start and after clearDataType.
             */
            private int dataType_ = 0;

            /**
             * Returns the nested builder for field 5 and makes group message the active member.
             * getSendGroupMessageBuilder relies on this method.
             */
            private com.google.protobuf.o<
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
                            new com.google.protobuf.o<>(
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
            private com.google.protobuf.o<
                            SendMessage, SendMessage.Builder, SendMessageOrBuilder>
                    getSendMessageFieldBuilder() {
                if (sendMessageBuilder_ == null) {
                    // Suppose field 6 holds a command. The command is replaced here by an empty
                    // SendMessage before the builder is built.
                    if (!(dataListCase_ == 4)) {
                        dataList_ = SendMessage.getDefaultInstance();
                    }
                    sendMessageBuilder_ =
                            new com.google.protobuf.o<>(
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
            private com.google.protobuf.o<SendPong, SendPong.Builder, SendPongOrBuilder>
                    getSendPongFieldBuilder() {
                if (sendPongBuilder_ == null) {
                    // Any other active member, or none (case 0), is replaced by the default
                    // SendPong here.
                    if (!(dataListCase_ == 3)) {
                        dataList_ = SendPong.getDefaultInstance();
                    }
                    sendPongBuilder_ =
                            new com.google.protobuf.o<>(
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
                    // the builder's OooO0OO is called either way.
                    if (dataListCase_ == 2) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendBindUserBuilder_.OooO0OO();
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
                    // The builder path resets the case only for field 7 and calls OooO0OO on
                    // sendClientAckBuilder_ regardless.
                    if (dataListCase_ == 7) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendClientAckBuilder_.OooO0OO();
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
                    // OooO0OO; only the case reset depends on field 6.
                    if (dataListCase_ == 6) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendCommandBuilder_.OooO0OO();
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
                    // The case reset is conditional, but OooO0OO on the group-message builder
                    // always runs.
                    if (dataListCase_ == 5) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendGroupMessageBuilder_.OooO0OO();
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
                    // OooO0OO runs in both outcomes.
                    if (dataListCase_ == 4) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendMessageBuilder_.OooO0OO();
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
                    // The builder branch clears case 3 conditionally and always calls OooO0OO on
                    // sendPongBuilder_.
                    if (dataListCase_ == 3) {
                        dataListCase_ = 0;
                        dataList_ = null;
                    }
                    sendPongBuilder_.OooO0OO();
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
            public o0000_2.OooO0O0_2 getDescriptorForType() {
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
                    // With a nested builder, the value comes from its OooO0o, again only when
                    // field 2 is active.
                    if (dataListCase_ == 2) {
                        return sendBindUserBuilder_.OooO0o();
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
                // Casts the nested builder's OooO0o0 result to SendBindUser.Builder.
                return (SendBindUser.Builder) getSendBindUserFieldBuilder().OooO0o0();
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
                // Prefers the nested builder's OooO0oO when field 2 is active and that builder
                // exists. Otherwise it returns the stored object, or the default instance when
                // another case is active.
                if ((dataListCase_ == 2) && (sendBindUserBuilder_ != null)) {
                    return sendBindUserBuilder_.OooO0oO();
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
                        // Once a nested builder exists, its OooO0o supplies the ack, but only
                        // while case 7 is active.
                        return sendClientAckBuilder_.OooO0o();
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
                return (SendClientAck.Builder) getSendClientAckFieldBuilder().OooO0o0();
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
                // The read view goes through OooO0oO only when both conditions hold. With case 7
                // active but no builder, the stored ack itself is returned.
                if ((dataListCase_ == 7) && (sendClientAckBuilder_ != null)) {
                    return sendClientAckBuilder_.OooO0oO();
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
                        // With sendCommandBuilder_ present, OooO0o supplies the command while case
                        // 6 is active.
                        return sendCommandBuilder_.OooO0o();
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
                // Casts the OooO0o0 result of the command field builder to SendCommand.Builder.
                return (SendCommand.Builder) getSendCommandFieldBuilder().OooO0o0();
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
                // The read view needs case 6 and a live builder to use OooO0oO. Otherwise it falls
                // back to the stored command or the default.
                if ((dataListCase_ == 6) && (sendCommandBuilder_ != null)) {
                    return sendCommandBuilder_.OooO0oO();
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
                        // group message is read through OooO0o here.
                        return sendGroupMessageBuilder_.OooO0o();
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
                return (SendGroupMessage.Builder) getSendGroupMessageFieldBuilder().OooO0o0();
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
                // Uses OooO0oO on the group builder when case 5 is active and that builder exists,
                // otherwise the stored object or the default.
                if ((dataListCase_ == 5) && (sendGroupMessageBuilder_ != null)) {
                    return sendGroupMessageBuilder_.OooO0oO();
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
                        return sendMessageBuilder_.OooO0o();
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
                return (SendMessage.Builder) getSendMessageFieldBuilder().OooO0o0();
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
                // OooO0oO.
                if ((dataListCase_ == 4) && (sendMessageBuilder_ != null)) {
                    return sendMessageBuilder_.OooO0oO();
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
                        // After the pong builder has been created, OooO0o supplies the value while
                        // case 3 is active.
                        return sendPongBuilder_.OooO0o();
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
                return (SendPong.Builder) getSendPongFieldBuilder().OooO0o0();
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
                // Reads through OooO0oO only for case 3 with a live builder. The remaining
                // branches mirror getSendPong.
                if ((dataListCase_ == 3) && (sendPongBuilder_ != null)) {
                    return sendPongBuilder_.OooO0oO();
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
            public com.google.protobuf.o00O0OOO_2.OooOOO0_2
                    internalGetFieldAccessorTable() {
                // Asks the static accessor table, through OooO0Oo, for the entry matching SendBody
                // and this Builder class.
                return SendBodyProto
                        .internal_static_com_belvinex_tim_proto_SendBody_fieldAccessorTable
                        .OooO0Oo(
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
                    // With a nested builder, OooO0oo is used when field 2 is already active, and
                    // OooOO0 when another member or none is active.
                    if (dataListCase_ == 2) {
                        sendBindUserBuilder_.OooO0oo(value);
                    } else {
                        sendBindUserBuilder_.OooOO0(value);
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
                        sendClientAckBuilder_.OooO0oo(value);
                    } else {
                        sendClientAckBuilder_.OooOO0(value);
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
                    // The builder branch passes value to OooO0oo for an active command, or to
                    // OooOO0 when the oneof held something else.
                    if (dataListCase_ == 6) {
                        sendCommandBuilder_.OooO0oo(value);
                    } else {
                        sendCommandBuilder_.OooOO0(value);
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
                        sendGroupMessageBuilder_.OooO0oo(value);
                    } else {
                        sendGroupMessageBuilder_.OooOO0(value);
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
                    // Dispatches to OooO0oo or OooOO0 on sendMessageBuilder_, depending on whether
                    // case 4 was active.
                    if (dataListCase_ == 4) {
                        sendMessageBuilder_.OooO0oo(value);
                    } else {
                        sendMessageBuilder_.OooOO0(value);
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
                    // With sendPongBuilder_ present, case 3 decides between OooO0oo and OooOO0.
                    if (dataListCase_ == 3) {
                        sendPongBuilder_.OooO0oo(value);
                    } else {
                        sendPongBuilder_.OooOO0(value);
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
        }
    }
}
