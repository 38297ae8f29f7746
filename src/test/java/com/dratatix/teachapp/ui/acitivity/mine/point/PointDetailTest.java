/*
 * Checks the points-detail screen: its first two fragments hold the income and expense lists, and
 * tv_last shows the balance. The first test compares the screen with the server's data for user
 * 1001. The second rewrites the stored user info to id 1002 before the screen is built and
 * recreated, then checks for a balance of 0 and the empty notes in both tabs. list() reads a tab's
 * RecyclerView by fragment index.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.SchoolServer;

/** The points balance with its income and expense entries; a user without entries sees the empty notes. */
@RunWith(RobolectricTestRunner.class)
public class PointDetailTest {
    @Test
    public void incomeAndExpenseAreListedApart() {
        SchoolServer server = TestServer.signIn();
        PointDetailActivity detail = Robolectric.buildActivity(PointDetailActivity.class).setup().get();
        RecyclerView income = list(detail, 0);
        RecyclerView expense = list(detail, 1);
        TextView balance = detail.findViewById(R.id.tv_last);
        // Both adapters and the balance must be filled before any of them is read.
        TestServer.idleUntil(() -> income.getAdapter().getItemCount() > 0 && expense.getAdapter().getItemCount() > 0
                && balance.getText().length() > 0);
        // The expected balance comes from the server's record for user 1001, read as a string so
        // it compares directly with the shown text.
        String remained = server.data.getAsJsonObject("userPoints").getAsJsonObject("1001").get("remained").getAsString();
        assertEquals(remained, balance.getText().toString());
        // The last adapter position holds the oldest entry. Amounts show with a sign and the
        // points suffix, e.g. 1000 in is shown as +1000.
        View oldestIncome = PointOrderTest.row(income, income.getAdapter().getItemCount() - 1);
        assertEquals("完成课程学习", ((TextView) oldestIncome.findViewById(R.id.tv_way)).getText().toString());
        assertEquals("+1000积分", ((TextView) oldestIncome.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("2024-02-20 09:30:00", ((TextView) oldestIncome.findViewById(R.id.tv_time)).getText().toString());
        View oldestExpense = PointOrderTest.row(expense, expense.getAdapter().getItemCount() - 1);
        assertEquals("-500积分", ((TextView) oldestExpense.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void aUserWithoutEntriesSeesTheEmptyNotes() {
        SchoolServer server = TestServer.signIn();
        // The stored user info is read as JSON, given id 1002 and written back, so the screen that
        // follows loads a user with no entries.
        JsonObject teacher = GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), JsonObject.class);
        teacher.addProperty("id", 1002);
        SRPreferences.getInstance().setString("srp_user_info", teacher.toString());
        ActivityController<PointDetailActivity> page;
        // turned while the entries load: the rebuilt tabs keep their direction
        synchronized (server) {
            // setup and recreate both run while this thread holds the server's monitor.
            page = Robolectric.buildActivity(PointDetailActivity.class).setup();
            page.recreate();
        }
        PointDetailActivity detail = page.get();
        // The fragments are read from the recreated activity: index 0 is income and index 1 is
        // expense.
        Fragment income = detail.getSupportFragmentManager().getFragments().get(0);
        Fragment expense = detail.getSupportFragmentManager().getFragments().get(1);
        // Only the expense tab's empty view is awaited. The income tab's note is read afterwards.
        TestServer.idleUntil(() -> "0".contentEquals(((TextView) detail.findViewById(R.id.tv_last)).getText())
                && expense.requireView().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无积分支出", ((TextView) expense.requireView().findViewById(R.id.tv_empty)).getText().toString());
        assertEquals("暂无积分收入", ((TextView) income.requireView().findViewById(R.id.tv_empty)).getText().toString());
    }

    private static RecyclerView list(PointDetailActivity detail, int tab) {
        // requireView throws if the tab's view has not been created, so this helper only works
        // after setup.
        return detail.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(R.id.recyclerview);
    }
}
