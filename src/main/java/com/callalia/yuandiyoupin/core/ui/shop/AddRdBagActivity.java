/*
 * Collects the settings of a red packet and posts them as one request: a location from a single
 * device fix, a name, a count, a range, min and max amounts typed into number dialogs, an activity
 * goods picked from the shop's goods list, and a default switch. Each dialog confirmation
 * refreshes the summary labels for the count and the amount range. The picked location lives in
 * place and the picked goods in goodsId until add() reads them; add() sends nothing while any
 * required view is empty, and closes the screen once the server accepts it. The rule text shown at
 * the bottom is fetched on create.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.callalia.customeview.widgets.SwitchView;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.ShopinServer;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldbean.RedbagRuleBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ListDialog;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发红包: 位置、名称、个数、范围、金额、活动商品
 */
public class AddRdBagActivity extends BaseActivity {

    @BindView(R.id.tv_addr) TextView tvAddr;
    @BindView(R.id.ll_addr) LinearLayout llAddr;
    @BindView(R.id.et_redbag_name) XEditText etRedbagName;
    @BindView(R.id.ll_name) LinearLayout llName;
    @BindView(R.id.tv_redbag_num) TextView tvRedbagNum;
    @BindView(R.id.ll_redbag_num) LinearLayout llRedbagNum;
    @BindView(R.id.tv_redbag_fanwei) TextView tvRedbagFanwei;
    @BindView(R.id.ll_redbag_fanwei) LinearLayout llRedbagFanwei;
    @BindView(R.id.tv_redbag_max_num) TextView tvRedbagMaxNum;
    @BindView(R.id.ll_redbag_max_num) LinearLayout llRedbagMaxNum;
    @BindView(R.id.tv_redbag_min_num) TextView tvRedbagMinNum;
    @BindView(R.id.ll_redbag_min_num) LinearLayout llRedbagMinNum;
    @BindView(R.id.tv_redbag_huodong) TextView tvRedbagHuodong;
    @BindView(R.id.ll_redbag_huodong) LinearLayout llRedbagHuodong;
    @BindView(R.id.sv_default) SwitchView svDefault;
    @BindView(R.id.tv_redbag_num2) TextView tvRedbagNum2;
    @BindView(R.id.tv_redbag_mix_max) TextView tvRedbagMixMax;
    @BindView(R.id.tv_add) TextView tvAdd;
    @BindView(R.id.content) TextView content;

