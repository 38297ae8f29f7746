// Stand-in for the NetEase IM SDK's SDKOptions: the options NIMClient.init takes.
package com.netease.nimlib.sdk;

public class SDKOptions {
    /** where the SDK keeps its files (recordings) */
    public String sdkStorageRootPath;
    /** whether to fetch attachment thumbnails ahead; attachments are local files here */
    public boolean preloadAttach;
}
