/*
 * Reads a device identifier from TelephonyManager, choosing the call by platform level. From O on
 * it asks for the IMEI directly. Below O it finds the subscription id and, when it is usable, maps
 * it through SimSlotUtils to a SIM slot and reads that slot's id. getSubId uses the public call on
 * R and later and otherwise calls the hidden getSubId through reflection. The nested classes each
 * wrap one level-gated platform call.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.DoNotInline;

/**
 * 获取设备ID
 * 需要READ_PHONE_STATE权限
 */
public class DeviceIdUtils {

    public static Method deviceIdMethod;
    /**
     * Set by getSubId on first use and reused after that, so the reflective lookup happens once
     * per process.
     */
    public static Method subIdMethod;

    /**
     * 获取 DeviceId
     */
    @RequiresPermission(android.Manifest.permission.READ_PHONE_STATE)
    @Nullable
    @SuppressLint("MissingPermission")
    public static String getDeviceId(@NonNull TelephonyManager tm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ImeiApi26.getImei(tm);
        }
        // Reached only below O.
        int subId = getSubId(tm);
        // Integer.MAX_VALUE is getSubId's marker for a failed lookup. Either failure falls back to
        // the device id without a slot.
        if (subId == Integer.MAX_VALUE || subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return tm.getDeviceId();
        }
        // The subscription id is turned into a slot index, so the id read belongs to that
        // subscription's SIM slot.
        return DeviceIdWithSlotApi23.getDeviceId(
                tm,
                SimSlotUtils.getSlotIndex(subId)
        );
    }

    /**
     * 获取 subscriptionId
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static int getSubId(@NonNull TelephonyManager tm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On this path an invalid subscription id is returned as is, not mapped to
            // Integer.MAX_VALUE.
            return SubscriptionIdApi30.getSubscriptionId(tm);
        }
        try {
            if (subIdMethod == null) {
                subIdMethod = TelephonyManager.class.getDeclaredMethod("getSubId");
                subIdMethod.setAccessible(true);
            }
            // A null result or INVALID_SUBSCRIPTION_ID falls through to the MAX_VALUE marker, as
            // do the caught reflection failures.
            Integer value = (Integer) subIdMethod.invoke(tm);
            if (value != null && value != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                return value;
            }
        } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException ignored) {
        }
        return Integer.MAX_VALUE;
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static class SubscriptionIdApi30 {

        @DoNotInline
        public static int getSubscriptionId(TelephonyManager tm) {
            return tm.getSubscriptionId();
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static class ImeiApi26 {

        @RequiresPermission(android.Manifest.permission.READ_PHONE_STATE)
        @Nullable
        @DoNotInline
        @SuppressLint("MissingPermission")
        public static String getImei(TelephonyManager tm) {
            return tm.getImei();
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public static class DeviceIdWithSlotApi23 {

        @DoNotInline
        @RequiresPermission(android.Manifest.permission.READ_PHONE_STATE)
        @Nullable
        @SuppressLint("MissingPermission")
        public static String getDeviceId(TelephonyManager tm, int slotId) {
            return tm.getDeviceId(slotId);
        }
    }
}
