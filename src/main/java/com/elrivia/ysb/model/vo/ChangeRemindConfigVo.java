/*
 * One configuration change for a chat: the key to set and its new value.
 */
package com.elrivia.ysb.model.vo;

/**
 * 修改某群某配置信息
 */
public class ChangeRemindConfigVo {
    public String chatId;
    public String configKey;//配置项key
    public String configValue;
}
