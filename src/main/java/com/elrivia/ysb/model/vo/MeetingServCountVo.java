package com.elrivia.ysb.model.vo;

/**
 * 类描述：会议里边的统计信息
 */
public class MeetingServCountVo {
    /**
     * The online count is a string; parse it before any arithmetic.
     */
    public String count;//	String	在线人数
}
