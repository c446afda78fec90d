package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AIKeyTemplateVo implements Serializable {
    public String content;
    public String title;
    public boolean isSelect;
    public String id;
    public boolean isEdit;
}
