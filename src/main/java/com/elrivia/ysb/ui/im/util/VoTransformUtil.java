/*
 * Converts a conversation image record into image content: chatName becomes the image path,
 * content becomes the object key, and ossType is copied unchanged.
 */
package com.elrivia.ysb.ui.im.util;

import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.ImageContentVo;

/**
 * 数据转换
 */

public class VoTransformUtil {

    public static ImageContentVo conversationImageVo2ImageContentVo(ConversationImageVo conversationImageVo){
        ImageContentVo imageContentVo = new ImageContentVo();
        imageContentVo.imagePath = conversationImageVo.chatName;
        imageContentVo.imageObjKey = conversationImageVo.content;
        imageContentVo.setOssType(conversationImageVo.ossType);
        return imageContentVo;
    }
}
