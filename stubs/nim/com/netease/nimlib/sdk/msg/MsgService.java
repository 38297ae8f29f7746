// Stand-in for the NetEase IM SDK's MsgService: the in-memory IM's messages, sent, kept, queried, revoked and deleted.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;
    /** how long after sending a message may be revoked */
    private static final long REVOKE_LIMIT = 2 * 60 * 1000;

    /** every session's messages, oldest first; the IM keeps one history, so local and "remote" are the same */
    private final List<IMMessage> messages = new ArrayList<>();
    private long lastTime;
    private long lastServerId;

    private MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    /** Keeps the message (resent ones are kept once) and takes it: sending, then success on the main thread. */
    public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
        int code = ResponseCode.RES_SUCCESS;
        if (NIMClient.getCurrentAccount() == null) {
            code = ResponseCode.RES_EUIDPASS;
        } else if (message.getAttachment() instanceof FileAttachment && ((FileAttachment) message.getAttachment()).getPath() == null) {
            code = ResponseCode.RES_ENONEXIST;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            message.setStatus(MsgStatusEnum.fail);
            observe().tellStatus(message);
            return new InvocationFuture<>(code, null);
        }
        message.setStatus(MsgStatusEnum.sending);
        if (indexOf(message) < 0) {
            keep(message);
        }
        observe().tellStatus(message);
        InvocationFuture.post(new Runnable() {
            @Override
            public void run() {
                if (message.getAttachment() instanceof FileAttachment) {
                    long size = ((FileAttachment) message.getAttachment()).getSize();
                    observe().tellProgress(new AttachmentProgress(message.getUuid(), size, size));
                }
                message.setServerId(++lastServerId);
                message.setStatus(MsgStatusEnum.success);
                observe().tellStatus(message);
            }
        });
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** Keeps a message made here (a tip, a notification); notify: the receive observers hear of it. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        keep(message);
        if (notify) {
            observe().tellReceive(Collections.singletonList(message));
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** Newest first, skipping offset. */
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, int offset, int limit) {
        List<IMMessage> list = session(account, sessionType, null);
        Collections.reverse(list);
        list = new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    /** Up to limit messages beside the anchor in the given direction; asc: oldest first. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = history(anchor, 0, limit, direction, null);
        if (!asc) {
            Collections.reverse(list);
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    /** History from the anchor towards toTime (0: no bound), newest first. persist: it is kept here anyway. */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
        return pullMessageHistoryExType(anchor, toTime, limit, direction, null, persist);
    }

    /** As pullMessageHistoryEx, only the given types (null: all). */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction,
                                                                      MsgTypeEnum[] types, boolean persist) {
        List<IMMessage> list = history(anchor, toTime, limit, direction, types);
        Collections.reverse(list);
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    /**
     * Takes a sent message back within two minutes; an incoming one only a team's owner or manager may.
     * postscript and pushPayload are for the peer's push, which this IM doesn't send.
     */
    public InvocationFuture<Void> revokeMessageEx(IMMessage message, String postscript, Map<String, Object> pushPayload) {
        int index = indexOf(message);
        if (index < 0) {
            return new InvocationFuture<>(ResponseCode.RES_ENONEXIST, null);
        }
        if (message.getDirect() == MsgDirectionEnum.In) {
            TeamMember member = message.getSessionType() != SessionTypeEnum.Team ? null
                    : NIMClient.getService(TeamService.class).queryTeamMemberBlock(message.getSessionId(), NIMClient.getCurrentAccount());
            if (member == null || member.getType() == TeamMemberType.Normal) {
                return new InvocationFuture<>(ResponseCode.RES_FORBIDDEN, null);
            }
        }
        if (System.currentTimeMillis() - message.getTime() > REVOKE_LIMIT) {
            return new InvocationFuture<>(ResponseCode.RES_OVERDUE, null);
        }
        messages.remove(index);
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** ignore: whether a later history pull skips it; there is one history here, so it is gone. */
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        int index = indexOf(message);
        if (index >= 0) {
            messages.remove(index);
        }
    }

    /** Attachments are local files: a download finds the file there (all bytes at once) or fails. */
    public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        String path = message.getAttachment() instanceof FileAttachment ? ((FileAttachment) message.getAttachment()).getPath() : null;
        if (path == null) {
            message.setAttachStatus(AttachStatusEnum.fail);
            observe().tellStatus(message);
            return new InvocationFuture<>(ResponseCode.RES_ENONEXIST, null);
        }
        long size = ((FileAttachment) message.getAttachment()).getSize();
        observe().tellProgress(new AttachmentProgress(message.getUuid(), size, size));
        message.setAttachStatus(AttachStatusEnum.transferred);
        observe().tellStatus(message);
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** Each session with its latest message, the latest session first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            IMMessage message = messages.get(i);
            String key = message.getSessionType() + "/" + message.getSessionId();
            if (!last.containsKey(key)) {
                last.put(key, message);
            }
        }
        List<RecentContact> contacts = new ArrayList<>();
        for (IMMessage message : last.values()) {
            contacts.add(new RecentContact(message));
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, contacts);
    }

    /** Nothing is counted unread or pushed here, so the open session needs no handling. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
    }

    /** Stamps the IM's time (unique, rising) and keeps the message. */
    private void keep(IMMessage message) {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        message.setTime(lastTime);
        messages.add(message);
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    /** The session's messages of the given types (null: all), oldest first. */
    private List<IMMessage> session(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum[] types) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionType() == sessionType && message.getSessionId() != null && message.getSessionId().equals(sessionId)
                    && (types == null || Arrays.asList(types).contains(message.getMsgType()))) {
                list.add(message);
            }
        }
        return list;
    }

    /** Up to limit messages older (or newer) than the anchor (time 0: now), bounded by toTime (0: none), oldest first. */
    private List<IMMessage> history(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long from = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : session(anchor.getSessionId(), anchor.getSessionType(), types)) {
            long time = message.getTime();
            if (old ? time < from && time >= toTime : time > from && (toTime == 0 || time <= toTime)) {
                list.add(message);
            }
        }
        int count = Math.min(limit, list.size());
        return new ArrayList<>(old ? list.subList(list.size() - count, list.size()) : list.subList(0, count));
    }
}
