/*
 * Shows one course's detail page, loading either a live course (classType 0) or an on-demand
 * course (classType 1) by the classId passed through start(). initView reads both intent extras
 * and fires hasItem, which asks the server whether the current user has this course and toggles
 * btBanxing to match. initData then fetches the course, fills the header views and builds the
 * parallel tabs and fragments lists, after which initViewPager wires them into the pager and
 * TabLayout. The loaded bean, className and price are kept in fields so the buy button can open
 * ConfirmOrderActivity once data has arrived.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MultiTypeAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.main.CommonBooleanModel;
import com.dratatix.teachapp.engine.bean.main.LiveShowBean;
import com.dratatix.teachapp.engine.bean.main.VideoShowBean;
import com.dratatix.teachapp.ui.acitivity.mine.ConfirmOrderActivity;
import com.dratatix.teachapp.ui.fragment.main.ClassListFragment;
import com.dratatix.teachapp.ui.fragment.main.WebFragment;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 班级界面
 */

public class ClassActivity extends BaseActivity {


    @BindView(R.id.hv_class)
    HeaderBarView hvClass;

    @BindView(R.id.iv_class_head)
    ImageView ivClassHead;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_fenlei)
    TextView tvClassFenlei;
    @BindView(R.id.tv_class_cost)
    TextView tvClassCost;
    @BindView(R.id.tv_class_people)
    TextView tvClassPeople;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    CustomVP viewPager;

    @BindView(R.id.bt_class_buy)
    Button btClassBuy;
    @BindView(R.id.bt_banxing)
    LinearLayout btBanxing;

    private int classId ;
    /**
     * Stays empty until a course response arrives, so an order started earlier would carry no
     * name; the buy guard prevents that.
     */
    private String className = "" ;
    /**
     * Stays 0 until a course response arrives, and is taken from the response body rather than
     * from the shown text.
     */
    private int price;
    private boolean haveClass = false;
    /**
     * -1 means the extra was missing. 0 selects the live branch and 1 the on-demand branch
     * throughout this class, and any other value loads nothing and leaves the buy button inert.
     */
    private int classType = -1;



    /**
     * Passes the type and id as the extras "classType" and "classId" that initView reads back.
     * Callers use 0 for live and 1 for on-demand.
     */
    public static void start(Context mContext, int type, int classid) {
        Intent intent = new Intent(mContext, ClassActivity.class);
        intent.putExtra("classType", type);
        intent.putExtra("classId", classid);
        mContext.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_class;
    }


    @Override
    public void initView() {
        // The defaults -1 and 0 apply when an extra is missing. A missing type is only reported
        // with a toast, so the rest of initView still runs, including the hasItem request.
        classType = getIntent().getIntExtra("classType", -1);
        classId = getIntent().getIntExtra("classId", 0);
        if (classType == -1) {
            Toast.makeText(mContext, "获取班型数据失败，请返回重试", Toast.LENGTH_SHORT).show();
        }
        //判断是否有某个班型
        hasItem();

        // classType is already set at this point, so the hasItem call above sends the right type
        // code. Only the category label depends on the type here, and a value other than 0 or 1
        // leaves it unchanged.
        if (classType == 1) {
            tvClassFenlei.setText("点播");
        }
        if (classType == 0) {
            //直播
            tvClassFenlei.setText("直播");
        }

        //标题初始化
        hvClass.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }

        });


    }
    /**
     * Tab titles are kept index-aligned with fragments because both are always appended together.
     * getPageTitle and getItem read them by the same position.
     */
    ArrayList<String> tabs = new ArrayList<>();
    private ArrayList<View> viewList = new ArrayList<View>();
    ArrayList<Object> mDataList = new ArrayList<>();
    MultiTypeAdapter adapter = new MultiTypeAdapter(mDataList);//界面数据添加适配器

    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Must run only after tabs and fragments are filled, because the adapter reads its count and
     * titles from them. It is called once, at the end of each successful course response.
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };

        viewPager.setAdapter(adapter);
        // Keeps every page alive. With two tabs the limit is 2, so neither fragment is destroyed
        // when swiping between them.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Passes the selected page index to CustomVP.resetHeight; this is the same index
                // each fragment received when it was constructed.
                viewPager.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Called after setAdapter so that TabLayout builds one tab per page, titled by
        // getPageTitle.
        tablayout.setupWithViewPager(viewPager);
    }

    private LiveShowBean liveShowBean;
    private VideoShowBean videoBean;

    /**
     * Relies on classType having been read by initView. For 0 or 1 it shows the loading dialog,
     * requests the course details and dismisses the dialog in both the response and failure
     * callbacks. Any other value requests nothing.
     */
    @Override
    public void initData() {
        super.initData();


        //加载直播界面
        if (classType == 0) {
            showCenterDialog();
            ModelFactory.getMainModel().getLiveShow(classId, new Callback<CommonTModel<LiveShowBean>>() {
                @Override
                public void onResponse(Call<CommonTModel<LiveShowBean>> call, Response<CommonTModel<LiveShowBean>> response) {
                    cancelCenterDialog();
                    // A 200 code fills the header and builds the pages. Any other code falls to
                    // the else branch, which toasts the server's msg when a body was parsed, or
                    // the HTTP message otherwise.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            liveShowBean = response.body().getData();
                            className = liveShowBean.getTitle();
                            tvClassName.setText(liveShowBean.getTitle() + "");
                            tvClassCost.setText("¥ " + liveShowBean.getPrice());
                            tvClassPeople.setText(liveShowBean.getClicks() + " 人已学");
                            Glide.with(mContext).load(liveShowBean.getImg()).into(ivClassHead);

                            // Concatenating with "" turns a null content into the text "null", so
                            // the detail tab is skipped when the content is null.
                            if (!(liveShowBean.getContent() + "").equals("null")) {
                                tabs.add("课程详情");
                                Log.e("ClassInfoActivity", liveShowBean.getContent() + "");
                                // fragments.size() is read before the add, so it is the page index
                                // this fragment will occupy. Here that is 0, which makes the list
                                // fragment 1; without a detail tab the list fragment gets 0.
                                fragments.add(new WebFragment(liveShowBean.getContent() + "", viewPager, fragments.size()));
                            }

                            // The list tab appears only when there is at least one playback. The
                            // whole bean goes to the fragment as JSON text, with true here and
                            // false in the on-demand branch.
                            if (liveShowBean.getPlaybacks() != null && liveShowBean.getPlaybacks().size() > 0) {


                                tabs.add("课程列表");
                                fragments.add(new ClassListFragment(GsonInstance.getGson().toJson(liveShowBean), viewPager, fragments.size(), true, classType, classId));
                            }


                            initViewPager();
                            // Stored for the buy button, which sends it to ConfirmOrderActivity.
                            price = response.body().getData().getPrice();
                        }
                    } else {
                        cancelCenterDialog();
                        Toast.makeText(mContext, response.body() != null ? response.body().getMsg() : response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonTModel<LiveShowBean>> call, Throwable t) {
                    cancelCenterDialog();
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();

                }
            });
        }
        //加载点播界面
        else if (classType == 1) {
            showCenterDialog();
            ModelFactory.getMainModel().getVideoShow(classId, new Callback<CommonTModel<VideoShowBean>>() {
                @Override
                public void onResponse(Call<CommonTModel<VideoShowBean>> call, Response<CommonTModel<VideoShowBean>> response) {
                    cancelCenterDialog();
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {

                            videoBean = response.body().getData();
                            className = videoBean.getTitle();
                            tvClassName.setText(videoBean.getTitle() + "");
                            tvClassCost.setText("¥ " + videoBean.getPrice());
                            tvClassPeople.setText(videoBean.getClicks() + " 人已学");
                            Glide.with(mContext).load(videoBean.getImg()).into(ivClassHead);

                            if (!(videoBean.getContent() + "").equals("null")) {
                                tabs.add("课程详情");
                                Log.e("ClassInfoActivity", videoBean.getContent() + "");
                                fragments.add(new WebFragment(videoBean.getContent(), viewPager, fragments.size()));
                            }

                            // The on-demand list tab depends on the videos list being non-empty,
                            // mirroring the playback check in the live branch.
                            if (videoBean.getVideos().size() > 0) {
                                tabs.add("课程列表");
                                fragments.add(new ClassListFragment(GsonInstance.getGson().toJson(videoBean), viewPager, fragments.size(), false, classType, classId));
                            }
                            price = response.body().getData().getPrice();

                            initViewPager();
                        }
                    } else {
                        Toast.makeText(mContext, response.body() != null ? response.body().getMsg() : response.message(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<CommonTModel<VideoShowBean>> call, Throwable t) {
                    cancelCenterDialog();
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            });
        }


    }


    @OnClick({R.id.bt_class_buy, R.id.bt_banxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Buying needs the bean for the current type. Until its response arrives, or for an
            // unknown type where videoBean stays null, the click does nothing.
            case R.id.bt_class_buy:
                //购买课程
                if (classType == 0 ? liveShowBean == null : videoBean == null) {
                    break;
                }
                // The last argument maps live to 2 and on-demand to 1, the same type code that
                // hasItem sends.
                ConfirmOrderActivity.start(mContext, classId, className, price,
                        0, classType == 0 ? liveShowBean.getImg() :
                                videoBean.getImg(), classType == 0 ? 2 : 1);


                break;
            // Clicks on btBanxing are bound here but trigger no action.
            case R.id.bt_banxing:
                break;
        }

    }

    /**
     * Sends the user id, a type code (2 for live, 1 otherwise) and classId. The answer is stored
     * in haveClass; btBanxing is shown only when the server answers false and hidden when it
     * answers true.
     */
    private void hasItem() {
        ModelFactory.getMainModel().hasItem(UserInfoUtil.getUserid(),
                classType == 0 ? 2 : 1, classId, new Callback<CommonBooleanModel>() {
            @Override
            public void onResponse(Call<CommonBooleanModel> call, Response<CommonBooleanModel> response) {
                if (response.code() == 200) {
                    haveClass = response.body().isData();
                    if (!response.body().isData()) {
                        //没有课程
                        btBanxing.setVisibility(View.VISIBLE);
                    } else {
                        btBanxing.setVisibility(View.GONE);
                        //有课程
                    }
                } else {
                    // A non-200 code leaves btBanxing's visibility unchanged and only reports the
                    // HTTP message.
                    Toast.makeText(mContext, "网络请求失败," + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonBooleanModel> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置！", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Returns "" for null. Otherwise it removes every space-prefixed, double-quoted style
     * attribute, then caps the width of each img tag. For example, <p style="color:red"><img
     * src="a.png"> becomes <p><img style="max-width:100%;height:auto" src="a.png">.
     */
    public String setHtml(String html) {
        if (html == null) {
            return "";
        }
        //正则表达式寻找style属性
        String reg = " style=\"(.*?)\"";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(html);
        // replaceAll resets the matcher and replaces every match, so this find only decides
        // whether any style attribute exists at all.
        if (matcher.find()) {
            //去掉所有style属性


            html = matcher.replaceAll("");
        }
        //在将<img />替换成<img style="max-width:100%;height:auto">

        return html.replace("<img", "<img style=\"max-width:100%;height:auto\"");
    }


}
