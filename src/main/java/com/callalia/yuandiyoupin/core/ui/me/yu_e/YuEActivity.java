/*
 * Displays a balance amount passed in by the caller and links to the bank-card, withdrawal and
 * balance-history screens. start stores the amount string under "money". onCreate reads it back
 * before initview shows it in a bundled bold font. The same string is forwarded unchanged to the
 * withdrawal screen. Clicks on the three rows reach onViewClicked, which the view-binding class
 * wires to these ids.
 */
package com.callalia.yuandiyoupin.core.ui.me.yu_e;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;

public class YuEActivity extends BaseActivity {
    /**
     * Amount text as received; it is shown and forwarded as-is, never parsed.
     */
    private String money;

    @BindView(R.id.tv_Money)
    TextView tvMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_bank_cards)
    LinearLayout tvBankCards;
    @BindView(R.id.tv_yu_e_ming_xi)
    LinearLayout tvYuEMingXi;

    public static void start(Activity activity, String money) {
        Intent intent = new Intent(activity, YuEActivity.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_e);
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("money");
        initview();
    }

    private void initview() {

        // The font file is loaded from the app's assets each time the screen is created.
        Typeface face = Typeface.createFromAsset(getAssets(),
                "Oswald_Bold.ttf");
        tvMoney.setTypeface(face);
        tvMoney.setText(money);
        setTitle("余额");
    }


    @OnClick({R.id.tv_bank_cards, R.id.tv_tixian,R.id.tv_yu_e_ming_xi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_cards:
                toActivity(BankCardsActivity.class);
                break;
            case R.id.tv_tixian:
                // Opens the withdrawal screen with mode 1 and the displayed amount.
                ApplyMoneyActivity.start(mContext, 1,money);
                break;
            case R.id.tv_yu_e_ming_xi:
                // Opens the asset-detail screen with tab index 0.
                MyAssetActivity.start(this, 0);
                break;
        }
    }
}
