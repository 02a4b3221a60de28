/*
 * Displays an avatar, a name and a second image, all taken from intent extras, under a title that
 * is also passed in. start packs four string extras, onCreate reads them back after binding, and
 * initview applies them to the views.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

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

public class CodeAddActivity extends BaseActivity {

    private String img_url;
    private String code_url;
    private String name;
    private String title;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_all_bg)
    LinearLayout llAllBg;

    /**
     * The parameter order is image, name, code, title, while the extras are stored under
     * "img_url", "code_url", "name" and "title".
     */
    public static void start(Activity activity, String img_url,String name,String code_url,String title){
        Intent intent = new Intent(activity,CodeAddActivity.class);
        intent.putExtra("img_url",img_url);
        intent.putExtra("code_url",code_url);
        intent.putExtra("name",name);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_add);
        ButterKnife.bind(this);

        // Read after ButterKnife.bind and before initview, which needs both the bound views and
        // these values.
        img_url = getIntent().getStringExtra("img_url");
        code_url = getIntent().getStringExtra("code_url");
        name = getIntent().getStringExtra("name");
        title = getIntent().getStringExtra("title");

        initview();
    }

    private void initview() {

        setTitle(title);

        ImageLoadUitls.loadHeaderImage(ivPhoto,img_url);

        // The string passed as code_url goes straight to the image loader for the iv_qrcode view.
        ImageLoadUitls.loadImage(ivQrcode,code_url);

        tvName.setText(name);

    }
}
