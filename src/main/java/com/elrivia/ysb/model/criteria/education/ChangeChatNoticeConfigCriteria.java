/*
 * Holds chatId with one configKey and configValue pair, all public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class ChangeChatNoticeConfigCriteria {
    public String chatId;
    public String configKey;
    public String configValue;
}
