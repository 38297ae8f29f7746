package com.dratatix.teachapp.engine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.SchoolServer;

/** Password sign-in through LoginModel, ApiStore and the teachapp.server setting, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {
    private static final String TEL = "13812345678";
    private SchoolServer server;
    private Response<SignBean> answer;
    private Throwable failure;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @Test
    public void theUsersPasswordSignsIn() {
        signIn(TEL, passwordOf(TEL));
        assertNull(failure);
        assertEquals(200, answer.code());
        assertEquals(0, answer.body().getCode());
        assertEquals(TEL, answer.body().getData().getUser().getTel());
        assertFalse(answer.body().getData().getAccess_token().isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        signIn(TEL, passwordOf(TEL) + "x");
        assertNull(failure);
        assertEquals(200, answer.code());
        assertNotEquals(0, answer.body().getCode());
    }

    /** Sends the body LoginActivity sends and waits for the answer. */
    private void signIn(String account, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("pwd", pwd);
        map.put("terminalType", "APP_ANDROID");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
        ModelFactory.getLoginModel().signIn(body, new Callback<SignBean>() {
            @Override
            public void onResponse(Call<SignBean> call, Response<SignBean> response) {
                answer = response;
            }

            @Override
            public void onFailure(Call<SignBean> call, Throwable t) {
                failure = t;
            }
        });
        TestServer.idleUntil(() -> answer != null || failure != null);
    }

    /** The password the stand-in holds now for the user with this phone (other tests may change it). */
    private String passwordOf(String tel) {
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (tel.equals(user.get("tel").getAsString())) {
                return user.get("pwd").getAsString();
            }
        }
        throw new AssertionError("no user " + tel);
    }
}
