package com.callalia.yuandiyoupin.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Reads the text of a TextView or EditText, trimmed.
 */
public class TextViewUtils {

    public static String getText(TextView v) {
        return v.getText().toString().trim();
    }

    /**
     * Gives def when the field is empty.
     */
    public static String getText(TextView v, String def) {
        String text = getText(v);
        return TextUtils.isEmpty(text) ? def : text;
    }

    public static boolean isEmpty(TextView v) {
        return TextUtils.isEmpty(getText(v));
    }

    /**
     * True when one of the fields is empty; that field's hint is toasted.
     */
    public static boolean isEmptyWithToash(TextView... views) {
        for (TextView v : views) {
            if (isEmpty(v)) {
                CharSequence hint = v.getHint();
                ToastUtils.showShortSafe(TextUtils.isEmpty(hint) ? "请填写完整" : hint);
                return true;
            }
        }
        return false;
    }
}
