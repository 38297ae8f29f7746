/*
 * Holds the app's server base addresses and relative endpoint paths as string constants; no field
 * is computed and there are no methods, state or required call order. Every base address ends with
 * a slash and no relative path begins with one, so joining a base and a path as plain strings
 * leaves exactly one separator between them. Paths with a brace segment such as {id} carry that
 * text literally, and a caller has to substitute it before the path is used. Many endpoints appear
 * twice: an older path, and a newer one whose constant name ends in _N or whose comment marks it
 * as refactored. This class never pairs a path with a base.
 */
package com.dratatix.teachapp.api;

/**
 * Every member is a public static final String set from a literal, so each is a compile-time
 * constant. Java copies such values into the classes that read them when those classes are
 * compiled, so changing a value here only takes effect after the dependent classes are also
 * recompiled.
 */
public class Constants {
    /**
     * 生产环境
     */
    public static final String HOST = "https://www.school.example/gw/";
    /**
     * Equals HOST's value with one more path segment appended, so paths joined to it resolve under
     * that segment of the same gateway and not at HOST's root.
     */
    public static final String CHAT_IM_URL= "https://www.school.example/gw/neteasy/";
    /**
     * Holds exactly the same string as HOST (and BASE_URL_SERVER below), so choosing any of these
     * three yields identical request addresses; editing one does not change the others.
     */
    public static final String STUDY_URL = "https://www.school.example/gw/";
    /**
     * Unlike HOST, this base uses plain http and a different subdomain, so chat paths joined to it
     * reach a separate host from the gateway ones.
     */
    public static final String CHAT_URL = "http://chatim.school.example/";
    /**
     * Points to a separate static-file host ending in an api/ segment; the modalupload paths in
     * the upload section have a matching style, but this class does not tie them to this base.
     */
    public static final String UPLOAD_URL = "https://staticfile.school.example/api/";//发布阿里云
    /**
     * Community base on its own subdomain over http; the capitalised community paths such as
     * Post/GetTheData and Topic/GetList follow this older naming style.
     */
    public static final String SHEQU_URL = "http://sqapi.school.example/api/"; // 社区
    /**
     * A third host, distinct from both the gateway bases and the community and upload hosts,
     * ending in api/ like UPLOAD_URL and SHEQU_URL.
     */
    public static final String BASE_URL= "https://api.school.example/api/";
    /**
     * Upload base with an explicit port and a cw/ segment; it is a separate string from
     * UPLOAD_URL, so the two upload bases have to be maintained independently.
     */
    public static final String UPLOAD_URL_ALI = "http://203.0.113.10:9090/cw/";
    /**
     * 生产环境分段 重构
     */
    public static final String BASE_URL_SERVER = "https://www.school.example/gw/";
    /**
     * Built from the gateway value plus a student/ segment, so any path joined to it resolves
     * under the student area of the same host HOST names.
     */
    public static final String BASE_URL_N = "https://www.school.example/gw/student/";
    /**
     * Gateway value plus a community/ segment; the refactored community paths such as postInfo/...
     * and topicInfo/... use a lowerCamel style that differs from the capitalised paths suited to
     * SHEQU_URL.
     */
    public static final String SHEQU_URL_N = "https://www.school.example/gw/community/";
    /**
     * Unlike every other base in this class, this one points to a host outside the domain the rest
     * share, and it ends in a versioned v2/ segment, so joined paths fall under that version.
     */
    public static final String LIVE_URL = "http://e.vhall.com/api/vhallapi/v2/";

    /**
     * 登录相关接口
     */

    // 登录密码登录接口 -- 重构
    public static final String URL_LOGIN_SIGN_BY_ACCOUNT_N = "account/loginByAccountAndPwd";
    // 短信登录接口 -- 重构
    public static final String URL_LOGIN_SIGN_BY_PHONE_N = "account/loginByTelAndSmsCode";
    // 短信发送验证码接口 --- 重构
    public static final String URL_LOGIN_SMS_SEND_N = "account/loginSmsCode";
    // 用户注册接口
    public static final String URL_REGISTER_USER = "user/register";
    // 校验验证码接口 - 重构
    public static final String URL_VAILD_SMSCODE_N = "account/checkCode";
    // 忘记密码 - 重构
    public static final String URL_MINE_CHANGEPWD_FORGET = "account/forgetPwd";

    /**
     * 微信登录
     */
    // 微信二维码扫码登录
    public static final String URL_WX_QRCODE_LOGIN = "ScanCodeLogin/ScanCodeLogin";

    /**
     * 课程首页相关接口
     */

    // 免费公开课列表接口
    public static final String URL_WX_PUBLIC_LIST = "Course/free";
    // 新课程列表接口
    public static final String URL_MAIN_CLASS_LIST = "Course/vip";
    // 课程直播列表接口
    public static final String URL_MAIN_CLASS_PERIOD = "course/classes/{id}/period";
    // 课程班级期数列表
    public static final String URL_CLASS_PERIOD = "course/classes/{id}/period";
    // 获取所有专业接口
    public static final String URL_MAIN_ZHUANYE_LIST = "course/basic/zhuanyes";
    // 网校，学历分类接口
    public static final String URL_MAIN_GETCLASSIFY = "SiteSetting/GetValue";
    // 师资专家列表
    public static final String URL_MAIN_TEACHER = "TeacherList";
    // 专业详情
    public static final String URL_MAIN_ZY_DETAIL = "course/basic/zy-detail/{Id}";
    // 课程详情
    public static final String URL_MAIN_CLASS_DETAIL = "Course/classes/{id}";
    // 课程里面的直播信息 liveshow接口
    public static final String URL_LIVESHOW = "Course/liveshow/{id}";
    // 课程里面 的录播
    public static final String URL_VIDEOSHOW = "Course/videoshow/{id}";


