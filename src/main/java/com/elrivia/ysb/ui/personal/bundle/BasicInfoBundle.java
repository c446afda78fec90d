/*
 * Holds the views of the basic information screen as public fields that the companion component
 * assigns from the inflated container. Each @InjectView id names the view to find, and a validate
 * value, where present, is the rule string handed to that field's fillValidateType. Nothing in
 * this class reads or changes the fields itself.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleEditText;

/**
 *     desc   : 基础信息界面ys
 */
public class BasicInfoBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * The companion component passes the literal "name" rather than reading this annotation, so
     * the two strings must be kept in step by hand.
     */
    @InjectView(id = R.id.et_basic_name,validate = "name")
    public BundleEditText etName;
    @InjectView(id = R.id.tv_basic_gender)
    public TextView tvGender;
    @InjectView(id = R.id.tv_basic_birth)
    public TextView tvBirth;
    @InjectView(id = R.id.tv_basic_nationality)
    public TextView tvNationality;
    @InjectView(id = R.id.tv_basic_phone)
    public TextView tvPhone;
    /**
     * Edit text fields carry a validate value; plain TextView fields carry none and get only a
     * lookup.
     */
    @InjectView(id = R.id.et_id_card,validate = "id")
    public BundleEditText etIdCard;
    /**
     * Six edit texts share "non-null": school, major, hospital, unit, work phone and address.
     */
    @InjectView(id = R.id.et_school_name,validate = "non-null")
    public BundleEditText etSchoolName;//学校

    @InjectView(id = R.id.et_major_name,validate = "non-null")
    public BundleEditText etMajor;//专业

    @InjectView(id = R.id.tv_basic_school)
    public TextView tvSchool;
    @InjectView(id = R.id.tv_basic_major)
    public TextView tvMajor;
    @InjectView(id = R.id.tv_basic_education)
    public TextView tvEducation;
    @InjectView(id = R.id.tv_basic_title)
    public TextView tvTitle;
    @InjectView(id = R.id.tv_basic_duty)
    public TextView tvDuty;
    @InjectView(id = R.id.tv_basic_tutor)
    public TextView tvTutor;
    @InjectView(id = R.id.et_hospital_name,validate = "non-null")
    public BundleEditText etHospital;
    @InjectView(id = R.id.et_basic_unit,validate = "non-null")
    public BundleEditText etUnit;

    @InjectView(id = R.id.tv_basic_hospital)
    public TextView tvHospital;

    @InjectView(id = R.id.tv_basic_unit)
    public TextView tvUnit;

    @InjectView(id = R.id.et_basic_work_phone,validate = "non-null")
    public BundleEditText etWorPhone;

    @InjectView(id = R.id.tv_live_region)
    public TextView tvRegion;
    @InjectView(id = R.id.et_contact_address,validate = "non-null")
    public BundleEditText etAddress;
    /**
     * PostCode and Email are spelled with capitals, and the component repeats them in exactly that
     * form.
     */
    @InjectView(id = R.id.et_basic_postcode,validate = "PostCode")
    public BundleEditText etPostCode;
    @InjectView(id = R.id.et_basic_email,validate = "Email")
    public BundleEditText etEmail;
    /**
     * The three tip containers are typed as plain View, so the component assigns them without a
     * cast.
     */
    @InjectView(id=R.id.ll_tip)//名字下部分提示
    public View llTip;
    /**
     * ChooseInfoBundle also uses the id recycleview; each bundle looks it up in its own container.
     */
    @InjectView(id=R.id.recycleview)//学校recycleView提示
    public RecyclerView recycleview;
    @InjectView(id=R.id.ll_tip_major)//专业下部分提示
    public View majorTipLL;
    @InjectView(id=R.id.recycleview_major)//专业recycleView提示
    public RecyclerView majorRecycleview;
    @InjectView(id=R.id.ll_tip_hospital)//医院下部分提示
    public View llHopital;
    @InjectView(id=R.id.recycler_view_hospital)//医院recycleView提示
    public RecyclerView hospitalRecyclerView;
    @InjectView(id=R.id.tv_input_tip_major)
    public TextView tvTipsMajor;

    /**
     * The PercentLinearLayout fields are only assigned by the component; no other setup is applied
     * to them.
     */
    @InjectView(id=R.id.pll_basic_name)
    public PercentLinearLayout pllName ;
    @InjectView(id=R.id.pll_basic_school)
    public PercentLinearLayout pllSchool ;//学校
    @InjectView(id=R.id.pll_basic_major)
    public PercentLinearLayout pllMajor ;//专业
    @InjectView(id = R.id.pll_basic_education)
    public PercentLinearLayout pllEducation;
    @InjectView(id=R.id.pll_hospital_title)
    public PercentLinearLayout pllHospitalTitle ;
    @InjectView(id=R.id.pll_basic_duty)
    public PercentLinearLayout pllDuty ;
    @InjectView(id = R.id.pll_basic_hospital)
    public PercentLinearLayout pllHospital ;
    @InjectView(id = R.id.pll_work_unit)
    public PercentLinearLayout pllUnit ;

    @InjectView(id = R.id.emptySchoolTipLL)
    public View emptySchoolTipLL;


    @InjectView(id = R.id.emptyHospitalLL)
    public View
            emptyHospitalLL;
}
