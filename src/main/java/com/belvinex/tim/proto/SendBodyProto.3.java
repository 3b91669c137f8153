/*
 * Defines two message types for sending. SendCommand carries three string fields: msg id, command
 * and content. SendGroupMessage carries four strings plus a long timestamp and an int source. A
 * built message never changes: callers fill a Builder, whose bitField0_ records which fields were
 * set, and build() or buildPartial() copies those fields into a new message. Incoming bytes go
 * through PARSER, which runs a fresh Builder's stream mergeFrom and returns a partial message;
 * outgoing bytes come from writeTo, which skips empty strings. Each string field holds either a
 * String or its o0Oo0oo_2 byte form and is converted lazily, then cached, when the other form is
 * asked for.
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
 * Outer holder whose static descriptor and accessor table are shared by SendCommand and its
 * Builder.
 */
public final class SendBodyProto {
    /**
     * Returned by both SendCommand.getDescriptor and Builder.getDescriptorForType, so a message
     * and its builder always report the same type.
     */
    private static final o0000_2.OooO0O0_2
            internal_static_com_belvinex_tim_proto_SendCommand_descriptor = getDescriptor().OooOOoo().get(5);
    /**
     * Table that internalGetFieldAccessorTable passes SendCommand.class and Builder.class to,
     * through OooO0Oo, on every call.
     */
    private static final o00O0OOO_2.OooOOO0_2
            internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendCommand_descriptor, new String[]{"MsgId", "Command", "Content"});


    /**
     * Message with three string fields numbered 1 to 3; instances come from the Builder, from
     * PARSER, or from the shared DEFAULT_INSTANCE.
     */
    public static final class SendCommand
            extends o00O0OOO_2
            implements SendCommandOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial; the field initializers leave all three strings empty, and
         * buildPartial0 then overwrites only the fields whose bits the builder set.
         */
        private SendCommand(o00O0OOO_2.OooO0O0_2<?> builder) {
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
                o00O0OOO_2.OooOOO_2 unused) {
            return new SendCommand();
        }



        /**
         * writeTo, getSerializedSize and hashCode use the numbers 1, 2 and 3 for msgId_, command_
         * and content_.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;


        /**
         * Holds either a String or its o0Oo0oo_2 byte form; the getters replace it with whichever
         * form was last asked for, and volatile makes the replaced value visible to other threads
         * reading the same message.
         */
        private volatile Object msgId_ = "";

        /**
         * If the field holds the byte form, this converts it with o0O0O00 and stores the String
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
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
                msgId_ = s;
                return s;
            }
        }

        /**
         * Mirror of getMsgId: a stored String is encoded with o0Oo0oo_2.Oooo00O and the encoded
         * value replaces it. Calls that alternate between getMsgId and getMsgIdBytes therefore
         * convert back and forth each time.
         */
        @Override
        public o0Oo0oo_2
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
                msgId_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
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
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
                command_ = s;
                return s;
            }
        }

        @Override
        public o0Oo0oo_2
        getCommandBytes() {
            Object ref = command_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
                command_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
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
                o0Oo0oo_2 bs =
                        (o0Oo0oo_2) ref;
                String s = bs.o0O0O00();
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
        public o0Oo0oo_2
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
                content_ = b;
                return b;
            } else {
                return (o0Oo0oo_2) ref;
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
        public void writeTo(o00000_2 output)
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
        public static final o0000_2.OooO0O0_2
        getDescriptor() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_descriptor;
        }

        /**
         * Passes SendCommand.class and Builder.class to the shared table's OooO0Oo on each call
         * and returns the result.
         */
        @Override
        public o00O0OOO_2.OooOOO0_2
        internalGetFieldAccessorTable() {
            return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable
                    .OooO0Oo(
                            SendCommand.class,
                            Builder.class);
        }

        /**
         * The ByteBuffer, o0Oo0oo_2 and byte[] overloads call PARSER directly and report bad input
         * as o00OO_2; the forms that take extensionRegistry pass the registry through.
         */
        public static SendCommand parseFrom(
                ByteBuffer data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendCommand parseFrom(
                ByteBuffer data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendCommand parseFrom(
                o0Oo0oo_2 data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendCommand parseFrom(
                o0Oo0oo_2 data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendCommand parseFrom(byte[] data)
                throws o00OO_2 {
            return PARSER.parseFrom(data);
        }

        public static SendCommand parseFrom(
                byte[] data,
                o00_2 extensionRegistry)
                throws o00OO_2 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, so read failures surface as
         * IOException as well as parse errors.
         */
        public static SendCommand parseFrom(InputStream input)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input);
        }

        public static SendCommand parseFrom(
                InputStream input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-delimited message, so several messages can be read back to back from
         * the same stream.
         */
        public static SendCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            return o00O0OOO_2
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SendCommand parseDelimitedFrom(
                InputStream input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, input,
                    extensionRegistry);
        }

        /**
         * Same as the InputStream overload, but for an o000000_2 reader.
         */
        public static SendCommand parseFrom(
                o000000_2 input)
                throws IOException {
            return o00O0OOO_2
                    .parseWithIOException(PARSER, input);
        }

        public static SendCommand parseFrom(
                o000000_2 input,
                o00_2 extensionRegistry)
                throws IOException {
            return o00O0OOO_2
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
                o00O0OOO_2.OooO0OO_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder. In bitField0_, bit 0x1 marks msgId_ as set, 0x2 marks command_ and 0x4
         * marks content_, and only marked fields are copied into the built message.
         */
        public static final class Builder extends
                o00O0OOO_2.OooO0O0_2<Builder>
                implements SendCommandOrBuilder {
            public static final o0000_2.OooO0O0_2
            getDescriptor() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_descriptor;
            }

            @Override
            public o00O0OOO_2.OooOOO0_2
            internalGetFieldAccessorTable() {
                return SendBodyProto.internal_static_com_belvinex_tim_proto_SendCommand_fieldAccessorTable
                        .OooO0Oo(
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
                    o00O0OOO_2.OooO0OO_2 parent) {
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
            public o0000_2.OooO0O0_2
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
                    throw com.google.protobuf.OooO00o_2.OooO00o_3.newUninitializedMessageException(result);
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
             * Delegates to clone_2, which returns the base class copy typed as Builder.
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
             * This override and the ones after it only narrow the return type to Builder; the work
             * is done by the base class.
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

            @Override
            public final Builder setUnknownFields(
                    oO00Oo0 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    oO00Oo0 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * A SendCommand argument takes the field-by-field merge below; any other message type
             * is merged by the base class.
             */
            @Override
            public Builder mergeFrom(o0OoO00O_2 other) {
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
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.OoooOoO();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Stores the raw value read by OoooOo0 and marks bit 0x1; it
                                // becomes a String only if a getter later asks for one.
                                msgId_ = input.OoooOo0();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                command_ = input.OoooOo0();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                content_ = input.OoooOo0();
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
                } catch (o00OO_2 e) {
                    // Rethrows the caught o00OO_2 after calling OooOOOO on it; fields already read
                    // stay in the builder.
                    throw e.OooOOOO();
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
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public o0Oo0oo_2
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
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
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                com.google.protobuf.OooO0O0_2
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
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
                    command_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

          public o0Oo0oo_2
            getCommandBytes() {
                Object ref = command_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
                    command_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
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
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                com.google.protobuf.OooO0O0_2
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
                    o0Oo0oo_2 bs =
                            (o0Oo0oo_2) ref;
                    String s = bs.o0O0O00();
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
            public o0Oo0oo_2
            getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (o0Oo0oo_2) ref;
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
                    o0Oo0oo_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                com.google.protobuf.OooO0O0_2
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
        private static final o0OO000o_2<SendCommand>
                PARSER = new com.google.protobuf.OooO0OO_2<SendCommand>() {
            // Fills a fresh builder from the stream and returns buildPartial without the
            // initialization check. On any failure it throws an o00OO_2 carrying the partial
            // message built so far through OooOO0o. Parse errors get this directly, oO00OOo0 gets
            // it after OooO00o is called on it, and other IOExceptions are wrapped first.
            @Override
            public SendCommand parsePartialFrom(
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws o00OO_2 {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    throw e.OooO00o()
                            .OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    throw new o00OO_2(e)
                            .OooOO0o(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static o0OO000o_2<SendCommand> parser() {
            return PARSER;
        }

        @Override
        public o0OO000o_2<SendCommand> getParserForType() {
            return PARSER;
        }

        @Override
        public SendCommand getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by SendCommand and its Builder, so code can read the fields from
     * either one.
     */
    public interface SendCommandOrBuilder extends
            o0O00o00 {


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
        o0Oo0oo_2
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
        o0Oo0oo_2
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
        o0Oo0oo_2
        getContentBytes();
    }

    /**
     * Read-only view for SendGroupMessage: four string fields, each with String and byte
     * accessors, plus a long timestamp and an int source.
     */
    public interface SendGroupMessageOrBuilder extends
            o0O00o00 {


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
        o0Oo0oo_2
        getMsgIdBytes();

        /**
         * <code>string from_account = 2;</code>
         *
         * @return The fromAccount.
         */
        String getFromAccount();

        /**
         * <code>string from_account = 2;</code>
         *
         * @return The bytes for fromAccount.
         */
        o0Oo0oo_2
        getFromAccountBytes();

        /**
         * <code>string group_id = 3;</code>
         *
         * @return The groupId.
         */
        String getGroupId();

        /**
         * <code>string group_id = 3;</code>
         *
         * @return The bytes for groupId.
         */
        o0Oo0oo_2
        getGroupIdBytes();

        /**
         * <code>string payload = 4;</code>
         *
         * @return The payload.
         */
        String getPayload();

        /**
         * <code>string payload = 4;</code>
         *
         * @return The bytes for payload.
         */
        o0Oo0oo_2
        getPayloadBytes();

        /**
         * @return The timestamp.
         */
        long getTimestamp();

        /**
         * @return The fromSource.
         */
        int getFromSource();
    }

    /**
     * Message with four string fields (1 to 4), a long timestamp (5) and an int fromSource (6);
     * every field starts at its empty or zero value.
     */
    public static final class SendGroupMessage
            extends o00O0OOO_2
            implements SendGroupMessageOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int MSG_ID_FIELD_NUMBER = 1;


        /**
         * Same String-or-bytes storage as SendCommand's msgId_.
         */
        private volatile Object msgId_ = "";

        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;


        private volatile Object fromAccount_ = "";

        public static final int GROUP_ID_FIELD_NUMBER = 3;


        private volatile Object groupId_ = "";

        public static final int PAYLOAD_FIELD_NUMBER = 4;


        private volatile Object payload_ = "";

        public static final int TIMESTAMP_FIELD_NUMBER = 5;

        /**
         * Field 5, starting at 0.
         */
        private long timestamp_ = 0L;

        public static final int FROMSOURCE_FIELD_NUMBER = 6;

        /**
         * Field 6, starting at 0.
         */
        private int fromSource_ = 0;

        /**
         * Same isInitialized cache as in SendCommand, where -1 means not yet checked.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Shared empty instance, created once when the class initializes.
         */
        private static final SendGroupMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SendGroupMessage();
        }

        /**
         * Same parse flow as SendCommand's PARSER: fill a new builder from the stream, return
         * buildPartial, and attach the partial message to any parse error.
         */
        private static final o0OO000o_2<SendGroupMessage>
                PARSER = new com.google.protobuf.OooO0OO_2<SendGroupMessage>() {
            @Override
            public SendGroupMessage parsePartialFrom(
                    o000000_2 input,
                    o00_2 extensionRegistry)
                    throws o00OO_2 {
                Builder builder = SendGroupMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (o00OO_2 e) {
                    throw e.OooOO0o(builder.buildPartial());
                } catch (oO00OOo0 e) {
                    throw e.OooO00o()
                            .OooOO0o(builder.buildPartial());
                } catch (IOException e) {
                    throw new o00OO_2(e)
                            .OooOO0o(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

    }
}
