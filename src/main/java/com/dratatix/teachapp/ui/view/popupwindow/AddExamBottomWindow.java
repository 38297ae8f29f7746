/*
 * Bottom popup that lists exam subjects as rows and reports the one the user picks. The base
 * constructor inflates pop_add_exam and calls initView, which wires the close icon, the
 * outside-tap area and an adapter seeded with three fixed subjects. setList later replaces the
 * rows and stores the exam time and the add-or-change flag. Tapping a row's button passes that
 * subject, the stored time and the flag to the subclass's refresh, then calls cancel.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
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
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗
 */
public abstract class AddExamBottomWindow extends BasePWControl {

   XRecyclerView recyclerView;
   ImageView ivClose;
   View view;
   FrameLayout mFrameLayoutCon;
   TextView tvTime;
   TextView tvTitle;
   LinearLayout layoutEmpty;

   private Context mContext;

   public AddExamBottomWindow(Context context, ViewGroup viewGroup) {
      super( context,  viewGroup);
      mContext = context;
   }
   private RcQuickAdapter<String> adapter;
   private  String feedId="";
   private  String replyId="";
   private  String pinglun="",topicID="",topicName="";
   private List<String> mList;
   private String name="",kaoTime="";
   private boolean isAdd=true;
   private String postID="";
   private String userID="";
   public void setPostID(String postID) {
      this.postID = postID;
   }
   public void setUserID(String userID) {
      this.userID = userID;
   }
   @Override
   protected void initView() {
      mList=new ArrayList<>();
      mList.add("人力资源管理（一）");
      mList.add("管理心理学");
      mList.add("人力资源管理方向");
      recyclerView = mView.findViewById(R.id.rv_kemu);
      ivClose = mView.findViewById(R.id.iv_pop_close);
      tvTime = mView.findViewById(R.id.tv_time);
      tvTitle = mView.findViewById(R.id.dialog_tv);
      layoutEmpty = mView.findViewById(R.id.ll_empty);
      ivClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            cancel();
         }
      });
      // Each row shows one subject. Its item_bt click stores the subject in name and calls refresh
      // with the kaoTime and isAdd from the last setList (an empty time and true before any
      // setList), then calls cancel.
      adapter=new RcQuickAdapter<String>(mContext,R.layout.item_add_kemu){
         @Override
         protected void convert(BaseRcAdapterHelper helper, final String item) {
            helper.getTextView(R.id.item_name).setText(item);
            helper.getTextView(R.id.item_bt).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  name=item;
                  refresh(name,kaoTime,isAdd);
                  cancel();
               }
            });
         }
      };
      adapter.addAll(mList);
      recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
      recyclerView.setLoadingMoreEnabled(false);
      recyclerView.setPullRefreshEnabled(false);
      recyclerView.setAdapter(adapter);
      //点击 bt_banxing 上方的区域时关闭
      mView.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            int y = -1;
            y = (int) event.getY();
            int top = mView.findViewById(R.id.bt_banxing).getTop();
            // Only ACTION_UP is acted on, and returning true consumes every touch on the root
            // view. A release above bt_banxing's top edge calls cancel; a release below it does
            // nothing here.
            switch (event.getAction()) {
               case MotionEvent.ACTION_UP:{
                  if (y < top) {
                     cancel();
                  } else {
                  }
               }
               break;
            }
            return true;
         }
      });
   }
   public void setId(String id){
      this.feedId=id;
   }
   /**
    * The base calls showStart right after the window is shown, so setAlpha runs on every show.
    */
   @Override
   protected void showStart() {
      super.showStart();
      setAlpha();
   }

   @Override
   protected void cancel() {

   }

   @Override
   protected int injectLayout() {
      return R.layout.pop_add_exam;
   }

   /**
    * Height wraps the content, while width keeps the base's MATCH_PARENT.
    */
   @Override
   public int injectParamsHeight() {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
   }

   @Override
   protected int injectAnimationStyle() {
      return R.style.bottom_popupwindow;
   }

   public void setList(List<String> list,String time , boolean isAdd) {

      // isAdd and time are kept for the row clicks. The incoming items are copied one by one into
      // mList, so the caller's list object itself is not held.
      this.isAdd=isAdd;
      this.kaoTime=time;
      mList.clear();
      tvTitle.setText(isAdd?"添加考试科目":"变更考试科目");
      // The last character of time is a flag: for "T1" the label reads 考试时间为T上午的考试科目如下, and any
      // other last character gives 下午. An empty time makes substring(0, -1) throw, and a null time
      // throws NullPointerException.
      tvTime.setText("考试时间为"+time.substring(0,time.length()-1)+
              (time.substring(time.length()-1).equals("1")?"上午":"下午")+
              "的考试科目如下");
      for (int i=0;i<list.size();i++){
         mList.add(list.get(i));
      }
      adapter.clear();
      adapter.addAll(mList);
      adapter.notifyDataSetChanged();
      // An empty list shows ll_empty, and any rows hide it again.
      if(adapter.count()<=0){
         layoutEmpty.setVisibility(View.VISIBLE);
      }else {
         layoutEmpty.setVisibility(View.GONE);
      }
   }
   protected abstract void setAlpha();

   protected abstract void refresh(String name , String time , boolean isAdd);

}
