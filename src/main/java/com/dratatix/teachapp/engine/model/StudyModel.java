package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.SingleStudyProgressBean;
import com.dratatix.teachapp.engine.bean.chat.ChatRecordBean;
import com.dratatix.teachapp.engine.bean.main.PublicDetailBean;
import com.dratatix.teachapp.engine.bean.main.PublicListBean;
import com.dratatix.teachapp.engine.bean.main.ReviewListBean;
import com.dratatix.teachapp.engine.bean.mine.AddScoreBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyExamListBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyHistoryBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyInfoBean;
import com.dratatix.teachapp.engine.bean.mine.ApplyListBean;
import com.dratatix.teachapp.engine.bean.mine.ChacpterPaperBean;
import com.dratatix.teachapp.engine.bean.mine.ChacptersListBean;
import com.dratatix.teachapp.engine.bean.mine.MokaoSubmitListBean;
import com.dratatix.teachapp.engine.bean.mine.MyApplyListBean;
import com.dratatix.teachapp.engine.bean.mine.MyScoreListBean;
import com.dratatix.teachapp.engine.bean.mine.ScholarShipInfoBean;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgBean;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgInfoBean;
import com.dratatix.teachapp.engine.bean.mine.TousuInfoBean;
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
import com.dratatix.teachapp.engine.bean.study.GetUNReadNumBean;
import com.dratatix.teachapp.engine.bean.study.GetUnReadBean;
import com.dratatix.teachapp.engine.bean.study.KidListBean;
import com.dratatix.teachapp.engine.bean.study.LiveClassBean;
import com.dratatix.teachapp.engine.bean.study.LiveListBean;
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
import com.dratatix.teachapp.engine.bean.study.TeacherInfoBean;
import com.dratatix.teachapp.engine.bean.study.TempExamBean;
import com.dratatix.teachapp.engine.bean.study.TikuPaperListBean;
import com.dratatix.teachapp.engine.bean.study.TousuListBean;
import com.dratatix.teachapp.engine.bean.study.TousuReviewBean;
import com.dratatix.teachapp.engine.bean.study.TrackingListBean;
import com.dratatix.teachapp.engine.bean.study.UserMessageBean;
import com.dratatix.teachapp.engine.bean.study.UserPublicListBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * Every network method here only enqueues a Retrofit call and returns at once. Results, HTTP
 * errors and network failures all reach the caller through the callback, never as a return value
 * or exception from these methods. Only the search-history helpers at the end do local work, and
 * they read and write shared preferences directly.
 */
public class StudyModel {
    /**
     * Preference key under which the search history is stored as one JSON array string.
     * getSearchHistory, addSearchHistory and clearSearchHistory must all use this same key.
     */
    public static final String TAG_SRP_SEARCH="tag_srp_search_public";
    /**
     * The call is queued on each invocation, so a caller that fires twice gets two independent
     * requests and two callback runs.
     */
    public void getStudyPlan(int type, String date, int pageIndex, Callback<StudyResultBean<PlanBean>> callback){
        ApiStore.getInstance().getStudyService().getStudyPlan(type, date, pageIndex).enqueue(callback);
    }

    public void newSemeter(int userId, int id, int stageId, String subjectIds ,Callback<StudyResultBean<PlanBean>> callback){
        ApiStore.getInstance().getStudyService().newSemeter(userId, id, stageId, subjectIds).enqueue(callback);
    }

    public void getExamTime(String date, int type ,int pageIndex, Callback<ExamTimeBean> callback){
        ApiStore.getInstance().getStudyService().getExamTime(date, type, pageIndex).enqueue(callback);
    }

    public void getLiveClassNew(int type, int id, int status, String date, int pageIndex, String keyword, Callback<StudyResultBean<LiveClassBean>> callback){
        ApiStore.getInstance().getStudyService().getLiveClassNew(type, id, status, date, pageIndex, keyword).enqueue(callback);
    }

