/*
 * A confirm dialog built from R.layout.dialog_zq_alert with the R.style.dialog theme. setText and
 * setOkListener return the dialog, so they can be chained before show(). One click handler serves
 * both buttons and tells them apart by view id.
 */
package com.callalia.customeview.zqdialog.alterview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;

/**
 * Asks to confirm: the message with 取消 and 确定. Both close it; 确定 then runs the OK listener.
 */
public class ZQAlertView extends Dialog implements View.OnClickListener {

    private final TextView tvText;
    private OnOkListener okListener;

    public ZQAlertView(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_zq_alert);
        tvText = findViewById(R.id.tv_zq_text);
        findViewById(R.id.tv_zq_cancel).setOnClickListener(this);
        findViewById(R.id.tv_zq_ok).setOnClickListener(this);
    }

    public ZQAlertView setText(String text) {
        tvText.setText(text);
        return this;
    }

    public ZQAlertView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on either button, even with no listener set; for 确定 the listener then
        // runs after dismiss().
        dismiss();
        if (v.getId() == R.id.tv_zq_ok && okListener != null) {
            okListener.onOk();
        }
    }
}
