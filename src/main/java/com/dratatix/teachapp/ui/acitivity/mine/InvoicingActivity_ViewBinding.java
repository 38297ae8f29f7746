/*
 * Attaches the invoicing screen's views to the activity's fields and later detaches them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. Each lookup is required and fails if the view is absent or has a different type.
 * unbind works once: it clears the stored target before touching the fields, so a second call
 * throws, and then sets every field it assigned back to null.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class InvoicingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also marks whether the bindings are
   * still in place.
   */
  private InvoicingActivity target;

  public InvoicingActivity_ViewBinding(InvoicingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoicingActivity_ViewBinding(InvoicingActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is missing or the view
    // has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.edittext, "field 'edittext'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.layoutInvoice = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_invoice, "field 'layoutInvoice'", LinearLayout.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.tvInvoicePersonal = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_invoice_personal, "field 'tvInvoicePersonal'", TextView.class);
    target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.textview, "field 'textview'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.layoutCompantName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_compant_name, "field 'layoutCompantName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoicingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its view tree after unbinding.
    target.ivBack = null;
    target.ivTitle = null;
    target.edittext = null;
    target.etPhone = null;
    target.etEmail = null;
    target.tvInvoice = null;
    target.layoutInvoice = null;
    target.tvInvoiceType = null;
    target.tvInvoiceContent = null;
    target.tvInvoicePersonal = null;
    target.tvInvoiceCompany = null;
    target.textview = null;
    target.etCompanyName = null;
    target.layoutCompantName = null;
  }
}
