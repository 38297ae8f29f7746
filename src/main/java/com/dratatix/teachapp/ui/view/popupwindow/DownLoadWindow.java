/*
 * Bottom popup listing downloadable files in an XRecyclerView, each row with an icon chosen from
 * the file path, a feedback link and a download button. setList copies the given list, marks items
 * found in the download history from ModelFactory, and rebinds the adapter. The download button
 * hands the item to the subclass through refresh. showStart and dismissEnd call the subclass's
 * setAlpha with false and then true around the time the popup is visible. initView must run before
 * setList, because it creates mList and the adapter.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.ui.acitivity.mine.DownFeedActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import java.util.ArrayList;
import java.util.List;

public abstract class DownLoadWindow extends BasePWControl {


    ImageView ivClose;
    TextView tvTime;
    TextView tvTitle;

    FrameLayout mFrameLayoutCon;
    XRecyclerView recyclerView;

    private RcQuickAdapter<DataListBean.DataBean> adapter;
    private List<DataListBean.DataBean> mList;
    LinearLayout layoutEmpty;
    private String feedId = "";
    private String replyId = "";
    private String pinglun = "";
    private String topicID = "";
    private String topicName = "";
    private Context mContext;
    private String downUrl="";
    private String name ="";

    private boolean isAdd = true;


    public DownLoadWindow(Context mContext, ViewGroup parent) {
        super(mContext, parent);
        this.mContext = mContext;
    }

    @Override
    protected int injectLayout() {
        return R.layout.popup_down;
    }

    @Override
    protected int injectAnimationStyle() {
        return R.style.bottom_popupwindow;
    }

    private String postID = "";
    private String userID = "";

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        recyclerView = mView.findViewById(R.id.rv_kemu);
        ivClose = mView.findViewById(R.id.iv_pop_close);
        tvTime = mView.findViewById(R.id.tv_time);
        tvTitle = mView.findViewById(R.id.dialog_tv);
        layoutEmpty = mView.findViewById(R.id.empty_layout);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });


        (adapter = new RcQuickAdapter<DataListBean.DataBean>(mContext, R.layout.item_download) {
            // Binds one row. The large icon comes from FileIcons for the file path, and the
            // download icon reflects the item's alreadyDown flag at bind time.
            @Override
            protected void convert(BaseRcAdapterHelper helper, DataListBean.DataBean item) {

                String suffix = item.getFilePath().substring(item.getFilePath().lastIndexOf(".") + 1);
                int fileimage = FileIcons.bigIcon(item.getFilePath());
                   helper.getImageView(R.id.imageview).setImageResource(fileimage);

                helper.getTextView(R.id.item_title).setText(item.getFileName());
                helper.getTextView(R.id.tv_fankui).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Maps the document type for the feedback screen: docType 4 gives fileType
                        // 1, docType 3 gives 2, and any other value stays 0.
                        int fileType = 0;
                        if (item.getDocType() == 4) {
                            fileType = 1;
                        } else if (item.getDocType()  == 3) {
                            fileType = 2;
                        }
                        DownFeedActivity.start(mContext, Integer.valueOf(item.getId()), item.getFileName(), item.getFilePath(), item.getId(), fileType);
                    }
                });

                Log.e("1998","convert!!!!!!!!!: "+item.isAlreadyDown());
                if (item.isAlreadyDown()){
                    helper.getImageView(R.id.item_down).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_down_sel));
                }else {
                    helper.getImageView(R.id.item_down).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_download));
                }
                helper.getImageView(R.id.item_down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An item already marked as downloaded only shows a toast. Otherwise the
                        // path and name are kept in fields, refresh receives the URL and the item,
                        // and the icon switches to the downloaded drawable at once without waiting
                        // for refresh's outcome.
                        if (item.isAlreadyDown()){
                            GlobalToast.show("已下载该文件");
                        }else {
                                downUrl=item.getFilePath();
                                name = item.getFileName();
                                refresh(downUrl,item);
                                helper.getImageView(R.id.item_down).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_down_sel));
                        }


                    }
                });
            }

        }).addAll(mList);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setAdapter(adapter);
        // mList is still empty here, so the empty layout starts out visible until setList supplies
        // rows.
        if (adapter.count() > 0) {
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }

        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                View img= mView.findViewById(R.id.bt_banxing);
                int top = img.getTop();

                int y = (int) event.getY();

                // A touch counts only on finger lift, and only when it lands above the top of
                // bt_banxing in the popup's own coordinates, for example y 40 against a top of
                // 120. The listener returns true for every event, so it consumes them all.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        // 点击在该控件上方时关闭弹窗
                        cancel();
                    }
                }

                return true;
            }
        });
    }

    @Override
    protected void showStart() {
        super.showStart();
        setAlpha(false);
    }

    @Override
    protected void dismissEnd() {
        super.dismissEnd();
        setAlpha(true);
    }

    /**
     * Subclass hook, called with false when the popup starts showing and with true after it has
     * been dismissed.
     */
    protected abstract void setAlpha(boolean isEnd);

    @Override
    protected void cancel() {
    }

    @Override
    public int injectParamsHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }


    /**
     * Each item is checked against every history entry, so n items and m entries take n times m
     * tests. The match is a substring test: a history path such as /sdcard/dl/a.pdf marks an item
     * whose path is a.pdf. Marks are only ever set to true here. The adapter is then cleared,
     * refilled and notified, and the empty layout follows the final count.
     */
    public void setList(List<DataListBean.DataBean> list) {
        mList.clear();
        mList.addAll(list);
        List<DataListBean.DataBean> downList=new ArrayList<>();
        downList= ModelFactory.getMineModel().getDownHistory();
        //设置已下载状态
        for (int i = 0; i <mList.size(); i++) {
            Log.e("1778","onResponse: "+mList.get(i).toString());
            for (int j = 0; j < downList.size(); j++) {
                //判断历史记录中的下载路径包不包含当前路径
                Log.e("1778","onResponse111: "+downList.get(j).getFilePath());
                if (downList.get(j).getFilePath().contains(mList.get(i).getFilePath())){
                    Log.e("1778","onResponse111222: "+mList.get(i).getFileName() +"::"+mList.get(i).getFilePath());
                    mList.get(i).setAlreadyDown(true);
                }
            }

        }


        adapter.clear();
        adapter.addAll(mList);
        adapter.notifyDataSetChanged();
        if (adapter.count() <= 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the file path and item when the user taps download on a row not marked as
     * downloaded.
     */
    protected abstract void refresh(String url,DataListBean.DataBean item);
}
