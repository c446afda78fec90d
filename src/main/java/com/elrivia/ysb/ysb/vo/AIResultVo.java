package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AIResultVo implements Serializable {
    public String prestationSuggestion;
    public String result;
}
