// Stand-in for the NetEase IM SDK's RecordType: the format AudioRecorder writes (this stand-in writes 16 kHz mono PCM as WAV).
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    WAV
}
