/*
 * Shows the signed-in user's class types in a list and opens the message board of the class the
 * user taps. initView builds the header actions, the adapter and the list settings. initData then
 * fetches the classes through the mine model and fills the adapter from the callback. The callback
 * writes into the adapter, so it relies on initView having created the adapter before the response
 * arrives. mList mirrors what the adapter shows.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyClassActivity extends BaseActivity {

  @BindView(R.id.headerview)
  HeaderBarView headerview;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;

  /**
   * Copy of the last non-empty server result, replaced in full on each successful fetch.
   */
  private List<ClassTypeBean> mList = new ArrayList<>();
  private RcQuickAdapter<ClassTypeBean> adapter;

  public static void start(Context activity) {
    Intent intent = new Intent(activity, MyClassActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_class;
  }

  @Override
  public void initView() {
    // Only the left header button acts, closing the screen; the right one does nothing.
    headerview.setOnViewClick(new HeaderBarView.onViewClick() {
      @Override
      public void leftClick(View v) {
        finish();
      }

      @Override
      public void rightClick(View v) {

      }

    });

    // Each row binds one ClassTypeBean: the row shows its title, and a tap passes its id and title
    // to MsgBoardActivity.start.
    adapter = new RcQuickAdapter<ClassTypeBean>(mContext, R.layout.item_my_class) {
      @Override
      protected void convert(BaseRcAdapterHelper helper, final ClassTypeBean item) {
        helper.getTextView(R.id.tv_class_name)
            .setText(item.getTitle());
        helper.getView(R.id.layout_item)
            .setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                MsgBoardActivity.start(MyClassActivity.this.mContext,item.getId(),item.getTitle());
              }
            });
      }
    };
    // Paging and pull-to-refresh are both off, so the list is filled only once, by initData.
    recyclerview.setLoadingMoreEnabled(false);
    recyclerview.setPullRefreshEnabled(false);
    recyclerview.setAdapter(adapter);
  }

  @Override
  public void initData() {
    super.initData();

    ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(), new Callback<CommonListTModel<ClassTypeBean>>() {
      @Override
      public void onResponse(Call<CommonListTModel<ClassTypeBean>> call,
          Response<CommonListTModel<ClassTypeBean>> response) {
        // Data is applied only when the HTTP status is 200, a body came back, and the server's own
        // code inside the body is 0.
        if (response.code() == 200 && response.body() != null) {
          if (response.body().getCode() == 0) {
            // An empty list skips the update entirely, so any rows shown earlier stay on screen.
            if (response.body().getData().size() != 0) {
              mList.clear();
              mList.addAll(response.body().getData());
              // The adapter is cleared before adding, so a repeated load replaces rows rather than
              // appending duplicates.
              adapter.clear();
              adapter.addAll(mList);
              adapter.notifyDataSetChanged();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
        // A network failure shows a toast and logs the message, and the list keeps its current
        // contents.
        Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
        Log.e("MineFragment", "t:" + t.getMessage());
      }
    });
  }
}
