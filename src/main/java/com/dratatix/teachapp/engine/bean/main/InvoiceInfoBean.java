package com.dratatix.teachapp.engine.bean.main;

/**
 * The invoice of an order; no caller reads its fields.
 */
public class InvoiceInfoBean {
}
