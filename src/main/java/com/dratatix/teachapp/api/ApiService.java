/*
 * Declares the Retrofit interface for the app's HTTP calls. Retrofit creates the implementation at
 * runtime, and each method maps to one request against the base URL of the Retrofit instance that
 * built it. Annotations decide where each argument goes: @Query in the query string, @Path into
 * the URL template, @Field into a form body, @Body as the raw body, @Part for multipart, @Header
 * as a header. Each method returns a fresh Call that runs once, by execute or enqueue, unless
 * cloned. Several paths appear on more than one method, with different argument sets or response
 * beans, and the caller picks one by which method it calls.
 */
package com.dratatix.teachapp.api;

import com.dratatix.teachapp.engine.bean.Comman;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.CommonModel;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.SingleStudyProgressBean;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.ali.UploadAuthBean;
import com.dratatix.teachapp.engine.bean.chat.AnnouceListBean;
import com.dratatix.teachapp.engine.bean.chat.ApproveGroupBean;
import com.dratatix.teachapp.engine.bean.chat.ApproveGroupListBean;
import com.dratatix.teachapp.engine.bean.chat.ChatMsgBean;
import com.dratatix.teachapp.engine.bean.chat.ChatRecordBean;
import com.dratatix.teachapp.engine.bean.chat.ChatResultBean;
import com.dratatix.teachapp.engine.bean.chat.FileListBean;
import com.dratatix.teachapp.engine.bean.chat.GetGroupBean;
import com.dratatix.teachapp.engine.bean.chat.GroupInfoBean;
import com.dratatix.teachapp.engine.bean.chat.GroupMemberBean;
import com.dratatix.teachapp.engine.bean.chat.GroupTopBean;
import com.dratatix.teachapp.engine.bean.chat.IMChangeNameBean;
import com.dratatix.teachapp.engine.bean.chat.IMGroupBean;
import com.dratatix.teachapp.engine.bean.chat.IMGroupInfoBean;
import com.dratatix.teachapp.engine.bean.chat.IMGroupMemberBean;
import com.dratatix.teachapp.engine.bean.chat.IMGroupUserBean;
import com.dratatix.teachapp.engine.bean.chat.IMRegisterBean;
import com.dratatix.teachapp.engine.bean.chat.IMTeacherBean;
import com.dratatix.teachapp.engine.bean.chat.JoinResultBean;
import com.dratatix.teachapp.engine.bean.chat.MyGroupListBean;
import com.dratatix.teachapp.engine.bean.login.SendSms;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.engine.bean.main.ChengjiuBean;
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
import com.dratatix.teachapp.engine.bean.main.OrderResultBean;
import com.dratatix.teachapp.engine.bean.main.PayOrderInfoBean;
import com.dratatix.teachapp.engine.bean.main.PublicDetailBean;
import com.dratatix.teachapp.engine.bean.main.PublicListBean;
import com.dratatix.teachapp.engine.bean.main.ReviewListBean;
import com.dratatix.teachapp.engine.bean.main.SegmentBean;
import com.dratatix.teachapp.engine.bean.main.SubmitInvoiceBean;
import com.dratatix.teachapp.engine.bean.main.SystemMsgBean;
import com.dratatix.teachapp.engine.bean.main.TeacherBean;
import com.dratatix.teachapp.engine.bean.main.UpdateBean;
import com.dratatix.teachapp.engine.bean.main.VideoShowBean;
import com.dratatix.teachapp.engine.bean.main.WxPublicListBean;
import com.dratatix.teachapp.engine.bean.main.ZyListBean;
import com.dratatix.teachapp.engine.bean.mine.AddScoreBean;
import com.dratatix.teachapp.engine.bean.mine.AddressListBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyExamListBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyHistoryBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyInfoBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyListBean;
import com.dratatix.teachapp.engine.bean.mine.BannerBean;
import com.dratatix.teachapp.engine.bean.mine.ChacpterPaperBean;
import com.dratatix.teachapp.engine.bean.mine.ChacptersListBean;
import com.dratatix.teachapp.engine.bean.mine.ChangeAddressBean;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.mine.DefaultAddressBean;
import com.dratatix.teachapp.engine.bean.mine.GoodInfoBean;
import com.dratatix.teachapp.engine.bean.mine.GoodsAllowCountBean;
import com.dratatix.teachapp.engine.bean.mine.MokaoSubmitListBean;
import com.dratatix.teachapp.engine.bean.mine.MyApplyListBean;
import com.dratatix.teachapp.engine.bean.mine.MyScoreListBean;
import com.dratatix.teachapp.engine.bean.mine.NewStudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.OrderInfoBean;
import com.dratatix.teachapp.engine.bean.mine.OrderListBean;
import com.dratatix.teachapp.engine.bean.mine.PayFreeBean;
import com.dratatix.teachapp.engine.bean.mine.PointGoodsBean;
import com.dratatix.teachapp.engine.bean.mine.PointOrderInfoBean;
import com.dratatix.teachapp.engine.bean.mine.PointOrderListBean;
import com.dratatix.teachapp.engine.bean.mine.PointResponseBean;
import com.dratatix.teachapp.engine.bean.mine.QRLoginBean;
import com.dratatix.teachapp.engine.bean.mine.SaveProgresssBean;
import com.dratatix.teachapp.engine.bean.mine.SaveStudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.ScholarShipInfoBean;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgBean;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgInfoBean;
import com.dratatix.teachapp.engine.bean.mine.SearchStudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.SingleCourseBean;
import com.dratatix.teachapp.engine.bean.mine.StudyLogBean;
import com.dratatix.teachapp.engine.bean.mine.TousuInfoBean;
import com.dratatix.teachapp.engine.bean.mine.UploadImgBean;
import com.dratatix.teachapp.engine.bean.mine.UploadMultiBean;
import com.dratatix.teachapp.engine.bean.mine.UserInfoBean;
import com.dratatix.teachapp.engine.bean.mine.UserPointDeatilBean;
import com.dratatix.teachapp.engine.bean.mine.UserPointsBean;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.CreateTopicBean;
import com.dratatix.teachapp.engine.bean.shequ.DelPostBean;
import com.dratatix.teachapp.engine.bean.shequ.GetAttentionBean;
import com.dratatix.teachapp.engine.bean.shequ.NoticeTopicBean;
import com.dratatix.teachapp.engine.bean.shequ.NoticeUserBean;
import com.dratatix.teachapp.engine.bean.shequ.OtherUserPostBean;
import com.dratatix.teachapp.engine.bean.shequ.PinglunBean;
import com.dratatix.teachapp.engine.bean.shequ.PostInfoBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchTopicBean;
import com.dratatix.teachapp.engine.bean.shequ.SiteBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicInfoBean;
import com.dratatix.teachapp.engine.bean.shequ.TuijianUserBean;
import com.dratatix.teachapp.engine.bean.shequ.UserCountBean;
import com.dratatix.teachapp.engine.bean.shequ.UserFoucsPostBean;
import com.dratatix.teachapp.engine.bean.shequ.UserPostListBean;
import com.dratatix.teachapp.engine.bean.study.ActiveInfoBean;
import com.dratatix.teachapp.engine.bean.study.ActiveListBean;
import com.dratatix.teachapp.engine.bean.study.ActiveSignListBean;
import com.dratatix.teachapp.engine.bean.study.AddPushBean;
import com.dratatix.teachapp.engine.bean.study.AddStudyRecordBean;
import com.dratatix.teachapp.engine.bean.study.ApplyPopupBean;
import com.dratatix.teachapp.engine.bean.study.BaokaoListBean;
import com.dratatix.teachapp.engine.bean.study.ChangeTimeBean;
import com.dratatix.teachapp.engine.bean.study.ChangeTimeBeanNew;
import com.dratatix.teachapp.engine.bean.study.CheckAndAddBean;
import com.dratatix.teachapp.engine.bean.study.CheckHaveBean;
import com.dratatix.teachapp.engine.bean.study.ClassDataBean;
import com.dratatix.teachapp.engine.bean.study.CouTrackingBean;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.ExamListBean;
import com.dratatix.teachapp.engine.bean.study.ExamResultBean;
import com.dratatix.teachapp.engine.bean.study.ExamTimeBean;
import com.dratatix.teachapp.engine.bean.study.GetChangeTimeBean;
import com.dratatix.teachapp.engine.bean.study.GetUNReadNumBean;
import com.dratatix.teachapp.engine.bean.study.GetUnReadBean;
import com.dratatix.teachapp.engine.bean.study.KidListBean;
import com.dratatix.teachapp.engine.bean.study.LiveClassBean;
import com.dratatix.teachapp.engine.bean.study.LiveListBean;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.engine.bean.study.MessageInfoBean;
import com.dratatix.teachapp.engine.bean.study.MokaoResultBean;
import com.dratatix.teachapp.engine.bean.study.MokaoRoomBean;
import com.dratatix.teachapp.engine.bean.study.MonthForMokaoBean;
import com.dratatix.teachapp.engine.bean.study.MsgReportErrorBean;
import com.dratatix.teachapp.engine.bean.study.OnePlanBean;
import com.dratatix.teachapp.engine.bean.study.OperatingBean;
import com.dratatix.teachapp.engine.bean.study.PaperListBean;
import com.dratatix.teachapp.engine.bean.study.PerDataBean;
import com.dratatix.teachapp.engine.bean.study.PlanBean;
import com.dratatix.teachapp.engine.bean.study.PopupListBean;
import com.dratatix.teachapp.engine.bean.study.PublicDetailByKindeBean;
import com.dratatix.teachapp.engine.bean.study.QAListBean;
import com.dratatix.teachapp.engine.bean.study.ReadMessageBean;
import com.dratatix.teachapp.engine.bean.study.RecordOfMonthBean;
import com.dratatix.teachapp.engine.bean.study.ScholarshipListBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanBean;
import com.dratatix.teachapp.engine.bean.study.ShijuanSumitBean;
import com.dratatix.teachapp.engine.bean.study.SignActiveBean;
import com.dratatix.teachapp.engine.bean.study.SingleBackListBean;
import com.dratatix.teachapp.engine.bean.study.StudyDocBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.engine.bean.study.StudyNewProgressBean;
import com.dratatix.teachapp.engine.bean.study.StudyProgressBean;
import com.dratatix.teachapp.engine.bean.study.StudyRateBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.engine.bean.study.SubmitExamBean;
import com.dratatix.teachapp.engine.bean.study.SubmitTrainBean;
import com.dratatix.teachapp.engine.bean.study.TeacherInfoBean;
import com.dratatix.teachapp.engine.bean.study.TempExamBean;
import com.dratatix.teachapp.engine.bean.study.TikuPaperListBean;
import com.dratatix.teachapp.engine.bean.study.TousuListBean;
import com.dratatix.teachapp.engine.bean.study.TousuReviewBean;
import com.dratatix.teachapp.engine.bean.study.TrackingListBean;
import com.dratatix.teachapp.engine.bean.study.UserMessageBean;
import com.dratatix.teachapp.engine.bean.study.UserPublicListBean;
import com.dratatix.teachapp.ui.acitivity.mine.MyClassBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>描述：网络请求接口</p>
 */
