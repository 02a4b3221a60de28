/*
 * List dialog titled for refund reasons: setCnList supplies the rows and keeps the same list, and
 * a tapped row's position is mapped back to its string for the callback.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.Activity;

import com.callalia.yuandiyoupin.utils.ListDialog;

import java.util.List;

/**
 * The refund reasons the order offers; a tap picks one.
 */
public class RefundReasonDialog extends ListDialog {

    public interface CallBack {
        void onSel(String name);
    }

    private List<String> reasons;
    private CallBack callBack;

    public RefundReasonDialog(Activity activity) {
        super(activity, "退款原因");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must be called before any row can be tapped, since onRow indexes this list; rows and reasons
     * stay aligned by position.
     */
    public void setCnList(List<String> list) {
        reasons = list;
        setRows(list);
    }

    @Override
    protected void onRow(int position) {
        // With no callback set, a tap reports nothing.
        if (callBack != null) {
            callBack.onSel(reasons.get(position));
        }
    }
}
