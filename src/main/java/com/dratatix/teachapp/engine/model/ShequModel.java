/*
 * Wraps the topic, post, comment and follow requests and keeps a local search history. Each
 * network method forwards its arguments unchanged to the service from
 * ApiStore.getInstance().getShequService() and enqueues the call. The method returns at once, and
 * the caller gets the outcome only through the callback. The search history is a JSON array of
 * strings kept in SRPreferences under TAG_SRP_SEARCH. getSearchHistory reads it into a fresh
 * mutable list, addSearchHistory edits that list in place and writes it back, and
 * clearSearchHistory stores the empty string. The expected order is to load with getSearchHistory
 * and then pass that same list to addSearchHistory for each new term.
 */
package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.CommonModel;
import com.dratatix.teachapp.engine.bean.CommonTModel;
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
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * Holds no instance fields; every method depends only on its arguments, the ApiStore singleton and
 * SRPreferences.
 */
public class ShequModel {

    /**
     * Preference key of the search history. Its value is either the empty string for none or a
     * JSON array of strings.
     */
    public static final String TAG_SRP_SEARCH = "tag_srp_search";


    public void getUserCount(String user_id, Callback<UserCountBean> callback) {
        ApiStore.getInstance().getShequService().getUserCount(user_id).enqueue(callback);
    }

    /**
     * The caller builds the request body and nothing checks its contents here; the same holds for
     * every RequestBody method in this class.
     */
    public void delPost(RequestBody body, Callback<DelPostBean> callback) {
        ApiStore.getInstance().getShequService().delPost(body).enqueue(callback);
    }

    public void addData(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().addData(body).enqueue(callback);
    }

    /**
     * Calls the service method updataData.
     */
    public void upData(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().updataData(body).enqueue(callback);
    }

    /**
     * getFocusUser and getFocusTopic map to getNoticeUserList and getNoticeTopicList on the
     * service.
     */
    public void getFocusUser(String userId, Callback<NoticeUserBean> callback) {
        ApiStore.getInstance().getShequService().getNoticeUserList(userId).enqueue(callback);
    }

    public void getFocusTopic(String userId, Callback<NoticeTopicBean> callback) {
        ApiStore.getInstance().getShequService().getNoticeTopicList(userId).enqueue(callback);
    }

    public void getTopicList(Callback<TopicBean> callback) {
        ApiStore.getInstance().getShequService().getTopicList().enqueue(callback);
    }

    /**
     * Differs from getTopicList only by sending content; both deliver a TopicBean.
     */
    public void getTopicList1(String content, Callback<TopicBean> callback) {
        ApiStore.getInstance().getShequService().getTopicList1(content).enqueue(callback);
    }

    public void getTopicSearchList(Callback<SearchTopicBean> callback) {
        ApiStore.getInstance().getShequService().getTopicSearchList().enqueue(callback);
    }

    public void getTopicInfo(RequestBody body, Callback<TopicInfoBean> callback) {
        ApiStore.getInstance().getShequService().getTopicInfo(body).enqueue(callback);
    }

    public void getSiteList(Callback<SiteBean> callback) {
        ApiStore.getInstance().getShequService().getSiteList().enqueue(callback);
    }

    /**
     * Nine String arguments are passed by position, so swapping two, such as topicId and siteId,
     * still compiles but sends the wrong values. imgPaths, videoPaths and videoImgPaths are single
     * Strings, so any joining of several paths happens in the caller.
     */
    public void sendPost(String topicId, String topic, String siteId, String content, String creatorId, String creatorRealName,
                         String imgPaths, String videoPaths, String videoImgPaths, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().sendPost(topicId, topic, siteId, content, creatorId, creatorRealName, imgPaths, videoPaths, videoImgPaths).enqueue(callback);
    }

    public void getPostSearchList(int siteId, Callback<SearchPostBean> callback) {
        ApiStore.getInstance().getShequService().getPostSearchList(siteId).enqueue(callback);
    }

