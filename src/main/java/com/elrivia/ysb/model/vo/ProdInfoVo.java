package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ProdInfoVo implements Serializable {
    public String chatDesc;
    public String chatIcon;
    public String chatName;
}
