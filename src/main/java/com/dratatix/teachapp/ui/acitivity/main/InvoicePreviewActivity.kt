/*
 * Shows the layout activity_invoice_preview, and initView does no further setup; other screens
 * open it through start.
 */
package com.dratatix.teachapp.ui.acitivity.main

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.dratatix.teachapp.R
import com.dratatix.teachapp.base.BaseActivity

class InvoicePreviewActivity : BaseActivity() {

    private val tabData: Array<String> = arrayOf("我创建的", "我参与的")
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_invoice_preview

    override fun initView() {
    }
    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            val intent = Intent(mContext, InvoicePreviewActivity::class.java)
            mContext.startActivity(intent)
        }
    }

}
