package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;
import java.util.List;

public class PatientListDiagnosisVo implements Serializable {
    public List<PatientInfo> patientInfoList;

    public List<PatientInfo> getPatientInfoList() {
        return patientInfoList;
    }
}
