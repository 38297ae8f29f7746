/*
 * Wraps the chat and group endpoints of the app's Retrofit services, split over three of them: the
 * chat service, the IM service and, for one call, the study service. Each method gets a service
 * interface from ApiStore.getInstance(), builds a Call from its arguments in the order given and
 * enqueues it. Because enqueue is asynchronous, each method returns at once, and the result or
 * failure reaches the caller only through the supplied Callback. The class has no fields, so
 * instances share no state and the methods need no particular call order.
 */
package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.chat.AnnouceListBean;
import com.dratatix.teachapp.engine.bean.chat.ApproveGroupBean;
import com.dratatix.teachapp.engine.bean.chat.ApproveGroupListBean;
import com.dratatix.teachapp.engine.bean.chat.ChatMsgBean;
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

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class ChatModel {

    /**
     * page and size are forwarded unchanged, and the callback is typed as a raw List rather than a
     * wrapper bean, as is the case for getChatMsg and getGroupUserList below.
     */
    public void getMyGroup(String userId,String token,int page,int size,Callback<List<GetGroupBean>> callback){
        ApiStore.getInstance().getChatService().getMyGroup(userId,token,page,size).enqueue(callback);
    }

    /**
     * The Callback is typed String, so the response body reaches the caller as text and any
     * parsing of it is left to the callback.
     */
    public void sendToGroup(String groupId,String userId ,String message,Callback<String> callback){
        ApiStore.getInstance().getChatService().sendToGroup(groupId,userId,message).enqueue(callback);
    }

    /**
     * userId comes before groupId here, while most chat calls take groupId first. Both are
     * Strings, so the compiler will not catch a swapped pair.
     */
    public void getChatMsg(String userId,String groupId,int page,int size,Callback<List<ChatMsgBean>> callback){
        ApiStore.getInstance().getChatService().getChatMsg(userId,groupId,page,size).enqueue(callback);
    }

    public void getGroupUserList(String groupId,Callback<List<GroupMemberBean>> callback){
        ApiStore.getInstance().getChatService().getGroupUserList(groupId).enqueue(callback);
    }

    public void getGroupInfo(String groupId,Callback<GroupInfoBean> callback){
        ApiStore.getInstance().getChatService().getGroupInfo(groupId).enqueue(callback);
    }

    /**
     * updateGroupNotice, checkGroupRole, updateNickName, updateHeaderimg and inspectInGroup all
     * answer with ChatResultBean, so one callback implementation can handle any of their results.
     */
    public void updateGroupNotice(String groupId, String notice, String userId, Callback<ChatResultBean> callback) {
        ApiStore.getInstance().getChatService().updateGroupNotice(groupId,notice,userId).enqueue(callback);
    }

    public void checkGroupRole(String groupId, String userId, Callback<ChatResultBean> callback) {
        ApiStore.getInstance().getChatService().checkGroupRole(groupId,userId).enqueue(callback);
    }

    public void updateNickName(String groupId, String name, String userId, Callback<ChatResultBean> callback) {
        ApiStore.getInstance().getChatService().updateNickName(groupId,name,userId).enqueue(callback);
    }

    public void updateHeaderimg(String userId, String headerimg, Callback<ChatResultBean> callback) {
        ApiStore.getInstance().getChatService().updateHeaderimg(userId,headerimg).enqueue(callback);
    }

    /**
     * As in getChatMsg and approveGroup, userId precedes groupId, so the argument order must be
     * kept when calling.
     */
    public void inspectInGroup(String userId, String groupId, Callback<ChatResultBean> callback) {
        ApiStore.getInstance().getChatService().inspectInGroup(userId,groupId).enqueue(callback);
    }

    /**
     * This one goes to the study service, not the chat or IM service, and takes the class id as
     * an int.
     */
    public void getIMTeacher(int classId, String mobile, Callback<IMTeacherBean> callback) {
        ApiStore.getInstance().getStudyService().getIMTeacher(classId,mobile).enqueue(callback);
    }

    /**
     * icon is sent as a plain string parameter, unlike the caller-built RequestBody in
     * addGroupUser.
     */
    public void registerIM(String userId, String userName, String icon, Callback<IMRegisterBean> callback) {
        ApiStore.getInstance().getImService().registerIM(userId,userName,icon).enqueue(callback);
    }

    /**
     * IM-service paging uses page and pageSize, and both are forwarded as given, with no defaults
     * or bounds applied here.
     */
    public void getIMGroupUser(String groupId, int page, int pageSize, Callback<IMGroupUserBean> callback) {
        ApiStore.getInstance().getImService().getIMGroupUser(groupId,page,pageSize).enqueue(callback);
    }

    /**
     * Unlike the other IM list calls, this one is not scoped to a group or user. Its only inputs
     * are page, pageSize and type.
     */
    public void getIMGroupList(int page, int pageSize, int type, Callback<IMGroupBean> callback) {
        ApiStore.getInstance().getImService().getIMGroupList(page,pageSize,type).enqueue(callback);
    }

    public void getIMGroupInfo(String groupId, Callback<IMGroupInfoBean> callback) {
        ApiStore.getInstance().getImService().getIMGroupInfo(groupId).enqueue(callback);
    }

    public void getAnnouceList(String groupId, int page, int pageSize, Callback<AnnouceListBean> callback) {
        ApiStore.getInstance().getImService().getAnnouceList(groupId,page,pageSize).enqueue(callback);
    }

    public void getFileList(String groupId, int page, int pageSize, Callback<FileListBean> callback) {
        ApiStore.getInstance().getImService().getFileList(groupId,page,pageSize).enqueue(callback);
    }

    /**
     * The caller must build the whole RequestBody, content type included, because this method
     * passes it through untouched.
     */
    public void addGroupUser(RequestBody build, Callback<JoinResultBean> callback) {
        ApiStore.getInstance().getImService().addGroupUser(build).enqueue(callback);
    }

    public void getMyGroupList(String userId, Callback<MyGroupListBean> callback) {
        ApiStore.getInstance().getImService().getMyGroupList(userId).enqueue(callback);
    }

    /**
     * groupTop is sent as an int rather than a boolean, so the caller must choose the value the
     * server expects.
     */
    public void groupTop(String groupId, String userId, int groupTop, Callback<GroupTopBean> callback) {
        ApiStore.getInstance().getImService().groupTop(groupId,userId,groupTop).enqueue(callback);
    }

    /**
     * Takes only groupId and has no paging parameters, unlike getIMGroupUser, which pages through
     * the same group's users.
     */
    public void getGroupMember(String groupId, Callback<IMGroupMemberBean> imGroupMemberBeanCallback) {
        ApiStore.getInstance().getImService().getGroupMember(groupId).enqueue(imGroupMemberBeanCallback);
    }

    /**
     * The argument order here is groupId, userId, name, unlike updateNickName's groupId,
     * name, userId, so callers must keep it.
     */
    public void imChangeName(String groupId, String userId, String name, Callback<IMChangeNameBean> imChangeNameBeanCallback) {
        ApiStore.getInstance().getImService().imChangeName(groupId,userId,name).enqueue(imChangeNameBeanCallback);
    }

    public void approveGroup(String userId, String groupId, Callback<ApproveGroupBean> callback) {
        ApiStore.getInstance().getImService().approveGroup(userId,groupId).enqueue(callback);
    }

    /**
     * Takes userId alone, while approveGroup above takes userId followed by groupId.
     */
    public void approveGroupList(String userId, Callback<ApproveGroupListBean> callback) {
        ApiStore.getInstance().getImService().approveGroupList(userId).enqueue(callback);
    }
}