    public void getLiveClass(String type, String id, int status, String date, int pageIndex, int pageSize,  Callback<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> callback){
        ApiStore.getInstance().getStudyService().getLiveClassNode(type, id, status, date, pageIndex, pageSize).enqueue(callback);
    }

    public void getChangeTime(String type, String id, Callback<StudyResultBean<List<ChangeTimeBean>>> callback){
        ApiStore.getInstance().getStudyService().getChangeTime(type, id).enqueue(callback);
    }

    public void changeTime(String status, int id, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().changeTime(status, id).enqueue(callback);
    }

    public void addExamPlan(int id, String courseIds, int examType, String examName, String schoolIds, String outFour, String inFour, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addExamPlan(id, courseIds, examType, examName, schoolIds, outFour, inFour).enqueue(callback);
    }

    public void changeExamplan(String status, int id, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().changeExamPlan(status, id).enqueue(callback);
    }

    public void getOnePlan(String type, String id, String pageIndex, Callback<StudyResultBean<OnePlanBean>> callback){
        ApiStore.getInstance().getStudyService().getOnePlan(type, id, pageIndex).enqueue(callback);
    }

    public void confirmChangeTime(String pageIndex, String type, String id, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().confirmChangeTime(pageIndex, type, id).enqueue(callback);
    }

    public void getStudyProgress(String type, String id, String pageIndex, String page, Callback<StudyResultBean<StudyProgressBean>> callback){
        ApiStore.getInstance().getStudyService().getStudyProgress(type, id, pageIndex, page).enqueue(callback);
    }

    public void getStudyProgressNew(String id, String type, String password, String date, Callback<StudyNewProgressBean> callback){
        ApiStore.getInstance().getStudyService().getStudyProgressNew(id, type, password, date).enqueue(callback);
    }

    public void getSingleStudyProgress(String id, Callback<SingleStudyProgressBean> callback){
        ApiStore.getInstance().getStudyService().getSingleStudyProgress(id).enqueue(callback);
    }

    /**
     * Two addStudyLog overloads take eight arguments plus the callback. This one is picked only
     * when the sixth argument is an int (status). A call with all String arguments resolves to the
     * overload below.
     */
    public void addStudyLog(String type, String id, String pageIndex, String page, String err, int status, String holiday, String remark, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addStudyLog(type, id, pageIndex, page, err, status, holiday, remark).enqueue(callback);
    }

    /**
     * All-String overload. Keep the parameter order exactly as the service method expects, because
     * the compiler cannot catch swapped String arguments here.
     */
    public void addStudyLog(String planId, String classId, String classType, String onePlanId, String startTime, String endTime, String remark, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addStudyLog(planId, classId, classType, onePlanId, startTime, endTime, remark).enqueue(callback);
    }

    /**
     * This method and the exam methods through getExamResult go through getApiService, not
     * getStudyService. Moving one of them to the other service changes which endpoint definition
     * is used.
     */
    public void getClassData(int id, int type, int pageIndex, Callback<ClassDataBean> callback){
        ApiStore.getInstance().getApiService().getClassData(id, type, pageIndex).enqueue(callback);
    }

    /**
     * Same arguments as getClassData, but the response is parsed straight into a list of items
     * rather than the wrapping ClassDataBean.
     */
    public void getClassAllData(int id, int type, int pageIndex, Callback<List<ClassDataBean.DataBean>> callback){
        ApiStore.getInstance().getApiService().getClassAllData(id, type, pageIndex).enqueue(callback);
    }

    public void getExam(int userId, int examId, Callback<TempExamBean> callback){
        ApiStore.getInstance().getApiService().getExam(userId, examId).enqueue(callback);
    }

    public void getExamList(int userId, Callback<List<ExamListBean>> callback){
        ApiStore.getInstance().getApiService().getExamList(userId).enqueue(callback);
    }

    public void getExamContent(int examId, Callback<ExamContentBean> callback){
        ApiStore.getInstance().getApiService().getExamContent(examId).enqueue(callback);
    }

