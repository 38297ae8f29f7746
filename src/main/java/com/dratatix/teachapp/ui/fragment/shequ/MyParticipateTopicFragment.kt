/*
 * Fetches the current user's topic list with type 2 and shows each entry as a row with a title,
 * participant and visit counts, and an image. The asynchronous callback in initData copies the
 * non-null entries into dataList, passes them to the adapter and hides the empty layout when any
 * arrived. onViewCreated attaches the layout manager and adapter to the RecyclerView, and convert
 * binds each row so that a tap opens TopicInfoActivity for that topic.
 */
package com.dratatix.teachapp.ui.fragment.shequ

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

class MyParticipateTopicFragment : BaseFragment() {
    /**
     * Accumulates the accepted entries and is handed whole to adapter.addAll.
     */
    private var dataList = arrayListOf<TopicDataBean>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_participate_topic
    }

    override fun initView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the rv_create_topic id and the item_topic_create row layout, so rows here are
        // built from the same views as the created-topic list.
        view.findViewById<RecyclerView>(R.id.rv_create_topic).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rv_create_topic).adapter = adapter
    }

    override fun initData() {
        super.initData()
        // Unlike the created-topic list, no deleted flag is checked here: every non-null entry is
        // kept, and the empty onFailure ignores a failed call.
        ModelFactory.getShequModel()
            .getMyTopList(UserInfoUtil.getUserid().toString(), 2, object : Callback<TopicBean> {
                override fun onFailure(call: Call<TopicBean>, t: Throwable) {
                }

                override fun onResponse(call: Call<TopicBean>, response: Response<TopicBean>) {
                    // A null body makes the safe call yield null, which is not 0, so the update is
                    // skipped; body() is read again below with !!, which relies on this check
                    // having passed.
                    if (response.body()?.code == 0) {
                        for (bean in response.body()!!.data) {
                            if (bean != null) {
                                dataList.add(bean)
                            }
                        }
                        adapter.addAll(dataList)
                        // The empty layout is hidden only when at least one row arrived; the safe
                        // call on view skips this if the fragment's view is already gone.
                        if (dataList.size > 0) {
                            view?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.GONE
                        }
                    }
                }


            })
    }

    /**
     * convert reads no isChecked value, so every row gets its counts and a click handler, whatever
     * its review state.
     */
    private var adapter: RcQuickAdapter<TopicDataBean> = object :
        RcQuickAdapter<TopicDataBean>(mContext, R.layout.item_topic_create) {
        override fun convert(helper: BaseRcAdapterHelper?, item: TopicDataBean?) {
            helper?.getTextView(R.id.tv_name)?.text = item?.title
            helper?.getTextView(R.id.tv_num)?.text = "${item?.postCount}人参与"
            helper?.getTextView(R.id.tv_views)?.text = "${item?.pageView}人访问"
            // Uses the same crop-then-round image pipeline as the created-topic list.
            Glide.with(mContext).load(item?.imgPaths)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                    RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))).into(
                    helper!!.getImageView(R.id.iv))
            // The tap passes item?.id, which is null when the row has no item, together with the
            // current user id as a string.
            helper.getView(R.id.layout_item).setOnClickListener {
                TopicInfoActivity.start(mContext, item?.id, UserInfoUtil.getUserid().toString())
            }
        }
    }

    /**
     * newInstance attaches an empty arguments Bundle, and the fragment reads none.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MyParticipateTopicFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
