package com.elrivia.ysb.model.vo;

//学续分--积分赛事列表
public class ServEduListVo{
    public ServEduListVo() {
    }

    /**
     * *eduId
     * *eduTitle
     * *eduIcon
     * *isGuest
     * *servEduTitle
     * *eduName
     * *eduType
     * isClosed
     */
    public String eduId;
    public String eduTitle;
    public String eduIcon;
    public String eduName;
    /**
     * isClosed and isGuest default to false when they are never set.
     */
    public boolean isClosed;
    public String eduType;
    public boolean isGuest;
    public String servEduTitle;
}
