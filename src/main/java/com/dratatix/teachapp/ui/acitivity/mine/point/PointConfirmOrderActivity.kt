/*
 * Runs the order-confirmation screen for redeeming a points good, opened through start() with the
 * good id and quantity as intent extras. initView reads those extras and wires the clicks, and
 * initData then loads the good's details and the user's default address in two separate
 * asynchronous calls. goodId is assigned in initView and read in initData, so initView has to run
 * first. addressID is the shared selection state. getAddress fills it, onActivityResult replaces
 * it, and activeRefresh clears it when an address-change event arrives. The confirm button sends a
 * JSON order only while addressID is non-empty. On success it opens ConvertSuccessActivity, posts
 * PointRefreshEvent and finishes.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratatix.teachapp.R
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.mine.AddressListBean
import com.dratatix.teachapp.engine.bean.mine.DefaultAddressBean
import com.dratatix.teachapp.engine.bean.mine.GoodInfoBean
import com.dratatix.teachapp.engine.bean.mine.PointResponseBean
import com.dratatix.teachapp.utils.common.GlobalToast
import com.dratatix.teachapp.utils.common.GsonInstance
import com.dratatix.teachapp.utils.project.UserInfoUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointConfirmOrderActivity : BaseActivity() {
    /**
     * Quantity that multiplies the per-item points in initData, for example 3 × 200 gives a total
     * of 600.
     */
    private var goodNum: Int = 1
    /**
     * An empty value means no address is chosen, and that blocks the confirm button. It is written
     * by getAddress and onActivityResult and reset by activeRefresh.
     */
    var addressID: String = ""
    /**
     * Assigned in initView; reading it before that throws.
     */
    private lateinit var goodId: String

    companion object {
        /**
         * The extra keys "goodId" and "goodNum" must match the keys initView reads back.
         */
        @JvmStatic
        fun start(mContext: Context, goodId: String, goodNum: Int) {
            val intent = Intent(mContext, PointConfirmOrderActivity::class.java)
            intent.putExtra("goodId", goodId)
            intent.putExtra("goodNum", goodNum)
            mContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_point_confirm_order
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, hence the check. Registration is
        // what lets activeRefresh receive ChangeAddressEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        goodId = intent.getStringExtra("goodId")
        // A missing quantity extra falls back to 1, the same as the field's default.
        goodNum = intent.getIntExtra("goodNum", 1)
        // The top label and the bottom label both show the same quantity text.
        findViewById<TextView>(R.id.tv_count).text = "共${goodNum}件"
        findViewById<TextView>(R.id.tv_bottom_count).text = "共${goodNum}件"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_caption).setOnClickListener {
            showCaptionDialog()
        }
        // Request code 11 has to match the check in onActivityResult, or the picked address is
        // ignored. The bundle is empty, so the picker gets no extras.
        findViewById<LinearLayout>(R.id.layout_address).setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(mContext, MyAddressActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 11)
        }
        findViewById<Button>(R.id.bt_confirm_buy).setOnClickListener {
            // Without a selected address, only a toast is shown and no request is sent.
            if (addressID.isNotEmpty()) {
                val params: MutableMap<String, Any> = HashMap()
                params["uId"] = UserInfoUtil.getUserid()
                params["pointGoodsId"] = goodId
                params["pointGoodsCount"] = goodNum
                params["addressId"] = addressID
                // source is always sent as the constant 1.
                params["source"] = 1

                // The map goes through the shared Gson instance and is sent as a UTF-8 JSON
                // request body.
                val json = GsonInstance.getGson().toJson(params)
                val requestBody =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                ModelFactory.getMineModel().createPointOrder(requestBody, object :
                    Callback<PointResponseBean> {
                    override fun onResponse(
                        call: Call<PointResponseBean>,
                        response: Response<PointResponseBean>
                    ) {
                        val data = response.body()
                        // An order counts as successful only when the body is present and its code
                        // is 200. Any other response shows a failure toast and keeps the screen
                        // open.
                        if (data != null && data.code == 200) {
                            // The success screen receives the total-points text already shown in
                            // tv_confirm_jine, so its value depends on initData having filled that
                            // view.
                            ConvertSuccessActivity.start(
                                mContext,
                                findViewById<TextView>(R.id.tv_confirm_jine).text.toString()
                            )
                            // Posted before finish() so that subscribers can refresh their points
                            // data.
                            EventBus.getDefault().post(PointRefreshEvent())
                            finish()
                        } else {
                            GlobalToast.show("提交订单失败")
                        }
                    }

                    override fun onFailure(call: Call<PointResponseBean>, t: Throwable) {
                        GlobalToast.show("网络请求失败，请检查网络设置")
                    }

                })
            } else {
                GlobalToast.show("请先选择收货地址")
            }
        }
    }

    override fun initData() {
        super.initData()

        ModelFactory.getMineModel().getGoodInfo(goodId, object : Callback<GoodInfoBean> {
            override fun onResponse(
                call: Call<GoodInfoBean>,
                response: Response<GoodInfoBean>
            ) {
                val data = response.body()?.dataMode
                if (response.body() != null && response.body()?.code == 200) {

                    // The cover image loads with corners rounded by 10 px.
                    Glide.with(mContext).load(response.body()?.dataMode?.defaultIcon)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .into(findViewById<ImageView>(R.id.iv_pic))
                    findViewById<TextView>(R.id.tv_dialog_point_name).text =
                        response.body()?.dataMode?.title
                    // The total is goodNum × needPoints, so 2 × 150 shows 300 followed by the
                    // points suffix. tv_confirm_jine gets the same text.
                    findViewById<TextView>(R.id.tv_potion).text =
                        "${goodNum * response.body()?.dataMode?.needPoints!!}" + "积分"
                    findViewById<TextView>(R.id.tv_confirm_jine).text =
                        "${goodNum * response.body()?.dataMode?.needPoints!!}" + "积分"

                    // Shows the good's price field as a market-value label.
                    findViewById<TextView>(R.id.tv_dialog_point_jifen).text =
                        "市场价值：" + "${response.body()?.dataMode?.price}" + "元"
                }
            }

            // On failure only a toast appears, and the good's views keep their layout defaults.
            override fun onFailure(call: Call<GoodInfoBean>, t: Throwable) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
            }

        })
        // This call starts while getGoodInfo is still pending, so the two callbacks can finish in
        // either order. They update different views.
        getAddress()

    }

    private fun showCaptionDialog() {
        // The caption dialog closes on an outside touch or on its close icon.
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_point_caption)
        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun getAddress() {
        ModelFactory.getMineModel().getDefaultAddress(
            UserInfoUtil.getUserid(),
            object : Callback<DefaultAddressBean> {
                override fun onResponse(
                    call: Call<DefaultAddressBean>,
                    response: Response<DefaultAddressBean>
                ) {
                    // addressID is filled only on code 200 with a non-null dataMode. Otherwise it
                    // stays empty and confirm stays blocked.
                    if (response.body() != null && response.body()?.code == 200) {
                        if (response.body()?.dataMode != null) {
                            // The id is converted with toString() so it can be compared as a
                            // string against list ids in activeRefresh.
                            addressID = response.body()?.dataMode?.id.toString()
                            findViewById<TextView>(R.id.tv_point_order_name).text =
                                response.body()?.dataMode?.name
                            findViewById<TextView>(R.id.tv_point_order_address).visibility =
                                View.VISIBLE
                            // The four address parts are joined directly, with no separators
                            // between them.
                            findViewById<TextView>(R.id.tv_point_order_address).text =
                                response.body()?.dataMode?.province + response.body()?.dataMode?.city + response.body()?.dataMode?.county + response.body()?.dataMode?.street
                        }

                    }
                }

                // A failed lookup is silent, and the address simply remains unselected.
                override fun onFailure(call: Call<DefaultAddressBean>, t: Throwable) {

                }
            })
    }

    // Clears the selected address when it is no longer in the user's address list
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activeRefresh(addressEvent: ChangeAddressEvent) {

        // The whole address list is fetched again, because the event only signals that something
        // changed.
        ModelFactory.getMineModel()
            .getUserAddressList(UserInfoUtil.getUserid(), object : Callback<AddressListBean> {
                override fun onResponse(
                    call: Call<AddressListBean>,
                    response: Response<AddressListBean>
                ) {
                    if (response.body() != null && response.body()!!.code == 200) {
                        // An empty list means no address can still be valid, so the selection is
                        // reset to the placeholder.
                        if (response.body()!!.dataMode.isEmpty()) {
                            addressID = ""
                            findViewById<TextView>(R.id.tv_point_order_name).text = "请选择地址"
                            findViewById<TextView>(R.id.tv_point_order_address).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.tv_point_order_address).text = ""
                        } else {
                            // A linear search for the current id. If no entry matches, which
                            // includes an empty addressID, the selection is reset the same way as
                            // for an empty list.
                            var isStillExist: Boolean = false
                            for (i in 0 until response.body()!!.dataMode.size) {
                                if (addressID == response.body()?.dataMode?.get(i)?.id) {
                                    isStillExist = true
                                    break
                                }
                            }
                            if (!isStillExist) {
                                addressID = ""
                                findViewById<TextView>(R.id.tv_point_order_name).text = "请选择地址"
                                findViewById<TextView>(R.id.tv_point_order_address).visibility =
                                    View.GONE
                                findViewById<TextView>(R.id.tv_point_order_address).text = ""
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<AddressListBean>, t: Throwable) {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 11 with RESULT_OK is handled. A cancelled picker keeps the
        // current address.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // The picker returns the id, full address and name under the keys "addressID",
            // "address" and "name".
            addressID = data?.getStringExtra("addressID").toString()
            var address = data?.getStringExtra("address")
            var name = data?.getStringExtra("name")
            findViewById<TextView>(R.id.tv_point_order_name).text = name

            // The address line is made visible again here, because activeRefresh may have hidden
            // it.
            findViewById<TextView>(R.id.tv_point_order_address).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_point_order_address).text =
                address

        }
    }
}
