/*
 * Binds LoginActivity's fields to views found under a root view, and routes clicks on eight of
 * those views to the activity's single onViewClicked handler. The constructor looks up each view
 * by id, casts it to the field's type and stores it on the activity. For each clickable view it
 * also keeps the view here and attaches a debouncing listener. unbind reverses this: it nulls the
 * activity's fields, detaches each stored listener and drops the activity reference, and it may
 * run only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

/**
 * Holds the activity and the clickable views so unbind can later remove their listeners; each View
 * field is set once in the constructor and cleared in unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private LoginActivity target;

  private View btnLoginView;
  private View btnRegisterView;
  private View btnForgetPwdView;
  private View tvWxLogoutView;
  private View tvXieyiView;
  private View btnYzmLogorView;
  private View wxLoginView;
  private View tvYinsiView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; a required id missing from the layout makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change fails here rather than as a later null.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", XEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
    View view;
    // Clickable views are first looked up untyped and then cast for the field. The untyped
    // reference is kept so unbind can still remove the listener after the activity's field is
    // cleared.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // The listener captures the activity and passes the clicked view on, so onViewClicked tells
    // the buttons apart by id; the debouncing base class drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd' and method 'onViewClicked'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
    btnForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_logout, "field 'tv_wx_logout' and method 'onViewClicked'");
    target.tv_wx_logout = Utils.castView(view, R.id.tv_wx_logout, "field 'tv_wx_logout'", TextView.class);
    tvWxLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onViewClicked'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound as fields only, with no click listener.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yzm_logor, "field 'btnYzmLogor' and method 'onViewClicked'");
    target.btnYzmLogor = Utils.castView(view, R.id.btn_yzm_logor, "field 'btnYzmLogor'", TextView.class);
    btnYzmLogorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyLogo = Utils.findRequiredViewAsType(source, R.id.ly_logo, "field 'lyLogo'", LinearLayout.class);
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", LinearLayout.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", XEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", XEditText.class);
    target.tvTitlex = Utils.findRequiredViewAsType(source, R.id.tv_titlex, "field 'tvTitlex'", TextView.class);
    target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", LinearLayout.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // aliLogin and btnAccepet get fields but no listener, unlike wxLogin above.
    target.aliLogin = Utils.findRequiredViewAsType(source, R.id.ali_login, "field 'aliLogin'", LinearLayout.class);
    target.btnAccepet = Utils.findRequiredViewAsType(source, R.id.btn_accepet, "field 'btnAccepet'", CheckBox.class);
    // tv_yinsi is bound for clicks only: the activity has no field for it, so unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    tvYinsiView = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnForgetPwd = null;
    target.tv_wx_logout = null;
    target.tv_xieyi = null;
    target.content = null;
    target.scrollView = null;
    target.root = null;
    target.btnYzmLogor = null;
    target.lyLogo = null;
    target.lyCode = null;
    target.etPhoneCode = null;
    target.etAuthCode = null;
    target.tvTitlex = null;
    target.lyPhoneCode = null;
    target.wxLogin = null;
    target.aliLogin = null;
    target.btnAccepet = null;

    // Each listener holds the activity, so detaching it stops the views from keeping the activity
    // reachable. All eight stored views were set by the constructor, which either completes or
    // throws, so none is null here.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnForgetPwdView.setOnClickListener(null);
    btnForgetPwdView = null;
    tvWxLogoutView.setOnClickListener(null);
    tvWxLogoutView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    btnYzmLogorView.setOnClickListener(null);
    btnYzmLogorView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
