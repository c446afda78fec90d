/*
 * Serializable transfer record pairing a transfer id and serv name with education, sender and
 * message info.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 教育转让
 *
 */
public class EduTransferVo implements Serializable {

    public String transferId;
    public String transferServName;
    public EduInfo eduInfo;
    public SenderInfo senderInfo;
    public boolean isDisturb;
    public MessageInfo messageInfo;
}
