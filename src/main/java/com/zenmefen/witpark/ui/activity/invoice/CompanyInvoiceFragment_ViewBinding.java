/*
 * Butter Knife binding for CompanyInvoiceFragment. The constructor looks up thirteen views by id
 * in source and assigns them to the fragment's fields, and unbind sets every one of those fields
 * back to null.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.ClearEditText;

public class CompanyInvoiceFragment_ViewBinding implements Unbinder {
  private CompanyInvoiceFragment target;

  public CompanyInvoiceFragment_ViewBinding(CompanyInvoiceFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or, for the typed lookups,
    // if the view has the wrong type.
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tv_tradeNo, "field 'tvTradeNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvContent'", TextView.class);
    target.rlyName = Utils.findRequiredViewAsType(source, R.id.rly_name, "field 'rlyName'", RelativeLayout.class);
    // The divider fields are plain View, so the untyped findRequiredView is used with no cast.
    target.split_name = Utils.findRequiredView(source, R.id.v_name, "field 'split_name'");
    target.rlyCompanyName = Utils.findRequiredViewAsType(source, R.id.rly_company_name, "field 'rlyCompanyName'", RelativeLayout.class);
    target.split_company = Utils.findRequiredView(source, R.id.v_company, "field 'split_company'");
    target.rlyTax = Utils.findRequiredViewAsType(source, R.id.rly_taxNo, "field 'rlyTax'", RelativeLayout.class);
    target.split_tax = Utils.findRequiredView(source, R.id.v_tax, "field 'split_tax'");
    target.cetCompany = Utils.findRequiredViewAsType(source, R.id.cet_company, "field 'cetCompany'", ClearEditText.class);
    target.cetTaxNo = Utils.findRequiredViewAsType(source, R.id.cet_taxNo, "field 'cetTaxNo'", ClearEditText.class);
    target.cetMobile = Utils.findRequiredViewAsType(source, R.id.cet_mobile, "field 'cetMobile'", ClearEditText.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
  }

  @Override
  public void unbind() {
    CompanyInvoiceFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the view hierarchy.
    target.tvTradeNo = null;
    target.tvType = null;
    target.tvContent = null;
    target.rlyName = null;
    target.split_name = null;
    target.rlyCompanyName = null;
    target.split_company = null;
    target.rlyTax = null;
    target.split_tax = null;
    target.cetCompany = null;
    target.cetTaxNo = null;
    target.cetMobile = null;
    target.btnFinish = null;
  }
}
