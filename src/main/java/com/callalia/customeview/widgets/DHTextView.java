package com.callalia.customeview.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text button of the goods page's bottom bar.
 */
public class DHTextView extends AppCompatTextView {

    public DHTextView(Context context) {
        super(context);
    }

    public DHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
