/*
 * Shows the current user's topics as a list in which each row is marked as approved or under
 * review. initData calls getMyTopList with type 1, and the asynchronous callback keeps the entries
 * that are not deleted in dataList, hands them to the adapter and hides the empty layout when any
 * remain. onViewCreated gives the RecyclerView its layout manager and adapter. convert binds each
 * row: approved topics show their counts and open TopicInfoActivity, while the others show a
 * waiting message and ignore taps.
 */
package com.dratatix.teachapp.ui.fragment.shequ

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.dratatix.teachapp.R
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter
import com.dratatix.teachapp.base.BaseFragment
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.shequ.TopicBean
import com.dratatix.teachapp.engine.bean.shequ.TopicDataBean
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation
import com.dratatix.teachapp.utils.project.UserInfoUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateTopicFragment : BaseFragment() {
    /**
     * Holds the topics accepted from the response and is passed whole to adapter.addAll, so it is
     * the set of rows shown.
     */
    private var dataList = arrayListOf<TopicDataBean>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_create_topic
    }

    override fun initView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the layout manager and the adapter are set here because initView is empty; a
        // RecyclerView without a layout manager lays out no rows.
        view.findViewById<RecyclerView>(R.id.rv_create_topic).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rv_create_topic).adapter = adapter
    }

    override fun initData() {
        super.initData()
        // The request is asynchronous, so rows appear only after onResponse runs; onFailure is
        // empty, so a failed call leaves the list blank.
        ModelFactory.getShequModel()
            .getMyTopList(UserInfoUtil.getUserid().toString(), 1, object : Callback<TopicBean> {
                override fun onFailure(call: Call<TopicBean>, t: Throwable) {
                }

                override fun onResponse(call: Call<TopicBean>, response: Response<TopicBean>) {
                    val body = response.body()
                    // A null body or any code other than 0 skips the whole update, leaving the
                    // empty layout as the layout file sets it.
                    if (body != null && body.code == 0) {
                        // deleted topics are not listed
                        for (bean in body.data) {
                            if (!bean.isDeleted) {
                                dataList.add(bean)
                            }
                        }
                        adapter.addAll(dataList)
                        // The empty layout is only ever hidden here, never shown again; view is
                        // read with a safe call because the response can arrive after the
                        // fragment's view is gone, in which case this step is skipped.
                        if (dataList.size > 0) {
                            view?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.GONE
                        }
                    }
                }

            })
    }

    /**
     * Built as a field initializer, so the adapter exists before onViewCreated attaches it;
     * convert runs for each row that is bound.
     */
    private var adapter: RcQuickAdapter<TopicDataBean> = object :
        RcQuickAdapter<TopicDataBean>(mContext, R.layout.item_topic_create) {
        override fun convert(helper: BaseRcAdapterHelper?, item: TopicDataBean?) {

            // The status label is made visible on every row before the branch below fills in its
            // text and color.
            helper?.getTextView(R.id.tv_status)?.visibility = View.VISIBLE
            helper?.getTextView(R.id.tv_name)?.text = item?.title

            // Images from imgPaths are center-cropped first and then rounded on all corners, in
            // the order given to MultiTransformation.
            Glide.with(mContext).load(item?.imgPaths)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                    RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))).into(
                    helper!!.getImageView(R.id.iv))
            // Only isChecked equal to 1 counts as approved; any other value, or a null item, falls
            // to the else branch.
            if (item?.isChecked == 1) {
                helper.getTextView(R.id.tv_status).text = "审核通过"
                helper.getTextView(R.id.tv_num)?.text = "${item.postCount}人参与"
                helper.getTextView(R.id.tv_views)?.text = "${item.pageView}人访问"
                helper.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#FF22AC38"))
                // Approved rows open the topic page with the topic id and the current user id as a
                // string.
                helper.getView(R.id.layout_item).setOnClickListener {
                    TopicInfoActivity.start(mContext, item.id, UserInfoUtil.getUserid().toString())
                }
            } else {
                // Rows under review get a waiting message in tv_num and a replacement click
                // listener, because a recycled row may still hold the listener from the approved
                // branch.
                helper.getTextView(R.id.tv_status).text = "审核中"
                helper.getTextView(R.id.tv_num)?.text = "管理员努力审核中..."
                helper.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#FFFFAE00"))
                // topics under review are not clickable
                helper.getView(R.id.layout_item).setOnClickListener {

                }
            }

        }
    }

    /**
     * newInstance attaches an empty arguments Bundle, and the fragment reads no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = CreateTopicFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
