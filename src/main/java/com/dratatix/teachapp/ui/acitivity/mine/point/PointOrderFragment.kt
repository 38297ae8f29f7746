/*
 * Shows the user's point orders for one status and lets the user confirm receipt of shipped ones.
 * getData asks the mine model for orders, copies the result into dataList and the recycler
 * adapter, and shows or hides the empty layout. Each row's confirm button opens a dialog, and a
 * successful confirmation posts a PointRefreshEvent. Every registered instance receives that event
 * on the main thread and calls getData again, so all tabs reload together. dataList outlives the
 * view, which is why onViewCreated feeds it back to the adapter.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseFragment
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.mine.PointOrderListBean
import com.dratatix.teachapp.engine.bean.mine.PointResponseBean
import com.dratatix.teachapp.utils.common.GlobalToast
import com.dratatix.teachapp.utils.project.UserInfoUtil

import kotlinx.android.synthetic.main.fragment_point_order.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists point orders for one status. Type 0 sends no status filter. The type is kept in the
 * arguments for the fragment that the system rebuilds.
 */
class PointOrderFragment() : BaseFragment() {
    /**
     * The secondary constructor stores type in the arguments. The no-arg constructor leaves them
     * unset, and reading type then throws from requireArguments.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    val type: Int
        get() = requireArguments().getInt("type")

    override fun getLayoutId(): Int {
        return R.layout.fragment_point_order
    }

    override fun initView(view: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a second register call, which EventBus rejects, when the view is created
        // again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        recyclerview.setAdapter(adapter)
        // Refills the adapter from the last loaded data, so a recreated view shows rows before the
        // next response arrives.
        adapter.addAll(dataList)
    }

    override fun initData() {
        super.initData()
        getData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activeRefresh(pointEvent: PointRefreshEvent) {
        getData()
    }

    /**
     * Each call replaces the whole list rather than appending to it, so repeated refreshes never
     * duplicate rows.
     */
    fun getData() {
        ModelFactory.getMineModel().getMineOrderList(
            UserInfoUtil.getUserid(),
            10,
            0,
            // type 0 is the "all orders" tab, so no status filter is sent
            if (type == 0) null else type,
            object : Callback<PointOrderListBean> {
                override fun onFailure(call: Call<PointOrderListBean>, t: Throwable) {
                    GlobalToast.show("网络请求失败，请检查网络设置")
                }

                override fun onResponse(
                    call: Call<PointOrderListBean>,
                    response: Response<PointOrderListBean>
                ) {
                    // Only a non-null body with code 200 counts as success. Any other body, or a
                    // null body, shows the same failure toast as a network error.
                    if (response.body() != null && response.body()!!.getCode() == 200) {
                        dataList.clear()
                        // A null data field leaves dataList empty, which then shows the empty
                        // layout.
                        response.body()!!.getDataMode()?.let { dataList.addAll(it) }
                        adapter.clear()
                        adapter.addAll(dataList)
                        if (dataList.size == 0) {
                            // view is null once the fragment's view is gone, so a late response
                            // skips the toggle.
                            view?.findViewById<LinearLayout>(R.id.layout_empty)
                                ?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<LinearLayout>(R.id.layout_empty)
                                ?.visibility = View.GONE
                        }
                    } else {
                        GlobalToast.show("网络请求失败，请检查网络设置")
                    }
                }
            })
    }

    var dataList: MutableList<PointOrderListBean.DataModeBean> = ArrayList()
    private var adapter: RcQuickAdapter<PointOrderListBean.DataModeBean> =
        object : RcQuickAdapter<PointOrderListBean.DataModeBean>(
            mContext,
            R.layout.item_point_myorder
        ) {
            override fun convert(
                helper: BaseRcAdapterHelper?,
                item: PointOrderListBean.DataModeBean,
            ) {
                // Visibility is set in both branches because row views are recycled. Leaving out
                // one branch would carry a previous row's state over.
                if (item.statusName.equals("已发货")) {
                    helper?.getTextView(R.id.bt_confirm)?.visibility = View.VISIBLE
                } else {
                    helper?.getTextView(R.id.bt_confirm)?.visibility = View.GONE
                }

                helper?.getTextView(R.id.tv_state)?.text = item.statusName
                helper?.getTextView(R.id.tv_name)?.text = item.goodsTitle
                // The !! throws if helper is null; from here on helper is used as non-null.
                Glide.with(mContext)
                    .load(item.goodsIcon)
                    .into(helper?.getImageView(R.id.iv_icon)!!)
                // Tapping the row opens the order details with both the order id and the goods id.
                helper.getView(R.id.layout_item).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        PointOrderInfoActivity.start(mContext, item.id, item.goodsId)
                    }

                })
                // For example, goodsCount 2, totalPoints 300 and price 59 give the texts 共2件,
                // 300积分 and 市场价值：59元.
                helper.getTextView(R.id.tv_num).text = "共" + item.goodsCount + "件"
                helper.getTextView(R.id.tv_confirm_jine).text = item.totalPoints.toString() + "积分"
                helper.getTextView(R.id.iv_value).text = "市场价值：" + item.price + "元"
                helper.getTextView(R.id.bt_again)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            GoodsInfoActivity.start(mContext, item.goodsId)
                        }

                    })
                helper.getTextView(R.id.bt_confirm).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        showConfirmDialog(item.id)
                    }

                })
            }

        }

    /**
     * Builds a modal dialog that touches outside it cannot close. Confirm sends confirmReceive for
     * orderId, and cancel only dismisses the dialog.
     */
    internal fun showConfirmDialog(orderId: String) {
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_topic_empty)
        val btncofnirm = dialog.findViewById<Button>(R.id.bt_confirm)
        val tvHint = dialog.findViewById<TextView>(R.id.tv_hint)
        tvHint.setText("确认收货后将代表您已经收到 该物品，无误请确认。")
        btncofnirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ModelFactory.getMineModel().confirmReceive(
                    orderId,
                    object : Callback<PointResponseBean> {
                        override fun onFailure(call: Call<PointResponseBean>, t: Throwable) {
                            GlobalToast.show("网络请求失败请检查网络设置")
                        }

                        override fun onResponse(
                            call: Call<PointResponseBean>,
                            response: Response<PointResponseBean>
                        ) {
                            // The dialog closes only on a 200 response. Other responses leave it
                            // open with no message, and a network failure shows a toast.
                            if (response.body() != null && response.body()!!.getCode() == 200) {
                                dialog.dismiss()
                                // Posting the event triggers activeRefresh in every registered
                                // list, so each tab reloads from the server.
                                EventBus.getDefault().post(PointRefreshEvent())
                            }
                        }
                    })
            }
        })
        dialog.findViewById<Button>(R.id.bt_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })
        dialog.show()
    }

}
