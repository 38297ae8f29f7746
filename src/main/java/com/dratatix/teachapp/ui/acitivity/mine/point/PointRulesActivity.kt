/*
 * Shows the point rules layout with a back button that closes the screen. start launches it from
 * the given Context with no extras.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.dratatix.teachapp.R
import com.dratatix.teachapp.base.BaseActivity

class PointRulesActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_point_rules
    }

    override fun initView() {
        // Only the back icon gets a listener; the rules content comes entirely from the layout.
        findViewById<ImageView>(R.id.iv_back_point_rules).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PointRulesActivity::class.java))
        }
    }
}
