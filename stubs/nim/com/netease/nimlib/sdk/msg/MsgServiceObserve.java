// Stand-in for the NetEase IM SDK's MsgServiceObserve: observers of received messages, message status and attachment progress.
package com.netease.nimlib.sdk.msg;

import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one observer list per event kind; registering first removes the observer, so it is never
 * held twice, and the package-private tell methods pass each event to every observer on the main
 * thread.
 */
public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> status = new CopyOnWriteArrayList<>();
    private final List<Observer<AttachmentProgress>> progress = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receive, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(status, observer, register);
    }

    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        register(progress, observer, register);
    }

    void tellReceive(List<IMMessage> messages) {
        tell(receive, messages);
    }

    void tellStatus(IMMessage message) {
        tell(status, message);
    }

    void tellProgress(AttachmentProgress event) {
        tell(progress, event);
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    /** Observers hear on the main thread: at once when called there, else posted to it. */
    private static <T> void tell(final List<Observer<T>> list, final T event) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : list) {
                    observer.onEvent(event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            InvocationFuture.post(run);
        }
    }
}
