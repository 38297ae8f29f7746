/*
 * Lets the user enter a topic title and pick images, then uploads the images and creates the topic
 * with the returned URLs. Chosen image paths arrive in onNewIntent as a JSON array string under
 * the "paths" extra, which fills resultList and previews the first image. Tapping confirm with a
 * non-empty title disables the button, shows the progress dialog and uploads resultList. It then
 * joins the returned imageURL values with ";" and passes them to createTopic. Each failure branch
 * re-enables the button, and a successful creation finishes this page and opens MyTopicActivity.
 */
package com.dratatix.teachapp.ui.acitivity.shequ

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.dratatix.teachapp.R
import com.dratatix.teachapp.base.BaseActivity
import com.dratatix.teachapp.engine.ModelFactory
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean
import com.dratatix.teachapp.engine.bean.shequ.CreateTopicBean
import com.dratatix.teachapp.utils.common.CheckPermissionUtil
import com.dratatix.teachapp.utils.common.GlobalToast
import com.dratatix.teachapp.utils.common.GsonInstance
import com.dratatix.teachapp.utils.project.UserInfoUtil

import kotlinx.android.synthetic.main.activity_create_topic.*

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *@describe :用于创建话题的页面
 */
class CreateTopicActivity : BaseActivity() {
    /**
     * Raw "paths" extra from the last intent received; stays "" until one arrives.
     */
    var imgPath :String = ""
    /**
     * Local file paths of the chosen images, decoded in onNewIntent and passed unchanged to
     * uploadImages.
     */
    var resultList :ArrayList<String> = ArrayList()
    override fun initView() {
        tv_confirm.setOnClickListener {
            // Only the title is checked; an empty title shows a prompt dialog and sends no
            // request.
            if (et_name.text.toString().length==0){
                showEmptyDialog()
            }else{
                // Blocks a second submission while the upload and creation requests are in flight;
                // every failure path sets it back to true.
                tv_confirm.isClickable = false
                showCenterDialog()
                // The upload has to finish first because the topic request carries the remote
                // image URLs, not the local paths.
                ModelFactory.getAliModel().uploadImages(resultList,object :Callback<UpLoadImgsBean>{
                    override fun onFailure(call: Call<UpLoadImgsBean>, t: Throwable) {
                        tv_confirm.isClickable = true
                        cancelCenterDialog()
                        Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show()
                        Log.e(" Throwable t:  ", t.message)
                    }

                    override fun onResponse(
                        call: Call<UpLoadImgsBean>,
                        response: Response<UpLoadImgsBean>
                    ) {
                        // The progress dialog closes here, before createTopic starts, so topic
                        // creation runs without it.
                        cancelCenterDialog()
                        if (response.body() != null) {
                            if (response.body()!!.code == 0) {
                                val stringBuilder = StringBuilder()
                                // Example: two items with URLs a and b build "a;b;", and trimming
                                // the last character gives "a;b". With an empty msg, maxOf keeps
                                // the substring at (0, 0), which yields "".
                                for (i in 0 until response.body()!!.msg.size) {
                                    val imgItem = response.body()!!.msg[i]
                                    stringBuilder.append(imgItem.imageURL + ";")
                                }
                                Log.e("PostActiviy", stringBuilder.substring(0, maxOf(0, stringBuilder.length - 1)))
                                var imgPaths = stringBuilder.substring(0, maxOf(0, stringBuilder.length - 1))
                                createTopic(imgPaths)
                            } else {
                                // Any code other than 0 counts as a failed upload.
                                tv_confirm.isClickable = true
                                Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            tv_confirm.isClickable = true
                            Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                })
            }
        }
        // The picker opens only when the permission check returns true; otherwise the tap does
        // nothing here.
        layout_image.setOnClickListener {
            if (CheckPermissionUtil.check(
                    this,
                    CheckPermissionUtil.mSavePermissions
                )
            ) {
                ImageChooseActivity.start(this,3,1)
            }
        }
        iv_back.setOnClickListener {
            if (resultList.size < 0 && et_name.text.toString().length == 0) {
                return@setOnClickListener
            } else {
                // Asks before leaving; the dialog's confirm button finishes the page.
                showBackDialog()
            }
        }
    }

    /**
     * Sends the joined URL string, the title, the user id and the nickname to createPublicTopic.
     * Both callbacks close the dialog and re-enable the button. A code of 0 shows a success toast,
     * finishes this page and opens MyTopicActivity; any other result shows a failure toast.
     */
    fun createTopic(imgPaths:String) {

        //  构建参数体
        var map = HashMap<String, String>()
        map.put("ImgPaths", imgPaths)
        map.put("Title", et_name.text.toString())
        map.put("CreatorId", UserInfoUtil.getUserid().toString())
        map.put("CreatorRealName", UserInfoUtil.getNickName())

        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map))

        ModelFactory.getShequModel().createPublicTopic(imgPaths,et_name.text.toString(),UserInfoUtil.getUserid(),UserInfoUtil.getNickName(),object:Callback<CreateTopicBean>{

            override fun onFailure(call: Call<CreateTopicBean>, t: Throwable) {
                cancelCenterDialog()
                tv_confirm.isClickable = true
                GlobalToast.show("网络请求失败，请检查网络设置")
            }

            override fun onResponse(call: Call<CreateTopicBean>, response: Response<CreateTopicBean>) {
                cancelCenterDialog()
                tv_confirm.isClickable = true
                if (response.body()?.code==0){
                    GlobalToast.show("话题创建成功")
                    //创建成功后跳转到查看页面
                    finish()
                    com.dratatix.teachapp.ui.acitivity.shequ.MyTopicActivity.start(mContext)
                }else{
                    GlobalToast.show("话题创建失败")
                }
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_topic
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        var bundle = intent.extras
        imgPath = bundle?.getString("paths").toString()
        Log.e("PostActivity paths:",imgPath)
        // An empty extra leaves resultList and the preview unchanged.
        if (imgPath.length==0){
            return
        }
        // Replaces resultList entirely, so each new selection overwrites the previous one. The
        // preview loads only the first path as a file URI.
        resultList = GsonInstance.getGson().fromJson(imgPath,object:TypeToken<ArrayList<String>>(){}.type)
        Glide.with(mContext).load(Uri.parse("file://"+resultList[0])).into(iv_img)
        // The edit hint becomes visible once an image has been chosen.
        tv_edit.visibility = View.VISIBLE
    }

    //页面回退后显示的退出提示框
    private fun showBackDialog() {
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_topic_back)
        //确定按钮
        dialog.findViewById<Button>(R.id.bt_confirm).setOnClickListener { finish() }
        //取消按钮
        dialog.findViewById<Button>(R.id.bt_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Prompt shown for an empty title; both of its buttons only dismiss it.
     */
    fun showEmptyDialog() {
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_topic_empty)
        //确定按钮
        dialog.findViewById<Button>(R.id.bt_confirm).setOnClickListener { dialog.dismiss() }
        //取消按钮
        dialog.findViewById<Button>(R.id.bt_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object{
        @JvmStatic
        fun start(mContext: Context){
            mContext.startActivity(Intent(mContext,CreateTopicActivity::class.java))
        }

        @JvmStatic
        fun start(mContext: Context,paths:String){
            var intent = Intent(mContext,CreateTopicActivity::class.java)
            intent.putExtra("paths",paths)
            mContext.startActivity(intent)
        }
    }
}