    /**
     * The RequestBody is passed through unchanged. Its content type and encoding are set by
     * whoever builds it, not here.
     */
    public void submitExam(int userId, int examId, RequestBody body ,Callback<SubmitExamBean> callback){
        ApiStore.getInstance().getApiService().submitExam(userId, examId, body).enqueue(callback);
    }

    public void getExamResult(int userId, int examId,Callback<ExamResultBean> callback){
        ApiStore.getInstance().getApiService().getExamResult(userId, examId).enqueue(callback);
    }

    public void checkHavePlan(String id, Callback<CheckHaveBean> callback){
        ApiStore.getInstance().getStudyService().checkHavePlan(id).enqueue(callback);
    }

    public void getMsgList(String type, int id, int pageIndex, int page, Callback<MessageBean> callback){
        ApiStore.getInstance().getStudyService().getMsgList(type, id, pageIndex, page).enqueue(callback);
    }

    public void confirmMsg(int id, int type, String classId, String classType, Callback<String> callback){
        ApiStore.getInstance().getStudyService().confirmMsg(id, type, classId, classType).enqueue(callback);
    }

    public void getOperating(int userId, String categoryId, Callback<OperatingBean> callback){
        ApiStore.getInstance().getStudyService().getOperating(userId, categoryId).enqueue(callback);
    }

    public void msgReportError(String title, int userId, String remark, Callback<MsgReportErrorBean> callback){
        ApiStore.getInstance().getStudyService().msgReportError(title, userId, remark).enqueue(callback);
    }

    public void getScoreList(String type, int id, Callback<MyScoreListBean> callback){
        ApiStore.getInstance().getStudyService().getScoreList(type, id).enqueue(callback);
    }

    public void getScoreMsgList(int type, String id, Callback<ScoreMsgBean> callback){
        ApiStore.getInstance().getStudyService().getScoreMsgList(type, id).enqueue(callback);
    }

    public void getScoreMsgInfo(int id, Callback<ScoreMsgInfoBean> callback){
        ApiStore.getInstance().getStudyService().getScoreMsgInfo(id).enqueue(callback);
    }

    public void addScore(String title, Callback<AddScoreBean> callback){
        ApiStore.getInstance().getStudyService().addScore(title).enqueue(callback);
    }

    public void getTeacherInfo(String id , Callback<TeacherInfoBean> callback){
        ApiStore.getInstance().getStudyService().getTeacherInfo(id).enqueue(callback);
    }

    public void readMessage(int msgId, Callback<ReadMessageBean> callback){
        ApiStore.getInstance().getStudyService().readMessage(msgId).enqueue(callback);
    }

    public void getUnRead(String categoryId, Callback<GetUnReadBean> callback){
        ApiStore.getInstance().getStudyService().getUnRead(categoryId).enqueue(callback);
    }

    public void getUnReadByType(String userId, String classId, Callback<GetUnReadBean> callback){
        ApiStore.getInstance().getStudyService().getUnReadByType(userId, classId).enqueue(callback);
    }

    public void addPush(int userId, String registrationId, String sysType, String registerId, Callback<AddPushBean> callback){
        ApiStore.getInstance().getStudyService().addPush(userId, registrationId, sysType, registerId).enqueue(callback);
    }

    public void getUnReadNum(int userId, Callback<GetUNReadNumBean> callback){
        ApiStore.getInstance().getStudyService().getUnReadNum(userId).enqueue(callback);
    }

    public void addNewMessage(int id, String info, int orderId, String price, String num, String name, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addNewMessage(id, info, orderId, price, num, name).enqueue(callback);
    }

    public void getUserMessage(int id, int pageIndex, Callback<UserMessageBean> callback){
        ApiStore.getInstance().getStudyService().getUserMessage(id, pageIndex).enqueue(callback);
    }

    public void topMessage(String id, int userId, int pageIndex, int page, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().topMessage(id, userId, pageIndex, page).enqueue(callback);
    }

