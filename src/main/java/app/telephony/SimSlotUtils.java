/*
 * Maps a subscription id to its SIM slot index without needing a permission. Q and later use the
 * public SubscriptionManager.getSlotIndex. Older levels call a hidden static method through
 * reflection, named getSlotIndex from O and getSlotId before. That method is cached in slotMethod
 * after the first lookup.
 */
package app.telephony;

import android.os.Build;
import android.telephony.SubscriptionManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.DoNotInline;

/**
 * 获取卡槽索引
 * 不需要权限
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class SimSlotUtils {

    /**
     * Chosen by the platform level at first use and reused by later calls.
     */
    public static Method slotMethod;

    /**
     * 兼容SDK29和SDK29以下的 sim orderIndex
     */
    public static int getSlotIndex(int subId) {
        // An invalid subscription id returns the invalid slot index at once, before any platform
        // or reflective call.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return SlotIndexApi29.getSlotIndex(subId);
        }
        // Stays the invalid slot index when the method is missing, inaccessible, throws or returns
        // null.
        int slotId = SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        try {
            if (slotMethod == null) {
                slotMethod = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? SubscriptionManager.class.getDeclaredMethod("getSlotIndex", int.class)
                        : SubscriptionManager.class.getDeclaredMethod("getSlotId", int.class);
                slotMethod.setAccessible(true);
            }
            // The hidden method is static, so invoke gets a null receiver.
            Integer value = (Integer) slotMethod.invoke(null, subId);
            if (value != null) {
                slotId = value;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
        return slotId;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static class SlotIndexApi29 {

        @DoNotInline
        public static int getSlotIndex(int subId) {
            return SubscriptionManager.getSlotIndex(subId);
        }
    }
}
