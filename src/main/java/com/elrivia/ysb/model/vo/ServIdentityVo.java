/*
 * Serializable triple of an identity's id, name and type, all Strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

//服务端获取所有服务角色信息
public class ServIdentityVo implements Serializable{
    public String servIdentityId;
    public String servIdentityName;
    public String servIdentityType;
}