    // 根据类型获取课程列表 -- 重构
    public static final String URL_MAIN_CLASS_LIST_N = "kecheng/classes/getByKindApp";
    // 根据类型获取免费课程 - 新 -- 重构
    public static final String URL_MAIN_CLASS_LIST_N1 = "kecheng/classes/getPageListIsM";
    // 专业课程
    public static final String URL_MAIN_ZHUANYE_LIST_N = "server/zhuanye/selectZhuanyeByKind";
    // 专业详情 -- 重构
    public static final String URL_MAIN_ZY_DETAIL_N = "kecheng/zhuanyekecheng/getKechengAndZyByZy";
    // 课程详情 -- 重构
    public static final String URL_MAIN_CLASS_DETAIL_N = "kecheng/classes/getClDetailToApp";
    // 课程班级期数列表 -- 重构
    public static final String URL_CLASS_PERIOD_N = "kecheng/curCoursePeriods/getListByClassesId";
    // 专业列表，获取全部专业 -- 重构
    public static final String URL_MAIN_GETCLASSIFY_N = "server/pKind/getAllCollageToApp";
    // 课程里面的直播信息 liveshow接口 - 重构
    public static final String URL_LIVESHOW_N = "kecheng/liveshow/getDetailToM";
    // 课程里面 的录播 - 重构
    public static final String URL_VIDEOSHOW_N = "kecheng/videocourse/getVideoDetailM";

    /**
     * 公开课
     */
    public static final String URL_PUBLIC_LIST = "kecheng/app/selectIndexLive";
    /**
     * Sits under kecheng/liveshowpublic, while the other public-class paths here sit under
     * kecheng/app; the two prefixes are not interchangeable.
     */
    public static final String URL_PUBLIC_LIST_BY_KIND = "kecheng/liveshowpublic/selectLiveshowpublic";
    /**
     * Shares the kecheng/app prefix with the list, praise and sign paths around it; each constant
     * repeats the prefix in full.
     */
    public static final String URL_PUBLIC_DETAIL = "kecheng/app/getDetail";
    /**
     * Uses the same final segment, addOrUpdatePraise, as URL_ACTIVE_PRAISE, but under kecheng/app
     * instead of jiaowu/system, so the two reach different routes.
     */
    public static final String URL_PUBLIC_PRAISE = "kecheng/app/addOrUpdatePraise";
    /**
     * Adds a user/ segment after kecheng/app, as URL_PUBLIC_USER_LIST does, which separates
     * per-user actions from the general public-class routes.
     */
    public static final String URL_PUBLIC_SIGN = "kecheng/app/user/addUserPublicKe";
    /**
     * Lists the user's public-class entries under the same kecheng/app/user prefix that the
     * sign-up path uses.
     */
    public static final String URL_PUBLIC_USER_LIST = "kecheng/app/user/userPublicKeList";

    /**
     * 订单流程相关
     */

    // 验证课程订单是否可以生成 - 重构
    public static final String URL_HASITEM_N = "ord/uOrderItem/checkIsOrderToApp";
    // APP课程支付（创建付款码）
    public static final String URL_MAIN_PAY_ORDERINFO = "Payment/ali/app/prepay";
    // H5支付
    public static final String URL_MAIN_PAY_WAP_ORDERINFO = "ExamApp/paymentControl/ali/wap/prepay";
    // 免费课程课程报名
    public static final String URL_MAIN_CREATE_ORDER = "ExamApp/ordersControl/me/createorder";
    /**
     * Free-order path in the capitalised Payment/ style of URL_MAIN_PAY_ORDERINFO, not under the
     * ExamApp/ordersControl prefix that URL_MAIN_CREATE_ORDER uses.
     */
    public static final String URL_PAY_FREE = "Payment/pay/free";


    /**
     * 上传相关
     */

    // 上传单张图片
    public static final String URL_COMMIT_HEADER_IMG="modalupload/image";
    /**
     * Shares the modalupload/ prefix with URL_COMMIT_HEADER_IMG; only the last segment picks the
     * media kind.
     */
    public static final String URL_COMMIT_VIDEO="modalupload/video";
    /**
     * Multi-image route under the same modalupload/ prefix as the single-image and video paths; it
     * is the only one of the three whose last segment is in lowerCamel case.
     */
    public static final String URL_COMMIT_MULTIIMAGE="modalupload/multiImage";


    /**
     * 发布阿里云
     */
    public static final String URL_MODAL_UPLOAD_IMAGES = "modalupload/image";
    /**
     * Starts the AliOss/ group; the prefix is written out in each of the three constants, so
     * moving the route means editing all of them.
     */
    public static final String URL_ALI_UPLOAD_IMAGES = "AliOss/uploadFileImages";
    /**
     * The path is matched as a literal string, so any change to its spelling changes which server
     * route is requested.
     */
    public static final String URL_ALI_UPLOAD_VIDEO = "AliOss/uploadVadioFile";
    /**
     * Token route under the same AliOss/ prefix as the two upload paths above it.
     */
    public static final String URL_ALI_UPLOAD_AUTH = "AliOss/getUploadToken";


    /**
     * 系统消息
     */

    // 获取未读消息
    public static final String URL_GET_USER_MESSAGE = "jiaowu/cusMessageApp/checkMyLog";
    // 全部标记为已读
    public static final String URL_READ_MESSAGE = "jiaowu/userInform/updateUserInformIsRead";
    // 信息列表
    public static final String URL_SYSTEM_MSG = "ExamApp/notificationControl";


    /**
     * 我的 -- 重构
     */

    // 未支付订单列表 -- 重构
    public static final String URL_MINE_OEDER_LIST_N = "ord/uOrder/getMyOrders";
    // 统计接口 -- 重构
    public static final String URL_MINE_TONGJI_N = "tracking/track/getStudyToApp";
    // 我的个人资料  -- 重构
    public static final String URL_MINE_CHANGEINFO_N = "account/changeUserInfo";

    /**
     * 我的
     */

    // 订单列表
    public static final String URL_MINE_OEDER_LIST = "ExamApp/mineControl/orders";
    // 订单详情
    public static final String URL_MINE_OEDER_DETAIL = "ExamApp/mineControl/orderDetail";
    // 统计接口
    public static final String URL_MINE_TONGJI = "LearnStatistics";
    // 我的个人资料
    public static final String URL_MINE_CHANGEINFO = "ExamApp/mineControl/info";

    /**
     * 分段后未重构的接口分段
     */
    public static final String URL_WEBINAR_LIST = "webinar/list";
    /**
     * Shares the webinar/ prefix with URL_WEBINAR_LIST and URL_WEBINAR_FETCH; none of the base
     * addresses ends in webinar/, so the full prefix lives in each path.
     */
    public static final String URL_WEBINAR_STATE = "webinar/state";
    /**
     * Third route of the webinar/ group; list, state and fetch differ only in their final segment.
     */
    public static final String URL_WEBINAR_FETCH = "webinar/fetch";

