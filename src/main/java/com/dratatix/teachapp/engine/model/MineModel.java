/*
 * Wraps backend requests for user, order, study-log, points-goods and address data, and keeps a
 * local download history. Each network method forwards its arguments unchanged to a Retrofit call
 * from the ApiStore singleton and enqueues it. The method returns at once, and the result or
 * failure reaches the caller only through the supplied callback. Some methods use getApiServiceS()
 * and the rest use getApiService(). The download history is a JSON array of DataListBean.DataBean
 * kept in SRPreferences under TAG_SRP_DOWN. addDownHistory overwrites it, getDownHistory and
 * delDownHistory read it back, and clearDownHistory also drops the matching Aria records and
 * tasks.
 */
package com.dratatix.teachapp.engine.model;

import android.content.Context;
import android.os.Environment;

import com.arialyy.aria.core.Aria;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.engine.bean.main.ChengjiuBean;
import com.dratatix.teachapp.engine.bean.mine.AddressListBean;
import com.dratatix.teachapp.engine.bean.mine.ChangeAddressBean;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.mine.DefaultAddressBean;
import com.dratatix.teachapp.engine.bean.mine.GoodInfoBean;
import com.dratatix.teachapp.engine.bean.mine.GoodsAllowCountBean;
import com.dratatix.teachapp.engine.bean.mine.NewStudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.OrderInfoBean;
import com.dratatix.teachapp.engine.bean.mine.OrderListBean;
import com.dratatix.teachapp.engine.bean.mine.PointGoodsBean;
import com.dratatix.teachapp.engine.bean.mine.PointOrderInfoBean;
import com.dratatix.teachapp.engine.bean.mine.PointOrderListBean;
import com.dratatix.teachapp.engine.bean.mine.PointResponseBean;
import com.dratatix.teachapp.engine.bean.mine.QRLoginBean;
import com.dratatix.teachapp.engine.bean.mine.SaveProgresssBean;
import com.dratatix.teachapp.engine.bean.mine.SaveStudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.SearchStudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.SingleCourseBean;
import com.dratatix.teachapp.engine.bean.mine.StudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.UserInfoBean;
import com.dratatix.teachapp.engine.bean.mine.UserPointDeatilBean;
import com.dratatix.teachapp.engine.bean.mine.UserPointsBean;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.ui.acitivity.mine.MyClassBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * Has no instance fields, so every instance behaves the same; shared state lives only in the
 * ApiStore singleton and in SRPreferences.
 */
public class MineModel {

    /**
     * Preference key for the download history. Its value is either the empty string, meaning
     * nothing saved, or a JSON array written by addDownHistory or delDownHistory.
     */
    public static final String TAG_SRP_DOWN = "tag_srp_down";

    /**
     * user_id is a boxed Integer and is forwarded as is to the getApiServiceS() service.
     */
    public void getMyClassType(Integer user_id, Callback<CommonListTModel<ClassTypeBean>> callback) {
        ApiStore.getInstance().getApiServiceS().getMyClassType(user_id).enqueue(callback);
    }

    public void updataUserInfo(RequestBody body, Callback<SignBean> callback) {
        ApiStore.getInstance().getApiService().upDataInfo(body).enqueue(callback);
    }

    public void getChengjiu(int user_id, Callback<CommonTModel<ChengjiuBean>> callback) {
        ApiStore.getInstance().getApiServiceS().getUserChengjiu(user_id).enqueue(callback);
    }

    /**
     * The second argument is fixed at 1, so callers cannot choose a different value for it.
     */
    public void getOrderList(int userId, Callback<CommonListTModel<OrderListBean>> callback) {
        ApiStore.getInstance().getApiServiceS().getOrderList(userId, 1).enqueue(callback);
    }

    /**
     * outTradeNo is a String that travels after the int user id.
     */
    public void getOrderDetail(int userid, String outTradeNo, Callback<OrderInfoBean> callback) {
        ApiStore.getInstance().getApiService().getOrderDetail(userid, outTradeNo).enqueue(callback);
    }

    public void getMyClass(int user_id, Callback<List<MyClassBean>> callback) {
        ApiStore.getInstance().getApiService().getMyClass(user_id).enqueue(callback);
    }

    public void getUserInfo(int user_id, Callback<UserInfoBean> callback) {
        ApiStore.getInstance().getApiService().getUserInfo(user_id).enqueue(callback);
    }

    /**
     * pageSize and pageIndex are forwarded unchanged; no paging bounds are checked here.
     */
    public void getStudyLog(int userId, int pageSize, int pageIndex, Callback<List<StudyLogBean>> callback) {
        ApiStore.getInstance().getApiService().getStydyLog(userId, pageSize, pageIndex).enqueue(callback);
    }

