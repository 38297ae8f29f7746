/*
 * Shows the goods list as a two-column grid, with a back arrow that closes the screen. `initData`
 * asks the mine model for the goods once and waits for a callback. On a body code of 200, the
 * callback replaces `dataList`, reloads the shared `adapter` and shows the empty-state layout only
 * when no rows remain. Every other outcome only shows a failure toast. Tapping a cell opens
 * `GoodsInfoActivity` with that item's id.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.GridSpaceItemDecoration
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.mine.PointGoodsBean
import com.dratatix.teachapp.utils.DisplayUtil
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_point_shop.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointShopActivity : BaseActivity() {

    /**
     * Holds the list from the last successful response; each load replaces it whole rather than
     * appending.
     */
    private var dataList: ArrayList<PointGoodsBean.DataModeBean> = ArrayList()

    override fun initView() {
        rv_shop.layoutManager = GridLayoutManager(mContext, 2)
        // The span count passed here is 2 and must match the `GridLayoutManager` above, or the
        // spacing falls out of step with the columns.
        rv_shop.addItemDecoration(GridSpaceItemDecoration(2, DisplayUtil.dp2px(mContext, 10f), true))
        rv_shop.adapter = adapter

        iv_back_shop.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        ModelFactory.getMineModel().getShopGoods(99, 0, object : Callback<PointGoodsBean> {
            override fun onResponse(call: Call<PointGoodsBean?>, response: Response<PointGoodsBean?>) {
                // A null body makes this compare null with 200, which is false, so a missing body
                // takes the toast branch.
                if (response.body()?.code == 200) {
                    // The safe cast falls back to an empty list when `dataMode` is null or not an
                    // `ArrayList`, so the empty-state layout appears instead of a crash.
                    dataList = (response.body()?.dataMode as? ArrayList<PointGoodsBean.DataModeBean>) ?: ArrayList()
                    // Clearing first means a repeated load replaces the rows instead of doubling
                    // them.
                    adapter.clear()
                    adapter.addAll(dataList)
                    if (adapter.count() > 0) {
                        layout_empty_shop.visibility = View.GONE
                    } else {
                        layout_empty_shop.visibility = View.VISIBLE
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
                    Log.e("AllTopicActivity", "response.code():" + response.code())
                }
            }

            // Transport-level failures leave the current rows and empty-state visibility
            // unchanged.
            override fun onFailure(call: Call<PointGoodsBean>, t: Throwable) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private var adapter: RcQuickAdapter<PointGoodsBean.DataModeBean> = object :
        RcQuickAdapter<PointGoodsBean.DataModeBean>(mContext, R.layout.item_hot_goods) {
        override fun convert(helper: BaseRcAdapterHelper?, item: PointGoodsBean.DataModeBean) {
            helper?.getTextView(R.id.tv_goods_name)?.text = item.title
            // For example, `needPoints` of 500 shows as "500积分".
            helper?.getTextView(R.id.tv_goods_price)?.text = item.needPoints.toString() + "积分"
            helper?.getTextView(R.id.tv_goods_value)?.text = "市值：" + item.price.toString() + "元"
            helper?.getTextView(R.id.tv_goods_yidui)?.text = item.purchasedCount.toString() + "件已兑"

            // `MultiTransformation` applies its steps in order, so the image is center-cropped
            // first and the corners are rounded on the cropped frame.
            Glide.with(this@PointShopActivity.mContext).load(item.defaultIcon)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                10,
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                )
                .into(helper?.getImageView(R.id.iv_goods_pic)!!)

            // Reaching this line means the `!!` above passed, so `helper` is known to be non-null
            // here.
            helper.getView(R.id.layout_item).setOnClickListener {
                GoodsInfoActivity.start(mContext, item.id)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_point_shop
    }

    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, PointShopActivity::class.java))
        }
    }
}