    public void delMessage(int id, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().delMessage(id).enqueue(callback);
    }

    public void getMessageInfo(int id, Callback<MessageInfoBean> callback){
        ApiStore.getInstance().getStudyService().getMessageInfo(id).enqueue(callback);
    }

    public void readAllMsg(String userId, Callback<String> callback){
        ApiStore.getInstance().getStudyService().readAllMsg(userId).enqueue(callback);
    }

    public void getActiveList(int pageIndex, int pageIndex1, int type, Callback<ActiveListBean> callback){
        ApiStore.getInstance().getStudyService().getActiveList(pageIndex, pageIndex1, type).enqueue(callback);
    }

    public void getActiveInfo(int id, String type, Callback<ActiveInfoBean> callback){
        ApiStore.getInstance().getStudyService().getActiveInfo(id, type).enqueue(callback);
    }

    public void signActive(String type, String id, String name, int pageIndex, String extra, Callback<SignActiveBean> callback){
        ApiStore.getInstance().getStudyService().signActive(type, id, name, pageIndex, extra).enqueue(callback);
    }

    public void getSignList(String type, int pageIndex, int pageIndex1, Callback<ActiveSignListBean> callback){
        ApiStore.getInstance().getStudyService().getSignList(type, pageIndex, pageIndex1).enqueue(callback);
    }

    public void courstByClassId(String type, int pageIndex, Callback<ScholarshipListBean> callback){
        ApiStore.getInstance().getStudyService().courseByClassId(type, pageIndex).enqueue(callback);
    }

    public void addScholarship(int pageIndex, String type, String id, int pageIndex1, int page, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addScholarship(pageIndex, type, id, pageIndex1, page).enqueue(callback);
    }

    public void scholarshipList(int id, Callback<ApplyHistoryBean> callback){
        ApiStore.getInstance().getStudyService().scholarshipList(id).enqueue(callback);
    }

    public void scholarshipInfo(int id, Callback<ScholarShipInfoBean> callback){
        ApiStore.getInstance().getStudyService().scholarshipInfo(id).enqueue(callback);
    }

    public void getPublicList(String type, Callback<PublicListBean> callback){
        ApiStore.getInstance().getStudyService().getPublicList(type).enqueue(callback);
    }

    public void getPublicDetail(int id, String type, Callback<PublicDetailBean> callback){
        ApiStore.getInstance().getStudyService().getPublicDetail(id, type).enqueue(callback);
    }

    public void getPublicByKind(String type, int id, int pageIndex, int page, String date, Callback<PublicDetailByKindeBean> callback){
        ApiStore.getInstance().getStudyService().getPublicByKind(type, id, pageIndex, page, date).enqueue(callback);
    }

    public void signPublic(String type, String id, int pageIndex, int pageIndex1, int page, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().signPublic(type, id, pageIndex, pageIndex1, page).enqueue(callback);
    }

    public void getMyApplyList(String type, Callback<MyApplyListBean> callback){
        ApiStore.getInstance().getStudyService().getMyApplyList(type).enqueue(callback);
    }

    public void getApplyNoticeList(String type, int id, int pageIndex, Callback<ApplyListBean> callback){
        ApiStore.getInstance().getStudyService().getApplyNoticeList(type, id, pageIndex).enqueue(callback);
    }

    public void getApplyInfo(int id, String type, Callback<ApplyInfoBean> callback){
        ApiStore.getInstance().getStudyService().getApplyInfo(id, type).enqueue(callback);
    }

    public void getApplyPopupList(String type, Callback<ApplyPopupBean> callback){
        ApiStore.getInstance().getStudyService().getApplyPopupList(type).enqueue(callback);
    }

    public void getPopupList(String type, Callback<PopupListBean> callback){
        ApiStore.getInstance().getStudyService().getPopupList(type).enqueue(callback);
    }