    public void getStydyLogDetail(int userId, int pageSize, int pageIndex, Callback<NewStudyLogBean> callback) {
        ApiStore.getInstance().getApiService().getStydyLogDetail(userId, pageSize, pageIndex).enqueue(callback);
    }
    /**
     * The four int arguments are positional, so callers must keep the order userId, courseId,
     * showId, type.
     */
    public void searchStudyLog(int userId, int courseId,int showId,int type, Callback<SearchStudyLogBean> callback){
        ApiStore.getInstance().getApiService().searchStudyLog(userId,courseId,showId,type).enqueue(callback);
    }

    /**
     * tracks is a double and is forwarded unchanged along with the ids and type.
     */
    public void saveStudyProgress(int userId, int courseId, int showId, double tracks, int type, Callback<SaveProgresssBean> callback) {
        ApiStore.getInstance().getApiService().saveStudyProgress(userId, courseId, showId, tracks, type).enqueue(callback);
    }

    public void saveStudyLog(RequestBody body, Callback<SaveStudyLogBean> callback) {
        ApiStore.getInstance().getApiService().saveStudyLog(body).enqueue(callback);
    }

    /**
     * Like getMyClassType and getChengjiu, this uses getApiServiceS(), and the result is wrapped
     * in CommonListTModel.
     */
    public void getSingleList(int user_id, Callback<CommonListTModel<SingleCourseBean>> callback) {
        ApiStore.getInstance().getApiServiceS().getSingleList(user_id).enqueue(callback);
    }


    /**
     * Replaces the whole stored history with arr rather than appending. Callers must pass the full
     * list they want kept, for example the result of getDownHistory plus a new entry. An empty arr
     * stores "[]", which reads back as an empty list. The return value is the list that was passed
     * in.
     */
    public List<DataListBean.DataBean> addDownHistory(List<DataListBean.DataBean> arr) {
        SRPreferences.getInstance().setString(TAG_SRP_DOWN, GsonInstance.getGson().toJson(arr));
        return arr;
    }

    /**
     * Returns a new mutable ArrayList on each call. The list is empty when nothing is stored or
     * after clearDownHistory wrote the empty string.
     */
    public List<DataListBean.DataBean> getDownHistory() {
        List<DataListBean.DataBean> results = new ArrayList<>();
        String history = SRPreferences.getInstance().getString(TAG_SRP_DOWN, "");
        if (!history.equals("")) {
            // The anonymous TypeToken subclass carries the generic element type, so Gson builds
            // DataBean objects instead of untyped maps.
            results.addAll(GsonInstance.getGson().fromJson(history, new TypeToken<List<DataListBean.DataBean>>() {
            }.getType()));
        }
        return results;
    }

