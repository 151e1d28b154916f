/*
 * Binds views in a SeekFragment layout to the fragment's fields by id, and clears them again on
 * unbind. The constructor looks up each view under source and casts it to the declared widget
 * type. unbind, called once, nulls every field so the fragment no longer holds the views.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrirex.daidai.R;

public class SeekFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the binding as cleared.
   */
  private SeekFragment target;

  /**
   * Every lookup is required. A missing id, or a view of another type, makes
   * findRequiredViewAsType throw with the quoted field description, so the layout must contain all
   * fourteen ids.
   */
  @UiThread
  public SeekFragment_ViewBinding(SeekFragment target, View source) {
    this.target = target;

    target.tv_show_number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tv_show_number'", TextView.class);
    // Field names and ids differ in places, e.g. seekbar is bound to rangeSeekbar2, and
    // ll_date_btn is bound to day_group typed as a RadioGroup.
    target.seekbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rangeSeekbar2, "field 'seekbar'", SeekBar.class);
    target.seekbar_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rangeSeekbar_date, "field 'seekbar_date'", SeekBar.class);
    target.btn1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radiobtn1, "field 'btn1'", RadioButton.class);
    target.btn2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radiobtn2, "field 'btn2'", RadioButton.class);
    target.btn3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radiobtn3, "field 'btn3'", RadioButton.class);
    target.btn_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.ll_date_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_group, "field 'll_date_btn'", RadioGroup.class);
    target.ll_date_bar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.choose_date_bar, "field 'll_date_bar'", LinearLayout.class);
    target.tv_show_choose_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.choose_date_show, "field 'tv_show_choose_date'", TextView.class);
    target.tv_start_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.money_start_value, "field 'tv_start_money'", TextView.class);
    target.tv_end_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.money_end_value, "field 'tv_end_money'", TextView.class);
    target.tv_start_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_start_value, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_end_value, "field 'tv_end_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields are nulled is what makes the check above fail on any
    // later call. The local copy is still used below to reach the fields.
    this.target = null;

    target.tv_show_number = null;
    target.seekbar = null;
    target.seekbar_date = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn_search = null;
    target.ll_date_btn = null;
    target.ll_date_bar = null;
    target.tv_show_choose_date = null;
    target.tv_start_money = null;
    target.tv_end_money = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
  }
}
