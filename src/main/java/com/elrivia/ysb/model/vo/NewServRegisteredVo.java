package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * chatType holds a code such as FC or M. isDisturb is false when unset.
 */
public class NewServRegisteredVo implements Serializable {
    public String chatId;//医院Id
    public String chatType;//机构类型FC-官方 M-商业合作
    public String chatName;//机构名称
    public String chatIcon;//机构Icon
    public boolean isDisturb;//是否免打扰
}
