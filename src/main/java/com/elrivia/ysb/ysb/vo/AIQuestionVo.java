package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class AIQuestionVo implements Serializable {
    public List<AIQuestionItemVo> contentList;
    public String title;
    public String id;
    public String teamid;
    public String content;
    public int viewType;
}
