package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;

public class SexListVo implements Serializable {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
