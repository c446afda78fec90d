package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduScholarshipReceiveVo implements Serializable {
    public String logo;
    public String moneyDesc;
    public String title;
}
