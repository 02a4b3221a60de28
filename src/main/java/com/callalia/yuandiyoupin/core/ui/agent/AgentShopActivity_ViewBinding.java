/*
 * Connects the eleven annotated view fields of AgentShopActivity to views in its layout and clears
 * them again in unbind. No click listeners are wired here, because the activity installs its own
 * in iniEvent, so the target is the only reference this binding keeps.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentShopActivity_ViewBinding implements Unbinder {
  private AgentShopActivity target;

  @UiThread
  public AgentShopActivity_ViewBinding(AgentShopActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentShopActivity_ViewBinding(AgentShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must contain all eleven ids with matching types. The quoted string names the field in that
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    target.myShouyi = Utils.findRequiredViewAsType(source, R.id.my_shouyi, "field 'myShouyi'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", LinearLayout.class);
    // etShop is bound as an XEditText; loadData reads its text on every request.
    target.etShop = Utils.findRequiredViewAsType(source, R.id.et_shop, "field 'etShop'", XEditText.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", Button.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentShopActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so a network callback arriving later and
    // touching civPhoto, refrensh or the adapter's RecyclerView would find them unset.
    target.title = null;
    target.civPhoto = null;
    target.dailiName = null;
    target.shopNum = null;
    target.myShouyi = null;
    target.title2 = null;
    target.etShop = null;
    target.go = null;
    target.listContent = null;
    target.refrensh = null;
    target.ll_back = null;
  }
}
