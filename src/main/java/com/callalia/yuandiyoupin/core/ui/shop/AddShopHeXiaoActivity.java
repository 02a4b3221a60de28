/*
 * Shows a read-only screen with an avatar, a name and a QR code image, all taken from Intent
 * extras. start stores the three strings under fixed keys. onCreate binds the views, reads the
 * values back under the same keys, and hands them to initview to fill the views.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddShopHeXiaoActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_all_bg)
    LinearLayout llAllBg;
    private String img_url;
    private String code_url;
    private String name;

    /**
     * The parameter order (img_url, name, code_url) differs from the order the extras are put.
     * Only the keys have to match what onCreate reads.
     */
    public static void start(Activity activity, String img_url, String name, String code_url) {
        Intent intent = new Intent(activity, AddShopHeXiaoActivity.class);
        intent.putExtra("img_url", img_url);
        intent.putExtra("code_url", code_url);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_he_xiao);
        // Binding must come before initview, which writes into the bound views.
        ButterKnife.bind(this);
        img_url = getIntent().getStringExtra("img_url");
        code_url = getIntent().getStringExtra("code_url");
        name = getIntent().getStringExtra("name");
        initview();
    }

    private void initview() {
        setTitle("添加店员");
        ImageLoadUitls.loadHeaderImage(ivPhoto, img_url);
        ImageLoadUitls.loadImage(ivQrcode, code_url);
        tvName.setText(name);
    }
}
