/*
 * Wraps remote study, exam, messaging, activity, scholarship, review, practice-paper and complaint
 * requests behind plain methods, and keeps a small search history in local preferences. Each
 * network method gets a service from the ApiStore singleton, builds a Retrofit call from its
 * arguments in the same order, and enqueues it. The method therefore returns at once, and the
 * result reaches the caller only through the supplied Callback. Seven exam and class-data methods
 * go through getApiService, and the other network methods use getStudyService. The three
 * search-history methods share one preference key and agree that an empty stored string means no
 * history.
 */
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
 * Besides the static key, no state is kept, so separate instances behave the same. Because calls
 * are enqueued rather than executed, HTTP errors are not thrown from here: Retrofit hands any
 * received response, even a non-2xx one, to onResponse, and a transport or conversion error to
 * onFailure.
 */
public class StudyModel {
    /**
     * addSearchHistory saves the history under this key as a JSON array, getSearchHistory reads
     * it, and clearSearchHistory overwrites it with an empty string. Changing the key leaves
     * history saved under the old key unread.
     */
    public static final String TAG_SRP_SEARCH="tag_srp_search_public";
    /**
     * classId is a String here, while newSemeter takes it as an int. The values are forwarded
     * unchanged in the order userId, classId, zhuanyeId.
     */
    public void getStudyPlan(int userId, String classId, int zhuanyeId, Callback<StudyResultBean<PlanBean>> callback){
        ApiStore.getInstance().getStudyService().getStudyPlan(userId, classId, zhuanyeId).enqueue(callback);
    }

    /**
     * Gets the same result type as getStudyPlan but also sends mobile. userId, classId and
     * zhuanyeId are all ints, so swapping them still compiles.
     */
    public void newSemeter(int userId, int classId, int zhuanyeId, String mobile ,Callback<StudyResultBean<PlanBean>> callback){
        ApiStore.getInstance().getStudyService().newSemeter(userId, classId, zhuanyeId, mobile).enqueue(callback);
    }

    /**
     * date goes out as a String with no parsing here, so its format is whatever the service
     * accepts. id and zhuanyeId are both ints and can be swapped without a compile error.
     */
    public void getExamTime(String date, int id ,int zhuanyeId, Callback<ExamTimeBean> callback){
        ApiStore.getInstance().getStudyService().getExamTime(date, id, zhuanyeId).enqueue(callback);
    }

    /**
     * xueqiId and kindId are Strings, while type, examId, classId and userId are ints. Mixing up
     * two of the int positions compiles and sends wrong values.
     */
    public void getLiveClassNew(int type, int examId, int classId, String xueqiId, int userId, String kindId, Callback<StudyResultBean<LiveClassBean>> callback){
        ApiStore.getInstance().getStudyService().getLiveClassNew(type, examId, classId, xueqiId, userId, kindId).enqueue(callback);
    }

    /**
     * Delegates to the service's getLiveClassNode. The callback receives a list of ZhangBean
     * entries nested in LiveClassBean.DianboBean, not a whole LiveClassBean.
     */
    public void getLiveClass(String teacherName, String teacherId, int userId, String xueqiId, int classId, int videoId,  Callback<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> callback){
        ApiStore.getInstance().getStudyService().getLiveClassNode(teacherName, teacherId, userId, xueqiId, classId, videoId).enqueue(callback);
    }

    /**
     * Both identifiers are Strings here, whereas changeExamplan takes examId as an int. The
     * payload is a list of ChangeTimeBean.
     */
    public void getChangeTime(String uuid, String examId, Callback<StudyResultBean<List<ChangeTimeBean>>> callback){
        ApiStore.getInstance().getStudyService().getChangeTime(uuid, examId).enqueue(callback);
    }

    /**
     * The callback takes the raw StudyResultBean type with no type argument, unlike getChangeTime,
     * so nothing here fixes what its payload holds.
     */
    public void changeTime(String uuid, int liveId, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().changeTime(uuid, liveId).enqueue(callback);
    }

    /**
     * semesterId and xueqiId are separate String parameters and both are sent. Only examId is an
     * int besides userId.
     */
    public void addExamPlan(int userId, String semesterId, int examId, String kaoTime, String status, String classId, String xueqiId, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addExamPlan(userId, semesterId, examId, kaoTime, status, classId, xueqiId).enqueue(callback);
    }

