package com.elrivia.ysb.service.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares links, images and text to WeChat through the WeChat OpenSDK.
 * The scene argument of every method is 0 for a chat (WXSceneSession) and 1 for moments
 * (WXSceneTimeline). The app id is read from the manifest meta-data WX_APP_ID.
 */
public class WXShareUtils {

    public static final String META_APP_ID = "WX_APP_ID";
    /** A thumbnail sent to WeChat must stay under 32 KB. */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int THUMB_SIZE = 150;
    /** share(...) type: a web page with the cover from a local path. */
    public static final int TYPE_WEB = 1;
    /** share(...) type: a web page without cover (an article with a score). */
    public static final int TYPE_WEB_NO_THUMB = 3;

    private static IWXAPI api;

    private static IWXAPI api() {
        if (api == null) {
            Context context = ContextHandler.getApplication();
            String appId = appId(context);
            api = WXAPIFactory.createWXAPI(context, appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    private static String appId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(META_APP_ID);
                return value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.testInfo("WXShareUtils: " + e.getMessage());
        }
        return null;
    }

    private static int scene(int position) {
        return position == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private static boolean send(WXMediaMessage message, String type, int position) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene(position);
        boolean sent = api().sendReq(req);
        LogUtil.testDebug("WXShareUtils " + type + " scene=" + req.scene + " sent=" + sent);
        return sent;
    }

    /**
     * Shares a web page link. thumb may be null; with recycle the thumb is recycled once sent.
     */
    public static boolean shareLink(String title, String description, Bitmap thumb, String url, int position, boolean recycle) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.thumbData = thumbData(thumb);
            if (recycle) {
                thumb.recycle();
            }
        }
        return send(message, "webpage", position);
    }

    /**
     * Shares a web page: type TYPE_WEB takes the cover from imagePath (a local file, may be empty),
     * TYPE_WEB_NO_THUMB shares the link without cover; any other type shares the link as text.
     */
    public static boolean share(String url, String imagePath, String title, String description, int type, int position) {
        if (type == TYPE_WEB || type == TYPE_WEB_NO_THUMB) {
            Bitmap thumb = null;
            if (type == TYPE_WEB && !TextUtils.isEmpty(imagePath)) {
                thumb = BitmapFactory.decodeFile(imagePath);
            }
            return shareLink(title, description, thumb, url, position, true);
        }
        return shareText(TextUtils.isEmpty(title) ? url : title + "\n" + url, position);
    }

    /**
     * Shares an image; with recycle the bitmap is recycled once sent.
     */
    public static boolean shareImage(Bitmap bitmap, int position, boolean recycle) {
        if (bitmap == null) {
            return false;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage(imageObject);
        message.thumbData = thumbData(bitmap);
        if (recycle) {
            bitmap.recycle();
        }
        return send(message, "img", position);
    }

    /**
     * Shares the image file at imagePath.
     */
    public static boolean shareImage(String imagePath, int position) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage message = new WXMediaMessage(imageObject);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            message.thumbData = thumbData(bitmap);
            bitmap.recycle();
        }
        return send(message, "img", position);
    }

    public static boolean shareText(String text, int position) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.description = text;
        return send(message, "text", position);
    }

    /** A scaled JPEG of the bitmap, lowered in quality until it fits WeChat's thumb limit. */
    private static byte[] thumbData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > THUMB_MAX_BYTES && quality > 10);
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
