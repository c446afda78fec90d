package com.elrivia.ysb.model.vo;

//名片录入信息
public class SourceInfo{

    //***servId
    //***servName
    //***servIcon
    public String servId;
    /**
     * servName and servIcon are stored as given, with no check against servId.
     */
    public String servName;
    public String servIcon;

}
