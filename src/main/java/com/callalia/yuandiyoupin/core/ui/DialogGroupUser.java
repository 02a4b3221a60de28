/*
 * A list dialog of open groups titled 正在拼团. setGoods turns each GroupUserBean into a row inside
 * llContent, showing the head image and nickname. A tap closes the dialog, then reports the
 * leader's user_id and the whole bean to the CallBack. The listener reads the callBack field at
 * tap time, so setCallBack may come before or after setGoods.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ListDialog;

import java.util.List;

/**
 * The groups open for the goods: the leader's head and name, and 去参团. A tap on a row picks
 * that group.
 */
public class DialogGroupUser extends ListDialog {

    public interface CallBack {
        void onSel(String selUserId, GroupUserBean bean);
    }

    private CallBack callBack;

    public DialogGroupUser(Activity activity) {
        super(activity, "正在拼团");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Clears old rows first, so a second call replaces the list rather than appending to it; an
     * empty list leaves the dialog with no rows.
     */
    public void setGoods(List<GroupUserBean> groups) {
        llContent.removeAllViews();
        for (final GroupUserBean group : groups) {
            View row = getLayoutInflater().inflate(R.layout.item_dialog_group_user, llContent, false);
            ImageLoadUitls.loadHeaderImage((ImageView) row.findViewById(R.id.iv_group_head), group.getHeadimgurl());
            ((TextView) row.findViewById(R.id.tv_group_name)).setText(group.getNickname());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // With no callback set, the tap only closes the dialog.
                    if (callBack != null) {
                        callBack.onSel(group.getUser_id(), group);
                    }
                }
            });
            llContent.addView(row);
        }
    }
}
