// Stand-in for the NetEase IM SDK's AuthService: login to the in-memory IM.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;

public class AuthService {
    /** An account and a token are needed; the token is the one the app's backend gave (no IM server checks it here). */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new InvocationFuture<>(ResponseCode.RES_EUIDPASS, null);
        }
        NIMClient.setCurrentAccount(info.getAccount());
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, info);
    }
}
