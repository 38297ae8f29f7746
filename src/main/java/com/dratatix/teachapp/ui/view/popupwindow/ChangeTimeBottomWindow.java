/*
 * Bottom popup that lists selectable time slots and lets the user mark one. The selection is held
 * in two parallel places: each ChangeTimeBean's choose flag, which drives the row's check icon,
 * and checkList, which holds 1 at the chosen index and 0 elsewhere. setList must run before rows
 * are tapped, because it sizes checkList to match the slots. The confirm button then counts the 1
 * entries in checkList.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.bean.study.ChangeTimeBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗
 */
public abstract class ChangeTimeBottomWindow extends BasePWControl {

   XRecyclerView recyclerView;
   ImageView ivClose;
   FrameLayout mFrameLayoutCon;
   TextView tvTime;
   Button btConfirm;

   private Context mContext;

   public ChangeTimeBottomWindow(Context context, ViewGroup viewGroup) {
      super( context,  viewGroup);
      mContext = context;
   }
   private RcQuickAdapter<ChangeTimeBean> adapter;
   private  String pUuid="",pExamid="";
   private String postID="";
   private String userID="";
   private List<ChangeTimeBean> mList=new ArrayList<>();
   private List<Integer> checkList=new ArrayList<>();
   public void setPostID(String postID) {
      this.postID = postID;
   }
   public void setUserID(String userID) {
      this.userID = userID;
   }
   @Override
   protected void initView() {
      // One sample slot with liveid 1, not chosen, fills the list until setList replaces it.
      mList=new ArrayList<>();
      ChangeTimeBean changeTimeBean=new ChangeTimeBean();
      changeTimeBean.setChoose(false);
      changeTimeBean.setLiveid("1");
      changeTimeBean.setTime("2020.09.26~2020.09.27");
      mList.add(changeTimeBean);
      recyclerView = mView.findViewById(R.id.rv_kemu);
      ivClose = mView.findViewById(R.id.iv_pop_close);
      tvTime = mView.findViewById(R.id.tv_time);
      btConfirm= mView.findViewById(R.id.bt_confirm);
      // The button disables itself first and is re-enabled only when no entry in checkList is 1.
      // With a selection it stays disabled.
      btConfirm.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            btConfirm.setEnabled(false);
            int chooseNum=0;
            for (int i=0;i<checkList.size();i++){
               if(checkList.get(i)==1){
                  chooseNum++;
               }
            }
            if(chooseNum>0){
               for (int i=0;i<checkList.size();i++){
                  checkList.get(i).intValue();
               }
            }else {
               btConfirm.setEnabled(true);
            }
         }
      });
      ivClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            cancel();
         }
      });
      adapter=new RcQuickAdapter<ChangeTimeBean>(mContext,R.layout.item_change_time){
         @Override
         protected void convert(BaseRcAdapterHelper helper, final ChangeTimeBean item) {
            // Hyphens in the time become dots, so "a-b" shows as "a.b". The check icon's selected
            // state mirrors isChoose, so the rebind after notifyDataSetChanged is what moves the
            // mark.
            helper.getTextView(R.id.item_time).setText(item.getTime().replaceAll("-","."));
            helper.getTextView(R.id.item_time).getPaint().setFakeBoldText(true);
            helper.getImageView(R.id.iv_choose).setBackgroundResource(R.drawable.down_selector);
            helper.getTextView(R.id.tv_class_name).setText(item.getName());
            helper.getImageView(R.id.iv_choose).setSelected(item.isChoose());
            helper.getView(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // The value from helper.getPosition() is treated as one past the row's index in
                  // mList. With three slots, a value of 2 marks mList[1] chosen, clears the
                  // others, and leaves checkList as [0, 1, 0]. checkList.set throws unless
                  // checkList has an entry for every slot, which setList ensures.
                  for (int i=0;i<mList.size();i++){
                     if(i==(helper.getPosition()-1)){
                        mList.get(i).setChoose(true);
                        checkList.set(i,1);
                     }else {
                        mList.get(i).setChoose(false);
                        checkList.set(i,0);
                     }
                  }
                  adapter.notifyDataSetChanged();
                  // Once any slot is picked, the confirm button gets its new text and background
                  // colors. Nothing in this class restores the earlier colors.
                  btConfirm.setTextColor(Color.parseColor("#FFFFFFFF"));
                  btConfirm.setBackgroundColor(Color.parseColor("#FF00A2E9"));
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
            // Only ACTION_UP is handled, and every touch on the root is consumed. A release above
            // bt_banxing's top edge calls cancel.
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

   /**
    * The base calls this after each show, so setAlpha runs every time the popup appears.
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
      return R.layout.pop_change_time;
   }

   /**
    * Height wraps the rows, while width stays MATCH_PARENT from the base.
    */
   @Override
   public int injectParamsHeight() {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
   }

   @Override
   protected int injectAnimationStyle() {
      return R.style.pop_animation;
   }

   /**
    * Replaces the slots and stores uuid and examid. checkList is cleared and gets a 0 per item,
    * so it always matches mList.
    */
   public void setList(List<ChangeTimeBean> list,String uuid ,String examid) {
      this.pUuid=uuid;
      this.pExamid=examid;
      mList.clear();
      checkList.clear();
      // The header shows the incoming slot count, for example 共3个可选时间段 for three slots and
      // 共0个可选时间段 for none.
      tvTime.setText("共"+list.size()+"个可选时间段");
      for (int i=0;i<list.size();i++){
         mList.add(list.get(i));
         checkList.add(0);
      }
      adapter.clear();
      adapter.addAll(mList);
      adapter.notifyDataSetChanged();
   }

   protected abstract void setAlpha();

   protected abstract void refresh(String liveid);

}
