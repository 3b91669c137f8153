/*
 * Defines two protocol-buffer message types: SendPong, with a string msgId and a long timestamp,
 * and SendBindUser, with twelve string fields; each gets a Builder. A SendPong is made by
 * filling a Builder, whose bitField0_ records which fields were set, and then calling build or
 * buildPartial, which copies only the flagged fields into a new message. Parsing runs the other
 * way: PARSER makes an empty builder, lets Builder.mergeFrom read tags from the input, and returns
 * buildPartial. Both message classes read their descriptors from static fields of SendBodyProto,
 * and string fields hold either a String or its byte form, converted and cached by the getters.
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
 * Outer holder whose static descriptor fields are shared by both nested message classes; their
 * getDescriptor and internalGetFieldAccessorTable methods read these fields rather than keeping
 * their own.
 */
public final class SendBodyProto {
    private static final o0000_2.OooO0O0_2
            internal_static_com_belvinex_tim_proto_SendBindUser_descriptor = getDescriptor().OooOOoo().get(1);
    private static final o0000_2.OooO0O0_2
            internal_static_com_belvinex_tim_proto_SendPong_descriptor = getDescriptor().OooOOoo().get(2);
    /**
     * Shared by SendPong and its Builder; each call to internalGetFieldAccessorTable passes both
     * classes to OooO0Oo before returning the table.
     */
    private static final
    o00O0OOO_2.OooOOO0_2
            internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendPong_descriptor, new String[]{"MsgId", "Timestamp"});

    /**
     * Read-only view implemented by both SendPong and SendPong.Builder, so callers can read msgId
     * and timestamp from a finished message or from a builder still being filled.
     */
    public interface SendPongOrBuilder extends o0O00o00 {

        /**
         * @return The msgId.
         */
        String getMsgId();

        /**
         * @return The bytes for msgId.
         */
        o0Oo0oo_2
        getMsgIdBytes();

        /**
         * @return The timestamp.
         */
        long getTimestamp();
    }

    /**
     * Protobuf type {@code com.belvinex.tim.proto.SendPong}
     */
    public static final class SendPong extends o00O0OOO_2
            implements SendPongOrBuilder {
        /**
         * Shared empty message created in the static block; toBuilder, newBuilder and
         * Builder.mergeFrom compare against it by identity to skip copying.
         */
        private static final SendPong
                DEFAULT_INSTANCE;
        private static final o0OO000o_2<SendPong>
                PARSER = new com.google.protobuf.OooO0OO_2<SendPong>() {
            @Override
            public SendPong parsePartialFrom(
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws o00OO_2 {
                // newBuilder goes through DEFAULT_INSTANCE.toBuilder, which always yields a fresh
                // empty Builder, so each parse starts with no fields set.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    // Every failure path first calls buildPartial on the builder, so whatever
                    // fields were read before the error are passed to the exception before it is
                    // rethrown.
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    throw e.OooO00o().OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped in o00OO_2, so callers of parsePartialFrom
                    // see only that exception type.
                    throw new o00OO_2(e)
                            .OooOO0o(builder.buildPartial());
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
        private SendPong(o00O0OOO_2.OooO0O0_2<?> builder) {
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

        public static final o0000_2.OooO0O0_2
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
            return o00O0OOO_2
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendPong parseDelimitedFrom(
                InputStream input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendPong parseFrom(ByteBuffer data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendPong parseFrom(
                ByteBuffer data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendPong parseFrom(o0Oo0oo_2 data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendPong parseFrom(
                o0Oo0oo_2 data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendPong parseFrom(o000000_2 input)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input);
        }

        public static SendPong parseFrom(
                o000000_2 input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendPong parseFrom(InputStream input)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input);
        }

        public static SendPong parseFrom(
                InputStream input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendPong parseFrom(byte[] data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendPong parseFrom(
                byte[] data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static o0OO000o_2<SendPong> parser() {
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
            // The reverse conversion: a String is encoded once and the byte form is cached in
            // msgId_, so alternating calls to getMsgId and getMsgIdBytes keep converting back and
            // forth.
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

        @Override
        public o0OO000o_2<SendPong> getParserForType() {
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
                size += o00O0OOO_2.computeStringSize(1, msgId_);
            }
            if (timestamp_ != 0L) {
                size += o00000_2
                        .o0Oo0oo(2, timestamp_);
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
            hash = (53 * hash) + oo0O_2.OooOOoo(
                    getTimestamp());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public o00O0OOO_2.OooOOO0_2
        internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable
                    .OooO0Oo(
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
                o00O0OOO_2.OooO0OO_2 parent) {
            // The builder is tied to the given parent; the no-argument newBuilderForType above
            // returns an unparented one.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                o00O0OOO_2.OooOOO_2 unused) {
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
        public void writeTo(o00000_2 output)
                throws IOException {
            // Fields are written in field-number order and only when not default, matching
            // getSerializedSize; unknown fields go last so they survive a read-and-write round
            // trip.
            if (!isStringEmpty(msgId_)) {
                o00O0OOO_2.writeString(output, 1, msgId_);
            }
            if (timestamp_ != 0L) {
                output.OooOoo(2, timestamp_);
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
                o00O0OOO_2.OooO0O0_2<Builder>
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
                    o00O0OOO_2.OooO0OO_2 parent) {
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

            public static final o0000_2.OooO0O0_2
            getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_descriptor;
            }

            @Override
            public Builder addRepeatedField(
                    o0000_2.OooOO0O_2 field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SendPong build() {
                // Same as buildPartial plus the initialization check, which never fails here
                // because SendPong's isInitialized always returns true.
                SendPong result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.OooO00o_2.OooO00o_3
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
            public Object clone() throws CloneNotSupportedException {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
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
            public o0000_2.OooO0O0_2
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
             * @return The bytes for msgId.
             */
            @Override
            public o0Oo0oo_2
            getMsgIdBytes() {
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

            /**
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            @Override
            public o00O0OOO_2.OooOOO0_2
            internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendPong_fieldAccessorTable
                        .OooO0Oo(
                                SendPong.class,
                                Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(o0OoO00O_2 other) {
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
                    o000000_2 input,
                    o00_2 extensionRegistry)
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
                        int tag = input.OoooOoO();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The raw value is stored without decoding, and getMsgId decodes
                                // it on first use.
                                msgId_ = input.OoooOo0();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 16: {
                                timestamp_ = input.Oooo00o();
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
                } catch (o00OO_2 e) {
                    throw e.OooOOOO();
                } finally {
                    // Runs even when parsing fails, so the fields read before the error stay in
                    // the builder and its change is still reported.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final oO00Oo0 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(
                    o0000_2.OooOO0O_2 field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    o0000_2.OooOO0O_2 field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final oO00Oo0 unknownFields) {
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
                    o0Oo0oo_2 value) {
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
     * Protobuf type {@code com.belvinex.tim.proto.SendBindUser}
     */
    public static final class SendBindUser extends o00O0OOO_2
            implements SendBindUserOrBuilder {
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
        /**
         * Shared empty SendBindUser created in the static block and returned by
         * getDefaultInstance.
         */
        private static final SendBindUser
                DEFAULT_INSTANCE;
        private static final o0OO000o_2<SendBindUser>
                PARSER = new com.google.protobuf.OooO0OO_2<SendBindUser>() {
            @Override
            public SendBindUser parsePartialFrom(
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws o00OO_2 {
                // Same parsing pattern as SendPong's PARSER: an empty builder reads the input, and
                // every failure carries the partially built message.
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
        private static final long
                serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new SendBindUser();
        }

        /**
         * All twelve fields start as the empty string and, like SendPong.msgId_, may hold either a
         * String or its byte form.
         */
        private volatile Object msgId_ = "";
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
        private byte memoizedIsInitialized = -1;

        public static SendBindUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final o0000_2.OooO0O0_2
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
            return o00O0OOO_2
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendBindUser parseFrom(ByteBuffer data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static o0OO000o_2<SendBindUser> parser() {
            return PARSER;
        }

        private SendBindUser() {
        }

        private SendBindUser(o00O0OOO_2.OooO0O0_2<?> builder) {
            super(builder);
        }

        /**
         * The default instance has nothing to copy, so a bare Builder is returned for it.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable form of the message; bit 2^(n-1) of bitField0_ marks field n as set.
         */
        public static final class Builder extends
                o00O0OOO_2.OooO0O0_2<Builder>
                implements SendBindUserOrBuilder {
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

            private Builder() {
            }

            @Override
            public SendBindUser buildPartial() {
                SendBindUser result = new SendBindUser(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            // Copies only the fields whose bits are set.
            private void buildPartial0(SendBindUser result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    result.msgId_ = msgId_;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.appId_ = appId_;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.appAccount_ = appAccount_;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.imUserId_ = imUserId_;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.token_ = token_;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.ssoCode_ = ssoCode_;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.expTime_ = expTime_;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.deviceId_ = deviceId_;
                }
                if ((from_bitField0_ & 256) != 0) {
                    result.deviceName_ = deviceName_;
                }
                if ((from_bitField0_ & 512) != 0) {
                    result.osVersion_ = osVersion_;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    result.packageName_ = packageName_;
                }
                if ((from_bitField0_ & 2048) != 0) {
                    result.language_ = language_;
                }
            }
        }

        /**
         * The twelve text getters decode a byte-form value once and store the String back, as
         * SendPong.getMsgId does.
         */
        @Override
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            msgId_ = s;
            return s;
        }

        @Override
        public String getAppId() {
            Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            appId_ = s;
            return s;
        }

        @Override
        public String getAppAccount() {
            Object ref = appAccount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            appAccount_ = s;
            return s;
        }

        @Override
        public String getImUserId() {
            Object ref = imUserId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            imUserId_ = s;
            return s;
        }

        @Override
        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            token_ = s;
            return s;
        }

        @Override
        public String getSsoCode() {
            Object ref = ssoCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            ssoCode_ = s;
            return s;
        }

        @Override
        public String getExpTime() {
            Object ref = expTime_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            expTime_ = s;
            return s;
        }

        @Override
        public String getDeviceId() {
            Object ref = deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            deviceId_ = s;
            return s;
        }

        @Override
        public String getDeviceName() {
            Object ref = deviceName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            deviceName_ = s;
            return s;
        }

        @Override
        public String getOsVersion() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            osVersion_ = s;
            return s;
        }

        @Override
        public String getPackageName() {
            Object ref = packageName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            packageName_ = s;
            return s;
        }

        @Override
        public String getLanguage() {
            Object ref = language_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((o0Oo0oo_2) ref).o0O0O00();
            language_ = s;
            return s;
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
}
