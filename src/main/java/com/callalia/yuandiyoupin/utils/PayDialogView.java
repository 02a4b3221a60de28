/*
 * Payment result dialog whose views are found once in the constructor. Each setter returns the
 * dialog, so calls chain, e.g. new PayDialogView(ctx).setText(msg).setOkListener(l).show().
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;

/**
 * Tells the payment's result: a text, an optional title under it, and 确定, which closes it and
 * runs the OK listener.
 */
public class PayDialogView extends Dialog {

    private final TextView tvText;
    private final TextView tvTitle;
    private OnOkListener okListener;

    public PayDialogView(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_pay);
        // Back presses and taps outside do not close it, so the user has to tap 确定.
        setCancelable(false);
        tvText = findViewById(R.id.tv_pay_text);
        tvTitle = findViewById(R.id.tv_pay_title);
        findViewById(R.id.tv_pay_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional; without one, 确定 only closes the dialog.
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
    }

    public PayDialogView setText(String text) {
        tvText.setText(text);
        return this;
    }

    public PayDialogView setTitle(String title) {
        tvTitle.setText(title);
        // The title view is made visible only here, so the title appears only after setTitle has
        // been called.
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public PayDialogView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }
}
