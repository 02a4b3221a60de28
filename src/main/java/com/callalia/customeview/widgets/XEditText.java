/*
 * Adds no behaviour of its own; both constructors pass straight to AppCompatEditText, for code or
 * XML inflation.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's input field.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
