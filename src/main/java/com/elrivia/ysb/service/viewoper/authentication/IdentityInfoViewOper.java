/*
 * Fills the identity-authentication page for one of three identity kinds: student, teacher, or
 * doctor, which is the fallback for any other type. It also counts how many fields must be done
 * before the next-step button is enabled, and sends row taps to selection screens. The caller
 * first runs checkButton to set the required count. It then runs initByServIdentity, which shows
 * the matching section and prefills it from "identityInfo", or else "basicInfo", in state.data,
 * calling completeRequire for each filled field. After a selection screen writes its results back
 * into state.data, refreshServIdentityCode copies them onto the labels and into the shared
 * IdentityInfoCriteria. Values going to the next screen go into state.post; values coming in are
 * read from state.data.
 */
package com.elrivia.ysb.service.viewoper.authentication;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.criteria.identity.IdentityInfoCriteria;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.authentication.activity.YourNameActivity;
import com.elrivia.ysb.ui.authentication.activity.YourWorkUnitActivity;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.commonselect.activity.SelectDutyActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectEducationActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSchoolActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

/**
 * Works on one activity's AuthInfoViewBundle. state must be set on the instance before any method
 * runs, because every method reads or writes state.data or state.post.
 */
public class IdentityInfoViewOper implements View.OnClickListener {
    /**
     * The activity the page was set up in. onClick compares it with the foreground activity and
     * ignores taps when the two differ.
     */
    public Activity currentActivity;
    State state;
    ViewBundle<AuthInfoViewBundle> viewBundle;
    /**
     * The identity type given to initByServIdentity. refreshServIdentityCode switches on it, so
     * calling that before init throws NullPointerException.
     */
    private String servIdentityType;
    /**
     * The criteria object supplied by the caller, also stored in state.data under
     * "servIdentityInfo". The init, refresh and year-picker code write the chosen ids into it in
     * place.
     */
    private IdentityInfoCriteria identityInfoCriteria;
    /**
     * Tracks the required fields. The completeRequire indices depend on the identity: for a doctor
     * 0 name, 1 hospital, 2 subject, 3 title, 4 duty; for a teacher 0 name, 1 work unit; for a
     * student 0 name, 1 school, 2 subject, 3 education, 4 enrollment year.
     */
    CommonButtonEnableViewOper buttonEnableViewOper;

    /**
     * 判断下一步请求
     */
    public void checkButton(CommonButtonEnableViewOper commonButtonEnableViewOper, String fromType, String servIdentityType, Button button) {
        // Stored here because the init, refresh and picker code all call completeRequire on it, so
        // checkButton must run before initByServIdentity.
        this.buttonEnableViewOper = commonButtonEnableViewOper;
        // Switching on a null fromType throws NullPointerException. Any value other than the four
        // listed makes no initRequire call at all.
        switch (fromType) {
            case "INVITE"://首次进入
            case "HELP"://完善信息
            case "CERT"://认证
                // Starts from the full count and, for identities with fewer fields, calls
                // initRequire again with a smaller number. For example, CERT for a doctor with
                // both "isNeedHospitalTitle" and "isNeedDuty" false calls 6, then 5, then 4, so 4
                // is the last count set.
                buttonEnableViewOper.initRequire(6, button);
                if ("SCIENCE".equals(servIdentityType)) {//老师
                    buttonEnableViewOper.initRequire(3, button);
                } else if ("DOCTOR".equals(servIdentityType)) {//医生
                    // A flag lowers the count only when its key is present and false; a missing
                    // key means the field is needed. A key mapped to null throws during the
                    // Boolean unboxing.
                    if (state.data.containsKey("isNeedHospitalTitle") && !(Boolean) state.data.get("isNeedHospitalTitle")) {
                        buttonEnableViewOper.initRequire(5, button);
                        if (state.data.containsKey("isNeedDuty") && !(Boolean) state.data.get("isNeedDuty")) {
                            buttonEnableViewOper.initRequire(4, button);
                        }
                    } else {
                        if (state.data.containsKey("isNeedDuty") && !(Boolean) state.data.get("isNeedDuty")) {
                            buttonEnableViewOper.initRequire(5, button);
                        }
                    }
                }
                break;
            case "QR_CODE"://二维码扫码认证入口
                // Same decision as above with every count one lower. These final values match what
                // isTeacher returns, e.g. 2 for a teacher and 4 for a doctor whose title is waived
                // but whose duty is needed.
                buttonEnableViewOper.initRequire(5, button);
                if ("SCIENCE".equals(servIdentityType)) {//老师
                    buttonEnableViewOper.initRequire(2, button);
                } else if ("DOCTOR".equals(servIdentityType)) {
                    if (state.data.containsKey("isNeedHospitalTitle") && !(Boolean) state.data.get("isNeedHospitalTitle")) {
                        buttonEnableViewOper.initRequire(4, button);
                        if (state.data.containsKey("isNeedDuty") && !(Boolean) state.data.get("isNeedDuty")) {
                            buttonEnableViewOper.initRequire(3, button);
                        }
                    } else {
                        if (state.data.containsKey("isNeedDuty") && !(Boolean) state.data.get("isNeedDuty")) {
                            buttonEnableViewOper.initRequire(4, button);
                        }
                    }
                }
                break;
        }

    }


