/*
 * Links a vital-sign dictionary id to its pictures, held as one string.
 */
package com.elrivia.ysb.model.vo.meeting;

public class IndexTypeInfoArrVo {
    /**
     * 体征数据字典id
     */
    public String indexTypeId;
    /**
     * 体征数据图片
     */
    public String feedbackPicList;
}
