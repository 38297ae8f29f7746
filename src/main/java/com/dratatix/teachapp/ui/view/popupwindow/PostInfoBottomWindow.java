/*
 * Bottom popup for writing a comment on a post: a text field with a send button, an emoji pager, a
 * topic button and a strip of attached image thumbnails. initView looks up the views and wires
 * their listeners, and it must run before any setter that touches mEditText or mMediaLayout. Send
 * posts the typed text with postID and the logged-in user id through
 * ModelFactory.getShequModel().savaData. On success it posts a PostRefreshEvent, then calls
 * refresh() and cancel(). setTopicName puts a coloured "#topicID#" tag in front of the text, and
 * setImagePathList feeds imagepaths, which notifyMeidaLayout renders. Subclasses supply
 * chooseHuati, refresh and showDialog.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.PixelUtil;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiPagerAdapter;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiUtils;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.KeyBoardManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class PostInfoBottomWindow extends BasePWControl {
    ImageView ivAite;
    ImageView ivEmoji;
    ImageView ivTopic;
    ViewPager vp_emoji;
    /**
     * True while the emoji pager should replace the soft keyboard. The emoji icon toggles it, and
     * tapping the text field resets it to false.
     */
    private boolean showEmoji = false;

    EditText mEditText;
    FrameLayout mFrameLayoutCon;
    FrameLayout mMediaLayout;

    private String feedId = "";//帖子id
    private String replyId = "";//回复的id
    /**
     * Attached image paths in insertion order. setImagePathList skips paths already present, so
     * each path appears once, and this list alone decides what the media strip shows.
     */
    private ArrayList<String> imagepaths = new ArrayList<>();
    private String pinglun = "";
    private String topicID = "";
    private String topicName = "";
    private String postID = "";
    private String userID = "";
    /**
     * Watcher added by the latest setTopicName call, kept so the next call can detach it before
     * adding its own.
     */
    private TextWatcher mTopicWatcher;

    View contentView;
    TextView send;


    public PostInfoBottomWindow(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * 设置帖子Id，回复是使用
     */
    public void setPostID(String postId) {
        this.postID = postId;

    }

    /**
     * 设置回复人ID，回复是使用
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    protected void initView() {
        // Starts each view build with no attachments, so the media strip begins hidden.
        imagepaths = new ArrayList<>();
        mEditText = mView.findViewById(R.id.edittext);
        // Tapping the field always returns to keyboard mode: the pager hides at once and the
        // keyboard reopens after the 200 ms delay in showEmoji.
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmoji = false;
                showEmoji();
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: the toast fires on every change while the length is 102 or more, and
                // the text itself is left as typed.
                if (s.length() >= 102) {
                    Toast.makeText(mContext, "超过评论字数限制", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send button styling follows the field: grey with #9b9b9b text when empty, yellow
                // with white text once anything is typed.
                if (TextUtils.isEmpty(s.toString())) {
                    send.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.shape_color_d8d8d8_12));
                    send.setTextColor(Color.parseColor("#9b9b9b"));
                } else {
                    send.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.shape_color_ffd310_12));
                    send.setTextColor(Color.parseColor("#FFFFFF"));
                }

            }
        });
        ivEmoji = mView.findViewById(R.id.iv_emoji);
        ivAite = mView.findViewById(R.id.iv_aite);
        ivTopic = mView.findViewById(R.id.iv_topic);
        vp_emoji = mView.findViewById(R.id.vp_emoji);

        initEmoji();
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between pager and keyboard, so a second tap on the emoji icon brings the
                // keyboard back.
                showEmoji = !showEmoji;
                showEmoji();
            }
        });
        ivAite.setOnClickListener(view -> {
        });
        ivTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseHuati();
            }
        });

        send = mView.findViewById(R.id.tv_send);
        // Empty text stops here with a prompt, before the loading dialog opens or any request is
        // made.
        send.setOnClickListener(view -> {
            if (mEditText.getText().toString().length() <= 0) {
                Toast.makeText(mContext, "请输入评论信息", Toast.LENGTH_SHORT).show();
                return;
            }

            // The loading dialog opens before the request, and the success path and the failure
            // path both close it again with showDialog(false).
            showDialog(true);


            //创建回复内容
            Map<String, String> map = new HashMap<>();
            map.put("parentId", "");
            map.put("commentContent", mEditText.getText().toString());
            map.put("postId", postID);
            map.put("creatorId", userID);
            String json = GsonInstance.getGson().toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    json);
            // Sends postID, an empty second argument, the logged-in user id converted to a string,
            // and the typed text, which is read again at call time.
            ModelFactory.getShequModel().savaData(postID, "", "" + UserInfoUtil.getUserid(), mEditText.getText().toString(),
                    new Callback<CommonResultBean>() {
                        @Override
                        public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                            showDialog(false);
                            // Success needs HTTP 200 and a body code of 0. An HTTP 500 shows
                            // "网络请求失败，500", and a non-zero body code shows the server's msg after
                            // the same prefix.
                            if (response.code() == 200) {
                                if (response.body().getCode() == 0) {
                                    //刷新接口
                                    EventBus.getDefault().post(new PostRefreshEvent(""));
                                    refresh();
                                    cancel();

                                } else {
                                    Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "网络请求失败，" + response.code(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResultBean> call, Throwable t) {
                            Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            showDialog(false);
                        }
                    });
        });
        mMediaLayout = mView.findViewById(R.id.layout_media);
        // With no images yet, the first notifyMeidaLayout call just hides the layout.
        notifyMeidaLayout();
    }

    /**
     * Builds five grid pages, indexes 1 to 5, from the list of 90 expression resources, and each
     * page inserts into mEditText. initView calls this only after finding mEditText and vp_emoji,
     * because both are needed here.
     */
    public void initEmoji() {
        List<String> emojiList = EmojiUtils.getExpressionRes(90);
        List<View> views = new ArrayList<View>();

        for (int i = 1; i <= 5; ++i) {
            views.add(EmojiUtils.getGridChildView(mContext, i, emojiList, mEditText));
        }
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(views);
        vp_emoji.setAdapter(adapter);

    }

    /**
     * Switches modes in a set order: the keyboard closes before the pager appears, and the pager
     * hides before the keyboard opens. The 200 ms delay on each side keeps the two from showing at
     * once.
     */
    private void showEmoji() {
        if (showEmoji) {
            KeyBoardManager.closeKeyboard(mEditText, mContext);
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    vp_emoji.setVisibility(View.VISIBLE);
                }
            };
            handler.sendEmptyMessageDelayed(1, 200);
        } else {
            vp_emoji.setVisibility(View.GONE);
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    KeyBoardManager.openKeyboard(mEditText, mContext);
                }
            };
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }




    /**
     * 设置帖子Id，回复是使用
     */
    public void setId(String feedId) {
        this.feedId = feedId;
    }

    /**
     * 设置话题ID
     */
    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    /**
     * 设置话题
     */
    public void setTopicName(String topicName) {
        // The tag is built from topicID, not from topicName, so setTopicID must be called first.
        // With topicID "12" and text "hi", the field becomes "#12#hi".
        this.topicName = topicName;
        String currentText = mEditText.getText() + "";
        String topicTag = "#" + topicID;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.clear();
        stringBuilder.append("#").append(topicID).append("#").append(currentText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//设为false,去掉超链接的下划线
            }

            @Override
            public void onClick(View view) {

            }
        };
        // The span end, topicID.length() + 2, covers both '#' marks (0 to 4 for "12").
        // INCLUSIVE_EXCLUSIVE widens the span for text inserted at its start but not at its end.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00A2E9")), 0, (topicID.length() + 2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体颜色
        stringBuilder.setSpan(clickableSpan, 0, (topicID.length() + 2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the clickable span, and the transparent highlight
        // stops a tapped tag from staying highlighted.
        mEditText.setMovementMethod(LinkMovementMethod.getInstance());
        mEditText.setText(stringBuilder);
        mEditText.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
        mEditText.setText(stringBuilder);
        // Each call replaces the watcher added by the previous call.
        if (mTopicWatcher != null) {
            mEditText.removeTextChangedListener(mTopicWatcher);
        }
        mTopicWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked case with topicID "12": topicTag is "#12", index is 0 and tagEnd is 3.
                // Deleting the '2' turns "#12#hi" into "#1#hi" with start 2, which is inside the
                // range, so the field becomes "hi". That setText fires the watcher again, but "hi"
                // has no '#', so nothing further happens. Deleting the closing '#' gives start 3,
                // which is outside the range, so that edit is left alone.
                if (s.toString().contains("#")) {
                    int index = s.toString().indexOf("#");
                    // The range ends at the first "#" plus topicID length plus one. A
                    // single-character deletion starting strictly inside it removes what is left
                    // of the tag.
                    int tagEnd = topicTag.length() + index;
                    if (start > index && start < tagEnd && before == 1) {
                        String str = s.toString();
                        mEditText.setText(str.substring(0, index) + str.substring(Math.min(str.length(), tagEnd)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEditText.addTextChangedListener(mTopicWatcher);
    }


    /**
     * 选择话题
     */
    protected abstract void chooseHuati();

    /**
     * 设置回复的Id，回复是使用
     */
    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    /**
     * Merges new paths into the existing list instead of replacing it, then rebuilds the strip.
     * mMediaLayout must exist, so initView must already have run.
     */
    public void setImagePathList(List<String> imgsPathList) {
        for (String i : imgsPathList) {
            if (!imagepaths.contains(i))
                imagepaths.add(i);
        }
        notifyMeidaLayout();
    }


    /**
     * Rebuilds the strip from scratch on every call. No images hides it. Otherwise it inflates a
     * horizontal list one screen wide and 104 dp tall, holding one thumbnail per path.
     */
    private void notifyMeidaLayout() {
        // Existing children are removed before every rebuild.
        String type = getNetTag();
        if (mMediaLayout.getChildCount() > 0) {
            mMediaLayout.removeAllViews();//判断mMediaLayout是刷新还是重置mMediaLayout
        }
        switch (type) {
            case "null":
                mMediaLayout.setVisibility(View.GONE);
                break;
            case "image":
                mMediaLayout.setVisibility(View.VISIBLE);
                final View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.item_feedtype_images, mMediaLayout, true);
                RelativeLayout layout_parent = imageLayout.findViewById(R.id.layout_parent);
                ViewGroup.LayoutParams layoutParams = layout_parent.getLayoutParams();
                layoutParams.width = BaseApp.getScreenWidth();
                layoutParams.height = PixelUtil.dp2px(104);
                layout_parent.setLayoutParams(layoutParams);

                RecyclerView recyclerView = imageLayout.findViewById(R.id.list);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusable(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                RcQuickAdapter<String> imagesAdapter = new RcQuickAdapter<String>(mContext, R.layout.layout_comment_media) {
                    @Override
                    protected void convert(final BaseRcAdapterHelper helper, final String item) {
                        ImageLoad.loadImage(context, helper.getImageView(R.id.iv), item, false);
                        helper.getImageView(R.id.iv_detele).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Paths are unique, so this removes exactly the tapped image. The
                                // full rebuild that follows hides the strip once the last image is
                                // gone.
                                imagepaths.remove(item);
                                notifyMeidaLayout();
                            }
                        });
                    }
                };
                recyclerView.setAdapter(imagesAdapter);
                imagesAdapter.addAll(imagepaths);
                break;
        }
    }

    /**
     * Returns the literal strings "image" or "null", never a null reference, to match the case
     * labels in notifyMeidaLayout.
     */
    private String getNetTag() {
        if (imagepaths.size() != 0) {
            return "image";
        } else {
            return "null";
        }
    }


    @Override
    protected void showStart() {
        super.showStart();
        // Opens the soft keyboard 200 ms after showStart. The task cancels its own Timer, so the
        // timer's background thread ends after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
            }
        }, 200);
    }

    @Override
    protected void cancel() {

    }

    /**
     * 刷新接口
     */
    protected abstract void refresh();

    /**
     * 显示或隐藏加载对话框
     */
    protected abstract void showDialog(boolean b);

    /**
     * The animation style, layout and wrap-content height are handed to BasePWControl through
     * these overrides.
     */
    @Override
    protected int injectAnimationStyle() {
        return R.style.bottom_popupwindow;
    }

    @Override
    protected int injectLayout() {
        return R.layout.layout_bottom_feeddetail_send;
    }

    @Override
    public int injectParamsHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
