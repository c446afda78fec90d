/*
 * Serializable pair of a certificate type and the path of its sample image, reachable through the
 * public fields or the accessor pairs.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * @desc:证书信息模型
 */
public class CertInfoVo implements Serializable {

    //证书类型
    public String certType;
    //参考样例图片路径
    public String imageUrl;

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