    /**
     * 根据身份初始化页面
     */
    public void initByServIdentity(ViewBundle<AuthInfoViewBundle> viewBundle, String servIdentityType, IdentityInfoCriteria identityInfoCriteria, Activity activity) {
        // All four fields are stored before the section init, because initDoctorInfo,
        // initTeacherInfo and initStudentInfo read them.
        this.currentActivity = activity;
        this.viewBundle = viewBundle;
        this.identityInfoCriteria = identityInfoCriteria;
        this.servIdentityType = servIdentityType;
        state.post.put("servIdentityType", servIdentityType);
        // Any type other than "STUDENT" or "SCIENCE", including "DOCTOR" and unknown values, shows
        // the doctor section.
        switch (servIdentityType) {
            case "STUDENT":
                viewBundle.getThis().includeStudent.setVisibility(View.VISIBLE);
                initStudentInfo();
                break;
            case "SCIENCE":
                viewBundle.getThis().includeTeacher.setVisibility(View.VISIBLE);
                initTeacherInfo();
                break;
            default:
                viewBundle.getThis().includeDoctor.setVisibility(View.VISIBLE);
                initDoctorInfo();
                break;
        }
        // Put after the section init. The map holds this same object, so later writes into
        // identityInfoCriteria by callbacks, refresh or the year picker stay visible under this
        // key.
        state.data.put("servIdentityInfo", identityInfoCriteria);
    }

