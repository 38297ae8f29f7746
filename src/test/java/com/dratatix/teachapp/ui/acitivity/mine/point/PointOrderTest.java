/*
 * Drives the points-order screens under Robolectric and checks both their views and the records
 * kept by the SchoolServer that TestServer.signIn returns. The receipt test confirms the only
 * shipped order in the third tab, waits for the first and third tabs to reload, then opens that
 * order's detail screen from the first tab. The other two tests build an activity while holding
 * the server's monitor, so no request made during setup is answered before the activity is
 * destroyed or recreated.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SchoolServer;

/** A shipped points order is confirmed as received; it leaves the to-receive tab and its page says so. */
@RunWith(RobolectricTestRunner.class)
public class PointOrderTest {
    @Test
    public void confirmingReceiptOfAShippedOrder() {
        SchoolServer server = TestServer.signIn();
        PointOrderActivity orders = Robolectric.buildActivity(PointOrderActivity.class).setup().get();
        RecyclerView all = orders.getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        RecyclerView toReceive = orders.getFragments().get(2).requireView().findViewById(R.id.recyclerview);
        // The third tab must hold exactly one row, so that row 0 below is the shipped order.
        TestServer.idleUntil(() -> all.getAdapter().getItemCount() > 0 && toReceive.getAdapter().getItemCount() == 1);
        View shipped = row(toReceive, 0);
        assertEquals("已发货", ((TextView) shipped.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.bt_confirm).getVisibility());

        shipped.findViewById(R.id.bt_confirm).performClick();
        // This second tap hits the bt_confirm inside the dialog that the first tap opened, looked
        // up in the dialog rather than in the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // The tabs reload through requests of their own: wait for both answers.
        PointOrderFragment allTab = (PointOrderFragment) orders.getFragments().get(0);
        // The first tab is checked through its data list, not its views, because the matching row
        // need not be laid out yet.
        TestServer.idleUntil(() -> toReceive.getAdapter().getItemCount() == 0 && allTab.getDataList().stream()
                .anyMatch(o -> "笔记本套装".equals(o.getGoodsTitle()) && "已签收".equals(o.getStatusName())));
        assertEquals(View.VISIBLE, orders.getFragments().get(2).requireView().findViewById(R.id.layout_empty).getVisibility());
        // Element 1 of the server's pointOrders array must now carry status 3.
        assertEquals(3, server.data.getAsJsonArray("pointOrders").get(1).getAsJsonObject().get("status").getAsInt());

        View received = null;
        // Each row goes through row(), which scrolls it into view first; if several rows match,
        // the last one is kept.
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            View row = row(all, i);
            if ("笔记本套装".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())
                    && "已签收".contentEquals(((TextView) row.findViewById(R.id.tv_state)).getText())) {
                received = row;
            }
        }
        assertEquals(View.GONE, received.findViewById(R.id.bt_confirm).getVisibility());
        received.findViewById(R.id.layout_item).performClick();
        Activity info = PointExchangeTest.next(orders);
        // The detail screen fills in after its own request, so the other fields are read only once
        // the status text is there.
        TestServer.idleUntil(() -> "已签收".contentEquals(((TextView) info.findViewById(R.id.tv_pointorder_status)).getText()));
        assertEquals("订单编号：PO1002", ((TextView) info.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_time_receipt).getVisibility());
        assertEquals("欢迎再次兑换", ((TextView) info.findViewById(R.id.tv_pointorder_hint)).getText().toString());
    }

    @Test
    public void anOrderClosedBeforeItsDetailsArrive() {
        SchoolServer server = TestServer.signIn();
        ActivityController<PointOrderInfoActivity> info;
        // the stand-in answers one request at a time: it answers none while it is held
        synchronized (server) {
            info = Robolectric.buildActivity(PointOrderInfoActivity.class, new Intent().putExtra("orderId", "PO1002")).setup();
            info.pause().stop().destroy();
        }
        // settle runs only after the lock is released; the order number must still be empty
        // afterwards, so nothing was shown on the destroyed screen.
        TestServer.settle();
        assertEquals("", ((TextView) info.get().findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void theTabsKeepTheirStatusAfterATurn() {
        SchoolServer server = TestServer.signIn();
        ActivityController<PointOrderActivity> orders;
        synchronized (server) {
            orders = Robolectric.buildActivity(PointOrderActivity.class).setup();
            orders.recreate();
        }
        // the to-receive tab holds the shipped order alone
        RecyclerView toReceive = orders.get().getSupportFragmentManager().getFragments().get(2).requireView().findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> toReceive.getAdapter().getItemCount() == 1);
        assertEquals("已发货", ((TextView) row(toReceive, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Holders exist only for rows near the visible area, so the list scrolls first and the
        // looper runs until the holder at this position is bound.
        list.scrollToPosition(position);
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
