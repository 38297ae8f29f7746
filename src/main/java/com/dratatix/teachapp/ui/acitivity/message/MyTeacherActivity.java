/*
 * Lists the signed-in user's class types and, on a tap, looks up that class's teachers and opens a
 * one-to-one chat with the first one. initView reads the user info into userinfoConfig and builds
 * the adapter. initData then requests the classes with that user's id and fills the adapter. Each
 * row tap starts a second request through the chat model, and its response alone decides whether
 * the chat screen opens or a toast explains why not. initData depends on initView having run first
 * because it reads userinfoConfig.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.chat.IMTeacherBean;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeacherActivity extends BaseActivity {

  @BindView(R.id.headerview)
  HeaderBarView headerview;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;

  private List<ClassTypeBean> mList = new ArrayList<>();
  private RcQuickAdapter<ClassTypeBean> adapter;
  /**
   * Assigned only in initView. initData reads its id, so calling initData before initView throws a
   * NullPointerException.
   */
  UserinfoConfig userinfoConfig;

  public static void start(Context activity) {
    Intent intent = new Intent(activity, MyTeacherActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_teacher;
  }

  @Override
  public void initView() {
    userinfoConfig=UserInfoUtil.getUserinfo();
    headerview.setOnViewClick(new HeaderBarView.onViewClick() {
      @Override
      public void leftClick(View v) {
        finish();
      }

      @Override
      public void rightClick(View v) {

      }

    });

    // Rows show class titles as on the class list screen, but a tap queries the class's teachers
    // instead of opening a message board.
    adapter = new RcQuickAdapter<ClassTypeBean>(mContext, R.layout.item_my_teacher) {
      @Override
      protected void convert(BaseRcAdapterHelper helper, final ClassTypeBean item) {
        helper.getTextView(R.id.tv_class_name)
            .setText(item.getTitle());
        helper.getView(R.id.layout_item)
            .setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  // The request sends the tapped class id together with the user's mobile number
                  // from UserInfoUtil.
                  ModelFactory.getChatModel()
                      .getIMTeacher(item.getId(), UserInfoUtil.getMobile(), new Callback<IMTeacherBean>() {
                        @Override
                        public void onResponse(Call<IMTeacherBean> call,
                            Response<IMTeacherBean> response) {
                          // Retrofit gives a null body for a non-success HTTP response. That case,
                          // like a server code other than 0, falls through to the failure toast
                          // below.
                          if (response.body() != null && response.body()
                              .getCode() == 0) {
                            // When several teachers come back, only the first is used. Its mobile
                            // number and its Gson JSON form are passed to IMP2PMsgActivity.start
                            // along with the string "true".
                            if (response.body().getData().size()>0) {
                              IMP2PMsgActivity
                                  .start(MyTeacherActivity.this.mContext, response.body().getData().get(0).getMobile(), GsonInstance.getGson().toJson(response.body().getData().get(0)),"true");

                            }else {
                              // An empty teacher list is reported with a toast, and no chat screen
                              // opens.
                              Toast.makeText(context,
                                  "当前班型暂无老师", Toast.LENGTH_SHORT).show();
                            }

                          } else {
                            Toast.makeText(MyTeacherActivity.this.mContext, "获取老师信息失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                          }

                        }

                        @Override
                        public void onFailure(Call<IMTeacherBean> call, Throwable e) {
                          // A transport failure gets its own toast, separate from the server-side
                          // failure above.
                          Toast.makeText(MyTeacherActivity.this.mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                      });
              }
            });
      }
    };
    recyclerview.setLoadingMoreEnabled(false);
    recyclerview.setPullRefreshEnabled(false);
    recyclerview.setAdapter(adapter);
  }

  @Override
  public void initData() {
    super.initData();

    // Sends the id captured in userinfoConfig during initView rather than doing a fresh lookup.
    ModelFactory.getMineModel().getMyClassType(userinfoConfig.getId(), new Callback<CommonListTModel<ClassTypeBean>>() {
      @Override
      public void onResponse(Call<CommonListTModel<ClassTypeBean>> call,
          Response<CommonListTModel<ClassTypeBean>> response) {
        if (response.code() == 200 && response.body() != null) {
          if (response.body().getCode() == 0) {
            // An empty result leaves the list as it was. A non-empty one replaces both mList and
            // the adapter contents in full.
            if (response.body().getData().size() != 0) {
              mList.clear();
              mList.addAll(response.body().getData());
              adapter.clear();
              adapter.addAll(mList);
              adapter.notifyDataSetChanged();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
        // A failed class request only shows a toast; nothing is logged, and the list is left
        // unchanged.
        Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
      }
    });
  }
}
