/*
 * Serializable single package message: sender id, name and icon, fee and note, plus nested objects
 * for receive count, receive fee and receiver details.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：悦学包消息单体
 */
public class ScholarshipPackageSingleInfoVo implements Serializable {
    public String uuid;//唯一id
    public String servId;
    public String servName;
    public String servIcon;
    public String fee;
    public String note;
    public boolean isReceiveServ;//是领取者信息
    public ReceiveCountInfoVo receiveCountInfo;//领取数量信息
    public ReceiveFeeInfoVo receiveFeeInfo;//领取金额信息
    public ReceiveServInfoVo receiveServInfo;//领取者信息
}
