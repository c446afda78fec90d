package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class ImageFormatTextVo implements Serializable {
    public String result;
}