    /**
     * Calls the service's changeExamPlan, with a capital P. Only the uuid and the int examId are
     * sent.
     */
    public void changeExamplan(String uuid, int examId, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().changeExamPlan(uuid, examId).enqueue(callback);
    }

    public void getOnePlan(String uuid, String kaoTime, String status, Callback<StudyResultBean<OnePlanBean>> callback){
        ApiStore.getInstance().getStudyService().getOnePlan(uuid, kaoTime, status).enqueue(callback);
    }

    /**
     * All three ids are Strings here, including examId, which changeExamplan takes as an int.
     */
    public void confirmChangeTime(String uuid, String liveId, String examId, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().confirmChangeTime(uuid, liveId, examId).enqueue(callback);
    }

    /**
     * Unlike getStudyProgressNew, the order here starts with classId and then userId. All four are
     * Strings, so swapping the first two compiles and sends the wrong values.
     */
    public void getStudyProgress(String classId, String userId, String xueqiId, String type, Callback<StudyResultBean<StudyProgressBean>> callback){
        ApiStore.getInstance().getStudyService().getStudyProgress(classId, userId, xueqiId, type).enqueue(callback);
    }

    /**
     * The order is userId, classId, xueqiId, kindId. The callback gets StudyNewProgressBean
     * directly, not wrapped in StudyResultBean.
     */
    public void getStudyProgressNew(String userId, String classId, String xueqiId, String kindId, Callback<StudyNewProgressBean> callback){
        ApiStore.getInstance().getStudyService().getStudyProgressNew(userId, classId, xueqiId, kindId).enqueue(callback);
    }

    public void getSingleStudyProgress(String id, Callback<SingleStudyProgressBean> callback){
        ApiStore.getInstance().getStudyService().getSingleStudyProgress(id).enqueue(callback);
    }

    /**
     * The addStudyLog overloads take eight and seven arguments plus the callback. This one is
     * picked only when the sixth argument is an int (times). A call with all String arguments
     * resolves to the overload below.
     */
    public void addStudyLog(String classId, String userId, String xueqiId, String keId, String livebackId, int times, String type, String liveId, Callback<StudyResultBean> callback){
        // liveId is sent as the last value, after type, and only this overload has it.
        ApiStore.getInstance().getStudyService().addStudyLog(classId, userId, xueqiId, keId, livebackId, times, type, liveId).enqueue(callback);
    }

    /**
     * times is a String here and no liveId is sent. The service's seven-argument addStudyLog
     * receives exactly these values.
     */
    public void addStudyLog(String classId, String userId, String xueqiId, String keId, String livebackId, String times, String type, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addStudyLog(classId, userId, xueqiId, keId, livebackId, times, type).enqueue(callback);
    }

    /**
     * Goes through getApiService. The ints are sent as sectionId, docType, courseType, which
     * differs from getZiliao's order of courseType, sectionId, docType.
     */
    public void getClassData(int sectionId, int docType, int courseType, Callback<ClassDataBean> callback){
        ApiStore.getInstance().getApiService().getClassData(sectionId, docType, courseType).enqueue(callback);
    }

    /**
     * Uses the same service and order as getClassData but is keyed by keId. The callback gets a
     * bare list of ClassDataBean.DataBean with no wrapper.
     */
    public void getClassAllData(int keId, int docType, int courseType, Callback<List<ClassDataBean.DataBean>> callback){
        ApiStore.getInstance().getApiService().getClassAllData(keId, docType, courseType).enqueue(callback);
    }

    /**
     * examId comes before userId, as in submitExam. getExamResult instead puts resultId first.
     */
    public void getExam(int examId, int userId, Callback<TempExamBean> callback){
        ApiStore.getInstance().getApiService().getExam(examId, userId).enqueue(callback);
    }

    public void getExamList(int keId, Callback<List<ExamListBean>> callback){
        ApiStore.getInstance().getApiService().getExamList(keId).enqueue(callback);
    }

    public void getExamContent(int examId, Callback<ExamContentBean> callback){
        ApiStore.getInstance().getApiService().getExamContent(examId).enqueue(callback);
    }

    /**
     * The caller builds the RequestBody. examId and userId travel as separate arguments beside it,
     * in that order.
     */
    public void submitExam(int examId, int userId, RequestBody body ,Callback<SubmitExamBean> callback){
        ApiStore.getInstance().getApiService().submitExam(examId, userId, body).enqueue(callback);
    }

    public void getExamResult(int resultId, int userId,Callback<ExamResultBean> callback){
        ApiStore.getInstance().getApiService().getExamResult(resultId, userId).enqueue(callback);
    }

