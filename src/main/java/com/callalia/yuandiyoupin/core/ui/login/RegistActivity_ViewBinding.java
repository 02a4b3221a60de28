/*
 * Binds RegistActivity's fields to views under a root view and sends clicks on four views to its
 * onViewClicked handler. The constructor stores each found view on the activity. For each
 * clickable view it also keeps a reference here and attaches a debouncing listener. unbind nulls
 * the fields, detaches those listeners and clears the activity reference, and it throws if called
 * a second time.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View btnGetAuthCodeView;
  private View btnXieyiView;
  private View btnRigisterView;
  private View btnYinsiView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches the whole window from its decor view, so this works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", XEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", XEditText.class);
    View view;
    // Kept untyped in btnGetAuthCodeView so unbind can remove the listener after the typed field
    // on the activity is cleared.
    view = Utils.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode' and method 'onViewClicked'");
    target.btnGetAuthCode = Utils.castView(view, R.id.btn_get_auth_code, "field 'btnGetAuthCode'", Button.class);
    btnGetAuthCodeView = view;
    // The listener captures the activity and passes the clicked view on, so onViewClicked picks
    // the action by id; the debouncing base class drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTuijianrenCode = Utils.findRequiredViewAsType(source, R.id.et_tuijianren_code, "field 'etTuijianrenCode'", XEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    btnXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rigister, "field 'btnRigister' and method 'onViewClicked'");
    target.btnRigister = Utils.castView(view, R.id.btn_rigister, "field 'btnRigister'", TextView.class);
    btnRigisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    // btn_yinsi is bound for clicks only, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_yinsi, "method 'onViewClicked'");
    btnYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etAuthCode = null;
    target.btnGetAuthCode = null;
    target.etTuijianrenCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.btnXieyi = null;
    target.btnRigister = null;
    target.lyPhoneCode = null;

    // Detaching the listeners drops the references the views hold to the activity; every stored
    // view was set in the constructor, so none is null here.
    btnGetAuthCodeView.setOnClickListener(null);
    btnGetAuthCodeView = null;
    btnXieyiView.setOnClickListener(null);
    btnXieyiView = null;
    btnRigisterView.setOnClickListener(null);
    btnRigisterView = null;
    btnYinsiView.setOnClickListener(null);
    btnYinsiView = null;
  }
}
