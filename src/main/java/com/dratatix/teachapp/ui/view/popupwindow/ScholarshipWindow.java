/*
 * Shows a side popup with two linked pickers: a vertical list of class types parsed from JSON and
 * a two-column grid of courses fetched for the chosen class type. setList fills the class list,
 * marks the given pair as selected and requests the courses for that class. Tapping a class resets
 * the course choice and requests again, while tapping a course only moves the highlight. Both
 * selections are held as positions one above their list index and are handed to the subclass's
 * refresh when the confirm text is tapped. A course reply is dropped if the class selection has
 * moved since its request was sent.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.aliyunplayerbase.R;
import com.google.android.exoplayer2.util.ColorParser;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.ScholarshipListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply setAlpha and refresh; refresh receives the chosen positions in the same
 * one-above-index form used inside this class.
 */
public abstract class ScholarshipWindow extends BasePWControl {
    private RcQuickAdapter<String> adapter;
    private List<String> mList;
    XRecyclerView rvBanxing;
    XRecyclerView rvKecheng;
    private String feedId = "";
    private String replyId = "";
    FrameLayout mFrameLayoutCon;
    private String pinglun = "";
    private String topicID = "";
    private String topicName = "";
    private String downUrl = "";
    private String name = "";
    private boolean isAdd = true;
    private String postID = "";
    private String userID = "";
    private String banxing = "";
    private Context mContext;
    private RcQuickAdapter<ClassTypeBean> banxingAdapter;
    private RcQuickAdapter<ScholarshipListBean.DataBean> kechengAdapter;
    private List<ClassTypeBean> banxingList = new ArrayList<>();
    private List<ScholarshipListBean.DataBean> kechengList = new ArrayList<>();

    /**
     * Selected course row, compared directly with the grid's adapter positions; 1 marks the first
     * course, and setList stores its argument plus one.
     */
    private int kechengPosition = 1;
    /**
     * Selected class row, in the same form; course requests read banxingList at this value minus
     * one, so it must stay between 1 and the list size.
     */
    private int banxingPosition = 1;

    public ScholarshipWindow(Context context, ViewGroup viewGroup, String banxing) {
        super(context, viewGroup);
        this.mContext = context;
        this.banxing = banxing;

    }

    public void setPostID(String postID) {
        this.postID = postID;

    }

