/*
 * Holds SendBindUser, a protobuf message of twelve string fields numbered 1 to 12 (msgId through
 * language), together with its Builder. A Builder collects values and marks each one set in
 * bitField0_, and buildPartial0 copies only the marked fields into a new message. The message
 * writes its non-empty fields in number order in writeTo, and getSerializedSize predicts exactly
 * that many bytes. The static parseFrom and parseDelimitedFrom methods all hand the input to the
 * shared PARSER. Every string field keeps either a String or an o0Oo0oo_2 form and swaps to
 * whichever form was last requested.
 */
package com.belvinex.tim.proto;
import com.google.protobuf.o000000_2;
import com.google.protobuf.o00000_2;
import com.google.protobuf.o0000_2;
import com.google.protobuf.o00O0OOO_2;
import com.google.protobuf.o00OO_2;
import com.google.protobuf.o00_2;
import com.google.protobuf.o0OO000o_2;
import com.google.protobuf.o0Oo0oo_2;
import com.google.protobuf.oO00OOo0;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SendBodyProto {
    /**
     * Descriptor shared by every SendBindUser; Builder.getDescriptor returns it unchanged, and
     * hashCode mixes its hash into every message hash.
     */
    private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendBindUser_descriptor = getDescriptor().OooOOoo().get(1);
    /**
     * Accessor table shared by all instances; internalGetFieldAccessorTable binds it to the
     * SendBindUser and Builder classes on each call.
     */
    private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendBindUser_descriptor, new String[]{"MsgId", "AppId", "AppAccount", "ImUserId", "Token", "SsoCode", "ExpTime", "DeviceId", "DeviceName", "OsVersion", "PackageName", "Language"});

    public static final class SendBindUser extends o00O0OOO_2 implements SendBindUserOrBuilder {
        /**
         * Message with every field empty; getDefaultInstanceForType returns it, toBuilder treats
         * it specially, and the Builder clear methods read their reset values from it.
         */
        private static final SendBindUser DEFAULT_INSTANCE = new SendBindUser();

        private static final o0OO000o_2<SendBindUser> PARSER = new com.google.protobuf.OooO0OO_2<SendBindUser>() {
            @Override
            public SendBindUser parsePartialFrom(o000000_2 input, o00_2 extensionRegistry) throws o00OO_2 {
                Builder builder = DEFAULT_INSTANCE.toBuilder();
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
            // Otherwise converts the o0Oo0oo_2 form with o0O0O00 and stores the result, so later
            // calls skip the conversion. A field filled by parsing starts in the o0Oo0oo_2 form,
            // and its first String read converts it once.
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.appAccount_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getAppAccountBytes() {
            Object object = this.appAccount_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.appAccount_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getAppId() {
            Object object = this.appId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.appId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getAppIdBytes() {
            Object object = this.appId_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.appId_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getDeviceId() {
            Object object = this.deviceId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.deviceId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getDeviceIdBytes() {
            Object object = this.deviceId_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.deviceId_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getDeviceName() {
            Object object = this.deviceName_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.deviceName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getDeviceNameBytes() {
            Object object = this.deviceName_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.deviceName_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getExpTime() {
            Object object = this.expTime_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.expTime_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getExpTimeBytes() {
            Object object = this.expTime_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.expTime_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getImUserId() {
            Object object = this.imUserId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.imUserId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getImUserIdBytes() {
            Object object = this.imUserId_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.imUserId_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getLanguage() {
            Object object = this.language_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.language_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getLanguageBytes() {
            Object object = this.language_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.language_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getMsgId() {
            Object object = this.msgId_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.msgId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getMsgIdBytes() {
            Object object = this.msgId_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.msgId_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getOsVersion() {
            Object object = this.osVersion_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.osVersion_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getOsVersionBytes() {
            Object object = this.osVersion_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.osVersion_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getPackageName() {
            Object object = this.packageName_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.packageName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getPackageNameBytes() {
            Object object = this.packageName_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.packageName_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public o0OO000o_2<SendBindUser> getParserForType() {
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
            int computeStringSize = o00O0OOO_2.isStringEmpty(this.msgId_) ? 0 : 0 + o00O0OOO_2.computeStringSize(1, this.msgId_);
            // Each later check mirrors a check in writeTo, so the size always equals the bytes
            // actually written. A field added to one method must be added to the other with the
            // same number.
            if (!o00O0OOO_2.isStringEmpty(this.appId_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(2, this.appId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.appAccount_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(3, this.appAccount_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.imUserId_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(4, this.imUserId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.token_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(5, this.token_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.ssoCode_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(6, this.ssoCode_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.expTime_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(7, this.expTime_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.deviceId_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(8, this.deviceId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.deviceName_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(9, this.deviceName_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.osVersion_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(10, this.osVersion_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.packageName_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(11, this.packageName_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.language_)) {
                computeStringSize += o00O0OOO_2.computeStringSize(12, this.language_);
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
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.ssoCode_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getSsoCodeBytes() {
            Object object = this.ssoCode_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.ssoCode_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
        }

        @Override
        public String getToken() {
            Object object = this.token_;
            if (object instanceof String) {
                return (String) object;
            }
            String stringUtf8 = ((o0Oo0oo_2) object).o0O0O00();
            this.token_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public o0Oo0oo_2 getTokenBytes() {
            Object object = this.token_;
            if (object instanceof String) {
                o0Oo0oo_2 byteString = o0Oo0oo_2.Oooo00O((String) object);
                this.token_ = byteString;
                return byteString;
            }
            return (o0Oo0oo_2) object;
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
        public o00O0OOO_2.OooOOO0_2 internalGetFieldAccessorTable() {
            // Resolves the accessor table against both concrete classes on each call, and returns
            // whatever OooO0Oo gives back.
            return internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable.OooO0Oo(SendBindUser.class, Builder.class);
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
        public Object newInstance(o00O0OOO_2.OooOOO_2 unusedParameter) {
            // The parameter is ignored, and each call returns a fresh all-empty message.
            return new SendBindUser();
        }

        @Override
        public void writeTo(o00000_2 output) throws IOException {
            if (!o00O0OOO_2.isStringEmpty(this.msgId_)) {
                o00O0OOO_2.writeString(output, 1, this.msgId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.appId_)) {
                o00O0OOO_2.writeString(output, 2, this.appId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.appAccount_)) {
                o00O0OOO_2.writeString(output, 3, this.appAccount_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.imUserId_)) {
                o00O0OOO_2.writeString(output, 4, this.imUserId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.token_)) {
                o00O0OOO_2.writeString(output, 5, this.token_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.ssoCode_)) {
                o00O0OOO_2.writeString(output, 6, this.ssoCode_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.expTime_)) {
                o00O0OOO_2.writeString(output, 7, this.expTime_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.deviceId_)) {
                o00O0OOO_2.writeString(output, 8, this.deviceId_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.deviceName_)) {
                o00O0OOO_2.writeString(output, 9, this.deviceName_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.osVersion_)) {
                o00O0OOO_2.writeString(output, 10, this.osVersion_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.packageName_)) {
                o00O0OOO_2.writeString(output, 11, this.packageName_);
            }
            if (!o00O0OOO_2.isStringEmpty(this.language_)) {
                o00O0OOO_2.writeString(output, 12, this.language_);
            }
            // Unknown fields are written after every known field, matching the order used in
            // getSerializedSize.
            getUnknownFields().writeTo(output);
        }

        /**
         * Used when a Builder builds a message; the superclass constructor takes what it needs
         * from the builder.
         */
        private SendBindUser(o00O0OOO_2.OooO0O0_2<?> builder) {
            super(builder);
        }

        public static Builder newBuilder(SendBindUser sendBindUser) {
            // Starts from a fresh Builder, because the default instance's toBuilder skips merging,
            // and then merges the given message into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(sendBindUser);
        }

        public static SendBindUser parseFrom(ByteBuffer byteBuffer, o00_2 extensionRegistry) throws o00OO_2 {
            // Parse failures are reported as o00OO_2.
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static SendBindUser parseDelimitedFrom(InputStream inputStream, o00_2 extensionRegistry) throws IOException {
            // Reads one length-prefixed message from the stream, so several messages can be read
            // from one stream in turn.
            return o00O0OOO_2.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static SendBindUser parseFrom(o0Oo0oo_2 byteString) throws o00OO_2 {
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

        public static SendBindUser parseFrom(o0Oo0oo_2 byteString, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static SendBindUser parseFrom(byte[] bArr) throws o00OO_2 {
            return PARSER.parseFrom(bArr);
        }

        @Override
        public Builder newBuilderForType(o00O0OOO_2.OooO0OO_2 parent) {
            // The parent passed here is what the Builder's onChanged calls report to.
            return new Builder(parent);
        }

        public static SendBindUser parseFrom(byte[] bArr, o00_2 extensionRegistry) throws o00OO_2 {
            return PARSER.parseFrom(bArr, extensionRegistry);
        }

        public static SendBindUser parseFrom(InputStream inputStream) throws IOException {
            // Wraps the stream so that read failures surface as IOException.
            return o00O0OOO_2.parseWithIOException(PARSER, inputStream);
        }

        public static SendBindUser parseFrom(InputStream inputStream, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static SendBindUser parseFrom(o000000_2 input) throws IOException {
            // Parses from an already open o000000_2 input instead of raw bytes.
            return o00O0OOO_2.parseWithIOException(PARSER, input);
        }

        public static SendBindUser parseFrom(o000000_2 input, o00_2 extensionRegistry) throws IOException {
            return o00O0OOO_2.parseWithIOException(PARSER, input, extensionRegistry);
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
        public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder> implements SendBindUserOrBuilder {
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
            public static final o0000_2.OooO0O0_2 getDescriptor() {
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
        }
    }
}
