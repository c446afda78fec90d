package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebMobileVo implements Serializable {
    public String mobile;

    public String getMobile() {
        return mobile;
    }
}
