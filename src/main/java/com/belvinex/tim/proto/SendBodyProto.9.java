/*
 * Defines a message with twelve text fields and a builder that collects their values before
 * producing a SendBindUser. The builder fills each field in one of three ways: typed setters,
 * mergeFrom from another SendBindUser, or parsing tagged records from an o000000_2 stream. Every
 * path stores the value and sets that field's bit in bitField0_. buildPartial hands the builder to
 * the message constructor and runs buildPartial0 only when some bit is set. The static descriptor
 * and accessor table are shared by all builders and back the reflective members.
 */
package com.belvinex.tim.proto;
import com.google.protobuf.o000000_2;
import com.google.protobuf.o0000_2;
import com.google.protobuf.o00O0OOO_2;
import com.google.protobuf.o00OO_2;
import com.google.protobuf.o00_2;
import com.google.protobuf.o0Oo0oo_2;
import com.google.protobuf.o0OoO00O_2;
import com.google.protobuf.oO00Oo0;

import java.io.IOException;

/**
 * Holder class with no instance members of its own; it exists to own the static metadata and the
 * nested message type.
 */
public final class SendBodyProto {
  /**
   * Returned unchanged by every Builder's getDescriptorForType, so all builders of this message
   * share one descriptor object.
   */
  private static final o0000_2.OooO0O0_2 internal_static_com_belvinex_tim_proto_SendBindUser_descriptor = getDescriptor().OooOOoo().get(1);
  /**
   * Read by Builder.internalGetFieldAccessorTable, which passes it the message and builder classes
   * on each call.
   */
  private static final o00O0OOO_2.OooOOO0_2 internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable = new o00O0OOO_2.OooOOO0_2(internal_static_com_belvinex_tim_proto_SendBindUser_descriptor, new String[]{"MsgId", "AppId", "AppAccount", "ImUserId", "Token", "SsoCode", "ExpTime", "DeviceId", "DeviceName", "OsVersion", "PackageName", "Language"});

  /**
   * Message with twelve string fields numbered 1 to 12 on the wire, in the order msgId, appId,
   * appAccount, imUserId, token, ssoCode, expTime, deviceId, deviceName, osVersion, packageName,
   * language.
   */
  public static final class SendBindUser extends o00O0OOO_2 implements SendBindUserOrBuilder {
    /**
     * Each of these fields holds either a String or an o0Oo0oo_2, starting as the empty string;
     * Builder.mergeFrom copies these raw references without converting them.
     */
    private volatile Object appAccount_ = "";
    private volatile Object appId_ = "";
    private volatile Object deviceId_ = "";
    private volatile Object deviceName_ = "";
    private volatile Object expTime_ = "";
    private volatile Object imUserId_ = "";
    private volatile Object language_ = "";
    private volatile Object msgId_ = "";
    private volatile Object osVersion_ = "";
    private volatile Object packageName_ = "";
    private volatile Object ssoCode_ = "";
    private volatile Object token_ = "";

    /**
     * Used by Builder.buildPartial; the superclass constructor takes what it needs from the
     * builder.
     */
    private SendBindUser(o00O0OOO_2.OooO0O0_2<?> builder) {
      super(builder);
    }

