/*
 * Shows one points-redeemable goods item. Its id comes from the "goodId" extra that start puts,
 * and initView reads it before getGoodInfo fetches the details. getGoodInfo fills the text labels,
 * an auto-playing image banner and a WebView of description images. Tapping the redeem button
 * opens the bottom dialog from show, which appears only after a second request returns the allowed
 * count and the user's points. The plus and minus buttons step a quantity kept as the number
 * button's text, and confirm passes the id and quantity to PointConfirmOrderActivity. A
 * PointRefreshEvent on EventBus reloads the details.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.util.ColorParser
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.mine.GoodInfoBean
import com.dratatix.teachapp.engine.bean.mine.GoodsAllowCountBean
import com.dratatix.teachapp.utils.common.GlobalToast
import com.dratatix.teachapp.utils.project.UserInfoUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  商品详情
 */
class GoodsInfoActivity : BaseActivity() {
    /*商品列表*/
    private var dataList = ArrayList<String>()
    /**
     * Both the detail request and the allow-count request in show read this field, so initView
     * must set it first.
     */
    private lateinit var goodId: String


    /**
     * One adapter instance backs the banner; each load replaces its image URLs.
     */
    var adapter: RcQuickAdapter<String> = object : RcQuickAdapter<String>(mContext, R.layout.item_banner_image) {
        // Each banner item is an image URL that Glide loads into the item's imageview.
        override fun convert(helper: BaseRcAdapterHelper, item: String) {
            Glide.with(mContext).load(item).into(helper.getImageView(R.id.imageview))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_info;
    }
    /**
     * The isRegistered check keeps a repeated initView from registering twice, which EventBus
     * rejects with an exception.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        goodId = intent.getStringExtra("goodId");
        findViewById<ImageView>(R.id.iv_back_goodinfo).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun initData() {
        super.initData()
        getGoodInfo()
    }

    /**
     * Any posted PointRefreshEvent reruns the detail request, delivered on the main thread because
     * the response handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activeRefresh(pointEvent: PointRefreshEvent) {
        getGoodInfo()
    }


    /**
     * The response handler both fills the page and wires the redeem button. Each later call
     * replaces the banner items and the button listener with ones built from the newest response.
     */
    private fun getGoodInfo() {
        ModelFactory.getMineModel().getGoodInfo(goodId, object : Callback<GoodInfoBean>{
            override fun onFailure(call: Call<GoodInfoBean>, t: Throwable) {
                Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show()
            }
            override fun onResponse(call: Call<GoodInfoBean>, response: Response<GoodInfoBean>) {
                var bean: GoodInfoBean? =response.body()
                var dataMode: GoodInfoBean.DataModeBean? = bean?.dataMode

                // If the body or dataMode is null, the concatenated labels read "null", for
                // example "库存数量：null", while the title is set to null.
                findViewById<TextView>(R.id.tv_goodinfo_name).setText(dataMode?.title)
                findViewById<TextView>(R.id.tv_goodinfo_price).setText("市场价格：" + dataMode?.price + "元")
                findViewById<TextView>(R.id.tv_goodinfo_stoke).setText("库存数量：" + dataMode?.remainCount)
                findViewById<TextView>(R.id.tv_goodinfo_integral).setText(dataMode?.needPoints.toString() + "积分")
                if (dataMode != null) {
                    // Only a remaining count of exactly 0 restyles the button as restocking; any
                    // other count leaves the layout's styling.
                    if (dataMode.remainCount== 0L) {
                        findViewById<TextView>(R.id.tv_goodinfo_convert).setText("补货中")
                        findViewById<TextView>(R.id.tv_goodinfo_convert).setTextColor(Color.parseColor("#FF999999"))
                        findViewById<TextView>(R.id.tv_goodinfo_convert).background =
                            resources.getDrawable(R.drawable.btn_good_buhuo)
                    }
                }

                // The listener captures this response's dataMode. A count of 0 gives only a toast,
                // and every other case, including a null dataMode, opens the dialog.
                findViewById<TextView>(R.id.tv_goodinfo_convert).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (dataMode != null && dataMode.remainCount == 0L){//库存=0
                            GlobalToast.show("补货中")
                        }else {
                            show(dataMode)
                        }
                    }
                })

                // Unselected dots are #D4D4D4 and the selected dot is white. The selected ratio of
                // 3 against 1 makes the current dot three times as long.
                var indicator = IndicatorView(mContext)
                //修改整个的状态
                    .setIndicatorColor(ColorParser.parseCssColor("#D4D4D4"))
                //设置选中的状态
                    .setIndicatorSelectorColor(ColorParser.parseCssColor("#FFFFFF"))
                    .setIndicatorRatio(1f)
                    .setIndicatorRadius(2f)
                    .setIndicatorSelectedRatio(3f)
                    .setIndicatorSelectedRadius(2f)
                    .setIndicatorSpacing(1f)
                    .setIndicatorStyle(4)


                // The otherIcons URLs become the banner pages. If otherIcons is null or empty,
                // defaultIcon is used alone, so null otherIcons plus "a.png" gives ["a.png"], and
                // with both missing the banner is empty.
                val list = ArrayList<String>()

                val otherIcons = response.body()?.dataMode?.otherIcons

                for (otherIcon in otherIcons.orEmpty()) {
                    list.add(otherIcon)
                }

                if (list.size == 0){
                    val defaultIcon = dataMode?.defaultIcon
                    if (defaultIcon != null) list.add(defaultIcon)
                }


                // The shared adapter is cleared before the new list is added, so a refresh
                // replaces the pages instead of appending to them.
                adapter.clear()
                adapter.addAll(list)
                adapter.notifyDataSetChanged()

                findViewById<Banner>(R.id.banner_goodinfo)
                    .setIndicator(indicator)
                    .setAdapter(adapter)
                findViewById<Banner>(R.id.banner_goodinfo).setAutoPlay(true)

                // Each describe URL becomes an img scaled to the page width, so two URLs give
                // "<p><img …/><img …/></p>". A null describe leaves the WebView unloaded.
                var describe: List<String>? = response.body()?.dataMode?.describe
                if (describe != null) {
                    var html = "<p>";
                    for ( s in response.body()?.dataMode?.describe!!) {
                        html+="<img style=\"max-width:100%;height:auto\" src=\"" + s + "\"/>";
                    }
                    html+="</p>";
                    findViewById<WebView>(R.id.wb_goodinfo).loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }
            }
        })
    }
    /**
     * The dialog is built and wired here but shown only from the allow-count response, so the
     * steppers and labels work with the server values.
     */
    fun show(goodInfoBean: GoodInfoBean.DataModeBean?) {
        // These stay 0 until a code-200 allow-count response fills them, and the button handlers
        // read them when clicked.
        var maxAllowCount: Int = 0
        var singlePoint: Long = 0
        var userPoint: Int = 0
        val bottomDialog = Dialog(mContext, R.style.BottomDialog)
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_point_convert, null)
        bottomDialog.setContentView(contentView)
        // The width is set to the full screen width so the bottom sheet spans the display.
        val layoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = mContext.resources.displayMetrics.widthPixels
        contentView.layoutParams = layoutParams

        val btConfirm: TextView = contentView.findViewById<TextView>(R.id.bt_confirm)
        val btCancel: ImageView = contentView.findViewById<ImageView>(R.id.iv_pop_close)
        val btMore: ImageView = contentView.findViewById<ImageView>(R.id.iv_point_more)
        val btLess: ImageView = contentView.findViewById<ImageView>(R.id.iv_point_less)
        val iconGood: ImageView = contentView.findViewById<ImageView>(R.id.iv_dialog_point_good)
        val btNum: Button = contentView.findViewById<Button>(R.id.bt_point_num)
        val tvUse: TextView = contentView.findViewById<TextView>(R.id.tv_dialog_point_use)
        val tvLast: TextView = contentView.findViewById<TextView>(R.id.tv_dialog_point_last)
        val tvGiftPoint: TextView = contentView.findViewById<TextView>(R.id.tv_point_point)
        val tvGoodNum: TextView = contentView.findViewById<TextView>(R.id.tv_kucun)
        val tvBuzu: TextView = contentView.findViewById<TextView>(R.id.tv_buzu)




        // The goods' default icon is loaded with 10px rounded corners.
        Glide.with(mContext).load(goodInfoBean?.defaultIcon).apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(iconGood)



        /**
         * 点击事件
         */
        btConfirm.isClickable = false

        //取消
        btLess.isEnabled = false
        // Closing discards the chosen quantity, because each show call inflates a fresh content
        // view.
        btCancel.setOnClickListener {
            bottomDialog.dismiss()
        }
        //确定
        btConfirm.setOnClickListener(View.OnClickListener {
            // The quantity is parsed from btNum's text. A positive value opens the order page with
            // the goods id and closes the dialog, and 0 shows the minimum-of-one toast.
            val quantity = btNum.text.toString().toInt()
            if (quantity > 0) {
                //购买
                PointConfirmOrderActivity.start(mContext,goodInfoBean!!.id, quantity)
                bottomDialog.dismiss()
            }else {
                GlobalToast.show("最小购买数量为1")
            }
        })


        //添加
        btMore.setOnClickListener {
            // The plus button disables when the count reaches maxAllowCount. For example, with max
            // 3, text "2", 50 points each and 200 points held, tapping gives 3, uses 150 and
            // leaves 50.
            var quantity = btNum.text.toString().toInt()
            quantity++
            if (quantity == maxAllowCount) {
                btMore.isEnabled = false
            }
            btNum.text = quantity.toString()
            btLess.isEnabled = quantity > 0

            tvUse.text = "消耗积分：${singlePoint * quantity}" + "积分"
            tvLast.text = "剩余积分：" + (userPoint - (quantity.toLong() * singlePoint)) + "积分"

        }
        // The text never drops below 0, and from "1" a tap gives "0". That disables minus and
        // re-enables plus whenever 0 is below maxAllowCount.
        btLess.setOnClickListener {
            val quantity = btNum.text.toString().toInt()

            if (quantity > 0) {
                btNum.text = (quantity - 1).toString()
            }

            btLess.isEnabled = quantity - 1 > 0
            btMore.isEnabled = quantity - 1 < maxAllowCount

            tvUse.text = "消耗积分：${(quantity - 1) * singlePoint}" + "积分"
            tvLast.text = "剩余积分：" + (userPoint - ((quantity - 1) * singlePoint)) + "积分"
        }

        // The request asks how many of this goods the current user may redeem and returns that
        // user's points balance.
        ModelFactory.getMineModel().goodsAllowCount(goodId, UserInfoUtil.getUserid(), object : Callback<GoodsAllowCountBean>{
            override fun onFailure(call: Call<GoodsAllowCountBean>, t: Throwable) {
                GlobalToast.show("网络请求失败，请检查网络设置")
            }

            override fun onResponse(
            call: Call<GoodsAllowCountBean>,
            response: Response<GoodsAllowCountBean>
            ) {
                var body: GoodsAllowCountBean? = response.body()

                if ( body != null) {
                    // Only a non-null body with code 200 fills the values and shows the dialog.
                    // Any other code or a failure leaves the dialog unshown.
                    if (body.code == 200) {
                        val allowCount: Int? = response.body()?.dataMode?.maxAllowCount
                        // Confirm becomes clickable only when at least one may be redeemed, and
                        // the plus button below follows the same test.
                        btConfirm.isClickable = allowCount!! > 0
                        maxAllowCount = allowCount
                        val needPoints: Long? = response.body()?.dataMode?.needPoints
                        singlePoint = needPoints!!
                        val remainPoints: Int? = response.body()?.dataMode?.userRemainPoints
                        userPoint = remainPoints!!
                        tvGoodNum.text = "库存"+response.body()?.dataMode?.goodsRemainCount.toString()+"件"

                        tvGiftPoint.text = singlePoint.toString() + "积分"

                        tvLast.text = "剩余积分：" + userPoint.toString() + "积分"

                        btMore.isEnabled = maxAllowCount > 0

                        // The shortage note appears only when nothing is allowed and the balance
                        // is below the price of one.
                        if (maxAllowCount == 0 && userPoint < singlePoint){
                            tvBuzu.visibility = View.VISIBLE
                        }

                        // The dialog opens anchored to the bottom with the slide animation style
                        // and closes on an outside touch.
                        bottomDialog.setCanceledOnTouchOutside(true)
                        bottomDialog.window?.setGravity(Gravity.BOTTOM)
                        bottomDialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
                        bottomDialog.show()
                }

                }
            }
        })
    }

    //开启页面方法
    companion object {

        //兑换商品id
        @JvmStatic
        fun start(context: Context, goodId: String) {
            // The id is passed under "goodId", the key initView reads back.
            val intent = Intent(context, GoodsInfoActivity::class.java)
            intent.putExtra("goodId", goodId)
            context.startActivity(intent)
        }

    }
}
