/*
 * Shows a list of questions in a RecyclerView and picks a row layout from each question's type
 * code. It records single-choice picks in an answer array that holds one string per question.
 * setStringList must be called before rows are bound, because it installs the data and creates
 * that array, which the holders then read and write by position. Tapping a single-choice option
 * stores its letter, highlights that row and asks the hosting ParseActivity to move to the next
 * question. getAnswerList hands the array back.
 */
package com.dratatix.teachapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.study.TrainBean;
import com.dratatix.teachapp.ui.acitivity.study.ParseActivity;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ParseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setStringList is called.
     */
    private List<TrainBean.QuestionGroupsBean.QuestionsBean> dataList = new ArrayList<>();
    /**
     * These are the type codes returned by getQuestionType and used as view types.
     * onCreateViewHolder gives 1, 2 and 3 their own layouts and sends any other value, including
     * 0, to the subjective layout.
     */
    public static final int EXAM_QUESTION = 0;//问题
    public static final int EXAM_SINGLE = 1;//单选
    public static final int EXAM_MULTIPLE = 2;//多选
    public static final int EXAM_FILL = 3;//填空
    public static final int EXAM_SUBJECTIVE = 4;//主观题
    private ParseActivity mContext;

    public ParseAdapter(ParseActivity context) {
        mContext = context;
    }

    /**
     * Keeps the given list itself and rebuilds answer with one empty string per question, so every
     * earlier pick is discarded. For example, 5 questions give five "" entries, an empty list
     * gives a zero-length array, and a null list throws at size().
     */
    public void setStringList(List<TrainBean.QuestionGroupsBean.QuestionsBean> stringList) {
        dataList = stringList;

        answer = new String[dataList.size()];

        // Filling with "" instead of leaving nulls lets setOptionState call equals on every slot.
        for (int i = 0; i < dataList.size(); i++) {
            answer[i] = "";
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EXAM_SINGLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_single, parent, false);
            return new SingleHolder(view);
        } else if (viewType == EXAM_MULTIPLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_multiple, parent, false);
            return new MultipleHolder(view);
        } else if (viewType == EXAM_FILL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_fill, parent, false);
            return new FillHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subjective, parent, false);
            return new SubjectiveHolder(view);
        }
    }

    /**
     * The question's own type code is the view type, so RecyclerView only reuses a holder for
     * questions of the same type.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getQuestionType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SingleHolder) {
            SingleHolder singleHolder = (SingleHolder) holder;
            // Holders are recycled, so selection is restored from answer first. Without this, a
            // row could still show the option picked on another question.
            setOptionState(singleHolder, position);
            singleHolder.tvContent.setText(StringUtils.delHTMLTag(dataList.get(position).getQuestionStem()));
            // Mark the end of each option with a separator before splitting
            String[] list = StringUtils.htmlToList(dataList.get(position)
                    .getOptions().replaceAll("</li>","█").replaceAll("</p>","█"));
            // list must hold at least four entries. Entries 0 to 3 become options A to D, and any
            // further entries are not shown.
            singleHolder.tvAContent.setText(list[0]);
            singleHolder.tvBContent.setText(list[1]);
            singleHolder.tvCContent.setText(list[2]);
            singleHolder.tvDContent.setText(list[3]);
            // Each listener captures the position passed to this bind and writes that slot of
            // answer. The four listeners differ only in letter and index: A/0, B/1, C/2 and D/3.
            singleHolder.layoutA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer[position] = "A";
                    singleSetSelect(singleHolder, 0);
                    mContext.moveToNext();
                }
            });
            singleHolder.layoutB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer[position] = "B";
                    singleSetSelect(singleHolder, 1);
                    mContext.moveToNext();
                }
            });
            singleHolder.layoutC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer[position] = "C";
                    singleSetSelect(singleHolder, 2);
                    mContext.moveToNext();
                }
            });
            singleHolder.layoutD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer[position] = "D";
                    singleSetSelect(singleHolder, 3);
                    mContext.moveToNext();
                }
            });
        } else if (holder instanceof MultipleHolder) {
            MultipleHolder multipleHolder = (MultipleHolder) holder;
            multipleHolder.tvContent.setText(StringUtils.delHTMLTag(dataList.get(position).getQuestionStem()));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ButterKnife.bind fills these fields through ParseAdapter$SingleHolder_ViewBinding, which
     * assigns them directly, so they must not be private.
     */
    class SingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.tv_a_content)
        TextView tvAContent;
        @BindView(R.id.layout_a)
        LinearLayout layoutA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.tv_b_content)
        TextView tvBContent;
        @BindView(R.id.layout_b)
        LinearLayout layoutB;
        @BindView(R.id.tv_c)
        TextView tvC;
        @BindView(R.id.tv_c_content)
        TextView tvCContent;
        @BindView(R.id.layout_c)
        LinearLayout layoutC;
        @BindView(R.id.tv_d)
        TextView tvD;
        @BindView(R.id.tv_d_content)
        TextView tvDContent;
        @BindView(R.id.layout_d)
        LinearLayout layoutD;

        SingleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.tv_a_content)
        TextView tvAContent;
        @BindView(R.id.iv_a)
        ImageView ivA;
        @BindView(R.id.layout_a)
        LinearLayout layoutA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.tv_b_content)
        TextView tvBContent;
        @BindView(R.id.iv_b)
        ImageView ivB;
        @BindView(R.id.layout_b)
        LinearLayout layoutB;
        @BindView(R.id.tv_c)
        TextView tvC;
        @BindView(R.id.tv_c_content)
        TextView tvCContent;
        @BindView(R.id.iv_c)
        ImageView ivC;
        @BindView(R.id.layout_c)
        LinearLayout layoutC;
        @BindView(R.id.tv_d)
        TextView tvD;
        @BindView(R.id.tv_d_content)
        TextView tvDContent;
        @BindView(R.id.iv_d)
        ImageView ivD;
        @BindView(R.id.layout_d)
        LinearLayout layoutD;

        MultipleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FillHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.et_fill)
        EditText etFill;

        FillHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class SubjectiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.et_subjective)
        EditText etSubjective;

        SubjectiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Selects at most one row, the one whose letter equals the stored answer. An empty answer
     * leaves all four rows unselected.
     */
    private void setOptionState(SingleHolder singleHolder, int position) {
        singleHolder.layoutA.setSelected(answer[position].equals("A"));
        singleHolder.layoutB.setSelected(answer[position].equals("B"));
        singleHolder.layoutC.setSelected(answer[position].equals("C"));
        singleHolder.layoutD.setSelected(answer[position].equals("D"));
    }

    /**
     * Index 0 to 3 maps to rows A to D. Any other index clears all four rows.
     */
    private void singleSetSelect(SingleHolder singleHolder, int option) {
        singleHolder.layoutA.setSelected(option == 0);
        singleHolder.layoutB.setSelected(option == 1);
        singleHolder.layoutC.setSelected(option == 2);
        singleHolder.layoutD.setSelected(option == 3);
    }

    /**
     * Indexed by adapter position. Each entry is "" until a single-choice option is tapped and
     * then holds "A" to "D". The array is null until setStringList runs.
     */
    private String[] answer;

    /**
     * Returns the live array, not a copy, so later taps show up in it. A later setStringList
     * replaces it with a new array, and the caller's old reference stops updating.
     */
    public String[] getAnswerList() {
        return answer;
    }

}
