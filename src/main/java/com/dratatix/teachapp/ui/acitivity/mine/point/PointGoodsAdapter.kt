/*
 * Binds each goods item into a grid cell, showing its name, points cost, market price, count
 * already redeemed and a rounded thumbnail. Tapping the cell opens the goods detail screen. Image
 * loads and navigation both use the owning PointActivity's context, not the context passed to the
 * constructor.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.engine.bean.mine.PointGoodsBean
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation

class PointGoodsAdapter(private val activity: PointActivity, context: Context?, layoutId: Int) :
    RcQuickAdapter<PointGoodsBean.DataModeBean>(context, layoutId) {
    override fun convert(helper: BaseRcAdapterHelper?, item: PointGoodsBean.DataModeBean) {
        helper?.getTextView(R.id.tv_goods_name)?.text = item.title
        helper?.getTextView(R.id.tv_goods_price)?.text = item.needPoints.toString() + "积分"
        helper?.getTextView(R.id.tv_goods_value)?.text = "市值：" + item.price.toString() + "元"
        helper?.getTextView(R.id.tv_goods_yidui)?.text = item.purchasedCount.toString() + "件已兑"
        Glide.with(activity.mContext)
            .load(item.defaultIcon)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
            .into(helper?.getImageView(R.id.iv_goods_pic)!!)
        helper.getView(R.id.layout_item).setOnClickListener {
            // Only the item's id is passed to the detail screen.
            GoodsInfoActivity.start(activity.mContext, item.id)
        }
    }
}
