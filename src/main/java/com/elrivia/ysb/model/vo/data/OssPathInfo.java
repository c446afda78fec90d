package com.elrivia.ysb.model.vo.data;

import java.io.Serializable;

public class OssPathInfo implements Serializable {
    public String code;
    public String path;

    public String getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
}
