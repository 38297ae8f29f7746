/*
 * Shows the user's topics in two tabs, "created" and "participated", each backed by a fragment
 * inside a ViewPager. The tab bar and the pager keep each other in sync: selecting a page sets the
 * current tab, and selecting a tab sets the pager's current item. The back icon closes the page.
 */
package com.dratatix.teachapp.ui.acitivity.shequ

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dratatix.teachapp.R
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.ui.fragment.shequ.CreateTopicFragment
import com.dratatix.teachapp.ui.fragment.shequ.MyParticipateTopicFragment
import com.dratatix.teachapp.ui.view.OnTabSelectListener

import kotlinx.android.synthetic.main.activity_my_topic.*

/**
 *@describe :我的话题Activity,
 *            包含切换按钮 我创建的 我参与的
 */
class MyTopicActivity : BaseActivity() {

    private val tabData = arrayOf("我创建的", "我参与的")
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        tablayout.setTabData(tabData)
        // Fragments are added in the same order as tabData, because getItem and getPageTitle use
        // the same position for both lists.
        CreateTopicFragment.newInstance()?.let { fragments.add(it) }
        MyParticipateTopicFragment.newInstance()?.let { fragments.add(it) }

        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemPosition(obj: Any): Int {
                return super.getItemPosition(obj)
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabData[position]
            }
        }
        viewpager.adapter = adapter
        // The limit equals the tab count (2), so both fragments stay alive after the first
        // creation and are not rebuilt when switching tabs.
        viewpager.offscreenPageLimit = tabData.size
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar matched to the page the user swiped to.
                tablayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Drives the pager from a tab tap, the reverse of onPageSelected.
                viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        iv_back.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_topic
    }

    companion object{
        @JvmStatic
        fun start(mContext: Context){
            var intent = Intent(mContext,MyTopicActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
