/*
 * Stands in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: a
 * small replacement with only the members this app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a wheel for each field the builder's type asks for (year, month, day, hour,
 * minute, second), set to now, and cancel/confirm buttons; confirm reports the time set.
 */
public class TimePickerView {
    /**
     * These limits can't be changed here, because the builder offers no setRangDate. 1900 to 2100
     * is also the library's default year range.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private View clicked;

    public TimePickerView(final TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, "取消", false), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(context, "确定", true), new LinearLayout.LayoutParams(0, -2, 1));
        container.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            // The platform NumberPicker wraps from its last value back to its first by default,
            // while the library's wheels don't cycle unless asked to.
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(RANGES[i][0]);
            wheels[i].setMaxValue(RANGES[i][1]);
            wheels[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    wheels[2].setMaxValue(daysInMonth());
                    if (builder.timeSelectChangeListener != null) {
                        builder.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
            if (builder.type[i]) {
                row.addView(wheels[i]);
            }
        }
        wheels[2].setMaxValue(daysInMonth());
        container.addView(row);
        dialog = new Dialog(context);
        dialog.setContentView(container, new ViewGroup.LayoutParams(-1, -2));
    }

    private Button button(Context context, String text, final boolean confirm) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is told, whereas the library reports
                // the choice first and then dismisses.
                dialog.dismiss();
                if (confirm && builder.timeSelectListener != null) {
                    builder.timeSelectListener.onTimeSelect(getTime(), clicked);
                } else if (!confirm && builder.cancelListener != null) {
                    builder.cancelListener.onClick(v);
                }
            }
        });
        return button;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        return c.getTime();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The view holding the buttons and wheels, placed in the dialog's window. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Shows the picker; v is handed back with the chosen time. */
    public void show(View v) {
        clicked = v;
        dialog.show();
    }
}
