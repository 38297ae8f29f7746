/*
 * Runs a chat screen between the user and a support adviser. Messages live in a local list and are
 * shown by a two-layout recycler adapter: adviser entries use the left layout and user entries the
 * right. Typed text is added as a user message on send. Gallery picks and camera shots come back
 * through onActivityResult and are uploaded, and the returned URL is added as a message, which the
 * adapter draws as an image because it contains "http". The bottom area switches between the soft
 * keyboard, the emoji pager and the picture panel through the showEmoji/showPic flags and delayed
 * handler messages.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.previewlibrary.GPreviewBuilder;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ImageGridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.study.UserMessageBean;
import com.dratatix.teachapp.ui.acitivity.message.SingleImageChooseActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.CameraUtils;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiPagerAdapter;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiUtils;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.KeyBoardManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import dratatix.core.com.imageselector.MultiImageSelectorFragment;

public class KefuBoardActivity extends BaseActivity {


    /**
     * Starts the screen with a plain intent and no extras, so it opens with only the greeting
     * added in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, KefuBoardActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageview)
    CircleImageView imageview;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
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
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_takephoto)
    LinearLayout layoutTakephoto;
    @BindView(R.id.layout_pic)
    LinearLayout layoutPic;

    /**
     * Paths decoded from the "medias" JSON extra in onNewIntent; replaced as a whole whenever that
     * extra is non-empty.
     */
    private ArrayList<String> resultList = new ArrayList<>();

    private RcQuickAdapter<UserMessageBean.DataBean.LogsBean> adapter;
    private InputMethodManager mImm;
    private UserMessageBean.DataBean userMessageBean;

    /**
     * Local copy of every message shown; each new entry is also added to the adapter, so both must
     * be appended together.
     */
    private List<UserMessageBean.DataBean.LogsBean> mList = new ArrayList<>();

    /**
     * Reused buffer that onTouchEvent fills with the bottom bar's on-screen x,y, so no array is
     * allocated per touch.
     */
    int[] locations = new int[2];
    /**
     * Panel toggles read by showEmoji() and showPic(); each icon handler clears the other flag, so
     * at most one of them is true after a tap.
     */
    boolean showEmoji = false;
    boolean showPic = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu_board;
    }

    @Override
    public void initView() {
        statusBarControl();
        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With empty input the send button gets the idle background and stops taking
                // clicks; typing any character switches it to the active background and makes it
                // clickable again.
                if (TextUtils.isEmpty(editable.toString())) {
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
        // Tapping the input clears both flags, so showEmoji() and showPic() take their else
        // branches: both panels hide at once, and messages 3 and 1 reopen the keyboard after 200
        // ms.
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmoji = false;
                showPic = false;
                showEmoji();
                showPic();
            }
        });

        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the picture panel. If showPic was false, a tap sets it, closes the
                // keyboard and posts message 0, which shows layoutPic 200 ms later. A second tap
                // hides the panel and posts 1 to reopen the keyboard. The emoji pager is hidden
                // right away in both cases.
                showPic = !showPic;
                showEmoji = false;
                showPic();
                vpEmoji.setVisibility(View.GONE);
            }
        });

        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for emoji: true closes the keyboard and posts 2 to show the pager,
                // false hides it and posts 3 to reopen the keyboard; the picture panel is hidden
                // immediately.
                showEmoji = !showEmoji;
                showPic = false;
                showEmoji();
                layoutPic.setVisibility(View.GONE);
            }
        });


        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is sent as typed, without trimming, so input that is only spaces still
                // becomes a message.
                if (TextUtils.isEmpty(edittext.getText().toString())) {
                    return;
                }
                sendMsg(edittext.getText().toString());
                edittext.setText("");
                mImm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);//隐藏键盘
            }
        });

        initEmoji();

        // Returning false from the intercept lets taps still reach the rows, such as image
        // previews. The listener only uses the touch to collapse the keyboard and both panels and
        // to reset the flags.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                KeyBoardManager.closeKeyboard(edittext, mContext);
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Entries of type "2" get view type 0 and all others get 1; getLayoutId gives the left
        // layout only for 0 and the right layout for everything else.
        adapter = new RcQuickAdapter<UserMessageBean.DataBean.LogsBean>(mContext, new MultiItemTypeSupport<UserMessageBean.DataBean.LogsBean>() {
            @Override
            public int getItemViewType(int position, UserMessageBean.DataBean.LogsBean item) {
                return item.getLType().equals("2") ? 0 : 1;
            }

            @Override
            public int getLayoutId(int position) {
                return position == 0 ? R.layout.item_guihua_left : R.layout.item_guihua_right;
            }
        }) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final UserMessageBean.DataBean.LogsBean item) {
                // Adviser rows take the name from the entry. User rows take the avatar and
                // nickname from UserInfoUtil, not from the message. Both branches write to the
                // same view ids, so both layouts must define them.
                if (item.getLType().equals("2")) {
                    helper.getTextView(R.id.tv_item_chat_leftname).setText(item.getLTeacherName());
                } else {
                    Glide.with(context).load(UserInfoUtil.getUserImg()).into(helper.getImageView(R.id.iv_item_chat_left));
                    helper.getTextView(R.id.tv_item_chat_leftname).setText(UserInfoUtil.getNickName());
                }
                // Any content containing "http" is treated as an image URL: the text is hidden and
                // Glide loads the picture. Recycled rows can switch between kinds, so each branch
                // sets the visibility of both views.
                if (item.getLContent().contains("http")) {
                    helper.getImageView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                    helper.getEmoticonsTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.GONE);
                    Glide.with(context).load(item.getLContent()).into(helper.getImageView(R.id.iv_item_img));
                    helper.getImageView(R.id.iv_item_img).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The preview gets a one-item list opened at index 0, showing only the
                            // tapped picture.
                            List<UserViewInfo> userinfos = new ArrayList<>();
                            userinfos.add(new UserViewInfo(item.getLContent()));
                            GPreviewBuilder.from((Activity) context)
                                    .to(MPreviewActivity.class)
                                    .setData(userinfos)
                                    .setSingleFling(true)
                                    .setCurrentIndex(0)
                                    .setDuration(100)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                } else {
                    helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                    helper.getEmoticonsTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.VISIBLE);
                    helper.getEmoticonsTextView(R.id.tv_item_chat_leftcontent).setText(item.getLContent());
                }

            }
        };


        // Pull-to-refresh and load-more are both off, because every message comes from the local
        // list and nothing is paged in.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // Seeds the chat with one adviser greeting of type "2", so it shows on the left; every
        // locally created entry uses id 0.
        super.initData();
        UserMessageBean.DataBean.LogsBean logsBean = new UserMessageBean.DataBean.LogsBean();
        logsBean.setLContent("我是你的专业学习规划师，有什么问题都可以问我哦！");
        logsBean.setLId(0);
        logsBean.setLType("2");
        logsBean.setLTeacherName("小林老师");
        mList.add(logsBean);
        adapter.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    public void initEmoji() {
        // Builds five emoji grid pages from 90 expression resources; each grid writes the chosen
        // emoji straight into edittext.
        List<String> emojis = EmojiUtils.getExpressionRes(90);
        List<View> views = new ArrayList<>();
        for (int i = 1; i <= 5; ++i) {
            views.add(EmojiUtils.getGridChildView(mContext, i, emojis, edittext));
        }
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(views);
        vpEmoji.setAdapter(pagerAdapter);
    }


    //表情
    private void showEmoji() {
        // Closing the keyboard comes first, and the pager only appears when message 2 runs 200 ms
        // later, so keyboard and panel are not shown in the same step.
        if (showEmoji) {
            KeyBoardManager.closeKeyboard(edittext, mContext);
            handler.sendEmptyMessageDelayed(2, 200);
        } else {
            vpEmoji.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(3, 200);
        }
    }

    //图片
    private void showPic() {
        if (showPic) {
            KeyBoardManager.closeKeyboard(edittext, mContext);
            handler.sendEmptyMessageDelayed(0, 200);
        } else {
            layoutPic.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }

    /**
     * Message codes: 0 shows the picture panel, 1 reopens the keyboard after it closes, 2 shows
     * the emoji pager, 3 reopens the keyboard after the pager closes. Each show case also hides
     * the other panel, so only one panel is visible once a message is handled.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    layoutPic.setVisibility(View.VISIBLE);
                    vpEmoji.setVisibility(View.GONE);
                    break;
                case 1:
                    vpEmoji.setVisibility(View.GONE);
                    KeyBoardManager.openKeyboard(edittext, mContext);
                    break;
                case 2:
                    vpEmoji.setVisibility(View.VISIBLE);
                    layoutPic.setVisibility(View.GONE);
                    break;
                case 3:
                    KeyBoardManager.openKeyboard(edittext, mContext);
                    layoutPic.setVisibility(View.GONE);
                    break;
            }
        }
    };


    /**
     * Adds a user message of type "1" to both mList and the adapter, then redraws the whole list.
     * The teacher name is set, but the user-row branch of convert never reads it.
     */
    private void sendMsg(String content) {
        UserMessageBean.DataBean.LogsBean logsBean = new UserMessageBean.DataBean.LogsBean();
        logsBean.setLContent(content);
        logsBean.setLId(0);
        logsBean.setLType("1");
        logsBean.setLTeacherName("小林老师");
        mList.add(logsBean);
        adapter.add(logsBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed. A DOWN above the bottom
     * bar's top collapses everything: for example, with the bar top at 1500, a touch at y 900
     * closes the panels and one at 1600 does not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //返回boolean,如果未处理事件返回false，处理了事件返回true
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            layoutBottom.getLocationOnScreen(locations);
            if (event.getY() < locations[1]) {
                KeyBoardManager.closeKeyboard(edittext, mContext);
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only the two photo rows have switch cases, so an emoji click that reaches this method does
     * nothing here.
     */
    @OnClick({R.id.iv_emoji, R.id.layout_photo, R.id.layout_takephoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_photo:
                // Request code 0 is what onActivityResult matches for gallery picks.
                SingleImageChooseActivity.start(this, 0, 1);
                break;
            case R.id.layout_takephoto:
                //调用系统相机权限
                showCameraAction();
                break;
        }
    }


    private void showCameraAction() {
        // The camera starts only if the permission check passes. mTmpFile keeps the capture file
        // so onActivityResult can upload it.
        if (CheckPermissionUtil.check(KefuBoardActivity.this, CheckPermissionUtil.mCameraPermissions)) {
            mTmpFile = CameraUtils.startCamera(KefuBoardActivity.this, REQUEST_CAMERA);
        }
    }





    @Override
    public void statusBarControl() {
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#6B9CFF");
    }


    /**
     * Result code set by onCameraShot when returning a shot path to the caller.
     */
    public static final int FROM_IMAGE_CHOOSE = 0x66;
    private static final int REQUEST_CAMERA = 100;

    private ImageGridByPathAdapter mImageAdapter;

    /**
     * Only onCameraShot does anything: it returns the path under the "SingleImageChooseActivity"
     * key with FROM_IMAGE_CHOOSE and finishes this screen.
     */
    private MultiImageSelectorFragment.Callback mCallback = new MultiImageSelectorFragment.Callback() {
        @Override
        public void onSingleImageSelected(String path) {
        }

        @Override
        public void onImageSelected(String path) {

        }

        @Override
        public void onImageUnselected(String path) {

        }

        @Override
        public void onCameraShot(File imageFile) {
            Bundle bundle = new Bundle();
            bundle.putString("SingleImageChooseActivity", imageFile.getPath());
            KefuBoardActivity.this.setResult(FROM_IMAGE_CHOOSE, new Intent().putExtras(bundle));
            KefuBoardActivity.this.finish();
        }
    };

    private File mTmpFile;


    private String paths = "";
    private int type;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Expects "medias" to be a JSON array of strings; intent.getExtras() must be non-null
        // here.
        paths = intent.getExtras().getString("medias");
        type = intent.getExtras().getInt("type");
        Log.e("PostActivity paths:", String.valueOf(paths));
        if (paths != null && !paths.isEmpty()) {
            resultList = GsonInstance.getGson().fromJson(paths, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
    }


    /**
     * Does nothing if the file does not exist. Otherwise it shows the blocking dialog until either
     * callback runs; on success the first returned URL is sent as a message, which then draws as
     * an image.
     */
    private void upLoadImg(String imgPath) {
        if (new File(imgPath).exists()) {
            showCenterDialog();
            ModelFactory.getAliModel().imageUp(imgPath, new retrofit2.Callback<UpLoadImgsBean>() {
                @Override
                public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                    cancelCenterDialog();
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            UpLoadImgsBean body = response.body();
                            sendMsg(body.getMsg().get(0).getImageURL());
                        } else {
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Non-200 responses are only logged; the user sees no toast.
                        Log.e("ChangeInfoActivity", "response.code():" + response.errorBody().toString() + ":" + response.message() + response.toString());
                    }
                }

                @Override
                public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                    Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                    cancelCenterDialog();
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: request 0 combined with the chooser's result code, with the path under
        // the "SingleImageChooseActivity" key.
        if (requestCode == 0 && resultCode == SingleImageChooseActivity.FROM_IMAGE_CHOOSE) {
            String imgPath = data.getExtras().getString("SingleImageChooseActivity");
            Log.e("MsgBoardActivity", imgPath);
            upLoadImg(imgPath);
        }

        // Camera results are handled for any result code once mTmpFile is set; if no file was
        // written, upLoadImg skips it because of its exists() check.
        if (requestCode == REQUEST_CAMERA) {
            if (mTmpFile != null) {
                String imgPath = mTmpFile.getPath();
                Log.e("MsgBoardActivity", imgPath);
                upLoadImg(imgPath);
            }
        }
    }

}
