package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class WestDiagoseTwoLevelVo implements Serializable {
    public boolean isSpread;
    public String diagnosisClassName;
    public String diagnosisDesc;
    public String diagnosisGroupId;
    public String groupName;
    public String showDesc;
}
