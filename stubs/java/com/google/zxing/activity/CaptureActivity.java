/*
 * Stand-in for the QR scanner screen com.google.zxing.activity.CaptureActivity (a zxing scanner
 * module no registry serves): no camera here. It answers at once with RESULT_OK and the extra
 * "qr_scan_result", the text set by the System property "stub.scan".
 */
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** What the scan reads when "stub.scan" is not set. */
    static final String DEFAULT = "https://shop.example/index.php?code=TEST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", System.getProperty("stub.scan", DEFAULT)));
        finish();
    }
}
