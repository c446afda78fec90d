/*
 * Holds a post for the academic share circle: visibility scope, text, file keys, a referenced
 * share id, zone type, landing text and comment, plus two flags for muting SMS and limiting
 * questions to patients, both false unless set.
 */
package com.elrivia.ysb.model.criteria.myself;

public class PublishAcademicCriteria {

    /**
     * 朋友圈可见对象：（全部可见[ALL]，半年内同事可见[RECENT_COWORKER]，同事可见[COWORKER]，同科室可见[DEPARTMENT]，师生可见[MASTER],私密[PRIVATE]）
     */
    public String type;
    /**
     * 认证分享圈文本内容
     */
    public String content;

    /**
     * Excel文件列表
     */
    public String objectKeyArr;

    /**
     * 转发的知识分享Id
     */
    public String refId;

    /**
     * 学术圈类型
     */
    public String zoneType;

    /**
     * 落地页分享内容
     */
    public String text;

    /**
     * 评论内容
     */
    public String comment;

    /**
     * 是否屏蔽短信
     */
    public boolean isCloseMessage;

    /**
     * 是否仅限患者回答问题
     */
    public boolean isQuestion;

}
