package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class WestDiagoseTwoVo implements Serializable {
    public String diagnosisClassName;
    public boolean isSelect;
}
