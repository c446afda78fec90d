/*
 * Bundles the four result lists of a doctor search: cases, patients, teams and prescriptions. Each
 * list starts null and is replaced whole by its setter.
 */
package com.elrivia.ysb.model.vo.doctorsearch;

import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;

import java.util.List;

public class DoctorSearchVo {
    List<DoctorSearchCaseVo> caseList;
    List<DoctorSearchPatientVo> patientList;
    List<DoctorSearchTeamVo> teamList;
    List<DoctorSearcPrescriptionVo> prescriptionList;

    /**
     * The accessor names differ from the field name, so the bean property is searchPatientVoList,
     * not patientList.
     */
    public List<DoctorSearchPatientVo> getSearchPatientVoList() {
        return patientList;
    }

    public void setSearchPatientVoList(List<DoctorSearchPatientVo> patientList) {
        this.patientList = patientList;
    }

    public List<DoctorSearchTeamVo> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<DoctorSearchTeamVo> teamList) {
        this.teamList = teamList;
    }

    public List<DoctorSearcPrescriptionVo> getPrescriptionList() {
        return prescriptionList;
    }

    public void setPrescriptionList(List<DoctorSearcPrescriptionVo> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    /**
     * caseList has a getter but no setter, so only code in this package can assign it.
     */
    public List<DoctorSearchCaseVo> getCaseList() {
        return caseList;
    }
}