public interface ApiService {
//--------------------------登录，注册，修改密码相关-------------------------------------------------------------------------------------------------------------------------------------------------

    @GET("account/loginSmsCode")
    Call<SendSms> smsSend(@Query("tel") String tel);

    /**
     * 验证手机号和验证码
     */
    @GET("account/checkCode")
    Call<SendSms> vaildSmsCode(@Query("tel") String tel, @Query("code") String code);

    @FormUrlEncoded
    @POST("ExamApp/mineControl/changepwd")
    Call<Comman> changePwd(@Field("uId") int uId, @Field("currentPwd") String currentPwd, @Field("newPwd") String newPwd);

    /*
    找回密码
    */
    @PUT("account/changePwd")
    Call<Comman> changePwdBySMSCode(@Body RequestBody bosy);

    /*
    忘记密码
    */
    @PUT("account/forgetPwd")
    Call<Comman> forgetPwd(@Body RequestBody bosy);

    /*
   验证码登录
   */
    @POST("account/loginByTelAndSmsCode")
    Call<SignBean> signByPhone(@Body RequestBody body);

    /*
     密码登录
     */
    @POST("account/loginByAccountAndPwd")
    Call<SignBean> signIn(@Body RequestBody body);

    /**
     * Takes no arguments, so every call sends the same plain GET. Because a Call can run only
     * once, a retry must use clone() or a new call to this method.
     */
    @GET("jiaowu/system/UpdateTheApp")
    Call<UpdateBean> appUpdate();

    /**
     * The response body comes back as a String only if the registered converters can produce one.
     * The request body goes out unchanged, with whatever content type the caller gave it.
     */
    @POST("kecheng/dataFeedbank/insert")
    Call<String> submitDataFeed(@Body RequestBody body);

    //注销用户
    @POST("account/userLogout")
    Call<StudyResultBean> deleteUserInfo(@Body RequestBody body);

    //------------------------首页相关-------------------------------------------------------------------------------------------------------------------------------------------------
    @GET("server/zhuanye/selectZhuanyeByKind")
    Call<CommonMsgModel> getZyList(@Query("kindId") int kindId);

    //专业列表（旧版课程页）
    @GET("course/basic/zhuanyes")
    Call<List<ZyListBean>> getZhuanyeList(@Query("dataSetId") int dataSetId);

    //获取所有公选课列表
    @GET("kecheng/app/selectIndexLive")
    Call<PublicListBean> getPublicList(@Query("mobile") String mobile);

    //根据公选课id查找公开课
    @GET("kecheng/liveshowpublic/selectLiveshowpublic")
    Call<PublicDetailByKindeBean> getPublicByKind(@Query("mobile") String mobile, @Query("Kind") int kind, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("Title") String title);

    /**
     * Query keys keep the case written here, so the id goes out as "Id", not "id". With id 12 and
     * a null mobile the query is just "Id=12", because Retrofit drops null query values.
     */
    @GET("kecheng/app/getDetail")
    Call<PublicDetailBean> getPublicDetail(@Query("Id") int id, @Query("mobile") String mobile);

    /**
     * The int size is always sent; passing 6 produces "UserPoint/hotGoods?size=6".
     */
    @GET("UserPoint/hotGoods")
    Call<PointGoodsBean> getHotGoods(@Query("size") int size);


    /**
     * A parameterless GET; whatever filtering the list needs happens on the server side of this
     * endpoint, not in any argument here.
     */
    @GET("Site/GetList")
    Call<SiteBean> getSiteList();

    /**
     * Uses the same path as getTopicSearchList below and differs only in response type, so the
     * same response is parsed into TopicBean here and into SearchTopicBean there.
     */
    @GET("topicInfo/getSelectTopic")
    Call<TopicBean> getTopicList();

    /**
     * Calls a different path from getTopicList. A null content leaves the query empty, because
     * null query values are skipped.
     */
    @GET("topicInfo/getTopicList")
    Call<TopicBean> getTopicList1(@Query("content") String content);

    /**
     * Identical request to getTopicList; only the bean the converter fills differs.
     */
    @GET("topicInfo/getSelectTopic")
    Call<SearchTopicBean> getTopicSearchList();


    /**
     * All three values travel in the query of a GET. The int type is always present, and null
     * userId or postId strings are silently omitted.
     */
    @GET("reUserPost/addOrDelThumbs")
    Call<CommonResultBean> addOrDelThumbs(@Query("userId") String userId, @Query("postId") String postId, @Query("type") int type);

    /**
     * Mirrors addOrDelThumbs on a comment path, sending commentId where that method sends postId.
     * The same null-skipping rules apply.
     */
    @GET("commentInfo/addOrDelThumbs")
    Call<CommonResultBean> saveThumbsData(@Query("userId") String userId, @Query("commentId") String commentId, @Query("type") int type);

    /**
     * The caller builds the RequestBody, so its encoding and content type are entirely the
     * caller's choice.
     */
    @POST("ClientUser/UpdataData")
    Call<CommonResultBean> updataData(@Body RequestBody body);


    /**
     * The key is lowercase "userid", unlike the "userId" used by the postInfo and reUsernotice
     * endpoints.
     */
    @GET("ClientUser/GetUserCount")
    Call<UserCountBean> getUserCount(@Query("userid") String userid);

    /**
     * The second Java argument, otherUserid, goes out under the key "AttentionUserid".
     */
    @GET("ClientUser/GetUserAttention")
    Call<GetAttentionBean> getUserAttention(@Query("userid") String userid, @Query("AttentionUserid") String otherUserid);


    /**
     * A POST whose whole payload is the caller-built body; no query or form fields are added.
     */
    @POST("ClientUser/GetUserPostList")
    Call<UserPostListBean> getUserPostList(@Body RequestBody body);

    /**
     * Like the other Post/ and Comment/ body POSTs that follow, this sends only the supplied
     * RequestBody and parses the reply into CommonResultBean.
     */
    @POST("Post/ThumbsData")
    Call<CommonResultBean> likePostData(@Body RequestBody body);

    @POST("Post/PageViewData")
    Call<CommonResultBean> updataPageView(@Body RequestBody body);

    /**
     * Same body-only pattern as the Post/ counters, but on the Topic/ path.
     */
    @POST("Topic/PageViewData")
    Call<CommonResultBean> topicPageViewData(@Body RequestBody body);

    @POST("Post/CancelThumbData")
    Call<CommonResultBean> cancelPostData(@Body RequestBody body);

    @POST("Comment/CancelThumbData")
    Call<CommonResultBean> cancelThumbsData(@Body RequestBody body);

    @POST("Post/ShareData")
    Call<CommonResultBean> shareData(@Body RequestBody body);

    /**
     * Sends all nine values as query parameters of a GET, so post text and path lists travel
     * URL-encoded in the URL itself, and the URL grows with the content. Any null argument is
     * dropped from the query rather than sent empty.
     */
    @GET("postInfo/sendNewPostInfo")
    Call<CommonResultBean> sendPost(
            @Query("TopicId") String TopicId,
            @Query("Topic") String Topic,
            @Query("SiteId") String SiteId,
            @Query("Content") String Content,
            @Query("CreatorId") String CreatorId,
            @Query("CreatorRealName") String CreatorRealName,
            @Query("ImgPaths") String ImgPaths,
            @Query("VideoPaths") String VideoPaths,
            @Query("VideoImgPaths") String VideoImgPaths
    );

    /**
     * The response type is Object, so the caller gets whatever generic structure the configured
     * converter produces and must inspect it at runtime.
     */
    @GET("postInfo/addOrDelFollow")
    Call<Object> getaddOrDelFollow(@Query("userId") String userId, @Query("noticId") String noticId, @Query("type") int type);


    /**
     * Shares its path with delMyPost. This variant posts a caller-built body; delMyPost sends a
     * single form field.
     */
    @POST("Post/DeletedPostById")
    Call<DelPostBean> delPost(@Body RequestBody body);

    /**
     * Same path as delPost, but sends one form-encoded field "Id", and the reply is taken as a
     * String.
     */
    @FormUrlEncoded
    @POST("Post/DeletedPostById")
    Call<String> delMyPost(@Field("Id") String id);

    /**
     * A POST with no parameters. Retrofit still attaches an empty request body, because POST
     * requires one.
     */
    @POST("ClientUser/GetRecommendUserList")
    Call<TuijianUserBean> getTuijianUserList();

    /**
     * Caller-built body, as with the other ClientUser/ POSTs.
     */
    @POST("ClientUser/NoticedUserData")
    Call<CommonResultBean> noticedUser(@Body RequestBody body);

    @POST("ClientUser/NoticedTopicData")
    Call<CommonResultBean> noticedTopic(@Body RequestBody body);

    /**
     * Lowercase "userId" key. A null userId removes the only query parameter.
     */
    @GET("reUsernoticeUser/getNoticeUserList")
    Call<NoticeUserBean> getNoticeUserList(@Query("userId") String userId);

    @GET("reUsernoticeTopic/getUserTopicList")
    Call<NoticeTopicBean> getNoticeTopicList(@Query("userId") String userId);

    /**
     * These keys are capitalised ("UserId", "TopicId"), unlike the lowercase "userId" of
     * getNoticeTopicList just above.
     */
    @GET("reUsernoticeTopic/addUserNoticeTopic")
    Call<CommonResultBean> getaddUserNoticeTopic(@Query("UserId") String userId, @Query("TopicId") String topicId, @Query("type") int type);


