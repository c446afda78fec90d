/*
 * Keeps local copies of chat media under storage paths built from a chat id, a creation time and a
 * media key or name. forwardMessageSave copies an image, file or video that is already stored for
 * a source message to the path resolved with the target message's chat id and creation time.
 * createFile copies a local image, file or video into the stored path for a new message. Both
 * decode the content JSON, then its custom field into the media-specific type, and choose the
 * branch by messageType.
 */
package com.elrivia.ysb.ui.im.util;

import android.annotation.SuppressLint;

import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

public class StorageSpaceManage {
    /**
     * Working state for forwardMessageSave, overwritten on every call; createFile uses its own
     * local variable instead.
     */
    IMMessageContentVo sourceMessageContentVo, targetMessageContentVo;

    /**
     * 转发消息保存
     */
    @SuppressLint("MissingPermission")
    public void forwardMessageSave(MessageDetailsVo sourceVo, MessageDetailsVo targetVo) {

        sourceMessageContentVo = GsonUtil.gsonToBean(sourceVo.content, IMMessageContentVo.class);
        targetMessageContentVo = GsonUtil.gsonToBean(sourceVo.content, IMMessageContentVo.class);
        // Each check compares with a different literal, so at most one copy runs; other types copy
        // nothing, and a null messageType throws.
        if (sourceVo.messageType.equals("IMAGE") && sourceVo.messageType.equals("IMAGE")) {
            MessageDetailsImageVo sourceMessageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(sourceMessageContentVo.custom), MessageDetailsImageVo.class);
            MessageDetailsImageVo targetMessageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(targetMessageContentVo.custom), MessageDetailsImageVo.class);
            // For example, forwarding an image from chat A to chat B copies A's stored file for
            // that image key to the path built from B's chat id and creation time.
            FileUtils.copy(StoragePathUtil.
                    getChatImagePath(sourceVo.chatId, sourceVo.createDateTime, sourceMessageDetailsImageVo.getImageObjKey(), true)
                    , StoragePathUtil.getChatImagePath(targetVo.chatId, targetVo.createDateTime, targetMessageDetailsImageVo.getImageObjKey(), true));
        }
        if (sourceVo.messageType.equals("FILE") && sourceVo.messageType.equals("FILE")) {
            MessageDetailsFileVo sourceMessageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(sourceMessageContentVo.custom), MessageDetailsFileVo.class);
            MessageDetailsFileVo targetMessageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(targetMessageContentVo.custom), MessageDetailsFileVo.class);
            // Files are located by file name rather than by object key.
            FileUtils.copy(StoragePathUtil.
                            getChatFilePath(sourceVo.chatId, sourceVo.createDateTime, sourceMessageDetailsFileVo.fileName)
                    , StoragePathUtil.getChatFilePath(targetVo.chatId, targetVo.createDateTime, targetMessageDetailsFileVo.fileName));
        }
        if (sourceVo.messageType.equals("VIDEO") && sourceVo.messageType.equals("VIDEO")) {
            MessageDetailsVideoVo sourceMessageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(sourceMessageContentVo.custom), MessageDetailsVideoVo.class);
            MessageDetailsVideoVo targetMessageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(targetMessageContentVo.custom), MessageDetailsVideoVo.class);
            // Video paths also take the duration, so the duration read here must match the one
            // used when the video was first stored.
            FileUtils.copy(StoragePathUtil.
                            getChatVideoPath(sourceVo.chatId, sourceVo.createDateTime, sourceMessageDetailsVideoVo.getDuration(), sourceMessageDetailsVideoVo.getVideoObjkey())
                    , StoragePathUtil.getChatVideoPath(targetVo.chatId, targetVo.createDateTime, targetMessageDetailsVideoVo.getDuration(), targetMessageDetailsVideoVo.getVideoObjkey()));
        }
    }

    /**
     * 创建文件.
     */
    @SuppressLint("MissingPermission")
    public void createFile(IMMessageVo targetVo) {

        // Decoded from the outgoing message's own content, independent of the fields used by
        // forwardMessageSave.
        IMMessageContentVo targetMessageContentVo = GsonUtil.gsonToBean(targetVo.message.content, IMMessageContentVo.class);

        // A switch on a null String throws NullPointerException; a type with no case copies
        // nothing.
        switch (targetVo.message.messageType) {
            case "IMAGE":
                MessageDetailsImageVo targetMessageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(targetMessageContentVo.custom), MessageDetailsImageVo.class);
                LogUtil.testInfo("-------------------------进入这里几次呢"+targetVo.message.createDateTime);
                // The source is the local image path carried in the custom payload; the
                // destination is the chat storage path, which later lookups by chat id, time and
                // key resolve.
                FileUtils.copy(targetMessageDetailsImageVo.getImagePath(),
                        StoragePathUtil.getChatImagePath(targetVo.message.chatId, targetVo.message.createDateTime, targetMessageDetailsImageVo.getImageObjKey(), true));
                break;
            case "FILE":
                MessageDetailsFileVo targetMessageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(targetMessageContentVo.custom), MessageDetailsFileVo.class);
                // The original file on the device is copied, not moved, so it stays where the user
                // picked it.
                FileUtils.copy(targetMessageDetailsFileVo.fileLocalPath,
                        StoragePathUtil.getChatFilePath(targetVo.message.chatId, targetVo.message.createDateTime, targetMessageDetailsFileVo.fileName));
                break;
            case "VIDEO":
                MessageDetailsVideoVo targetMessageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(targetMessageContentVo.custom), MessageDetailsVideoVo.class);
                // The video is copied from its local path to the same path scheme that
                // forwardMessageSave uses for videos.
                FileUtils.copy(targetMessageDetailsVideoVo.getPath(),
                        StoragePathUtil.getChatVideoPath(targetVo.message.chatId, targetVo.message.createDateTime, targetMessageDetailsVideoVo.getDuration(), targetMessageDetailsVideoVo.getVideoObjkey()));
                break;
        }


    }
}
