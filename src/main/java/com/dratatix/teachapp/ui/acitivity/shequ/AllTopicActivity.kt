/*
 * Lists topics in a vertical list and links to topic creation, the user's own topics, search and
 * each topic's detail page. `initData` requests the list once. Both callbacks call
 * `cancelCenterDialog` first, so the dialog is closed on every outcome. Rows replace the adapter
 * contents only when the HTTP status is 200 and the body code is 0. Any other outcome shows a
 * failure toast.
 */
package com.dratatix.teachapp.ui.acitivity.shequ

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.shequ.TopicBean
import com.dratatix.teachapp.engine.bean.shequ.TopicDataBean
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation
import com.dratatix.teachapp.utils.project.UserInfoUtil
import kotlinx.android.synthetic.main.activity_all_topin.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @DESCRIPTION: 话题列表页
 */
class AllTopicActivity : BaseActivity() {

    /**
     * Holds the rows from the last successful response, replaced whole on each load.
     */
    private var dataList: ArrayList<TopicDataBean> = ArrayList()

    override fun initView() {
        rv_all_topic.layoutManager = LinearLayoutManager(mContext)
        rv_all_topic.adapter = adapter

        // Each entry point only starts another screen; this activity stays on the back stack
        // beneath it.
        iv_create_topic.setOnClickListener { CreateTopicActivity.start(mContext) }
        layout_my_topic.setOnClickListener { MyTopicActivity.start(mContext) }
        iv_back.setOnClickListener { finish() }
        layout_search.setOnClickListener { SearchTopicActivity.start(mContext) }
    }

    override fun initData() {
        super.initData()
        ModelFactory.getShequModel().getTopicList1("", object : Callback<TopicBean> {
            override fun onResponse(call: Call<TopicBean?>, response: Response<TopicBean?>) {
                cancelCenterDialog()
                // This checks the HTTP status first and the body's own code second, and both must
                // pass before any rows change.
                if(response.code() == 200) {
                    // `!!` throws if a 200 response arrives with no body.
                    if (response.body()!!.code == 0) {
                        dataList = response.body()!!.data as ArrayList<TopicDataBean>
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending.
                        adapter.clear()
                        adapter.addAll(dataList)
                    } else {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
                    Log.e("AllTopicActivity", "response.code():"+ response.code())
                }
            }

            override fun onFailure(call: Call<TopicBean>, t: Throwable) {
                cancelCenterDialog()
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private var adapter: RcQuickAdapter<TopicDataBean> = object :
        RcQuickAdapter<TopicDataBean>(mContext, R.layout.item_topic) {
        override fun convert(helper: BaseRcAdapterHelper?, item: TopicDataBean?) {
            helper?.getTextView(R.id.tv_name)?.text = item?.title
            // String concatenation turns the count into text, e.g. `postCount` 12 shows as
            // "12人参与".
            helper?.getTextView(R.id.tv_num)?.text = "" + item?.postCount + "人参与"
            helper?.getTextView(R.id.tv_look)?.text = "" + item?.pageView + "人访问"

            Glide.with(this@AllTopicActivity.mContext).load(item?.imgPaths)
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
                .into(helper?.getImageView(R.id.iv_bg)!!)

            helper.getView(R.id.layout_item).setOnClickListener {
                // The detail screen receives the topic id and the current user id, both converted
                // to text as needed.
                TopicInfoActivity.start(mContext, item?.id, UserInfoUtil.getUserid().toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_topin
    }

    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            val intent = Intent(mContext, AllTopicActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