    // 我的课程列表选择专业
    public static final String URL_MINE_CLASS_TYPE = "ExamApp/mineControl/resources/orderCourse";
    // 我的课程列表选择专业 -- 重构
    public static final String URL_MINE_CLASS_TYPE_N = "kecheng/classes/orderCourse";

    // 发送短信
    public static final String URL_LOGIN_SMS_SEND = "Sms/SendSmsCode";
    // 获取用户信息
    public static final String URL_USER_GETUSERINFO = "Users/{id}";
    // 根据手机号获取用户信息
    public static final String URL_GET_INFO_BY_TEL = "Users/user-by-tel";


    // 校验验证码
    public static final String URL_VAILD_SMSCODE = "ExamApp/mineControl/validSmsCode";
    // 密码登录接口
    public static final String URL_LOGIN_SIGN_BY_ACCOUNT = "Account/signin";
    // 短信登录接口
    public static final String URL_LOGIN_SIGN_BY_PHONE = "Account/sign-by-phone";
    // 隐私政策
    public static final String YINSI = "https://www.school.example/yinsizhengce.html";

    // 师资专家介绍
    public static final String URL_TEACHER_INFO = "jiaowu/eduteacher/getEduTeacher";

    /**
     * 学习中心
     */

    // 获取老师  -- 重构
    public static final String URL_GET_TEACHER = "jiaowu/teacherClasses/selecteTerList";
    // 是否为老师
    public static final String URL_IS_TEACHER = "jiaowu/system/getTerUser";
    // 发布留言
    public static final String URL_ADD_QA = "jiaowu/coursequestions/addQuestions";
    // 留言列表
    public static final String URL_QA_LIST = "jiaowu/coursequestions/selectUserPageList";
    // 留言列表  -- 重构
    public static final String URL_QA_LIST_N = "jiaowu/coursequestions/selectUserPageListwxPc";
    // 添加学习计划 -- 重构
    public static final String URL_ADD_OR_CHANGE_PLAN = "jiaowu/studyCenter/addOrChangeMyPlan";
    // 查询学习计划 -- 重构
    public static final String URL_GET_STUDY_PLAN = "jiaowu/cusSemeter/checkIsAdd";
    // 查询当前计划
    public static final String URL_CHOOSE_CURRENT = "jiaowu/studyCenter/chooseCurrentP";
    // 获取直播存储信息
    public static final String URL_LIVELIST_NEW = "jiaowu/studyCenter/getLiveListByKeNew";
    // 获取当前班级的直播信息
    public static final String URL_LIVELIST_BY_KEID = "jiaowu/studyCenter/getLiveListByKeid";
    /**
     * Uses the jiaowu/userInform/ prefix shared with the message paths further down, so score
     * listing and message handling sit under the same route group.
     */
    public static final String URL_MY_SCORE_LIST = "jiaowu/userInform/selectUserList";

    /**
     * 申请考试中心
     */
    public static final String URL_ADD_APPLY = "jiaowu/examapp/addOrUpdate";
    // 我的报名列表
    public static final String URL_APPLY_LIST = "jiaowu/examapp/selecPageList";
    // 我报名的科目
    public static final String URL_MY_APPLY_LIST = "jiaowu/examapp/selectMySubjec";
    // 申请考试
    public static final String URL_ADD_APPLY_NEW = "jiaowu/examapp/changeMySubject";
    //考试详情
    public static final String URL_APPLY_INFO = "jiaowu/exam/selectExamSubject";
    //考试班级列表
    public static final String URL_APPLY_CLASS_LIST = "jiaowu/exam/selectBaoKao";
    // 查询报名列表
    public static final String URL_GET_BAOKAO_LIST = "jiaowu/examapp/getSubList";
    /**
     * Holds the same string as URL_GET_APPLY_POPUP on the next line, so both names request the
     * same route; editing one does not change the other.
     */
    public static final String URL_APPLY_POPUP = "jiaowu/examapp/selecMyList";
    /**
     * Same value as URL_APPLY_POPUP; the two constants stay equal only as long as both literals
     * are kept identical.
     */
    public static final String URL_GET_APPLY_POPUP = "jiaowu/examapp/selecMyList";

    // 考试计划选择  -- 重构
    public static final String URL_ADD_STUDY_LOG = "jiaowu/cusStudyLog/addStutyLog";
    // 学习统计列表 -- 重构
    public static final String URL_STUDY_RATE = "tracking/track/studyRateAndDetailOfCourse";
    // 三级课程树 -- 重构
    public static final String URL_STUDY_PROGRESS_NEW = "jiaowu/studyCenter/getMyNewStudyLog";
    //专业考试计划选择节点
    public static final String URL_ADD_EXAM_PLAN = "jiaowu/cusExamation/orderMyPlan";
    //将当前考试置为已完成
    public static final String URL_CHANGE_EXAM_PLAN = "jiaowu/cusExamation/changeMyPlan";
    //获取单个考试计划
    public static final String URL_GET_ONE_PLAN = "jiaowu/cusExamation/getOnePlan";
    //专业考试计划直播间选择
    public static final String URL_CHANGE_LIVEID = "jiaowu/cusExamation/changeLiveIdNew";
    //点击更换，请求接口
    public static final String URL_CHANGE_LIVEID_NODE = "jiaowu/cusExamation/getChangeLiveNew";
    //点击某个消息获取消息详情
    public static final String URL_MESSAGE_INFO = "jiaowu/userInform/getUserInform";
    //删除某个消息
    public static final String URL_DEL_MESSAGE = "jiaowu/userInform/deleteUserInform";
    //系统消息列表
    public static final String URL_GET_MSG_LIST = "jiaowu/userInform/getUserInformPage";
    //消息置顶
    public static final String URL_TOP_MESSAGE = "jiaowu/userInform/updateUserInform";
    //读取消息
    public static final String URL_READ_MSSSAGE = "jiaowu/userInform/userInform";
    //获取未读消息数
    public static final String URL_GET_UNREAD = "jiaowu/userInform/selectCount";
    //将消息置为已读
    public static final String URL_CONFIRM_MSG = "jiaowu/userInform/updateQueInform";
    //获取成绩通知
    public static final String URL_SCORE_MSG_LIST = "jiaowu/userInform/getUserKcInformPage";
    /**
     * Detail counterpart of URL_SCORE_MSG_LIST just above: the list path ends in
     * getUserKcInformPage, and this one drops the Page suffix to fetch a single item.
     */
    public static final String URL_SCORE_MSG_INFO = "jiaowu/userInform/getUserKcInform";
    //添加用户推送
    public static final String URL_ADD_USER_PUSH = "jiaowu/userInform/addUserPush";
    /**
     * Another route in the jiaowu/userInform/ group, next to the push-registration path.
     */
    public static final String URL_ADD_SCORE = "jiaowu/userInform/addScores";

