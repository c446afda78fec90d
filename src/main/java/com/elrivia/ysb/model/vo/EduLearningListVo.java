/*
 * Lists a learning service by id, name, icon and creation time.
 */
package com.elrivia.ysb.model.vo;

/**
 * 学习中的服务
 */
public class EduLearningListVo {
    public String servId;
    public String servName;
    public String servIcon;
    public String createDatetime;
}
