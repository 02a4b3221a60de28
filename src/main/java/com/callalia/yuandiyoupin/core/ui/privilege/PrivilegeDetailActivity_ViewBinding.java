/*
 * Binds PrivilegeDetailActivity's view fields by id and routes clicks on four rows to its
 * onViewClicked; unbind undoes both. Each lookup throws, naming the field, if the id is missing or
 * the view has the wrong type. The four clickable views are kept so unbind can detach their
 * listeners. unbind can run only once, because target is cleared first and a second call throws
 * IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Holds the target activity and the clicked views from construction until unbind.
 */
public class PrivilegeDetailActivity_ViewBinding implements Unbinder
{
    private PrivilegeDetailActivity target;

    /**
     * The four clickable rows, kept only so that unbind can remove their listeners.
     */
    private View view2131296943;
    private View view2131296905;
    private View view2131296906;
    private View view2131296904;

    /**
     * Searches from the window's decor view, so setContentView must already have run, as it does
     * in onCreate before bind.
     */
    @UiThread
    public PrivilegeDetailActivity_ViewBinding(PrivilegeDetailActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivilegeDetailActivity_ViewBinding(final PrivilegeDetailActivity target, View source)
    {
        this.target = target;

        View view;
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rvGoodsSpecCate = Utils.findRequiredViewAsType(source, R.id.rv_goods_spec_cate, "field 'rvGoodsSpecCate'", RecyclerView.class);
        target.rvGoodsSpecTime = Utils.findRequiredViewAsType(source, R.id.rv_goods_spec_time, "field 'rvGoodsSpecTime'",
                RecyclerView.class
        );
        // The plain view is kept for the listener and then cast into the typed field, with the
        // same failure message if the type differs.
        view = Utils.findRequiredView(source, R.id.ll_top_up, "field 'llTopUp' and method 'onViewClicked'");
        target.llTopUp = Utils.castView(view, R.id.ll_top_up, "field 'llTopUp'", LinearLayout.class);
        view2131296943 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on top-up
        // starts one payment rather than two.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_privilege_detail_main, "field 'llPrivilegeDetailMain' and method 'onViewClicked'");
        target.llPrivilegeDetailMain = Utils.castView(view, R.id.ll_privilege_detail_main, "field 'llPrivilegeDetailMain'", LinearLayout.class);
        view2131296905 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.ll_privilege_detail_order, "field 'llPrivilegeDetailOrder' and method 'onViewClicked'");
        target.llPrivilegeDetailOrder = Utils.castView(view, R.id.ll_privilege_detail_order, "field 'llPrivilegeDetailOrder'", LinearLayout.class);
        view2131296906 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.ll_privilege_detail_kf, "field 'llPrivilegeDetailKf' and method 'onViewClicked'");
        target.llPrivilegeDetailKf = Utils.castView(view, R.id.ll_privilege_detail_kf, "field 'llPrivilegeDetailKf'", LinearLayout.class);
        view2131296904 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        }
        );
    }

    /**
     * Nulls every field and listener so the activity's views can be released.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        PrivilegeDetailActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivThumbnail = null;
        target.tvGoodsName = null;
        target.etPhone = null;
        target.rvGoodsSpecCate = null;
        target.rvGoodsSpecTime = null;
        target.llTopUp = null;
        target.llTips = null;
        target.tvTips = null;
        target.llPrivilegeDetailMain = null;
        target.llPrivilegeDetailOrder = null;
        target.llPrivilegeDetailKf = null;

        // Listeners are removed through the saved views rather than the fields, which were nulled
        // just above.
        view2131296943.setOnClickListener(null);
        view2131296943 = null;
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;
    }
}