    /**
     * Body-only POST; the caller controls encoding.
     */
    @POST("ClientUser/IgnoreNoticeUserData")
    Call<CommonResultBean> ignoreNoticeUser(@Body RequestBody body);

    @POST("ClientUser/IgnoreNoticeTopicData")
    Call<CommonResultBean> ignoreNoticeTopic(@Body RequestBody body);

    /**
     * Body-only POST returning TopicInfoBean.
     */
    @POST("Topic/GetTheDataTopic")
    Call<TopicInfoBean> getTopicInfo(@Body RequestBody body);

    /**
     * Returns the raw CommonModel type, so callers receive an untyped wrapper and cast its
     * contents themselves.
     */
    @GET("topicInfo/getTopicDetailAndList")
    Call<CommonModel> getTopicDetailAndList(@Query("Id") String Id, @Query("userId") String userId);


    /**
     * Overload of addData that adds four request headers. Retrofit sends the header values exactly
     * as passed and computes none of them. A null header value is omitted from the request.
     */
    @POST("ClientUser/AddData")
    Call<CommonResultBean> addData(@Header("appId") String appId, @Header("time") String time, @Header("guid") String guid, @Header("sign") String sign, @Body RequestBody body);

    /**
     * Same endpoint as the four-header overload above, sent without those headers.
     */
    @POST("ClientUser/AddData")
    Call<CommonResultBean> addData(@Body RequestBody body);


    /**
     * The Java argument PostId goes out under the query key "filedId".
     */
    @GET("commentInfo/getTheTreeData")
    Call<PinglunBean> getPinglunList(@Query("userId") String userId, @Query("filedId") String PostId);

    /**
     * Sends the reply as four query parameters on a GET, so Content is URL-encoded into the URL. A
     * null ParentId is omitted entirely.
     */
    @GET("commentInfo/rebackComment")
    Call<CommonResultBean> saveData(
            @Query("PostId") String PostId,
            @Query("ParentId") String ParentId,
            @Query("CreatorId") String CreatorId,
            @Query("Content") String Content
    );

    /**
     * The response is parsed straight into a List of beans, with no wrapper object around it.
     */
    @GET("Course/free")
    Call<List<WxPublicListBean>> getWxPublicList(@Query("PageSize") int PageSize);

    /**
     * A single teamid query parameter; a null teamid sends the request with no query at all.
     */
    @GET("group/getGroupInfo")
    Call<IMGroupInfoBean> getIMGroupInfo(@Query("teamid") String teamid);

