package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QuestionnairePackageInfoVo implements Serializable {
    public String note;
    public String questionnaireCover;
    public String questionnaireTitle;
    public String servName;
}
