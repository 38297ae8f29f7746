package com.dratatix.teachapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.SchoolServer;

/**
 * The one shared test helper: starts the backend stand-in once, points the app at it, signs the seeded student in,
 * waits for answers.
 */
public final class TestServer {
    public static final String PHONE = "13812345678";
    public static final String PASSWORD = "abc123";

    private TestServer() {
    }

    /**
     * Starts the stand-in (once per JVM) and forgets the app's preference singletons, which would otherwise hold
     * the previous test's application: Robolectric makes a new one for each test, as a new process would.
     */
    public static SchoolServer start() {
        try {
            for (Class<?> type : new Class<?>[]{SRPreferences.class, SPUtil.class}) {
                for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                    if (f.getType() == type) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            // ButterKnife's click guard is static too: a test that ends right after a click would leave it shut.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            SchoolServer server = SchoolServer.start();
            System.setProperty("teachapp.server", server.url());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seeded student in with the password and keeps what LoginActivity keeps, agreement accepted. */
    public static SchoolServer signIn() {
        SchoolServer server = start();
        SignBean[] answer = new SignBean[1];
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"account\":\"" + PHONE + "\",\"pwd\":\"" + PASSWORD + "\",\"terminalType\":\"APP_ANDROID\"}");
        ModelFactory.getLoginModel().signIn(body, new Callback<SignBean>() {
            @Override
            public void onResponse(Call<SignBean> call, Response<SignBean> response) {
                answer[0] = response.body();
            }

            @Override
            public void onFailure(Call<SignBean> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        idleUntil(() -> answer[0] != null);
        SPUtil.getIntsance().put("agreement_shown", true);
        SRPreferences.getInstance().setString("mynews", "123");
        SRPreferences.getInstance().setString("srp_user_info", GsonInstance.getGson().toJson(answer[0].getData().getUser()));
        SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
        SRPreferences.getInstance().setString("srp_token", answer[0].getData().getAccess_token());
        SRPreferences.getInstance().setString("srp_im_token", "im-" + PHONE);
        SRPreferences.getInstance().setString("srp_user_type", "0");
        return server;
    }

    /** Idles the main looper until the condition holds (retrofit answers arrive there), for 10 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no answer within 10 s");
    }
}