    /**
     * Prefills the five doctor rows and attaches their click listeners.
     */
    private void initDoctorInfo() {
        if (state.data.get("servIdentityName") != null) {
            viewBundle.getThis().tvIdentityDoctor.setText((String) state.data.get("servIdentityName"));
        }
        // Prefers the saved identity record. Without it, the code falls back to "basicInfo", which
        // must then exist because its fields are read with no null check.
        if (state.data.get("identityInfo") != null) {
            QueryServIdentityInfoVo infoVo = (QueryServIdentityInfoVo) state.data.get("identityInfo");
            // The four ids are copied into the criteria even when empty, but a field is marked
            // done only when its display text is non-empty.
            identityInfoCriteria.subjectId = infoVo.servIdentityInfo.subjectId;
            identityInfoCriteria.hospitalTitleId = infoVo.servIdentityInfo.hospitalTitleId;
            identityInfoCriteria.dutyId = infoVo.servIdentityInfo.dutyId;
            identityInfoCriteria.hospitalId = infoVo.servIdentityInfo.hospitalId;
            if (!TextUtils.isEmpty(infoVo.servName)) {
                viewBundle.getThis().tvYourName.setText(infoVo.servName);
                state.data.put("servName", infoVo.servName);
                buttonEnableViewOper.completeRequire(0);
            }
            if (!TextUtils.isEmpty(infoVo.servIdentityInfo.hospitalName)) {
                viewBundle.getThis().tvHospitalName.setText(infoVo.servIdentityInfo.hospitalName);
                state.post.put("hospitalName", infoVo.servIdentityInfo.hospitalName);
                buttonEnableViewOper.completeRequire(1);
            }

            // The subject name is looked up from the id through a callback. The subject counts as
            // done, and its id is posted, only when a non-empty name comes back.
            SubjectShareData.findSubjectName(infoVo.servIdentityInfo.subjectId, subjectName -> {
                if (!TextUtils.isEmpty(subjectName)) {
                    viewBundle.getThis().subjectTv.setText(subjectName);
                    buttonEnableViewOper.completeRequire(2);
                    state.post.put("subjectId", infoVo.servIdentityInfo.subjectId);
                }
            });
            // The saved title is reused only when the record's servIdentityId equals the one in
            // state.data, so a title saved under a different identity is not shown.
            if (state.data.containsKey("servIdentityId") && state.data.get("servIdentityId").equals(infoVo.servIdentityId) && !TextUtils.isEmpty(infoVo.servIdentityInfo.hospitalTitle)) {
                viewBundle.getThis().titleTv.setText(infoVo.servIdentityInfo.hospitalTitle);
                state.post.put("hospitalTitleId", infoVo.servIdentityInfo.hospitalTitleId);
                // When the title is waived its requirement is not completed, because checkButton
                // already left it out of the total.
                if (!state.data.containsKey("isNeedHospitalTitle") || (boolean) state.data.get("isNeedHospitalTitle")) {
                    buttonEnableViewOper.completeRequire(3);
                }
            }

            if (!TextUtils.isEmpty(infoVo.servIdentityInfo.duty)) {
                viewBundle.getThis().dutyTv.setText(infoVo.servIdentityInfo.duty);
                state.post.put("dutyId", infoVo.servIdentityInfo.dutyId);
                // Same rule for duty: completeRequire(4) runs only when "isNeedDuty" is absent or
                // true.
                if (!state.data.containsKey("isNeedDuty") || (boolean) state.data.get("isNeedDuty")) {
                    buttonEnableViewOper.completeRequire(4);
                }
            }
        } else {
            QueryServBaseInfoVo servBaseInfo = (QueryServBaseInfoVo) state.data.get("basicInfo");
            identityInfoCriteria.subjectId = servBaseInfo.subjectId;
            identityInfoCriteria.hospitalTitleId = servBaseInfo.hospitalTitleId;
            identityInfoCriteria.dutyId = servBaseInfo.dutyId;
            identityInfoCriteria.hospitalId = servBaseInfo.hospitalId;
            if (!TextUtils.isEmpty(servBaseInfo.servName)) {
                viewBundle.getThis().tvYourName.setText(servBaseInfo.servName);
                state.data.put("servName", servBaseInfo.servName);
                buttonEnableViewOper.completeRequire(0);
            }
            if (!TextUtils.isEmpty(servBaseInfo.hospitalName)) {
                buttonEnableViewOper.completeRequire(1);
                viewBundle.getThis().tvHospitalName.setText(servBaseInfo.hospitalName);
                state.post.put("hospitalName", servBaseInfo.hospitalName);
            }
            SubjectShareData.findSubjectName(servBaseInfo.subjectId, s -> {
                if (!TextUtils.isEmpty(s)) {
                    viewBundle.getThis().subjectTv.setText(s);
                    buttonEnableViewOper.completeRequire(2);
                    state.post.put("subjectId", servBaseInfo.subjectId);
                }
            });

            // Unlike the identity-record branch, this branch uses the base info's title without
            // comparing identity ids.
            if (!TextUtils.isEmpty(servBaseInfo.hospitalTitle)) {
                viewBundle.getThis().titleTv.setText(servBaseInfo.hospitalTitle);
                state.post.put("hospitalTitleId", servBaseInfo.hospitalTitleId);
                if (!state.data.containsKey("isNeedHospitalTitle") || (boolean) state.data.get("isNeedHospitalTitle")) {
                    buttonEnableViewOper.completeRequire(3);
                }
            }

            if (!TextUtils.isEmpty(servBaseInfo.duty)) {
                viewBundle.getThis().dutyTv.setText(servBaseInfo.duty);
                state.post.put("dutyId", servBaseInfo.dutyId);
                if (!state.data.containsKey("isNeedDuty") || (boolean) state.data.get("isNeedDuty")) {
                    buttonEnableViewOper.completeRequire(4);
                }
            }
        }
        // Listeners are attached after the prefill, whichever branch ran.
        viewBundle.getThis().llYourName.setOnClickListener(this);
        viewBundle.getThis().pllHosipital.setOnClickListener(this);
        viewBundle.getThis().llSubject.setOnClickListener(this);
        viewBundle.getThis().pllProfessionalTitle.setOnClickListener(this);
        viewBundle.getThis().pllDuty.setOnClickListener(this);
    }