    /**
     * 假勤相关
     */
    // 该月记录在用作假勤数
    public static final String URL_RECORD_OF_MONTH = "ques/daily/recordOfMonth";
    // 点击想要请假的日期，验证用
    public static final String URL_RECORD_TIME = "record/record-time";
    // 提交请假申请
    public static final String URL_RECORD_LIST = "record/list";
    // 收货地址列表
    public static final String URL_USER_ADDRESS_LIST = "UserPoint/addresses";
    // 同意班级申请
    public static final String URL_APPROVE_GROUP = "group/approve";
    // 班级申请列表
    public static final String URL_APPROVE_GROUP_LIST = "group/approveGroupList";

    /**
     * 通讯相关接口
     */
    public static final String URL_IM_REGISTER = "user/regist";
    /**
     * The communication paths in this block use short lowercase prefixes (user/, group/, message/,
     * mygroup/, gfile/) with no service prefix, unlike the jiaowu/ or kecheng/ paths elsewhere.
     */
    public static final String URL_IM_CREAT = "group/createGroup";
    /**
     * The segment sendMassage is sent exactly as written; the server matches it literally, so its
     * spelling must not be changed on its own.
     */
    public static final String URL_IM_SEND_MSG = "message/sendMassage";
    /**
     * The segment adduser is all lowercase, while nearby paths such as createGroup use lowerCamel
     * case; route matching may be case-sensitive, so keep the literal unchanged.
     */
    public static final String URL_IM_GROUP_ADD_USER = "group/adduser";
    /**
     * Member route under group/; URL_GET_GROUP_USER below uses the user/ prefix for a similarly
     * named request, so the two are separate routes.
     */
    public static final String URL_GET_GROUP_MEMBER = "group/user";
    /**
     * Lists groups under group/, whereas URL_GET_MY_GROUP_LIST uses a separate mygroup/ prefix;
     * the two lists come from different routes.
     */
    public static final String URL_GET_GROUP_LIST = "group/list";
    /**
     * Sits under user/ rather than group/, even though it concerns team membership.
     */
    public static final String URL_GET_GROUP_USER = "user/teamsuser";
    /**
     * The only path with the mygroup/ prefix.
     */
    public static final String URL_GET_MY_GROUP_LIST = "mygroup/list";
    /**
     * Message-history route under the same message/ prefix as the send path above.
     */
    public static final String URL_GET_IM_MSG_LIST = "message/getMessageList";
    /**
     * Group-info route under group/; the chat block near the end has a separately named
     * ApiGroup/GetSingleGroup path on another prefix.
     */
    public static final String URL_GET_IM_GROUP_INFO = "group/getGroupInfo";
    /**
     * The only path with the gfile/ prefix.
     */
    public static final String URL_GET_FILE_LIST = "gfile/list";
    //修改班级名称
    public static final String URL_CHANGE_GROUP_NAME = "group/userChangeNick";
    //班级置顶
    public static final String URL_GROUP_TOP = "group/topping";

    /**
     * 直播学时统计相关接口
     */

    // 保存学习进度 - bm
    public static final String URL_SAVE_PROGRESS = "ViewingHistory/Preserve";
    //查询学习进度 - bm
    public static final String URL_SEARCH_STUDY_LOG = "ViewingHistory/GetViewingHistory";
    // 保存学习记录
    public static final String URL_SAVE_STUDY_LOG = "Tracking/trackDirect";
    // 退出登录
    public static final String URL_USER_LOGOUT = "account/userLogout";
    // 修改密码 -- 重构
    public static final String URL_MINE_CHANGEPWD_BY_SMSCODE_N = "account/changePwd";
    // 修改密码
    public static final String URL_MINE_CHANGEPWD = "ExamApp/mineControl/changepwd";
    // 验证旧手机并发送验证码
    public static final String URL_MINE_CHANGEPWD_BY_SMSCODE= "ExamApp/mineControl/changepwd-by-smscode";

    /**
     * 通用题库相关接口
     */

    // 每日习题
    public static final String URL_DAILY_PAPER = "ques/daily/paper";
    // 智能题库
    public static final String URL_INTELLIGENT_PAPER = "ques/intelligent/paper";
    // 取所有章节
    public static final String URL_CHACPTERS_LIST = "ques/chapter/chapters";
    //我的试卷列表
    public static final String URL_PAPER_GETLIST = "ques/shijuan/getList";
    // 获取试卷信息  -- 已重构
    public static final String URL_GET_SHIJUAN = "ques/shijuan/getShijuanAndShitiList";
    // 提交试卷 -- 新 - 重构
    public static final String URL_SUMMIT_SHIJUAN = "ques/examresult/submitPaperNew";
    // 取某一章节下所有题目
    public static final String URL_CHACPTER_PAPER = "ques/chapter/chapterPaper";
    // 查询某个学员已做智能题库或每日习题试卷及成绩列表
    public static final String URL_GET_MOKAO_RESULT = "ques/shijuan/paperAndExamResult";
    // 试卷及成绩
    public static final String URL_SHIJUAN_EXAM_RESULT = "ques/shijuan/paperAndExamResult";

    /**
     * 课件
     */

    // 老课件列表
    public static final String URL_GET_CLASS_DATA = "Course/courseDoc";
    // 获取课件和资料
    public static final String URL_GET_DOC = "kecheng/curCourseDocs/getDocAndMate";

    /**
     * 我的课程
     */