    /**
     * id is a String, and CheckHaveBean arrives without a StudyResultBean wrapper.
     */
    public void checkHavePlan(String id, Callback<CheckHaveBean> callback){
        ApiStore.getInstance().getStudyService().checkHavePlan(id).enqueue(callback);
    }

    /**
     * Paging is driven by the caller. pageIndex and pageSize pass through unchanged, with no check
     * here that either is positive.
     */
    public void getMsgList(String mobile, int type, int pageIndex, int pageSize, Callback<MessageBean> callback){
        ApiStore.getInstance().getStudyService().getMsgList(mobile, type, pageIndex, pageSize).enqueue(callback);
    }

    /**
     * The response is declared as a plain String. How the body becomes a String depends on the
     * converters set up for the service.
     */
    public void confirmMsg(int id, int isRead, String userChoice, String signImg, Callback<String> callback){
        ApiStore.getInstance().getStudyService().confirmMsg(id, isRead, userChoice, signImg).enqueue(callback);
    }

    /**
     * informId comes before mobile here, while msgReportError takes mobile first.
     */
    public void getOperating(int informId, String mobile, Callback<OperatingBean> callback){
        ApiStore.getInstance().getStudyService().getOperating(informId, mobile).enqueue(callback);
    }

    public void msgReportError(String mobile, int informId, String content, Callback<MsgReportErrorBean> callback){
        ApiStore.getInstance().getStudyService().msgReportError(mobile, informId, content).enqueue(callback);
    }

    public void getScoreList(String mobile, int classId, Callback<MyScoreListBean> callback){
        ApiStore.getInstance().getStudyService().getScoreList(mobile, classId).enqueue(callback);
    }

    /**
     * type comes before mobile, unlike getScoreList, where mobile leads.
     */
    public void getScoreMsgList(int type, String mobile, Callback<ScoreMsgBean> callback){
        ApiStore.getInstance().getStudyService().getScoreMsgList(type, mobile).enqueue(callback);
    }

    public void getScoreMsgInfo(int id, Callback<ScoreMsgInfoBean> callback){
        ApiStore.getInstance().getStudyService().getScoreMsgInfo(id).enqueue(callback);
    }

    /**
     * jsons is sent as one String, so any JSON encoding must be done by the caller beforehand.
     */
    public void addScore(String jsons, Callback<AddScoreBean> callback){
        ApiStore.getInstance().getStudyService().addScore(jsons).enqueue(callback);
    }

    public void getTeacherInfo(String id , Callback<TeacherInfoBean> callback){
        ApiStore.getInstance().getStudyService().getTeacherInfo(id).enqueue(callback);
    }

    public void readMessage(int msgId, Callback<ReadMessageBean> callback){
        ApiStore.getInstance().getStudyService().readMessage(msgId).enqueue(callback);
    }

    public void getUnRead(String mobile, Callback<GetUnReadBean> callback){
        ApiStore.getInstance().getStudyService().getUnRead(mobile).enqueue(callback);
    }

    /**
     * types is one String, and its format is left to the caller.
     */
    public void getUnReadByType(String mobile, String types, Callback<GetUnReadBean> callback){
        ApiStore.getInstance().getStudyService().getUnReadByType(mobile, types).enqueue(callback);
    }

    /**
     * classIds is a single String, so several ids must already be joined by the caller. userId is
     * an int and pushId is a String.
     */
    public void addPush(int userId, String mobile, String classIds, String pushId, Callback<AddPushBean> callback){
        ApiStore.getInstance().getStudyService().addPush(userId, mobile, classIds, pushId).enqueue(callback);
    }

    public void getUnReadNum(int userId, Callback<GetUNReadNumBean> callback){
        ApiStore.getInstance().getStudyService().getUnReadNum(userId).enqueue(callback);
    }

    /**
     * userName, className, message and userImg are sent as given, with no checks here.
     */
    public void addNewMessage(int userId, String userName, int classId, String className, String message, String userImg, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().addNewMessage(userId, userName, classId, className, message, userImg).enqueue(callback);
    }

    public void getUserMessage(int userId, int classId, Callback<UserMessageBean> callback){
        ApiStore.getInstance().getStudyService().getUserMessage(userId, classId).enqueue(callback);
    }

    /**
     * id, type and status follow mobile as three ints, so they compile in any order and must be
     * kept in this one.
     */
    public void topMessage(String mobile, int id, int type, int status, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().topMessage(mobile, id, type, status).enqueue(callback);
    }

