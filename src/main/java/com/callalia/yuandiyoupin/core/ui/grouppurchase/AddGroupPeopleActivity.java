/*
 * Collects a name, phone and address for a group-leader application and posts them with the
 * current latitude and longitude. onCreate binds the three inputs and points the submit button at
 * apply. apply checks the inputs in order, stops with a toast at the first empty one, and
 * otherwise sends the form. On success it shows a toast and closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.SheQuInServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请团长
 */
public class AddGroupPeopleActivity extends BaseActivity {

    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_people);
        setTitle("申请团长");
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etAddress = (EditText) findViewById(R.id.et_address);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
    }

    private void apply() {
        // Checks run name, then phone, then address. With both name and phone empty only the name
        // prompt appears. Only zero length counts as empty, so text made of spaces passes.
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtils.showShortSafe("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showShortSafe("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText())) {
            ToastUtils.showShortSafe("请输入地址");
            return;
        }
        Map<String, String> map = new HashMap<>(10);
        map.put("name", etName.getText().toString());
        map.put("phone", etPhone.getText().toString());
        map.put("address", etAddress.getText().toString());
        //自提点位置
        map.put("lat", LocalUtils.latLng[0] + "");
        map.put("lng", LocalUtils.latLng[1] + "");
        addSubscription(SheQuInServer.Builder.getServer().apply_head_post(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("提交成功");
                        finish();
                    }
                }));
    }
}