    public void getPostHotList(int userId, Callback<SearchPostBean> callback) {
        ApiStore.getInstance().getShequService().getPostHotList(userId).enqueue(callback);
    }

    /**
     * types is an int and userId a String; getPostSearchSiteList1 sends the same request without
     * types.
     */
    public void getPostSearchSiteList(String content, int types, String userId, Callback<SearchPostBean> callback) {
        ApiStore.getInstance().getShequService().getPostSearchSiteList(content, types, userId).enqueue(callback);
    }

    public void getPostSearchSiteList1(String content, String userId, Callback<SearchPostBean> callback) {
        ApiStore.getInstance().getShequService().getPostSearchSiteList1(content, userId).enqueue(callback);
    }

    public void getTopicDetailAndList(String topicId, String userId, Callback<CommonModel> callback) {
        ApiStore.getInstance().getShequService().getTopicDetailAndList(topicId, userId).enqueue(callback);
    }

    /**
     * NoticeUser calls noticedUser on the service; ignoreNoticeUser takes the same body type and
     * calls ignoreNoticeUser.
     */
    public void NoticeUser(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().noticedUser(body).enqueue(callback);
    }

    public void ignoreNoticeUser(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().ignoreNoticeUser(body).enqueue(callback);
    }


    public void getPostInfo(String postId, Callback<PostInfoBean> callback) {
        ApiStore.getInstance().getShequService().getPostInfo(postId).enqueue(callback);
    }

    public void getUserNoticePostList(String user_id, Callback<UserFoucsPostBean> callback) {
        ApiStore.getInstance().getShequService().getUserNoticePostList(user_id).enqueue(callback);
    }

    public void getaddUserNoticeTopic(String user_id, String topicid, int type, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().getaddUserNoticeTopic(user_id, topicid, type).enqueue(callback);
    }

    /**
     * The callback is typed Object, so the response is not bound to a bean class and the caller
     * must inspect it itself.
     */
    public void getaddOrDelFollow(String userid, String followUid, int isFollow, Callback<Object> callback) {
        ApiStore.getInstance().getShequService().getaddOrDelFollow(userid, followUid, isFollow).enqueue(callback);
    }


    public void getUserPostList(RequestBody body, Callback<UserPostListBean> callback) {
        ApiStore.getInstance().getShequService().getUserPostList(body).enqueue(callback);
    }


    /**
     * userId is a String while currentUserId is an int.
     */
    public void getOtherUserPostList(String userId, int currentUserId, Callback<OtherUserPostBean> callback) {
        ApiStore.getInstance().getShequService().getOtherUserPostList(userId, currentUserId).enqueue(callback);
    }


    public void getPinglunList(String user_id, String post_id, Callback<PinglunBean> callback) {
        ApiStore.getInstance().getShequService().getPinglunList(user_id, post_id).enqueue(callback);
    }


    /**
     * savaData calls saveData on the service, with parentId forwarded unchanged.
     */
    public void savaData(String postId, String parentId, String creatorId, String content, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().saveData(postId, parentId, creatorId, content).enqueue(callback);
    }


    public void noticedTopic(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().noticedTopic(body).enqueue(callback);
    }


    public void ignoreNoticeTopic(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().ignoreNoticeTopic(body).enqueue(callback);
    }


    /**
     * savaThumbsData and addOrDelThumbs take identical arguments but call different service
     * methods, saveThumbsData and addOrDelThumbs.
     */
    public void savaThumbsData(String userId, String id, int thumbType, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().saveThumbsData(userId, id, thumbType).enqueue(callback);
    }

    public void addOrDelThumbs(String userId, String id, int thumbType, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().addOrDelThumbs(userId, id, thumbType).enqueue(callback);
    }


    public void cancelThumbsData(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().cancelThumbsData(body).enqueue(callback);
    }


