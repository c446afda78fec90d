package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ChatContentDateDayVo implements Serializable {
    public String dateDay;
    public String week;
    public boolean isEnabled;

    public String getDateDay() {
        return dateDay;
    }

    public String getWeek() {
        return week;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
