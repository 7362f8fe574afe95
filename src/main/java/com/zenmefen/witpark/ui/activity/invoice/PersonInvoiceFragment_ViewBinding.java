/*
 * Butter Knife binding for PersonInvoiceFragment. The constructor finds six views by id and type
 * and assigns them to the fragment, and unbind clears them.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.ClearEditText;

public class PersonInvoiceFragment_ViewBinding implements Unbinder {
  private PersonInvoiceFragment target;

  public PersonInvoiceFragment_ViewBinding(PersonInvoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or has another view type.
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tv_tradeNo, "field 'tvTradeNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvContent'", TextView.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cetName'", ClearEditText.class);
    target.cetMobile = Utils.findRequiredViewAsType(source, R.id.cet_mobile, "field 'cetMobile'", ClearEditText.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceFragment target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the views.
    target.tvTradeNo = null;
    target.tvType = null;
    target.tvContent = null;
    target.cetName = null;
    target.cetMobile = null;
    target.btnFinish = null;
  }
}
