package com.callalia.yuandiyoupin.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The auth-code button's count down.
 */
public class RxTool {

    /**
     * Disables the view and shows the seconds left every interval; at the end it shows finishText
     * and is usable again.
     */
    public static void countDown(final TextView view, long totalMs, long intervalMs, final String finishText) {
        view.setEnabled(false);
        new CountDownTimer(totalMs, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(finishText);
                view.setEnabled(true);
            }
        }.start();
    }
}
