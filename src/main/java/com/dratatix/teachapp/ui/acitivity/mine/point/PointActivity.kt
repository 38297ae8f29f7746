/*
 * Shows the user's points screen: a header with nickname, avatar, level and remaining points above
 * a two-column grid of goods priced in points. The BaseActivity overrides split the work:
 * getLayoutId supplies the layout, initView wires views and click targets, and initData starts two
 * network requests whose callbacks fill those views. A PointRefreshEvent received over EventBus
 * re-fetches only the points header. Several header rows open other point screens.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.GridSpaceItemDecoration
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.mine.PointGoodsBean
import com.dratatix.teachapp.engine.bean.mine.UserPointsBean
import com.dratatix.teachapp.ui.view.CircleImageView
import com.dratatix.teachapp.utils.DisplayUtil
import com.dratatix.teachapp.utils.common.GlobalToast
import com.dratatix.teachapp.utils.common.StatusBarUtils
import com.dratatix.teachapp.utils.project.UserInfoUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointActivity : BaseActivity() {


    private var dataList: ArrayList<PointGoodsBean.DataModeBean> = ArrayList()
    /**
     * Created once per activity and kept for its lifetime; each goods load refills it through
     * clear and addAll rather than swapping adapters.
     */
    private var adapter: RcQuickAdapter<PointGoodsBean.DataModeBean> = PointGoodsAdapter(this, mContext, R.layout.item_hot_goods)
    companion object {

        // JvmStatic lets Java callers use PointActivity.start directly; it launches with a plain
        // Intent that carries no extras.
        @JvmStatic
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, PointActivity::class.java))
        }
    }

    override fun statusBarControl() {
        super.statusBarControl()
        // Casts the context to Activity, so mContext must be an Activity; the bar gets a fixed
        // ARGB colour, then dark-mode styling.
        StatusBarUtils.setStatusBarColorInt(mContext as Activity, Color.parseColor("#FFF4C772"))
        StatusBarUtils.StatusBarDarkMode(mContext as Activity)
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<TextView>(R.id.tv_name).text = UserInfoUtil.getNickName()
        Glide.with(mContext)
            .load(UserInfoUtil.getUserImg())
            .into(findViewById<CircleImageView>(R.id.iv_head))
        // Two columns with a 10dp gap converted to pixels; nested scrolling is turned off so the
        // grid moves with its parent instead of scrolling on its own.
        findViewById<RecyclerView>(R.id.rv_point).layoutManager = (GridLayoutManager(mContext, 2))
        findViewById<RecyclerView>(R.id.rv_point).addItemDecoration(GridSpaceItemDecoration(2, DisplayUtil.dp2px(mContext, 10F), true))
        findViewById<RecyclerView>(R.id.rv_point).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_point).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_point).adapter = (adapter)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            PointShopActivity.start(mContext)
        }
        findViewById<LinearLayout>(R.id.layout_mall).setOnClickListener {
            PointShopActivity.start(mContext)
        }
        findViewById<View>(R.id.bt_point_rules).setOnClickListener {
            GlobalToast.show("积分规则完善中")
        }
        findViewById<LinearLayout>(R.id.layout_convert).setOnClickListener {
            PointOrderActivity.start(mContext)

        }
        findViewById<LinearLayout>(R.id.layout_info).setOnClickListener {
            PointDetailActivity.start(mContext)
        }
    }

    /**
     * Runs on the main thread and refreshes only the level and points header; the goods grid stays
     * as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activeRefresh(pointEvent: PointRefreshEvent) {
        getUserPointInfo()
    }

    //获取用户积分等级信息
    private fun getUserPointInfo() {
        ModelFactory.getMineModel().getUserPoints(UserInfoUtil.getUserid(), object : Callback<UserPointsBean> {
            override fun onResponse(call: Call<UserPointsBean>, response: Response<UserPointsBean>) {
                // Success is judged by the code field in the body, not the HTTP status, so a reply
                // with a different code, or with no body, takes the error branch.
                if (response.body()?.code == 200) {
                    findViewById<TextView>(R.id.tv_level).text = response.body()?.dataMode?.levelName + "学员"
                    findViewById<TextView>(R.id.tv_point).text = response.body()?.dataMode?.remained.toString()
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
                    // Logs the HTTP status, which can be 200 even when the body code was not.
                    Log.e("PointActivity", "response.code():" + response.code())
                }
            }

            override fun onFailure(call: Call<UserPointsBean>, t: Throwable) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun initData() {
        super.initData()
        getUserPointInfo()
        // Requests goods with a fixed argument of 24; the results replace the grid contents.
        ModelFactory.getMineModel().getHotGoods(24, object : Callback<PointGoodsBean> {
            override fun onResponse(call: Call<PointGoodsBean>, response: Response<PointGoodsBean>) {
                if (response.body()?.code == 200) {
                    dataList = response.body()?.dataMode as ArrayList<PointGoodsBean.DataModeBean>
                    // Clearing before adding makes a repeated load replace the grid instead of
                    // appending duplicates.
                    adapter.clear()
                    adapter.addAll(dataList)
                    // An empty list shows layout_empty; the same layout is also shown on a non-200
                    // code or a failed request.
                    if (adapter.count() > 0) {
                        findViewById<LinearLayout>(R.id.layout_empty).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
                    Log.e("PointActivity", "response.code():" + response.code())

                    findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
                }
            }

            // Transport failures, such as having no connection, arrive here rather than in
            // onResponse.
            override fun onFailure(call: Call<PointGoodsBean>, t: Throwable) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
                findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_point
    }

}
