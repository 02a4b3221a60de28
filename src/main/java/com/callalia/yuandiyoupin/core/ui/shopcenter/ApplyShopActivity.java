/*
 * Collects a merchant application and submits it for review. Four document photos use slots 0 to 3
 * and extra photos use slot 4. selOk gets a slot number with the chosen file and uploads it. Slots
 * below 4 fill imgs and the photo views, and higher slots add to the extra-photo grid. Region,
 * location, industry and shop texts are picked or typed. submit checks the four photos and the
 * required fields, posts everything as one form map and finishes the activity on success.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.Pubout;
import com.callalia.yuandiyoupin.core.http.server.ShopinServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ListDialog;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家入驻: 证件照片、地址、行业、店铺信息, 提交审核
 */
public class ApplyShopActivity extends BaseImgActivity {

    @BindView(R.id.tv_sel_yyzz) TextView tvSelYyzz;
    @BindView(R.id.tv_sel_sfz_zm) TextView tvSelSfzZm;
    @BindView(R.id.tv_sfz_fm) TextView tvSfzFm;
    @BindView(R.id.tv_bank_img) TextView tvBankImg;
    @BindView(R.id.iv_yyzz) ImageView ivYyzz;
    @BindView(R.id.iv_sfz_zm) ImageView ivSfzZm;
    @BindView(R.id.iv_sfz_fm) ImageView ivSfzFm;
    @BindView(R.id.iv_bank_img) ImageView ivBankImg;
    @BindView(R.id.tv_sel_address_xx) TextView tvSelAddressXx;
    @BindView(R.id.tv_province) TextView tvProvince;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.tv_county) TextView tvCounty;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.tv_sel_industry) TextView tvSelIndustry;
    @BindView(R.id.et_shop_name) EditText etShopName;
    @BindView(R.id.et_lxr) EditText etLxr;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_description) EditText etDescription;
    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.tv_url) TextView tvUrl;
    @BindView(R.id.tv_sel_fu_bl) TextView tvSelFuBl;
    @BindView(R.id.list_upload) RecyclerView listUpload;

    //营业执照、身份证正面、身份证反面、银行卡
    private static final String[] IMG_NAMES = {"请上传营业执照", "请上传身份证正面", "请上传身份证反面", "请上传银行卡"};
    /**
     * Upload URLs of the four required photos by slot; null means not uploaded yet, which submit
     * rejects.
     */
    private String[] imgs = new String[4];
    /**
     * Holds the optional extra photos, whose URLs are sent as one JSON array.
     */
    private OrderImgAdapter fuBlAdapter;
    /**
     * Set when an industry row is picked and sent as industry_id.
     */
    private String industryId = "";
    /**
     * Filled from the first successful location fix; they stay empty strings if none arrived and
     * are sent that way.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop);
        ButterKnife.bind(this);
        setTitle("商家入驻");
        // Three columns for the extra-photo grid.
        listUpload.setLayoutManager(new GridLayoutManager(this, 3));
        fuBlAdapter = new OrderImgAdapter();
        listUpload.setAdapter(fuBlAdapter);
    }

    @OnClick({R.id.tv_sel_yyzz, R.id.tv_sel_sfz_zm, R.id.tv_sfz_fm, R.id.tv_bank_img, R.id.iv_yyzz, R.id.iv_sfz_zm,
            R.id.iv_sfz_fm, R.id.iv_bank_img, R.id.tv_sel_address_xx, R.id.tv_province, R.id.tv_city, R.id.tv_county,
            R.id.tv_sel_industry, R.id.tv_submit, R.id.tv_url, R.id.tv_sel_fu_bl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_yyzz:
            case R.id.iv_yyzz:
                // Each photo's text and image view share one slot number, the same index used by
                // imgs and IMG_NAMES.
                selImg(0);
                break;
            case R.id.tv_sel_sfz_zm:
            case R.id.iv_sfz_zm:
                selImg(1);
                break;
            case R.id.tv_sfz_fm:
            case R.id.iv_sfz_fm:
                selImg(2);
                break;
            case R.id.tv_bank_img:
            case R.id.iv_bank_img:
                selImg(3);
                break;
            case R.id.tv_sel_fu_bl:
                // Slot 4 is past the end of imgs; in selOk such a slot adds the photo to the extra
                // grid.
                selImg(4);
                break;
            case R.id.tv_province:
            case R.id.tv_city:
            case R.id.tv_county:
                // Any of the three region views opens one picker that sets province, city and
                // county together; a load failure only shows a toast.
                AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        ToastUtils.showShortSafe("地区数据加载失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        tvProvince.setText(province.getAreaName());
                        tvCity.setText(city.getAreaName());
                        tvCounty.setText(county.getAreaName());
                    }
                });
                break;
            case R.id.tv_sel_address_xx:
                //店铺位置取当前定位
                final LocalUtils localUtils = LocalUtils.newInstance(this);
                localUtils.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        if (location != null && location.getErrorCode() == 0) {
                            localUtils.stopLocation();
                            lat = String.valueOf(location.getLatitude());
                            lng = String.valueOf(location.getLongitude());
                            // The shown address joins province, city and district with no
                            // separator; lat and lng keep the coordinates as text.
                            tvSelAddressXx.setText(location.getProvince() + location.getCity() + location.getDistrict());
                        }
                    }
                });
                localUtils.startLocation();
                break;
            case R.id.tv_sel_industry:
                selIndustry();
                break;
            case R.id.tv_url:
                WebToolsActivity.startWebActivity(mContext, "入驻协议", "https://shop.example//index.php/Api/Articleout/articleDetail?id=10");
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Fetches the industry list on each tap and shows its names in a ListDialog; a picked row sets
     * industryId and the label.
     */
    private void selIndustry() {
        addSubscription(IndexOutServer.Builder.getServer().industryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<IndustryBean>(mContext) {
                    @Override
                    public void handleSuccess(final List<IndustryBean> list) {
                        // names is built in list order, so a row position indexes straight back
                        // into list.
                        final List<String> names = new ArrayList<>();
                        for (IndustryBean bean : list) {
                            names.add(bean.getName());
                        }
                        new ListDialog(mContext, "选择行业") {
                            {
                                // Instance initializer, run right after the ListDialog
                                // constructor, so the rows are set before show().
                                setRows(names);
                            }

                            @Override
                            protected void onRow(int position) {
                                industryId = list.get(position).getId();
                                tvSelIndustry.setText(list.get(position).getName());
                            }
                        }.show();
                    }
                }));
    }

    private void submit() {
        // Checks slots in order and stops at the first missing photo; for example, with only slot
        // 0 uploaded, the toast asks for the ID card front.
        for (int i = 0; i < imgs.length; i++) {
            if (imgs[i] == null) {
                ToastUtils.showShortSafe(IMG_NAMES[i]);
                return;
            }
        }
        // These are the required texts; etDescription is not in this list, so an empty description
        // is sent as it is.
        if (TextViewUtils.isEmptyWithToash(tvProvince, tvCity, tvCounty, tvSelAddressXx, tvSelIndustry, etShopName, etLxr, etPhone)) {
            return;
        }
        // Extra photo URLs become one JSON array string, such as ["u1","u2"], or [] when none were
        // added.
        JSONArray images = new JSONArray();
        for (ImageBean bean : fuBlAdapter.getData()) {
            images.put(bean.getImg());
        }
        // Initial capacity 16 for the 16 form fields below.
        Map<String, String> map = new HashMap<>(16);
        map.put("license", imgs[0]);
        map.put("idcard_front", imgs[1]);
        map.put("idcard_back", imgs[2]);
        map.put("bank_img", imgs[3]);
        map.put("images", images.toString());
        map.put("province", TextViewUtils.getText(tvProvince));
        map.put("city", TextViewUtils.getText(tvCity));
        map.put("district", TextViewUtils.getText(tvCounty));
        map.put("address", TextViewUtils.getText(tvSelAddressXx));
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("industry_id", industryId);
        map.put("name", TextViewUtils.getText(etShopName));
        map.put("contacts", TextViewUtils.getText(etLxr));
        map.put("phone", TextViewUtils.getText(etPhone));
        map.put("des", TextViewUtils.getText(etDescription));
        addSubscription(ShopinServer.Builder.getServer().applyShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("提交成功，请等待审核");
                        // Closes the form only after the server accepts the application.
                        finish();
                    }
                }));
    }

    /**
     * 上传选好的图片, 同售后页
     */
    @Override
    protected void selOk(final int viewId, File file) {
        // Keeps the first 10 digits of the millisecond clock, which are whole seconds while the
        // value has 13 digits: 1234567890123 becomes "1234567890".
        String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // The file is sent as image/jpeg whatever its real type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // One multipart request carries the file under the part name shop, plus fixed app fields,
        // the user id, device model, app version, the value from RxDeviceTool.getIMEI and the
        // timestamp. appsign is the MD5 of fixed text joined with the first 8 digits of that same
        // timestamp, so apptime and appsign must come from one value.
        addSubscription(Pubout.Builder.getServer().uploadImage(MultipartBody.Part.createFormData("handlename", "shop"),
                MultipartBody.Part.createFormData("shop", file.getName(), requestFile),
                MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId()),
                MultipartBody.Part.createFormData("apitype", "app"),
                MultipartBody.Part.createFormData("appname", "demo"),
                MultipartBody.Part.createFormData("appos", "android"),
                MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel()),
                MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext())),
                MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext())),
                MultipartBody.Part.createFormData("apptime", timestamp),
                MultipartBody.Part.createFormData("appsign", RxTool.Md5("apitype" + "appname" + "12369" + timestamp.substring(0, 8))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        // Slots below 4 replace that photo's URL and show it in the matching view
                        // of the four-item array; for example, slot 2 goes to imgs[2] and ivSfzFm.
                        // A repeat upload for a slot overwrites the earlier URL.
                        if (viewId < imgs.length) {
                            imgs[viewId] = url;
                            ImageLoadUitls.loadImage(new ImageView[]{ivYyzz, ivSfzZm, ivSfzFm, ivBankImg}[viewId], url);
                        } else {
                            // Any other slot appends, so each upload adds one more grid item.
                            fuBlAdapter.addData(new ImageBean(url));
                        }
                    }
                }));
    }
}
