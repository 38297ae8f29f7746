/*
 * Tests the order list in OrderActivity, the OrderInfoActivity detail and the hand-off to
 * PayActivity, all against the signed-in server's orders. setUp builds the list for user 1001 and
 * waits until a known course name is shown, so every test starts from a loaded list. The
 * controller is kept so a test can pause and resume the screen to make it fetch again. rows
 * collects the attached list children that carry the info button, and shown reads either the name
 * or the status text of each row in screen order. The very tall screen size gives the list room to
 * attach every order row, which matters because rows reads only attached children.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.main.PayActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.SchoolServer;

/** The user's course orders, filtered by state or name, and an order's detail with paying again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class OrderActivityTest {
    private SchoolServer server;
    private ActivityController<OrderActivity> controller;
    private Activity orders;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        controller = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("uid", 1001)).setup();
        orders = controller.get();
        // Waits until the list has loaded from the server before any test starts.
        TestServer.idleUntil(() -> shown("name").contains("操作系统直播课"));
    }

    @Test
    public void anUnpaidOrderShowsItsDetailAndIsPaidAgain() {
        // The unfiltered list mixes paid, expired and unpaid orders.
        assertTrue(shown("status").containsAll(Arrays.asList("已付款", "已过期", "未支付")));
        // Both lists come from rows in the same order, so the index of the name is also the index
        // of its row.
        rows().get(shown("name").indexOf("操作系统直播课")).findViewById(R.id.tv_orderlist_info).performClick();
        // The detail screen is built from the Intent that the list recorded when the info button
        // was clicked.
        Activity detail = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("订单待付款", ((TextView) detail.findViewById(R.id.tv_orderinfo_status)).getText().toString());
        assertEquals("OD20240303003", ((TextView) detail.findViewById(R.id.tv_orderinfo_bianhao)).getText().toString());
        assertEquals("2024-03-03 15:45:00", ((TextView) detail.findViewById(R.id.tv_orderinfo_time)).getText().toString());

        // Paying again starts PayActivity with the order number and the price of this order.
        detail.findViewById(R.id.bt_pay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("OD20240303003", pay.getStringExtra("orderID"));
        // A delta of zero requires the exact double; if the extra were missing, getDoubleExtra
        // would return the default 0 and the check would fail.
        assertEquals(980.0, pay.getDoubleExtra("price", 0), 0);
    }

    @Test
    public void tabsAndSearchFilterTheOrders() {
        TabLayout tabs = orders.findViewById(R.id.tb_order);
        // As the status checks show, tab 1 keeps only unpaid orders and tab 2 only paid ones.
        tabs.getTabAt(1).select();
        assertTrue(shown("status").stream().allMatch("未支付"::equals));
        tabs.getTabAt(2).select();
        assertTrue(shown("name").contains("大学英语录播课"));
        assertTrue(shown("status").stream().allMatch("已付款"::equals));

        ((EditText) orders.findViewById(R.id.titlebar_edit_center)).setText("考研");
        // Searching uses the text in the title bar field; this term matches a single course name.
        orders.findViewById(R.id.titlebar_search_right).performClick();
        assertEquals(Collections.singletonList("考研数学基础班"), shown("name"));
        ((EditText) orders.findViewById(R.id.titlebar_edit_center)).setText("没有这门课");
        orders.findViewById(R.id.titlebar_search_right).performClick();
        // A search with no match shows the empty layout.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void theChosenTabKeepsItsFilterWhenTheOrdersAreFetchedAgain() {
        ((TabLayout) orders.findViewById(R.id.tb_order)).getTabAt(1).select();
        // The course name of order OD20240303003 is changed only in the server's data, so the
        // screen can show it only after fetching again.
        for (int i = 0; i < server.list("orders").size(); i++) {
            JsonObject order = server.list("orders").get(i).getAsJsonObject();
            if (order.get("orderId").getAsString().equals("OD20240303003")) {
                order.getAsJsonArray("orderItems").get(0).getAsJsonObject().addProperty("itemName", "操作系统直播课（秋）");
            }
        }
        // Pausing and resuming makes the screen fetch its orders again, and the unpaid tab chosen
        // earlier must still filter the new result.
        controller.pause().resume();
        TestServer.idleUntil(() -> shown("name").contains("操作系统直播课（秋）"));
        assertTrue(shown("status").stream().allMatch("未支付"::equals));
    }

    /** The order rows on screen. */
    private List<View> rows() {
        // Runs the main looper for 100 ms first, so that pending adapter updates and layout finish
        // before the children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup list = orders.findViewById(R.id.rv_order);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children that hold the info button count as order rows; any other child is
            // skipped.
            if (list.getChildAt(i).findViewById(R.id.tv_orderlist_info) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** Each row's course name or status. */
    private List<String> shown(String what) {
        List<String> shown = new ArrayList<>();
        for (View row : rows()) {
            // Any argument other than "name" reads the status text.
            TextView text = row.findViewById(what.equals("name") ? R.id.tv_order_name : R.id.tv_order_status);
            shown.add(text.getText().toString());
        }
        return shown;
    }
}
