/*
 * Defines protobuf message types in which SendBody carries at most one of six nested messages (a
 * oneof kept as the pair dataListCase_ and dataList_) plus a separate dataType enum field. The
 * builder's setters, the typed merge and the wire parser all write that same pair, and
 * buildPartial moves the builder's state into a new SendBody. The DataType and DataListCase enums
 * name the same six kinds but number them differently, and nothing here keeps dataType in step
 * with the selected oneof member. The OrBuilder interfaces hold the read accessors for these
 * messages; SendBody.Builder is shown implementing SendBodyOrBuilder.
 */
package com.belvinex.tim.proto;

import com.google.protobuf.o;
import com.google.protobuf.o000000_2;
import com.google.protobuf.o0000_2;
import com.google.protobuf.o00O0OOO_2;
import com.google.protobuf.o00OO_2;
import com.google.protobuf.o00_2;
import com.google.protobuf.o0O00o00;
import com.google.protobuf.o0OO0_2;
import com.google.protobuf.o0Oo0oo_2;
import com.google.protobuf.o0OoO00O_2;
import com.google.protobuf.oO00Oo0;
import com.google.protobuf.oo0O_2;

import java.io.IOException;

/**
 * Holds only nested types and has no state of its own.
 */
public final class SendBodyProto {

  /**
   * Read accessors for an ack message; the ack type comes as an enum and as its raw int, and msgId
   * as a String and as bytes.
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
   * Each of command, content and msgId has a String getter paired with a bytes getter.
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
   * Read accessors for a group message: sender, group, id and payload as String or bytes, plus an
   * int source and a long timestamp.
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
   * Same shape as the group variant, but with a toAccount target in place of groupId.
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
   * Read accessors with only an id and a long timestamp.
   */
  public interface SendPongOrBuilder extends o0O00o00 {
    String getMsgId();

    o0Oo0oo_2 getMsgIdBytes();

    long getTimestamp();
  }

  /**
   * The message itself; the DataListCase and DataType enums are nested inside it.
   */
  public static final class SendBody extends
      o00O0OOO_2 implements
      SendBodyOrBuilder {
    /**
     * Holds the selected oneof member; which type it holds depends on dataListCase_.
     */
    private Object dataList_;
    /**
     * 0 means no member is set; 2 to 7 follow the DataListCase numbers.
     */
    private int dataListCase_ = 0;
    /**
     * Stored as a raw int, so it can hold numbers that DataType does not name.
     */
    private int dataType_;

    /**
     * Used by Builder.buildPartial, which then copies in the fields that were set.
     */
    private SendBody(o00O0OOO_2.OooO0O0_2<?> builder) {
      super(builder);
    }

    /**
     * Mutable builder that mirrors SendBody's fields; each oneof member can also be edited through
     * a lazily held field builder.
     */
    public static final class Builder extends
        o00O0OOO_2.OooO0O0_2<
          Builder> implements
        SendBodyOrBuilder {
      /**
       * Bit 0x1 records that dataType_ was assigned; buildPartial copies fields only when this
       * word is nonzero.
       */
      private int bitField0_;

      private Object dataList_;
      /**
       * While one of these is non-null, setters pass the value to it rather than storing it in
       * dataList_.
       */
      private o<SendBindUser, SendBindUser.Builder, SendBindUserOrBuilder> sendBindUserBuilder_;
      private o<SendClientAck, SendClientAck.Builder, SendClientAckOrBuilder> sendClientAckBuilder_;
      private o<SendCommand, SendCommand.Builder, SendCommandOrBuilder> sendCommandBuilder_;
      private o<SendGroupMessage, SendGroupMessage.Builder, SendGroupMessageOrBuilder> sendGroupMessageBuilder_;
      private o<SendMessage, SendMessage.Builder, SendMessageOrBuilder> sendMessageBuilder_;
      private com.google.protobuf.o<SendPong, SendPong.Builder, SendPongOrBuilder> sendPongBuilder_;
      private int dataListCase_ = 0;
      private int dataType_ = 0;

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
          sendBindUserBuilder_.OooOO0(value);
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
          sendClientAckBuilder_.OooOO0(value);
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
          sendCommandBuilder_.OooOO0(value);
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
          sendGroupMessageBuilder_.OooOO0(value);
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
          sendMessageBuilder_.OooOO0(value);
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
          sendPongBuilder_.OooOO0(value);
        }
        dataListCase_ = 3;
        return this;
      }

      private Builder() {
      }