    public void delMessage(int id, Callback<StudyResultBean> callback){
        ApiStore.getInstance().getStudyService().delMessage(id).enqueue(callback);
    }

    public void getMessageInfo(int id, Callback<MessageInfoBean> callback){
        ApiStore.getInstance().getStudyService().getMessageInfo(id).enqueue(callback);
    }

    /**
     * Like confirmMsg, the response is a plain String.
     */
    public void readAllMsg(String mobile, Callback<String> callback){
        ApiStore.getInstance().getStudyService().readAllMsg(mobile).enqueue(callback);
    }

    public void getActiveList(int isPass, int pageIndex, int pageSize, Callback<ActiveListBean> callback){
        ApiStore.getInstance().getStudyService().getActiveList(isPass, pageIndex, pageSize).enqueue(callback);
    }

    public void getActiveInfo(int id, String mobile, Callback<ActiveInfoBean> callback){
        ApiStore.getInstance().getStudyService().getActiveInfo(id, mobile).enqueue(callback);
    }

    /**
     * userId is a String here, while activePraise takes an int userId. activityId is the only int.
     */
    public void signActive(String userId, String mobile, String name, int activityId, String type, Callback<SignActiveBean> callback){
        ApiStore.getInstance().getStudyService().signActive(userId, mobile, name, activityId, type).enqueue(callback);
    }

    public void getSignList(String mobile, int pageIndex, int pageSize, Callback<ActiveSignListBean> callback){
        ApiStore.getInstance().getStudyService().getSignList(mobile, pageIndex, pageSize).enqueue(callback);
    }

    /**
     * This method is spelled courstByClassId but calls the service's courseByClassId. userId is a
     * String and classId is an int.
     */
    public void courstByClassId(String userId, int classId, Callback<ScholarshipListBean> callback){
        ApiStore.getInstance().getStudyService().courseByClassId(userId, classId).enqueue(callback);
    }

    public void addScholarship(int userId, String kcName, String img, int classId, int courseId, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addScholarship(userId, kcName, img, classId, courseId).enqueue(callback);
    }

    /**
     * Returns ApplyHistoryBean for the given id.
     */
    public void scholarshipList(int id, Callback<ApplyHistoryBean> callback){
        ApiStore.getInstance().getStudyService().scholarshipList(id).enqueue(callback);
    }

    public void scholarshipInfo(int id, Callback<ScholarShipInfoBean> callback){
        ApiStore.getInstance().getStudyService().scholarshipInfo(id).enqueue(callback);
    }

    public void getPublicList(String mobile, Callback<PublicListBean> callback){
        ApiStore.getInstance().getStudyService().getPublicList(mobile).enqueue(callback);
    }

    public void getPublicDetail(int id, String mobile, Callback<PublicDetailBean> callback){
        ApiStore.getInstance().getStudyService().getPublicDetail(id, mobile).enqueue(callback);
    }

    /**
     * title is forwarded last as a String and is sent unchanged, empty or not.
     */
    public void getPublicByKind(String mobile, int kind, int pageIndex, int pageSize, String title, Callback<PublicDetailByKindeBean> callback){
        ApiStore.getInstance().getStudyService().getPublicByKind(mobile, kind, pageIndex, pageSize, title).enqueue(callback);
    }

    /**
     * userId and keId are ints placed between mobile and status.
     */
    public void signPublic(String userName, String mobile, int userId, int keId, int status, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().signPublic(userName, mobile, userId, keId, status).enqueue(callback);
    }

    public void getMyApplyList(String mobile, Callback<MyApplyListBean> callback){
        ApiStore.getInstance().getStudyService().getMyApplyList(mobile).enqueue(callback);
    }

    public void getApplyNoticeList(String mobile, int pageIndex, int pageSize, Callback<ApplyListBean> callback){
        ApiStore.getInstance().getStudyService().getApplyNoticeList(mobile, pageIndex, pageSize).enqueue(callback);
    }

    public void getApplyInfo(int id, String mobile, Callback<ApplyInfoBean> callback){
        ApiStore.getInstance().getStudyService().getApplyInfo(id, mobile).enqueue(callback);
    }

    public void getApplyPopupList(String mobile, Callback<ApplyPopupBean> callback){
        ApiStore.getInstance().getStudyService().getApplyPopupList(mobile).enqueue(callback);
    }

    public void getPopupList(String mobile, Callback<PopupListBean> callback){
        ApiStore.getInstance().getStudyService().getPopupList(mobile).enqueue(callback);
    }

