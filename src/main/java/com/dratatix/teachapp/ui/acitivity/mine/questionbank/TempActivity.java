/*
 * Declares a screen whose only behaviour is inflating activity_temp and binding its views through
 * TempActivity_ViewBinding. The layout mixes a calendar, several WebViews, answer inputs, grids
 * and a submit label inside a NestedScrollView. Other screens open it through start().
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.calendarview.CalendarLayout;
import com.dratatix.teachapp.ui.view.calendarview.CalendarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class TempActivity extends BaseActivity {

    /**
     * Each bound field is filled by TempActivity_ViewBinding, which requires the id to exist in
     * activity_temp with a matching view type. Renaming or removing an id here therefore needs the
     * same change in the layout and the binding class.
     */
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.web_timao)
    WebView webTimao;
    @BindView(R.id.layout_timao)
    LinearLayout layoutTimao;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rv_option)
    XRecyclerView rvOption;
    @BindView(R.id.et_user_answer)
    EditText etUserAnswer;
    @BindView(R.id.layout_user_answer)
    LinearLayout layoutUserAnswer;
    @BindView(R.id.tv_zhuguan)
    TextView tvZhuguan;
    @BindView(R.id.grid_zhuguan)
    MyGridView gridZhuguan;
    @BindView(R.id.layout_zhuguan)
    LinearLayout layoutZhuguan;
    @BindView(R.id.grid_pic)
    MyGridView gridPic;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.layout_answer_title)
    LinearLayout layoutAnswerTitle;
    @BindView(R.id.tv_daan)
    TextView tvDaan;
    @BindView(R.id.layout_daan)
    LinearLayout layoutDaan;
    @BindView(R.id.wb_daan_content)
    WebView wbDaanContent;
    @BindView(R.id.layout_answer)
    LinearLayout layoutAnswer;
    @BindView(R.id.tv_my_daan)
    TextView tvMyDaan;
    @BindView(R.id.layout_my_daan)
    LinearLayout layoutMyDaan;
    @BindView(R.id.wb_my_content)
    WebView wbMyContent;
    @BindView(R.id.layout_my)
    LinearLayout layoutMy;
    @BindView(R.id.tv_defen)
    TextView tvDefen;
    @BindView(R.id.webview_jiexi)
    WebView webviewJiexi;
    @BindView(R.id.layout_jiexi)
    LinearLayout layoutJiexi;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;

    /**
     * Supplies the layout resource that holds every id bound below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_temp;
    }

    /**
     * Registers no listeners and loads no content, so the views show only what the layout
     * declares.
     */
    @Override
    public void initView() {

    }

    /**
     * Builds an explicit intent with no extras, so the screen receives no data from its caller.
     * The caller should pass an Activity context, because no FLAG_ACTIVITY_NEW_TASK flag is added
     * before startActivity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TempActivity.class);

        context.startActivity(starter);
    }
}
