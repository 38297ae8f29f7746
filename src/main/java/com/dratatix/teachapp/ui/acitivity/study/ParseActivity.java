/*
 * Shows the explanations for a finished exercise, one question per ViewPager2 page. start passes
 * the exercise as JSON; initView parses it with Gson, flattens every question group into
 * questionList in group order and hands that list to ParseAdapter. The page callback and the Next
 * button both read questionList to update the "n/total" counter, the question heading and whether
 * Next is shown. The list must therefore be filled before the adapter and listeners are set up.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ParseAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.TrainBean;
import com.dratatix.teachapp.ui.fragment.study.PraticeFragment;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析
 */
public class ParseActivity extends BaseActivity {

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    private ParseAdapter pagerAdapter;
    private String trainJson = "";
    PraticeFragment praticeFragment;
    private TrainBean trainBean;
    List<TrainBean.QuestionGroupsBean.QuestionsBean> questionList = new ArrayList<>();
    private UserinfoConfig userinfoConfig;

    public static void start(Context context, String trainJson) {
        Intent intent = new Intent(context, ParseActivity.class);
        intent.putExtra("trainJson", trainJson);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // trainJson must be present and parse to an object, because trainBean is dereferenced in
        // the loop below without a null check.
        trainJson = getIntent().getStringExtra("trainJson");
        trainBean = GsonInstance.getGson().fromJson(trainJson, TrainBean.class);
        userinfoConfig = UserInfoUtil.getUserinfo();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Example: groups holding 3 and 2 questions give five entries, and index 3 is the first
        // question of the second group.
        for (int i = 0; i < trainBean.getQuestionGroups().size(); i++) {
            for (int j = 0; j < trainBean.getQuestionGroups().get(i).getQuestions().size(); j++) {
                questionList.add(trainBean.getQuestionGroups().get(i).getQuestions().get(j));
            }
        }

        // Placeholder heading until onPageSelected replaces it with the numbered heading and type
        // label.
        tvTimu.setText("第1题");
        pagerAdapter = new ParseAdapter(this);
        pagerAdapter.setStringList(questionList);
        viewpager.setAdapter(pagerAdapter);

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager2 updates getCurrentItem as soon as setCurrentItem is called, so the
                // check below sees the new page; with 5 questions, a click on index 3 moves to
                // index 4 and hides Next.
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                if (viewpager.getCurrentItem() == questionList.size() - 1) {
                    btNext.setVisibility(View.GONE);
                } else {
                    btNext.setVisibility(View.VISIBLE);
                }
            }
        });

        // 监听viewpager页面的变化
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are zero-based, so index 2 of 5 questions shows "3/5".
                tvJindu.setText((position + 1) + "/" + questionList.size());
                int questionType = questionList.get(position).getQuestionType();//题型
                // Types 0 to 3 each get their own label; any other value falls through to the last
                // label.
                tvTimu.setText("第" + (position + 1) + "题"
                        + (questionType == 0 ? "（题冒题）" :
                        questionType == 1 ? "（单项选择）" :
                                questionType == 2 ? "（多项选择）" : questionType == 3 ? "（填空题）" : "（主观题）"));
                // Repeated here so that swiping, not only the button, hides Next on the last page
                // and shows it again when moving back.
                if (position == questionList.size() - 1) {
                    btNext.setVisibility(View.GONE);
                } else {
                    btNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }


    /**
     * 移动到下一题
     */
    public void moveToNext() {
        // Unlike the Next button handler, this only hides the button and never makes it visible
        // again.
        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        if (viewpager.getCurrentItem() == questionList.size() - 1) {
            btNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parse;
    }
}
