/*
 * Fills the view fields of a GoodProduct2Fragment.HeaderViewHolder from a header layout, and later
 * clears them. The constructor looks up each field's view by its resource id under the given
 * source view and stores it on the holder. unbind sets every one of those fields back to null and
 * drops the holder. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's class name and calls its constructor. So the constructor runs once per bind, and unbind
 * can succeed only once after that.
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class GoodProduct2Fragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder bound by the constructor; a null value here marks the bindings as already cleared.
   */
  private GoodProduct2Fragment.HeaderViewHolder target;

  /**
   * Binds all twenty-eight header fields in one pass. findRequiredViewAsType throws
   * IllegalStateException if an id is missing under source or its view is not of the given class,
   * and the quoted field name goes into that message. So the layout passed in must contain every
   * listed id with the listed view type.
   */
  @UiThread
  public GoodProduct2Fragment$HeaderViewHolder_ViewBinding(GoodProduct2Fragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.tv_ad1_title = Utils.findRequiredViewAsType(source, R.id.tv_ad1_title, "field 'tv_ad1_title'", TextView.class);
    target.tv_ad1_content = Utils.findRequiredViewAsType(source, R.id.tv_ad1_content, "field 'tv_ad1_content'", TextView.class);
    target.tv_ad2_title = Utils.findRequiredViewAsType(source, R.id.tv_ad2_title, "field 'tv_ad2_title'", TextView.class);
    target.tv_ad2_content = Utils.findRequiredViewAsType(source, R.id.tv_ad2_content, "field 'tv_ad2_content'", TextView.class);
    target.iv_ad1_photo = Utils.findRequiredViewAsType(source, R.id.iv_ad1_photo, "field 'iv_ad1_photo'", ImageView.class);
    target.iv_ad2_photo = Utils.findRequiredViewAsType(source, R.id.iv_ad2_photo, "field 'iv_ad2_photo'", ImageView.class);
    target.ll_free_trial = Utils.findRequiredViewAsType(source, R.id.ll_free_trial, "field 'll_free_trial'", LinearLayout.class);
    target.ll_group_pay_ome = Utils.findRequiredViewAsType(source, R.id.ll_group_pay_ome, "field 'll_group_pay_ome'", LinearLayout.class);
    // From here on, field names and resource ids differ in style, for example field ivGoods1 takes
    // id iv_goods1; the quoted string always names the field, not the id.
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods1, "field 'ivGoods1'", ImageView.class);
    target.tvGroupPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_group_price1, "field 'tvGroupPrice1'", TextView.class);
    target.tvMarketPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_market_price1, "field 'tvMarketPrice1'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.llGo1 = Utils.findRequiredViewAsType(source, R.id.ll_go1, "field 'llGo1'", LinearLayout.class);
    target.ivGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods2, "field 'ivGoods2'", ImageView.class);
    target.tvGroupPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_group_price2, "field 'tvGroupPrice2'", TextView.class);
    target.tvMarketPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_market_price2, "field 'tvMarketPrice2'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.llGo2 = Utils.findRequiredViewAsType(source, R.id.ll_go2, "field 'llGo2'", LinearLayout.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'ivGoods3'", ImageView.class);
    target.tvGroupPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_group_price3, "field 'tvGroupPrice3'", TextView.class);
    target.tvMarketPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_market_price3, "field 'tvMarketPrice3'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.llGo3 = Utils.findRequiredViewAsType(source, R.id.ll_go3, "field 'llGo3'", LinearLayout.class);
    target.rl_goods_one = Utils.findRequiredViewAsType(source, R.id.rl_goods_one, "field 'rl_goods_one'", RelativeLayout.class);
    target.rl_goods_two = Utils.findRequiredViewAsType(source, R.id.rl_goods_two, "field 'rl_goods_two'", RelativeLayout.class);
    target.rl_goods_three = Utils.findRequiredViewAsType(source, R.id.rl_goods_three, "field 'rl_goods_three'", RelativeLayout.class);
  }

  /**
   * Copies the target into a local and nulls this.target before clearing anything. A second call
   * then finds null and throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodProduct2Fragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so any code still reading the holder's
    // views after unbind finds them null.
    target.banner = null;
    target.banner1 = null;
    target.tv_ad1_title = null;
    target.tv_ad1_content = null;
    target.tv_ad2_title = null;
    target.tv_ad2_content = null;
    target.iv_ad1_photo = null;
    target.iv_ad2_photo = null;
    target.ll_free_trial = null;
    target.ll_group_pay_ome = null;
    target.ivGoods1 = null;
    target.tvGroupPrice1 = null;
    target.tvMarketPrice1 = null;
    target.tvTitle1 = null;
    target.llGo1 = null;
    target.ivGoods2 = null;
    target.tvGroupPrice2 = null;
    target.tvMarketPrice2 = null;
    target.tvTitle2 = null;
    target.llGo2 = null;
    target.ivGoods3 = null;
    target.tvGroupPrice3 = null;
    target.tvMarketPrice3 = null;
    target.tvTitle3 = null;
    target.llGo3 = null;
    target.rl_goods_one = null;
    target.rl_goods_two = null;
    target.rl_goods_three = null;
  }
}
