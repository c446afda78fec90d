/*
 * Describes a recalled message: its id, its original content and who recalled it.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class MessageDetailsRevokeVo implements Serializable {
    //撤回消息Id
    public String revokeMessageId;
    //撤回消息内容
    public String revokeMessage;
    //撤回人
    public String revokeName;
}
