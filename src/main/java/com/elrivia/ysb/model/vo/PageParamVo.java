package com.elrivia.ysb.model.vo;

public class PageParamVo {
    /**
     * Public string that stays null until assigned.
     */
    public String channelEduId;//频道文章id  接口返回的
}
