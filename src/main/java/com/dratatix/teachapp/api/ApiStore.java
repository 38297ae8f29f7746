package com.dratatix.teachapp.api;

import android.os.Handler;
import android.os.Looper;

import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.SRPTags;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One ApiService per base URL of Constants, sharing one client that sends the saved token.
 * The system property teachapp.server (e.g. http://127.0.0.1:8080) sends every base to that
 * address instead, each keeping its path; a change of it takes effect at the next getInstance.
 */
public class ApiStore {
    private static final String SERVER = "teachapp.server";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ApiStore instance;

    private final String server;
    private final ApiService apiService;
    private final ApiService apiServiceS;
    private final ApiService studyService;
    private final ApiService shequService;
    private final ApiService chatService;
    private final ApiService imService;
    private final ApiService liveService;
    private final ApiService uploadService;

    public static synchronized ApiStore getInstance() {
        String server = System.getProperty(SERVER);
        if (instance == null || (server == null ? instance.server != null : !server.equals(instance.server))) {
            instance = new ApiStore(server);
        }
        return instance;
    }

    private ApiStore(String server) {
        this.server = server;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = SRPreferences.getInstance().getString(SRPTags.SRP_TOKEN, "");
                    if (token.length() > 0) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        apiService = create(client, Constants.HOST);
        apiServiceS = create(client, Constants.BASE_URL_N);
        studyService = create(client, Constants.STUDY_URL);
        shequService = create(client, Constants.SHEQU_URL_N);
        chatService = create(client, Constants.CHAT_URL);
        imService = create(client, Constants.CHAT_IM_URL);
        liveService = create(client, Constants.LIVE_URL);
        uploadService = create(client, Constants.UPLOAD_URL);
    }

    private static ApiService create(OkHttpClient client, String baseUrl) {
        // Scalars first, so that Call<String> gets the raw body.
        return new Retrofit.Builder()
                .baseUrl(url(baseUrl))
                .client(client)
                // Answers on the main thread, as Retrofit gives them on Android.
                .callbackExecutor(MAIN::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The address to use for an address on the school's hosts: unchanged when teachapp.server is
     * not set, else the same path and query on the scheme, host and port of that setting.
     */
    public static String url(String address) {
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return address;
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(address).newBuilder()
                .scheme(to.scheme())
                .host(to.host())
                .port(to.port())
                .build()
                .toString();
    }

    /** Account, orders, points shop and the older routes: Constants.HOST. */
    public ApiService getApiService() {
        return apiService;
    }

    /** The rebuilt student routes (courses, order list): Constants.BASE_URL_N. */
    public ApiService getApiServiceS() {
        return apiServiceS;
    }

    /** Study centre and school office routes (jiaowu/...): Constants.STUDY_URL. */
    public ApiService getStudyService() {
        return studyService;
    }

    /** Community routes: Constants.SHEQU_URL_N. */
    public ApiService getShequService() {
        return shequService;
    }

    /** Chat-hub group routes (ApiGroup/, ApiChat/): Constants.CHAT_URL. */
    public ApiService getChatService() {
        return chatService;
    }

    /** IM class-group routes: Constants.CHAT_IM_URL. */
    public ApiService getImService() {
        return imService;
    }

    /** Live routes (webinar/, record/): Constants.LIVE_URL. */
    public ApiService getLiveService() {
        return liveService;
    }

    /** Uploads (modalupload/, AliOss/): Constants.UPLOAD_URL. */
    public ApiService getUploadService() {
        return uploadService;
    }
}