    //省、市、区、纬度、经度
    private String[] place = new String[5];
    /**
     * Id of the goods picked in selGoods; it stays empty until a pick, and the empty check on
     * tvRedbagHuodong stands in for checking it, since both are set in the same step.
     */
    private String goodsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rd_bag);
        ButterKnife.bind(this);
        setTitle("发红包");
        // The rule text is the only thing loaded up front; the form can be filled without it.
        addSubscription(IndexOutServer.Builder.getServer().redbag_rule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RedbagRuleBean>() {
                    @Override
                    public void handleSuccess(RedbagRuleBean bean) {
                        content.setText(bean.getContent());
                    }
                }));
    }

    @OnClick({R.id.ll_addr, R.id.ll_redbag_num, R.id.ll_redbag_fanwei, R.id.ll_redbag_max_num, R.id.ll_redbag_min_num,
            R.id.ll_redbag_huodong, R.id.sv_default, R.id.tv_add})
    public void onViewClicked(View view) {
        // The switch's state is read later through isChecked() in add(), not on click.
        switch (view.getId()) {
            case R.id.ll_addr:
                location();
                break;
            case R.id.ll_redbag_num:
                input(tvRedbagNum, InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.ll_redbag_fanwei:
                input(tvRedbagFanwei, InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.ll_redbag_max_num:
                input(tvRedbagMaxNum, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case R.id.ll_redbag_min_num:
                input(tvRedbagMinNum, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case R.id.ll_redbag_huodong:
                selGoods();
                break;
            case R.id.tv_add:
                add();
                break;
        }
    }

    private void location() {
        // A new locator is made on each tap; it stops itself after the first fix with error code
        // 0, and failed fixes leave place and the label unchanged while updates continue.
        final LocalUtils localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == 0) {
                    localUtils.stopLocation();
                    // The whole array is replaced at once, so add() never mixes parts of two
                    // fixes; tvAddr shows only the first three parts.
                    place = new String[]{location.getProvince(), location.getCity(), location.getDistrict(),
                            String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())};
                    tvAddr.setText(place[0] + place[1] + place[2]);
                }
            }
        });
        localUtils.startLocation();
    }

    /**
     * 输入数字, 标题是该项的提示
     */
    private void input(final TextView tv, int inputType) {
        // A fresh EditText is made each time, so the dialog opens empty rather than with the
        // current value; inputType limits the keyboard to digits, with a decimal point allowed for
        // the amounts.
        final EditText et = new EditText(this);
        et.setInputType(inputType);
        new AlertDialog.Builder(this)
                .setTitle(tv.getHint())
                .setView(et)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel does nothing; on confirm the text is copied even if empty, and
                        // both summary labels are rebuilt from all three fields, e.g. count 10,
                        // min 0.5 and max 2 give 共10个 and 0.5-2元.
                        tv.setText(et.getText());
                        tvRedbagNum2.setText("共" + TextViewUtils.getText(tvRedbagNum) + "个");
                        tvRedbagMixMax.setText(TextViewUtils.getText(tvRedbagMinNum) + "-" + TextViewUtils.getText(tvRedbagMaxNum) + "元");
                    }
                }).show();
    }

    /**
     * 活动: 本店的商品
     */
    private void selGoods() {
        // Only the first page of the shop's goods is requested, so the picker lists just what that
        // page holds; shop_id comes from UserInfo.
        Map<String, String> map = new HashMap<>(3);
        map.put("page", "1");
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("type", "1");
        addSubscription(ShopoutServer.Builder.getServer().shop_goods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        final List<GoodsBean> goods = bean.getGoods();
                        // names runs parallel to goods, so a row position from the dialog indexes
                        // both lists.
                        final List<String> names = new ArrayList<>();
                        for (GoodsBean g : goods) {
                            names.add(g.getName());
                        }
                        // An anonymous ListDialog subclass: its instance initializer sets the rows
                        // before show(), and onRow receives the tapped position.
                        new ListDialog(mContext, "选择活动") {
                            {
                                setRows(names);
                            }

                            @Override
                            protected void onRow(int position) {
                                goodsId = goods.get(position).getId();
                                tvRedbagHuodong.setText(names.get(position));
                            }
                        }.show();
                    }
                }));
    }

    private void add() {
        // When isEmptyWithToash reports an empty view among these, nothing is sent; tvAddr and
        // tvRedbagHuodong are checked in place of place and goodsId, which this class fills in the
        // same steps.
        if (TextViewUtils.isEmptyWithToash(tvAddr, etRedbagName, tvRedbagNum, tvRedbagFanwei, tvRedbagMaxNum, tvRedbagMinNum, tvRedbagHuodong)) {
            return;
        }
        Map<String, String> map = new HashMap<>(16);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("title", TextViewUtils.getText(etRedbagName));
        map.put("num", TextViewUtils.getText(tvRedbagNum));
        map.put("range_km", TextViewUtils.getText(tvRedbagFanwei));
        map.put("max", TextViewUtils.getText(tvRedbagMaxNum));
        map.put("min", TextViewUtils.getText(tvRedbagMinNum));
        map.put("goods_id", goodsId);
        map.put("is_default", svDefault.isChecked() ? "1" : "0");
        // The place entries go out as they stand; within this class they are written only together
        // with tvAddr.
        map.put("province", place[0]);
        map.put("city", place[1]);
        map.put("district", place[2]);
        map.put("lat", place[3]);
        map.put("lng", place[4]);
        addSubscription(ShopinServer.Builder.getServer().addRedbag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // On success the screen closes; what happens on failure is left to
                        // BaseObjSubscriber.
                        ToastUtils.showShortSafe("发布成功");
                        finish();
                    }
                }));
    }
}
