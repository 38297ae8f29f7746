/*
 * Renders every message through one row layout and shows or hides its parts per message: a time
 * line, a centred tip for notifications and tips, or a bubble row aligned by direction with fail
 * and sending marks. updateShowTimeItem records which message uuids get a time line in a set that
 * binding reads. putProgress stores attachment progress by uuid in a map that binding reads.
 * Neither setter redraws by itself, so the caller notifies or passes update. Taps on file and
 * audio bubbles open the file screen or play the audio through the container's activity; long taps
 * and fail marks go to the event listener.
 */
package com.dratatix.teachapp.utils.project.im.adapter;

import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.acitivity.message.GroupFileDownActivity;
import com.dratatix.teachapp.utils.project.im.MessageAudioControl;
import com.dratatix.teachapp.utils.project.im.TeamNotificationHelper;
import com.dratatix.teachapp.utils.project.im.model.Container;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;
import com.dratatix.teachapp.utils.project.im.util.sys.TimeUtil;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The messages of one session: text, image, file and voice in bubbles (own ones on the right), team notices and
 * tips (a revoked message leaves one) as centred lines, with a time line where the talk resumes after a pause.
 */
public class MsgAdapter extends BaseFetchLoadAdapter<IMMessage> {
    /**
     * a message this long after the last time line shows its own
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Container container;
    /**
     * Uuids of the messages that show a time line above them.
     */
    private final Set<String> timedItems = new HashSet<>();
    /**
     * The last message given a time line; each later message is measured against it.
     */
    private IMMessage lastShowTimeItem;
    /**
     * Attachment progress by message uuid, from 0 to 1; an entry stays after reaching 1, and its
     * label is hidden from then on.
     */
    private final Map<String, Float> progresses = new HashMap<>();
    /**
     * Starts as the base class, whose methods do nothing, so binding never needs a null check.
     */
    private BaseViewHolderEventListener eventListener = new BaseViewHolderEventListener();

    /**
     * What a message row tells the screen.
     */
    public static class BaseViewHolderEventListener {
        /**
         * the fail mark was tapped: sending or the attachment failed
         */
        public void onFailedBtnClick(IMMessage message) {
        }

        /**
         * The return value says whether the long tap is consumed; false leaves it to the normal
         * long-click handling.
         */
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            return false;
        }