    public void getApplyExamList(int type, String id, String date, String thisPlanId, String classType, Callback<ApplyExamListBean> callback){
        ApiStore.getInstance().getStudyService().getApplyExamList(type, id, date, thisPlanId, classType).enqueue(callback);
    }

    public void addApply(String type, int id, String date, String thisPlanId, int pageIndex, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addApply(type, id, date, thisPlanId, pageIndex).enqueue(callback);
    }

    public void addApplyNew(String type, int id, String thisPlanId, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addApplyNew(type, id, thisPlanId).enqueue(callback);
    }

    public void getBaokaoList(String type, Callback<BaokaoListBean> callback){
        ApiStore.getInstance().getStudyService().getBaokaoList(type).enqueue(callback);
    }

    /**
     * Overload with an explicit status. The five-argument form below omits status entirely, so the
     * service decides what is sent in its place.
     */
    public void reviewList(int type, int id, String content, int pageIndex, int page, int status, Callback<ReviewListBean> callback){
        ApiStore.getInstance().getStudyService().reviewList(type, id, content, pageIndex, page, status).enqueue(callback);
    }

    /**
     * Without status. Callers that need a particular status must use the six-argument form above.
     */
    public void reviewList(int type, int id, String content, int pageIndex, int page,  Callback<ReviewListBean> callback){
        ApiStore.getInstance().getStudyService().reviewList(type, id, content, pageIndex, page).enqueue(callback);
    }

    public void addReplyReview(int id, int concernId, int toUserId, int courseId, String datTime, int testType, String testTypeStr, int testMinute, int todayMinute, int totalMinute, String date, int status, String remark, String holiday, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addReplyReview(id, concernId, toUserId, courseId, datTime, testType, testTypeStr, testMinute, todayMinute, totalMinute, date, status, remark, holiday).enqueue(callback);
    }

    public void activePraise(int id, String concernStr, int status, int type, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().activePraise(id, concernStr, status, type).enqueue(callback);
    }

    public void publicPraise(int id, String concernStr, int userId, int status, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().publicPraise(id, concernStr, userId, status).enqueue(callback);
    }

    public void getUserPublicList(String userId, int title, int textTitle, int status, Callback<UserPublicListBean> callback){
        ApiStore.getInstance().getStudyService().getUserPublicList(userId, title, textTitle, status).enqueue(callback);
    }

    public void getZiliao(int userId, int classid, int classTypeID, Callback<DataListBean> callback){
        ApiStore.getInstance().getStudyService().getZiliao(userId, classid ,classTypeID).enqueue(callback);
    }

    public void getZiliaoNew(int userId, int classid, int classTypeID, int coutsId, Callback<DataListBean> callback){
        ApiStore.getInstance().getStudyService().getZiliaoNew(userId, classid ,classTypeID, coutsId).enqueue(callback);
    }

    public void getDoc(String userId, int classType, int title, Callback<StudyDocBean> callback){
        ApiStore.getInstance().getStudyService().getDoc(userId, classType , title).enqueue(callback);
    }

    public void getSingleBackList(int userId, int classType, int title, Callback<SingleBackListBean> callback){
        ApiStore.getInstance().getStudyService().getSingleBackList(userId, classType, title).enqueue(callback);
    }

    public void addQA(int userId, int classType, int title, String textTitle, int status, int authType, String date, int jiange, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addQA(userId, classType, title, textTitle, status, authType, date, jiange).enqueue(callback);
    }

    public void getQAList(int userId, int classType, int title, Callback<QAListBean> callback){
        ApiStore.getInstance().getStudyService().getQAList(userId, classType, title).enqueue(callback);
    }

    public void getChatRecordList(int userId, Callback<ChatRecordBean> callback){
        ApiStore.getInstance().getStudyService().getChatRecordList(userId).enqueue(callback);
    }

    public void checkAndAdd(int userId, int classType, int courseId, int jiange, String date, Callback<CheckAndAddBean> callback){
        ApiStore.getInstance().getStudyService().checkAndAdd(userId, classType, courseId, jiange, date).enqueue(callback);
    }

