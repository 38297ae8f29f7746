package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;

import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.utils.common.GsonInstance;

/**
 * Tells how many questions a lesson's homework (a LiveTrainBean as JSON, holding at least one
 * paper) has and offers to start it; the listener opens the homework on 开始答题.
 */
public class HomeworkDialog extends ChoiceDialog {

    public HomeworkDialog(Context context, String trainJson) {
        super(context);
        LiveTrainBean train = GsonInstance.getGson().fromJson(trainJson, LiveTrainBean.class);
        int count = 0;
        for (LiveTrainBean.DataModeBean.QuestionGroupsBean group : train.getData().get(0).getQuestionGroups()) {
            count += group.getQuestions().size();
        }
        setTitle("课后作业");
        setMessage("本节课后作业共" + count + "道题，现在开始答题吗？");
        tvNegative.setText("稍后再做");
        tvPositive.setText("开始答题");
    }
}
