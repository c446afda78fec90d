package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class CountVo implements Serializable {
    public int count;

    public int getCount() {
        return count;
    }
}
