package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryCertInstanceVo implements Serializable {
    public String localImageUrl;
    public String certType;
    public String certTypeName;

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }
}