    /**
     * kaoDay, time and kaoTime are three separate Strings, and keId is a String here too.
     */
    public void getApplyExamList(int id, String kaoDay, String time, String kaoTime, String keId, Callback<ApplyExamListBean> callback){
        ApiStore.getInstance().getStudyService().getApplyExamList(id, kaoDay, time, kaoTime, keId).enqueue(callback);
    }

    /**
     * Sends both keId and oldKeId plus an int type. addApplyNew below sends only mobile, esId and
     * keId.
     */
    public void addApply(String mobile, int esId, String keId, String oldKeId, int type, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addApply(mobile, esId, keId, oldKeId, type).enqueue(callback);
    }

    public void addApplyNew(String mobile, int esId, String keId, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addApplyNew(mobile, esId, keId).enqueue(callback);
    }

    public void getBaokaoList(String mobile, Callback<BaokaoListBean> callback){
        ApiStore.getInstance().getStudyService().getBaokaoList(mobile).enqueue(callback);
    }

    /**
     * Overload with an explicit flId. The five-argument form below omits flId entirely, so the
     * service decides what is sent in its place.
     */
    public void reviewList(int type, int typeId, String mobile, int flId, int pageIndex, int pageSize, Callback<ReviewListBean> callback){
        ApiStore.getInstance().getStudyService().reviewList(type, typeId, mobile, flId, pageIndex, pageSize).enqueue(callback);
    }

    /**
     * Without flId. Callers that need a particular flId must use the six-argument form above.
     */
    public void reviewList(int type, int typeId, String mobile, int pageIndex, int pageSize,  Callback<ReviewListBean> callback){
        ApiStore.getInstance().getStudyService().reviewList(type, typeId, mobile, pageIndex, pageSize).enqueue(callback);
    }

    /**
     * Fourteen values are forwarded in a fixed order. flId, plId and replyUser are consecutive
     * ints, and score is another, so a misplaced argument compiles silently.
     */
    public void addReplyReview(int type, int typeId, int status, int replyId, String mobile, int reviewUser, String content, int flId, int plId, int replyUser, String portrait, int score, String userName, String replyUserName, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addReplyReview(type, typeId, status, replyId, mobile, reviewUser, content, flId, plId, replyUser, portrait, score, userName, replyUserName).enqueue(callback);
    }

    /**
     * activePraise and publicPraise take identical arguments but call different service methods.
     */
    public void activePraise(int userId, String mobile, int type, int typeId, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().activePraise(userId, mobile, type, typeId).enqueue(callback);
    }

    public void publicPraise(int userId, String mobile, int type, int typeId, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().publicPraise(userId, mobile, type, typeId).enqueue(callback);
    }

    public void getUserPublicList(String mobile, int status, int pageIndex, int pageSize, Callback<UserPublicListBean> callback){
        ApiStore.getInstance().getStudyService().getUserPublicList(mobile, status, pageIndex, pageSize).enqueue(callback);
    }

    public void getZiliao(int courseType, int sectionId, int docType, Callback<DataListBean> callback){
        ApiStore.getInstance().getStudyService().getZiliao(courseType, sectionId ,docType).enqueue(callback);
    }

    /**
     * Adds keId as a fourth int after docType and otherwise keeps getZiliao's order.
     */
    public void getZiliaoNew(int courseType, int sectionId, int docType, int keId, Callback<DataListBean> callback){
        ApiStore.getInstance().getStudyService().getZiliaoNew(courseType, sectionId ,docType, keId).enqueue(callback);
    }

    public void getDoc(String doc, int keId, int classId, Callback<StudyDocBean> callback){
        ApiStore.getInstance().getStudyService().getDoc(doc, keId , classId).enqueue(callback);
    }

    public void getSingleBackList(int courseId, int pageIndex, int pageSize, Callback<SingleBackListBean> callback){
        ApiStore.getInstance().getStudyService().getSingleBackList(courseId, pageIndex, pageSize).enqueue(callback);
    }

    /**
     * The ints isZd and kType sit on either side of userName, so positions must be kept exactly.
     */
    public void addQA(int courseId, int items, int userId, String questions, int type, int isZd, String userName, int kType, Callback<StudyErrorBean> callback){
        ApiStore.getInstance().getStudyService().addQA(courseId, items, userId, questions, type, isZd, userName, kType).enqueue(callback);
    }

