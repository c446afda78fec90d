/*
 * Holds a request to send a course message: a title and content, parameter strings, a file group
 * and extension, the course id, and a type such as LEC with the related live-unit task id.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class SendEduPlatformCriteria {


    /**
     * 文件分组
     */
    public String dir;

    /**
     * 文件扩展名
     */
    public String ext;

    /**
     * 干部培训ID
     */
    public String eduId;

    /**
     * 参数化字符串列表
     */
    public List<String> queryStrArr;

    /**
     * 会议标题
     */
    public String title;

    /**
     * 会议内容
     */
    public String content;

    /**
     * 直播单元提醒(LEC: 直播单元提醒)
     */
    public String type;

    /**
     * 直播单元任务ID
     */
    public String lectureTaskId;

}
