/*
 * Builds a title bar in code rather than from a layout. A padded 返回 label is pinned to the left
 * edge and finishes the hosting Activity when tapped. The android:text attribute is shown centred
 * at 17sp. The title is read once, from the attributes, while the constructor adds both children.
 */
package com.callalia.customeview.titleview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's title bar: 返回 on the left, which closes the screen, and the title (its
 * android:text) in the middle.
 */
public class ZQTitleView extends RelativeLayout {

    public ZQTitleView(Context context) {
        this(context, null);
    }

    public ZQTitleView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only the standard android:text attribute, so index 0 below is that single entry;
        // with the one-argument constructor the attribute set is null and the title is null.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        // Converts 12dp to pixels; e.g. at density 3.0 this is 36 px on each side of 返回.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a context that is not an Activity, such as the application context, the tap
                // does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        LayoutParams lpBack = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpBack.addRule(ALIGN_PARENT_LEFT);
        addView(back, lpBack);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        // A bare number here is taken as sp.
        tvTitle.setTextSize(17);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lpTitle);
    }
}