    /**
     * Prefills the teacher's name and work unit, then attaches the two row listeners.
     */
    private void initTeacherInfo() {
        if (state.data.get("servIdentityName") != null) {
            viewBundle.getThis().tvIdentityTeacher.setText((String) state.data.get("servIdentityName"));
        }
        if (state.data.get("identityInfo") != null) {
            QueryServIdentityInfoVo infoVo = (QueryServIdentityInfoVo) state.data.get("identityInfo");
            // In this branch the name is shown and counted done without an emptiness check.
            viewBundle.getThis().tvTeacherName.setText(infoVo.servName);
            state.data.put("servName", infoVo.servName);
            buttonEnableViewOper.completeRequire(0);
            // The work unit is taken only if the record's identity id resolves to type "SCIENCE",
            // so a unit saved under another identity is not prefilled.
            ServIdentityShareData.findServIdentityType(infoVo.servIdentityId, s -> {
                if ("SCIENCE".equals(s)) {
                    viewBundle.getThis().tvTeacherHospitalName.setText(infoVo.servIdentityInfo.workUnit);
                    identityInfoCriteria.workUnit = infoVo.servIdentityInfo.workUnit;
                    buttonEnableViewOper.completeRequire(1);
                }
            });
        } else {
            QueryServBaseInfoVo servBaseInfo = (QueryServBaseInfoVo) state.data.get("basicInfo");
            viewBundle.getThis().tvTeacherName.setText(servBaseInfo.servName);
            state.data.put("servName", servBaseInfo.servName);
            buttonEnableViewOper.completeRequire(0);
            ServIdentityShareData.findServIdentityType(servBaseInfo.servIdentityId, s -> {
                if ("SCIENCE".equals(s)) {
                    // Here the unit counts as done only when non-empty, unlike the identity-record
                    // branch above.
                    if (!TextUtils.isEmpty(servBaseInfo.workUnit)) {
                        buttonEnableViewOper.completeRequire(1);
                        viewBundle.getThis().tvTeacherHospitalName.setText(servBaseInfo.workUnit);
                        identityInfoCriteria.workUnit = servBaseInfo.workUnit;
                    }
                }
            });
        }
        viewBundle.getThis().llTeacherName.setOnClickListener(this);
        viewBundle.getThis().llUnit.setOnClickListener(this);
    }

