package com.elrivia.ysb.service.dispatcher.data.initialize;

import com.elrivia.framework.constraint.AopRemoteConstraint;

/**
 * Per-method settings for the AopRemote layer, keyed by the method names of BaseDataDispatcher.
 * Renaming or adding a method there needs the same change in all three switches here.
 */
public class BaseDataDispatcher$project$component implements AopRemoteConstraint {
    @Override
    public String getValue(String methodName) {
        // Method names with no case keep this empty key.
        String value = "";
        // Each case must return the same string as the @AopRemote value on the method of the same
        // name.
        switch (methodName) {
            case "initTrainContent":
                value = "QUERY_TRAIN_CONTENT_LIST";
                break;
            case "initDepartmentType":
                value = "DEPARTMENT_TYPE_LIST";
                break;
            case "initDepartment":
                value = "DEPARTMENT_LIST";
                break;
            case "initSchoolMajor":
                value = "SCHOOL_MAJOR_LIST";
                break;
            case "initHospitalTitle":
                value = "D02_HOSPITAL_TITLE_LIST";
                break;
            case "initDuty":
                value = "DUTY_LIST";
                break;
            case "initEducation":
                value = "EDUCATION_LIST";
                break;
            case "initNationality":
                value = "NATIONALITY_LIST";
                break;
            case "initJournalType":
                value = "JOURNAL_TYPE_LIST";
                break;
            case "initProvince":
                value = "PROVINCE_LIST";
                break;
            case "initCity":
                value = "CITY_LIST";
                break;
            case "initOriginal":
                value = "ORIGINAL_TYPE_LIST";
                break;
            case "initComplaintType":
                value = "COMPLAINT_TYPE_LIST";
                break;
            case "initChannelType":
                value = "QUERY_CHANNEL_ALL_LIST";
                break;
            case "initCarbonCopyType":
                value = "CARBON_COPY_TYPE_LIST";
                break;
            case "initCountry":
                value = "QUERY_COUNTRY_CODE_LIST";
                break;
            case "initServIdentity":
                value = "QUERY_SERV_IDENTITY_LIST";
                break;
            case "initSubject":
                value = "D04_CHANNEL_IST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // This initial value is always overwritten. Listed methods get true and any other name
        // gets false.
        boolean intercept = true;
        switch (methodName) {
            case "initTrainContent":
            case "initDepartmentType":
            case "initDepartment":
            case "initSchoolMajor":
            case "initHospitalTitle":
            case "initDuty":
            case "initEducation":
            case "initNationality":
            case "initJournalType":
            case "initProvince":
            case "initCity":
            case "initOriginal":
            case "initComplaintType":
            case "initChannelType":
            case "initCarbonCopyType":
            case "initCountry":
            case "initServIdentity":
            case "initSubject":
                intercept = true;
                break;
            default:
                intercept = false;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Every name, listed or not, falls through to default, so this always returns false.
        boolean ignoreError = false;
        // A method added to this list still ends up false unless it gets its own assignment and
        // break before default.
        switch (methodName) {
            case "initTrainContent":
            case "initDepartmentType":
            case "initDepartment":
            case "initSchoolMajor":
            case "initHospitalTitle":
            case "initDuty":
            case "initEducation":
            case "initNationality":
            case "initJournalType":
            case "initProvince":
            case "initCity":
            case "initOriginal":
            case "initComplaintType":
            case "initChannelType":
            case "initCarbonCopyType":
            case "initCountry":
            case "initServIdentity":
            case "initSubject":
            default:
                ignoreError = false;
        }
        return ignoreError;
    }
}
