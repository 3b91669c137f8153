/*
 * Holds a created payment order: order number, pay payload, platform and code, product and price.
 * Its flags choose how the payment is launched (client callback, QR code, deeplink, web launch or
 * WebView load) and which payment app installs to check. It implements Parcelable so the order can
 * be handed to another component.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrderModel implements Parcelable {

    public String orderSn;
    public String payInfo;
    public String payPlatform;
    public String payCode;
    public String deeplinkPrefix;
    public String productName;
    public int payType;
    public double price;
    public boolean isClientCallback;
    public boolean isQrcode;
    public boolean isDeeplinkPay;
    public boolean isWebLaunchPay;
    public boolean isWebViewLoadPay;
    public boolean isCheckAlipayInstall;
    public boolean isCheckWechatInstall;

    public PayOrderModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then an int, a double and
     * seven flags; any mismatch shifts every field after it.
     */
    public PayOrderModel(Parcel parcel) {
        this.orderSn = parcel.readString();
        this.payInfo = parcel.readString();
        this.payPlatform = parcel.readString();
        this.payCode = parcel.readString();
        this.deeplinkPrefix = parcel.readString();
        this.productName = parcel.readString();
        this.payType = parcel.readInt();
        this.price = parcel.readDouble();
        // Each flag is read as a single byte, and any nonzero value counts as true, mirroring the
        // 1 or 0 that writeToParcel writes.
        this.isClientCallback = parcel.readByte() != 0;
        this.isQrcode = parcel.readByte() != 0;
        this.isDeeplinkPay = parcel.readByte() != 0;
        this.isWebLaunchPay = parcel.readByte() != 0;
        this.isWebViewLoadPay = parcel.readByte() != 0;
        this.isCheckAlipayInstall = parcel.readByte() != 0;
        this.isCheckWechatInstall = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; null strings such as deeplinkPrefix are written as null and come back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderSn);
        dest.writeString(payInfo);
        dest.writeString(payPlatform);
        dest.writeString(payCode);
        dest.writeString(deeplinkPrefix);
        dest.writeString(productName);
        dest.writeInt(payType);
        dest.writeDouble(price);
        // Each boolean becomes one byte, 1 for true and 0 for false; for example, isQrcode true
        // with all others false writes the bytes 0,1,0,0,0,0,0.
        dest.writeByte((byte) (isClientCallback ? 1 : 0));
        dest.writeByte((byte) (isQrcode ? 1 : 0));
        dest.writeByte((byte) (isDeeplinkPay ? 1 : 0));
        dest.writeByte((byte) (isWebLaunchPay ? 1 : 0));
        dest.writeByte((byte) (isWebViewLoadPay ? 1 : 0));
        dest.writeByte((byte) (isCheckAlipayInstall ? 1 : 0));
        dest.writeByte((byte) (isCheckWechatInstall ? 1 : 0));
    }

    public static final Creator<PayOrderModel> CREATOR = new Creator<PayOrderModel>() {
        @Override
        public PayOrderModel createFromParcel(Parcel source) {
            return new PayOrderModel(source);
        }

        @Override
        public PayOrderModel[] newArray(int size) {
            return new PayOrderModel[size];
        }
    };
}