    /**
     * Prefills the student's name, school, subject, education and enrollment year, then attaches
     * the five row listeners.
     */
    private void initStudentInfo() {
        if (state.data.get("servIdentityName") != null) {
            viewBundle.getThis().tvIdentityStudent.setText((String) state.data.get("servIdentityName"));
        }
        if (state.data.get("identityInfo") != null) {
            QueryServIdentityInfoVo infoVo = (QueryServIdentityInfoVo) state.data.get("identityInfo");


            if (!TextUtils.isEmpty(infoVo.servName)) {
                viewBundle.getThis().tvStudentName.setText(infoVo.servName);
                state.data.put("servName", infoVo.servName);
                buttonEnableViewOper.completeRequire(0);
            }
            // All the remaining student fields, criteria ids included, are filled only when the
            // record's identity id resolves to "STUDENT". For any other type only the name is
            // prefilled.
            ServIdentityShareData.findServIdentityType(infoVo.servIdentityId, s -> {
                if ("STUDENT".equals(s)) {
                    identityInfoCriteria.schoolId = infoVo.servIdentityInfo.schoolId;
                    identityInfoCriteria.subjectId = infoVo.servIdentityInfo.subjectId;
                    identityInfoCriteria.enrolYear = infoVo.servIdentityInfo.enrolYear;
                    identityInfoCriteria.educationId = infoVo.servIdentityInfo.educationId;


                    if (!TextUtils.isEmpty(infoVo.servIdentityInfo.schoolName)) {
                        viewBundle.getThis().tvUniversityName.setText(infoVo.servIdentityInfo.schoolName);
                        state.post.put("schoolName", infoVo.servIdentityInfo.schoolName);
                        buttonEnableViewOper.completeRequire(1);
                    }

                    SubjectShareData.findSubjectName(infoVo.servIdentityInfo.subjectId, subjectName -> {
                        if (!TextUtils.isEmpty(subjectName)) {
                            viewBundle.getThis().tvStuSubject.setText(subjectName);
                            buttonEnableViewOper.completeRequire(2);
                            state.post.put("subjectId", infoVo.servIdentityInfo.subjectId);
                        }
                    });

                    // The education name is looked up from the id through a callback, in the same
                    // way as the subject above.
                    EducationShareData.findEducationName(infoVo.servIdentityInfo.educationId, education -> {
                        if (!TextUtils.isEmpty(education)) {
                            viewBundle.getThis().tvEducation.setText(education);
                            state.post.put("educationId", infoVo.servIdentityInfo.educationId);
                            buttonEnableViewOper.completeRequire(3);
                        }
                    });
                    // The enrollment year is shown as stored, with no lookup.
                    if (!TextUtils.isEmpty(infoVo.servIdentityInfo.enrolYear)) {
                        viewBundle.getThis().tvEnrollmentYear.setText(infoVo.servIdentityInfo.enrolYear);
                        buttonEnableViewOper.completeRequire(4);
                    }
                }
            });
        } else {
            QueryServBaseInfoVo servBaseInfo = (QueryServBaseInfoVo) state.data.get("basicInfo");
            if (!TextUtils.isEmpty(servBaseInfo.servName)) {
                viewBundle.getThis().tvStudentName.setText(servBaseInfo.servName);
                state.data.put("servName", servBaseInfo.servName);
                buttonEnableViewOper.completeRequire(0);
            }
            ServIdentityShareData.findServIdentityType(servBaseInfo.servIdentityId, s -> {
                if ("STUDENT".equals(s)) {
                    identityInfoCriteria.schoolId = servBaseInfo.schoolId;
                    identityInfoCriteria.subjectId = servBaseInfo.subjectId;
                    identityInfoCriteria.enrolYear = servBaseInfo.enrolYear;
                    identityInfoCriteria.educationId = servBaseInfo.educationId;
                    if (!TextUtils.isEmpty(servBaseInfo.schoolName)) {
                        buttonEnableViewOper.completeRequire(1);
                        viewBundle.getThis().tvUniversityName.setText(servBaseInfo.schoolName);
                        // This branch posts the school name under "schoolMajorName", while the
                        // identity-record branch uses "schoolName".
                        state.post.put("schoolMajorName", servBaseInfo.schoolName);
                    }

                    SubjectShareData.findSubjectName(servBaseInfo.subjectId, subjectName -> {
                        if (!TextUtils.isEmpty(subjectName)) {
                            viewBundle.getThis().tvStuSubject.setText(subjectName);
                            buttonEnableViewOper.completeRequire(2);
                            state.post.put("subjectId", servBaseInfo.subjectId);
                        }
                    });
                    EducationShareData.findEducationName(servBaseInfo.educationId, education -> {
                        if (!TextUtils.isEmpty(education)) {
                            buttonEnableViewOper.completeRequire(3);
                            viewBundle.getThis().tvEducation.setText(education);
                            state.post.put("educationId", servBaseInfo.educationId);
                        }
                    });
                    if (!TextUtils.isEmpty(servBaseInfo.enrolYear)) {
                        buttonEnableViewOper.completeRequire(4);
                        viewBundle.getThis().tvEnrollmentYear.setText(servBaseInfo.enrolYear);
                    }
                }
            });
        }

        viewBundle.getThis().llStudentName.setOnClickListener(this);
        viewBundle.getThis().pllUniversity.setOnClickListener(this);
        viewBundle.getThis().pllProfession.setOnClickListener(this);
        viewBundle.getThis().pllEducation.setOnClickListener(this);
        viewBundle.getThis().pllEnrollmentYear.setOnClickListener(this);
    }

    /**
     * Reapplies the values a selection screen left in state.data. It must follow
     * initByServIdentity, which sets servIdentityType and the criteria.
     */
    public void refreshServIdentityCode() {
        switch (servIdentityType) {
            case "STUDENT":
                refreshStudentInfo();
                break;
            case "SCIENCE":
                refreshTeacherInfo();
                break;
            default:
                refreshDoctorInfo();
                break;
        }
    }

