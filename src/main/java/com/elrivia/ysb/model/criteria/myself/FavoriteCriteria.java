/*
 * Describes an item to save as a favorite: a type tag, text content, image or voice object keys,
 * parameter strings, and an ExtInfoCriteria pointing at a linked item such as a course.
 */
package com.elrivia.ysb.model.criteria.myself;

import java.util.List;

public class FavoriteCriteria {

    //参数化字符串列表
    public List<String> queryStrArr;

    /**
     * 收藏类型
     * TEXT-纯文本,IMAGE-图片,VOICE-语音,VOICE(TEXT)-语音（文本）,KNOWLEDGE-知识,QA-问答,EDUCATION-课程,ARITICLE-文章,QUESTION-问卷
     */
    public String type;

    /**
     * 文本内容
     */
    public String content;

    /**
     * 图片或语音objectKeyArr
     */
    public List<String> objectKeyArr;

    /**
     * 课程的扩展信息（当type==EDUCATION时不能为空）
     */
    public ExtInfoCriteria extInfo;


}
