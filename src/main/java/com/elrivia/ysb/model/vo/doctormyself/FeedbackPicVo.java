/*
 * Names one feedback file, and type tells whether it is a recording or an image.
 */
package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;

public class FeedbackPicVo implements Serializable {
    /**
     * 反馈图或录音名称
     */
    public String feedbackPic;
    /**
     * 是否有录音 1 录音  0图片
     */
    public String type;
}