    private void refreshDoctorInfo() {
        // Each field updates only when its keys are non-null. Appending "" turns the stored object
        // into label text.
        if (state.data.get("servName") != null) {
            viewBundle.getThis().tvYourName.setText(state.data.get("servName") + "");
            buttonEnableViewOper.completeRequire(0);
        }
        // Both the id and the name are required, so a screen that returned only one of them leaves
        // the hospital row unchanged.
        if (state.data.get("hospitalId") != null && state.data.get("hospitalName") != null) {
            viewBundle.getThis().tvHospitalName.setText(state.data.get("hospitalName") + "");
            identityInfoCriteria.hospitalId = (String) state.data.get("hospitalId");
            state.post.put("hospitalName", state.data.get("hospitalName"));
            buttonEnableViewOper.completeRequire(1);
        }
        if (state.data.get("subjectId") != null && state.data.get("subjectName") != null) {
            viewBundle.getThis().subjectTv.setText(state.data.get("subjectName") + "");
            identityInfoCriteria.subjectId = (String) state.data.get("subjectId");
            state.post.put("subjectId", state.data.get("subjectId"));
            buttonEnableViewOper.completeRequire(2);
        }
        // As at init, the title and duty count as done only when they are not waived.
        if (state.data.get("hospitalTitleId") != null && state.data.get("hospitalTitleName") != null) {
            viewBundle.getThis().titleTv.setText(state.data.get("hospitalTitleName") + "");
            identityInfoCriteria.hospitalTitleId = (String) state.data.get("hospitalTitleId");
            state.post.put("hospitalTitleId", state.data.get("hospitalTitleId"));
            if (!state.data.containsKey("isNeedHospitalTitle") || (boolean) state.data.get("isNeedHospitalTitle")) {
                buttonEnableViewOper.completeRequire(3);
            }
        }
        if (state.data.get("dutyId") != null && state.data.get("dutyName") != null) {
            viewBundle.getThis().dutyTv.setText(state.data.get("dutyName") + "");
            identityInfoCriteria.dutyId = (String) state.data.get("dutyId");
            state.post.put("dutyId", state.data.get("dutyId"));
            if (!state.data.containsKey("isNeedDuty") || (boolean) state.data.get("isNeedDuty")) {
                buttonEnableViewOper.completeRequire(4);
            }
        }
    }

    private void refreshTeacherInfo() {
        if (state.data.get("servName") != null) {
            viewBundle.getThis().tvTeacherName.setText(state.data.get("servName") + "");
            buttonEnableViewOper.completeRequire(0);
        }
        // Checks for null first and then for an empty string, so an empty unit leaves the row and
        // the criteria unchanged.
        if (state.data.get("workUnit") != null && !TextUtils.isEmpty((String) state.data.get("workUnit"))) {
            viewBundle.getThis().tvTeacherHospitalName.setText(state.data.get("workUnit") + "");
            identityInfoCriteria.workUnit = (String) state.data.get("workUnit");
            buttonEnableViewOper.completeRequire(1);
        }
    }

    /**
     * The enrollment year is not refreshed here, because selectEnrolYear writes it directly.
     */
    private void refreshStudentInfo() {
        if (state.data.get("servName") != null) {
            viewBundle.getThis().tvStudentName.setText(state.data.get("servName") + "");
            buttonEnableViewOper.completeRequire(0);
        }
        if (state.data.get("schoolId") != null && state.data.get("schoolName") != null) {
            viewBundle.getThis().tvUniversityName.setText(state.data.get("schoolName") + "");
            identityInfoCriteria.schoolId = (String) state.data.get("schoolId");
            buttonEnableViewOper.completeRequire(1);
        }
        if (state.data.get("subjectId") != null && state.data.get("subjectName") != null) {
            viewBundle.getThis().tvStuSubject.setText(state.data.get("subjectName") + "");
            identityInfoCriteria.subjectId = (String) state.data.get("subjectId");
            state.post.put("subjectName", state.data.get("subjectName"));
            buttonEnableViewOper.completeRequire(2);
        }
        // Only educationId is checked; the label text comes from the separate "education" key.
        if (state.data.get("educationId") != null) {
            viewBundle.getThis().tvEducation.setText(state.data.get("education") + "");
            identityInfoCriteria.educationId = (String) state.data.get("educationId");
            state.post.put("educationId", state.data.get("educationId"));
            buttonEnableViewOper.completeRequire(3);
        }
    }