        public void onFooterClick(IMMessage message) {
        }
    }

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public void setEventListener(BaseViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * 附件传输进度 0-1
     */
    public void putProgress(IMMessage message, float progress) {
        // Only stores the value; the caller must redraw the row to show it.
        progresses.put(message.getUuid(), progress);
    }

    /**
     * Marks which of messages (in time order) show a time line: the first, and each one five minutes after the
     * last marked. fromStart: start afresh, else go on from the last marked; update: redraw the list.
     */
    public void updateShowTimeItem(List<IMMessage> messages, boolean fromStart, boolean update) {
        if (fromStart) {
            // Clearing both means the first message passed always gets a time line.
            timedItems.clear();
            lastShowTimeItem = null;
        }
        for (IMMessage message : messages) {
            // Worked example with marks at 10:00: 10:03 is 3 minutes later and gets no line; 10:05
            // is 5 minutes after 10:00, so it gets a line and becomes the new base. A message
            // older than the base gives a negative gap and no line.
            if (lastShowTimeItem == null || message.getTime() - lastShowTimeItem.getTime() >= SHOW_TIME_INTERVAL) {
                timedItems.add(message.getUuid());
                lastShowTimeItem = message;
            }
        }
        if (update) {
            notifyDataSetChanged();
        }
    }

    /**
     * isRelocateTime: mark the time lines again over what is left
     */
    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        // Removes only the first entry that the SDK reports as the same message; the list is left
        // unchanged if none matches.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) {
                data.remove(i);
                break;
            }
        }
        // The uuid is dropped from both stores even when the message was not in the list.
        timedItems.remove(message.getUuid());
        progresses.remove(message.getUuid());
        if (isRelocateTime) {
            // The rebuild does not redraw here because the next line redraws once anyway. Without
            // it, the message after a deleted timed one keeps no time line even after a long
            // pause.
            updateShowTimeItem(data, true, false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_msg_item, parent, false)) {
        };
    }

    @Override
    protected void onBindData(final RecyclerView.ViewHolder holder, final IMMessage message) {
        View view = holder.itemView;
        TextView time = view.findViewById(R.id.im_time);
        TextView tip = view.findViewById(R.id.im_tip);
        LinearLayout row = view.findViewById(R.id.im_row);
        // The time text is set even when hidden, and its format always includes the date.
        time.setVisibility(timedItems.contains(message.getUuid()) ? View.VISIBLE : View.GONE);
        time.setText(TimeUtil.getDateTimeString(message.getTime(), "yyyy-MM-dd HH:mm"));

        if (message.getMsgType() == MsgTypeEnum.notification || message.getMsgType() == MsgTypeEnum.tip) {
            tip.setVisibility(View.VISIBLE);
            row.setVisibility(View.GONE);
            // A tip carries its own text; a notification gets its text from
            // TeamNotificationHelper, with the session id passed as the team id.
            tip.setText(message.getMsgType() == MsgTypeEnum.tip ? message.getContent()
                    : TeamNotificationHelper.getTeamNotificationText(message, message.getSessionId()));
            return;
        }
        tip.setVisibility(View.GONE);
        row.setVisibility(View.VISIBLE);
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        // Outgoing messages align to the end and incoming ones to the start.
        row.setGravity((out ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);

        View fail = view.findViewById(R.id.im_fail);
        // One mark covers both a failed send and a failed attachment transfer; the listener learns
        // which message failed, not which kind of failure.
        fail.setVisibility(message.getStatus() == MsgStatusEnum.fail || message.getAttachStatus() == AttachStatusEnum.fail
                ? View.VISIBLE : View.GONE);
        fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onFailedBtnClick(message);
            }
        });
        view.findViewById(R.id.im_sending).setVisibility(message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);

        final View bubble = view.findViewById(R.id.im_bubble);
        // Apart from the background colour, incoming bubbles differ only in showing the sender's
        // nickname.
        bubble.setBackgroundResource(out ? R.color.im_bubble_out : R.color.im_bubble_in);
        TextView name = view.findViewById(R.id.im_name);
        name.setVisibility(out ? View.GONE : View.VISIBLE);
        name.setText(message.getFromNick());
        bindContent(view, message);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text and image bubbles have no tap action here.
                if (message.getMsgType() == MsgTypeEnum.file) {
                    GroupFileDownActivity.start(container.activity, message);
                } else if (message.getMsgType() == MsgTypeEnum.audio) {
                    MessageAudioControl.getInstance(container.activity).startPlayAudio(message);
                }
            }
        });
        bubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener's result decides whether the long tap is consumed; the base
                // listener returns false.
                return eventListener.onViewHolderLongClick(bubble, holder.itemView, message);
            }
        });
    }

    /**
     * Shows the part of the bubble that fits the message type, and the transfer progress of an attachment.
     */
    private void bindContent(View view, IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        TextView text = view.findViewById(R.id.im_text);
        ImageView image = view.findViewById(R.id.im_image);
        View file = view.findViewById(R.id.im_file);
        TextView audio = view.findViewById(R.id.im_audio);
        // Exactly one content view shows for text, image, file and audio messages; any other type
        // shows none of them.
        text.setVisibility(type == MsgTypeEnum.text ? View.VISIBLE : View.GONE);
        image.setVisibility(type == MsgTypeEnum.image ? View.VISIBLE : View.GONE);
        file.setVisibility(type == MsgTypeEnum.file ? View.VISIBLE : View.GONE);
        audio.setVisibility(type == MsgTypeEnum.audio ? View.VISIBLE : View.GONE);
        // The audio branch below casts this value to AudioAttachment; any attachment that is not a
        // FileAttachment gives null here.
        FileAttachment attachment = message.getAttachment() instanceof FileAttachment ? (FileAttachment) message.getAttachment() : null;
        if (type == MsgTypeEnum.text) {
            text.setText(message.getContent());
        } else if (type == MsgTypeEnum.image && attachment != null && attachment.getPath() != null) {
            Glide.with(container.activity).load(new File(attachment.getPath())).into(image);
        } else if (type == MsgTypeEnum.image) {
            image.setImageDrawable(null);
        } else if (type == MsgTypeEnum.file && attachment != null) {
            ((ImageView) view.findViewById(R.id.im_file_icon)).setImageResource(FileIcons.bigIcon(attachment.getDisplayName()));
            ((TextView) view.findViewById(R.id.im_file_name)).setText(attachment.getDisplayName());
            ((TextView) view.findViewById(R.id.im_file_size)).setText(Formatter.formatFileSize(container.activity, attachment.getSize()));
        } else if (type == MsgTypeEnum.audio && attachment != null) {
            // The duration in milliseconds is rounded to the nearest second: 1499 gives (1499 +
            // 500) / 1000 = 1, and 1500 gives 2.
            audio.setText(((((AudioAttachment) attachment).getDuration() + 500) / 1000) + "\"");
        }

        TextView progress = view.findViewById(R.id.im_progress);
        Float value = progresses.get(message.getUuid());
        // The label shows only while a transfer is under way: a stored 0.5 shows 50%, while 1 or
        // no entry hides it.
        progress.setVisibility(value != null && value < 1 ? View.VISIBLE : View.GONE);
        // The cast truncates, so 0.999 shows 99%.
        progress.setText(value == null ? "" : (int) (value * 100) + "%");
    }
}
