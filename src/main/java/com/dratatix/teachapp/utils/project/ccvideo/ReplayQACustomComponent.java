/*
 * Panel for the replay page that lists the current user's questions for one lesson, with the first
 * teacher reply under each, and lets the user post a new question. The constructor inflates the
 * layout, sets up the adapter, send button and text watcher, then loads the list straight away
 * through getData. A successful post clears the input, hides the keyboard and loads the list
 * again. Both network calls go through ModelFactory.getStudyModel() with Retrofit callbacks.
 * getData replaces the list contents, while setDataList appends to them. The seek hook and
 * release() do nothing.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.livemodule.replay.room.ReplayRoomLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.QAListBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 回放问答
 */
public class ReplayQACustomComponent extends RelativeLayout implements ReplayRoomLayout.SeekListener {
    Context mContext;
    RecyclerView recyclerView;
    TextView tvSend;
    EditText editText;
    RcQuickAdapter<QAListBean.DataBean> adapter;
    LinearLayout layoutEmpty;
    TextView tvEmpty;
    LinearLayout layoutBottom;
    /**
     * Sent with every new question; it stays 0 when the view comes from the XML constructor.
     */
    private int classId;
    /**
     * Lesson identifier used both to fetch the list and to post questions.
     */
    private int id = 0;
    private List<QAListBean.DataBean> segmentList = new ArrayList<>();
    private InputMethodManager mImm;

    public ReplayQACustomComponent(Context context, int classId, int id) {
        super(context);
        mContext = context;
        this.classId = classId;
        this.id = id;
        initViews();
    }

    /**
     * Inflation constructor: classId and id stay 0, so the first getData call queries with id 0.
     */
    public ReplayQACustomComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }



    /**
     * 初始化布局
     */
    public void initViews() {
        // The views are inflated into this layout first, because the findViewById calls and
        // initSegment depend on them.
        LayoutInflater.from(mContext).inflate(R.layout.replay_segment_layout, this, true);
        recyclerView = findViewById(R.id.chat_container);
        layoutEmpty = findViewById(R.id.layout_empty);
        editText = findViewById(R.id.edittext);
        tvSend = findViewById(R.id.tv_send);
        tvEmpty = findViewById(R.id.tv_empty);
        layoutBottom = findViewById(R.id.layout_bottom);
        initSegment();
        mImm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Runs only after initSegment has created the adapter that getData's callback fills.
        getData();
    }

    private void initSegment() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        tvEmpty.setText("暂无问答记录，上课多互动，\n有助于成绩提高哦~");
        layoutBottom.setVisibility(VISIBLE);
        adapter = new RcQuickAdapter<QAListBean.DataBean>(mContext, R.layout.item_qa) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, QAListBean.DataBean item) {
                helper.getTextView(R.id.tv_user_name).setText(item.getUserName());
                helper.getTextView(R.id.tv_question).setText(item.getQuestions());
                helper.getTextView(R.id.tv_answer).setText(item.getRespond());
                helper.getTextView(R.id.tv_question_time).setText(item.getAddTime());
                // When a reply exists, the first one supplies the answer time, the teacher name
                // and the answer text, overwriting the getRespond value set just above. When none
                // exists, a placeholder is shown and the time and teacher views are hidden. Both
                // branches set visibility because item views are recycled.
                if (item.getList().size() > 0) {
                    helper.getTextView(R.id.tv_answer_time).setVisibility(VISIBLE);
                    helper.getTextView(R.id.tv_teacher_name).setVisibility(VISIBLE);
                    helper.getTextView(R.id.tv_answer_time).setText(item.getList().get(0).getAddTime());
                    helper.getTextView(R.id.tv_teacher_name).setText(item.getList().get(0).getTeacherName());
                    helper.getTextView(R.id.tv_answer).setText(item.getList().get(0).getRespond());
                } else {
                    helper.getTextView(R.id.tv_answer).setText("暂无回答...");
                    helper.getTextView(R.id.tv_answer_time).setVisibility(GONE);
                    helper.getTextView(R.id.tv_teacher_name).setVisibility(GONE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String strContent = editText.getText().toString();
                // Empty text is ignored, but text made only of spaces is still sent.
                if (strContent.length() > 0) {
                    ModelFactory.getStudyModel().addQA(classId, id, UserInfoUtil.getUserid(), strContent,
                            1, 4, UserInfoUtil.getNickName(), 1, new Callback<StudyErrorBean>() {
                                @Override
                                public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                    // Success means a body with code 0. Any other code or a
                                    // missing body gets the same toast as a network failure.
                                    if (response.body() != null && response.body().getCode() == 0) {
                                        Log.e("AliPlayFragment", response.body().getMsg());
                                        editText.setText("");
                                        mImm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                        // Reloads the whole list from the server so the new
                                        // question appears.
                                        getData();
                                    } else {
                                        Toast.makeText(mContext, "反馈失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                    Toast.makeText(mContext, "反馈失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });

        // Keeps the send button's look and clickability in step with the input. Empty text
        // switches to the disabled background and turns off clicking.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_kefu_send));
                    tvSend.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSend.setClickable(false);
                } else {
                    tvSend.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_color_ffd310_12));
                    tvSend.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSend.setClickable(true);
                }
            }
        });
    }

    /**
     * Fetches the user's questions for this lesson. On success it clears the adapter and adds the
     * returned items, so the shown list always matches the latest response.
     */
    private void getData() {
        ModelFactory.getStudyModel().getQAList(UserInfoUtil.getUserid(), id, 1, new Callback<QAListBean>() {
            @Override
            public void onResponse(Call<QAListBean> call, Response<QAListBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    adapter.clear();
                    adapter.addAll(response.body().getData());
                    // Shows either the list or the empty-state layout, never both, e.g. zero
                    // returned items hides the RecyclerView and shows the empty message.
                    if (adapter.count() > 0) {
                        recyclerView.setVisibility(VISIBLE);
                        layoutEmpty.setVisibility(GONE);
                    } else {
                        recyclerView.setVisibility(GONE);
                        layoutEmpty.setVisibility(VISIBLE);
                    }
                } else {
                    // A missing body or a non-zero code leaves the current list as it is and only
                    // shows a toast.
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<QAListBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 添加数据
     */
    public void setDataList(List<QAListBean.DataBean> dataList) {
        // Appends to whatever is already in the adapter without clearing it, then toggles the
        // empty state as getData does.
        adapter.addAll(dataList);
        layoutEmpty.setVisibility(adapter.getItemCount() > 0 ? GONE : VISIBLE);
        recyclerView.setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onBackSeek(long time) {

    }

    public void release() {

    }
}
