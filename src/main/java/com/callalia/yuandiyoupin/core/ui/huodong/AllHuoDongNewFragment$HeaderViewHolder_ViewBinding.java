/*
 * Connects the header holder's fields to views inside an inflated header layout, and later
 * disconnects them. The constructor looks up each view in source by resource id and casts it to
 * the field's type. Butter Knife's required lookup throws, naming the quoted field, when an id is
 * missing or the view has another type, so binding fails at once rather than leaving a null field.
 * unbind() may run only once: it drops the target and nulls every field the constructor set.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.youth.banner.Banner;

public class AllHuoDongNewFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set from construction until unbind(), and null afterwards marks
   * the bindings as cleared.
   */
  private AllHuoDongNewFragment.HeaderViewHolder target;

  @UiThread
  public AllHuoDongNewFragment$HeaderViewHolder_ViewBinding(AllHuoDongNewFragment.HeaderViewHolder target, View source) {
    // Stored before the lookups so that unbind() reaches the same holder later.
    this.target = target;

    // Each lookup searches only below source, so source must be the inflated header layout that
    // holds every id listed here; the quoted text goes into the exception if one is absent.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", RecyclerView.class);
    target.ivv1 = Utils.findRequiredViewAsType(source, R.id.ivv_1, "field 'ivv1'", RoundCornerImageView.class);
    target.ivv2 = Utils.findRequiredViewAsType(source, R.id.ivv_2, "field 'ivv2'", RoundCornerImageView.class);
    target.ivv3 = Utils.findRequiredViewAsType(source, R.id.ivv_3, "field 'ivv3'", RoundCornerImageView.class);
    target.ivv4 = Utils.findRequiredViewAsType(source, R.id.ivv_4, "field 'ivv4'", RoundCornerImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvHot1 = Utils.findRequiredViewAsType(source, R.id.tv_hot_1, "field 'tvHot1'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvAddr1 = Utils.findRequiredViewAsType(source, R.id.tv_addr_1, "field 'tvAddr1'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvNew1 = Utils.findRequiredViewAsType(source, R.id.tv_new_1, "field 'tvNew1'", TextView.class);
    target.tvYugao = Utils.findRequiredViewAsType(source, R.id.tv_yugao, "field 'tvYugao'", TextView.class);
    target.tvYugao1 = Utils.findRequiredViewAsType(source, R.id.tv_yugao_1, "field 'tvYugao1'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.middenOneTitle = Utils.findRequiredViewAsType(source, R.id.midden_one_title, "field 'middenOneTitle'", TextView.class);
    target.middenOneContent = Utils.findRequiredViewAsType(source, R.id.midden_one_content, "field 'middenOneContent'", TextView.class);
    target.middenOnePhoto = Utils.findRequiredViewAsType(source, R.id.midden_one_photo, "field 'middenOnePhoto'", ImageView.class);
    target.middenTwoTitle = Utils.findRequiredViewAsType(source, R.id.midden_two_title, "field 'middenTwoTitle'", TextView.class);
    target.middenTwoContent = Utils.findRequiredViewAsType(source, R.id.midden_two_content, "field 'middenTwoContent'", TextView.class);
    target.middenTwoPhoto = Utils.findRequiredViewAsType(source, R.id.midden_two_photo, "field 'middenTwoPhoto'", ImageView.class);
    target.middenThreeTitle = Utils.findRequiredViewAsType(source, R.id.midden_three_title, "field 'middenThreeTitle'", TextView.class);
    target.middenThreeContent = Utils.findRequiredViewAsType(source, R.id.midden_three_content, "field 'middenThreeContent'", TextView.class);
    target.middenThreePhoto = Utils.findRequiredViewAsType(source, R.id.midden_three_photo, "field 'middenThreePhoto'", ImageView.class);
    target.middenFourTitle = Utils.findRequiredViewAsType(source, R.id.midden_four_title, "field 'middenFourTitle'", TextView.class);
    target.middenFourContent = Utils.findRequiredViewAsType(source, R.id.midden_four_content, "field 'middenFourContent'", TextView.class);
    target.middenFourPhoto = Utils.findRequiredViewAsType(source, R.id.midden_four_photo, "field 'middenFourPhoto'", ImageView.class);
    // The nested list that the fragment later gives its own LinearLayoutManager and the
    // goodsAdapter3 adapter.
    target.listContent1 = Utils.findRequiredViewAsType(source, R.id.list_content1, "field 'listContent1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released; a second call
    // finds null and throws instead of running again.
    AllHuoDongNewFragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views so they are not reached
    // through it after unbind.
    target.banner = null;
    target.listFl = null;
    target.ivv1 = null;
    target.ivv2 = null;
    target.ivv3 = null;
    target.ivv4 = null;
    target.tvHot = null;
    target.tvHot1 = null;
    target.tvAddr = null;
    target.tvAddr1 = null;
    target.tvNew = null;
    target.tvNew1 = null;
    target.tvYugao = null;
    target.tvYugao1 = null;
    target.ivTop = null;
    target.middenOneTitle = null;
    target.middenOneContent = null;
    target.middenOnePhoto = null;
    target.middenTwoTitle = null;
    target.middenTwoContent = null;
    target.middenTwoPhoto = null;
    target.middenThreeTitle = null;
    target.middenThreeContent = null;
    target.middenThreePhoto = null;
    target.middenFourTitle = null;
    target.middenFourContent = null;
    target.middenFourPhoto = null;
    target.listContent1 = null;
  }
}