    /**
     * The order is userId, items, type, which differs from addQA, where courseId and items lead.
     */
    public void getQAList(int userId, int items, int type, Callback<QAListBean> callback){
        ApiStore.getInstance().getStudyService().getQAList(userId, items, type).enqueue(callback);
    }

    public void getChatRecordList(int backId, Callback<ChatRecordBean> callback){
        ApiStore.getInstance().getStudyService().getChatRecordList(backId).enqueue(callback);
    }

    public void checkAndAdd(int userId, int classId, int kindId, int zhuanyeId, String mobile, Callback<CheckAndAddBean> callback){
        ApiStore.getInstance().getStudyService().checkAndAdd(userId, classId, kindId, zhuanyeId, mobile).enqueue(callback);
    }

    /**
     * getPerData and getCycle take the same arguments in the same order and deliver the same
     * PerDataBean type, but reach different service methods.
     */
    public void getPerData(int classId, int userId, String proId, int kindId, Callback<PerDataBean> callback){
        ApiStore.getInstance().getStudyService().getPerData(classId, userId, proId, kindId).enqueue(callback);
    }

    public void getCycle(int classId, int userId, String proId, int kindId, Callback<PerDataBean> callback){
        ApiStore.getInstance().getStudyService().getCycle(classId, userId, proId, kindId).enqueue(callback);
    }

    /**
     * kindId comes first here, unlike getPerData, where classId leads. types is an int and the
     * response is a plain String.
     */
    public void chooseCurrent(int kindId, int userId, int classId, String proId, int types, Callback<String> callback){
        ApiStore.getInstance().getStudyService().chooseCurrent(kindId, userId, classId, proId, types).enqueue(callback);
    }
    /**
     * All three ids are Strings, and the payload type matches getChangeTime's list of
     * ChangeTimeBean.
     */
    public void getLiveListByID(String keId, String proId, String classId,Callback<StudyResultBean<List<ChangeTimeBean>>> callback){
        ApiStore.getInstance().getStudyService().getLiveListByID(keId, proId, classId).enqueue(callback);
    }
    //获取直播列表
    public void getLiveListNew(String keId, String proId, String classId, String userId, Callback<StudyResultBean<List<ChangeTimeBeanNew>>> callback){
        // Also sends userId, and the list holds ChangeTimeBeanNew items instead of ChangeTimeBean.
        ApiStore.getInstance().getStudyService().getLiveListNew(keId, proId, classId, userId).enqueue(callback);
    }

    public void addOrChangePlan(String uuid, String userId, String proId, String classId, String keId, String liveId, String kaoTime, String liveType, String status, String types, String mobile, String zhuanyeId, Callback<StudyResultBean> callback){
        // All twelve values are Strings, so the compiler catches no swap. Callers must match uuid,
        // userId, proId, classId, keId, liveId, kaoTime, liveType, status, types, mobile,
        // zhuanyeId exactly.
        ApiStore.getInstance().getStudyService().addOrChangePlan(uuid, userId, proId, classId, keId, liveId, kaoTime, liveType, status, types, mobile, zhuanyeId).enqueue(callback);
    }

    public void getMokaoRoomList(int classId, int keIds, Callback<MokaoRoomBean> callback){
        ApiStore.getInstance().getStudyService().getMokaoRoomList(classId, keIds).enqueue(callback);
    }

    public void getPaperByRoomID(int userId, int roomId, Callback<PaperListBean> callback){
        ApiStore.getInstance().getStudyService().getPaperByRoomID(userId, roomId).enqueue(callback);
    }

    public void getShijuan(int paperId, Callback<ShijuanBean> callback){
        ApiStore.getInstance().getStudyService().getShijuan(paperId).enqueue(callback);
    }

    /**
     * The whole submission is the caller-built RequestBody, and no ids are passed separately,
     * unlike submitExam.
     */
    public void submitShijuan(RequestBody body, Callback<ShijuanSumitBean> callback){
        ApiStore.getInstance().getStudyService().submitShijuan(body).enqueue(callback);
    }

    /**
     * resultId is a String here, while getExamResult takes it as an int.
     */
    public void getMokaoResult(String resultId, Callback<MokaoResultBean> callback){
        ApiStore.getInstance().getStudyService().getMokaoResult(resultId).enqueue(callback);
    }

