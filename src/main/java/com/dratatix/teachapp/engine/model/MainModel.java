/*
 * Groups course, class, order, training, invoice and app-update requests, drawing on three
 * ApiStore services: getApiService, getApiServiceS and getStudyService. Each method builds one
 * Call from its arguments, enqueues it and returns at once, and the result comes back only through
 * the Callback. Endpoints on getApiServiceS mostly return Common*Model wrappers or beans, while
 * several getApiService calls return plain lists or raw strings. The class holds no fields, so its
 * calls share no state and can be made in any order.
 */
package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.CommonModel;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.main.ClassDetailBean;
import com.dratatix.teachapp.engine.bean.main.ClassListBean;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.engine.bean.main.CommonBooleanModel;
import com.dratatix.teachapp.engine.bean.main.CommonDataModel;
import com.dratatix.teachapp.engine.bean.main.CommonMsgModel;
import com.dratatix.teachapp.engine.bean.main.CommonRowsModel;
import com.dratatix.teachapp.engine.bean.main.CreateResultBean;
import com.dratatix.teachapp.engine.bean.main.HaveSegmentBean;
import com.dratatix.teachapp.engine.bean.main.InfoByTelBean;
import com.dratatix.teachapp.engine.bean.main.InvoiceInfoBean;
import com.dratatix.teachapp.engine.bean.main.IsTeacherBean;
import com.dratatix.teachapp.engine.bean.main.LiveShowBean;
import com.dratatix.teachapp.engine.bean.main.PayOrderInfoBean;
import com.dratatix.teachapp.engine.bean.main.SegmentBean;
import com.dratatix.teachapp.engine.bean.main.SubmitInvoiceBean;
import com.dratatix.teachapp.engine.bean.main.TeacherBean;
import com.dratatix.teachapp.engine.bean.main.UpdateBean;
import com.dratatix.teachapp.engine.bean.main.VideoShowBean;
import com.dratatix.teachapp.engine.bean.main.WxPublicListBean;
import com.dratatix.teachapp.engine.bean.main.ZyListBean;
import com.dratatix.teachapp.engine.bean.mine.BannerBean;
import com.dratatix.teachapp.engine.bean.mine.PayFreeBean;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.SubmitTrainBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class MainModel {
    //主页
    public void getZyDetail(int zyId, Callback<CommonModel> callback){
        ApiStore.getInstance().getApiServiceS().getZyDetail(zyId).enqueue(callback);
    }
    //主页列表
    public void getZyList(int dataSetId, Callback<CommonMsgModel> callback){
        ApiStore.getInstance().getApiServiceS().getZyList(dataSetId).enqueue(callback);
    }
    //专业列表（旧版课程页）
    public void getZhuanyeList(int dataSetId, Callback<List<ZyListBean>> callback){
        ApiStore.getInstance().getApiService().getZhuanyeList(dataSetId).enqueue(callback);
    }

    /**
     * The two getClassList overloads are told apart by their parameter count: four ints select
     * this paged version returning CommonRowsModel, and three ints select the one below, returning
     * CommonDataModel.
     */
    public void getClassList(int dataSetId,int pageNum,int pageSize, int zyId, Callback<CommonRowsModel> callback){
        ApiStore.getInstance().getApiServiceS().getClassList(pageNum,pageSize,zyId).enqueue(callback);
    }
    public void getClassList(int dataSetId,int classifyId,int classId, Callback<CommonDataModel> callback){
        ApiStore.getInstance().getApiServiceS().getClassList(dataSetId).enqueue(callback);
    }
    //课程列表（旧版课程页）
    public void getVipClassList(int dataSetId,int classifyId,int classId, Callback<List<ClassListBean>> callback){
        ApiStore.getInstance().getApiService().getVipClassList(dataSetId, classifyId, classId).enqueue(callback);
    }

    //获取当周时间段
    public void getClassPeriod(int classesId, Callback<CommonDataModel> callback){
        // Calls the service method named getPeriod with the classesId as given.
        ApiStore.getInstance().getApiServiceS().getPeriod(classesId).enqueue(callback);
    }
    //直播
    public void getLiveShow(int courseId,Callback<CommonTModel<LiveShowBean>> callback){
        ApiStore.getInstance().getApiServiceS().getLiveShow(courseId).enqueue(callback);
    }
    //录播
    public void getVideoShow(int courseId, Callback<CommonTModel<VideoShowBean>> callback){
        ApiStore.getInstance().getApiServiceS().getVideoShow(courseId).enqueue(callback);
    }

    /**
     * All three ids are ints here, while the chat and IM calls take string ids. The result comes
     * back as CommonBooleanModel.
     */
    public void hasItem(int userId,int runId,int classId,Callback<CommonBooleanModel> callback){
        ApiStore.getInstance().getApiServiceS().hasItem(userId,runId,classId).enqueue(callback);
    }

    public void getClassDetail(int classId, int userId, Callback<ClassDetailBean> callback) {
        ApiStore.getInstance().getApiServiceS().getClassDetail(classId,userId).enqueue(callback);
    }

    //所有科目
    public void getClassify(String userId, Callback<CommonListTModel<ClassifyBean>> callback){
        ApiStore.getInstance().getApiServiceS().getClassify().enqueue(callback);
    }

    public void getTeacher(String name, Callback<List<TeacherBean>> callback){
        ApiStore.getInstance().getApiService().getTeacher(name).enqueue(callback);
    }

    /**
     * userId is passed separately from the caller-built order body.
     */
    public void createOrder(int userId, RequestBody requestBody, Callback<CreateResultBean> callback){
        ApiStore.getInstance().getApiService().createOrder(userId,requestBody).enqueue(callback);
    }

    /**
     * getPayOrderInfo and getPayUrl both take an orderNo and yield PayOrderInfoBean, so one
     * handler type serves both.
     */
    public void getPayOrderInfo(String orderNo, Callback<PayOrderInfoBean> callback){
        ApiStore.getInstance().getApiService().getPayOrderInfo(orderNo).enqueue(callback);
    }

    public void getPayUrl(String orderNo, Callback<PayOrderInfoBean> callback){
        ApiStore.getInstance().getApiService().getPayURL(orderNo).enqueue(callback);
    }

    public void getFreeClass(String userId,Callback<PayFreeBean> callback){//免费班级
        ApiStore.getInstance().getApiService().getFreeClass(userId).enqueue(callback);
    }

    /**
     * The plain getLiveTrain and getVideoTrain go through getApiService and return raw text. The
     * *New variants go through getApiServiceS and return a parsed LiveTrainBean.
     */
    public void getLiveTrain(int id, Callback<String> callback) {
        ApiStore.getInstance().getApiService().getLiveTrain(id).enqueue(callback);
    }

    public void getLiveTrainNew(int id, Callback<LiveTrainBean> callback) {
        ApiStore.getInstance().getApiServiceS().getVideoTrainNew(id).enqueue(callback);
    }

    public void getVideoTrain(int id, Callback<String> callback) {
        ApiStore.getInstance().getApiService().getVideoTrain(id).enqueue(callback);
    }

    public void getVideoTrainNew(int id, Callback<LiveTrainBean> callback) {
        ApiStore.getInstance().getApiServiceS().getVideoTrainNew(id).enqueue(callback);
    }

    /**
     * Uses the study service method spelled submitTain, forwarding userId, runId and type together
     * with the caller-built body.
     */
    public void submitTrain(int userId, int runId, int type, RequestBody requestBody, Callback<SubmitTrainBean> callback) {
        ApiStore.getInstance().getStudyService().submitTain(userId,runId,type,requestBody).enqueue(callback);
    }

    /**
     * Takes only parentId and videoType. It pairs with getSegment, which adds paging over the same
     * pair of values.
     */
    public void haveSegment(int parentId, String videoType, Callback<HaveSegmentBean> haveSegmentBeanCallback) {
        ApiStore.getInstance().getApiService().haveSegment(parentId,videoType).enqueue(haveSegmentBeanCallback);
    }

    /**
     * Paging here uses a page number and a page size, and both are forwarded
     * unchanged.
     */
    public void getSegment(int parentId, String videoType,int pageNum,int pageSize, Callback<SegmentBean> segmentBeanCallback) {
        ApiStore.getInstance().getApiServiceS().getSegment(parentId,videoType,pageNum,pageSize).enqueue(segmentBeanCallback);
    }

    public void getWxPublicList(int userId, Callback<List<WxPublicListBean>> wxPublicListCallback) {
        ApiStore.getInstance().getApiService().getWxPublicList(userId).enqueue(wxPublicListCallback);
    }

    /**
     * The banner comes from the study service, keyed by classifyId and type.
     */
    public void getMainBanner(int classifyId, int type, Callback<BannerBean> callback) {
        ApiStore.getInstance().getStudyService().getMainBanner(classifyId,type).enqueue(callback);
    }

    /**
     * The user id is a String here, unlike the int userIds used by the order and training calls.
     */
    public void isTeacher(String userId, Callback<IsTeacherBean> isTeacherBeanCallback) {
        ApiStore.getInstance().getStudyService().isTeacher(userId).enqueue(isTeacherBeanCallback);
    }

    public void getInfoByTel(String tel, Callback<InfoByTelBean> infoByTelBeanCallback) {
        ApiStore.getInstance().getApiService().getInfoByTel(tel).enqueue(infoByTelBeanCallback);
    }

    /**
     * Takes no arguments, so the request carries nothing from the caller.
     */
    public void getAppUpdate(Callback<UpdateBean> updateBeanCallback) {
        ApiStore.getInstance().getStudyService().appUpdate().enqueue(updateBeanCallback);
    }

    /**
     * Looks up the invoice by userId together with orderNo. submitInvoice below instead sends a
     * body built entirely by the caller.
     */
    public void getInvoiceInfo(int userId, String orderNo, Callback<InvoiceInfoBean> callback) {
        ApiStore.getInstance().getApiService().getInvoiceInfo(userId,orderNo).enqueue(callback);
    }

    public void submitInvoice(RequestBody build, Callback<SubmitInvoiceBean> callback) {
        ApiStore.getInstance().getApiService().submitInvoice(build).enqueue(callback);
    }
}
