package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebImageUrlVo implements Serializable {
    public String url;
    public String imgSign;
    public String type;

    public String getUrl() {
        return url;
    }
}
