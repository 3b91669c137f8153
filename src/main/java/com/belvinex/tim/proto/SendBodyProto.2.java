/*
 * Defines a protocol-buffer message for a client acknowledgement, holding an ack category, a
 * message id string and two 64-bit times, along with its builder, parser and enum. Values come in
 * through the Builder setters or by parsing bytes: the builder's stream mergeFrom reads tagged
 * fields, and PARSER turns the builder into an immutable SendClientAck. Output goes the other way
 * through writeTo and getSerializedSize, which skip fields at their default, so a zero or empty
 * value costs no bytes. The message and its builder each keep the id as either a String or a byte
 * form, switching to whichever form was asked for last. The message, builder and enum all reach
 * their descriptors through the static fields at the end of SendBodyProto.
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
import com.google.protobuf.o0OO0_2;
import com.google.protobuf.o0Oo0oo_2;
import com.google.protobuf.o0OoO00O_2;
import com.google.protobuf.oO00OOo0;
import com.google.protobuf.oO00Oo0;
import com.google.protobuf.oo0O_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder class with no instance state; it only groups the message type, its read-only
 * interface and the shared descriptor statics.
 */
public final class SendBodyProto {
  /**
   * Read-only view shared by SendClientAck and its Builder, so code that only reads fields can
   * take either one.
   */
  public interface SendClientAckOrBuilder extends
      o0O00o00 {
    
    // int32 ackType = 1;
    SendClientAck.AckType getAckType();
    
    int getAckTypeValue();
    
    // string msgId = 2;
    
    String getMsgId();
    
    o0Oo0oo_2 getMsgIdBytes();
    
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
      o00O0OOO_2 implements
      
      SendClientAckOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use SendClientAck.newBuilder() to construct.
    private SendClientAck(o00O0OOO_2.OooO0O0_2<?> builder) {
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
    public static final o0000_2.OooO0O0_2
        getDescriptor() {
      return internal_static_com_belvinex_tim_proto_SendClientAck_descriptor;
    }
    
    /**
     * Maps wire integers to ack categories; a number outside 0..3 from a peer is kept as the raw
     * int in the message and reported as UNRECOGNIZED rather than failing the parse.
     */
    public enum AckType
        implements o0OO0_2 {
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
      private static final oo0O_2.OooO0o_2<AckType> internalValueMap =
          new oo0O_2.OooO0o_2<AckType>() {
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
      
      public static oo0O_2.OooO0o_2<AckType> internalGetValueMap() {
        return internalValueMap;
      }
      
      // Throws IllegalArgumentException if the descriptor belongs to another enum.
      public static AckType valueOf(o0000_2.OooOO0_2 desc) {
        // Compared by identity, so a descriptor from any other enum is rejected even if its index
        // would fit VALUES.
        if (desc.OooO0oO() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks an unknown value; any other index goes straight into VALUES, which relies
        // on the descriptor's value order matching the declaration order of the constants.
        if (desc.OooO0o0() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.OooO0o0()];
      }
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }
      public final o0000_2.OooO_2
          getDescriptorForType() {
        return getDescriptor();
      }
      public final o0000_2.OooOO0_2
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
              "Can't get the descriptor of an unrecognized enum value.");
        }
        // Looks up the value descriptor by ordinal, so the constant order here must stay in step
        // with the descriptor's value list.
        return (o0000_2.OooOO0_2) getDescriptor().OooOOOO().get(ordinal());
      }
      public static final o0000_2.OooO_2
          getDescriptor() {
        // The enum is the first nested enum, at index 0, of the SendClientAck descriptor.
        return (o0000_2.OooO_2) SendClientAck.getDescriptor().OooOOO().get(0);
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
        o0Oo0oo_2 bs = (o0Oo0oo_2) ref;
        String s = bs.o0O0O00();
        msgId_ = s;
        return s;
      }
    }
    public o0Oo0oo_2 getMsgIdBytes() {
      Object ref = msgId_;
      if (ref instanceof String) {
        // Reverse case: encode the String and cache the bytes, so writeTo and the size computation
        // after this call reuse them.
        o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O(
            (String) ref);
        msgId_ = b;
        return b;
      } else {
        return (o0Oo0oo_2) ref;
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
    public void writeTo(o00000_2 output)
                        throws IOException {
      // Default-valued fields are not written, so an ackType of 0 (ONLINE_MSG), an empty msgId or
      // zero times produce no bytes for that field.
      if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
        output.Oooo0oo(1, ackType_);
      }
      if (!o00O0OOO_2.isStringEmpty(msgId_)) {
        o00O0OOO_2.writeString(output, 2, msgId_);
      }
      if (startTime_ != 0L) {
        output.OooOoo(3, startTime_);
      }
      if (lastTime_ != 0L) {
        output.OooOoo(4, lastTime_);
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
        size += o00000_2.o0OoOo0(1, ackType_);
      }
      if (!o00O0OOO_2.isStringEmpty(msgId_)) {
        size += o00O0OOO_2.computeStringSize(2, msgId_);
      }
      if (startTime_ != 0L) {
        size += o00000_2.o0Oo0oo(3, startTime_);
      }
      if (lastTime_ != 0L) {
        size += o00000_2.o0Oo0oo(4, lastTime_);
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
      // oo0O_2.OooOOoo.
      hash = (779 + getDescriptor().hashCode());
      hash = (37 * hash) + ACK_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + ackType_;
      hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
      hash = (53 * hash) + getMsgId().hashCode();
      hash = (37 * hash) + START_TIME_FIELD_NUMBER;
      hash = (53 * hash) + oo0O_2.OooOOoo(
          getStartTime());
      hash = (37 * hash) + LAST_TIME_FIELD_NUMBER;
      hash = (53 * hash) + oo0O_2.OooOOoo(
          getLastTime());
      // Unknown fields take part in the hash, matching equals, which also compares them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      return memoizedHashCode = hash;
    }
    
    /**
     * Every parseFrom variant delegates to PARSER; the ByteBuffer, byte-string and byte-array
     * forms throw o00OO_2, while the stream forms go through parseWithIOException and may throw
     * any IOException.
     */
    public static SendClientAck parseFrom(
        ByteBuffer data)
        throws o00OO_2 {
      return PARSER.parseFrom(data);
    }
    public static SendClientAck parseFrom(
        ByteBuffer data,
        o00_2 extensionRegistry)
        throws o00OO_2 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendClientAck parseFrom(
        o0Oo0oo_2 data)
        throws o00OO_2 {
      return PARSER.parseFrom(data);
    }
    public static SendClientAck parseFrom(
        o0Oo0oo_2 data,
        o00_2 extensionRegistry)
        throws o00OO_2 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendClientAck parseFrom(byte[] data)
        throws o00OO_2 {
      return PARSER.parseFrom(data);
    }
    public static SendClientAck parseFrom(
        byte[] data,
        o00_2 extensionRegistry)
        throws o00OO_2 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendClientAck parseFrom(InputStream input)
        throws IOException {
      return o00O0OOO_2
          .parseWithIOException(PARSER, input);
    }
    public static SendClientAck parseFrom(
        InputStream input,
        o00_2 extensionRegistry)
        throws IOException {
      return o00O0OOO_2
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * Delimited forms read a length prefix first, so several messages can be read one after
     * another from the same stream.
     */
    public static SendClientAck parseDelimitedFrom(InputStream input)
        throws IOException {
      return o00O0OOO_2
          .parseDelimitedWithIOException(PARSER, input);
    }
    
    public static SendClientAck parseDelimitedFrom(
        InputStream input,
        o00_2 extensionRegistry)
        throws IOException {
      return o00O0OOO_2
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SendClientAck parseFrom(
        o000000_2 input)
        throws IOException {
      return o00O0OOO_2
          .parseWithIOException(PARSER, input);
    }
    public static SendClientAck parseFrom(
        o000000_2 input,
        o00_2 extensionRegistry)
        throws IOException {
      return o00O0OOO_2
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
        o00O0OOO_2.OooO0OO_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of SendClientAck; bitField0_ records which fields have been set, so
     * buildPartial copies only those into the new message.
     */
    public static final class Builder extends
        o00O0OOO_2.OooO0O0_2<Builder> implements
        SendClientAckOrBuilder {
      public static final o0000_2.OooO0O0_2
          getDescriptor() {
        return internal_static_com_belvinex_tim_proto_SendClientAck_descriptor;
      }
      
      @Override
      public o00O0OOO_2.OooOOO0_2
          internalGetFieldAccessorTable() {
        return internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable
            .OooO0Oo(
                SendClientAck.class, Builder.class);
      }
      
      private Builder() {
        
      }
      
      private Builder(
          o00O0OOO_2.OooO0OO_2 parent) {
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
      public o0000_2.OooO0O0_2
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
          throw com.google.protobuf.OooO00o_2.OooO00o_3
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
      @Override
      public Builder mergeFrom(o0OoO00O_2 other) {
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
          o000000_2 input,
          o00_2 extensionRegistry)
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
            int tag = input.OoooOoO();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
              // as a varint, 18 is field 2 length-delimited (2*8+2), and 24 and 32 are fields 3
              // and 4 as varints. If a field appears twice, the last value wins.
              case 8: {
                ackType_ = input.OooOoOO();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                msgId_ = input.OoooOo0();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 24: {
                startTime_ = input.Oooo00o();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 32: {
                lastTime_ = input.Oooo00o();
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
        } catch (o00OO_2 e) {
          // The exception is converted by OooOOOO before being rethrown; fields read before the
          // failure stay in the builder.
          throw e.OooOOOO();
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
          o0Oo0oo_2 bs = (o0Oo0oo_2) ref;
          String s = bs.o0O0O00();
          msgId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public o0Oo0oo_2 getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
          o0Oo0oo_2 b =
              o0Oo0oo_2.Oooo00O(
                  (String) ref);
          msgId_ = b;
          return b;
        } else {
          return (o0Oo0oo_2) ref;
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
          o0Oo0oo_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // The bytes are checked before the field changes, so if checkByteStringIsUtf8 throws, the
        // builder keeps its old id.
        com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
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
    
    private static final o0OO000o_2<SendClientAck>
        PARSER = new com.google.protobuf.OooO0OO_2<SendClientAck>() {
      @Override
      public SendClientAck parsePartialFrom(
          o000000_2 input,
          o00_2 extensionRegistry)
          throws o00OO_2 {
        // Parses through a fresh builder so that a failure still has a partial message to report.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (o00OO_2 e) {
          // Each failure path hands builder.buildPartial() to the exception, so callers can see
          // what was read before the error; the oO00OOo0 case is first converted by OooO00o, and a
          // plain IOException is wrapped in a new o00OO_2.
          throw e.OooOO0o(builder.buildPartial());
        } catch (oO00OOo0 e) {
          throw e.OooO00o()
              .OooOO0o(builder.buildPartial());
        } catch (IOException e) {
          throw new o00OO_2(e)
              .OooOO0o(builder.buildPartial());
        }
        // buildPartial is used, not build; for this type the two give the same result, since it is
        // always initialized.
        return builder.buildPartial();
      }
    };
    
    public static o0OO000o_2<SendClientAck> parser() {
      return PARSER;
    }
    
    @Override
    public o0OO000o_2<SendClientAck> getParserForType() {
      return PARSER;
    }
    
    @Override
    public SendClientAck getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
    @Override
    public o00O0OOO_2.OooOOO0_2
        internalGetFieldAccessorTable() {
      return internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable
          .OooO0Oo(
              SendClientAck.class, Builder.class);
    }
    
    /**
     * Returns a fresh empty message, not the shared default; the argument is ignored.
     */
    @Override
    public Object newInstance(
        o00O0OOO_2.OooOOO_2 unused) {
      return new SendClientAck();
    }
    
  }
  
  /**
   * Descriptor read by getDescriptor on the message, its Builder and AckType, and so by every
   * descriptor-based lookup above.
   */
  private static final o0000_2.OooO0O0_2
    internal_static_com_belvinex_tim_proto_SendClientAck_descriptor = getDescriptor().OooOOoo().get(6);
  /**
   * Accessor table that internalGetFieldAccessorTable binds to SendClientAck and Builder on each
   * call.
   */
  private static final 
    o00O0OOO_2.OooOOO0_2  internal_static_com_belvinex_tim_proto_SendClientAck_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendClientAck_descriptor, new String[]{"AckType", "MsgId", "StartTime", "LastTime"});
}
