/*
 * Ratio-setting screen. It binds nine views from activity_set_proportion with Butter Knife and
 * titles the page. Taps on down and type reach onViewClicked, whose body is empty.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 设置比例(没有提交接口, 只有页面)
 */
public class SetProportionActivity extends BaseActivity {

    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_service)
    EditText etService;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.et_zigou)
    EditText etZigou;
    @BindView(R.id.down)
    TextView down;
    @BindView(R.id.ll_123)
    LinearLayout ll123;
    @BindView(R.id.type)
    RelativeLayout type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_proportion);
        // Must follow setContentView, so the bound ids are found in this layout; a missing
        // required id throws.
        ButterKnife.bind(this);
        setTitle("设置比例");
    }

    /**
     * One handler serves both ids; to tell them apart, check view.getId().
     */
    @OnClick({R.id.down, R.id.type})
    public void onViewClicked(View view) {
        // 没有接口可提交
    }
}
