/*
 * Shows a community user's profile screen: a header with nickname, name, avatar and achievement
 * counts, a follow toggle for other users, and a list of that user's posts with like, open, video
 * and image actions. The start methods pass the user id, follow state and an optional avatar URL
 * through the Intent, initView reads them and builds the row adapter, and initData then fires the
 * profile, achievement and post-list requests. Every request is asynchronous, and its Retrofit
 * callback writes into the views. dataList mirrors the adapter's rows so that PostRefreshEvent
 * messages from EventBus, including the ones this screen posts itself, can patch a single post or
 * reload the whole list. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.acxq.ichong.ui.view.photoviewer.PhotoViewer;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.GridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.main.ChengjiuBean;
import com.dratatix.teachapp.engine.bean.mine.UserInfoBean;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.UserPostListBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.hv_userinfo)
    HeaderBarView hvUserinfo;
    @BindView(R.id.iv_userinfo_head)
    CircleImageView ivUserinfoHead;
    @BindView(R.id.tv_userinfo_nickname)
    TextView tvUserinfoNickname;
    @BindView(R.id.tv_userinfo_name)
    TextView tvUserinfoName;
    @BindView(R.id.rv_userinfo)
    XRecyclerView rvUserinfo;
    @BindView(R.id.tv_userinfo_keshi)
    TextView tvUserinfoKeshi;
    @BindView(R.id.tv_userinfo_zuoti)
    TextView tvUserinfoZuoti;
    @BindView(R.id.tv_userinfo_tiezi)
    TextView tvUserinfoTiezi;
    @BindView(R.id.iv_userinfo_vip)
    CircleImageView ivUserinfoVip;
    @BindView(R.id.tv_guanzhu)
    TextView tvUserinfoGuanzhu;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.tv_tiezi)
    TextView tvTiezi;
    @BindView(R.id.tv_zuoti)
    TextView tvZuoti;
    @BindView(R.id.tv_focus_xueyuan)
    TextView tvFocusXueyuan;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.tv_sendmsg)
    TextView tvSendmsg;
    @BindView(R.id.iv_guanzhu_state)
    ImageView ivGuanzhuState;
    @BindView(R.id.layout_guanzhu)
    LinearLayout layoutGuanzhu;
    /**
     * Built once in initView. Its rows are refilled from dataList whenever getData receives a
     * non-empty post list.
     */
    RcQuickAdapter<UserPostListBean.DataBean> mAdapter;
    /**
     * Read from the "userID" extra. A value of 0, which is also the result when the extra is
     * missing, stands for the administrator account, and the requests send "Admin" in its place.
     */
    private int userID;//他人的UserID
    private int localUserID;//本地用户ID
    /**
     * Follow state toward the viewed user. It starts from the Intent, flips after a successful
     * follow or unfollow request, and is overwritten by postRefresh. It picks which request a
     * follow tap sends and is passed on to PostInfoActivity and to the events.
     */
    private boolean isNotice = false;

    /**
     * Same items as the adapter, kept so postRefresh can find a post by id and change its counts
     * in place before it redraws the list.
     */
    private List<UserPostListBean.DataBean> dataList = new ArrayList<>();
    /**
     * One builder shared by every row bind. It is cleared at the start of each convert call before
     * any text is built.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * Opens the profile without an avatar URL, so the admin case (userId 0) loads no header image.
     */
    public static void start(Context context, int userId, boolean isNotice) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userID", userId);
        intent.putExtra("isNotice", isNotice);
        context.startActivity(intent);
    }

    /**
     * headImg is read only when userId is 0, because a real user's avatar comes from the
     * getUserInfo response instead.
     */
    public static void start(Context context, int userId, String headImg, boolean isNotice) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userID", userId);
        intent.putExtra("headImg", headImg);
        intent.putExtra("isNotice", isNotice);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        // Registering here lets postRefresh receive events, including the ones this activity posts
        // from its own like and follow callbacks.
        EventBus.getDefault().register(this);
        userID = getIntent().getIntExtra("userID", 0);
        isNotice = getIntent().getBooleanExtra("isNotice", false);
        // Requires the logged-in user's JSON to be stored under "srp_user_info". The id parsed
        // from it decides whether this is the user's own profile and is sent as the acting user in
        // follow and post-list requests.
        localUserID = GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class).getId();
        hvUserinfo.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });
        // For someone else's profile, the follow button is drawn from the incoming isNotice flag:
        // followed shows "已关注" in grey with a check icon, not followed shows "关注" in blue with a
        // plus icon. These are the same two looks that the follow callbacks switch between later.
        // On the user's own profile, the button is removed.
        if (userID != localUserID) {
            hvUserinfo.setRightText("");
            hvUserinfo.setRightDrawable(R.color.white);
            layoutGuanzhu.setBackground(isNotice ? getResources().getDrawable(R.drawable.attention_selector_sel) : getResources().getDrawable(R.drawable.attention_selector));
            tvUserinfoGuanzhu.setText(isNotice ? "已关注" : "关注");
            tvUserinfoGuanzhu.setTextColor(Color.parseColor(isNotice ? "#A8ABBE" : "#00A2E9"));
            ivGuanzhuState.setImageDrawable(isNotice ? mContext.getResources().getDrawable(R.drawable.icon_check) : mContext.getResources().getDrawable(R.drawable.icon_add_post));
        } else {
            layoutGuanzhu.setVisibility(View.GONE);
        }
        // Rows bind UserPostListBean items. The follow area inside each row is always hidden on
        // this screen.
        mAdapter = new RcQuickAdapter<UserPostListBean.DataBean>(mContext, R.layout.item_dongtai_img) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, UserPostListBean.DataBean item) {
                // The per-row follow control is hidden because every row belongs to the same
                // author, and this screen shows that follow state in its header.
                helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);
                // When the post has a topic, the text becomes "#topic#" followed by the content
                // with HTML stripped. The "#topic#" prefix is coloured and can be tapped.
                if (item.getPostInfo().getTopic() != null) {
                    style.clear();
                    style.append("#").append(item.getPostInfo().getTopic()).append("#").append(StringUtils.deleteHtml(item.getPostInfo().getContent()));
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Opens the topic page for this post's topic id and passes the viewed
                            // user's id as a string.
                            TopicInfoActivity.start(mContext, item.getPostInfo().getTopicId(), "" + userID);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Keeps the topic link blue but without the default underline that
                            // ClickableSpan draws.
                            ds.setUnderlineText(false);    //去掉下划线
                        }
                    };

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                    // The span covers the topic plus its two '#' characters. For example, topic
                    // "abc" gives "#abc#", spans 0 to 5, and the content after it stays unstyled.
                    // EXCLUSIVE_EXCLUSIVE stops the style from spreading to text inserted at
                    // either edge.
                    style.setSpan(colorSpan, 0, item.getPostInfo().getTopic().length() + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(clickSpan, 0, item.getPostInfo().getTopic().length() + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod. Without it the topic would be coloured but would not
                    // react.
                    helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    // A transparent highlight hides the coloured box that LinkMovementMethod
                    // otherwise draws over the span while it is pressed.
                    helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(android.R.color.transparent));
                } else {
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getPostInfo().getContent()));
                }
                // Counts are converted to strings because an int passed to setText would be
                // treated as a resource id. savePostThumbsData and cancelPostThumbsData later
                // parse the like count back out of this text.
                helper.getTextView(R.id.tv_item_dianzan).setText(item.getPostInfo().getThumbsCount() + "");
                helper.getTextView(R.id.tv_item_pinglun).setText(item.getPostInfo().getCommentCount() + "");
                helper.getTextView(R.id.tv_item_fenxiang).setText(item.getPostInfo().getShareCount() + "");
                Glide.with(context).load(dataList.get(0).getTheUser().getUserImg()).into(helper.getImageView(R.id.iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getTheUser().getUserName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // The time line is the site name from UserInfoUtil.getSite directly followed by
                // the creation date formatted as yyyy-MM-dd.
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getPostInfo().getSiteId()) + DateTimeUtils.dateFormat(item.getPostInfo().getCreateTime(), "yyyy-MM-dd"));
                // The like icon's selected state and the count colour (orange when liked, grey
                // otherwise) both come from isIsThumb, so recycled rows always show the current
                // item's state.
                helper.getImageView(R.id.iv_item_dianzan).setSelected(item.isIsThumb());
                helper.getTextView(R.id.tv_item_dianzan).setTextColor(Color.parseColor(item.isIsThumb() ? "#F15817" : "#A8ABBE"));
                helper.getView(R.id.layout_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends an unlike request if the item is already liked and a like request
                        // otherwise. The row's icon and count views are passed along so the
                        // callback can update this row directly.
                        if (item.isIsThumb()) {
                            cancelPostThumbsData(item.getPostInfo().getId(), helper.getImageView(R.id.iv_item_dianzan), helper.getTextView(R.id.tv_item_dianzan), item);
                        } else {
                            savePostThumbsData(item.getPostInfo().getId(), helper.getImageView(R.id.iv_item_dianzan), helper.getTextView(R.id.tv_item_dianzan), item);
                        }
                    }
                });
                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the post detail with the post id, the creator id as a string, the
                        // follow state as 1 or 0, and whether the post is liked.
                        PostInfoActivity.start(mContext, item.getPostInfo().getId(), item.getPostInfo().getCreatorId() + "", isNotice ? 1 : 0, item.isIsThumb());
                    }
                });
                // Rows are recycled, so all media views are hidden first and at most one is shown
                // again below. A video path wins over image paths.
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                helper.getView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                // A post with a non-null video path shows only the video cover, which plays the
                // video when tapped. Image paths are checked only when there is no video.
                if (item.getPostInfo().getVideoPaths() != null) {
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getPostInfo().getVideoImagePaths()).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate()).into(helper.getImageView(R.id.iv_postinfo_videopic));
                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoActivity.start(mContext, item.getPostInfo().getVideoPaths(), "");
                        }
                    });
                } else if (item.getPostInfo().getImgPaths() != null) {
                    // Image paths arrive as one ';'-separated string. For example, "a.jpg;b.jpg"
                    // splits into 2 paths and goes to the grid, while "a.jpg" gives 1 path and
                    // goes to the single image view. An empty string splits into one empty path,
                    // which takes the single image branch.
                    String[] imgPaths = item.getPostInfo().getImgPaths().split(";");
                    if (imgPaths.length > 1) {
                        helper.getView(R.id.gv_postinfo_images).setVisibility(View.VISIBLE);
                        // resultList is a separate, editable list built from the split paths.
                        // removeImage deletes from it, while the click handler indexes the
                        // original imgPaths array by grid position.
                        ArrayList resultList = new ArrayList<>(Arrays.asList(imgPaths));
                        GridByPathAdapter adapter = new GridByPathAdapter(mContext, 3) {
                            @Override
                            protected void loadImage(String path, int limitWidth, int limitHeight, ImageView imageView) {
                                // Non-empty paths load through Glide. An empty path is handed to
                                // ImageLoad with an empty URL instead.
                                if (path.length() > 0) {
                                    Glide.with(mContext).load(path).into(imageView);
                                } else {
                                    ImageLoad.loadImage(mContext, imageView, "");
                                }
                            }

                            @Override
                            protected void removeImage(String path) {
                                resultList.remove(path);
                            }
                        };
                        helper.getGridView(R.id.gv_postinfo_images).setAdapter(adapter);
                        helper.getGridView(R.id.gv_postinfo_images).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Opens PhotoViewer on the tapped grid cell's path. The show
                                // callback it receives loads each URL with Glide into the viewer's
                                // ImageView.
                                PhotoViewer.INSTANCE.setClickSingleImg(imgPaths[position], helper.getImageView(R.id.image))
                                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                            @Override
                                            public void show(ImageView iv, String url) {
                                                Glide.with(mContext).load(url).into(iv);
                                            }
                                        })
                                        .start((AppCompatActivity) context);
                            }
                        });
                        adapter.setData(resultList);
                    } else {
                        helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imgPaths[0]).into(helper.getImageView(R.id.iv_postinfo_singleimg));
                        helper.getImageView(R.id.iv_postinfo_singleimg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the single image opens PhotoViewer on the first path,
                                // using the same single image view as the source.
                                PhotoViewer.INSTANCE.setClickSingleImg(imgPaths[0], helper.getImageView(R.id.iv_postinfo_singleimg))
                                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                            @Override
                                            public void show(ImageView iv, String url) {
                                                Glide.with(mContext).load(url).into(iv);
                                            }
                                        })
                                        .start((AppCompatActivity) context);
                            }
                        });
                    }
                }
            }
        };
        rvUserinfo.setLayoutManager(new LinearLayoutManager(mContext));
        // Pull-to-refresh and load-more are off because getData fetches the whole list in one
        // request and reloads it only through postRefresh.
        rvUserinfo.setLoadingMoreEnabled(false);
        rvUserinfo.setPullRefreshEnabled(false);
        rvUserinfo.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        // Three requests start here independently and may finish in any order, because each
        // callback writes only to its own views.
        super.initData();
        // userID 0 has no profile to fetch, so fixed administrator labels and the headImg extra
        // from the second start overload are shown instead.
        if (userID == 0) {
            tvUserinfoNickname.setText("系统管理员");
            tvUserinfoName.setText("管理员");
            Glide.with(mContext).load(getIntent().getStringExtra("headImg")).into(ivUserinfoHead);
        } else {
            ModelFactory.getMineModel().getUserInfo(userID, new Callback<UserInfoBean>() {
                @Override
                public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                    // A non-200 response and a failed call both leave the header as the layout
                    // left it, and only show a toast.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            tvUserinfoNickname.setText(response.body().getNickName());
                            tvUserinfoName.setText(response.body().getUserName());
                            Glide.with(mContext).load(response.body().getUPic()).into(ivUserinfoHead);
                        } else {
                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserInfoBean> call, Throwable t) {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Achievements are requested for every user, including id 0. A non-200 response or a
        // failure is only logged, so the counts keep their layout values.
        ModelFactory.getMineModel().getChengjiu(userID, new Callback<CommonTModel<ChengjiuBean>>() {
            @Override
            public void onResponse(Call<CommonTModel<ChengjiuBean>> call, Response<CommonTModel<ChengjiuBean>> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // The course minutes are shown with two decimals and the test count with
                        // none. For example, 12.5 minutes becomes "12.50", and 7.0 tests becomes
                        // "7".
                        tvUserinfoKeshi.setText("" + String.format("%.2f", response.body().getData().getLearnCourseMinutes()));//完成课时
                        tvUserinfoZuoti.setText("" + String.format("%.0f", response.body().getData().getTestCount()));//完成测试
                    }
                } else {
                    Log.e("MineFragment", "response.code():" + response.code() + "---userID:" + userID);
                }
            }

            @Override
            public void onFailure(Call<CommonTModel<ChengjiuBean>> call, Throwable t) {
                cancelCenterDialog();
                Log.e("MineFragment", "t:" + t.getMessage());
            }
        });

        getData();
    }

    /**
     * Requests the viewed user's posts with a JSON body holding userId ("Admin" for id 0) and
     * filedId, the local user's id. The rows and the post count are then refilled from the reply.
     */
    private void getData() {
        if (userID != localUserID) {
            Map<String, String> datas = new HashMap<>();
            if (userID == 0) {
                datas.put("userId", "Admin");
            } else {
                datas.put("userId", userID + "");
            }
            datas.put("filedId", localUserID + "");
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(datas));
            ModelFactory.getShequModel().getUserPostList(body, new Callback<UserPostListBean>() {
                @Override
                public void onResponse(Call<UserPostListBean> call, Response<UserPostListBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // An empty list changes nothing, so the rows and post count from an
                            // earlier load stay on screen. A non-empty list replaces dataList and
                            // the adapter's contents together, keeping both in step for
                            // postRefresh.
                            if (response.body().getData().size() > 0) {
                                dataList.clear();
                                dataList.addAll(response.body().getData());
                                mAdapter.clear();
                                mAdapter.addAll(dataList);
                                mAdapter.notifyDataSetChanged();
                                // The post count shown in the header is the number of posts in
                                // this response.
                                tvUserinfoTiezi.setText("" + dataList.size());
                            }
                        } else {
                            Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserPostListBean> call, Throwable t) {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Map<String, String> datas = new HashMap<>();
            if (userID == 0) {
                datas.put("userId", "Admin");
            } else {
                datas.put("userId", userID + "");
            }
            datas.put("filedId", localUserID + "");
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(datas));
            ModelFactory.getShequModel().getUserPostList(body, new Callback<UserPostListBean>() {
                @Override
                public void onResponse(Call<UserPostListBean> call, Response<UserPostListBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            if (response.body().getData().size() > 0) {
                                dataList.clear();
                                dataList.addAll(response.body().getData());
                                mAdapter.clear();
                                mAdapter.addAll(dataList);
                                mAdapter.notifyDataSetChanged();
                                tvUserinfoTiezi.setText("" + dataList.size());
                            }
                        } else {
                            Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserPostListBean> call, Throwable t) {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Only the follow control does something. The send-message case is empty.
     */
    @OnClick({R.id.tv_guanzhu, R.id.tv_sendmsg})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_guanzhu:
                // isNotice decides the request: if already following, ignoreNoticeUser unfollows;
                // otherwise NoticeUser follows. Both bodies send noticedId (the viewed user, or
                // "Admin" for 0) and userId (the local user).
                if (isNotice) {
                    Map<String, String> datas = new HashMap<>();
                    if (userID == 0) {
                        datas.put("noticedId", "Admin");
                    } else {
                        datas.put("noticedId", userID + "");
                    }
                    datas.put("userId", localUserID + "");
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(datas));
                    ModelFactory.getShequModel().ignoreNoticeUser(body, new Callback<CommonResultBean>() {
                        @Override
                        public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                            cancelCenterDialog();
                            if (response.code() == 200) {
                                // isNotice changes only after the server confirms, so a failed
                                // request leaves the button and the flag as they were.
                                if (response.body().isSuccess()) {
                                    tvUserinfoGuanzhu.setText("关注");
                                    layoutGuanzhu.setBackground(getResources().getDrawable(R.drawable.attention_selector));
                                    tvUserinfoGuanzhu.setTextColor(Color.parseColor("#00A2E9"));
                                    ivGuanzhuState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_add_post));
                                    isNotice = false;
                                    // An event with an empty post id makes every subscriber,
                                    // including this activity through postRefresh, reload its post
                                    // list.
                                    EventBus.getDefault().post(new PostRefreshEvent(""));
                                } else {
                                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResultBean> call, Throwable t) {
                            cancelCenterDialog();
                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Map<String, String> datas = new HashMap<>();
                    if (userID == 0) {
                        datas.put("noticedId", "Admin");
                    } else {
                        datas.put("noticedId", userID + "");
                    }
                    datas.put("userId", localUserID + "");
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(datas));
                    ModelFactory.getShequModel().NoticeUser(body, new Callback<CommonResultBean>() {
                        @Override
                        public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                            cancelCenterDialog();
                            if (response.code() == 200) {
                                // Mirror of the unfollow path. A successful follow switches to the
                                // grey "已关注" look with the check icon and sets isNotice.
                                if (response.body().isSuccess()) {
                                    tvUserinfoGuanzhu.setText("已关注");
                                    layoutGuanzhu.setBackground(getResources().getDrawable(R.drawable.attention_selector_sel));
                                    tvUserinfoGuanzhu.setTextColor(Color.parseColor("#A8ABBE"));
                                    ivGuanzhuState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_check));
                                    isNotice = true;
                                    EventBus.getDefault().post(new PostRefreshEvent(""));
                                } else {
                                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResultBean> call, Throwable t) {
                            cancelCenterDialog();
                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.tv_sendmsg:

                break;
        }
    }

    /**
     * Likes a post as the logged-in user from UserInfoUtil, sending userId and filedId (the post
     * id). On success the row is updated in place, with no full reload.
     */
    private void savePostThumbsData(String postID, ImageView iv, TextView tv, UserPostListBean.DataBean item) {
        Map<String, String> datas = new HashMap<>();
        datas.put("userId", UserInfoUtil.getUserid() + "");
        datas.put("filedId", postID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(datas));
        ModelFactory.getShequModel().dianzanPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", tv.getText().toString());
                        // The new count is the visible text plus one. For example, "4" becomes
                        // "5". This requires the TextView to hold a plain integer, which convert
                        // writes there.
                        tv.setText((Integer.valueOf(tv.getText().toString()) + 1) + "");
                        tv.setTextColor(Color.parseColor("#F15817"));
                        // The item's count and flag are updated before the event is posted. When
                        // postRefresh receives this event, it sees an item already liked and a
                        // liked event, so it skips its own +1 and the count is not raised twice.
                        item.getPostInfo().setThumbsCount(item.getPostInfo().getThumbsCount() + 1);
                        iv.setSelected(true);
                        item.setIsThumb(true);
                        EventBus.getDefault().post(new PostRefreshEvent(postID, item.isIsThumb(), isNotice, item.getPostInfo().getCommentCount()));
                    } else {
                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // Any failure clears the icon's selection, which matches the unliked state
                        // the row had before the tap.
                        iv.setSelected(false);
                    }
                } else {
                    Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    iv.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                iv.setSelected(false);
            }
        });
    }

    /**
     * Unlikes a post. It is the mirror of savePostThumbsData, with the same body fields and the
     * count lowered by one.
     */
    private void cancelPostThumbsData(String postID, ImageView iv, TextView tv, UserPostListBean.DataBean item) {
        Map<String, String> datas = new HashMap<>();
        datas.put("userId", UserInfoUtil.getUserid() + "");
        datas.put("filedId", postID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(datas));
        ModelFactory.getShequModel().cancelPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", tv.getText().toString());
                        tv.setText((Integer.valueOf(tv.getText().toString()) - 1) + "");
                        tv.setTextColor(Color.parseColor("#A8ABBE"));
                        // After this, the item is unliked. When postRefresh receives the unliked
                        // event, neither of its count branches applies, so the count is not
                        // lowered a second time.
                        item.getPostInfo().setThumbsCount(item.getPostInfo().getThumbsCount() - 1);
                        iv.setSelected(false);
                        item.setIsThumb(false);
                        EventBus.getDefault().post(new PostRefreshEvent(postID, item.isIsThumb(), isNotice, item.getPostInfo().getCommentCount()));
                    } else {
                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // Any failure puts the icon back to selected, the liked state the row had
                        // before the tap.
                        iv.setSelected(true);
                    }
                } else {
                    Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    iv.setSelected(true);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                iv.setSelected(true);
            }
        });
    }

    /**
     * Runs on the main thread because it changes list items and calls notifyDataSetChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent event) {
        // A non-empty post id means one post changed elsewhere, so only that post is patched. An
        // empty id, sent after a follow change, triggers a full getData reload.
        if (event.getPostID().length() != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getPostInfo().getId().equals(event.getPostID())) {
                    // The like count moves only when the event's like state differs from the
                    // stored one. Liked event on an unliked post gives +1. Unliked event on a
                    // liked post gives -1. When both states already match, the count stays. The
                    // first branch is left empty on purpose.
                    if (event.isThumb() && dataList.get(i).isIsThumb()) {

                    } else {
                        if (event.isThumb()) {
                            dataList.get(i).getPostInfo().setThumbsCount(dataList.get(i).getPostInfo().getThumbsCount() + 1);
                        } else if (dataList.get(i).isIsThumb()) {
                            dataList.get(i).getPostInfo().setThumbsCount(dataList.get(i).getPostInfo().getThumbsCount() - 1);
                        }
                    }
                    // The comment count and like flag are taken as given from the event. The
                    // event's follow flag also replaces this screen's isNotice, although the
                    // header button is not redrawn here.
                    dataList.get(i).getPostInfo().setCommentCount(event.getPinglunNum());
                    isNotice = event.isNotice();
                    dataList.get(i).setIsThumb(event.isThumb());
                    mAdapter.notifyDataSetChanged();
                    // Stops at the first match, since post ids identify a single row.
                    break;
                }
            }
        } else {
            getData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initView. Without it, EventBus would
        // keep delivering events to this finished activity and keep it in memory.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