    // 我的课程
    public static final String URL_MINE_MY_CLASS = "ExamApp/mineControl/resources/purchased";
    // 根据课程id获取三级课表列表
    public static final String URL_GET_SINGLE_COURSE = "ExamApp/mineControl/resources/singleCourse";
    // 根据课程id获取老录播课
    public static final String URL_GET_SINGLE_BACK_CLASS_LIST = "kecheng/videocoursevideo/getList";
    // 获取直播间列表 -- 新加接口
    public static final String URL_GET_SINGLE_LIVE_CLASS_LIST = "kecheng/liveshowplayback/getPlaybackOrderDesc";
    // 老课件列表 -- 重构
    public static final String URL_GET_CLASS_ALL_DATA = "Course/courseKeChengDoc";
    // 段列表
    public static final String URL_GET_STUDY_LOG = "ExamApp/mineControl/resources/courseRecord";
    // 学习记录详情
    public static final String URL_GET_STUDY_LOG_DETAIL = "ExamApp/mineControl/resources/courseDetailRecord";
    // 直播间练习
    public static final String URL_LIVE_TRAIN = "exam/homwork/live/{liveId}";
    // 点播间练习
    public static final String URL_VIDEO_TRAIN = "exam/homwork/video/{videoId}";
    // 根据班级Id或考试Id或课程Id获取直播间信息
    public static final String URL_LIVE_TRAIN_NEW = "exam/homwork/{liveId}/live";
    // 根据班级Id或考试Id或课程Id获取点播间信息（点播间内容）
    public static final String URL_VIDEO_TRAIN_NEW = "exam/homwork/{videoId}/video";
    // 根据练习Id获取试卷详情（为试卷详情）--- 此接口重复 接口为 URL_GET_SHIJUAN
    public static final String URL_VIDEO_TRAIN_NEW_N = "ques/shijuan/getShijuanAndShitiList";
    // 提交练习
    public static final String URL_SUBMIT_TRAIN = "exam/homwork/{courseType}/{courseId}/{examId}/submit";
    // 获取我的考试学习资料
    public static final String URL_GET_ZILIAO = "kecheng/curCourseDocs/getAppList";
    // 获取我的考试学习资料  -- 新
    public static final String URL_GET_ZILIAO_NEW = "kecheng/curCourseDocs/getAllListApp";
    // 获取学习考试的累计时长
    public static final String URL_GET_TRACKING_LIST = "kecheng/track/getTrackingList";

    /**
     * 公告
     */

    // 获取公告列表
    public static final String URL_GET_ANNOUCE_LIST = "annouce/list";

    /***************论坛接口*****************/
    // 论坛所属学院
    public static final String URL_SHEQU_GET_XUEYUAN_LIST = "Site/GetList";
    //论坛话题列表
    public static final String URL_SHEQU_TOPIC_GET_LIST = "Topic/GetList";
    // 话题列表前5
    public static final String URL_SHEQU_TOPIC_GET_TOPIC_INFO = "Topic/GetTheDataTopic";
    //论坛话题搜索列表
    public static final String URL_SHEQU_TOPIC_GET_SEARCH_LIST = "Topic/GetSearchList";
    // 帖子搜索列表
    public static final String URL_SHEQU_GET_SEARCH_LIST = "Post/GetSearchList";
    // 帖子搜索列表 -- 重构
    public static final String URL_SHEQU_GET_SEARCH_LIST_N = "postInfo/getTopTopicBySite";
    // 搜索带站id的列表
    public static final String URL_SHEQU_GET_SEARCH_SITE_ID_LIST = "Post/GetSearchSiteIdList";
    // 搜索带站id的列表 -- 重构
    public static final String URL_SHEQU_GET_SEARCH_SITE_ID_LIST_N = "postInfo/getPostInfoSearchList";
    // 论坛帖子详情
    public static final String URL_SHEQU_GET_POST_INFO = "Post/GetTheData";
    // 论坛帖子详情 -- 重构
    public static final String URL_SHEQU_GET_POST_INFO_N = "postInfo/getTheData";
    /**帖子阅读量*/
    public static final String URL_SHEQU_PAGEVIEW_DATA = "Post/PageViewData";
    /**话题阅读量*/
    public static final String URL_SHEQU_TOPIC_PAGEVIEW_DATA = "Topic/PageViewData";
    /**帖子点赞*/
    public static final String URL_SHEQU_THUMBS_DATA = "Post/ThumbsData";
    /**取消点赞*/
    public static final String URL_SHEQU_CANCEL_THUMBS_DATA = "Post/CancelThumbData";
    /**发布帖子*/
    public static final String URL_SHEQU_PUBLISH_DATA = "Post/PublishData";
    /**发布帖子 -- 重构*/
    public static final String URL_SHEQU_PUBLISH_DATA_N = "postInfo/sendNewPostInfo";
    //帖子分享
    public static final String URL_SHEQU_SHARE_DATA = "Post/ShareData";
    // 删除某个帖子
    public static final String URL_DEL_POST = "Post/DeletedPostById";
    /**注册**/
    public static final String URL_SHEQU_ADDDATA = "ClientUser/AddData";
    /**更新用户资料**/
    public static final String URL_SHEQU_UPDATA_DATA = "ClientUser/UpdataData";
    /**获取用户帖子下的评-和点赞*/
    public static final String URL_SHEQU_COMMENT_GET_THE_TREE_DATA = "Comment/GetTheTreeData";
    /**获取用户帖子下的评论 -- 重构*/
    public static final String URL_SHEQU_COMMENT_GET_THE_TREE_DATA_N = "commentInfo/getTheTreeData";
    /**取消点赞*/
    public static final String URL_SHEQU_COMMENT_CANCEL_THUMB_DATA = "Comment/CancelThumbData";
    /**提交评论*/
    public static final String URL_SHEQU_COMMENT_SAVE_DATA = "Comment/SaveData";
    /**提交评论 -- 重构*/
    public static final String URL_SHEQU_COMMENT_SAVE_DATA_N = "commentInfo/rebackComment";
    /**提交点赞*/
    public static final String URL_SHEQU_COMMENT_SAVE_THUMBS_DATA = "Comment/SaveThumbsData";
    /**评论点赞 -- 重构*/
    public static final String URL_SHEQU_COMMENT_SAVE_THUMBS_DATA_N = "commentInfo/addOrDelThumbs";

