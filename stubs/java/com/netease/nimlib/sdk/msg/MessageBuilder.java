// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.LocalMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** Builds outgoing messages for MsgService.sendMessage. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    /** The attachment names the file (path, size, extension) and its duration in ms. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        JSONObject attach = fileAttach(file);
        try {
            attach.put("dur", duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.audio, null, attach.toString());
    }

    /** The attachment names the picture's file (path, size, extension) and its width and height. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        JSONObject attach = fileAttach(file);
        try {
            attach.put("w", bounds.outWidth);
            attach.put("h", bounds.outHeight);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.image, null, attach.toString());
    }

    /** A file attachment's common part: the file's path, size and extension. */
    private static JSONObject fileAttach(File file) {
        JSONObject attach = new JSONObject();
        try {
            attach.put("path", file.getAbsolutePath());
            attach.put("size", file.length());
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            attach.put("ext", dot >= 0 ? name.substring(dot + 1) : "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return attach;
    }

    /** content travels as the message's content; the attachment, if any, as its attach string. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.custom, content,
                attachment == null ? null : attachment.toJson(false));
    }
}
