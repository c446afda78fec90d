/*
 * Carries one push message: text fields, a payload of free type in pushParam, and delivery details
 * such as the target class and intent. T only types the payload when it is read; the caller picks
 * T when calling pushParam().
 */
package com.elrivia.ysb.model.push;

import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

public class MessagePushVo<T> implements Serializable {

    public String title;
    public String content;
    public String createDate;
    public String pushType;
    public Object pushParam;
    public boolean isNotification;
    public Class runClass;
    public Intent intentVo;
    public String messageId;
    public String webChat;
    public String servId;
    public Map languagePack;

    public String getWebChat() {
        return webChat;
    }

    public void setWebChat(String webChat) {
        this.webChat = webChat;
    }

    @SuppressWarnings("unchecked")
    public T pushParam() {
        return (T) pushParam;
    }

    @Override
    public String toString() {
        return "MessagePushVo{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", createDate='" + createDate + '\'' +
                ", pushType='" + pushType + '\'' +
                ", pushParam=" + pushParam +
                ", isNotification=" + isNotification +
                ", runClass=" + runClass +
                ", intentVo=" + intentVo +
                ", messageId='" + messageId + '\'' +
                ", webChat='" + webChat + '\'' +
                ", servId='" + servId + '\'' +
                ", languagePack=" + languagePack +
                '}';
    }
}
