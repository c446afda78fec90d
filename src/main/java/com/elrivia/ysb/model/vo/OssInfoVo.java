/*
 * Holds the key id, secret, security token and endpoints for the storage client as public strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * @描述 oss凭证参数bean
 */
public class OssInfoVo implements Serializable {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String endPoint;
    public String imgEndpoint;
}
