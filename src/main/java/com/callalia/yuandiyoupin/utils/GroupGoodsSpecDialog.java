package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.view.View;

/**
 * Spec and quantity of a group or free-trial goods; 确定 hands both to the screen.
 */
public class GroupGoodsSpecDialog extends SpecDialog {

    public interface CallBack {
        void onBuy(String specId, String specText, String buyNum);

        void onAddCar(String specId, String specText, String buyNum);
    }

    private CallBack callBack;

    public GroupGoodsSpecDialog(Activity activity) {
        super(activity);
        tvCar.setVisibility(View.GONE);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The kinds ("4" group, "5" free trial) differ only in the screen that handles the result.
     */
    public void shows(String type, String goodsKind) {
        open();
    }

    @Override
    protected void onCar() {
        if (callBack != null) {
            callBack.onAddCar(sel.getId(), sel.getKey_name(), String.valueOf(num));
        }
    }

    @Override
    protected void onBuy() {
        if (callBack != null) {
            callBack.onBuy(sel.getId(), sel.getKey_name(), String.valueOf(num));
        }
    }
}
