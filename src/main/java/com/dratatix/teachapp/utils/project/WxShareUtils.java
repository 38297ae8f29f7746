/*
 * Shares a web page link into a WeChat chat through the WeChat open SDK. It builds an API handle
 * from the app id resource, checks that the app is installed, then wraps the URL, title,
 * description and thumbnail in a request and sends it.
 */
package com.dratatix.teachapp.utils.project;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.utils.common.GlobalToast;

public class WxShareUtils {
    /*微信分享*/
    public static void shareWeb(Context context, String url, String title, String des, Bitmap bitmap){
        IWXAPI api= WXAPIFactory.createWXAPI(context, context.getResources().getString(R.string.wechat_appid));
        // When WeChat is not installed the user only sees a toast and nothing is sent.
        if (!api.isWXAppInstalled()) {
            GlobalToast.show("您还没有安装微信");
        }else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = des;
            // The bitmap becomes the message thumbnail, which the SDK stores as compressed bytes.
            msg.setThumbImage(bitmap);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction string is returned in the SDK's response, so a response handler can
            // tell which request it answers.
            req.transaction = "webpage";
            req.message = msg;
            // WXSceneSession sends the link to a chat rather than to the moments timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }
}