    /**
     * Takes showId as an int because the service expects a String. For example, 42 is sent
     * as "42".
     */
    public void getStudyRecord(String userId, int showId, Callback<StudyResultBean<AddStudyRecordBean>> callback){
        // showId + "" is string concatenation, giving the decimal form, so a negative value such
        // as -3 becomes "-3".
        ApiStore.getInstance().getStudyService().getStudyRecord(userId, showId + "").enqueue(callback);
    }

    public void addStudyRecord(RequestBody body, Callback<String> callback){
        ApiStore.getInstance().getStudyService().addStudyRecord(body).enqueue(callback);
    }

    /**
     * addStudyRecord and updateStudyRecord take the same inputs and differ only in the service
     * method called.
     */
    public void updateStudyRecord(RequestBody body, Callback<String> callback){
        ApiStore.getInstance().getStudyService().updateStudyRecord(body).enqueue(callback);
    }
    /**
     * Field-by-field form of addTracking. timePoint is a double while minutes is an int, so
     * fractions are kept only for timePoint.
     */
    public void addTracking(String userId, int showId, int courseId, int sType, String sAgent, String sClient, int isLive, double timePoint, int minutes, String startTime, String sClass, String sSemester, int isExit,  Callback<String> callback){
        // showId, courseId, sType, isLive, minutes and isExit are all ints, so their positions
        // must match the service exactly.
        ApiStore.getInstance().getStudyService().addTracking(userId, showId, courseId, sType, sAgent, sClient, isLive, timePoint, minutes, startTime, sClass, sSemester, isExit).enqueue(callback);
    }

    public void addTracking(String json, Callback<String> callback){
        // Sends one pre-built String, and nothing here checks that it is valid JSON.
        ApiStore.getInstance().getStudyService().addTracking(json).enqueue(callback);
    }

    public void getTracking(String userId, int showId, int courseId, int sTypes, int classId, int sSemester, Callback<CouTrackingBean> callback){
        // sSemester is an int here, whereas the field-by-field addTracking takes it as a String.
        ApiStore.getInstance().getStudyService().getTracking(userId, showId, courseId, sTypes, classId, sSemester).enqueue(callback);
    }

    public void getTrackingList(String userId, int pageSize, int pageIndex, Callback<TrackingListBean> callback){
        // pageSize comes before pageIndex here, the opposite of most paged methods in this class.
        // Both are ints, so reversed arguments compile and request the wrong page.
        ApiStore.getInstance().getStudyService().getTrackingList(userId, pageSize, pageIndex).enqueue(callback);
    }
    public void getLiveList(int kindId, int userId, int classId, String semesterId, Callback<LiveListBean> callback){
        // semesterId is a String, while the other three are ints.
        ApiStore.getInstance().getStudyService().getLiveList(kindId, userId, classId, semesterId).enqueue(callback);
    }
    //根据班级id获取宝贝列表
    public void getKidByClassId(int classId, Callback<KidListBean> callback){
        // Calls the service's getKidByClassid, with a lowercase d.
        ApiStore.getInstance().getStudyService().getKidByClassid(classId).enqueue(callback);
    }
    public void getMonthForMokao(int classId, int year, int userId, Callback<MonthForMokaoBean> callback){
        ApiStore.getInstance().getStudyService().getMonthForMokao(classId, year, userId).enqueue(callback);
    }
    public void getMokaoSubmitList(int classId, int keId, int userId, int year, int month, int pageIndex, int pageSize, Callback<MokaoSubmitListBean> callback){
        // year and month are separate ints, and paging follows in pageIndex, pageSize order.
        ApiStore.getInstance().getStudyService().getMokaoSubmitList(classId, keId, userId, year, month, pageIndex, pageSize).enqueue(callback);
    }
    public void getChacptersList(int userId, int classId, int keId, Callback<ChacptersListBean> callback){
        ApiStore.getInstance().getStudyService().getChacptersList(userId, classId, keId).enqueue(callback);
    }
    public void getChacpterPaper(int classId, int keId, int chapterId, int sectionId, Callback<ChacpterPaperBean> callback){
        // All four are ints, in the order classId, keId, chapterId, sectionId.
        ApiStore.getInstance().getStudyService().getChacpterPaper(classId, keId, chapterId, sectionId).enqueue(callback);
    }
    public void getDailyPaper(int userId, int classId, int keId, String date, Callback<ChacpterPaperBean> callback){
        // The fixed value 1 is inserted as the fourth service argument, between keId and date, and
        // callers cannot change it here. It delivers the same ChacpterPaperBean type as
        // getChacpterPaper.
        ApiStore.getInstance().getStudyService().getDailyPaper(userId, classId, keId, 1, date).enqueue(callback);
    }


