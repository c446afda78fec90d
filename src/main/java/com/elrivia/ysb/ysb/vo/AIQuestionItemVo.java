package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class AIQuestionItemVo implements Serializable {
    public List<AIQuestionOptionVo> optionVoList;
    public String type;
    public String title;
    public String textDesc;
    public boolean isEdit;
    public String options;
}
