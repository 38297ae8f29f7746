/*
 * Hosts three order-list pages in a swipeable pager with a matching tab row. initView builds one
 * PointOrderFragment for each status type 0, 1 and 2 and hands them to a state pager adapter. It
 * then links the tabs to the pager. start is the entry point and passes no extras.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dratatix.teachapp.R
import com.dratatix.teachapp.base.BaseActivity

import kotlinx.android.synthetic.main.activity_point_order.*

class PointOrderActivity : BaseActivity() {
    val tabs = arrayOf<String>("全部订单", "待发货", "待收货")
    val tabIcon = arrayOf<Int>(R.drawable.icon_point_all, R.drawable.icon_point_daifa, R.drawable.icon_point_daishou)
    override fun getLayoutId(): Int {
        return R.layout.activity_point_order
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        // The list index equals the type passed in, so page position, tab position and status type
        // all line up.
        fragments.add(PointOrderFragment(0))
        fragments.add(PointOrderFragment(1))
        fragments.add(PointOrderFragment(2))
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }
        viewpager.adapter = adapter
        // A limit of 3 covers all three pages, so no page is destroyed while swiping between them.
        viewpager.offscreenPageLimit = 3
        tablayout.setupWithViewPager(viewpager)
        // setupWithViewPager builds tabs from the adapter's titles. These tabs are cleared and
        // rebuilt in fragment order with text and icons, and the pager link is kept.
        tablayout.removeAllTabs()
        tablayout.addTab(tablayout.newTab().setText("全部订单").setIcon(R.drawable.icon_point_all))
        tablayout.addTab(tablayout.newTab().setText("待发货").setIcon(R.drawable.icon_point_daifa))
        tablayout.addTab(tablayout.newTab().setText("待收货").setIcon(R.drawable.icon_point_daishou))
    }

    var fragments: MutableList<Fragment> = ArrayList()


    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, PointOrderActivity::class.java))
        }
    }
}
