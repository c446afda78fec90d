/*
 * Groups patients under one team, with the team's patient count held as text beside the
 * PatientInfo list.
 */
package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;
import java.util.List;

public class PatientGroupByTeamVo implements Serializable {

    public String teamId;
    public String teamName;
    /**
     * 服务该团队的患者数量
     */
    public String patientCount;//当前团队下的患者

    /**
     * Nothing here checks this list against patientCount, so the two can disagree; toString prints
     * both exactly as given.
     */
    public List<PatientInfo> patientList;

    @Override
    public String toString() {
        return "PatientGroupByTeamVo{" +
                "teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", patientCount='" + patientCount + '\'' +
                ", patientList=" + patientList +
                '}';
    }
}
