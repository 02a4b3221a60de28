/*
 * Stands in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: a
 * small replacement with only the members this app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the time chosen when the picker's confirm button is pressed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
