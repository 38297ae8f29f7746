/*
 * Sends account requests through the API service from ApiStore: an SMS code, sign-in, password
 * changes and user deletion. Each Call is enqueued, so it runs asynchronously and its result is
 * delivered only to the given Callback.
 */
package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.bean.Comman;
import com.dratatix.teachapp.engine.bean.login.SendSms;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class LoginModel {

    public void getSms(String mobile, Callback<SendSms> callback){
        ApiStore.getInstance().getApiService().smsSend(mobile).enqueue(callback);
    }

    /**
     * The caller builds the full RequestBody. signByPhone and signIn both yield SignBean, so a
     * single handler can process either kind of login.
     */
    public void signByPhone(RequestBody requestBody, Callback<SignBean> callback){
        ApiStore.getInstance().getApiService().signByPhone(requestBody).enqueue(callback);
    }

    public void signIn(RequestBody requestBody, Callback<SignBean> callback){
        ApiStore.getInstance().getApiService().signIn(requestBody).enqueue(callback);
    }

    /**
     * changePwdBySMSCode, forgetPwd and changePwd all answer with Comman, so one result handler
     * can serve all three.
     */
    public void changePwdBySMSCode(RequestBody requestBody,Callback<Comman> callback){
        ApiStore.getInstance().getApiService().changePwdBySMSCode(requestBody).enqueue(callback);
    }

    public void forgetPwd(RequestBody requestBody,Callback<Comman> callback){
        ApiStore.getInstance().getApiService().forgetPwd(requestBody).enqueue(callback);
    }

    /**
     * Answers with SendSms, the same type as getSms, and sends the mobile number and code as
     * separate parameters rather than in a body.
     */
    public void vaildSmsCode(String mobile,String smsCode,Callback<SendSms> callback){
        ApiStore.getInstance().getApiService().vaildSmsCode(mobile,smsCode).enqueue(callback);
    }

    /**
     * Identifies the account by an int id rather than a mobile string. Old and new passwords are
     * passed exactly as given.
     */
    public void changePwd(int id,String oldPwd,String newPwd,Callback<Comman> callback){
        ApiStore.getInstance().getApiService().changePwd(id,oldPwd,newPwd).enqueue(callback);
    }

    /**
     * The response uses StudyResultBean from the study package, not a login type.
     */
    public void deleteUserInfo(RequestBody requestBody, Callback<StudyResultBean> callback) {
        ApiStore.getInstance().getApiService().deleteUserInfo(requestBody).enqueue(callback);
    }
}
