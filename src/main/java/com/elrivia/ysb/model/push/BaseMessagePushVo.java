/*
 * Serializable wrapper around one MessagePushVo; toString embeds pushData's own toString, or the
 * text null when unset.
 */
package com.elrivia.ysb.model.push;

import java.io.Serializable;

public class BaseMessagePushVo implements Serializable {
    public MessagePushVo pushData;

    @Override
    public String toString() {
        return "BaseMessagePushVo{" +
                "pushData=" + pushData +
                '}';
    }
}