    /**
     * Loads the stored list, removes at most one entry whose download task id equals id, and
     * writes the list back.
     */
    public void delDownHistory(long id) {
        List<DataListBean.DataBean> results = new ArrayList<>();
        String history = SRPreferences.getInstance().getString(TAG_SRP_DOWN, "");
        if (!history.equals("")) {
            results.addAll(GsonInstance.getGson().fromJson(history, new TypeToken<List<DataListBean.DataBean>>() {
            }.getType()));
        }
        // isExist and index record the first match, and the break stops the scan, so later entries
        // with the same id stay. For task ids 5, 7, 7 and id 7, only the entry at index 1 is
        // removed, leaving 5, 7.
        boolean isExist = false;
        int index = 0;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getDownTaskID() == id) {
                isExist = true;
                index = i;
                break;
            }
        }
        if (isExist) {
            results.remove(index);
        }
        // Written back even when nothing matched, so a history stored as the empty string becomes
        // "[]" after this call.
        SRPreferences.getInstance().setString(TAG_SRP_DOWN, GsonInstance.getGson().toJson(results));
    }

    /**
     * Drops each saved entry's Aria record, empties the stored history and removes all Aria
     * download tasks. The returned empty list lets the caller reset its own copy.
     */
    public List<DataListBean.DataBean> clearDownHistory(Context context) {
        List<DataListBean.DataBean> results = new ArrayList<>();
        String history = SRPreferences.getInstance().getString(TAG_SRP_DOWN, "");
        if (!history.equals("")) {
            results.addAll(GsonInstance.getGson().fromJson(history, new TypeToken<List<DataListBean.DataBean>>() {
            }.getType()));
        }
        for (int i = 0; i < results.size(); i++) {
            // The path is rebuilt from the external storage root, the dratatix folder and the
            // entry's file name. With false, Aria removes the record but leaves the downloaded
            // file on disk.
            Aria.get(BaseApp.gContext).delRecord(1, Environment.getExternalStorageDirectory().getAbsolutePath() + "/dratatix/" + results.get(i).getFileName(), false);
        }
        // The empty string is the value getDownHistory treats as no history.
        SRPreferences.getInstance().setString(TAG_SRP_DOWN, "");
        Aria.download(context).removeAllTask(false);
        return new ArrayList<>();
    }

    //获取用户所拥有的积分
    public void getUserPoints(int userId,Callback<UserPointsBean> callback){
        ApiStore.getInstance().getApiService().getUserPoints(userId).enqueue(callback);
    }
    //获取热门商品
    public void getHotGoods(int size,Callback<PointGoodsBean> callback){
        ApiStore.getInstance().getApiService().getHotGoods(size).enqueue(callback);
    }
    //获取商品列表
    public void getShopGoods(int pageSize,int pageIndex,Callback<PointGoodsBean> callback){
        // Returns the same PointGoodsBean type as getHotGoods, so one parsing path can serve both
        // lists.
        ApiStore.getInstance().getApiService().getShopGoods(pageSize,pageIndex).enqueue(callback);
    }
    //获得商品的详情
    public void getGoodInfo(String goodId,Callback<GoodInfoBean> callback){
        ApiStore.getInstance().getApiService().getGoodInfo(goodId).enqueue(callback);
    }
    //获取商品兑换上限
    public void goodsAllowCount(String goodId,int userId,Callback<GoodsAllowCountBean> callback){
        // goodId is a String and userId an int, forwarded in that order.
        ApiStore.getInstance().getApiService().goodsAllowCount(goodId,userId).enqueue(callback);
    }
    //获取我的兑换列表
    public void getMineOrderList(int userId, int pageSize, int pageIndex, Object status, Callback<PointOrderListBean> callback){
        // status is typed Object and forwarded unchanged, so whatever value the caller passes
        // reaches the service call.
        ApiStore.getInstance().getApiService().getMineOrderList(userId,pageSize,pageIndex,status).enqueue(callback);
    }
    //创建订单
    public void createPointOrder(RequestBody body, Callback<PointResponseBean> callback){
        ApiStore.getInstance().getApiService().createPointOrder(body).enqueue(callback);
    }
    //赠品确认收货
    public void confirmReceive(String orderCode,Callback<PointResponseBean> callback){
        ApiStore.getInstance().getApiService().confirmReceive(orderCode).enqueue(callback);
    }
    //获取用户积分明细
    public void getUserPointDetail(int userId,int io ,int pageSize,int pageIndex,Callback<UserPointDeatilBean> callback){
        // io is forwarded unchanged between userId and the paging arguments.
        ApiStore.getInstance().getApiService().getUserPointDetail(userId,io,pageSize,pageIndex).enqueue(callback);
    }
    //获取用户收货地址列表
    public void getUserAddressList(int userId,Callback<AddressListBean> callback){
        ApiStore.getInstance().getApiService().getUserAddressList(userId).enqueue(callback);
    }
    //获取默认收货地址
    public void getDefaultAddress(int userId,Callback<DefaultAddressBean> callback){
        ApiStore.getInstance().getApiService().getDefaultAddress(userId).enqueue(callback);
    }
    //新增地址
    public void addAddress(RequestBody body ,Callback<PointResponseBean> callback){
        ApiStore.getInstance().getApiService().addAddress(body).enqueue(callback);
    }
    //修改地址
    public void refreshAddress(String addressid,RequestBody body,Callback<PointResponseBean> callback){
        // The address id travels separately from the body that carries the new field values.
        ApiStore.getInstance().getApiService().refreshAddress(addressid,body).enqueue(callback);
    }
    //删除地址
    public void deleteAddress(String id,Callback<ChangeAddressBean> callback){
        ApiStore.getInstance().getApiService().deleteAddress(id).enqueue(callback);
    }
    //设置默认收货地址
    public void changeDefaultAddress(String id,Callback<ChangeAddressBean> callback){
        ApiStore.getInstance().getApiService().changeDefaultAddress(id).enqueue(callback);
    }
    //订单详情
    public void getPointOrderinfo(String id,Callback<PointOrderInfoBean> callback){
        ApiStore.getInstance().getApiService().getPointOrderinfo(id).enqueue(callback);
    }
    //扫码登录
    public void wxQRLogin(RequestBody body,Callback<QRLoginBean> callback){
        // The caller builds the body; this method only enqueues it.
        ApiStore.getInstance().getApiService().wxQRLogin(body).enqueue(callback);
    }
}
