/*
 * Names a chat team and one configuration key-value pair to change, all as strings.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：修改群配置
 * <p>
 */
public class ChangeTeamConfigCriteria {
    public String chatTeamId;
    public String configKey;
    public String configValue;
}
