/*
 * Holds an auth mode, its description, text and image list; Java serialization succeeds only if
 * the assigned List is serializable.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

//服务实名认证详情
public class ServAuthInfoVo implements Serializable{
    /**
     * authMode
     * authModeDesc
     * authText
     * authImageArr
     */
    public String authMode;
    public String authModeDesc;
    public String authText;
    public List<String> authImageArr;
}
