/*
 * Screen for viewing and editing the user's basic information, driven by framework lifecycle
 * phases. The constructor phase hands the bundle's views to the injected operators, render
 * refreshes the school, major and hospital pickers, mount runs basicInfoViewOper.setData inside
 * the dispatcher aspect, and refresh copies chosen values from the shared state map into labels.
 * Validated edit fields report back through validateCallBack, which writes accepted values into
 * state.data or forwards typed text to the pickers, while click handlers delegate to the operators
 * or switch labels into edit fields.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.model.vo.SchoolMajorVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServBaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolMajorViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.personal.BasicInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personal.bundle.BasicInfoBundle;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_basic_info)
public class BasicInfoActivity extends BaseActivity implements IValidateCallback {

    /**
     * Static join-point description for mount, built once in the static initializer and used by
     * mount to create its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Filled by the component's fillViewBundle; getThis yields the BasicInfoBundle whose views
     * every method here works on.
     */
    ViewBundle<BasicInfoBundle> viewBundle;

    /**
     * Shared key-value state: refresh reads data, validateCallBack writes data, and the feedback
     * handlers write post before navigating.
     */
    State state;
    /**
     * Each operator is created by the component's autowired step before the constructor phase
     * runs.
     */
    @InjectService
    BasicInfoViewOper basicInfoViewOper;
    @InjectService
    SelectHospitalViewOper hospitalViewOper;
    @InjectService
    SelectSchoolMajorViewOper majorViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SelectSchoolViewOper schoolViewOper;

    static {
        // Runs at class load, so ajc$tjp_0 exists before any mount call.
        ajc$preClinit ();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory ( "BasicInfoActivity.java", BasicInfoActivity.class );
        // The signature records mount as a void, no-argument method of this class.
        ajc$tjp_0 = factory.makeSJP ( "method-execution",
                factory.makeMethodSig ( "0", "mount", "com.elrivia.ysb.ui.personal.activity.BasicInfoActivity", "", "", "",
                        "void" ), 101 );
    }

    @InjectCycle( InjectCycle.CycleType.CONSTRUCTOR )
    void constructor() {
        viewBundle.getThis().etName.setIsInputNameValidate(true);

        basicInfoViewOper.init ( this, viewBundle.getThis() );
        // All three pickers share one recyclerLayoutViewOper; each gets its tip container, input
        // field and list, school and hospital also get an empty-result view, and major gets a tip
        // text instead.
        schoolViewOper.initSelectSchool ( viewBundle.getThis().llTip, viewBundle.getThis().etSchoolName,
                viewBundle.getThis().recycleview, recyclerLayoutViewOper,
                viewBundle.getThis().emptySchoolTipLL );
        majorViewOper.initSelectSchoolMajor ( viewBundle.getThis().majorTipLL, viewBundle.getThis().etMajor,
                viewBundle.getThis().tvTipsMajor, viewBundle.getThis().majorRecycleview,
                recyclerLayoutViewOper );
        hospitalViewOper.initSelectHospital ( viewBundle.getThis().llHopital, viewBundle.getThis().etHospital,
                viewBundle.getThis().hospitalRecyclerView, recyclerLayoutViewOper, viewBundle.getThis().emptyHospitalLL );
    }

    @InjectCycle( InjectCycle.CycleType.RENDER )
    void render() {
        // Refreshes what the three pickers show on each render pass.
        schoolViewOper.refreshShowSchool ();
        majorViewOper.refreshShowSchoolMajor ();
        hospitalViewOper.refreshShowHospital ();
    }

    /**
     * Real mount body, reached only through BasicInfoActivity$AjcClosure1.run; it hands the
     * activity and its bundle to basicInfoViewOper.setData.
     */
    static final void mount_aroundBody0( BasicInfoActivity activity, JoinPoint joinPoint ) {
        activity.basicInfoViewOper.setData ( activity, activity.viewBundle.getThis() );
    }

    /**
     * QueryServBaseInfoDispatcher names the dispatcher that the aspect applies around this mount.
     */
    @AopDispatcher( QueryServBaseInfoDispatcher.class )
    @InjectCycle( InjectCycle.CycleType.MOUNT )
    void mount() {
        // the dispatcher aspect runs around mount_aroundBody0
        JoinPoint joinPoint = Factory.makeJP ( ajc$tjp_0, this, this );
        // The aspect receives a closure holding this activity and the join point, and it, not
        // mount, decides when the body runs.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf ();
        Object[] args = { this, joinPoint };
        weave.aopMethodInvoke ( new BasicInfoActivity$AjcClosure1 ( args ).linkClosureAndJoinPoint ( 69648 ) );
    }

    @InjectCycle( InjectCycle.CycleType.REFRESH )
    void refresh() {
        // Each label updates only when its id key is present, but the text shown comes from the
        // matching name key; for example, a present educationId shows the value under education.
        if (state.data.get ( "nationalityId" ) != null) {
            viewBundle.getThis().tvNationality.setText ( state.data.get ( "nationalityName" ) + "" );
        }
        if (state.data.get ( "educationId" ) != null) {
            viewBundle.getThis().tvEducation.setText ( state.data.get ( "education" ) + "" );
        }
        if (state.data.get ( "hospitalTitleId" ) != null) {
            viewBundle.getThis().tvTitle.setText ( state.data.get ( "hospitalTitleName" ) + "" );
        }
        if (state.data.get ( "dutyId" ) != null) {
            viewBundle.getThis().tvDuty.setText ( state.data.get ( "dutyName" ) + "" );
        }
        if (state.data.get ( "cityCode" ) != null) {
            viewBundle.getThis ().tvRegion.setText ( state.data.get ( "cityName" ) + "" );
        }

        // The stored mobile number replaces the phone label only when non-empty, so a missing or
        // empty value leaves the current text.
        String phone = SharedPreferenceUtil.getValue ( "mobile" );
        if (!TextUtils.isEmpty ( phone )) {
            viewBundle.getThis ().tvPhone.setText ( phone );
        }
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        int viewId = validateResult.view.getId ();
        switch (viewId) {
            case R.id.et_contact_address:
                if (validateResult.isSuccess) {
                    state.data.put ( "contactAddress", validateResult.value );
                }
                break;
            case R.id.et_basic_name:
                if (validateResult.isSuccess) {
                    state.data.put ( "servName", validateResult.value );
                }
                break;
            case R.id.et_basic_unit:
                if (validateResult.isSuccess) {
                    state.data.put ( "workUnit", validateResult.value );
                }
                break;
            case R.id.et_basic_work_phone:
                if (validateResult.isSuccess) {
                    state.data.put ( "workTel", validateResult.value );
                }
                break;
            case R.id.et_basic_postcode:
                if (validateResult.isSuccess) {
                    state.data.put ( "zipCode", validateResult.value );
                }
                break;
            case R.id.et_basic_email:
                if (validateResult.isSuccess) {
                    state.data.put ( "email", validateResult.value );
                }
                break;
            //身份证
            case R.id.et_id_card:
                // certNum and the TYPE flag are written even on failure, so state keeps the latest
                // input and whether it passed.
                state.data.put ( "certNum", validateResult.value );
                state.data.put ( "TYPE", validateResult.isSuccess );
                if (validateResult.isSuccess) {
                    // Reads characters 6 to 13 as a yyyyMMdd date and character 16 as the gender
                    // digit, so a successful value needs at least 17 characters; for example,
                    // 19900307 at index 6 gives 1990-03-07, and a 3 at index 16 is odd, giving the
                    // man label and M.
                    String birth = validateResult.value.substring ( 6, 14 );
                    String birthday = birth.substring ( 0, 4 ) + "-" + birth.substring ( 4, 6 ) + "-" + birth.substring ( 6 );
                    int year = Integer.parseInt ( birthday.substring ( 0, 4 ) );
                    // A year before 1867 or after the current year colours the field with
                    // color_ff3c32 and breaks out, leaving birth, gender, birthday and the gender
                    // code untouched.
                    if (year < 1867 || Calendar.getInstance ().get ( Calendar.YEAR ) < year) {
                        viewBundle.getThis ().etIdCard.setTextColor ( ContextCompat.getColor ( ContextHandler.currentActivity (), R.color.color_ff3c32 ) );
                        break;
                    } else {
                        viewBundle.getThis ().tvBirth.setText ( birthday );
                    }
                    Integer gender = Integer.parseInt ( validateResult.value.substring ( 16, 17 ) );
                    viewBundle.getThis ().tvGender.setText ( ContextHandler.currentActivity ().getString ( gender % 2 == 0 ? R.string.str_woman : R.string.str_man ) );

                    // certNum is written again together with the derived birthday and gender code,
                    // all only after the year check has passed.
                    state.data.put ( "certNum", validateResult.value );
                    state.data.put ( "birthday", birthday );
                    state.data.put ( "gender", gender % 2 == 0 ? "F" : "M" );
                }
                break;
            case R.id.et_hospital_name:
                // The search fields forward raw text on every validation, whether it succeeded or
                // not.
                hospitalViewOper.inputHospitalListener ( validateResult.value );
                break;
            case R.id.et_school_name:
                schoolViewOper.inputSchoolListener ( validateResult.value );
                break;
            case R.id.et_major_name:
                majorViewOper.inputSchoolMajorListener ( validateResult.value );
                break;
        }
    }

    @InjectDispatcher( event = InjectDispatcher.EventType.CLICK,
            id = {R.id.pll_basic_name, R.id.pll_basic_nation, R.id.pll_basic_gender,
                    R.id.pll_basic_education, R.id.pll_live_region, R.id.pll_basic_birth,
                    R.id.pll_hospital_title, R.id.pll_basic_mobile, R.id.pll_basic_duty,
                    R.id.pll_basic_tutor} )
    void clickChooseInfo(View view) {
        // A null view is ignored; otherwise basicInfoViewOper works out from the view which row
        // was tapped and receives state as well.
        if (view != null) {
            basicInfoViewOper.dealWithClick ( view, this, viewBundle.getThis(), state );
        }
    }

    /**
     * @Skip 完成
     */
    @InjectDispatcher( event = InjectDispatcher.EventType.CLICK,
            id = R.id.tv_right )
    void clickComplete(View view) {
        // Completing the form, including any checks, is left entirely to
        // basicInfoViewOper.Complete.
        basicInfoViewOper.Complete ( viewBundle.getThis(), view, this );
    }

    @InjectDispatcher( event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131299897 )
    void clickSchool(RecyclerViewAdapter<Object> adapter) {
        // Any adapter item that is not a SchoolListVo is treated as a hospital entry and cast to
        // HosipitalListVo.
        if (adapter.vo () instanceof SchoolListVo) {
            schoolViewOper.clickSchool ( ( SchoolListVo ) adapter.vo () );
        } else {
            hospitalViewOper.clickHospital ( ( HosipitalListVo ) adapter.vo () );
        }
    }

    @InjectDispatcher( event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131300272 )
    void clickMajor(RecyclerViewAdapter<SchoolMajorVo> adapter) {
        // Passes the tapped major item straight to the major picker.
        majorViewOper.clickSchoolMajor ( adapter.vo () );
    }

    /**
     * @Skip 跳转到修改服务信息意见反馈界面
     */
    @InjectDispatcher( event = InjectDispatcher.EventType.CLICK,
            id = R.id.feedbackTv )
    void clickFeedback(View view) {
        // The type value SA goes into state.post, and the whole state is handed to
        // FeedbackActivity.
        state.post.put ( FieldContent.type, "SA" );
        ContextHandler.goForward ( FeedbackActivity.class, state );
    }

    @InjectDispatcher( event = InjectDispatcher.EventType.CLICK,
            id = R.id.feedbackHospitalTv )
    void clickFeedbackHospital(View view) {
        // Same as clickFeedback except that the type value is HA.
        state.post.put ( FieldContent.type, "HA" );
        ContextHandler.goForward ( FeedbackActivity.class, state );
    }

    @InjectDispatcher( event = InjectDispatcher.EventType.CLICK,
            id = {R.id.tv_basic_school, R.id.tv_basic_major,R.id.tv_basic_hospital,R.id.tv_basic_unit } )
    void clickSchool(View view) {
        // Hides the tapped label and shows its edit field; any other id changes nothing.
        switch (view.getId ()){
            case R.id.tv_basic_school:
                viewBundle.getThis ().tvSchool.setVisibility ( View.GONE );
                viewBundle.getThis ().etSchoolName.setVisibility ( View.VISIBLE );
                break;
            case R.id.tv_basic_major:
                viewBundle.getThis ().tvMajor.setVisibility ( View.GONE );
                viewBundle.getThis ().etMajor.setVisibility ( View.VISIBLE );
                break;
            case R.id.tv_basic_unit:
                viewBundle.getThis ().tvUnit.setVisibility ( View.GONE );
                viewBundle.getThis ().etUnit.setVisibility ( View.VISIBLE );
                break;
            case R.id.tv_basic_hospital:
                viewBundle.getThis ().tvHospital.setVisibility ( View.GONE );
                viewBundle.getThis ().etHospital.setVisibility ( View.VISIBLE );
                break;
        }
    }
}
