/*
 * Shows a list of group names with a back button and a clear action that opens a confirm dialog.
 * initView wires the views and attaches the quick adapter to a vertical list. initData then adds
 * ten generated names, which the adapter renders into each row's tv_group_name.
 */
package com.dratatix.teachapp.ui.acitivity.message

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseActivity
import kotlinx.android.synthetic.main.activity_into_notice.*

/**
 * 我的消息-群入驻通知
 */
class IntoNoticeActivity : BaseActivity() {


    private var dataList = ArrayList<String>()
    private var adapter: RcQuickAdapter<String> =
        object : RcQuickAdapter<String>(mContext, R.layout.item_into_notice) {
            // Both arguments are nullable, so a null helper leaves the row untouched.
            override fun convert(helper: BaseRcAdapterHelper?, item: String?) {
                helper?.getTextView(R.id.tv_group_name)?.text = item
            }
        }


    override fun getLayoutId(): Int = R.layout.activity_into_notice

    override fun initView() {
        (findViewById<ImageView>(R.id.iv_back)).setOnClickListener { finish() }
        (findViewById<TextView>(R.id.tv_clear)).setOnClickListener { showClear() }
        val layoutManager = LinearLayoutManager(mContext)
        recyclerview.layoutManager = layoutManager
        // Pull-to-refresh and load-more are turned off, and the list is filled only once, in
        // initData.
        recyclerview.setPullRefreshEnabled(false)
        recyclerview.setLoadingMoreEnabled(false)

        recyclerview.adapter = adapter
    }

    override fun initData() {
        super.initData()

        // Produces ten names, from "第1个群" through "第10个群".
        for (i in 1..10) {
            dataList.add("第${i}个群")
        }

        adapter.addAll(dataList)
    }

    private fun showClear() {
        val dialog = Dialog(mContext, R.style.dialog)
        // Touching outside does not close the dialog, so one of its buttons must be used.
        dialog.setCanceledOnTouchOutside(false)

        dialog.setContentView(R.layout.dialog_clear)
        (dialog.findViewById<Button>(R.id.bt_confirm))
            .setOnClickListener { Toast.makeText(mContext, "确认", Toast.LENGTH_SHORT).show() }
        (dialog.findViewById<Button>(R.id.bt_cancel))
            .setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            val intent = Intent(mContext, IntoNoticeActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
