/*
 * Forwards live-broadcast requests to the live service from ApiStore, enqueuing each Call so that
 * the result arrives asynchronously. Each method takes the same uiId, userId, clientId,
 * clientToken prefix, and all four deliver the response as a raw String that the caller must
 * parse.
 */
package com.dratatix.teachapp.engine.model;

import com.dratatix.teachapp.api.ApiStore;

import retrofit2.Callback;

public class LiveModel {
    public void getLive(int uiId, String userId, String clientId,String clientToken,int id,Callback<String> callback){
        ApiStore.getInstance().getLiveService().getLive(uiId,userId,clientId,clientToken,id).enqueue(callback);
    }

    public void getRecordTime(int uiId, String userId, String clientId,String clientToken,int id,Callback<String> callback){
        ApiStore.getInstance().getLiveService().getRecordTime(uiId,userId,clientId,clientToken,id).enqueue(callback);
    }

    /**
     * time is appended after id as an int and forwarded unchanged along with the shared prefix.
     */
    public void getWebinarState(
            int uiId, String userId, String clientId,
            String clientToken,int id,int time,Callback<String> callback){
        ApiStore.getInstance().getLiveService().getWebinarState(uiId,userId,clientId,clientToken,id,time).enqueue(callback);
    }

    /**
     * userEmail and userName take the place of the id used by the other three methods.
     */
    public void registerUser(
            int uiId, String userId, String clientId,
            String clientToken,String userEmail,String userName,Callback<String> callback){
        ApiStore.getInstance().getLiveService().registerUser(uiId,userId,clientId,clientToken,userEmail,userName).enqueue(callback);
    }
}
