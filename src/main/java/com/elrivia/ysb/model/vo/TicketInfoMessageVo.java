package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class TicketInfoMessageVo implements Serializable {
    public String academicConferenceLogo;
    public String content;

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public String getContent() {
        return content;
    }
}