      @Override
      public Builder addRepeatedField(o0000_2.OooOO0O_2 field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Delegates to buildPartial, then throws if the result reports itself uninitialized.
       */
      @Override
      public SendBody build() {
        SendBody body = buildPartial();
        if (!body.isInitialized()) {
          throw com.google.protobuf.OooO00o_2.OooO00o_3.newUninitializedMessageException(body);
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
      public Builder clearField(o0000_2.OooOO0O_2 field) {
        return super.clearField(field);
      }

      @Override
      public SendBody getDefaultInstanceForType() {
        return SendBody.getDefaultInstance();
      }

      @Override
      public Builder setField(o0000_2.OooOO0O_2 field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(o0000_2.OooOO0O_2 field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(oO00Oo0 unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder clearOneof(o0000_2.OooOo_2 oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder mergeUnknownFields(oO00Oo0 unknownFields) {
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
          sendBindUserBuilder_.OooO0OO();
        }
        if (sendPongBuilder_ != null) {
          sendPongBuilder_.OooO0OO();
        }
        if (sendMessageBuilder_ != null) {
          sendMessageBuilder_.OooO0OO();
        }
        if (sendGroupMessageBuilder_ != null) {
          sendGroupMessageBuilder_.OooO0OO();
        }
        if (sendCommandBuilder_ != null) {
          sendCommandBuilder_.OooO0OO();
        }
        if (sendClientAckBuilder_ != null) {
          sendClientAckBuilder_.OooO0OO();
        }
        dataListCase_ = 0;
        dataList_ = null;
        return this;
      }

      private Builder(o00O0OOO_2.OooO0OO_2 parent) {
        super(parent);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return clone_2();
      }

      @Override
      public Builder clone_2() {
        return super.clone_2();
      }

      /**
       * A SendBody goes to the typed merge below; any other message falls back to the generic
       * merge of the superclass.
       */
      @Override
      public Builder mergeFrom(o0OoO00O_2 other) {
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
          sendBindUserBuilder_.OooOO0(builderForValue.build());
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
          sendClientAckBuilder_.OooOO0(builderForValue.build());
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
          sendCommandBuilder_.OooOO0(builderForValue.build());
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
          sendGroupMessageBuilder_.OooOO0(builderForValue.build());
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
          sendMessageBuilder_.OooOO0(builderForValue.build());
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
          sendPongBuilder_.OooOO0(builderForValue.build());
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
      public Builder mergeFrom(o000000_2 input, o00_2 extensionRegistry) throws IOException {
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
              int tag = input.OoooOoO();
              if (tag != 0) {
                if (tag == 8) {
                  dataType_ = input.OooOoOO();
                  bitField0_ |= 0x00000001;
                  continue;
                }
                if (tag == 18) {
                  // The nested message is read through the matching field builder, and only then
                  // is the case set. If the input holds tags for two members, the one read last
                  // stays selected.
                  input.Oooo0O0(getSendBindUserFieldBuilder().OooO0o0(), extensionRegistry);
                  dataListCase_ = 2;
                  continue;
                }
                if (tag == 26) {
                  input.Oooo0O0(getSendPongFieldBuilder().OooO0o0(), extensionRegistry);
                  dataListCase_ = 3;
                  continue;
                }
                if (tag == 34) {
                  input.Oooo0O0(getSendMessageFieldBuilder().OooO0o0(), extensionRegistry);
                  dataListCase_ = 4;
                  continue;
                }
                if (tag == 42) {
                  input.Oooo0O0(getSendGroupMessageFieldBuilder().OooO0o0(), extensionRegistry);
                  dataListCase_ = 5;
                  continue;
                }
                if (tag == 50) {
                  input.Oooo0O0(getSendCommandFieldBuilder().OooO0o0(), extensionRegistry);
                  dataListCase_ = 6;
                  continue;
                }
                if (tag == 58) {
                  input.Oooo0O0(getSendClientAckFieldBuilder().OooO0o0(), extensionRegistry);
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
            } catch (o00OO_2 ex) {
              throw ex.OooOOOO();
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
        implements oo0O_2.OooO0OO_2,
        com.google.protobuf.OooO0O0_2.OooO0O0_3 {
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
    };

    /**
     * The enum field's values 0 to 5; for example, SEND_PONG is 1 here but case 3 in DataListCase.
     * UNRECOGNIZED stands for numbers the enum does not know.
     */
    public enum DataType implements o0OO0_2 {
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
      private static final oo0O_2.OooO0o_2<DataType> internalValueMap = new oo0O_2.OooO0o_2<DataType>() {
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
      public static final o0000_2.OooO_2 getDescriptor() {
        return (o0000_2.OooO_2) SendBody.getDescriptor().OooOOO().get(0);
      }

      public static oo0O_2.OooO0o_2<DataType> internalGetValueMap() {
        return internalValueMap;
      }

      @Override
      public final o0000_2.OooO_2 getDescriptorForType() {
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
      public final o0000_2.OooOO0_2 getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
        return (o0000_2.OooOO0_2) getDescriptor().OooOOOO().get(ordinal());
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
      public static DataType valueOf(o0000_2.OooOO0_2 valueDescriptor) {
        if (valueDescriptor.OooO0oO() != getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (valueDescriptor.OooO0o0() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[valueDescriptor.OooO0o0()];
      }
    }
  }

  /**
   * Read side of SendBody. Each has method reports whether that member is the selected oneof case,
   * and getDataListCase names the selected case.
   */
  public interface SendBodyOrBuilder extends o0O00o00 {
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
}
