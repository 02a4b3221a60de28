/*
 * Bottom sheet whose rows a subclass fills through setRows and handles by overriding onRow. The
 * constructor builds the frame once, so setRows can run again to swap the rows.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;

import java.util.List;

/**
 * A titled list at the bottom of the screen, closed by 关闭.
 */
public class ListDialog extends Dialog {

    protected final LinearLayout llContent;

    public ListDialog(Context context, String title) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_list);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width, with the height taken from the content, so the sheet sits on the bottom edge
        // and is as tall as its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_list_title)).setText(title);
        llContent = findViewById(R.id.ll_list_content);
        findViewById(R.id.tv_list_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Puts the texts in as rows. A tap on a row closes the list and tells onRow its index.
     */
    protected void setRows(List<String> texts) {
        // Clears the earlier rows, so a second call replaces them instead of appending.
        llContent.removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_dialog_list, llContent, false);
            row.setText(texts.get(i));
            // Each listener keeps its own copy of the index, e.g. the third row always reports 2.
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is already dismissed when onRow runs.
                    dismiss();
                    onRow(position);
                }
            });
            llContent.addView(row);
        }
    }

    /**
     * Empty by default; a tap on a row still closes the list.
     */
    protected void onRow(int position) {
    }
}