    /**
     * userID is read when a course request is sent, so it must be set before setList or a class
     * tap for that request to carry it.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    private TextView tvConfirm;


    protected abstract void setAlpha();

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        tvConfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both one-above-index positions to the subclass before closing; a caller
                // that wants list indexes subtracts one from each.
                refresh(banxingPosition, kechengPosition);
                cancel();
            }
        });
        rvBanxing = (XRecyclerView) mView.findViewById(com.dratatix.teachapp.R.id.rv_banxing);
        rvKecheng = (XRecyclerView) mView.findViewById(com.dratatix.teachapp.R.id.rv_kecheng);
        banxingAdapter = new RcQuickAdapter<ClassTypeBean>(mContext, com.dratatix.teachapp.R.layout.item_scholarship) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ClassTypeBean item) {

                // Rebinding after notifyDataSetChanged is what moves the highlight: each bound row
                // compares its adapter position with the stored selection.
                if (banxingPosition == helper.getAdapterPosition()) {
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setBackground(mContext.getResources().getDrawable(com.dratatix.teachapp.R.drawable.bcg_item_sch_sel));
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setTextColor(ColorParser.parseCssColor("#00A2E9"));
                } else {
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setBackground(mContext.getResources().getDrawable(com.dratatix.teachapp.R.drawable.bcg_item_sch_normal));
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setTextColor(ColorParser.parseCssColor("#A8ABBE"));
                }
                helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setText(item.getTitle());
                helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new class makes the old course choice meaningless, so the highlight
                        // goes back to the first course before the new grid arrives.
                        kechengPosition = 1;
                        banxingPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        // Captured so the reply can tell whether the user picked another class
                        // while this request was in flight.
                        final int requestedPosition = banxingPosition;
                        ModelFactory.getStudyModel().courstByClassId(userID, banxingList.get(banxingPosition - 1).getId(), new Callback<ScholarshipListBean>() {
                            @Override
                            public void onResponse(Call<ScholarshipListBean> call, Response<ScholarshipListBean> response) {
                                // A reply replaces the grid only when code is 0 and the data is
                                // non-empty. Any other reply empties the grid. A reply for a class
                                // that is no longer selected is ignored.
                                if (requestedPosition != banxingPosition) {
                                    return;
                                }
                                if (response.body() != null && response.body().getCode() == 0 && response.body().getData().size() > 0) {
                                    kechengList.clear();
                                    kechengList.addAll(response.body().getData());
                                    kechengAdapter.clear();
                                    kechengAdapter.addAll(kechengList);
                                    kechengAdapter.notifyDataSetChanged();
                                } else {
                                    kechengAdapter.clear();
                                    kechengAdapter.notifyDataSetChanged();

                                }

                            }

                            @Override
                            public void onFailure(Call<ScholarshipListBean> call, Throwable t) {
                                // On failure the grid keeps whatever it held before, and only a
                                // short toast is shown.
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();


                            }
                        });
                    }
                });
            }
        };

        // Pull-to-refresh and load-more are both off, so the lists change only through setList and
        // the click handlers.
        rvBanxing.setLayoutManager(new LinearLayoutManager(mContext));
        rvBanxing.setPullRefreshEnabled(false);
        rvBanxing.setLoadingMoreEnabled(false);
        rvBanxing.setAdapter(banxingAdapter);
        kechengAdapter = new RcQuickAdapter<ScholarshipListBean.DataBean>(mContext, com.dratatix.teachapp.R.layout.item_scholarship) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ScholarshipListBean.DataBean item) {
                if (helper.getAdapterPosition() == kechengPosition) {
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setBackground(mContext.getResources().getDrawable(com.dratatix.teachapp.R.drawable.bcg_item_sch_sel));
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setTextColor(ColorParser.parseCssColor("#00A2E9"));
                } else {
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setBackground(mContext.getResources().getDrawable(com.dratatix.teachapp.R.drawable.bcg_item_sch_normal));
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setTextColor(ColorParser.parseCssColor("#A8ABBE"));
                }
                helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setText(item.getKcName());
                helper.getTextView(com.dratatix.teachapp.R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the highlight moves here; no request is sent, and the choice is
                        // reported only when confirm is tapped.
                        kechengPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });
            }
        };

        // Courses are laid out two per row.
        rvKecheng.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvKecheng.setLoadingMoreEnabled(false);
        rvKecheng.setPullRefreshEnabled(false);
        rvKecheng.setAdapter(kechengAdapter);

        // Returning true consumes every touch on the root, so touches never reach views behind the
        // popup; only ACTION_DOWN is tested against the list's edge.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The list's left edge is read on every touch, so the test follows the current
                // layout rather than a stored value.
                int left = mView.findViewById(com.dratatix.teachapp.R.id.layout_list).getLeft();
                int x = (int) motionEvent.getX();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A touch left of the list area closes the window
                    if (x < left) {
                        cancel();
                    }

                }
                return true;
            }
        });
    }

    @Override
    protected void cancel() {


    }

    @Override
    protected void showStart() {
        super.showStart();

    }

    /**
     * Called on confirm with the class and course positions, each one above its list index.
     */
    protected abstract void refresh(int banxingPosition, int kechengPosition);

    @Override
    protected int injectLayout() {
        return com.dratatix.teachapp.R.layout.popup_scholarship;
    }

    @Override
    public int injectParamsHeight() {
        // The popup's height follows its content.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int injectAnimationStyle() {
        return com.dratatix.teachapp.R.style.right_popupwindow;
    }

    /**
     * Needs initView to have run, since it fills banxingAdapter. Example: setList(json, 0, 2)
     * selects the first class and the third course, stores 1 and 3, and requests courses for
     * banxingList.get(0). The parsed list must hold at least banxingPosition + 1 entries,
     * otherwise get throws before any request is sent.
     */
    public void setList(String s, int banxingPosition, int kechengPosition) {
        this.banxingPosition = banxingPosition + 1;
        this.kechengPosition = kechengPosition + 1;
        this.banxing = s;
        banxingList.clear();
        // Gson builds a new list that replaces the field, so the clear above only empties the
        // previous list object.
        banxingList = GsonInstance.getGson().fromJson(banxing, new TypeToken<List<ClassTypeBean>>() {
        }.getType());
        banxingAdapter.clear();
        banxingAdapter.addAll(banxingList);
        banxingAdapter.notifyDataSetChanged();
        // Captured for the same stale-reply check as the class click path.
        final int requestedPosition = this.banxingPosition;
        ModelFactory.getStudyModel().courstByClassId(userID, banxingList.get(this.banxingPosition - 1).getId(), new Callback<ScholarshipListBean>() {
            @Override
            public void onResponse(Call<ScholarshipListBean> call, Response<ScholarshipListBean> response) {
                // If a class tap changed the selection before this reply came, the reply is stale
                // and the grid is left to the newer request.
                if (requestedPosition != ScholarshipWindow.this.banxingPosition) {
                    return;
                }
                // getData must be non-null whenever the body is present and the code is 0, since
                // size is called on it directly.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData().size() > 0) {
                    kechengList.clear();
                    kechengList.addAll(response.body().getData());
                    kechengAdapter.clear();
                    kechengAdapter.addAll(kechengList);
                    kechengAdapter.notifyDataSetChanged();
                } else {
                    kechengAdapter.clear();
                    kechengAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(Call<ScholarshipListBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();


            }
        });
    }

}
