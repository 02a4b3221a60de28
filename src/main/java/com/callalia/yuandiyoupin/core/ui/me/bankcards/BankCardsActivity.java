/*
 * Bank-card screen whose onCreate only sets its title.
 */
package com.callalia.yuandiyoupin.core.ui.me.bankcards;

import android.os.Bundle;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 银行卡(没有接口, 只有标题)
 */
public class BankCardsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("银行卡");
    }
}
