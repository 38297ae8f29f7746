/*
 * Shows one exam section as a RecyclerView list in which each row's question type picks its
 * layout: a stem with an inner option list, a single choice with four fixed option slots, a
 * multiple choice built as an inner option list, or a free-text answer. setDataList supplies the
 * rows, a shared answer array and the first question number. Taps and typing write straight into
 * that array. Single and multiple choice changes are also posted on EventBus as an ExamEvent
 * carrying the question number startNum+position. getAnswerList reads the array back with
 * multiple-choice letters normalised.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.bean.eventbus.ExamEvent;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.OptionBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int EXAM_QUESTION = 0;//题干
    public static final int EXAM_SINGLE = 1;//单选
    public static final int EXAM_MULTIPLE = 2;//多选
    public static final int EXAM_FILL = 3;//填空
    public static final int EXAM_SUBJECTIVE = 4;//主观

    private Context mContext;
    /**
     * Rows in display order. getAnswerList pairs row i with answer[i], so an answer array longer
     * than this list makes it throw.
     */
    private List<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> dataList = new ArrayList<>();
    private boolean isParse=false;
    /**
     * One string per question, held by reference from the caller and changed in place by the
     * listeners: a letter for single choice, sorted comma-separated letters such as "A,C" for
     * multiple choice, and free text for subjective.
     */
    private String[] answer;//答案
    /**
     * Added to a row position to give the question number carried by ExamEvent.
     */
    private int startNum;//开始题号

    public ExamAdapter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * Stores the list and the array as given, without copying and without notifying the
     * RecyclerView, so the caller must trigger a refresh for the rows to appear.
     */
    public void setDataList(List<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> list,String[] answer,int start){
        this.dataList=list;
        this.answer=answer;
        this.startNum=start;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type other than 0, 1 and 2 falls to the last branch, so EXAM_FILL rows also get the
        // subjective layout and a SubjectiveHolder.
        if (viewType==EXAM_QUESTION){
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_question_exam,parent,false);
            return new QuestionHolder(view);
        } else if (viewType==EXAM_SINGLE){
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_single_exam,parent,false);
            return new SingleHolder(view);
        } else if (viewType==EXAM_MULTIPLE){
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_multiple_exam,parent,false);
            return new MultipleHolder(view);
        } else {
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_subjective_exam,parent,false);
            return new SubjectiveHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw question type code becomes the view type, which onCreateViewHolder maps to a
        // layout.
        return dataList.get(position).getQuestionType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionHolder){
            QuestionHolder questionHolder=(QuestionHolder)holder;
            questionHolder.webview.loadDataWithBaseURL(null, StringUtils.setHtml(
                    dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // A new inner adapter is built on every bind and filled with this row only. The row
            // must have at least four options, because get(3) is read unconditionally.
            RcQuickAdapter<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean> adapter=new RcQuickAdapter<ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean>(mContext,R.layout.item_temp) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, ExamContentBean.DataBean.QuestionGroupsBean.QuestionsBean.SubQuestionsBean bean) {
                    helper.getWebView(R.id.webview).loadDataWithBaseURL(null, StringUtils.setHtml(
                            bean.getQuestionStem()), "text/html", "utf-8", null);
                    Log.e(TAG, bean.getOptionList().get(0) );
                    helper.getTextView(R.id.tv_a_content).setText(StringUtils.deleteHtml( bean.getOptionList().get(0)));
                    helper.getTextView(R.id.tv_b_content).setText(StringUtils.deleteHtml( bean.getOptionList().get(1)));
                    helper.getTextView(R.id.tv_c_content).setText(StringUtils.deleteHtml( bean.getOptionList().get(2)));
                    helper.getTextView(R.id.tv_d_content).setText(StringUtils.deleteHtml( bean.getOptionList().get(3)));
                }
            };
            questionHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            questionHolder.rvOption.setAdapter(adapter);
            adapter.addAll(Collections.singletonList(dataList.get(position)));
            adapter.notifyDataSetChanged();
        } else if (holder instanceof SingleHolder){
            SingleHolder singleHolder=(SingleHolder)holder;
            setOptionState(singleHolder,position);
            // Holders are recycled across rows, so visibility, texts and images left by an earlier
            // row are reset before this row fills them.
            singleHolder.layoutC.setVisibility(View.VISIBLE);
            singleHolder.layoutD.setVisibility(View.VISIBLE);
            singleHolder.tvAContent.setText("");
            singleHolder.tvBContent.setText("");
            singleHolder.tvCContent.setText("");
            singleHolder.tvDContent.setText("");
            singleHolder.ivA.setImageDrawable(null);
            singleHolder.ivB.setImageDrawable(null);
            singleHolder.ivC.setImageDrawable(null);
            singleHolder.ivD.setImageDrawable(null);

            singleHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(
                    dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // Options containing "img" are parsed as HTML so each picture URL lands in an image
            // slot; plain options come from getOptionList instead.
            if (dataList.get(position).getOptions().contains("img")){
                // temp holds the tag-stripped options cut at each "<img". Fewer than four pieces
                // sends them through the mixed text-and-picture path below; otherwise every quoted
                // http value is treated as a picture.
                String[] temp= StringUtils.delHTMLTag(dataList.get(position).getOptions()).split("<img");
                  if (temp.length<4){
                      Log.e("temp",temp.length+"");
                      // Closing li and p tags become a marker character before htmlToList turns
                      // the options into pieces; empty pieces are skipped below.
                      String[] options= StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>","█").replaceAll("</p>","█"));
                      // slot counts filled options, 0 for A to 3 for D. Pictures and text share
                      // it, so each option takes the next letter in order.
                      int slot=0;
                      for (int i = 0; i < options.length; i++) {
                          Log.e("options---",options[i]);
                          if (options[i].length()>0){
                              if (options[i].contains("<img")){
                                  // Splitting on double quotes isolates attribute values, so a
                                  // quoted src value containing http becomes its own piece and is
                                  // loaded into the current slot's image; slot 3 and beyond all
                                  // map to ivD.
                                  String[] attrPieces= options[i].split("\"");
                                  for (int j = 0; j < attrPieces.length; j++) {
                                      if (attrPieces[j].contains("http")){
                                          Glide.with(mContext).load(attrPieces[j])
                                                  .into(slot==0?singleHolder.ivA:slot==1?singleHolder.ivB:slot==2?singleHolder.ivC:singleHolder.ivD);
                                          slot++;
                                      }
                                  }
                              } else {
                                  // A text piece fills the current slot's content text; past D
                                  // (slot 3) further text is counted but not shown.
                                  if (slot==0){
                                      singleHolder.tvAContent.setText(options[i]);
                                  }
                                  if (slot==1){
                                      singleHolder.tvBContent.setText(options[i]);
                                  }
                                  if (slot==2){
                                      singleHolder.tvCContent.setText(options[i]);
                                  }
                                  if (slot==3){
                                      singleHolder.tvDContent.setText(options[i]);
                                  }
                                  slot++;
                              }
                          }
                      }
                  } else {
                      // Every quoted value containing http, across all pieces, is loaded into the
                      // next image slot in order.
                      int slot = 0;
                      for (int i = 0; i < temp.length; i++) {
                          String[] s= temp[i].split("\"");
                          for (int j = 0; j < s.length; j++) {
                              if (s[j].contains("http")){
                                  Glide.with(mContext).load(s[j])
                                          .into(slot==0?singleHolder.ivA:slot==1?singleHolder.ivB:slot==2?singleHolder.ivC:singleHolder.ivD);
                                  slot++;
                              }
                          }
                      }
                  }

            } else {
                // Up to four options are copied into A to D; entries past the fourth are ignored.
                for (int i = 0; i < dataList.get(position).getOptionList().size(); i++) {
                    if (i==0){
                        singleHolder.tvAContent.setText(dataList.get(position).getOptionList().get(0));
                    }
                    if (i==1){
                        singleHolder.tvBContent.setText(dataList.get(position).getOptionList().get(1));
                    }
                    if (i==2){
                        singleHolder.tvCContent.setText(dataList.get(position).getOptionList().get(2));
                    }
                    if (i==3){
                        singleHolder.tvDContent.setText(dataList.get(position).getOptionList().get(3));
                    }
                }

                // Two options hide C and D, and three hide D. Four or more keep all four visible
                // because of the reset above.
                if (dataList.get(position).getOptionList().size()==2){
                    singleHolder.layoutC.setVisibility(View.GONE);
                    singleHolder.layoutD.setVisibility(View.GONE);
                }

                if (dataList.get(position).getOptionList().size()==3){
                    singleHolder.layoutD.setVisibility(View.GONE);
                }
            }

            // Re-applies the stored letter as the selection; any other value, such as an empty
            // string, keeps what setOptionState set.
            switch (answer[singleHolder.getAdapterPosition()-1]){
                case "A":
                    singleSetSelect(singleHolder,0);
                    break;
                case "B":
                    singleSetSelect(singleHolder,1);
                    break;
                case "C":
                    singleSetSelect(singleHolder,2);
                    break;
                case "D":
                    singleSetSelect(singleHolder,3);
                    break;
                default:
                    break;
            }

            // Each listener captures this bind's position, stores its letter in answer, moves the
            // selection to that layout alone and posts an ExamEvent. For startNum 5 and position
            // 2, a tap on A posts (7, "A").
            singleHolder.layoutA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position]="A";
                    singleSetSelect(singleHolder,0);
                    EventBus.getDefault().post(new ExamEvent(startNum+position,answer[position]));
                }
            });

            singleHolder.layoutB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position]="B";
                    singleSetSelect(singleHolder,1);
                    EventBus.getDefault().post(new ExamEvent(startNum+position,answer[position]));
                }
            });

            singleHolder.layoutC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position]="C";
                    singleSetSelect(singleHolder,2);
                    EventBus.getDefault().post(new ExamEvent(startNum+position,answer[position]));
                }
            });

            singleHolder.layoutD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer[position]="D";
                    singleSetSelect(singleHolder,3);
                    EventBus.getDefault().post(new ExamEvent(startNum+position,answer[position]));
                }
            });

        } else if (holder instanceof MultipleHolder){
            MultipleHolder multipleHolder=(MultipleHolder)holder;
            multipleHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(
                    dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // Option pieces are built the same way as in the single-choice picture path; empty
            // pieces are skipped so the letters stay consecutive.
            String[] strings= StringUtils.htmlToList(dataList.get(position).getOptions().replaceAll("</li>","█").replaceAll("</p>","█"));
            List<OptionBean> beans=new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].length()==0){
                    continue;
                }
                OptionBean bean=new OptionBean();
                // The first non-empty piece gives 'A' (65), the next 'B'. An option starts
                // selected when the stored answer contains its letter.
                bean.setOption(""+(char)(beans.size()+65));
                bean.setContent(strings[i]);
                if (answer[multipleHolder.getAdapterPosition()].contains(bean.getOption())){
                    bean.setChoose(true);
                } else {
                    bean.setChoose(false);
                }
                beans.add(bean);
            }

            // A fresh inner adapter over this row's options is built on each bind. The choice
            // lives on each OptionBean and in answer, not in the recycled option views.
            RcQuickAdapter<OptionBean> adapter=new RcQuickAdapter<OptionBean>(mContext,R.layout.item_option_choose) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, OptionBean bean) {
                    helper.getView(R.id.layout_item).setSelected(false);
                    helper.getTextView(R.id.tv_option).setText(bean.getOption());
                    helper.getTextView(R.id.tv_option_content).setText(bean.getContent());
                    // The view's selected state ends up taken from the bean, so a recycled option
                    // view shows this option's choice.
                    helper.getView(R.id.layout_item).setSelected(bean.isChoose());
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the view and mirrors the new state into the bean, so a later
                            // rebind of this option shows the same choice.
                            helper.getView(R.id.layout_item).setSelected(!helper.getView(R.id.layout_item).isSelected());
                            bean.setChoose(helper.getView(R.id.layout_item).isSelected());

                            if (helper.getView(R.id.layout_item).isSelected()){
                                // The inner list position becomes a letter by adding 64, so
                                // position 1 gives 'A' and 2 gives 'B'. Selecting appends the
                                // letter to the stored answer; deselecting removes every copy of
                                // it.
                                answer[multipleHolder.getAdapterPosition()]+=(char)(helper.getAdapterPosition()+64);
                            } else {
                                char temp=(char)(helper.getAdapterPosition()+64);
                                answer[multipleHolder.getAdapterPosition()]=answer[multipleHolder.getAdapterPosition()].replaceAll(""+temp,"");
                            }

                            // Rebuilds the answer in canonical form: split into single characters,
                            // sort, drop empty pieces and commas, and rejoin with commas. "A,C"
                            // with B appended is "A,CB", which sorts to , A B C and becomes
                            // "A,B,C". Removing B from "A,B,C" leaves "A,,C", which becomes "A,C".
                            List<String> aList= Arrays.asList(answer[multipleHolder.getAdapterPosition()].trim().split(""));

                            Collections.sort(aList,(s,t1)->s.compareTo(t1));
                            StringBuilder builder=new StringBuilder();
                            for (int i = 0; i < aList.size(); i++) {
                                if (aList.get(i).length()>0 && !aList.get(i).equals(",")){
                                    builder.append(",");
                                    builder.append(aList.get(i));
                                }
                            }

                            //去掉第一个逗号
                            if (builder.length()>0){
                                answer[multipleHolder.getAdapterPosition()]=builder.toString().substring(1);
                            } else {
                                // Deselecting every option leaves an empty answer rather than a
                                // stray comma.
                                answer[multipleHolder.getAdapterPosition()]="";
                            }

                            // Posts the question number with the normalised letters, for example
                            // (7, "A,B,C").
                            EventBus.getDefault().post(new ExamEvent(startNum+position,answer[multipleHolder.getAdapterPosition()]));
                        }
                    });
                }
            };
            adapter.addAll(beans);
            multipleHolder.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            // Loading more and pull refresh are turned off so the inner list shows only the
            // options added above.
            multipleHolder.rvOption.setLoadingMoreEnabled(false);
            multipleHolder.rvOption.setPullRefreshEnabled(false);
            multipleHolder.rvOption.setAdapter(adapter);
        } else {
            SubjectiveHolder subjectiveHolder=(SubjectiveHolder) holder;
            subjectiveHolder.webView.loadDataWithBaseURL(null, StringUtils.setHtml(
                    dataList.get(position).getQuestionStem()), "text/html", "utf-8", null);

            // The previous row's watcher has to be detached before setText. Otherwise setting this
            // row's saved text would fire it and overwrite the earlier row's answer entry.
            if (subjectiveHolder.watcher!=null){
                subjectiveHolder.etSubjective.removeTextChangedListener(subjectiveHolder.watcher);
            }
            subjectiveHolder.etSubjective.setText(answer[holder.getAdapterPosition()-1]);
            // The new watcher is attached only after the text is set, so setText records nothing.
            // It is kept on the holder so the next bind can detach it.
            subjectiveHolder.watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit stores the whole current text. No event is posted, so subjective
                    // answers are read only through getAnswerList or the shared array.
                    answer[holder.getAdapterPosition()-1]=s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            subjectiveHolder.etSubjective.addTextChangedListener(subjectiveHolder.watcher);

        }
    }

    /**
     * Selects the layout whose letter equals answer[position] exactly and clears the others, so an
     * answer outside A to D leaves all four unselected.
     */
    private void setOptionState(SingleHolder holder, int position) {
        holder.layoutA.setSelected(answer[position].equals("A"));
        holder.layoutB.setSelected(answer[position].equals("B"));
        holder.layoutC.setSelected(answer[position].equals("C"));
        holder.layoutD.setSelected(answer[position].equals("D"));
    }

    /**
     * Selects exactly one layout, 0 for A to 3 for D, and clears the rest; a value outside 0 to 3
     * clears all four.
     */
    private void singleSetSelect(SingleHolder holder,int option) {
        holder.layoutA.setSelected(option==0);
        holder.layoutB.setSelected(option==1);
        holder.layoutC.setSelected(option==2);
        holder.layoutD.setSelected(option==3);
    }

    /**
     * Returns a new array the length of answer. Answers that are not multiple choice are copied as
     * they are; multiple-choice ones go through the same sort-and-join as the option listener, so
     * "CA" becomes "A,C". A multiple-choice entry with an empty answer stays null in the result.
     */
    public String[] getAnswerList(){
        String[] strings=new String[answer.length];
        for (int i = 0; i < answer.length; i++) {
            if (dataList.get(i).getQuestionType()==EXAM_MULTIPLE){
                if (answer[i].length()>0){
                    List<String> aList= Arrays.asList(answer[i].trim().split(""));

                    Collections.sort(aList,(s,t1)->s.compareTo(t1));
                    Log.e("result",""+aList.size());
                    StringBuilder builder=new StringBuilder();
                    for (int j = 0; j < aList.size(); j++) {
                        if (aList.get(j).length()>0 && !aList.get(j).equals(",")){
                            builder.append(",");
                            builder.append(aList.get(j));
                        }
                    }

                    //去掉第一个逗号
                    strings[i]=builder.toString().substring(1);
                }
            } else {
                strings[i]=answer[i];
            }
        }
        return strings;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void pauseAudio(int currentPlayPosition) {
    }

    /**
     * Holds the stem WebView and the inner option list for a question-stem row; ButterKnife.bind
     * fills the fields through the matching binding class.
     */
    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.webview)
        WebView webview;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;
        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Four fixed option slots A to D, each a clickable layout holding a letter, a content text and
     * an image.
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
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.iv_a)
        ImageView ivA;
        @BindView(R.id.iv_b)
        ImageView ivB;
        @BindView(R.id.iv_c)
        ImageView ivC;
        @BindView(R.id.iv_d)
        ImageView ivD;
        @BindView(R.id.webview)
        WebView webView;

        SingleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A multiple-choice row shows its options in rvOption instead of fixed slots.
     */
    class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_option)
        XRecyclerView rvOption;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webView;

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
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webView;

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
        /**
         * Set on each bind so the next bind of this recycled holder can remove it; it is not a
         * bound view.
         */
        TextWatcher watcher;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.webview)
        WebView webView;

        SubjectiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
