package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AppointDateVo implements Serializable {
    public String appointCount;
    public String date;
}
