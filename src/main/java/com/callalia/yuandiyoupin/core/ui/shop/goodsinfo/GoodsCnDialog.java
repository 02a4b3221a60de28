/*
 * Lists service commitments in a ListDialog titled 服务说明; setCnList hands the given strings
 * straight to setRows, one row each.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.app.Activity;

import com.callalia.yuandiyoupin.utils.ListDialog;

import java.util.List;

/**
 * The goods' service commitments, one a row.
 */
public class GoodsCnDialog extends ListDialog {

    public GoodsCnDialog(Activity activity) {
        super(activity, "服务说明");
    }

    public void setCnList(List<String> list) {
        setRows(list);
    }
}
