package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AIQuestionOptionVo implements Serializable {
    public String title;
    public boolean isSelect;
    public boolean isShowBtn;
}
