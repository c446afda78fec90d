package com.elrivia.ysb.ui.im.util;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.ui.collect.activity.FilePreviewActivity;

/**
 * Opens the file preview screen for a file message or a file attachment.
 */
public class GoForwardFilePreviewUtil {

    public static void filePreview(State state, MessageDetailsFileVo fileVo) {
        FileContentVo vo = new FileContentVo();
        vo.fileSize = fileVo.fileSize;
        vo.fileLocalPath = fileVo.fileLocalPath;
        vo.fileName = fileVo.fileName;
        vo.fileType = fileVo.fileType;
        vo.objectKey = fileVo.objectKey;
        vo.ossType = fileVo.ossType;
        vo.chatId = fileVo.chatId;
        vo.filePath = fileVo.filePath;
        vo.duration = fileVo.getDuration();
        filePreview(state, vo);
    }

    public static void filePreview(State state, FileContentVo fileContentVo) {
        if (fileContentVo.fileName == null) {
            fileContentVo.fileName = "";
        }
        if (fileContentVo.fileType == null) {
            fileContentVo.fileType = "";
        }
        FilePreviewActivity.goForward(state, fileContentVo);
    }
}
