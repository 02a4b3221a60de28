/*
 * Lets the user confirm an address for a location fix and returns both to the caller. onCreate
 * wires the OK button, then starts locating; the first successful fix stops updates, records
 * "longitude,latitude" and fills the address field if it is empty. OK returns RESULT_OK with
 * address and latlng only after that fix, and onDestroy hands teardown to the location helper
 * before the superclass.
 */
package com.callalia.yuandiyoupin.core.ui.zhongzhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

/**
 * 选择地址: 经纬度取自定位, 地址可手动填写
 * 返回 address 和 latlng("经度,纬度")
 */
public class SelAddressLatlngActivity extends BaseActivity {

    private TextView tvLocation;
    private EditText etAddress;
    private LocalUtils localUtils;
    /**
     * Null until the first fix with error code 0; the OK handler uses it as its ready flag.
     */
    private String latlng;

    public static void start(Activity activity) {
        // The caller's onActivityResult receives request code 0x101 with the extras set when OK is
        // pressed.
        activity.startActivityForResult(new Intent(activity, SelAddressLatlngActivity.class), 0x101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_address_latlng);
        setTitle("选择地址");
        tvLocation = (TextView) findViewById(R.id.tv_location);
        etAddress = (EditText) findViewById(R.id.et_address);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latlng == null) {
                    ToastUtils.showShortSafe("正在定位，请稍候");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("address", TextViewUtils.getText(etAddress)).putExtra("latlng", latlng));
                finish();
            }
        });
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Fixes with a nonzero error code are ignored, and updates keep running until a
                // good one arrives.
                if (location != null && location.getErrorCode() == 0) {
                    // Stopped on the first good fix, so latlng and the shown location are set
                    // once.
                    localUtils.stopLocation();
                    latlng = location.getLongitude() + "," + location.getLatitude();
                    String city = location.getCity() + location.getDistrict();
                    // When province and city share a name the province is dropped: province P,
                    // city P, district D gives "PD", while P, C, D gives "PCD".
                    String address = location.getProvince().equals(location.getCity()) ? city : location.getProvince() + city;
                    tvLocation.setText(address);
                    // Text the user has already typed is kept.
                    if (TextViewUtils.getText(etAddress).isEmpty()) {
                        etAddress.setText(address);
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    @Override
    protected void onDestroy() {
        localUtils.onDestroy();
        super.onDestroy();
    }
}
