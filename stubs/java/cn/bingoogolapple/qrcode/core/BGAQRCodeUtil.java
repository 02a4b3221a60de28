/*
 * Stands in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry serves: a small
 * replacement with only the members this app calls. The encoding itself is zxing core.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

public class BGAQRCodeUtil {
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
