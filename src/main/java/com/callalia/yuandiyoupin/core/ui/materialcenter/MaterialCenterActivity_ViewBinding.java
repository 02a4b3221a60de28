/*
 * Connects MaterialCenterActivity's nine annotated fields to views in its layout and wires six of
 * them to the activity's single onViewClicked handler. Each clickable view is found, cast to its
 * field type and also kept in a private field here, because unbind needs those references to
 * remove the listeners after the activity's fields are cleared. Construction and unbind form a
 * pair: the fields are set between the two calls and are null again after unbind.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class MaterialCenterActivity_ViewBinding implements Unbinder {
  private MaterialCenterActivity target;

  /**
   * One reference per clickable view, held apart from the activity's fields so that unbind can
   * still reach the views after nulling those fields.
   */
  private View tupianClickView;
  private View yunyingClickView;
  private View videoClickView;
  private View newsClickView;
  private View tupianMoreClickView;
  private View videoMoreClickView;

  @UiThread
  public MaterialCenterActivity_ViewBinding(MaterialCenterActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialCenterActivity_ViewBinding(final MaterialCenterActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // findRequiredView fails with the given description if the id is absent. castView then fails
    // if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.tupian, "field 'tupian' and method 'onViewClicked'");
    target.tupian = Utils.castView(view, R.id.tupian, "field 'tupian'", RelativeLayout.class);
    tupianClickView = view;
    // DebouncingOnClickListener hands the click to doClick, which forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunying, "field 'yunying' and method 'onViewClicked'");
    target.yunying = Utils.castView(view, R.id.yunying, "field 'yunying'", RelativeLayout.class);
    yunyingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", RelativeLayout.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onViewClicked'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", RelativeLayout.class);
    newsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tupian_more, "field 'tupianMore' and method 'onViewClicked'");
    target.tupianMore = Utils.castView(view, R.id.tupian_more, "field 'tupianMore'", TextView.class);
    tupianMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler lists get fields but no click listeners, so they are not tracked for unbind.
    target.tupianList = Utils.findRequiredViewAsType(source, R.id.tupian_list, "field 'tupianList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_more, "field 'videoMore' and method 'onViewClicked'");
    target.videoMore = Utils.castView(view, R.id.video_more, "field 'videoMore'", TextView.class);
    videoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialCenterActivity target = this.target;
    // A repeated unbind throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tupian = null;
    target.yunying = null;
    target.video = null;
    target.news = null;
    target.tupianMore = null;
    target.tupianList = null;
    target.videoMore = null;
    target.videoList = null;

    // Listeners are removed through the views kept here, after the fields are cleared. This drops
    // each listener's reference to the activity.
    tupianClickView.setOnClickListener(null);
    tupianClickView = null;
    yunyingClickView.setOnClickListener(null);
    yunyingClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    newsClickView.setOnClickListener(null);
    newsClickView = null;
    tupianMoreClickView.setOnClickListener(null);
    tupianMoreClickView = null;
    videoMoreClickView.setOnClickListener(null);
    videoMoreClickView = null;
  }
}
