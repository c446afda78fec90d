package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class CommonTitleBarPopupVo implements Serializable {
    public int icon;
    public String title;
    public String type;
}
