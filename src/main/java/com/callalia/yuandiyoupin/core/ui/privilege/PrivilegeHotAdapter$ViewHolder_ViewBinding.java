/*
 * Finds the iv_pic ImageView in the item view and stores it in the holder's ivpic field, throwing
 * if it is absent or not an ImageView. unbind clears that field and throws if it is called a
 * second time.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PrivilegeHotAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private PrivilegeHotAdapter.ViewHolder target;

    @UiThread
    public PrivilegeHotAdapter$ViewHolder_ViewBinding(PrivilegeHotAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.ivpic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivpic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PrivilegeHotAdapter.ViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field lets a repeated unbind detect that it has already run.
        this.target = null;

        target.ivpic = null;
    }
}
