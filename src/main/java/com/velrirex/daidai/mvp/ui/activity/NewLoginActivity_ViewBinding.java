/*
 * Finds every NewLoginActivity view field by id and assigns it. Unlike MeActivity's binding, it
 * attaches no listeners, because the activity sets its own in initView. unbind clears all the
 * fields once and throws if it is called again.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.CustomViewGroup;

public class NewLoginActivity_ViewBinding implements Unbinder
{
  private NewLoginActivity target;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target)
  {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source)
  {
    this.target = target;

    // Each lookup fails with its description if the id is absent, and the AsType lookups also
    // check the view's class.
    target.custom_view_group = Utils.findRequiredViewAsType(source, R.id.custom_view_group, "field 'custom_view_group'", CustomViewGroup.class);
    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    target.regist = Utils.findRequiredView(source, R.id.regist, "field 'regist'");
    target.loginTitle = Utils.findRequiredView(source, R.id.login_title, "field 'loginTitle'");
    target.registTitle = Utils.findRequiredView(source, R.id.regist_title, "field 'registTitle'");
    target.headtitleplus_backimage = Utils.findRequiredViewAsType(source, R.id.headtitleplus_backimage, "field 'headtitleplus_backimage'", ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_regist_sms = Utils.findRequiredViewAsType(source, R.id.et_regist_sms, "field 'et_regist_sms'", EditText.class);
    target.et_regist_pwd = Utils.findRequiredViewAsType(source, R.id.et_regist_pwd, "field 'et_regist_pwd'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.txtleft = Utils.findRequiredViewAsType(source, R.id.txtleft, "field 'txtleft'", TextView.class);
    target.txtright = Utils.findRequiredViewAsType(source, R.id.txtright, "field 'txtright'", TextView.class);
    target.tologin = Utils.findRequiredView(source, R.id.tologin, "field 'tologin'");
    target.btnregist = Utils.findRequiredViewAsType(source, R.id.btnregist, "field 'btnregist'", Button.class);
    target.et_regist_phone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'et_regist_phone'", EditText.class);
    target.btn_regist_sms = Utils.findRequiredViewAsType(source, R.id.btn_regist_sms, "field 'btn_regist_sms'", Button.class);
    // The et_invite_code field is filled from the id et_regist_invite_code; the names differ.
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_regist_invite_code, "field 'et_invite_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    NewLoginActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    // Setting each field to null drops the activity's references to its views once it is unbound.
    target.custom_view_group = null;
    target.login = null;
    target.regist = null;
    target.loginTitle = null;
    target.registTitle = null;
    target.headtitleplus_backimage = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_regist_sms = null;
    target.et_regist_pwd = null;
    target.btn = null;
    target.txtleft = null;
    target.txtright = null;
    target.tologin = null;
    target.btnregist = null;
    target.et_regist_phone = null;
    target.btn_regist_sms = null;
    target.et_invite_code = null;
  }
}