    /**
     * All three ints are always sent, in the order pageSize, pageNum, gstatus, for example
     * "pageSize=20&pageNum=1&gstatus=0".
     */
    @GET("group/list")
    Call<IMGroupBean> getIMGroupList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("gstatus") int gstatus);

    /**
     * Joining goes out as a caller-built body; the reply is parsed into JoinResultBean.
     */
    @POST("group/adduser")
    Call<JoinResultBean> addGroupUser(@Body RequestBody body);

    @GET("group/user")
    Call<IMGroupMemberBean> getGroupMember(@Query("teamid") String teamid);

    /**
     * Pagination here puts pageSize before pageNum, matching getIMGroupList.
     */
    @GET("user/teamsuser")
    Call<IMGroupUserBean> getIMGroupUser(@Query("teamid") String teamid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("mygroup/list")
    Call<MyGroupListBean> getMyGroupList(@Query("accid") String accid);

    /**
     * Announcements are paged by tid, with pageNum before pageSize. getFileList uses the same
     * shape for files.
     */
    @GET("annouce/list")
    Call<AnnouceListBean> getAnnouceList(@Query("tid") String tid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("gfile/list")
    Call<FileListBean> getFileList(@Query("tid") String tid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Both values go in the query of a GET, even though the call has an approving effect.
     */
    @GET("group/approve")
    Call<ApproveGroupBean> approveGroup(@Query("accid") String accid, @Query("tid") String tid);

    @GET("group/approveGroupList")
    Call<ApproveGroupListBean> approveGroupList(@Query("accid") String accid);

    @POST("group/userChangeNick")
    @FormUrlEncoded
    Call<IMChangeNameBean> imChangeName(@Field("tid") String tid, @Field("accid") String accid, @Field("nick") String nick);


    /**
     * The int status is always sent and the server reads its meaning; nothing here restricts its
     * range.
     */
    @GET("group/topping")
    Call<GroupTopBean> groupTop(@Query("tid") String tid, @Query("accid") String accid, @Query("status") int status);


    /**
     * Registration is a form-encoded POST of mobile, name and icon. A null icon is left out of the
     * form.
     */
    @POST("user/regist")
    @FormUrlEncoded
    Call<IMRegisterBean> registerIM(@Field("mobile") String mobile, @Field("name") String name, @Field("icon") String icon);

    /**
     * The int classId is always sent; mobile is dropped if null.
     */
    @GET("jiaowu/teacherClasses/selecteTerList")
    Call<IMTeacherBean> getIMTeacher(@Query("classId") int classId, @Query("mobile") String mobile);


    /**
     * userId is a String while currentUserid is an int, so only currentUserid is guaranteed to
     * appear in the query.
     */
    @GET("postInfo/getCusDetailById")
    Call<OtherUserPostBean> getOtherUserPostList(@Query("userId") String userId, @Query("currentUserid") int currentUserid);

    @GET("postInfo/getByMyFollow")
    Call<UserFoucsPostBean> getUserNoticePostList(@Query("userId") String userId);

    /**
     * Returns the raw CommonTModel type with no element type, so the payload is untyped for the
     * caller.
     */
    @GET("postInfo/addBrowseCount")
    Call<CommonTModel> addBrowseCount(@Query("id") String id);


    /**
     * siteId is an int here, while the other postInfo searches take String ids.
     */
    @GET("postInfo/getTopTopicBySite")
    Call<SearchPostBean> getPostSearchList(@Query("siteId") int siteId);

    @GET("postInfo/getHotPostInfo")
    Call<SearchPostBean> getPostHotList(@Query("userId") int userId);

    /**
     * Shares its path with getPostSearchSiteList1; this variant adds the int "types" parameter,
     * which is therefore always sent.
     */
    @GET("postInfo/getPostInfoSearchList")
    Call<SearchPostBean> getPostSearchSiteList(@Query("content") String content, @Query("types") int types, @Query("userid") String userid);

    /**
     * Same endpoint as the variant above without "types". Java picks this overload by the argument
     * count of two.
     */
    @GET("postInfo/getPostInfoSearchList")
    Call<SearchPostBean> getPostSearchSiteList1(@Query("content") String content, @Query("userid") String userid);


    /**
     * A single id query parameter; the reply is parsed into PostInfoBean.
     */
    @GET("postInfo/getTheData")
    Call<PostInfoBean> getPostInfo(@Query("id") String id);

    /**
     * A counter bump sent as a GET; like addBrowseCount, it returns the untyped CommonTModel.
     */
    @GET("topicInfo/addTopicViewCount")
    Call<CommonTModel> addTopicViewCount(@Query("id") String id);


    /**
     * The int types is always sent; userId is omitted when null.
     */
    @GET("topicInfo/getMineTopicList")
    Call<TopicBean> getMyTopList(@Query("userId") String userId, @Query("types") int types);

    /**
     * Uses the lowercase key "userid" on a Topic/ path, unlike the "userId" on topicInfo paths.
     */
    @GET("Topic/GetMyParticipateList")
    Call<TopicBean> getMyParticipateList(@Query("userid") String userid);

    /**
     * Sends the topic fields in the query of a GET. CreatorId is an int and always present; null
     * strings are omitted.
     */
    @GET("topicInfo/addTopicInfoToApp")
    Call<CreateTopicBean> createPublicTopic(@Query("ImgPaths") String ImgPaths, @Query("Title") String Title, @Query("CreatorId") int CreatorId, @Query("CreatorRealName") String CreatorRealName);

    /**
     * Same path as sendMedium, which uploads multipart; this method sends a caller-built body
     * instead.
     */
    @POST("modalupload/image")
    Call<UpLoadImgsBean> modalUploadImg(@Body RequestBody body);

    /**
     * Paging keys are capitalised here ("PageSize", "PageIndex"), unlike the "pageSize"/"pageNum"
     * used elsewhere.
     */
    @GET("UserPoint/goods")
    Call<PointGoodsBean> getShopGoods(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex);

    /**
     * Combines a path and a query value. goodsId "abc" with uId 3 gives
     * "UserPoint/goodsAllowCount/abc?uId=3". A null goodsId makes Retrofit throw, because path
     * values cannot be null.
     */
    @GET("UserPoint/goodsAllowCount/{goodsId}")
    Call<GoodsAllowCountBean> goodsAllowCount(@Path("goodsId") String goodsId, @Query("uId") int uId);

    /**
     * Order creation posts a caller-built body; the reply is parsed into PointResponseBean.
     */
    @POST("UserPoint/order")
    Call<PointResponseBean> createPointOrder(@Body RequestBody body);

    /**
     * The int uId is always sent.
     */
    @GET("UserPoint/addresses")
    Call<AddressListBean> getUserAddressList(@Query("uId") int uId);

    /**
     * Body-only POST that creates an address, parsed into PointResponseBean.
     */
    @POST("UserPoint/address")
    Call<PointResponseBean> addAddress(@Body RequestBody body);

    /**
     * Puts Id into the URL path and sends the body as the PUT payload. An Id containing "/" is
     * encoded as %2F, so it stays within one path segment.
     */
    @PUT("UserPoint/address/{Id}")
    Call<PointResponseBean> refreshAddress(@Path("Id") String Id, @Body RequestBody body);

    /**
     * A DELETE with no body; the address is chosen only by the path segment.
     */
    @DELETE("UserPoint/address/{Id}")
    Call<ChangeAddressBean> deleteAddress(@Path("Id") String Id);

    /**
     * A PUT with no argument besides the path. Retrofit attaches an empty body, because PUT
     * requires one.
     */
    @PUT("UserPoint/defaultAddress/{Id}")
    Call<ChangeAddressBean> changeDefaultAddress(@Path("Id") String Id);

    /**
     * Looks up one good by its path Id; a null Id throws before any request is sent.
     */
    @GET("UserPoint/goods/{Id}")
    Call<GoodInfoBean> getGoodInfo(@Path("Id") String Id);


    /**
     * The int uId is always sent.
     */
    @GET("UserPoint/defaultAddress")
    Call<DefaultAddressBean> getDefaultAddress(@Query("uId") int uId);

    /**
     * All four ints are always present. io is passed through unchanged, with no range checked
     * here.
     */
    @GET("UserPoint/userPointDetails")
    Call<UserPointDeatilBean> getUserPointDetail(@Query("uId") int uId, @Query("io") int io, @Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex);


    /**
     * A POST with only a path value, so the body is empty.
     */
    @POST("UserPoint/confirmReceive/{orderId}")
    Call<PointResponseBean> confirmReceive(@Path("orderId") String orderId);

    /**
     * Only the int uId goes in the query.
     */
    @GET("UserPoint/userPoints")
    Call<UserPointsBean> getUserPoints(@Query("uId") int uId);

    /**
     * status is declared as Object. A null status drops the parameter; any other value is turned
     * into a string by the converter, which by default calls toString().
     */
    @GET("UserPoint/mineOrders")
    Call<PointOrderListBean> getMineOrderList(@Query("uId") int uId, @Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex, @Query("status") Object status);


    /**
     * Looks up one order by its path orderId.
     */
    @GET("UserPoint/mineOrder/{orderId}")
    Call<PointOrderInfoBean> getPointOrderinfo(@Path("orderId") String orderId);


    /**
     * The int id fills the path, so id 15 requests "Users/15".
     */
    @GET("Users/{id}")
    Call<UserInfoBean> getUserInfo(@Path("id") int id);

    /**
     * Fetches user info by the tel query value.
     */
    @GET("Users/user-by-tel")
    Call<InfoByTelBean> getInfoByTel(@Query("tel") String tel);

    /**
     * A profile update sent as a PUT body. The reply is parsed into SignBean, the same bean as the
     * login calls.
     */
    @PUT("account/changeUserInfo")
    Call<SignBean> upDataInfo(@Body RequestBody body);


    /**
     * The generic CommonTModel<ChengjiuBean> lets the converter type the payload as ChengjiuBean.
     */
    @GET("tracking/track/getStudyToApp")
    Call<CommonTModel<ChengjiuBean>> getUserChengjiu(@Query("uid") int uid);


    /**
     * Paging keys are capitalised ("Page", "Rows"), and the reply is a bare list of messages.
     */
    @GET("ApiChat/GetGroupMessage")
    Call<List<ChatMsgBean>> getChatMsg(@Query("telphone") String telphone, @Query("groupid") String groupid, @Query("Page") int page, @Query("Rows") int rows);

    /**
     * A null groupname leaves that filter out of the query; Page and Rows are always sent.
     */
    @GET("ApiGroup/GetMyGroup")
    Call<List<GetGroupBean>> getMyGroup(@Query("telphone") String telphone, @Query("groupname") String groupname, @Query("Page") int page, @Query("Rows") int rows);

    /**
     * The reply is a bare list of members for the group id.
     */
    @GET("ApiGroup/GetGroupMember")
    Call<List<GroupMemberBean>> getGroupUserList(@Query("groupid") String groupid);

    /**
     * Both values go in the query of a GET.
     */
    @GET("ApiGroup/Inspect")
    Call<ChatResultBean> inspectInGroup(@Query("telphone") String telphone, @Query("groupid") String groupid);

    /**
     * A form-encoded POST with three fields; any null field is omitted.
     */
    @FormUrlEncoded
    @POST("ApiGroup/UpdateGroupNotice")
    Call<ChatResultBean> updateGroupNotice(@Field("groupid") String groupid, @Field("notice") String notice, @Field("telphone") String telphone);


    /**
     * Both values travel as query parameters; the reply is parsed into ChatResultBean.
     */
    @GET("ApiGroup/CheackGroupRole")
    Call<ChatResultBean> checkGroupRole(@Query("groupid") String groupid, @Query("telphone") String telphone);

    /**
     * A single groupid query parameter.
     */
    @GET("ApiGroup/GetSingleGroup")
    Call<GroupInfoBean> getGroupInfo(@Query("groupid") String groupid);

    /**
     * Sends the message as a form field. The reply is read as a String only if a string-capable
     * converter is registered.
     */
    @FormUrlEncoded
    @POST("ApiChat/SendToGroup")
    Call<String> sendToGroup(@Field("group") String group, @Field("Fromtelphone") String Fromtelphone, @Field("message") String message);

    /**
     * Two form fields; imgurl is sent as plain text, URL-encoded.
     */
    @FormUrlEncoded
    @POST("ApiGroup/UpdateUserImg")
    Call<ChatResultBean> updateHeaderimg(@Field("telphone") String telphone, @Field("imgurl") String imgurl);

    /**
     * Three form fields, with nickname encoded as form data.
     */
    @FormUrlEncoded
    @POST("ApiGroup/UpdateNick")
    Call<ChatResultBean> updateNickName(@Field("groupid") String groupid, @Field("nickname") String nickname, @Field("telphone") String telphone);


    /**
     * Marks messages as read through a GET keyed only by mobile, and returns a String.
     */
    @GET("jiaowu/userInform/userInform")
    Call<String> readAllMsg(@Query("mobile") String mobile);

    /**
     * type and both paging ints are always present; mobile is dropped if null.
     */
    @GET("jiaowu/userInform/getUserInformPage")
    Call<MessageBean> getMsgList(@Query("mobile") String mobile, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Fetches one notification by its int id.
     */
    @GET("jiaowu/userInform/getUserInform")
    Call<MessageInfoBean> getMessageInfo(@Query("id") int id);

    /**
     * Sends the id as a form field on a POST.
     */
    @FormUrlEncoded
    @POST("jiaowu/userInform/updateUserInformIsRead")
    Call<ReadMessageBean> readMessage(@Field("id") int id);

    /**
     * A form POST that deletes by id; the reply is parsed into StudyResultBean.
     */
    @FormUrlEncoded
    @POST("jiaowu/userInform/deleteUserInform")
    Call<StudyResultBean> delMessage(@Field("id") int id);

    /**
     * isRead and id are ints and always sent. userChoice and signImg are strings, omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("jiaowu/userInform/updateQueInform")
    Call<String> confirmMsg(@Field("id") int id, @Field("isRead") int isRead, @Field("userChoice") String userChoice, @Field("signImg") String signImg);

    /**
     * Sends an error report as three form fields, with content URL-encoded into the body.
     */
    @FormUrlEncoded
    @POST("jiaowu/userInform/insertOperating")
    Call<MsgReportErrorBean> msgReportError(@Field("mobile") String mobile, @Field("informId") int informId, @Field("content") String content);


    /**
     * Retrofit binds path values by name, not position, so Java order userId, showId fills the
     * template as showId then userId. For example, userId "42" and showId "7" request
     * ".../getTrackingVideoRecordById/7/42".
     */
    @GET("jiaowu/trackingVideoRecord/getTrackingVideoRecordById/{showId}/{userId}")
    Call<StudyResultBean<AddStudyRecordBean>> getStudyRecord(@Path("userId") String userId, @Path("showId") String showId);


    /**
     * The Java argument backId goes out under the lowercase key "backid".
     */
    @GET("jiaowu/cusStudyLog/getChatRecord")
    Call<ChatRecordBean> getChatRecordList(@Query("backid") int backId);

    /**
     * The reply is a bare list. The paging keys are capitalised, like the UserPoint endpoints.
     */
    @GET("ExamApp/mineControl/resources/courseRecord")
    Call<List<StudyLogBean>> getStydyLog(@Query("uId") int uId, @Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex);


    //新的学习记录详情
    @GET("ExamApp/mineControl/resources/courseDetailRecord")
    Call<NewStudyLogBean> getStydyLogDetail(@Query("uId") int uId, @Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex);

    /**
     * Query key "sPhone" carries the phone number; classId is always sent.
     */
    @GET("jiaowu/userInform/selectUserList")
    Call<MyScoreListBean> getScoreList(@Query("sPhone") String sPhone, @Query("classId") int classId);

    /**
     * type is always present; mobile is omitted when null.
     */
    @GET("jiaowu/userInform/getUserKcInformPage")
    Call<ScoreMsgBean> getScoreMsgList(@Query("type") int type, @Query("mobile") String mobile);

    /**
     * Fetches one course notification by its int id.
     */
    @GET("jiaowu/userInform/getUserKcInform")
    Call<ScoreMsgInfoBean> getScoreMsgInfo(@Query("id") int id);

    /**
     * Carries everything in one form field, "jsons", whose string the caller has already
     * serialized; Retrofit only URL-encodes it.
     */
    @FormUrlEncoded
    @POST("jiaowu/userInform/addScores")
    Call<AddScoreBean> addScore(@Field("jsons") String jsons);


    /**
     * Returns a bare list of system messages for uId.
     */
    @GET("ExamApp/notificationControl")
    Call<List<SystemMsgBean>> getSystemMsg(@Query("uId") int uId);

    /**
     * Both ints go in the query.
     */
    @GET("ComputerSecondLevel/pastExam")
    Call<TempExamBean> getExam(@Query("examId") int examId, @Query("uId") int uId);

    /**
     * Puts the id after "live" in the path; getLiveTrainNew places it before "live" instead.
     * liveId 9 gives "exam/homwork/live/9" here and "exam/homwork/9/live" there.
     */
    @GET("exam/homwork/live/{liveId}")
    Call<String> getLiveTrain(@Path("liveId") int liveId);

    /**
     * Same id with a different URL shape and a typed LiveTrainBean reply instead of a String.
     */
    @GET("exam/homwork/{liveId}/live")
    Call<LiveTrainBean> getLiveTrainNew(@Path("liveId") int liveId);

    /**
     * Returns the raw response as a String for the video variant.
     */
    @GET("exam/homwork/video/{videoId}")
    Call<String> getVideoTrain(@Path("videoId") int videoId);

    /**
     * Shares its path with getShijuan; the only difference is the bean the reply is parsed into.
     */
    @GET("ques/shijuan/getShijuanAndShitiList")
    Call<LiveTrainBean> getVideoTrainNew(@Query("paperId") int paperId);

    /**
     * Three path ints plus a body. courseType 1, courseId 20 and examId 300 give
     * "exam/homwork/1/20/300/submit", with the caller's body as the payload.
     */
    @POST("exam/homwork/{courseType}/{courseId}/{examId}/submit")
    Call<SubmitTrainBean> submitTain(@Path("courseType") int courseType, @Path("courseId") int courseId, @Path("examId") int examId, @Body RequestBody body);

    /**
     * uId goes in the URL query while the order data travels in the body, so both parts are sent
     * in one POST.
     */
    @POST("ExamApp/ordersControl/me/createorder")
    Call<CreateResultBean> createOrder(@Query("uId") int uId, @Body RequestBody body);

    /**
     * Same endpoint and arguments as createOrder; only the response bean differs, so callers
     * choose the type they need by method name.
     */
    @POST("ExamApp/ordersControl/me/createorder")
    Call<OrderResultBean> chuangjianOrder(@Query("uId") int uId, @Body RequestBody body);

    /**
     * Returns a bare list of exams for kcId.
     */
    @GET("ShiJuan/list")
    Call<List<ExamListBean>> getExamList(@Query("kcId") int kcId);

    /**
     * Fetches one exam's content by examId.
     */
    @GET("ShiJuan/exam")
    Call<ExamContentBean> getExamContent(@Query("examId") int examId);

    /**
     * examId and uId go in the query, and the answers go in the caller-built body.
     */
    @POST("ShiJuan/submit")
    Call<SubmitExamBean> submitExam(@Query("examId") int examId, @Query("uId") int uId, @Body RequestBody body);

    /**
     * Both ints go in the query.
     */
    @GET("ShiJuan/examResult")
    Call<ExamResultBean> getExamResult(@Query("resultId") int resultId, @Query("uId") int uId);


    //----------------------------题库------------------------------------------------------------------------------------------------------------------------------------------------

    //顺序练习，知识点练习，历年真题 章节列表
    @GET("ques/chapter/chapters")
    Call<ChacptersListBean> getChacptersList(@Query("uId") int uId, @Query("classId") int classId, @Query("kId") int kId);

    //顺序练习，知识点练习，历年真题 章节试卷
    @GET("ques/chapter/chapterPaper")
    Call<ChacpterPaperBean> getChacpterPaper(@Query("classId") int classId, @Query("kId") int kId, @Query("chapterId") int chapterId, @Query("sectionId") int sectionId);

    //题库试卷列表
    @GET("ques/shijuan/getList")
    Call<TikuPaperListBean> getPaperList(@Query("uId") int uId, @Query("nType") int nType, @Query("nKid") int nKid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * kIds is a single int despite the plural key, so exactly one value is sent.
     */
    @GET("jiaowu/virtualExamRoom/getRoomAndPaperByClassIdKid")
    Call<MokaoRoomBean> getMokaoRoomList(@Query("classId") int classId, @Query("kIds") int kIds);

    /**
     * Both ints are always present.
     */
    @GET("jiaowu/examapp/virtualExam/papersByRoom")
    Call<PaperListBean> getPaperByRoomID(@Query("uId") int uId, @Query("roomId") int roomId);

    /**
     * All three ints are always sent; year is passed as given, with no range checked here.
     */
    @GET("jiaowu/examapp/virtualExam/existSubmitRecordOfClass")
    Call<MonthForMokaoBean> getMonthForMokao(@Query("classId") int classId, @Query("year") int year, @Query("uId") int uId);

    /**
     * Seven ints, all always present. month and year are forwarded as plain numbers.
     */
    @GET("jiaowu/examapp/virtualExam/submitRecords")
    Call<MokaoSubmitListBean> getMokaoSubmitList(@Query("classId") int classId, @Query("kId") int kId, @Query("uId") int uId, @Query("year") int year, @Query("month") int month, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Shares its path with getShijuanExamResult, which parses the same reply into ShijuanBean.
     */
    @GET("ques/shijuan/paperAndExamResult")
    Call<MokaoResultBean> getMokaoResult(@Query("examResultId") String examResultId);


    //每日一练，试题列表
    @GET("ques/daily/paper")
    Call<ChacpterPaperBean> getDailyPaper(@Query("uId") int uId, @Query("classId") int classId, @Query("kId") int kId, @Query("limit") int limit, @Query("day") String day);

    /**
     * month is a String here, so its format is whatever the caller builds; a null month is
     * omitted.
     */
    @GET("ques/daily/recordOfMonth")
    Call<RecordOfMonthBean> getRecordOfMonth(@Query("uId") int uId, @Query("classId") int classId, @Query("kId") int kId, @Query("month") String month);


    //智能推题
    @GET("ques/intelligent/paper")
    Call<ChacpterPaperBean> getIntelligentPaper(@Query("uId") int uId, @Query("classId") int classId, @Query("kId") int kId, @Query("last") int last, @Query("limit") int limit);

    //--------直播流视频相关-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    @GET("jiaowu/studyCenter/checkAndAdd")
    Call<CheckAndAddBean> checkAndAdd(@Query("cusid") int cusid, @Query("classid") int classid, @Query("kindid") int kindeid, @Query("zyid") int zyid, @Query("sTel") String sTel);

    /**
     * The int arguments are always sent. pXueqi and pKindid are strings and disappear from the
     * query when null.
     */
    @GET("jiaowu/cusExamation/changeLiveIdNew")
    Call<StudyResultBean<LiveClassBean>> getLiveClassNew(
            @Query("pType") int pType,
            @Query("pExamid") int pExamid,
            @Query("pClassid") int pClassid,
            @Query("pXueqi") String pXueqi,
            @Query("pCusid") int pCusid,
            @Query("pKindid") String pKindid
    );

    /**
     * The nested generic tells the converter to build a list of ZhangBean inside StudyResultBean.
     */
    @GET("jiaowu/cusExamation/getChangeLiveNew")
    Call<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> getLiveClassNode(
            @Query("teacherName") String teacherName,
            @Query("teacherId") String teacherId,
            @Query("pCusid") int pCusid,
            @Query("pXueqi") String pXueqi,
            @Query("pClassid") int pClassid,
            @Query("videoId") int videoId
    );

    /**
     * Only sCusid is sent; a null value leaves the query empty.
     */
    @GET("jiaowu/cusSemeter/cheCkIsHas")
    Call<CheckHaveBean> checkHavePlan(@Query("sCusid") String sCusid);

    /**
     * cusid, classid and zhuanyeId go out as "sCusid", "sClasssid" and "sZhuanyeid".
     */
    @GET("jiaowu/cusSemeter/checkIsAdd")
    Call<StudyResultBean<PlanBean>> getStudyPlan(@Query("sCusid") int cusid, @Query("sClasssid") String classid,
                                                 @Query("sZhuanyeid") int zhuanyeId);

    /**
     * Uses the same three "s" keys as getStudyPlan, with ints for the ids plus sTel.
     */
    @GET("jiaowu/cusSemeter/addNewSemeter")
    Call<StudyResultBean<PlanBean>> newSemeter(
            @Query("sCusid") int sCusid,
            @Query("sClasssid") int sClasssid,
            @Query("sZhuanyeid") int sZhuanyeid,
            @Query("sTel") String sTel
    );


    /**
     * The seven-argument overload sends slTimes as a String.
     */
    @GET("jiaowu/cusStudyLog/addStutyLog")
    Call<StudyResultBean> addStudyLog(@Query("slClassid") String slClassid, @Query("slCusid") String slCusid,
                                      @Query("slXueqiId") String slXueqiId, @Query("slKeid") String slKeid,
                                      @Query("slLivebackid") String slLivebackid, @Query("slTimes") String slTimes,
                                      @Query("slType") String slType);

    /**
     * Same endpoint as the seven-argument overload, but slTimes is an int and an eighth key,
     * "slLiveid", is added. Java picks the overload from the argument types and count.
     */
    @GET("jiaowu/cusStudyLog/addStutyLog")
    Call<StudyResultBean> addStudyLog(@Query("slClassid") String slClassid, @Query("slCusid") String slCusid,
                                      @Query("slXueqiId") String slXueqiId, @Query("slKeid") String slKeid,
                                      @Query("slLivebackid") String slLivebackid, @Query("slTimes") int slTimes,
                                      @Query("slType") String slType, @Query("slLiveid") String liveid);

    /**
     * A single mCusId int in the query.
     */
    @GET("jiaowu/cusMessageApp/checkNumber")
    Call<GetUNReadNumBean> getUnReadNum(@Query("mCusId") int mCusId);

    /**
     * Both ints are always sent.
     */
    @GET("jiaowu/cusMessageApp/checkMyLog")
    Call<UserMessageBean> getUserMessage(@Query("mCusId") int mCusId, @Query("mClassId") int mClassId);

    /**
     * Sends six query values. The two ints are always present; any null string is dropped.
     */
    @GET("jiaowu/cusMessageApp/addNewMessage")
    Call<StudyResultBean> addNewMessage(@Query("mCusId") int mCusId, @Query("mCusName") String mCusName,
                                        @Query("mClassId") int mClassId, @Query("mClassName") String mClassName,
                                        @Query("mFirst") String mFirst, @Query("mCusImg") String mCusImg);


    /**
     * Twelve string query values, each omitted when null. The same endpoint can therefore receive
     * different subsets depending on which arguments the caller fills.
     */
    @GET("jiaowu/studyCenter/addOrChangeMyPlan")
    Call<StudyResultBean> addOrChangePlan(@Query("puuid") String puuid, @Query("cusid") String cusid,
                                          @Query("proid") String proid, @Query("classid") String classid,
                                          @Query("keid") String keid, @Query("liveid") String liveid,
                                          @Query("kaotime") String kaotime, @Query("livetype") String livetype,
                                          @Query("status") String status, @Query("types") String types,
                                          @Query("tel") String tel, @Query("zyid") String zyid);

    /**
     * Four string keys prefixed "sl"; a null slType removes that key.
     */
    @GET("jiaowu/cusStudyLog/checkMyStudyLog")
    Call<StudyResultBean<StudyProgressBean>> getStudyProgress(@Query("slClassid") String slClassid,
                                                                                @Query("slCusid") String slCusid,
                                                                                @Query("slXueqiId") String slXueqiId,
                                                                                @Query("slType") String slType);

    /**
     * The Java argument type goes out as "pKindid".
     */
    @GET("jiaowu/studyCenter/getMyNewStudyLog")
    Call<StudyNewProgressBean> getStudyProgressNew(@Query("cusid") String cusid,
                                                   @Query("classid") String classid,
                                                   @Query("xueqi") String xueqi,
                                                   @Query("pKindid") String type);

    /**
     * Same path as getVideoTrainNew, parsed into ShijuanBean instead of LiveTrainBean.
     */
    @GET("ques/shijuan/getShijuanAndShitiList")
    Call<ShijuanBean> getShijuan(@Query("paperId") int paperId);

    /**
     * Same path as getMokaoResult, parsed into ShijuanBean.
     */
    @GET("ques/shijuan/paperAndExamResult")
    Call<ShijuanBean> getShijuanExamResult(@Query("examResultId") String examResultId);

    /**
     * Answers are posted as a caller-built body.
     */
    @POST("ques/examresult/submitPaperNew")
    Call<ShijuanSumitBean> submitShijuan(@Body RequestBody body);

    /**
     * Three ints are always sent; proid is dropped when null.
     */
    @GET("jiaowu/studyCenter/chooseCurrentP")
    Call<String> chooseCurrent(@Query("kindid") int kindId, @Query("cusid") int cusId,
                               @Query("classid") int classid, @Query("proid") String proid,
                               @Query("types") int types);

    /**
     * Looks up progress by a single orderid.
     */
    @GET("jiaowu/studyCenter/getKeStudy")
    Call<SingleStudyProgressBean> getSingleStudyProgress(@Query("orderid") String orderid);

    /**
     * A single classid int.
     */
    @GET("jiaowu/studyCenter/getKidByClassid")
    Call<KidListBean> getKidByClassid(@Query("classid") int classid);

    /**
     * The wire keys differ from the Java names: lId is sent as parentId,
     * page as pageNum and rows as pageSize. Argument order matters only for Java, not for the URL.
     */
    @GET("kecheng/curVideoSegment/getList")
    Call<SegmentBean> getSegment(@Query("parentId") int lId, @Query("videoType") String videoType,
                                 @Query("pageNum") int page, @Query("pageSize") int rows);

    /**
     * The Java argument type goes out as "videoType", matching the key used by getSegment.
     */
    @GET("AliVideoPlayer/CheackIsSegment")
    Call<HaveSegmentBean> haveSegment(@Query("id") int id, @Query("videoType") String type);

    /**
     * The two ints and kindid are always sent; proid is omitted when null.
     */
    @GET("jiaowu/studyCenter/getCycle")
    Call<PerDataBean> getCycle(@Query("classid") int classid, @Query("cusid") int cusid, @Query("proid") String proid, @Query("kindid") int kindid);


    /**
     * Three ints always sent; semeterid is a String.
     */
    @GET("jiaowu/studyCenter/getIsLivePlayback")
    Call<LiveListBean> getLiveList(@Query("kindid") int kindid, @Query("cusid") int cusid, @Query("classid") int classid, @Query("semeterid") String semeterid);

    /**
     * size and index go out as "pageSize" and "pageNum".
     */
    @GET("kecheng/track/getTrackingList")
    Call<TrackingListBean> getTrackingList(@Query("userId") String userId, @Query("pageSize") int size, @Query("pageNum") int index);

    /**
     * Shares its path with the overload below. Passing pExamid as a String picks this one, whose
     * reply is a list of ChangeTimeBean.
     */
    @GET("jiaowu/cusExamation/changeKeTime")
    Call<StudyResultBean<List<ChangeTimeBean>>> getChangeTime(@Query("pUuid") String pUuid, @Query("pExamid") String pExamid);

    /**
     * Chosen when pExamid is an int; the same endpoint's reply is parsed as GetChangeTimeBean
     * entries instead.
     */
    @GET("jiaowu/cusExamation/changeKeTime")
    Call<StudyResultBean<List<GetChangeTimeBean>>> getChangeTime(@Query("pUuid") String pUuid, @Query("pExamid") int pExamid);

    /**
     * Shares its path with confirmChangeTime. This variant sends pLiveId as an int and no pExamid.
     */
    @GET("jiaowu/cusExamation/saveKeTime")
    Call<StudyResultBean> changeTime(@Query("pUuid") String pUuid, @Query("pLiveId") int pLiveId);

    /**
     * Three string query values, each omitted when null.
     */
    @GET("jiaowu/cusExamation/getOnePlan")
    Call<StudyResultBean<OnePlanBean>> getOnePlan(@Query("pUuid") String pUuid, @Query("pKaoTime") String pKaoTime, @Query("status") String status);


    /**
     * pExamid is an int and always present.
     */
    @GET("jiaowu/cusExamation/changeMyPlan")
    Call<StudyResultBean> changeExamPlan(@Query("pUuid") String pUuid, @Query("pExamid") int pExamid);

    /**
     * Mixes ints and strings. The ints pCusid and pExamid are always present; the five strings are
     * dropped when null.
     */
    @GET("jiaowu/cusExamation/orderMyPlan")
    Call<StudyResultBean> addExamPlan(@Query("pCusid") int pCusid, @Query("pSemeterid") String pSemeterid, @Query("pExamid") int pExamid, @Query("pKaoTime") String pKaoTime, @Query("pStatus") String pStatus, @Query("pClassid") String pClassid, @Query("pXueqi") String pXueqi);


    /**
     * Same saveKeTime endpoint as changeTime, with pLiveId as a String and an extra pExamId, sent
     * as "pExamid".
     */
    @GET("jiaowu/cusExamation/saveKeTime")
    Call<StudyResultBean> confirmChangeTime(@Query("pUuid") String pUuid, @Query("pLiveId") String pLiveId, @Query("pExamid") String pExamId);

    /**
     * The whole RequestBody is sent as the request body. Its content
     * type comes from how the caller created it.
     */
    @POST("jiaowu/trackingVideoRecord/addTrackingVideoRecord")
    Call<String> addStudyRecord(@Body RequestBody body
    );

    /**
     * A PUT counterpart to addStudyRecord; the body likewise goes out as the caller created it.
     */
    @PUT("jiaowu/trackingVideoRecord/updateTrackingVideoRecord")
    Call<String> updateStudyRecord(@Body RequestBody body
    );

    /**
     * Posts the caller-built body and parses the reply into SaveStudyLogBean.
     */
    @POST("Tracking/trackDirect")
    Call<SaveStudyLogBean> saveStudyLog(@Body RequestBody body);

    /**
     * Tracks is a double, turned into text by toString: 12.5 becomes "12.5", while 10000000.0
     * becomes "1.0E7". The server therefore gets exponent notation once values reach ten million.
     */
    @FormUrlEncoded
    @POST("ViewingHistory/Preserve")
    Call<SaveProgresssBean> saveStudyProgress(@Field("UserId") int userId, @Field("CourseId") int courseId,
                                              @Field("ShowId") int showId, @Field("Tracks") double tracks,
                                              @Field("Type") int type);

    /**
     * Four ints, all always sent, with capitalised keys matching saveStudyProgress.
     */
    @GET("ViewingHistory/GetViewingHistory")
    Call<SearchStudyLogBean> searchStudyLog(@Query("UserId") int userId, @Query("CourseId") int courseId,
                                            @Query("ShowId") int showId, @Query("Type") int type);

    /**
     * cusId and type are ints and always present; classId and periodId are omitted when null.
     */
    @GET("tracking/track/studyRateAndDetailOfCourse")
    Call<StudyRateBean> getStudyRate(@Query("cusId") int cusId, @Query("classId") String classId,
                                     @Query("periodId") String periodId, @Query("type") int type);

    //--------------补考直播课程--------------------------------------------------------------------------------------------------------------------

    @GET("kecheng/classes/getByKindApp")
    Call<CommonDataModel> getClassList(@Query("kindid") int kindid);

    //课程列表（旧版课程页）
    @GET("Course/vip")
    Call<List<ClassListBean>> getVipClassList(@Query("dataSetId") int dataSetId, @Query("classifyId") int classifyId, @Query("classId") int classId);

    /**
     * The int id fills the path, so 5 requests "course/classes/5/period".
     */
    @GET("course/classes/{id}/period")
    Call<String> getClassPeriod(@Path("id") int id);

    /**
     * A single classesId int.
     */
    @GET("kecheng/curCoursePeriods/getListByClassesId")
    Call<CommonDataModel> getPeriod(@Query("classesId") int classesId);


    //--------------教务后台请求-------------------------------------

    @GET("kecheng/liveshow/getDetailToM")
    Call<CommonTModel<LiveShowBean>> getLiveShow(@Query("id") int id);

    /**
     * Mirrors getLiveShow, but the typed payload is VideoShowBean.
     */
    @GET("kecheng/videocourse/getVideoDetailM")
    Call<CommonTModel<VideoShowBean>> getVideoShow(@Query("id") int id);

    /**
     * Shares the "webinar/state" path with a GET overload below. This one POSTs a body, so the two
     * send different HTTP methods to the same path.
     */
    @POST("webinar/state")
    Call<String> getWebinarState(@Body RequestBody body);

    /**
     * The four signing values (auth_type, app_key, signed_at, sign) are passed straight through as
     * query parameters. Retrofit computes none of them, so the caller must supply values the
     * server accepts.
     */
    @GET("record/list")
    Call<String> getLive(@Query("auth_type") int authType, @Query("app_key") String appKey, @Query("signed_at") String signed_at, @Query("sign") String sign, @Query("webinar_id") int webinarId);

    /**
     * Uses the same signing parameters as getLive, plus third_user_id and pass, all in the query
     * string of a GET.
     */
    @GET("user/register")
    Call<String> registerUser(@Query("auth_type") int authType, @Query("app_key") String appKey, @Query("signed_at") String signed_at, @Query("sign") String sign, @Query("third_user_id") String thirdUserId, @Query("pass") String pass);

    /**
     * The signing parameters plus an int record_id.
     */
    @GET("record/record-time")
    Call<String> getRecordTime(@Query("auth_type") int authType, @Query("app_key") String appKey, @Query("signed_at") String signed_at, @Query("sign") String sign, @Query("record_id") int recordId);

    /**
     * The GET form of getWebinarState. It carries the signing parameters, and Java tells it apart
     * from the POST overload by its six arguments.
     */
    @GET("webinar/state")
    Call<String> getWebinarState(@Query("auth_type") int authType, @Query("app_key") String appKey, @Query("signed_at") String signed_at, @Query("sign") String sign, @Query("webinar_id") int webinarId, @Query("time_seq") int time_seq);

    //学习轨迹监控
    @GET("tracking/track/getCourseUserId")
    Call<CouTrackingBean> getTracking(@Query("userId") String userId, @Query("showId") int showId, @Query("courseId") int courseId, @Query("sTypes") int sTypes, @Query("clazzId") int clazzId, @Query("semesters") int periodId);


    /**
     * Sends thirteen form fields. The int and double fields are always present; string fields are
     * omitted when null. timePoint is converted with toString, so large values use exponent form
     * as in saveStudyProgress.
     */
    @FormUrlEncoded
    @POST("tracking/track/kafkaSend")
    Call<String> addTracking(
            @Field("userId") String userId,
            @Field("showId") int showId,
            @Field("courseId") int courseId,
            @Field("sType") int sType,
            @Field("sAgent") String sAgent,
            @Field("sClient") String sClient,
            @Field("isLive") int isLive,
            @Field("timePoint") double timePoint,
            @Field("minutes") int minutes,
            @Field("startTime") String startTime,
            @Field("sClass") String sClass,
            @Field("sSemester") String sSemester,
            @Field("isExit") int isExit
    );

    /**
     * A single-String overload of addTracking on the same path; Java selects it when exactly one
     * String is passed.
     */
    @FormUrlEncoded
    @POST("tracking/track/kafkaSend")
    Call<String> addTracking(
            @Field("") String params
    );


    //课件
    @GET("kecheng/curCourseDocs/getAllListApp")
    Call<DataListBean> getZiliaoNew(@Query("courseType") int courseType, @Query("sectionId") int lId,
                                    @Query("docType") int docType, @Query("keId") int keId);


    /**
     * The Java argument lId goes out as "sectionId", as in getZiliaoNew.
     */
    @GET("kecheng/curCourseDocs/getAppList")
    Call<DataListBean> getZiliao(@Query("courseType") int courseType, @Query("sectionId") int lId,
                                 @Query("docType") int docType);

    /**
     * doc is a String; keId and classid are ints and always sent.
     */
    @GET("kecheng/curCourseDocs/getDocAndMate")
    Call<StudyDocBean> getDoc(@Query("doc") String doc,
                              @Query("keId") int keId, @Query("classid") int classid);


    /**
     * lId goes out as "sectionId".
     */
    @GET("Course/courseDoc")
    Call<ClassDataBean> getClassData(@Query("sectionId") int lId,
                                     @Query("docType") int docType, @Query("courseType") int courseType);

    /**
     * keid goes out as "KeId" with a capital K, and the reply is a bare list of DataBean.
     */
    @GET("Course/courseKeChengDoc")
    Call<List<ClassDataBean.DataBean>> getClassAllData(@Query("KeId") int keid, @Query("docType") int docType,
                                                       @Query("courseType") int courseType);


    //------------我的-----------------------------------------------------------------------------------------------------------------------------------------------------------------

    @GET("ExamApp/mineControl/resources/purchased")
    Call<List<MyClassBean>> getMyClass(@Query("uId") int uId);

    //获取课程类型
    @GET("kecheng/classes/orderCourse")
    Call<CommonListTModel<ClassTypeBean>> getMyClassType(@Query("userId") Integer userId);

    /**
     * Overloads the one-argument getClassList on a different path and returns CommonRowsModel.
     * pageNo goes out as "pageNum".
     */
    @GET("kecheng/classes/getPageListIsM")
    Call<CommonRowsModel> getClassList(@Query("pageNum") int pageNo, @Query("pageSize") int pageSize, @Query("zyId") int zyId);

    /**
     * id goes out as "classid", and both ints are always sent.
     */
    @GET("kecheng/classes/getClDetailToApp")
    Call<ClassDetailBean> getClassDetail(@Query("classid") int id, @Query("userid") int userid);

    //获取所有大类
    @GET("server/pKind/getAllCollageToApp")
    Call<CommonListTModel<ClassifyBean>> getClassify();

    /**
     * Both values in the query; a null orderId drops that key.
     */
    @GET("ExamApp/mineControl/orderDetail")
    Call<OrderInfoBean> getOrderDetail(@Query("uId") int uId, @Query("orderId") String orderId);

    /**
     * Sends the orderId as a single form field.
     */
    @POST("Payment/pay/free")
    @FormUrlEncoded
    Call<PayFreeBean> getFreeClass(@Field("orderId") String orderId);

    /**
     * The Java argument kecheng goes out as "typeid"; all three ints are always present.
     */
    @GET("ord/uOrderItem/checkIsOrderToApp")
    Call<CommonBooleanModel> hasItem(@Query("userid") int userId, @Query("itemType") int itemType, @Query("typeid") int kecheng);

    /**
     * Sends a single form field; the reply is parsed into PayOrderInfoBean.
     */
    @POST("Payment/ali/app/prepay")
    @FormUrlEncoded
    Call<PayOrderInfoBean> getPayOrderInfo(@Field("orderId") String orderId);

    /**
     * Uses the same request shape and reply bean as getPayOrderInfo, on a different path.
     */
    @POST("ExamApp/paymentControl/ali/wap/prepay")
    @FormUrlEncoded
    Call<PayOrderInfoBean> getPayURL(@Field("orderId") String orderId);


    /**
     * A single userId int.
     */
    @GET("kecheng/mineControl/getSingleCourse")
    Call<CommonListTModel<SingleCourseBean>> getSingleList(@Query("userId") int userId);

    /**
     * CourseId is capitalised in the query, unlike the paging keys.
     */
    @GET("kecheng/videocoursevideo/getList")
    Call<SingleBackListBean> getSingleBackList(@Query("CourseId") int courseId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * kecheng goes out as "typeId". The form has four fields, of which only mobile can be omitted,
     * when it is null.
     */
    @FormUrlEncoded
    @POST("kecheng/app/addOrUpdatePraise")
    Call<StudyErrorBean> publicPraise(@Field("userId") int userId, @Field("mobile") String mobile, @Field("type") int type, @Field("typeId") int kecheng);

    /**
     * Same four fields as publicPraise, posted to a different path.
     */
    @FormUrlEncoded
    @POST("jiaowu/system/addOrUpdatePraise")
    Call<StudyErrorBean> activePraise(@Field("userId") int userId, @Field("mobile") String mobile, @Field("type") int type, @Field("typeId") int kecheng);


    /**
     * Shares its path with getApplyPopupList; only the bean the reply is parsed into differs.
     */
    @GET("jiaowu/examapp/selecMyList")
    Call<PopupListBean> getPopupList(@Query("mobile") String mobile);

    /**
     * Same request as getPopupList, parsed into ApplyPopupBean.
     */
    @GET("jiaowu/examapp/selecMyList")
    Call<ApplyPopupBean> getApplyPopupList(@Query("mobile") String mobile);

    /**
     * Shares its path with getUnReadByType. This one sends only mobile.
     */
    @GET("jiaowu/userInform/selectCount")
    Call<GetUnReadBean> getUnRead(@Query("mobile") String mobile);

    /**
     * Adds a "types" key to the same endpoint. Because type is a String, passing null makes this
     * call identical to getUnRead.
     */
    @GET("jiaowu/userInform/selectCount")
    Call<GetUnReadBean> getUnReadByType(@Query("mobile") String mobile, @Query("types") String type);

    /**
     * Four form fields; the three ints are always present.
     */
    @POST("jiaowu/userInform/updateUserInform")
    @FormUrlEncoded
    Call<StudyResultBean> topMessage(@Field("mobile") String mobile, @Field("id") int id, @Field("type") int type, @Field("status") int status);


    /**
     * status and both paging ints are always sent.
     */
    @GET("kecheng/app/user/userPublicKeList")
    Call<UserPublicListBean> getUserPublicList(@Query("mobile") String mobile, @Query("status") int status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Five form fields; userId, keId and status are ints and always present.
     */
    @FormUrlEncoded
    @POST("kecheng/app/user/addUserPublicKe")
    Call<StudyErrorBean> signPublic(@Field("userName") String userName, @Field("mobile") String mobile, @Field("userId") int userId, @Field("keId") int keId, @Field("status") int status);

    /**
     * Paged by pageNum and pageSize, with mobile dropped if null.
     */
    @GET("jiaowu/examapp/selecPageList")
    Call<ApplyListBean> getApplyNoticeList(@Query("mobile") String mobile, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * id is always sent; mobile only when non-null.
     */
    @GET("jiaowu/exam/selectExamSubject")
    Call<ApplyInfoBean> getApplyInfo(@Query("id") int id, @Query("mobile") String mobile);

    /**
     * The Java argument kaoDays goes out as "kaoDay"; all string values are omitted when null.
     */
    @GET("jiaowu/exam/selectBaoKao")
    Call<ApplyExamListBean> getApplyExamList(@Query("id") int id, @Query("kaoDay") String kaoDays, @Query("time") String time, @Query("kaoTime") String kaoTime, @Query("keId") String keId);

    /**
     * A single mobile query parameter.
     */
    @GET("jiaowu/examapp/getSubList")
    Call<BaokaoListBean> getBaokaoList(@Query("mobile") String mobile);

    /**
     * A single mobile query parameter, parsed into MyApplyListBean.
     */
    @GET("jiaowu/examapp/selectMySubjec")
    Call<MyApplyListBean> getMyApplyList(@Query("mobile") String mobile);

    /**
     * Five form fields. keId and oldKeId are strings and omitted when null; esId and type always
     * go out.
     */
    @FormUrlEncoded
    @POST("jiaowu/examapp/addOrUpdate")
    Call<StudyErrorBean> addApply(@Field("mobile") String mobile, @Field("esId") int esId, @Field("keId") String keId, @Field("oldKeId") String oldKeId, @Field("type") int type);

    /**
     * A three-field form post to a different path from addApply; it carries no oldKeId or type.
     */
    @FormUrlEncoded
    @POST("jiaowu/examapp/changeMySubject")
    Call<StudyErrorBean> addApplyNew(@Field("mobile") String mobile, @Field("esId") int esId, @Field("keId") String keId);


    //---------订单，电子发票-------------------------------------------------------------------------------------------------------------------------------------------------

    @GET("Invoice")
    Call<InvoiceInfoBean> getInvoiceInfo(@Query("uId") int uId, @Query("orderId") String orderId);

    /**
     * Shares the "Invoice" path with getInvoiceInfo; the HTTP method alone tells the two requests
     * apart.
     */
    @POST("Invoice")
    Call<SubmitInvoiceBean> submitInvoice(@Body RequestBody body);

    /**
     * uId goes out as "UId" with two capitals; source is always present.
     */
    @GET("ord/uOrder/getMyOrders")
    Call<CommonListTModel<OrderListBean>> getOrderList(@Query("UId") int uId, @Query("source") int source);

    //---------奖学金-------------------------------------------------------------------------------------------------------------------------------------------------

    @GET("jiaowu/scholarship/addScholarship")
    Call<StudyErrorBean> addScholarship(@Query("sId") int sId, @Query("kcName") String kcName, @Query("img") String img,
                                        @Query("classid") int classid, @Query("courseid") int courseid);

    /**
     * classId is an int and always sent.
     */
    @GET("jiaowu/scholarship/getMyCourseByClassid")
    Call<ScholarshipListBean> courseByClassId(@Query("stuUuid") String stuUuid, @Query("classId") int classId);

    /**
     * Fetches one scholarship record by id.
     */
    @GET("jiaowu/scholarship/getDetail")
    Call<ScholarShipInfoBean> scholarshipInfo(@Query("id") int id);

    /**
     * A single sId int.
     */
    @GET("jiaowu/scholarship/getMyList")
    Call<ApplyHistoryBean> scholarshipList(@Query("sId") int sId);


    //---------投诉-------------------------------------------------------------------------------------------------------------------------------------------------

    @GET("jiaowu/eduteacher/getEduTeacher")
    Call<TeacherInfoBean> getTeacherInfo(@Query("tId") String tId);

    /**
     * cusId goes out as "cusid".
     */
    @GET("jiaowu/eduComplaint/getMyComplaintList")
    Call<TousuListBean> getTousuList(@Query("cusid") int cusId);

    /**
     * Both ints are sent in the query of a GET.
     */
    @GET("jiaowu/eduComplaint/evaluateMyComplaint")
    Call<TousuReviewBean> tousuReview(@Query("tId") int tId, @Query("tSatisfaction") int tSatisfaction);

    /**
     * Fetches one complaint detail by tId.
     */
    @GET("jiaowu/eduComplaint/getComplaintDetail")
    Call<TousuInfoBean> getTousuInfo(@Query("tId") int tId);

    /**
     * The complaint goes out as a caller-built body, and the reply is read as a String.
     */
    @POST("jiaowu/eduComplaint/addComplaint")
    Call<String> tousuSubmit(@Body RequestBody body);

    //-----------新增的老师，录播，直播，分段，公选课，问答等相关----------------------------------------------------------------------------------------------------------------------------

    @GET("kecheng/zhuanyekecheng/getKechengAndZyByZy")
    Call<CommonModel> getZyDetail(@Query("zyid") int majorNo);

    /**
     * The reply is a bare list of teachers. A null kind sends the request with no filter key.
     */
    @GET("TeacherList")
    Call<List<TeacherBean>> getTeacher(@Query("kind") String kind);

    /**
     * Three string keys, each omitted when null. The reply has the same ChangeTimeBean list type
     * as the String overload of getChangeTime.
     */
    @GET("jiaowu/studyCenter/getLiveListByKeid")
    Call<StudyResultBean<List<ChangeTimeBean>>> getLiveListByID(@Query("keid") String keid, @Query("proid") String proid, @Query("classid") String classid);

    /**
     * Adds cusid to the getLiveListByID keys on a different path, and the reply is parsed as
     * ChangeTimeBeanNew entries.
     */
    @GET("jiaowu/studyCenter/getLiveListByKeNew")
    Call<StudyResultBean<List<ChangeTimeBeanNew>>> getLiveListNew(@Query("keid") String keid, @Query("proid") String proid, @Query("classid") String classid, @Query("cusid") String cusid);

    /**
     * The Java argument types goes out as "kindid".
     */
    @GET("jiaowu/studyCenter/getPerDataNew")
    Call<PerDataBean> getPerData(@Query("classid") int classId, @Query("cusid") int cusid,
                                 @Query("proid") String proid, @Query("kindid") int types);

    /**
     * Three ints, all always present.
     */
    @GET("jiaowu/coursequestions/selectUserPageList")
    Call<QAListBean> getQAList(@Query("userId") int userId, @Query("items") int items, @Query("type") int type);

    /**
     * This overload sends the phone value under the key "mobiles" and has no flId.
     */
    @GET("jiaowu/review/selectAppList")
    Call<ReviewListBean> reviewList(@Query("type") int type, @Query("typeId") int typeId, @Query("mobiles") String mobile,
                                    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * This overload sends the phone under "mobile" and adds plid as "flId". Java tells the two
     * overloads apart by argument count.
     */
    @GET("jiaowu/review/selectAppList")
    Call<ReviewListBean> reviewList(@Query("type") int type, @Query("typeId") int typeId, @Query("mobile") String mobile, @Query("flId") int plid,
                                    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A form post with fourteen fields. The nine ints are always present; the five strings
     * (mobile, content, portrait, userName, replyUserName) are omitted when null.
     */
    @FormUrlEncoded
    @POST("jiaowu/review/addReview")
    Call<StudyErrorBean> addReplyReview(@Field("type") int type, @Field("typeId") int typeId,
                                        @Field("status") int status,
                                        @Field("replyId") int replyId, @Field("mobile") String mobile,
                                        @Field("reviewUser") int reviewUser, @Field("content") String content,
                                        @Field("flId") int flId, @Field("plId") int plId,
                                        @Field("replyUser") int replyUser, @Field("portrait") String portrait,
                                        @Field("score") int score, @Field("userName") String userName, @Field("replyUserName") String replyUserName);

    /**
     * Three ints, always sent.
     */
    @GET("jiaowu/eduactivity/selecPageListApp")
    Call<ActiveListBean> getActiveList(@Query("isPass") int isPass, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * id is always sent; mobile only when non-null.
     */
    @GET("jiaowu/eduactivity/selecteEduActivity")
    Call<ActiveInfoBean> getActiveInfo(@Query("id") int id, @Query("mobile") String mobile);

    /**
     * Paged by pageNum and pageSize, with mobile dropped if null.
     */
    @GET("jiaowu/useractivity/selecPageList")
    Call<ActiveSignListBean> getSignList(@Query("mobile") String mobile, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * userId and type are strings here, while activityId is an int and always sent.
     */
    @FormUrlEncoded
    @POST("jiaowu/useractivity/addUserActivity")
    Call<SignActiveBean> signActive(@Field("userId") String userId, @Field("mobile") String mobile,
                                    @Field("userName") String userName, @Field("activityId") int activityId,
                                    @Field("type") String type);

    @Multipart
    @POST("modalupload/image")
    Call<UploadImgBean> sendMedium(@Part MultipartBody.Part file);

    /**
     * Uploads one prebuilt part to the video path.
     */
    @Multipart
    @POST("modalupload/video")
    Call<UploadImgBean> upLoadVideo(@Part MultipartBody.Part file);

    /**
     * Each list element becomes one part of the multipart body, in list order. This method shares
     * its path with upload3.
     */
    @Multipart
    @POST("modalupload/multiImage")
    Call<UploadMultiBean> upLoadImage(@Part List<MultipartBody.Part> parts);

    /**
     * Each map entry becomes a part named by its key, with the entry's RequestBody as content.
     * Null keys or values make Retrofit throw.
     */
    @Multipart
    @POST("modalupload/multiImage")
    Call<UploadMultiBean> upload3(@PartMap Map<String, RequestBody> params);

    /**
     * informId is always sent; mobile only when non-null.
     */
    @GET("jiaowu/operating/operatingList")
    Call<OperatingBean> getOperating(@Query("informId") int informId, @Query("mobile") String mobile);

    /**
     * A single mobile query parameter.
     */
    @GET("jiaowu/system/getTerUser")
    Call<IsTeacherBean> isTeacher(@Query("mobile") String mobile);

    /**
     * A multipart upload of one prebuilt part; the reply is parsed into UploadMultiBean.
     */
    @Multipart
    @POST("AliOss/uploadVadioFile")
    Call<UploadMultiBean> aliUpLoadVideo(@Part MultipartBody.Part file);


    /**
     * Shares its path with aliUploadImgs. This one sends a single part.
     */
    @Multipart
    @POST("AliOss/uploadFileImages")
    Call<UpLoadImgsBean> aliUploadImg(@Part MultipartBody.Part part);

    /**
     * The same endpoint with a list of parts, one per element.
     */
    @Multipart
    @POST("AliOss/uploadFileImages")
    Call<UpLoadImgsBean> aliUploadImgs(@Part List<MultipartBody.Part> part);

    /**
     * A parameterless GET whose reply is parsed into UploadAuthBean.
     */
    @GET("AliOss/getUploadToken")
    Call<UploadAuthBean> getAliAuth();

    /**
     * The Java argument cid goes out as "courseId". Six of the eight fields are ints and always
     * present; questions and userName are dropped when null.
     */
    @FormUrlEncoded
    @POST("jiaowu/coursequestions/addQuestions")
    Call<StudyErrorBean> addQA(@Field("courseId") int cid, @Field("items") int items,//添加问答
                               @Field("userId") int userId, @Field("questions") String questions,
                               @Field("type") int type, @Field("isZd") int isZd,
                               @Field("userName") String userName, @Field("kType") int kType
    );

    /**
     * classIds is a single string field, so any list of classes must already be joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("jiaowu/userInform/addUserPush")
    Call<AddPushBean> addPush(@Field("userId") int userId, @Field("mobile") String mobile,
                              @Field("classIds") String classIds, @Field("pushId") String pushId);

    /**
     * classifyId and majorId go out as "id" and "zhuanyeid"; datetime is a string in whatever
     * format the caller builds.
     */
    @GET("jiaowu/cusSemeter/getKaoTimeKecheng")
    Call<ExamTimeBean> getExamTime(@Query("datetime") String datetime, @Query("id") int classifyId, @Query("zhuanyeid") int majorId);

    /**
     * type and types go out as "bType" and "bPosition".
     */
    @GET("jiaowu/banner/bannerAppList")
    Call<BannerBean> getMainBanner(@Query("bType") int type, @Query("bPosition") int types);

    //微信登录接口
    @POST("ScanCodeLogin/ScanCodeLogin")
    Call<QRLoginBean> wxQRLogin(@Body RequestBody requestBody);


}
