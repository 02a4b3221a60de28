/*
 * Shows the current shop's payment QR code, optionally fixed to an amount. start() passes the shop
 * name, onCreate binds the views and shows that name, and initdata() asks the server for a code
 * using the shop id and the current price. The result string is loaded into ivCode as an image.
 * The rlNum overlay is where the user enters an amount; confirming it or pressing reset updates
 * price and fetches a new code.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.http.utils.LogUtils;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ShopinServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCollectionActivity extends BaseActivity {


    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.set_up)
    TextView setUp;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    /**
     * Starts empty, so the first request carries an empty price; reset returns it to empty.
     */
    private String price = "";
    private String code;
    private String name;

    /**
     * The name goes through the "name" extra and is only displayed, not sent to the server.
     */
    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, ShopCollectionActivity.class);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_collection);
        // Must follow setContentView so the @BindView fields exist before initview() writes to
        // shopName.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        initview();
        initdata();
    }

    private void initdata() {
        // Sized for its two entries; the shop id comes from the UserInfo singleton.
        Map<String, String> map = new HashMap<>(2);
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        map.put("price", price);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which allows the ImageView to be updated from handleSuccess.
        addSubscription(ShopinServer.Builder.getServer()
                .getQrcode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        LogUtils.d(o);
                        // String concatenation turns any returned object into text, which is then
                        // used as the image source for ivCode.
                        code = "" + o;
                        ImageLoadUitls.loadImage(ivCode, code);
                    }
                }));
    }


    private void initview() {
        setTitle("收款码");
        shopName.setText(name);
    }

    @OnClick({R.id.set_up, R.id.tv_reset, R.id.tv_ok, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Clears both the amount and its label, then requests a code with an empty price
                // again.
                price = "";
                tvPrice.setText("");
                initdata();
                break;
            case R.id.set_up:
                // Each opening of the overlay starts with an empty input.
                etNum.setText("");
                rlNum.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close:
                rlNum.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                // An empty input shows a toast and leaves the overlay open. Any non-empty text
                // goes on unchanged.
                if (TextUtils.isEmpty(etNum.getText())) {
                    ToastUtils.showShortSafe("请输入金额");
                    return;
                }
                rlNum.setVisibility(View.GONE);
                // For input 25 the label reads "￥25元" and the request sends price "25".
                tvPrice.setText("￥" + etNum.getText().toString() + "元");
                price = etNum.getText().toString();
                initdata();
                break;
        }
    }
}