    public void getPerData(int userId, int type, String date, int heng, Callback<PerDataBean> callback){
        ApiStore.getInstance().getStudyService().getPerData(userId, type, date, heng).enqueue(callback);
    }

    public void getCycle(int userId, int type, String date, int heng, Callback<PerDataBean> callback){
        ApiStore.getInstance().getStudyService().getCycle(userId, type, date, heng).enqueue(callback);
    }

    public void chooseCurrent(int userId, int type, int classId, String dateTime, int courseId, Callback<String> callback){
        ApiStore.getInstance().getStudyService().chooseCurrent(userId, type, classId, dateTime, courseId).enqueue(callback);
    }
    public void getLiveListByID(String userId, String classTypeID, String status,Callback<StudyResultBean<List<ChangeTimeBean>>> callback){
        ApiStore.getInstance().getStudyService().getLiveListByID(userId, classTypeID, status).enqueue(callback);
    }
    //获取直播列表
    public void getLiveListNew(String userId, String classTypeID, String status, String date, Callback<StudyResultBean<List<ChangeTimeBeanNew>>> callback){
        ApiStore.getInstance().getStudyService().getLiveListNew(userId, classTypeID, status, date).enqueue(callback);
    }

    public void addOrChangePlan(String fromAdd, String onePlanId, String weekNum, String courseId, String planName, String startTime, String endTime, String holyday, String remark, String iD, String userInfoID, String yearId, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addOrChangePlan(fromAdd, onePlanId, weekNum, courseId, planName, startTime, endTime, holyday, remark, iD, userInfoID, yearId).enqueue(callback);
    }

    public void getMokaoRoomList(int userId, int titleId, Callback<MokaoRoomBean> callback){
        ApiStore.getInstance().getStudyService().getMokaoRoomList(userId, titleId).enqueue(callback);
    }

    public void getPaperByRoomID(int classId, int userInfoID, Callback<PaperListBean> callback){
        ApiStore.getInstance().getStudyService().getPaperByRoomID(classId, userInfoID).enqueue(callback);
    }

    public void getShijuan(int paperId, Callback<ShijuanBean> callback){
        ApiStore.getInstance().getStudyService().getShijuan(paperId).enqueue(callback);
    }

    /**
     * Same pass-through of a caller-built RequestBody as submitExam, but through the study
     * service.
     */
    public void submitShijuan(RequestBody body, Callback<ShijuanSumitBean> callback){
        ApiStore.getInstance().getStudyService().submitShijuan(body).enqueue(callback);
    }

    public void getMokaoResult(String resultId, Callback<MokaoResultBean> callback){
        ApiStore.getInstance().getStudyService().getMokaoResult(resultId).enqueue(callback);
    }

    /**
     * Takes the login id as an int because the service expects a String. For example, 42 is sent
     * as "42".
     */
    public void getStudyRecord(String classId, int loginId, Callback<StudyResultBean<AddStudyRecordBean>> callback){
        ApiStore.getInstance().getStudyService().getStudyRecord(classId, loginId + "").enqueue(callback);
    }

    /**
     * addStudyRecord and updateStudyRecord share the same signature and differ only in the service
     * method they call. Passing a body to the wrong one is not caught at compile time.
     */
    public void addStudyRecord(RequestBody body, Callback<String> callback){
        ApiStore.getInstance().getStudyService().addStudyRecord(body).enqueue(callback);
    }

    public void updateStudyRecord(RequestBody body, Callback<String> callback){
        ApiStore.getInstance().getStudyService().updateStudyRecord(body).enqueue(callback);
    }
    /**
     * Field-by-field form of addTracking. testMinute is a double while todayMinute is an int, so
     * fractional minutes are kept only for testMinute.
     */
    public void addTracking(String userId, int classId, int courseId, int lessonId, String holiday, String remark, int status, double testMinute, int todayMinute, String date, String holiday_id, String classTypeId, int resList,  Callback<String> callback){
        ApiStore.getInstance().getStudyService().addTracking(userId, classId, courseId, lessonId, holiday, remark, status, testMinute, todayMinute, date, holiday_id, classTypeId, resList).enqueue(callback);
    }

