/*
 * Stands in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: a
 * small replacement with only the members this app calls.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told each time a wheel of the picker moves. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