    /**
     * dianzanPost calls likePostData, and cancelPost calls cancelPostData.
     */
    public void dianzanPost(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().likePostData(body).enqueue(callback);
    }

    public void cancelPost(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().cancelPostData(body).enqueue(callback);
    }

    public void sharePost(RequestBody body, Callback<CommonResultBean> callback) {
        ApiStore.getInstance().getShequService().shareData(body).enqueue(callback);
    }

    /**
     * Uses the raw CommonTModel type, so the callback sees no element type; addTopicViewCount does
     * the same.
     */
    public void addBrowseCount(String postId, Callback<CommonTModel> callback) {
        ApiStore.getInstance().getShequService().addBrowseCount(postId).enqueue(callback);
    }


    public void addTopicViewCount(String topicId, Callback<CommonTModel> callback) {
        ApiStore.getInstance().getShequService().addTopicViewCount(topicId).enqueue(callback);
    }


    public void getTuijianUser(Callback<TuijianUserBean> callback) {
        ApiStore.getInstance().getShequService().getTuijianUserList().enqueue(callback);
    }


    /**
     * userId and attentionUserId are both Strings passed by position, so keep them in this order.
     */
    public void getUserAttention(String userId, String attentionUserId, Callback<GetAttentionBean> callback) {
        ApiStore.getInstance().getShequService().getUserAttention(userId, attentionUserId).enqueue(callback);
    }


    /**
     * attr is forwarded unchanged beside the user id.
     */
    public void getMyTopList(String user_id, int attr, Callback<TopicBean> callback) {
        ApiStore.getInstance().getShequService().getMyTopList(user_id, attr).enqueue(callback);
    }


    public void getMyParticipateList(String user_id, Callback<TopicBean> callback) {
        ApiStore.getInstance().getShequService().getMyParticipateList(user_id).enqueue(callback);
    }


    /**
     * creatorId is an int here, while sendPost takes it as a String.
     */
    public void createPublicTopic(String imgPaths, String title, int creatorId, String creatorRealName, Callback<CreateTopicBean> callback) {
        ApiStore.getInstance().getShequService().createPublicTopic(imgPaths, title, creatorId, creatorRealName).enqueue(callback);
    }


    /**
     * Keeps the history most recent first and at most 20 entries. arr must be mutable, since
     * entries are removed and inserted in place; getSearchHistory returns such a list. The
     * returned list is arr itself.
     */
    public List<String> addSearchHistory(List<String> arr, String text) {
        // A repeated term moves to the front and the size stays the same. List.remove(Object)
        // drops only the first occurrence.
        if (arr.contains(text)) {
            arr.remove(text);
            arr.add(0, text);
        } else {
            // Trim to 19 before inserting so the list ends at 20. For 20 entries, the oldest one
            // is dropped and the new term becomes first.
            if (arr.size() >= 20) {
                arr.subList(19, arr.size()).clear();
            }
            arr.add(0, text);
        }
        // The whole list is written back on each call, so the stored copy matches arr afterwards.
        SRPreferences.getInstance().setString(TAG_SRP_SEARCH, GsonInstance.getGson().toJson(arr));
        return arr;
    }

    /**
     * Returns a new list on each call. The list is empty when nothing is stored or after
     * clearSearchHistory.
     */
    public List<String> getSearchHistory() {
        List<String> results = new ArrayList<>();
        String history = SRPreferences.getInstance().getString(TAG_SRP_SEARCH, "");
        if (!history.equals("")) {
            // Parses into a raw List. For the JSON string array that addSearchHistory writes, the
            // elements come back as Strings.
            results.addAll(GsonInstance.getGson().fromJson(history, List.class));
        }
        return results;
    }

    /**
     * Stores the empty string, which getSearchHistory reads as no history. Returns a fresh empty
     * list for the caller to pass to addSearchHistory next.
     */
    public List<String> clearSearchHistory() {
        SRPreferences.getInstance().setString(TAG_SRP_SEARCH, "");
        return new ArrayList<>();
    }

}
