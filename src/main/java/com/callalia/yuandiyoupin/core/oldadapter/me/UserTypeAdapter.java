/*
 * Lists the user's identities from UserInfoNewBean in item_user_type rows, showing each identity's
 * name in tv_name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的身份(商家中心, 代理商中心...)
 */
public class UserTypeAdapter extends BaseQuickAdapter<UserInfoNewBean.IdentityBean, BaseViewHolder> {

    public UserTypeAdapter() {
        super(R.layout.item_user_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoNewBean.IdentityBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
