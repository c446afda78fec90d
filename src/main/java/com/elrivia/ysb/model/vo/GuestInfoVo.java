/*
 * Serializable guest holding a serv id, name, icon, hospital name and IM user.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class GuestInfoVo implements Serializable {

    public String servId,servName,servIcon,hospitalName,imUser;//环信Id

}
