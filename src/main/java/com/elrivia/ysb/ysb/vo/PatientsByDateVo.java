/*
 * Groups a schedule date's AppointPatientVo list with a selection flag.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class PatientsByDateVo implements Serializable {
    public String scheduleDate;
    public boolean isSelect;
    public List<AppointPatientVo> patientInfo;

}
