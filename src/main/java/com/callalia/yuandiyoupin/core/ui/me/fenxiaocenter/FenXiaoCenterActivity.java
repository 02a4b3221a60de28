/*
 * Shows the fenxiao centre screen. onCreate inflates the layout, binds the views and gives the
 * three money fields a bold font loaded from the app's assets. All bound clickable rows share
 * onViewClicked, which switches on the clicked view's id to close the screen or start another one.
 * The ll_ti_xian row passes ApplyMoneyActivity whatever text money holds at the moment of the tap.
 */
package com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.ui.me.MyQrCodeActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.fans.MyFansActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;
import com.callalia.yuandiyoupin.utils.TextViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FenXiaoCenterActivity extends BaseActivity {

    @BindView(R.id.iv_fenxiao_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_tui_jian_name)
    TextView tvTuiJianName;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.ll_ti_xian)
    TextView llTiXian;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.ll_yongjin_yes)
    LinearLayout llYongjinYes;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.ll_yongjin_no)
    LinearLayout llYongjinNo;
    @BindView(R.id.ll_yong_jin_ming_xi)
    LinearLayout ll_yong_jin_ming_xi;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_code)
    LinearLayout llCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_xiao_center);

        // Binding must come before the typeface calls, which would otherwise reach null fields.
        ButterKnife.bind(this);

        // One font is read from the assets on every create and shared by all three money views.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        money.setTypeface(typeFace);
        money1.setTypeface(typeFace);
        money2.setTypeface(typeFace);
    }


    /**
     * Every id listed here must exist in activity_fen_xiao_center, because each is bound as a
     * required view with this method as its click handler.
     */
    @OnClick({R.id.iv_fenxiao_back, R.id.ll_ti_xian, R.id.ll_yongjin_yes, R.id.ll_yongjin_no, R.id.ll_yong_jin_ming_xi, R.id.ll_order, R.id.ll_team, R.id.ll_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fenxiao_back:
                finish();
                break;

            case R.id.ll_yong_jin_ming_xi:
                // Opens MyAssetActivity with 0 as its second argument.
                MyAssetActivity.start(this, 0);
                break;
            case R.id.ll_team:
                toActivity(MyFansActivity.class);
                break;
            case R.id.ll_code:
                toActivity(MyQrCodeActivity.class);
                break;

            case R.id.ll_ti_xian:
                // Sends the text shown in money at the time of the tap, together with 1, to
                // ApplyMoneyActivity.
                ApplyMoneyActivity.start(mContext, 1, TextViewUtils.getText(money));
                break;
        }
    }
}
