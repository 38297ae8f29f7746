/*
 * Drives the invoicing screen against a freshly signed-in server, then checks the latest toast and
 * the invoice that the server keeps under the order id. open builds the screen for an order and
 * fills in the phone and email fields used by both tests. type sets any text field by its id. A
 * personal invoice needs only the name field, while the company option also asks for the company
 * name before anything is sent. A second request for an order that was already invoiced must end
 * in a failure toast, with the screen left open.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** An invoice is requested for an order; a company needs its name, and an order is invoiced once. */
@RunWith(RobolectricTestRunner.class)
public class InvoicingActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        // Each test gets its own signed-in server, so invoices written by one test are not seen by
        // the next.
        server = TestServer.signIn();
    }

    @Test
    public void aPersonalInvoiceIsRequested() {
        Activity invoicing = open("ORD-INV-1");
        type(invoicing, R.id.edittext, "李明");
        invoicing.findViewById(R.id.tv_invoice).performClick();
        // The screen finishes only after the request succeeds, so waiting on isFinishing puts the
        // checks below after the stored record exists.
        TestServer.idleUntil(invoicing::isFinishing);
        assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
        JsonObject invoice = server.data.getAsJsonObject("invoices").getAsJsonObject("ORD-INV-1");
        assertEquals("李明", invoice.get("payerName").getAsString());
        assertEquals(1, invoice.get("source").getAsInt());
        assertEquals("liming@example.com", invoice.get("receivedEmail").getAsString());
    }

    @Test
    public void aCompanyInvoiceNeedsTheNameAndIsGivenOncePerOrder() {
        Activity invoicing = open("ORD-INV-2");
        invoicing.findViewById(R.id.tv_invoice_company).performClick();
        type(invoicing, R.id.edittext, "91320100MA1XXXXX0X");
        invoicing.findViewById(R.id.tv_invoice).performClick();
        // This toast is checked without waiting, so the missing company name is caught on the
        // click itself, before any request is made.
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        type(invoicing, R.id.et_company_name, "南京某科技有限公司");
        invoicing.findViewById(R.id.tv_invoice).performClick();
        TestServer.idleUntil(invoicing::isFinishing);
        assertEquals("南京某科技有限公司", server.data.getAsJsonObject("invoices").getAsJsonObject("ORD-INV-2").get("payerName").getAsString());

        // The same order is opened again, and this time it is already invoiced on the server.
        Activity again = open("ORD-INV-2");
        type(again, R.id.edittext, "李明");
        again.findViewById(R.id.tv_invoice).performClick();
        // The refused second request is reported with the screen's network failure toast, and the
        // screen must not finish.
        TestServer.idleUntil(() -> "申请开票失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    private static Activity open(String orderId) {
        Activity invoicing = Robolectric.buildActivity(InvoicingActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        type(invoicing, R.id.et_phone, "13812345678");
        type(invoicing, R.id.et_email, "liming@example.com");
        return invoicing;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
