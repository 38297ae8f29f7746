// Stand-in for the CC live SDK's DWLiveException: why a login was refused.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public enum ErrorCode {
        INVALID_REQUEST
    }

    private final ErrorCode errorCode;

    public DWLiveException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