    /**
     * Opens a bottom menu over the foreground activity with the current year preselected. Choosing
     * an entry stores its id in the criteria, shows its content, and completes requirement 4
     * without leaving the page.
     */
    private void selectEnrolYear() {
        String date = InfoUtils.getYear();
        LinkageBottomMenu linkageBottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        linkageBottomMenu.setData1(InfoUtils.getYearList(1900, 10), date);
        linkageBottomMenu.setListener1(vo -> {
            identityInfoCriteria.enrolYear = vo.getId();
            viewBundle.getThis().tvEnrollmentYear.setText(vo.getContent());
            buttonEnableViewOper.completeRequire(4);
        });
        linkageBottomMenu.show();
    }

    @Override
    public void onClick(View v) {
        // Copied first so that every destination screen receives the current name.
        state.post.put("servName", state.data.get("servName"));
        // Taps are ignored unless this page's activity is the one in the foreground.
        if (currentActivity.equals(ContextHandler.currentActivity())) {
            switch (v.getId()) {
                case R.id.ll_your_name:
                case R.id.ll_teacher_name:
                case R.id.ll_student_name:
                    // The name screen opens only when login info exists and the account is not yet
                    // marked real-name; otherwise the tap does nothing.
                    if (ServShareData.loginInfoVo() != null && !ServShareData.loginInfoVo().isRealName) {
                        ContextHandler.goForward(YourNameActivity.class, state);
                    }
                    break;
                case R.id.pll_hospital:
                    ContextHandler.goForward(SelectHospitalActivity.class, state);
                    break;
                case R.id.pll_teacher_hospital:
                    // Passes the current work unit so that the edit screen can show it.
                    state.post.put("workUnit", identityInfoCriteria.workUnit);
                    ContextHandler.goForward(YourWorkUnitActivity.class, state);
                    break;
                case R.id.pll_university:
                    // Passes the school text as currently displayed, trimmed.
                    state.post.put("schoolName", viewBundle.getThis().tvUniversityName.getText().toString().trim());
                    ContextHandler.goForward(SelectSchoolActivity.class, state);
                    break;
                case R.id.ll_subject:
                case R.id.ll_stu_subject:
                    ContextHandler.goForward(SelectSubjectActivity.class, state);
                    break;
                case R.id.pll_professional_title:
                    // The title screen gets the identity id, and the duty screen gets the identity
                    // type, both read from state.data.
                    state.post.put("servIdentityId", state.data.get("servIdentityId"));
                    ContextHandler.goForward(SelectHospitalTitleActivity.class, state);
                    break;
                case R.id.pll_duty:
                    state.post.put("servIdentityType", state.data.get("servIdentityType"));
                    ContextHandler.goForward(SelectDutyActivity.class, state);
                    break;
                case R.id.pll_education:
                    ContextHandler.goForward(SelectEducationActivity.class, state);
                    break;
                case R.id.pll_enrollment_year:
                    // The year is picked in place instead of on another screen.
                    selectEnrolYear();
                    break;
            }
        }

    }

    //根据身份返回需要填写的项数
    public int isTeacher() {
        // Reads the type from state.data rather than from the field. It gives 2 for a teacher and
        // 5 for any type other than teacher or doctor. For a doctor it gives 5 minus one for each
        // of title and duty whose flag is present and false: both waived gives 3, one waived gives
        // 4. These match the QR_CODE counts in checkButton.
        if ("SCIENCE".equals(state.data.get("servIdentityType"))) {
            return 2;
        } else if ("DOCTOR".equals(state.data.get("servIdentityType"))) {
            if (state.data.containsKey("isNeedHospitalTitle") && !(Boolean) state.data.get("isNeedHospitalTitle")) {
                if (state.data.containsKey("isNeedDuty") && !(Boolean) state.data.get("isNeedDuty")) {
                    return 3;
                } else {
                    return 4;
                }
            } else {
                if (state.data.containsKey("isNeedDuty") && !(Boolean) state.data.get("isNeedDuty")) {
                    return 4;
                }
            }
        }
        return 5;
    }
}
