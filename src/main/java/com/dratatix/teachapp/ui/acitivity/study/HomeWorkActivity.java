/*
 * Shows a summary of a training set passed in as JSON and launches the practice screen with that
 * same JSON. start puts the string into the intent. initView parses it into a TrainBean with Gson,
 * counts the questions, and fills in the name, question count and total score. The button passes
 * on the unparsed string unchanged.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.study.TrainBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.GsonInstance;

public class HomeWorkActivity extends BaseActivity {
    @BindView(R.id.hv_homework)
    HeaderBarView hvHomework;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_homework_number)
    TextView tvHomeworkNumber;
    @BindView(R.id.tv_homework_score)
    TextView tvHomeworkScore;
    @BindView(R.id.tv_homework_prople)
    TextView tvHomeworkProple;
    @BindView(R.id.tv_homework_average)
    TextView tvHomeworkAverage;
    @BindView(R.id.bt_homework)
    Button btHomework;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;

    /**
     * Parsed form, used only to fill the summary views.
     */
    private TrainBean trainBean;
    /**
     * Raw intent text, kept so it can be forwarded without serializing it again.
     */
    private String trainJson = "";
    public static void start(Context context, String trainJson) {
        Intent intent = new Intent(context, HomeWorkActivity.class);
        intent.putExtra("trainJson", trainJson);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        trainJson = getIntent().getStringExtra("trainJson");

        trainBean = GsonInstance.getGson().fromJson(trainJson, TrainBean.class);

        hvHomework.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });


        // Counts only top-level questions across all groups, so groups of 3 and 5 give 8;
        // sub-questions are not counted.
        int tiNum = 0;

        for (int i = 0; i < trainBean.getQuestionGroups().size(); i++) {
            for (int j = 0; j < trainBean.getQuestionGroups().get(i).getQuestions().size(); j++) {
                tiNum++;
            }
        }
        tvClassName.setText(trainBean.getName());
        // The number is turned into text because setText(int) would treat an int as a string
        // resource id.
        tvHomeworkNumber.setText(tiNum + "");
        tvHomeworkScore.setText(trainBean.getTotalScores() + "");


    }

    /**
     * The binding class attaches this through a debouncing click listener.
     */
    @OnClick(R.id.bt_homework)
    public void onViewClicked() {
        PracticeActivity.start(mContext, trainJson);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work;
    }
}
