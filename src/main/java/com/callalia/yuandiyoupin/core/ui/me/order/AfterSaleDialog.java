/*
 * Fills the ListDialog titled 售后类型 with the names of a list of refund types, and maps a tapped row
 * back to its type for the callback. setCnList must run before a row is tapped, since onRow
 * indexes the stored list by the same position used to build the names.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.Activity;

import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.utils.ListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of after-sale service the order offers; a tap picks one.
 */
public class AfterSaleDialog extends ListDialog {

    public interface CallBack {
        void onSel(String id, String name);
    }

    private List<SubOrderDBean.RefundTypeBean> types;
    private CallBack callBack;

    public AfterSaleDialog(Activity activity) {
        super(activity, "售后类型");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Names are added in list order, so row n shows the name of types.get(n); the list must not be
     * null because it is iterated.
     */
    public void setCnList(List<SubOrderDBean.RefundTypeBean> list) {
        types = list;
        List<String> names = new ArrayList<>();
        for (SubOrderDBean.RefundTypeBean type : list) {
            names.add(type.getName());
        }
        setRows(names);
    }

    @Override
    protected void onRow(int position) {
        // Without a callback set, a tap reports nothing.
        if (callBack != null) {
            callBack.onSel(types.get(position).getId(), types.get(position).getName());
        }
    }
}