    /**别人点赞余数*/
    public static final String URL_GET_USER_COUNT = "ClientUser/GetUserCount";
    /**自己被别人点赞留言*/
    public static final String URL_SHEQU_GET_NOTICE_USER_LIST = "ClientUser/GetNoticeUserList";
    /**自己点赞别人信息*/
    public static final String URL_SHEQU_GET_USER_ATTENTION = "ClientUser/GetUserAttention";
    /**自己被别人关注清单*/
    public static final String URL_SHEQU_GET_NOTICE_USER_POST_LIST = "ClientUser/GetNoticeUserPostList";
    /**带话题清单*/
    public static final String URL_SHEQU_GET_USER_TOPIC_LIST = "ClientUser/GetUserTopicList";
    /**带话题清单 -- 重构*/
    public static final String URL_SHEQU_GET_USER_TOPIC_LIST_N = "reUsernoticeTopic/getUserTopicList";
    /**用户帖子列表*/
    public static final String URL_SHEQU_GEI_USER_POST_LIST = "ClientUser/GetUserPostList";
    /**其他用户帖子列表*/
    public static final String URL_SHEQU_GEI_OTHER_USER_POST_LIST = "ClientUser/GetOtherPostList";
    /**关注话题*/
    public static final String URL_SHEQU_NOTICED_TOPIC_DATA = "ClientUser/NoticedTopicData";
    /**取消关注话题*/
    public static final String URL_SHEQU_IGNORE_NOTICE_TOPIC_DATA = "ClientUser/IgnoreNoticeTopicData";
    /**关注用户*/
    public static final String URL_SHEQU_NOTICED_USER_DATA = "ClientUser/NoticedUserData";
    /**取消关注用户*/
    public static final String URL_SHEQU_IGNORE_NOTICE_USER_DATA = "ClientUser/IgnoreNoticeUserData";
    /**带关注话题清单*/
    public static final String URL_SHEQU_TOPIC_GET_SEARCH_LIST_N = "topicInfo/getSelectTopic";
 /**带关注话题清单*/
 public static final String URL_SHEQU_TOPIC_GET_LIST_N = "topicInfo/getSelectTopic";
    /**带关注话题清单 关注*/
    public static final String addUserNoticeTopic = "reUsernoticeTopic/addUserNoticeTopic";
    /**带关注话题 我的参与话题*/
    public static final String URL_SHEQU_TOPIC_GET_LIST_N1 = "topicInfo/getTopicList";
    // 发布话题
    public static final String URL_PUBLIC_TOPIC = "Topic/PublicTopic";
    // 发布话题 -- 重构
    public static final String URL_PUBLIC_TOPIC_N = "topicInfo/addTopicInfoToApp";