    /**
     * Single-argument overload that sends an already-built JSON string instead of separate fields.
     * The string is not checked or changed here.
     */
    public void addTracking(String json, Callback<String> callback){
        ApiStore.getInstance().getStudyService().addTracking(json).enqueue(callback);
    }

    public void getTracking(String classId, int lessonId, int schoolCourseId, int testTime, int testType, int pageIndex, Callback<CouTrackingBean> callback){
        ApiStore.getInstance().getStudyService().getTracking(classId, lessonId, schoolCourseId, testTime, testType, pageIndex).enqueue(callback);
    }

    public void getTrackingList(String classId, int lessonId, int pageIndex, Callback<TrackingListBean> callback){
        ApiStore.getInstance().getStudyService().getTrackingList(classId, lessonId, pageIndex).enqueue(callback);
    }
    public void getLiveList(int id, int id2, int page, String date, Callback<LiveListBean> callback){
        ApiStore.getInstance().getStudyService().getLiveList(id, id2, page, date).enqueue(callback);
    }
    //根据班级id获取宝贝列表
    public void getKidByClassId(int pageIndex, Callback<KidListBean> callback){
        ApiStore.getInstance().getStudyService().getKidByClassid(pageIndex).enqueue(callback);
    }
    public void getMonthForMokao(int userId, int classId, int testType, Callback<MonthForMokaoBean> callback){
        ApiStore.getInstance().getStudyService().getMonthForMokao(userId, classId, testType).enqueue(callback);
    }
    public void getMokaoSubmitList(int userId, int classId, int lessonId, int subjectType, int rankId, int typeId, int pageIndex, Callback<MokaoSubmitListBean> callback){
        ApiStore.getInstance().getStudyService().getMokaoSubmitList(userId, classId, lessonId, subjectType, rankId, typeId, pageIndex).enqueue(callback);
    }
    public void getChacptersList(int userId, int classId, int title, Callback<ChacptersListBean> callback){
        ApiStore.getInstance().getStudyService().getChacptersList(userId, classId, title).enqueue(callback);
    }
    public void getChacpterPaper(int userId, int titleId, int sort, int page, Callback<ChacpterPaperBean> callback){
        ApiStore.getInstance().getStudyService().getChacpterPaper(userId, titleId, sort, page).enqueue(callback);
    }
    /**
     * The service takes one more argument than this method exposes. It is always 1 from here, so
     * callers cannot choose another value through this method.
     */
    public void getDailyPaper(int userInfoId, int gradeId, int classId, String date, Callback<ChacpterPaperBean> callback){
        ApiStore.getInstance().getStudyService().getDailyPaper(userInfoId, gradeId, classId, 1, date).enqueue(callback);
    }


    public void getPaperList(int courseId, int schoolCourseId, int userId, int sort, int page, Callback<TikuPaperListBean> callback){
        ApiStore.getInstance().getStudyService().getPaperList(courseId, schoolCourseId, userId, sort, page).enqueue(callback);
    }

    public void getIntelligentPaper(int userInfoId, int gradeId, int classId, int num, int difficultId, Callback<ChacpterPaperBean> callback){
        ApiStore.getInstance().getStudyService().getIntelligentPaper(userInfoId, gradeId, classId, num, difficultId).enqueue(callback);
    }

    public void getShijuanExamResult(String examId, Callback<ShijuanBean> callback){
        ApiStore.getInstance().getStudyService().getShijuanExamResult(examId).enqueue(callback);
    }

    public void getRecordOfMonth(int userId, int classId, int testMonth, String date, Callback<RecordOfMonthBean> callback){
        ApiStore.getInstance().getStudyService().getRecordOfMonth(userId, classId, testMonth, date).enqueue(callback);
    }


