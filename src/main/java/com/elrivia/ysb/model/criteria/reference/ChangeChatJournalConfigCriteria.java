/*
 * Names a chat and one configuration key-value pair to change, all as strings.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：修改聊天期刊配置
 * <p>
 */
public class ChangeChatJournalConfigCriteria {
    public String chatId;
    public String configKey;
    public String configValue;
}
