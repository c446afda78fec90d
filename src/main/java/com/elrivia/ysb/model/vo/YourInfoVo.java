package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class YourInfoVo implements Serializable {
    public boolean isselect;
    public String name;

    public String getName() {
        return name;
    }
}
