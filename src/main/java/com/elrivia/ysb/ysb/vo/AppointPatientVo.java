/*
 * A serializable record of a patient in an appointment, with age, sex and the time interval all
 * held as strings.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AppointPatientVo implements Serializable {
    public String age;
    public String patientName;
    public String interval;
    public String patientId;
    public String sex;
    public String no;

    public String patientIcon;
    public String servPatientId;
}