    /*我的话题列表*/
    public static final String URL_GET_MY_TOP_LIST = "Topic/GetMyTopList";
    /*我参与的话题列表*/
    public static final String URL_GET_MY_PARTICIPATE_LIST = "Topic/GetMyParticipateList";
    /*我的话题page*/
    public static final String URL_GET_MY_TOPIC_LIST = "topicInfo/getMineTopicList";
    /*热门帖子 page*/
    public static final String URL_SHEQU_GET_HOT = "postInfo/getHotPostInfo";
    //话题详情
    public static final String URL_getTopicDetailAndList = "topicInfo/getTopicDetailAndList";
    //话题增加热度
    public static final String URL_addTopicViewCount = "topicInfo/addTopicViewCount";
    //帖子增加浏览量
    public static final String URL_addBrowseCount = "postInfo/addBrowseCount";
    // 可能感兴趣的人
    public static final String URL_SHEQU_TUIJIAN_USER_LIST = "ClientUser/GetRecommendUserList";
    // 其他用户的帖子列表
    public static final String URL_SHEQU_GEI_OTHER_USER_POST_LIST_N =  "postInfo/getCusDetailById";
    // 自己关注的帖子列表
    public static final String URL_SHEQU_GET_NOTICE_USER_POST_LIST_N = "postInfo/getByMyFollow";
    // 自己关注的人列表
    public static final String URL_SHEQU_GET_NOTICE_USER_LIST_N  = "reUsernoticeUser/getNoticeUserList";
    // 关注和取消关注
    public static final String addOrDelFollow = "postInfo/addOrDelFollow";
    // 点赞和取消点赞
    public static final String addOrDelThumbs = "reUserPost/addOrDelThumbs";
    // "商城
    public static final String URL_SHOP_GOODS = "UserPoint/goods";
    /**
     * The point-shop routes share the UserPoint/ prefix with the address and point-order paths
     * below; this one ends in hotGoods, while URL_SHOP_GOODS ends in goods.
     */
    public static final String URL_HOT_GOODS = "UserPoint/hotGoods";
    /**
     * The placeholder is {Id} with a capital I; a caller that substitutes by placeholder name has
     * to use that exact spelling, or the braces stay in the request path.
     */
    public static final String URL_GOOD_INFO = "UserPoint/goods/{Id}";
    /**
     * The placeholder here is {goodsId}, not {Id}, so the code that fills in goods routes has to
     * match each constant's own placeholder name.
     */
    public static final String URL_GOODS_ALLOW_COUNT = "UserPoint/goodsAllowCount/{goodsId}";
    // 默认地址
    public static final String URL_USER_ADDRESS_DEFAULT = "UserPoint/defaultAddress";
    // 添加新地址
    public static final String URL_ADD_ADDRESS = "UserPoint/address";
    // 更新地址
    public static final String URL_REFRESH_ADDRESS = "UserPoint/address/{Id}";
    // 删除地址
    public static final String URL_DELETE_ADDRESS = "UserPoint/address/{Id}";
    // 修改默认地址
    public static final String URL_CHANGE_DEFAULT_ADDRESS = "UserPoint/defaultAddress/{Id}";
    // 创建积分订单
    public static final String URL_CREATE_POINT_ORDER = "UserPoint/order";
    // 确认收货
    public static final String URL_POINT_CONFIRM_RECEIVE= "UserPoint/confirmReceive/{orderId}";
    // 获取积分订单信息
    public static final String URL_POINT_ORDERINFO= "UserPoint/mineOrder/{orderId}";
    // 我的积分订单列表
    public static final String URL_MINE_ORDERLIST = "UserPoint/mineOrders";
    // 用户积分
    public static final String URL_USER_POINTS= "UserPoint/userPoints";
    // 用户积分明细
    public static final String URL_USER_POINT_DETAIL = "UserPoint/userPointDetails";
    // "发票
    public static final String URL_GET_INVOICE= "Invoice";
    // 活动列表
    public static final String URL_GET_ACTIVE_LIST= "jiaowu/eduactivity/selecPageListApp";
    // 取得活动详情
    public static final String URL_ACTIVE_INFO= "jiaowu/eduactivity/selecteEduActivity";
    // 活动参加
    public static final String URL_ACTIVE_SIGN= "jiaowu/useractivity/addUserActivity";
    // 活动报名列表
    public static final String URL_ACTIVE_SIGN_LIST = "jiaowu/useractivity/selecPageList";
    // 点赞活动
    public static final String URL_ACTIVE_PRAISE= "jiaowu/system/addOrUpdatePraise";
    // "发布反馈
    public static final String URL_DATA_FEED = "kecheng/dataFeedbank/insert";
    // 是否有视频分段
    public static final String URL_HAVE_SEGMENT = "AliVideoPlayer/CheackIsSegment";
    // 获取视频分段
    public static final String URL_GET_SEGMENT = "AliVideoPlayer/GetVideoSegment";
    // 获取视频分段 -- 重构
    public static final String URL_GET_SEGMENT_N = "kecheng/curVideoSegment/getList";
    // 获取版本号
    public static final String URL_APP_UPDATE = "jiaowu/system/UpdateTheApp";
    // 获取单个课程 -- 重构
    public static final String URL_GET_SINGLE_COURSE_N = "kecheng/mineControl/getSingleCourse";
    // 获取直播回放
    public static final String URL_GET_LIVE_LIST = "jiaowu/studyCenter/getIsLivePlayback";
    // 根据班级id获取kid
    public static final String URL_GET_KID_BY_CLASSID = "jiaowu/studyCenter/getKidByClassid";
    // 添加课程学习进度
    public static final String URL_ADD_COR_TRACKING = "tracking/track/kafkaSend";
    // "查看用户课程进度
    public static final String URL_GET_COR_TRACKING= "tracking/track/getCourseUserId";
    // "新建用户消息学期及模板
    public static final String URL_ADD_NEW_SEMETER= "jiaowu/cusSemeter/addNewSemeter";
    // 保存考试时间
    public static final String URL_CHANGE_TIME = "jiaowu/cusExamation/saveKeTime";
    // "点击科目获取时间
    public static final String URL_GET_CHANGE_TIME = "jiaowu/cusExamation/changeKeTime";
    // "确认更改考试时间
    public static final String URL_CONFIRM_CHANGE_TIME = "jiaowu/cusExamation/saveKeTime";
    // "获取自定义消息次数
    public static final String URL_GET_UNREAD_NUM = "jiaowu/cusMessageApp/checkNumber";
    // 检查并添加
    public static final String URL_STUDY_CHECKANDADD = "jiaowu/studyCenter/checkAndAdd";
    // 学习周期
    public static final String URL_STUDY_CYCLE = "jiaowu/studyCenter/getCycle";
    // 学习环
    public static final String URL_STUDY_GETPERDATA = "jiaowu/studyCenter/getPerDataNew";
    // 单科学习进度
    public static final String URL_STUDY_SINGLE_PROGRESS = "jiaowu/studyCenter/getKeStudy";
    // 删除帖子
    public static final String URL_DELPOST = "Post/DeletedPostById";
    // 真题库获取所有试卷
    public static final String URL_GET_EXAM = "ComputerSecondLevel/pastExam";
    // 添加自定义消息
    public static final String URL_ADD_NEW_MESSAGE = "jiaowu/cusMessageApp/addNewMessage";
    // 验证课程订单是否可以生成
    public static final String URL_HASITEM = "ExamApp/mineControl/hasitem";
    // 获取视频学习记录
    public static final String URL_GET_STUDY_RECORD = "jiaowu/trackingVideoRecord/getTrackingVideoRecordById/{showId}/{userId}";
    // 添加视频学习记录
    public static final String URL_ADD_STUDY_RECORD = "jiaowu/trackingVideoRecord/addTrackingVideoRecord";
    // 修改视频学习记录
    public static final String URL_EDIT_STUDY_RECORD = "jiaowu/trackingVideoRecord/updateTrackingVideoRecord";
    // 检查是否已有学习计划
    public static final String URL_CHECK_HAVE_PLAN = "jiaowu/cusSemeter/cheCkIsHas";
    // 点击某个班级，查询对应的班级，所属班级的课程
    public static final String URL_COURSE_BY_CLASSID = "jiaowu/scholarship/getMyCourseByClassid";
    // "奖学金申请接口
    public static final String URL_ADD_SCHOLARSHIP = "jiaowu/scholarship/addScholarship";
    // 获取课程考试时间
    public static final String URL_GET_EXAM_TIME = "jiaowu/cusSemeter/getKaoTimeKecheng";
    // 复课申请
    public static final String URL_ADD_REVIEW = "jiaowu/review/addReview";
    // 复课申请查看进度
    public static final String URL_REVIEW_LIST = "jiaowu/review/selectAppList";
    // 奖学金信息列表
    public static final String URL_SCHOLARSHIP_LIST = "jiaowu/scholarship/getMyList";
    // 查看某个奖学金信息
    public static final String URL_SCHOLARSHIP_INFO = "jiaowu/scholarship/getDetail";
    // "提交数据
    public static final String URL_SUBMIT_EXAM = "ShiJuan/submit";
    // 试卷列表
    public static final String URL_EXAM_LIST = "ShiJuan/list";
    // 试卷内容
    public static final String URL_EXAM_CONTENT = "ShiJuan/exam";
    // 考试结果
    public static final String URL_EXAM_RESULT = "ShiJuan/examResult";
    // "获取计划总列
    public static final String URL_STUDY_PROGRESS = "jiaowu/cusStudyLog/checkMyStudyLog";

    // "获取系统统一消息接口
    public static final String URL_OPERATING = "jiaowu/operating/operatingList";
    // 轮播图列表
    public static final String URL_BANNER = "jiaowu/banner/bannerAppList";

    // 当月是否有模考提交记录
    public static final String URL_MONTH_FOR_MOKAO = "jiaowu/examapp/virtualExam/existSubmitRecordOfClass";
    // 课程模拟考试列表
    public static final String URL_MOKAO_SUBMIT_LIST = "jiaowu/examapp/virtualExam/submitRecords";
    // 课程模拟考试模考
    public static final String URL_MOKAO_ROOM = "jiaowu/virtualExamRoom/getRoomAndPaperByClassIdKid";
    // 根据考场获取模考试卷
    public static final String URL_GET_PAPER_BY_ROOMID = "jiaowu/examapp/virtualExam/papersByRoom";

