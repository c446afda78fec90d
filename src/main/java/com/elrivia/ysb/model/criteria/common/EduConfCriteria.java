/*
 * Groups a chatId with one configKey and configValue pair, all public strings.
 */
package com.elrivia.ysb.model.criteria.common;

public class EduConfCriteria {
    public String chatId;
    public String configKey;
    public String configValue;
}
