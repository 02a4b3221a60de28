/*
 * Shows a single image loaded from the URL passed to start, under the title "核销码".
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    private String code_url;


    /**
     * The URL is carried as the "code_url" extra and read back in onCreate.
     */
    public static void start(Context context, String code_url) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("code_url", code_url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);

        // This is null when the activity was started without the extra.
        code_url = getIntent().getStringExtra("code_url");

        initview();

    }

    private void initview() {
        setTitle("核销码");

        // Runs after ButterKnife.bind, so ivCode is already set.
        ImageLoadUitls.loadImage(ivCode, code_url);

    }
}
