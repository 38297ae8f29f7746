// Stand-in for the NetEase IM SDK's NIMClient: init, the services of one in-memory IM, and the logged-in account.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static SDKOptions options = new SDKOptions();
    private static String account;

    /**
     * Takes the options; the IM's messages and teams stay, as the SDK keeps them. A LoginInfo given logs in at
     * once, as the SDK's auto-login does.
     */
    public static synchronized void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static String getCurrentAccount() {
        return account;
    }

    /** Set by AuthService when a login is accepted. */
    public static void setCurrentAccount(String loggedIn) {
        account = loggedIn;
    }

    public static SDKOptions getOptions() {
        return options;
    }
}
