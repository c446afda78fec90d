/*
 * Renders an identity confirmation record into its page: the status block and buttons, the basic
 * profile fields, and the identity-specific section. The identity id is stored in the shared state
 * under servIdentityId. The identity type is resolved by id through a callback from
 * ServIdentityShareData. Subject and education names are also resolved by id, so those fields are
 * filled inside callbacks. Empty fields are skipped, so the layout's default text stays in place.
 */
package com.elrivia.ysb.service.viewoper.authentication;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.QueryServIdentityConfirmInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoVo;
import com.elrivia.ysb.ui.authentication.bundle.IdentityConfirmInfoViewBundle;

/**
 * @description 身份确认view操作类
 */
public class IdentityConfirmInfoViewOper {

    /**
     * setData reads state.data whenever the record is non-null, so state must be assigned before
     * that call.
     */
    State state;

    /**
     * 加载页面数据
     *
     * @param context    上下文
     * @param viewBundle 页面控件
     * @param dataVo     身份确认信息
     */
    public void setData(Context context, IdentityConfirmInfoViewBundle viewBundle, QueryServIdentityConfirmInfoVo dataVo) {
        // With a null record, every field is skipped and only the final scroll view line runs.
        if (dataVo != null) {
            state.data.put("servIdentityId", dataVo.servIdentityId);
            //身份确认状态
            String identityStatus = dataVo.status;
            // An empty or unlisted status leaves the status block and both buttons as laid out.
            if (!TextUtils.isEmpty(identityStatus)) {
                switch (identityStatus) {
                    // WAIT hides the status block and shows both the confirm and the reject
                    // buttons.
                    case "WAIT":  //待审核
                        viewBundle.pllStatus.setVisibility(View.GONE);
                        viewBundle.btnInfoFalse.setVisibility(View.VISIBLE);
                        viewBundle.btnInfoTrue.setVisibility(View.VISIBLE);
                        break;
                    // ACCEPT shows the success block and hides the confirm button. The other
                    // button stays visible and is relabelled with the complaint text.
                    case "ACCEPT":  //身份通过
                        viewBundle.pllStatus.setVisibility(View.VISIBLE);
                        viewBundle.ivStatusIcon.setImageResource(R.drawable.img_info_correct);
                        viewBundle.tvStatusText.setText(context.getString(R.string.str_information_true));
                        viewBundle.tvStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_46c01b));
                        viewBundle.btnInfoTrue.setVisibility(View.GONE);
                        viewBundle.btnInfoFalse.setText(context.getString(R.string.str_complaint));
                        break;
                    // REFUSE shows the error block in red and hides both buttons.
                    case "REFUSE":  //身份审核不通过
                        viewBundle.pllStatus.setVisibility(View.VISIBLE);
                        viewBundle.ivStatusIcon.setImageResource(R.drawable.img_info_error);
                        viewBundle.tvStatusText.setText(context.getString(R.string.str_information_false));
                        viewBundle.tvStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_e74341));
                        viewBundle.btnInfoFalse.setVisibility(View.GONE);
                        viewBundle.btnInfoTrue.setVisibility(View.GONE);
                        break;
                    // EXP and FINISH share the same icon and grey colour and hide both buttons;
                    // only the status text differs.
                    case "EXP":  //已撤销
                        viewBundle.pllStatus.setVisibility(View.VISIBLE);
                        viewBundle.ivStatusIcon.setImageResource(R.drawable.img_lose_efficacy);
                        viewBundle.tvStatusText.setText(context.getString(R.string.str_already_cancel));
                        viewBundle.tvStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        viewBundle.btnInfoFalse.setVisibility(View.GONE);
                        viewBundle.btnInfoTrue.setVisibility(View.GONE);
                        break;
                    case "FINISH":  //已完成
                        viewBundle.pllStatus.setVisibility(View.VISIBLE);
                        viewBundle.ivStatusIcon.setImageResource(R.drawable.img_lose_efficacy);
                        viewBundle.tvStatusText.setText(context.getString(R.string.str_already_complete));
                        viewBundle.tvStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        viewBundle.btnInfoFalse.setVisibility(View.GONE);
                        viewBundle.btnInfoTrue.setVisibility(View.GONE);
                        break;
                }
            }
            //姓名
            if (!TextUtils.isEmpty(dataVo.servName)) {
                viewBundle.tvName.setText(dataVo.servName);
            }
            //电话号码
            if (!TextUtils.isEmpty(dataVo.mobile)) {
                // The mobile number is appended to the localized label by string concatenation.
                viewBundle.tvMobile.setText(context.getString(R.string.str_cell_phone_number_title) + dataVo.mobile);
            }
            //所在地区
            if (!TextUtils.isEmpty(dataVo.locationDesc)) {
                viewBundle.tvCityCode.setText(dataVo.locationDesc);
            }else {
                viewBundle.tvCityCode.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_china));
            }
            //头像
            ImageLoader.loadHeader(dataVo.servIcon).into(viewBundle.ivHead);
            //查询服务身份类型
            if (!TextUtils.isEmpty(dataVo.servIdentityId)) {
                // The type arrives in a callback keyed by identity id. The section is filled only
                // when servIdentityInfo is present, and only the block matching the type is made
                // visible. An unknown type shows none of the three blocks.
                ServIdentityShareData.findServIdentityType(dataVo.servIdentityId, identityType -> {
                    ServIdentityInfoVo identityInfo = dataVo.servIdentityInfo;
                    if (identityInfo != null) {
                        switch (identityType) {
                            case "DOCTOR":   //医生
                                viewBundle.pllDoctor.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(identityInfo.hospitalName)) {
                                    viewBundle.tvHospital.setText(identityInfo.hospitalName);
                                }
                                // The subject name is looked up by id and set when its callback
                                // delivers it.
                                if (!TextUtils.isEmpty(identityInfo.subjectId)) {
                                    SubjectShareData.findSubjectName(identityInfo.subjectId, subjectName -> {
                                        viewBundle.tvSubject.setText(subjectName);
                                    });
                                }
                                if (!TextUtils.isEmpty(identityInfo.hospitalTitle)) {
                                    viewBundle.tvDutyTilte.setText(identityInfo.hospitalTitle);
                                }
                                if (!TextUtils.isEmpty(identityInfo.duty)) {
                                    viewBundle.tvDutyPosition.setText(identityInfo.duty);
                                }
                                break;
                            case "STUDENT":   //医学生
                                viewBundle.pllStudent.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(identityInfo.schoolName)) {
                                    viewBundle.tvSchool.setText(identityInfo.schoolName);
                                }
                                if (!TextUtils.isEmpty(identityInfo.subjectId)) {
                                    SubjectShareData.findSubjectName(identityInfo.subjectId, subjectName -> {
                                        viewBundle.tvStuSubject.setText(subjectName);
                                    });
                                }
                                // The education name is resolved by id in the same callback style.
                                if (!TextUtils.isEmpty(identityInfo.educationId)) {
                                    EducationShareData.findEducationName(identityInfo.educationId, educationName -> {
                                        viewBundle.tvEducation.setText(educationName);
                                    });
                                }
                                if (!TextUtils.isEmpty(identityInfo.enrolYear)) {
                                    viewBundle.tvEnrolYear.setText(identityInfo.enrolYear);
                                }
                                break;
                            case "SCIENCE":   //科研人员
                                viewBundle.pllScience.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(identityInfo.workUnit)) {
                                    viewBundle.tvWorkUnit.setText(identityInfo.workUnit);
                                }
                                break;
                        }
                    }
                });
            }
        }
        // This runs even for a null record. Fields filled by callbacks may still change after the
        // page becomes visible.
        viewBundle.scrollView.setVisibility(View.VISIBLE);
    }

}
