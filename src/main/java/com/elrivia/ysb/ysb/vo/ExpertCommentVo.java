/*
 * A serializable expert comment holding an optional voice file and text.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;

import java.io.Serializable;

public class ExpertCommentVo implements Serializable {
    public FileInfo soundWords;// 语音评语
    public String comment;//文字评语
}
