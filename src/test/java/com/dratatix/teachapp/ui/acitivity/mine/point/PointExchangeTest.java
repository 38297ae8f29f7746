/*
 * Drives the points pages with Robolectric against a signed-in server. The main path runs from the
 * functions page to the points page, the shop, a good's page, the count dialog, the order page and
 * the success page, with next() chaining the screens. points() reads server.data's record for user
 * 1001, and the tests compare the shown points with it. Other tests check that an exchange the
 * balance can't cover is blocked in the dialog and refused by the server, that the count is capped
 * by the balance, and that an address can be added, chosen and deleted. next() is public and the
 * complaint tests use it too. row() finds a shop row by name.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.main.HotFunActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Goods exchanged for points from the functions page to the success page; exchanges beyond the points refused. */
@RunWith(RobolectricTestRunner.class)
public class PointExchangeTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void exchangingGoodsLowersThePoints() {
        Activity hotFun = Robolectric.buildActivity(HotFunActivity.class).setup().get();
        hotFun.findViewById(R.id.tv_jifen).performClick();
        Activity point = next(hotFun);
        TestServer.idleUntil(() -> ((TextView) point.findViewById(R.id.tv_point)).getText().length() > 0);
        // before is read from the server once the page shows a number, and the shown text must
        // equal it.
        int before = points();
        assertEquals(String.valueOf(before), ((TextView) point.findViewById(R.id.tv_point)).getText().toString());

