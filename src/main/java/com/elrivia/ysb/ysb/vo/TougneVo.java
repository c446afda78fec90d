package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class TougneVo implements Serializable {
    public String content;
    public String result;
}
