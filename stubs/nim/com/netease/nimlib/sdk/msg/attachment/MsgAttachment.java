// Stand-in for the NetEase IM SDK's MsgAttachment: what a non-text message carries, as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** send: the JSON that goes to the peer, without local paths */
    String toJson(boolean send);
}