    // 我的反馈
    public static final String URL_TOUSU_INFO = "jiaowu/eduComplaint/getComplaintDetail";
    /**
     * The complaint routes all share the jiaowu/eduComplaint/ prefix; this one submits an
     * evaluation of an existing complaint, and URL_TOUSU_INFO reads one.
     */
    public static final String URL_TOUSU_REVIEW = "jiaowu/eduComplaint/evaluateMyComplaint";
    /**
     * Create route for the complaint group; the constant's name spells SUNMIT, and callers refer
     * to it by that exact identifier.
     */
    public static final String URL_TOUSU_SUNMIT = "jiaowu/eduComplaint/addComplaint";
    /**
     * List route for the user's own complaints, under the same prefix as the detail, evaluate and
     * create paths.
     */
    public static final String URL_TOUSU_LIST = "jiaowu/eduComplaint/getMyComplaintList";
    /**
     * Goes back to the jiaowu/userInform/ prefix used by the message paths; it does not sit under
     * the complaint prefix.
     */
    public static final String URL_MSG_REPORT_ERROR = "jiaowu/userInform/insertOperating";
    /**
     * The chat paths from here to the end use capitalised ApiGroup/ and ApiChat/ prefixes, which
     * differ in style from the lowercase communication paths in the earlier block.
     */
    public static final String URL_CHAT_GET_GROUP = "ApiGroup/GetGroup";
    /**
     * Join route under ApiGroup/, paired by name with the GetGroup route just above.
     */
    public static final String URL_CHAT_JOIN_GROUP = "ApiGroup/JoinGroup";
    /**
     * The only path in this chat block that sits under jiaowu/ rather than ApiGroup/ or ApiChat/,
     * so it targets a different route family.
     */
    public static final String URL_CHAT_RECORD = "jiaowu/cusStudyLog/getChatRecord";
    /**
     * Forbidden, ForbiddenAll, UnForbidden and UnForbiddenAll form two on/off pairs; each "Un"
     * route differs from its partner only by that prefix on the last segment.
     */
    public static final String URL_CHAT_FORBIDDEN = "ApiGroup/Forbidden";
    /**
     * Group-wide variant of the Forbidden route, marked by the All suffix.
     */
    public static final String URL_CHAT_FORBIDDEN_ALL = "ApiGroup/ForbiddenAll";
    /**
     * Reverse of URL_CHAT_FORBIDDEN; its last segment adds the Un prefix.
     */
    public static final String URL_CHAT_UN_FORBIDDEN = "ApiGroup/UnForbidden";
    /**
     * Reverse of URL_CHAT_FORBIDDEN_ALL, built the same way as the single-user reverse.
     */
    public static final String URL_CHAT_UN_FORBIDDEN_ALL = "ApiGroup/UnForbiddenAll";
    /**
     * Notice-update route under ApiGroup/; group metadata changes stay under this prefix.
     */
    public static final String URL_CHAT_UPDATE_GROUP_NOTICE = "ApiGroup/UpdateGroupNotice";
    /**
     * Direct-message send route under ApiChat/, the prefix used for message traffic as opposed to
     * group management.
     */
    public static final String URL_CHAT_SEND_TO_USER = "ApiChat/SendToUser";
    /**
     * Group send counterpart of URL_CHAT_SEND_TO_USER; the two differ only in the last segment.
     */
    public static final String URL_CHAT_SEND_TO_GROUP = "ApiChat/SendToGroup";
    /**
     * The Java name says INSPECT_IN_GROUP, while the path's last segment is just Inspect.
     */
    public static final String URL_CHAT_INSPECT_IN_GROUP = "ApiGroup/Inspect";
    /**
     * The segment CheackGroupRole is sent exactly as written, as is CheackIsSegment in
     * URL_HAVE_SEGMENT; correcting its spelling here alone changes the requested route.
     */
    public static final String URL_CHAT_CHECK_GROUP_ROLE = "ApiGroup/CheackGroupRole";
    /**
     * Removal route under ApiGroup/; all group-management actions in this block share that prefix.
     */
    public static final String URL_CHAT_GROUP_KICK = "ApiGroup/GroupKick";
    /**
     * Manager route under ApiGroup/, named after the site rather than a single group.
     */
    public static final String URL_CHAT_SITE_GROUP_MANAGER = "ApiGroup/SiteGroupManager";
    /**
     * The constant name says NICKNAME, while the path ends in UpdateNick; the shorter form is what
     * is requested.
     */
    public static final String URL_CHAT_UPDATE_NICKNAME = "ApiGroup/UpdateNick";
    /**
     * Ownership-transfer route under ApiGroup/, next to the removal route.
     */
    public static final String URL_CHAT_LORD_TRANSFER = "ApiGroup/LordTransfer";
    /**
     * Group-removal route, separate from GroupKick, which targets members.
     */
    public static final String URL_CHAT_REMOVE_GROUP = "ApiGroup/RemoveGroup";
    /**
     * Read counterpart of URL_CHAT_UPDATE_NICKNAME; the path ends in GetUserNick, not in the
     * constant's MY_NICK wording.
     */
    public static final String URL_CHAT_GET_MY_NICK = "ApiGroup/GetUserNick";
    /**
     * Single-group info route; it is a separate string from URL_GET_IM_GROUP_INFO in the earlier
     * communication block.
     */
    public static final String URL_CHAT_GET_GROUP_INFO = "ApiGroup/GetSingleGroup";
    /**
     * Lists the user's groups under ApiGroup/, apart from the mygroup/list route in the earlier
     * block.
     */
    public static final String URL_CHAT_GET_MY_GROUP = "ApiGroup/GetMyGroup";
    /**
     * Member-list route for the ApiGroup/ family, separate from group/user in the earlier block.
     */
    public static final String URL_CHAT_GET_GROUP_MEMBER = "ApiGroup/GetGroupMember";
    /**
     * Group-message history sits under ApiChat/ with the send routes, not under ApiGroup/.
     */
    public static final String URL_CHAT_GET_GROUP_MESSAGE = "ApiChat/GetGroupMessage";
    /**
     * Last chat route; the constant name says HEADIMG, while the path's last segment is
     * UpdateUserImg.
     */
    public static final String URL_CHAT_UPDATE_USER_HEADIMG = "ApiGroup/UpdateUserImg";

}
