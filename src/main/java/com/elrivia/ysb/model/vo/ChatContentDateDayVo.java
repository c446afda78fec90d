package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ChatContentDateDayVo implements Serializable {
    public String dateDay;
    public int week;
    public boolean isEnabled;

    public String getDateDay() {
        return dateDay;
    }

    public int getWeek() {
        return week;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