    public void getStudyRate(int userId, String typeId, String classId, int subjectId, Callback<StudyRateBean> callback){
        ApiStore.getInstance().getStudyService().getStudyRate(userId, typeId, classId, subjectId).enqueue(callback);
    }

    /**
     * Moves or inserts history at the front, caps the list at 20 entries, and saves the result on
     * every call. The list passed in is modified in place, and the returned list is that same
     * object.
     */
    public List<String> addSearchHistory(List<String> searchHistory, String history) {
        // A repeated term is moved to the front instead of being added twice, so the size does not
        // change. For example, ["a","b","c"] plus "b" gives ["b","a","c"].
        if (searchHistory.contains(history)){
            searchHistory.remove(history);
            searchHistory.add(0, history);
        }else{
            // The check uses >= so that a list that is already at or above the cap is cut before
            // the new term is added. A list of 19 is not trimmed and grows to 20.
            if (searchHistory.size() >= 20){
                // Keeps indexes 0 to 18, which are the 19 most recent terms, and drops everything
                // after them. For example, a full list of 20 plus a new "x" ends as "x" followed
                // by the first 19 old entries, so the oldest entry is lost. A longer list, such as
                // 25 entries, is also cut to 19 and then grows to 20.
                searchHistory.subList(19, searchHistory.size()).clear();
            }
            // Inserting at index 0 keeps the newest term first, which is the order
            // getSearchHistory returns it in.
            searchHistory.add(0, history);
        }
        // Stores the whole list as a JSON array under TAG_SRP_SEARCH, replacing what was saved
        // before. The in-memory list and the stored copy match only after this line runs.
        SRPreferences.getInstance().setString(TAG_SRP_SEARCH, GsonInstance.getGson().toJson(searchHistory));
        return searchHistory;
    }

    /**
     * Always returns a new ArrayList, so callers may change it without touching the stored copy.
     * Nothing is stored until addSearchHistory or clearSearchHistory writes again.
     */
    public List<String> getSearchHistory(){
        List<String> searchHistory = new ArrayList<>();
        // The default "" covers the case where no history was ever saved.
        String listStr = SRPreferences.getInstance().getString(TAG_SRP_SEARCH, "");
        // An empty string means no history, either never saved or cleared by clearSearchHistory.
        // In that case the empty list is returned without parsing.
        if (!listStr.equals("")){
            // Parsed with the raw List.class type, so the elements are not checked against String.
            // They come back as strings because addSearchHistory always writes a JSON array of
            // strings.
            searchHistory.addAll(GsonInstance.getGson().fromJson(listStr, List.class));
        }
        return searchHistory;
    }

    /**
     * Clears by writing the same empty string that getSearchHistory treats as "no history", rather
     * than removing the key. The returned list is empty and not connected to storage.
     */
    public List<String> clearSearchHistory(){
        SRPreferences.getInstance().setString(TAG_SRP_SEARCH, "");
        return new ArrayList<>();
    }

    public void getTousuList(int userId, Callback<TousuListBean> callback) {
        ApiStore.getInstance().getStudyService().getTousuList(userId).enqueue(callback);
    }

    public void getTousuInfo(int id, Callback<TousuInfoBean> callback) {
        ApiStore.getInstance().getStudyService().getTousuInfo(id).enqueue(callback);
    }

    public void tousuReview(int id, int status, Callback<TousuReviewBean> callback) {
        ApiStore.getInstance().getStudyService().tousuReview(id, status).enqueue(callback);
    }

    public void tousuSubmit(RequestBody body, Callback<String> callback) {
        ApiStore.getInstance().getStudyService().tousuSubmit(body).enqueue(callback);
    }

    public void submitDataFeed(RequestBody body, Callback<String> callback) {
        ApiStore.getInstance().getStudyService().submitDataFeed(body).enqueue(callback);
    }
}
