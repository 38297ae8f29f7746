/*
 * Shows one of three lists below the player, chosen by the type given to the constructor: 1 is a
 * two-column grid of video segments that seek the player when tapped, 2 is a question-and-answer
 * list with an input bar for posting a question, and 3 is a read-only chat record. initView builds
 * only the adapter and layout for that type. initData then calls getData, whose network callbacks
 * fill the matching list and switch between the list and the empty layout. Segment selection is
 * kept as flags on the segmentList beans, which both the tap handler and setSelSegment rewrite
 * before refreshing the adapter.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.GridSpaceItemDecoration;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.ChatRecordBean;
import com.dratatix.teachapp.engine.bean.main.SegmentBean;
import com.dratatix.teachapp.engine.bean.study.QAListBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.DisplayUtil;
import com.dratatix.teachapp.utils.MyUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AliPlayFragment extends BaseFragment {

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Segment grid state: getData fills this list from the response and marks its first entry
     * selected, and the tap handler and setSelSegment then rewrite the selection flags on these
     * same beans.
     */
    private RcQuickAdapter<SegmentBean.dataBean> segmentAdapter;
    private List<SegmentBean.dataBean> segmentList = new ArrayList<>();

    /**
     * Question-and-answer state, replaced wholesale on each reload, including the reload after a
     * question is posted.
     */
    private RcQuickAdapter<QAListBean.DataBean> qaAdapter;
    private List<QAListBean.DataBean> qaList = new ArrayList<>();

    private RcQuickAdapter<ChatRecordBean.DataBean> msgAdapter;
    private List<ChatRecordBean.DataBean> msgList = new ArrayList<>();

    private int type;//1：课程切片 2：问答列表 3：聊天记录
    /**
     * Passed as the identifier argument to whichever request getData makes, and to addQA when a
     * question is sent.
     */
    private int id;
    /**
     * Chooses "liveCourses" or "videoCourses" for the segment request, and 1 or 2 for the addQA
     * call.
     */
    private boolean isLive;//是否是直播
    /**
     * Set only in the type 2 branch of initView and used only after a successful send.
     */
    private InputMethodManager mImm;
    /**
     * Stays 0 unless the four-argument constructor is used, and is read only by addQA.
     */
    private int courseId;


    /**
     * Leaves courseId at 0, which is then the value addQA sends if this form is used with type 2.
     */
    public AliPlayFragment(int type, int id, boolean isLive) {
        this.type = type;
        this.id = id;
        this.isLive = isLive;
    }

    public AliPlayFragment(int type, int id, boolean isLive, int  courseId) {
        this.type = type;
        this.id = id;
        this.isLive = isLive;
        this.courseId = courseId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ali_play;
    }

    @Override
    public void initView(View view) {
        // Each branch sets the empty-state text, builds only its own adapter and sets up rvList
        // with load-more and pull-refresh turned off. The other two adapters stay null, so getData
        // must only touch the adapter that matches type.
        if (type == 1) {
            tvEmpty.setText("暂无打点信息");
            segmentAdapter = new RcQuickAdapter<SegmentBean.dataBean>(mContext, R.layout.item_videolist) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, final SegmentBean.dataBean item) {
                    // Cover images are center-cropped with rounded corners and show a default
                    // drawable until loaded.
                    Glide.with(mContext).load(item.getCoverUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
                            .apply(new RequestOptions().placeholder(R.drawable.bcg_default_img))
                            .into(helper.getImageView(R.id.iv_item_pic));
                    helper.getTextView(R.id.tv_item_title).setText(item.getTitle());
                    helper.getTextView(R.id.tv_item_time).setText(item.getOffset());
                    // Selection is rebound from the bean on every bind, so recycled rows always
                    // show the current flag.
                    helper.getView(R.id.layout_item).setSelected(item.isSelect());
                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears every flag except the tapped one. The code treats the adapter
                            // position as one past the list index, so tapping adapter position 3
                            // selects segmentList index 2.
                            for (int i = 0; i < segmentList.size(); i++) {
                                SegmentBean.dataBean segmentBean = segmentList.get(i);
                                if (i == helper.getAdapterPosition() - 1) {//说明是当前选中位置
                                    segmentBean.setSelect(true);
                                } else {//非选中位置取消选中
                                    segmentBean.setSelect(false);
                                }
                            }
                            notifyDataSetChanged();
                            // A segment at "00:00:00" only changes the highlight and does not
                            // seek. Any other offset goes through MyUtils.getMs, is multiplied by
                            // 1000 and is passed to videoSeek, so the hosting activity must be an
                            // AliPlayActivity for the cast to work.
                            if (item.getOffset().equals("00:00:00")) {
                                return;
                            }
                            ((AliPlayActivity) getActivity()).videoSeek(MyUtils.getMs(item.getOffset()) * 1000);
                        }
                    });
                }
            };
            // Two-column grid with 5dp spacing converted to pixels for the decoration.
            rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvList.addItemDecoration(new GridSpaceItemDecoration(2, DisplayUtil.dp2px(mContext, 5), true));
            rvList.setLoadingMoreEnabled(false);
            rvList.setPullRefreshEnabled(false);
            rvList.setAdapter(segmentAdapter);
        } else if (type == 2) {
            tvEmpty.setText("暂无问答记录，上课多互动，\n有助于成绩提高哦~");
            // The input bar is made visible only for the question-and-answer list.
            layoutBottom.setVisibility(View.VISIBLE);
            mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);//输入法管理类实例
            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty text sends nothing. This check also covers the time before the first
                    // edit: setting the listener makes tvSend clickable, and the watcher has not
                    // yet run to disable it.
                    String content = edittext.getText().toString();
                    if (content.length() > 0) {
                        // The literals 1 and 4 are passed unchanged, along with the user id and
                        // nickname from UserInfoUtil.
                        ModelFactory.getStudyModel().addQA(courseId, id, UserInfoUtil.getUserid(), content, 1, 4, UserInfoUtil.getNickName(), isLive ? 1 : 2, new Callback<StudyErrorBean>() {
                            @Override
                            public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                // Success means a body with code 0. On success the input is
                                // cleared, the keyboard is hidden and the list is requested again
                                // so the new question shows up.
                                if (response.body() != null && response.body().getCode() == 0) {
                                    Log.e("AliPlayFragment", response.body().getMsg());
                                    edittext.setText("");
                                    mImm.hideSoftInputFromWindow(edittext.getWindowToken(), 0); //强制隐藏键盘
                                    getData();//重新请求数据
                                } else {
                                    // A nonzero code or an empty body gets the same toast as a
                                    // network failure, and the typed text is kept.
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
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                //只要编辑框内容有变化就会调用该方法，s为编辑框内容
                @Override
                public void afterTextChanged(Editable s) {
                    //为空的时候不可点击
                    if (TextUtils.isEmpty(s.toString())) {
                        // Both states keep white text and differ only in background and
                        // clickability.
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
            qaAdapter = new RcQuickAdapter<QAListBean.DataBean>(mContext, R.layout.item_qa) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, QAListBean.DataBean item) {
                    helper.getTextView(R.id.tv_user_name).setText(item.getUserName());
                    helper.getTextView(R.id.tv_question).setText(item.getQuestions());
                    helper.getTextView(R.id.tv_answer).setText(item.getRespond());
                    helper.getTextView(R.id.tv_question_time).setText(item.getAddTime());
                    // With at least one reply, the first reply's time, teacher name and text are
                    // shown, replacing the respond value set above. Otherwise a placeholder
                    // replaces it. Visibility is set in both branches because recycled rows keep
                    // the state of their previous item.
                    if (item.getList().size() > 0) {
                        helper.getTextView(R.id.tv_answer_time).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_teacher_name).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_answer_time).setText(item.getList().get(0).getAddTime());
                        helper.getTextView(R.id.tv_teacher_name).setText(item.getList().get(0).getTeacherName());
                        helper.getTextView(R.id.tv_answer).setText(item.getList().get(0).getRespond());
                    } else {
                        helper.getTextView(R.id.tv_answer).setText("暂无回答...");
                        helper.getTextView(R.id.tv_answer_time).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_teacher_name).setVisibility(View.GONE);
                    }
                }
            };
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setLoadingMoreEnabled(false);
            rvList.setPullRefreshEnabled(false);
            rvList.setAdapter(qaAdapter);
        } else if (type == 3) {
            tvEmpty.setText("暂无聊天记录，上课多互动，\n有助于成绩提高哦~");
            // Every chat message uses the same left-aligned row layout, showing only the viewer
            // name and content.
            msgAdapter = new RcQuickAdapter<ChatRecordBean.DataBean>(mContext, R.layout.item_guihua_left) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, ChatRecordBean.DataBean item) {
                    helper.getTextView(R.id.tv_item_chat_leftname).setText(item.getViewerName());
                    helper.getTextView(R.id.tv_item_chat_leftcontent).setText(item.getContent());
                }
            };
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setLoadingMoreEnabled(false);
            rvList.setPullRefreshEnabled(false);
            rvList.setAdapter(msgAdapter);
        }
    }

    @Override
    public void initData() {
        // Data is requested as soon as the base class has done its own setup, so initView must
        // already have built the adapter for this type.
        super.initData();
        getData();
    }

    /**
     * Highlights the segment whose offset range contains position, compared with the value
     * MyUtils.getMs gives for each offset. With offsets worth 0, 60 and 120 and position 90, the
     * first larger offset is at index 2, so index 1 is selected. With position 200 no offset is
     * larger, so the last index is selected. An empty list only triggers a refresh.
     */
    public void setSelSegment(int position) {
        if (segmentAdapter != null) {
            boolean isEnd = false;
            for (int i = 0; i < segmentList.size(); i++) {
                Log.e("markerBean[" + i + "]", segmentList.get(i).getOffset() + "");
                segmentList.get(i).setSelect(false);
                // Once a larger offset has been found, isEnd stops later entries from selecting
                // again. A match at index 0 selects nothing, so a position before every offset
                // ends up selecting index 0 when the next entry matches.
                if (position < MyUtils.getMs(segmentList.get(i).getOffset()) && !isEnd) {//说明未选过
                    if (i != 0) {
                        segmentList.get(i - 1).setSelect(true);
                        isEnd = true;
                    }
                }
                // This fallback applies only when no offset was larger than position, and it picks
                // the last segment.
                if (i == segmentList.size() - 1 && !isEnd) {
                    segmentList.get(i).setSelect(true);
                }
            }
            // Repaints from the same beans whose flags were just rewritten.
            segmentAdapter.notifyDataSetChanged();
        }
    }

    //请求数据
    private void getData() {
        if (type == 1) {//切片
            // The request uses 0 and 99 as its two numeric arguments. A missing body, null rows or
            // zero rows all show the empty layout.
            ModelFactory.getMainModel().getSegment(id, isLive ? "liveCourses" : "videoCourses", 0, 99, new Callback<SegmentBean>() {
                @Override
                public void onResponse(Call<SegmentBean> call, Response<SegmentBean> response) {
                    if (response.body() != null && response.body().getRows() != null && response.body().getRows().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        //显示数据
                        segmentList.clear();
                        segmentList.addAll(response.body().getRows());
                        // The first segment starts highlighted until a tap or setSelSegment moves
                        // the selection.
                        segmentList.get(0).setSelect(true);
                        // The adapter is cleared before refilling so a repeated load does not
                        // append duplicates.
                        segmentAdapter.clear();
                        segmentAdapter.addAll(segmentList);
                        segmentAdapter.notifyDataSetChanged();
                        rvList.setVisibility(View.VISIBLE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                }

                // A failed request leaves whatever the view already shows.
                @Override
                public void onFailure(Call<SegmentBean> call, Throwable t) {

                }
            });
        } else if (type == 2) {//问答
            ModelFactory.getStudyModel().getQAList(UserInfoUtil.getUserid(), id, 1, new Callback<QAListBean>() {
                @Override
                public void onResponse(Call<QAListBean> call, Response<QAListBean> response) {
                    // Only code 0 updates the list, and an empty data list then shows the empty
                    // layout. Other codes and failures only toast, leaving the previous list in
                    // place.
                    if (response.body() != null && response.body().getCode() == 0) {
                        qaList.clear();
                        qaList.addAll(response.body().getData());
                        qaAdapter.clear();
                        qaAdapter.addAll(qaList);
                        qaAdapter.notifyDataSetChanged();
                        if (qaList.size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<QAListBean> call, Throwable t) {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type == 3) {//聊天
            ModelFactory.getStudyModel().getChatRecordList(id, new Callback<ChatRecordBean>() {
                @Override
                public void onResponse(Call<ChatRecordBean> call, Response<ChatRecordBean> response) {
                    if (response.body() != null && response.body().getCode() == 0) {
                        msgList.clear();
                        msgList.addAll(response.body().getData());
                        msgAdapter.addAll(msgList);
                        msgAdapter.notifyDataSetChanged();
                        // Visibility follows the size of the response data rather than what the
                        // adapter holds.
                        if (response.body().getData().size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(mContext, "获取聊天信息失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ChatRecordBean> call, Throwable t) {
                    Toast.makeText(mContext, "获取聊天信息失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 秒数转成 分:秒 格式（不足一天的部分，分钟为总分钟数）
     *
     * @param second 秒数
     * @return 分:秒
     */
    private String secondToTime(long second) {
        // Whole days are dropped first, and minutes then counts every remaining minute, including
        // those beyond an hour. For example, 90061 becomes 3661, giving 61 minutes and 1 second,
        // which is formatted as "61:01". Both parts are zero-padded below 10.
        second = second % 86400;              //去掉整天
        long hours = second / 3600;            //转换小时
        long minutes = second / 60;            //转换分钟
        long seconds = second % 60;            //剩余秒数
        return (minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : "" + seconds);
    }
}