        point.findViewById(R.id.tv_more).performClick();
        Activity shop = next(point);
        RecyclerView goods = shop.findViewById(R.id.rv_shop);
        TestServer.idleUntil(() -> goods.getChildCount() > 0);
        // row() searches only laid-out rows, and the wait above makes sure there is at least one.
        row(goods, "笔记本套装").findViewById(R.id.layout_item).performClick();
        Activity info = next(shop);
        TestServer.idleUntil(() -> "200积分".contentEquals(((TextView) info.findViewById(R.id.tv_goodinfo_integral)).getText()));
        info.findViewById(R.id.tv_goodinfo_convert).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // iv_point_more is tapped once before the dialog is confirmed. The order page then shows
        // 200 points, the good's listed price.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_point_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        Activity confirm = next(info);
        TextView address = confirm.findViewById(R.id.tv_point_order_address);
        TestServer.idleUntil(() -> address.getText().length() > 0 && "200积分".contentEquals(((TextView) confirm.findViewById(R.id.tv_confirm_jine)).getText()));
        assertEquals("江苏省南京市玄武区北京东路1号", address.getText().toString());
        confirm.findViewById(R.id.bt_confirm_buy).performClick();
        // peek leaves the started intent in the queue, so next() can still take it once it
        // appears.
        TestServer.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity success = next(confirm);
        assertEquals("200积分", ((TextView) success.findViewById(R.id.tv_use)).getText().toString());
        // The server's balance falls by exactly the 200-point price, e.g. 1500 would become 1300.
        assertEquals(before - 200, points());
        TestServer.idleUntil(() -> ((TextView) success.findViewById(R.id.tv_last)).getText().toString().equals((before - 200) + "积分"));
        // the goods page heard of the exchange and reloaded: its one picture, once
        TestServer.settle();
        assertEquals(1, ((GoodsInfoActivity) info).getAdapter().getItemCount());
    }

    @Test
    public void anExchangeBeyondThePointsIsRefused() {
        Intent intent = new Intent().putExtra("goodId", "G103");
        Activity info = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        // G103 costs 3000 points, more than the balance, so the dialog shows tv_buzu and its
        // confirm button is not clickable.
        TestServer.idleUntil(() -> "3000积分".contentEquals(((TextView) info.findViewById(R.id.tv_goodinfo_integral)).getText()));
        info.findViewById(R.id.tv_goodinfo_convert).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_buzu).getVisibility());
        assertFalse(dialog.findViewById(R.id.bt_confirm).isClickable());

        // The stand-in refuses too, whatever count the order page is given.
        int before = points();
        int orders = server.data.getAsJsonArray("pointOrders").size();
        // The order page is opened directly with a count of 1, which bypasses the dialog's block.
        intent = new Intent().putExtra("goodId", "G103").putExtra("goodNum", 1);
        Activity confirm = Robolectric.buildActivity(PointConfirmOrderActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> ((TextView) confirm.findViewById(R.id.tv_point_order_address)).getText().length() > 0);
        confirm.findViewById(R.id.bt_confirm_buy).performClick();
        TestServer.idleUntil(() -> "提交订单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, points());
        // After the refusal, the balance and the number of stored orders must both be unchanged.
        assertEquals(orders, server.data.getAsJsonArray("pointOrders").size());
    }

    @Test
    public void theCountStopsAtWhatThePointsAllow() {
        // With 600 points and a 500-point good, the count can only reach 1, because 2 would cost
        // 1000. The remainder shown is 600 - 500 = 100.
        server.data.getAsJsonObject("userPoints").getAsJsonObject("1001").addProperty("remained", 600);
        Activity info = Robolectric.buildActivity(GoodsInfoActivity.class, new Intent().putExtra("goodId", "G101")).setup().get();
        TestServer.idleUntil(() -> "500积分".contentEquals(((TextView) info.findViewById(R.id.tv_goodinfo_integral)).getText()));
        info.findViewById(R.id.tv_goodinfo_convert).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View more = dialog.findViewById(R.id.iv_point_more);
        // Tapping stops as soon as the button is disabled and never goes past five taps, so a
        // button that stays enabled cannot loop forever.
        for (int taps = 0; more.isEnabled() && taps < 5; taps++) {
            more.performClick();
        }
        assertEquals("1", ((TextView) dialog.findViewById(R.id.bt_point_num)).getText().toString());
        assertEquals("剩余积分：100积分", ((TextView) dialog.findViewById(R.id.tv_dialog_point_last)).getText().toString());
    }

    @Test
    public void anAddressAddedIsChosenForTheOrderAndDeleted() {
        Intent intent = new Intent().putExtra("goodId", "G102").putExtra("goodNum", 1);
        Activity confirm = Robolectric.buildActivity(PointConfirmOrderActivity.class, intent).setup().get();
        confirm.findViewById(R.id.layout_address).performClick();
        // The intent is peeked before next() consumes it, because receiveResult below must be
        // given this same request intent.
        Intent toList = shadowOf(confirm).peekNextStartedActivity();
        Activity addresses = next(confirm);
        RecyclerView list = addresses.findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        addresses.findViewById(R.id.tv_add).performClick();
        Intent toAdd = shadowOf(addresses).peekNextStartedActivity();
        Activity add = next(addresses);
        ((TextView) add.findViewById(R.id.et_name)).setText("张三");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13900001111");
        add.findViewById(R.id.et_sheng).performClick();
        // The picker dialog's content holds three ListViews in its second child, one for each
        // level. Position 0 is picked in every column.
        ViewGroup columns = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 1; i < 4; i++) {
            ListView column = (ListView) ((ViewGroup) columns.getChildAt(1)).getChildAt(i - 1);
            column.performItemClick(null, 0, 0);
        }
        ((TextView) add.findViewById(R.id.et_detail)).setText("学府路8号");
        add.findViewById(R.id.bt_save).performClick();
        TestServer.idleUntil(add::isFinishing);
        JsonObject stored = address("张三");
        // Joined together, the stored city, county and street must give the picked entries
        // followed by the typed detail.
        assertEquals("北京市东城区学府路8号", stored.get("city").getAsString() + stored.get("county").getAsString() + stored.get("street").getAsString());

        // Returning the add screen's result makes the list reload. It must then hold three
        // entries, with the new one at position 2.
        shadowOf(addresses).receiveResult(toAdd, Activity.RESULT_OK, new Intent());
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // Scrolling lays out position 2 so that its holder can be found.
        list.scrollToPosition(2);
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        // The row shows the name and the phone joined by four spaces.
        assertEquals("张三    13900001111", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.layout_item).performClick();
        // Tapping the row sets the addresses screen's result, which is passed to the order page as
        // the answer to its request.
        shadowOf(confirm).receiveResult(toList, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("张三    13900001111", ((TextView) confirm.findViewById(R.id.tv_point_order_name)).getText().toString());
        assertEquals(stored.get("id").getAsString(), ((PointConfirmOrderActivity) confirm).getAddressID());

        // Deleting through the same row removes the stored address.
        row.findViewById(R.id.tv_del).performClick();
        TestServer.idleUntil(() -> address("张三") == null);
    }

    private JsonObject address(String name) {
        // Returns the first stored address with that name. Every entry must carry a name, or
        // getAsString throws.
        for (JsonElement e : server.data.getAsJsonArray("addresses")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private int points() {
        // The value is read from server.data on each call, so it reflects changes the screens
        // made.
        JsonElement remained = server.data.getAsJsonObject("userPoints").getAsJsonObject("1001").get("remained");
        return remained.getAsInt();
    }

    /** Starts the screen the given one asked for, as the system would. */
    public static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // one. If nothing was started, the intent is null and the call throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assertion failure that carries its cause.
            throw new AssertionError(e);
        }
    }

    static View row(RecyclerView list, String name) {
        // Only laid-out children are searched, and a missing name fails the test at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_goods_name);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
