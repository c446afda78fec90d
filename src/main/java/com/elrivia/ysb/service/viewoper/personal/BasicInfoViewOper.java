/*
 * Drives the personal basic-info screen. init sorts the bundle's views into student, doctor and
 * science groups. setData fills the views from the queried info in the shared State and disables
 * the group matching an authenticated user's identity. Complete validates the input and hands the
 * save to the dispatcher aspect, which later runs modifyServBasInfo_aroundBody0 to copy gender and
 * name into the login info and close the screen. dealWithClick routes row taps to selector screens
 * or a tutor menu, passing identity values through State.post. init must run before setData, or
 * the identity lock has no views to disable.
 */
package com.elrivia.ysb.service.viewoper.personal;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.CityShareData;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.NationalityShareData;
import com.elrivia.ysb.base.sharedata.SchoolMajorShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServBaseInfoDispatcher;
import com.elrivia.ysb.ui.commonselect.activity.SelectCityActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectDutyActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectEducationActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectNationalityActivity;
import com.elrivia.ysb.ui.personal.bundle.BasicInfoBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.setting.activity.BindPhoneNumberActivity;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BasicInfoViewOper {

    /**
     * Static description of modifyServBasInfo's execution, built once in ajc$preClinit and reused
     * by every call to create its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Shared flux state. setData reads the query result from it, Complete reads TYPE, the save
     * body reads MODIFY_SERV_BASE_INFO and gender, and the tutor menu writes tutorFlag.
     */
    State state;
    /**
     * 身份
     */
    private String servIdentityType;
    /** 学生列表 */
    private List<View> studentList;
    /**
     * 医生列表
     */
    private List<View> doctorList;
    /**
     * 科研列表
     */
    private List<View> scienceList;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BasicInfoViewOper.java", BasicInfoViewOper.class);
        // The signature names modifyServBasInfo, taking a BasicInfoBundle called viewBundle and
        // returning void, so the aspect sees the private method's own shape.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "modifyServBasInfo",
                        "com.elrivia.ysb.service.viewoper.personal.BasicInfoViewOper",
                        "com.elrivia.ysb.ui.personal.bundle.BasicInfoBundle", "viewBundle", "", "void"), 228);
    }

    /**
     * The groups start empty and only init fills them, so a second init call adds each view again;
     * that only repeats the same setEnabled(false) calls.
     */
    public BasicInfoViewOper() {
        studentList = new ArrayList<>();
        doctorList = new ArrayList<>();
        scienceList = new ArrayList<>();
    }

    public void init(Context context, BasicInfoBundle viewBundle) {
        viewBundle.titleBar.setRightText(context.getString(R.string.str_complete));

        // Student identity covers school, major, education, name and the read-only school and
        // major labels; etName is in all three groups.
        studentList.add(viewBundle.etSchoolName);
        studentList.add(viewBundle.etMajor);
        studentList.add(viewBundle.pllEducation);
        studentList.add(viewBundle.etName);
        studentList.add(viewBundle.tvSchool);
        studentList.add(viewBundle.tvMajor);

        // Doctor and science groups share pllDuty, pllHospitalTitle and etName, and differ in
        // hospital versus unit fields.
        doctorList.add(viewBundle.pllDuty);
        doctorList.add(viewBundle.pllHospitalTitle);
        doctorList.add(viewBundle.etHospital);
        doctorList.add(viewBundle.etName);
        doctorList.add(viewBundle.tvHospital);

        scienceList.add(viewBundle.pllDuty);
        scienceList.add(viewBundle.pllHospitalTitle);
        scienceList.add(viewBundle.etUnit);
        scienceList.add(viewBundle.etName);
        scienceList.add(viewBundle.tvUnit);
    }

    /**
     * 设置数据
     *
     * @param context
     * @param viewBundle
     */
    public void setData(final Context context, final BasicInfoBundle viewBundle) {
        // The query result is stored under QUERY_SERV_BASE_INFO; when it is null, no view is
        // filled and nothing is locked.
        QueryServBaseInfoVo servBaseInfoVo = (QueryServBaseInfoVo) state.getOperationData("QUERY_SERV_BASE_INFO").object();
        if (servBaseInfoVo != null) {
            // servIdentityId is kept in state.data so the hospital-title tap can post it later,
            // and servIdentityType is kept in the field for the duty tap.
            state.data.put("servIdentityId", servBaseInfoVo.servIdentityId);
            servIdentityType= servBaseInfoVo.servIdentityType;
            viewBundle.etName.setText(isEmpty(servBaseInfoVo.servName));
            // Only "M" and "F" set a label; an empty or other gender code leaves tvGender as it
            // was.
            if ((!TextUtils.isEmpty(servBaseInfoVo.gender)) && servBaseInfoVo.gender.equals("M"))
                viewBundle.tvGender.setText(context.getString(R.string.str_man));
            else if ((!TextUtils.isEmpty(servBaseInfoVo.gender)) && servBaseInfoVo.gender.equals("F"))
                viewBundle.tvGender.setText(context.getString(R.string.str_woman));
            // Each dash in the stored birthday becomes a slash for display.
            viewBundle.tvBirth.setText(isEmpty(servBaseInfoVo.birthday.replace("-", "/")));
            // Lookups turn stored IDs into names through callbacks, and isEmpty turns a missing
            // name into "" before it is shown.
            NationalityShareData.findNationalityName(servBaseInfoVo.nationalityId, (String content) -> {
                viewBundle.tvNationality.setText(isEmpty(content));
            });
            viewBundle.tvPhone.setText(isEmpty(servBaseInfoVo.mobile));
            viewBundle.etIdCard.setText(isEmpty(servBaseInfoVo.certNum));
            // A stored school name hides the editable field and shows the same text in the label,
            // so the value reads as fixed; with no name, the editable field stays as laid out.
            if (!TextUtils.isEmpty(servBaseInfoVo.schoolName)) {
                viewBundle.etSchoolName.setText(servBaseInfoVo.schoolName);
                viewBundle.etSchoolName.setVisibility(View.GONE);
                viewBundle.tvSchool.setVisibility(View.VISIBLE);
                viewBundle.tvSchool.setText(servBaseInfoVo.schoolName);
            }
            // The same edit-to-label swap for the major runs inside the callback, so it happens
            // only once the major name has been resolved and is non-empty.
            SchoolMajorShareData.findSchoolMajorName(servBaseInfoVo.schoolMajorId, (String schoolName) -> {
                if (!TextUtils.isEmpty(schoolName)) {
                    viewBundle.etMajor.setText(schoolName);
                    viewBundle.etMajor.setVisibility(View.GONE);
                    viewBundle.tvMajor.setVisibility(View.VISIBLE);
                    viewBundle.tvMajor.setText(schoolName);
                }
            });
            EducationShareData.findEducationName(servBaseInfoVo.educationId, (String content) -> {
                viewBundle.tvEducation.setText(isEmpty(content));
            });
            HospitalTitleShareData.findHospitalTitleName(servBaseInfoVo.hospitalTitleId, (String content) -> {
                viewBundle.tvTitle.setText(isEmpty(content));
            });
            DutyShareData.findDutyName(servBaseInfoVo.dutyId, (String content) -> {
                viewBundle.tvDuty.setText(isEmpty(content));
            });
            // The boolean tutorFlag is shown as the yes or no character.
            viewBundle.tvTutor.setText(servBaseInfoVo.tutorFlag ? "是" : "否");
            if (!TextUtils.isEmpty(servBaseInfoVo.hospitalName)) {
                viewBundle.etHospital.setText(servBaseInfoVo.hospitalName);
                viewBundle.etHospital.setVisibility(View.GONE);
                viewBundle.tvHospital.setVisibility(View.VISIBLE);
                viewBundle.tvHospital.setText(servBaseInfoVo.hospitalName);
            }
            if (!TextUtils.isEmpty(servBaseInfoVo.workUnit)) {
                viewBundle.etUnit.setText(servBaseInfoVo.workUnit);
                viewBundle.etUnit.setVisibility(View.GONE);
                viewBundle.tvUnit.setVisibility(View.VISIBLE);
                viewBundle.tvUnit.setText(servBaseInfoVo.workUnit);
            }
            viewBundle.etWorPhone.setText(isEmpty(servBaseInfoVo.workTel));
            // Unlike the other lookups, the region name is set directly, without the isEmpty
            // mapping.
            CityShareData.findCityName(servBaseInfoVo.cityCode, content -> viewBundle.tvRegion.setText(content));
            viewBundle.etAddress.setText(isEmpty(servBaseInfoVo.contactAddress));
            viewBundle.etPostCode.setText(isEmpty(servBaseInfoVo.zipCode));
            viewBundle.etEmail.setText(isEmpty(servBaseInfoVo.email));
            // Locking needs both an authenticated user and a type. For example, DOCTOR disables
            // duty, title, hospital, name and the hospital label but leaves the school fields
            // editable; a type matching no case disables nothing.
            if(ServShareData.isAuth()&&!TextUtils.isEmpty(servBaseInfoVo.servIdentityType)){
                switch (servBaseInfoVo.servIdentityType){
                    case "STUDENT":
                        for (View v:studentList){
                            v.setEnabled(false);
                        }
                        break;
                    case "DOCTOR":
                        for (View v:doctorList){
                            v.setEnabled(false);
                        }
                        break;
                    case "SCIENCE":
                        for (View v:scienceList){
                            v.setEnabled(false);
                        }
                        break;
                }

            }
        }
    }


    /**
     * Checks run in order (ID card, work-unit fallback, name length), and any failing check
     * returns before the save is dispatched.
     */
    public void Complete(BasicInfoBundle viewBundle,View view,Context context){
        String etIdCard = (viewBundle.etIdCard.getText()).toString().trim();

        // A TYPE of false in state.data marks the ID number as invalid; a null TYPE skips the
        // check, and an empty ID field passes even when TYPE is false.
        if (null != state.data.get("TYPE") && !(boolean)state.data.get("TYPE")) {

            // 证件号有误时提示用户
            if (!TextUtils.isEmpty(etIdCard)) {
                Snackbar snackbar = Snackbar.make(view, context.getString(R.string.str_id_card_error), Snackbar.LENGTH_SHORT);
                View snackBarView = snackbar.getView();
                // The snackbar gets a white background and red text when its view is available.
                if (null != snackBarView) {
                    snackBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e3e));
                }
                snackbar.show();
                return;
            }
        }

        // When the unit is blank but a hospital is filled in, the hospital text is stored as
        // workUnit, so a doctor's entry still supplies a unit.
        if (TextUtils.isEmpty(viewBundle.etUnit.getText().toString()) && !TextUtils.isEmpty(viewBundle.etHospital.getText().toString())) {
            state.data.put("workUnit", viewBundle.etHospital.getText().toString());
        }

        // An empty name passes, but a one-character name fails because 1 < 2, and a toast is
        // shown.
        if (!TextUtils.isEmpty(viewBundle.etName.getText()) && viewBundle.etName.getText().length() < 2) {
            ToastUtil.showToast(context.getString(R.string.str_at_least_two));
            return;
        }

        modifyServBasInfo(viewBundle);
    }

    /**
     * The args order must match the indices the closure's run reads: 0 for this, 1 for the bundle,
     * 2 for the join point.
     */
    @AopDispatcher(ModifyServBaseInfoDispatcher.class)
    private void modifyServBasInfo(BasicInfoBundle viewBundle) {
        // 交给切面分发请求，完成后回调 modifyServBasInfo_aroundBody0
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, viewBundle);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, viewBundle, jp};
        weave.aopMethodInvoke(new BasicInfoViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs through the closure after dispatch. Only a stored result whose operFlag is true updates
     * the login info and finishes the screen; a null or failed result leaves both untouched.
     */
    static final void modifyServBasInfo_aroundBody0(BasicInfoViewOper oper, BasicInfoBundle viewBundle, JoinPoint jp) {
        BaseVo base = (BaseVo) oper.state.data.get("MODIFY_SERV_BASE_INFO");
        if (null != base && base.operFlag) {

            // 性别
            if (null != oper.state.data.get("gender")) {
                ServShareData.loginInfoVo().gender = (String) oper.state.data.get("gender");
            }
            // 姓名
            if (!TextUtils.isEmpty(viewBundle.etName.getText().toString())) {
                // The name is copied only when non-empty, so a cleared field does not blank the
                // cached login name.
                ServShareData.loginInfoVo().servName = viewBundle.etName.getText().toString();
            }
            ContextHandler.finish();
        }
    }

    /**
     * Maps null or empty to "" and otherwise returns the input unchanged, so setText never
     * receives null.
     */
    private String isEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * The title and duty selectors receive the passed-in state, whose post map carries the
     * identity values they need.
     */
    public void dealWithClick(View view, Activity activity, BasicInfoBundle viewBundle, State state) {
        switch (view.getId()) {
            // Gender and birth are not editable here; tapping them only shows a tip.
            case R.id.pll_basic_gender:
            case R.id.pll_basic_birth:
                ToastUtil.showToast(activity.getString(R.string.str_basic_info_tip));
                break;
            case R.id.pll_basic_mobile://变更绑定手机号
                ContextHandler.goForward(BindPhoneNumberActivity.class);
                break;
            case R.id.pll_basic_nation: // 民族
                ContextHandler.goForward(SelectNationalityActivity.class);
                break;
            case R.id.pll_basic_education: // 学历
                ContextHandler.goForward(SelectEducationActivity.class);
                break;
            case R.id.pll_hospital_title: // 医院职称
                // servIdentityId was put into state.data by setData; before setData has filled it,
                // the map lookup supplies whatever is there.
                state.post.put("servIdentityId", state.data.get("servIdentityId"));
                ContextHandler.goForward(SelectHospitalTitleActivity.class, state);
                break;
            case R.id.pll_basic_duty: // 医院职务
                // With no known identity, DOCTOR is assumed and stored in the field, so later duty
                // taps reuse it.
                if (TextUtils.isEmpty(servIdentityType)){
                    servIdentityType="DOCTOR";
                }
                state.post.put("servIdentityType",servIdentityType);
                ContextHandler.goForward(SelectDutyActivity.class,state);
                break;
            case R.id.pll_basic_tutor: // 是否导师
                isTutor(activity, viewBundle);
                break;
            case R.id.pll_live_region: // 居住地区
                ContextHandler.goForward(SelectCityActivity.class);
                break;
        }
    }

    /**
     * Opens a bottom menu of the InfoUtils.getWhether options. Picking one shows its text in
     * tvTutor and stores its ID as tutorFlag in the field state's data, where it waits for the
     * save.
     */
    private void isTutor(final Activity activity, final BasicInfoBundle viewBundle) {

        LinkageBottomMenu linkageBottomMenu = new LinkageBottomMenu(activity);
        linkageBottomMenu.setData1(InfoUtils.getWhether(), "");
        linkageBottomMenu.setListener1(new LinkageBottomMenu.LinkageCommonBottomMenuListener1() {
            @Override
            public void result1(BottomMenuVo vo) {
                viewBundle.tvTutor.setText(vo.getContent());
                state.data.put("tutorFlag", vo.getId());
            }
        });
        linkageBottomMenu.show();
    }
}
