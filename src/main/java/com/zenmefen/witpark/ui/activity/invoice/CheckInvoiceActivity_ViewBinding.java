/*
 * Butter Knife binding for CheckInvoiceActivity. The constructor finds each annotated view in
 * source by its id and stores it in the matching activity field, and unbind clears those fields
 * again.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenmefen.witpark.R;

public class CheckInvoiceActivity_ViewBinding implements Unbinder {
  private CheckInvoiceActivity target;

  public CheckInvoiceActivity_ViewBinding(CheckInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all eight views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.llyPb = Utils.findRequiredViewAsType(source, R.id.lly_pb, "field 'llyPb'", LinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvPb = Utils.findRequiredViewAsType(source, R.id.tv_pb, "field 'tvPb'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckInvoiceActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the bound views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.toolbarMenu = null;
    target.pdfView = null;
    target.llyPb = null;
    target.pb = null;
    target.tvPb = null;
  }
}