    public void getPaperList(int userId, int nType, int keId, int pageSize, int pageIndex, Callback<TikuPaperListBean> callback){
        // As in getTrackingList, pageSize comes before pageIndex.
        ApiStore.getInstance().getStudyService().getPaperList(userId, nType, keId, pageSize, pageIndex).enqueue(callback);
    }

    public void getIntelligentPaper(int userId, int classId, int keId, int last, int limit, Callback<ChacpterPaperBean> callback){
        // last and limit are forwarded as given, with no bounds checked here.
        ApiStore.getInstance().getStudyService().getIntelligentPaper(userId, classId, keId, last, limit).enqueue(callback);
    }

    public void getShijuanExamResult(String examId, Callback<ShijuanBean> callback){
        // examId is a String, and the result is the same ShijuanBean type that getShijuan returns.
        ApiStore.getInstance().getStudyService().getShijuanExamResult(examId).enqueue(callback);
    }

    public void getRecordOfMonth(int userId, int classId, int keId, String month, Callback<RecordOfMonthBean> callback){
        // month is passed as a String in whatever format the caller gives.
        ApiStore.getInstance().getStudyService().getRecordOfMonth(userId, classId, keId, month).enqueue(callback);
    }


    public void getStudyRate(int userId, String classId, String periodId, int type, Callback<StudyRateBean> callback){
        // classId and periodId are Strings, and userId and type are ints.
        ApiStore.getInstance().getStudyService().getStudyRate(userId, classId, periodId, type).enqueue(callback);
    }

    /**
     * Moves or inserts history at the front, caps the list at 20 entries, and saves the result on
     * every call. The list passed in is modified in place, and the returned list is that same
     * object.
     */
    public List<String> addSearchHistory(List<String> searchHistory, String history) {
        // contains and remove both use equals, so only an equal string counts as a repeat. Because
        // history is a String, remove(Object) is chosen, not remove(int). Moving an entry keeps
        // the size unchanged, so this branch never trims.
        if (searchHistory.contains(history)){
            searchHistory.remove(history);
            searchHistory.add(0, history);
        }else{
            // Trims to 19 before the insert so the list ends at 20. With 20 entries, subList(19,
            // 20).clear() drops the last one and the add brings the count back to 20. With 25
            // entries, indices 19 to 24 are dropped.
            if (searchHistory.size() >= 20){
                // Clearing a subList view removes those elements from the backing list. The list
                // must support removal, or this throws UnsupportedOperationException.
                searchHistory.subList(19, searchHistory.size()).clear();
            }
            // New entries go at index 0, so the list is ordered newest first. A list of 5 entries
            // becomes 6.
            searchHistory.add(0, history);
        }
        // Saves the whole list as a JSON array after either branch, so the stored copy matches the
        // returned list when the call ends.
        SRPreferences.getInstance().setString(TAG_SRP_SEARCH, GsonInstance.getGson().toJson(searchHistory));
        return searchHistory;
    }

    public List<String> getSearchHistory(){
        // A new mutable ArrayList is returned each call, which addSearchHistory needs because it
        // edits the list in place.
        List<String> searchHistory = new ArrayList<>();
        // The empty-string default makes a missing key look the same as a cleared history.
        String listStr = SRPreferences.getInstance().getString(TAG_SRP_SEARCH, "");
        if (!listStr.equals("")){
            // With the raw List.class, Gson picks element types itself, so strings saved by
            // addSearchHistory come back as Strings and are copied into the ArrayList.
            searchHistory.addAll(GsonInstance.getGson().fromJson(listStr, List.class));
        }
        return searchHistory;
    }

    public List<String> clearSearchHistory(){
        // Writes an empty string instead of removing the key, which getSearchHistory treats as no
        // history. The returned empty ArrayList can be passed straight to addSearchHistory.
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
        // id comes before status, and both are ints.
        ApiStore.getInstance().getStudyService().tousuReview(id, status).enqueue(callback);
    }

    public void tousuSubmit(RequestBody body, Callback<String> callback) {
        // tousuSubmit and submitDataFeed each take only a caller-built body and get a String
        // response, differing only in the service method called.
        ApiStore.getInstance().getStudyService().tousuSubmit(body).enqueue(callback);
    }

    public void submitDataFeed(RequestBody body, Callback<String> callback) {
        ApiStore.getInstance().getStudyService().submitDataFeed(body).enqueue(callback);
    }
}
