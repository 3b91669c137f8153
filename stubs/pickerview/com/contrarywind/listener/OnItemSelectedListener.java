package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's OnItemSelectedListener (not served by a registry).
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
