// Stand-in for the NetEase IM SDK's ResponseCode: the result codes its calls answer with.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** wrong account or token, or not logged in */
    public static final int RES_EUIDPASS = 302;
    public static final int RES_FORBIDDEN = 403;
    public static final int RES_ENONEXIST = 404;
    /** the message is too old to be revoked */
    public static final int RES_OVERDUE = 508;
    public static final int RES_EXCEPTION = 1000;
}
