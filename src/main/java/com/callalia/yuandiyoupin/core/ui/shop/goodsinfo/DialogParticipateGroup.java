/*
 * Builds a confirm dialog from the dialog_zq_alert layout whose text reads 参与 plus the leader's
 * nickname plus 的拼团. Cancel only dismisses, while OK first passes this dialog and the group bean's
 * id to the listener and then dismisses.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;

/**
 * Asks to join the group of the given leader; 确定 hands the group's id on, then it closes.
 */
public class DialogParticipateGroup extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, String groupId);
    }

    /**
     * Both bean and listener must be non-null: the nickname is read here at once, and the listener
     * is called on OK without a check.
     */
    public DialogParticipateGroup(Context context, int themeResId, final GroupUserBean bean, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_zq_alert);
        ((TextView) findViewById(R.id.tv_zq_text)).setText("参与" + bean.getNickname() + "的拼团");
        findViewById(R.id.tv_zq_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_zq_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(DialogParticipateGroup.this, bean.getId());
                dismiss();
            }
        });
    }
}