    /**
     * access$2500 to access$3600 reject bytes that are not valid UTF-8; the Builder's byte
     * setters call them before storing a value.
     */
    public static void access$2500(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$2600(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$2700(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$2800(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$2900(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3000(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3100(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3200(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3300(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3400(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3500(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    public static void access$3600(o0Oo0oo_2 value) throws IllegalArgumentException {
      com.google.protobuf.OooO0O0_2.checkByteStringIsUtf8(value);
    }

    /**
     * Mutable, single-owner builder; its fields are plain (not volatile) and the getters write
     * back converted values, so one instance must not be shared across threads.
     */
    public static final class Builder extends o00O0OOO_2.OooO0O0_2<Builder> implements SendBindUserOrBuilder {
      /**
       * One bit per field, where field number n uses bit value 2^(n-1): msgId is 1, token (field
       * 5) is 16, language (field 12) is 2048. A bit records that the field was set, merged or
       * parsed, even if the stored value is the empty string.
       */
      private int bitField0_;
      /**
       * Like the message fields, each holds either a String or an o0Oo0oo_2 and flips between the
       * two as the String and Bytes getters are called.
       */
      private Object appAccount_ = "";
      private Object appId_ = "";
      private Object deviceId_ = "";
      private Object deviceName_ = "";
      private Object expTime_ = "";
      private Object imUserId_ = "";
      private Object language_ = "";
      private Object msgId_ = "";
      private Object osVersion_ = "";
      private Object packageName_ = "";
      private Object ssoCode_ = "";
      private Object token_ = "";

      /**
       * Returns the text form. When the field holds an o0Oo0oo_2, it converts it with o0O0O00 and
       * stores the String back in place of the bytes, so the next call skips the conversion.
       */
      @Override
      public String getAppAccount() {
        Object ref = this.appAccount_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.appAccount_ = s;
          return s;
        }
        return (String) ref;
      }

      /**
       * Reverse of getAppAccount: a stored String is turned into an o0Oo0oo_2 through Oooo00O and
       * cached in its place. Calls that alternate with getAppAccount therefore convert on every
       * call.
       */
      @Override
      public o0Oo0oo_2 getAppAccountBytes() {
        Object ref = this.appAccount_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.appAccount_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      /**
       * Same caching scheme as getAppAccount. The field keeps whichever form was requested last,
       * so the stored type depends on call history, not on how the value was set.
       */
      @Override
      public String getAppId() {
        Object ref = this.appId_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.appId_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getAppIdBytes() {
        Object ref = this.appId_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.appId_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      /**
       * Converts and caches a byte-form deviceId as a String. An empty byte value yields an empty
       * String rather than null.
       */
      @Override
      public String getDeviceId() {
        Object ref = this.deviceId_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.deviceId_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getDeviceIdBytes() {
        Object ref = this.deviceId_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.deviceId_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      @Override
      public String getDeviceName() {
        Object ref = this.deviceName_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.deviceName_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getDeviceNameBytes() {
        Object ref = this.deviceName_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.deviceName_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      /**
       * Text getter for field 7; a value parsed by mergeFrom arrives in byte form and is converted
       * here on first read.
       */
      @Override
      public String getExpTime() {
        Object ref = this.expTime_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.expTime_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getExpTimeBytes() {
        Object ref = this.expTime_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.expTime_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      @Override
      public String getImUserId() {
        Object ref = this.imUserId_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.imUserId_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getImUserIdBytes() {
        Object ref = this.imUserId_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.imUserId_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      @Override
      public String getLanguage() {
        Object ref = this.language_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.language_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getLanguageBytes() {
        Object ref = this.language_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.language_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      /**
       * msgId is field 1 and bit 1. Like the other getters, it converts on demand and overwrites
       * the stored form with the converted one.
       */
      @Override
      public String getMsgId() {
        Object ref = this.msgId_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.msgId_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getMsgIdBytes() {
        Object ref = this.msgId_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.msgId_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      @Override
      public String getOsVersion() {
        Object ref = this.osVersion_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.osVersion_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getOsVersionBytes() {
        Object ref = this.osVersion_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.osVersion_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      @Override
      public String getPackageName() {
        Object ref = this.packageName_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.packageName_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getPackageNameBytes() {
        Object ref = this.packageName_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.packageName_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      @Override
      public String getSsoCode() {
        Object ref = this.ssoCode_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.ssoCode_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getSsoCodeBytes() {
        Object ref = this.ssoCode_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.ssoCode_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      /**
       * Text getter for field 5; it caches its conversion exactly like the other eleven pairs.
       */
      @Override
      public String getToken() {
        Object ref = this.token_;
        if (!(ref instanceof String)) {
          String s = ((o0Oo0oo_2) ref).o0O0O00();
          this.token_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public o0Oo0oo_2 getTokenBytes() {
        Object ref = this.token_;
        if (ref instanceof String) {
          o0Oo0oo_2 b = o0Oo0oo_2.Oooo00O((String) ref);
          this.token_ = b;
          return b;
        }
        return (o0Oo0oo_2) ref;
      }

      /**
       * Supplies the reflective accessor table used by the generic setField, clearField and
       * similar members inherited from the superclass.
       */
      @Override
      public o00O0OOO_2.OooOOO0_2 internalGetFieldAccessorTable() {
        return SendBodyProto.internal_static_com_belvinex_tim_proto_SendBindUser_fieldAccessorTable.OooO0Oo(SendBindUser.class, Builder.class);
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
       * Byte-form setter. After the null check, the value is handed to SendBindUser.access$2700
       * before it is stored. The stored form stays o0Oo0oo_2 until getAppAccount is called.
       */
      public Builder setAppAccountBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$2700(value);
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

      public Builder setAppIdBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$2600(value);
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

      public Builder setDeviceIdBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3200(value);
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

      public Builder setDeviceNameBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3300(value);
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

      public Builder setExpTimeBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3100(value);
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

      public Builder setImUserIdBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$2800(value);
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

      public Builder setLanguageBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3600(value);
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

      public Builder setMsgIdBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$2500(value);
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

      public Builder setOsVersionBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3400(value);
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

      public Builder setPackageNameBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3500(value);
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

      public Builder setSsoCodeBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$3000(value);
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

      public Builder setTokenBytes(o0Oo0oo_2 value) {
        value.getClass();
        SendBindUser.access$2900(value);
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
      private Builder(o00O0OOO_2.OooO0OO_2 parent) {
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
      public o0000_2.OooO0O0_2 getDescriptorForType() {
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
        throw com.google.protobuf.OooO00o_2.OooO00o_3.newUninitializedMessageException(result);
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
       * Object.clone delegates to clone_2, which returns the superclass copy typed as Builder.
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
       * These overrides only narrow the return type to Builder; all work is done by the
       * superclass.
       */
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

      /**
       * Generic merge: a SendBindUser goes to the typed overload below, and any other message type
       * falls back to the superclass merge.
       */
      @Override
      public Builder mergeFrom(o0OoO00O_2 other) {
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
      public Builder mergeFrom(o000000_2 input, o00_2 extensionRegistry) throws IOException {
        // A null extensionRegistry throws NullPointerException here, before any input is read.
        extensionRegistry.getClass();
        boolean done = false;
        while (!done) {
          try {
            try {
              // Each known tag is the field number times 8 plus 2: 10 is field 1, 50 is field 6,
              // and 98 is 12*8+2, field 12.
              int tag = input.OoooOoO();
              switch (tag) {
                // A tag of 0 ends the loop without storing anything.
                case 0:
                  done = true;
                  break;
                // Each string is stored in the byte form returned by OoooOo0 and is converted only
                // when its String getter is called.
                case 10:
                  this.msgId_ = input.OoooOo0();
                  this.bitField0_ |= 1;
                  break;
                case 18:
                  this.appId_ = input.OoooOo0();
                  this.bitField0_ |= 2;
                  break;
                case 26:
                  this.appAccount_ = input.OoooOo0();
                  this.bitField0_ |= 4;
                  break;
                case 34:
                  this.imUserId_ = input.OoooOo0();
                  this.bitField0_ |= 8;
                  break;
                case 42:
                  this.token_ = input.OoooOo0();
                  this.bitField0_ |= 16;
                  break;
                case 50:
                  this.ssoCode_ = input.OoooOo0();
                  this.bitField0_ |= 32;
                  break;
                case 58:
                  this.expTime_ = input.OoooOo0();
                  this.bitField0_ |= 64;
                  break;
                case 66:
                  this.deviceId_ = input.OoooOo0();
                  this.bitField0_ |= 128;
                  break;
                case 74:
                  this.deviceName_ = input.OoooOo0();
                  this.bitField0_ |= 256;
                  break;
                case 82:
                  this.osVersion_ = input.OoooOo0();
                  this.bitField0_ |= 512;
                  break;
                case 90:
                  this.packageName_ = input.OoooOo0();
                  this.bitField0_ |= 1024;
                  break;
                case 98:
                  this.language_ = input.OoooOo0();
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
            } catch (o00OO_2 e) {
              // Exceptions of type o00OO_2 are not rethrown as-is; the exception returned by its
              // OooOOOO method is thrown instead.
              throw e.OooOOOO();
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
    }
  }
}
