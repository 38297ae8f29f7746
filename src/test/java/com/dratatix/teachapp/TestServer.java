package com.dratatix.teachapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil;

import org.robolectric.shadows.ShadowStatFs;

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

    private static SchoolServer server;

    private TestServer() {
    }

    /**
     * Starts the stand-in (once per JVM) and forgets the app's preference singletons, which would otherwise hold
     * the previous test's application: Robolectric makes a new one for each test, as a new process would.
     * Likewise ButterKnife's click switch, FileProvider's roots, Aria's screens and the answers to the previous test's requests.
     * The storage is given free space, as a device has.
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
            // ButterKnife takes clicks again when a runnable it posts has run: one the previous test left is gone.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The previous test's requests still under way would answer into this one: let them land, then drop them.
            okhttp3.Dispatcher calls = calls();
            for (int waited = 0; calls != null && calls.runningCallsCount() > 0 && waited < 10_000; waited += 10) {
                Thread.sleep(10);
            }
            java.lang.reflect.Field main = ApiStore.class.getDeclaredField("MAIN");
            main.setAccessible(true);
            ((android.os.Handler) main.get(null)).removeCallbacksAndMessages(null);
            // FileProvider keeps its roots, which lie in each test's own storage folders.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // Aria calls every screen registered with it, those the previous tests left too: they are gone.
            java.lang.reflect.Field schedulers = TaskSchedulers.class.getDeclaredField("INSTANCE");
            schedulers.setAccessible(true);
            if (schedulers.get(null) != null) {
                java.lang.reflect.Field observers = TaskSchedulers.class.getDeclaredField("mObservers");
                observers.setAccessible(true);
                ((java.util.Map<?, ?>) observers.get(schedulers.get(null))).clear();
            }
            // A device's storage has room; Robolectric's reports none, and Aria downloads nothing then.
            ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
            server = SchoolServer.start();
            System.setProperty("teachapp.server", server.url());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the seeded student in with the password and keeps what LoginActivity keeps, agreement accepted. */
    public static SchoolServer signIn() {
        SchoolServer server = start();
        SignBean answer = signInAs(PHONE, PASSWORD);
        SPUtil.getIntsance().put("agreement_shown", true);
        SRPreferences.getInstance().setString("mynews", "123");
        SRPreferences.getInstance().setString("srp_user_info", GsonInstance.getGson().toJson(answer.getData().getUser()));
        SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
        SRPreferences.getInstance().setString("srp_token", answer.getData().getAccess_token());
        SRPreferences.getInstance().setString("srp_im_token", "im-" + PHONE);
        SRPreferences.getInstance().setString("srp_user_type", "0");
        return server;
    }

    /** The stand-in's answer to a password sign-in, through LoginModel. */
    public static SignBean signInAs(String phone, String password) {
        SignBean[] answer = new SignBean[1];
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"account\":\"" + phone + "\",\"pwd\":\"" + password + "\",\"terminalType\":\"APP_ANDROID\"}");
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
        return answer[0];
    }

    /** The app's requests, or null before the first. */
    private static okhttp3.Dispatcher calls() throws ReflectiveOperationException {
        java.lang.reflect.Field store = ApiStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        if (store.get(null) == null) return null;
        java.lang.reflect.Field service = ApiStore.class.getDeclaredField("apiService");
        service.setAccessible(true);
        Object handler = java.lang.reflect.Proxy.getInvocationHandler(service.get(store.get(null)));
        java.lang.reflect.Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        return ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
    }

    /** Waits until every request under way has been answered and its answer handled. */
    public static void settle() {
        idleUntil(() -> {
            try {
                return calls().runningCallsCount() == 0;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (retrofit answers arrive there), for 30 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // the condition may read the stand-in's state: it does so while no request changes it
            synchronized (server != null ? server : TestServer.class) {
                if (done.getAsBoolean()) return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no answer within 30 s");
    }

    /** Waits for the TextView of this id showing this text, below root. */
    public static View find(View root, int id, String text) {
        View[] found = new View[1];
        idleUntil(() -> (found[0] = search(root, id, text)) != null);
        return found[0];
    }

    /** The TextView below root showing this text, whatever its id, or null. */
    public static TextView showing(View root, String text) {
        return (TextView) search(root, 0, text);
    }

    /** id 0 stands for any id. */
    private static View search(View view, int id, String text) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
