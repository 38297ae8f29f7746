/*
 * Test screen for a SignalR chat hub. The connect button builds a connection when none exists,
 * starts it on a worker thread and then toggles between connecting and disconnecting. Other
 * buttons report the state or post a fixed message to a fixed group over Retrofit. hubConnection
 * and isConnect are written only on the UI thread. Background work captures the connection it
 * started and drops its result if hubConnection has since been replaced or cleared. Disconnecting
 * stops and nulls the connection, so the next connect builds a fresh one.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.OnClosedCallback;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.UserMessage;
import com.dratatix.teachapp.utils.common.GsonInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("All")
public class Chat extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView connect;
    private TextView content;
    private TextView set_alias, send_all, send_user, send_group;
    private EditText edit_one, edit_two;
    private HubConnection hubConnection;
    private boolean isConnect;
    /**
     * The endpoint passes through ApiStore.url once, when the activity instance is created.
     */
    private String hubUrl = ApiStore.url("https://messaging.example/chathub/");
    /**
     * group, tel and msg are fixed values sent by the send-group button.
     */
    private String group = "e9302aae-d294-4d93-bc8c-3d3fe172fb13";
    private String tel = "123456789";
    private String msg = "app测试聊天001";

    /**
     * Handler that uses the looper of the thread constructing the activity; a message whose what
     * is 0x123 has its obj shown in content and logged, and any other is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                content.setText(msg.obj.toString());
                Log.e("Chat", msg.obj.toString());
            }
        }
    };

    /**
     * Must run after setContentView, as onCreate does, or every lookup returns null.
     */
    private void findId() {
        toolbar = findViewById(R.id.toolbar);
        connect = findViewById(R.id.connect);
        edit_one = findViewById(R.id.edit_one);
        edit_two = findViewById(R.id.edit_two);
        set_alias = findViewById(R.id.set_alias);
        send_all = findViewById(R.id.send_all);
        send_user = findViewById(R.id.send_user);
        send_group = findViewById(R.id.send_group);
        content = findViewById(R.id.content);

        connect.setOnClickListener(this);
        set_alias.setOnClickListener(this);
        send_all.setOnClickListener(this);
        send_user.setOnClickListener(this);
        send_group.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_hub);
        findId();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connect:
                // isConnect is set only after a start attempt finishes, so during a pending start
                // a press falls through to the connect branch.
                if (isConnect) {
                    disConnect(true);
                } else {
                    // Handlers are registered only on a newly built connection, so an existing one
                    // never gets them twice; after a disconnect the field is null and a fresh
                    // connection is built.
                    if (hubConnection == null) {
                    final HubConnection conn = HubConnectionBuilder.create(hubUrl).build();
                    hubConnection = conn;
                    hubConnection.onClosed(new OnClosedCallback() {
                        @Override
                        public void invoke(Exception exception) {
                            // The close callback can come from another thread, so the state
                            // update is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the connection this callback belongs to may reset
                                    // state. After a user disconnect, hubConnection is already
                                    // null, so the later close event is ignored and no second
                                    // toast appears.
                                    if (hubConnection == conn) disConnect(false);
                                }
                            });
                        }
                    });
                    // Payloads of the SendMessageToGroup hub method are deserialized into
                    // UserMessage and logged as JSON.
                    hubConnection.on("SendMessageToGroup", (message) -> {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        Log.e("Chat", GsonInstance.getGson().toJson(message));
                    }, UserMessage.class);
                    }

                    // Also reached when a connection exists but is not connected, for example
                    // after a failed start, and that same connection is started again.
                    hubConnect();
                }
                break;
            case R.id.set_alias:
                // Reads the live connection state directly rather than isConnect.
                content.setText(isConnected() ? "已连接" : "未连接");
                break;
            case R.id.send_group:
                // An open hub connection is required, though the message itself is sent through
                // the HTTP chat model.
                if (!isConnected()) {
                    showShortToast("请先进行连接~");
                    return;
                }
                ModelFactory.getChatModel().sendToGroup(group, tel, msg, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Only 2xx responses count as sent; network errors arrive in onFailure.
                        showShortToast(response.isSuccessful() ? "发送成功" : "发送失败");
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        showShortToast("发送失败");
                    }
                });
                break;
        }
    }

    public boolean isMainThread() {
        // Compares the main looper with the current thread's looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void hubConnect() {
        // The start runs on a worker thread; results are posted back to the UI thread.
        final HubConnection conn = hubConnection;
        // The button stays disabled until the attempt ends either way, so a second press cannot
        // start the same connection concurrently.
        connect.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks this worker until start completes and throws on failure, which leads
                    // to the catch branch.
                    conn.start().blockingAwait();
                    runOnUiThread(() -> {
                        connect.setEnabled(true);
                        // Re-enables the button first, then drops the result if onDestroy or a
                        // close has replaced or cleared the connection meanwhile.
                        if (hubConnection != conn) return;
                        isConnect = isConnected();
                        connect.setText(isConnect ? "断开" : "连接");
                        showShortToast(isConnect ? "连接成功" : "连接失败");
                        if (isConnected()) {
                            // Once connected, calls InitUser on the hub with two fixed string
                            // arguments.
                            hubConnection.invoke("InitUser", "13800000000", "e9302aae-d294-4d93-bc8c-3d3fe172fb13");
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        connect.setEnabled(true);
                        if (hubConnection != conn) return;
                        isConnect = false;
                        showShortToast("发生异常");
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Clearing the connection makes any pending start result or close callback see a mismatch
        // and do nothing.
        isConnect = false;
        if (hubConnection != null) hubConnection.stop();
        hubConnection = null;
        super.onDestroy();
    }

    private void disConnect(boolean isClick) {
        // Does nothing when no connection exists, so a repeated call shows no toast.
        if (hubConnection != null) {
            isConnect = false;
            hubConnection.stop();
            hubConnection = null;
            showShortToast(isClick ? "已断开连接" : "与服务器断开连接");
            // A user press offers 连接 again; a close from the connection side shows 重连.
            connect.setText(isClick ? "连接" : "重连");
        }
    }

    private boolean isConnected() {
        return hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED;
    }

    public void showShortToast(String msg) {
        // A null or empty message falls back to a fixed placeholder text.
        if (TextUtils.isEmpty(msg))
            Toast.makeText(this, "额，好像什么也没有说~", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
