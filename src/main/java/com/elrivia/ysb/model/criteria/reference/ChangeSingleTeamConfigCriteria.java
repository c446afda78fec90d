package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：修改群成员配置
 * <p>
 */
public class ChangeSingleTeamConfigCriteria {

    public String servId;       //群成员
    /**
     * The config key and value are free-form Strings and are not validated here.
     */
    public String configKey;    //配置key
    public String configValue;   //配置value

}
