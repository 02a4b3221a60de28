/*
 * Connects the video screen's views to the activity's fields and sends clicks on the like, comment
 * and share rows to onViewClicked. It keeps references to those three rows so that unbind can
 * remove their click listeners after nulling every bound field.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.MyJzvdStd;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private VideoActivity target;

  /**
   * This and the next two fields hold the three clickable rows; unbind needs them to remove the
   * listeners set in the constructor.
   */
  private View view2131296963;

  private View view2131296867;

  private View view2131296835;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the decor view as the search root, so every bound id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    // A single local variable is reused for each clickable row: it is found, cast to its field
    // type, stored, and then given its listener.
    View view;
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", WebView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    // The quoted text names both the field and the handler, so a missing id makes the error
    // message point at both.
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view2131296963 = view;
    // ButterKnife's debouncing listener drops a click that follows another one too quickly, which
    // limits repeated like requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share this one handler, which then tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvLiuyanNum = Utils.findRequiredViewAsType(source, R.id.tv_liuyan_num, "field 'tvLiuyanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuyan, "field 'llLiuyan' and method 'onViewClicked'");
    target.llLiuyan = Utils.castView(view, R.id.ll_liuyan, "field 'llLiuyan'", LinearLayout.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoplayer = null;
    target.llVideo = null;
    target.videoContent = null;
    target.ivZan = null;
    target.tvZanNum = null;
    target.llZan = null;
    target.tvLiuyanNum = null;
    target.llLiuyan = null;
    target.llFenxiang = null;
    target.llButtom = null;

    // Listeners are removed and the references dropped, so the views no longer hold callbacks into
    // the activity.
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
