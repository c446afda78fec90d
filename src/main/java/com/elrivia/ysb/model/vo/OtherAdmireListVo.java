package com.elrivia.ysb.model.vo;

public class OtherAdmireListVo {
    public String servId;//服务Id
    public String servName; //服务名称
    public String servIcon; //头像
    public String relationType;//关系类型:PG-艺圈 FR-好友 UNKNOWN-未知路人
    public String createDatetime;//创建时间
    /**
     * false, the default, means the admirer is shown by real name.
     */
    public boolean isAnonymous; // true表示匿名,false表示实名
}
