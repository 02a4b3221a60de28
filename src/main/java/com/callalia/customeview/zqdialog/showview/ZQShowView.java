/*
 * A one-button message dialog from R.layout.dialog_zq_show, configured with the chained setText
 * and setOkListener before show(). setCancelable(false) blocks the back key and outside taps, so
 * 确定 is the only way the user can close it.
 */
package com.callalia.customeview.zqdialog.showview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;

/**
 * Tells a message: the text and one 确定 button, which closes it and runs the OK listener.
 */
public class ZQShowView extends Dialog {

    private final TextView tvText;
    private OnOkListener okListener;

    public ZQShowView(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_zq_show);
        setCancelable(false);
        tvText = findViewById(R.id.tv_zq_text);
        findViewById(R.id.tv_zq_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is read at click time, so setOkListener may be called after
                // construction or even after show().
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
    }

    public ZQShowView setText(String text) {
        tvText.setText(text);
        return this;
    }

    public ZQShowView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }
}
