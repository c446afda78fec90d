package com.elrivia.ysb.model.vo;

public class LiveInfoConfigVo {
    /**
     * Defaults to true, so a new config is hidden until changed.
     */
    public boolean isSecret=true;// 是否隐藏 true/false
    public String configType;// 配置类型 1 编辑（阿里云系统）2 开通3 已开通（三步流程云帐号开通/解析地址生成/推流地址生成）
    public String configTitle;
    public String configValue;
}
