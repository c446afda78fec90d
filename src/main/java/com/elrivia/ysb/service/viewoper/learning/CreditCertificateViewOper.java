/*
 * Drives the credit-certificate screen. init sets the authentication badge and wires the
 * re-authentication toggle. setScoreCertInfo and setInfo fill the certificate and personal fields
 * from cached operation results in the shared State, and dealWithChooseInfo routes row taps to
 * selector screens or bottom-menu pickers. Loaded and picked values are mirrored into state.data
 * and the activity's servIdentityInfo, which the completeness checks and the selector screens read
 * later. init sets the activity and viewBundle fields that setInfo, setViewEnable and the pickers
 * rely on, so it must run before them.
 */
package com.elrivia.ysb.service.viewoper.learning;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.IdentityNecessaryVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoIdentityVo;
import com.elrivia.ysb.ui.commonselect.activity.SelectDutyActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectServIdentityActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectTrainContentActivity;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateActivity;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.Date;

public class CreditCertificateViewOper {
    CreditCertificateActivity activity;
    State state;
    CreditCertificateBundle viewBundle;
    /**
     * When false, turning the toggle on skips the confirmation dialog. isDoctor clears it before
     * forcing the toggle on, so that programmatic change does not open the dialog.
     */
    boolean isShow = true;
    /**
     * Required-field rules loaded in setInfo; authInfoComplete returns false until this is set.
     */
    private IdentityNecessaryVo necessaryVo;
    /**
     * Set only in isDoctor when a non-doctor identity is seen, and nothing here clears it; from
     * then on the toggle cannot be switched off.
     */
    private boolean notDoctor;

    public void init(CreditCertificateActivity context, CreditCertificateBundle viewBundle) {
        this.viewBundle = viewBundle;
        activity = context;
        viewBundle.etName.isNeedShowError(false);
        viewBundle.etHospital.isNeedShowError(false);

        LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
        // The badge changes only when login info exists with a non-empty flag; a flag matching no
        // case leaves the badge as laid out.
        if (loginInfoVo != null && !TextUtils.isEmpty(loginInfoVo.authFlag)) {
            switch (loginInfoVo.authFlag) {
                // The auth row and divider are shown for "Y" only when the activity's validateFlag
                // is set.
                case "Y":
                    if (activity.validateFlag) {
                        viewBundle.pllAuth.setVisibility(View.VISIBLE);
                        viewBundle.viewLine.setVisibility(View.VISIBLE);
                    }
                    viewBundle.tvAuth.setBackgroundResource(R.drawable.img_authentication_bg);
                    viewBundle.tvAuth.setTextColor(ContextCompat.getColor(context, R.color.color_1aad19_new));
                    viewBundle.tvAuth.setText(activity.getString(R.string.str_authenticated));
                    break;
                // "R" and "Z" share the in-progress text and colors, but only "R" makes the auth
                // row visible.
                case "R":
                    viewBundle.pllAuth.setVisibility(View.VISIBLE);
                    viewBundle.tvAuth.setText(activity.getText(R.string.str_in_authentication));
                    viewBundle.tvAuth.setBackgroundResource(R.drawable.img_authenting_bg);
                    viewBundle.tvAuth.setTextColor(ContextCompat.getColor(context, R.color.color_ffc701));
                    break;
                case "Z":
                    viewBundle.tvAuth.setText(activity.getText(R.string.str_in_authentication));
                    viewBundle.tvAuth.setBackgroundResource(R.drawable.img_authenting_bg);
                    viewBundle.tvAuth.setTextColor(ContextCompat.getColor(context, R.color.color_ffc701));
                    break;
                case "N":
                    viewBundle.tvAuth.setText(activity.getText(R.string.str_unauthorized));
                    viewBundle.tvAuth.setBackgroundResource(R.drawable.img_unauth_bg);
                    viewBundle.tvAuth.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    break;
            }
        }
        // Turning the toggle on opens the confirmation dialog unless isShow is false. Turning it
        // off is refused for a non-doctor identity: setChecked(true) re-enters this listener with
        // b true, and that inner call unlocks the fields, while return skips the outer update.
        // Otherwise, the fields are reloaded from cached data with isReAuth false, so isDoctor
        // leaves enablement alone. setViewEnable(false) then locks them.
        viewBundle.tgReAuth.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (isShow) {
                    showDialog(context, viewBundle);
                }
            } else {
                if (notDoctor) {
                    viewBundle.tgReAuth.setChecked(true);
                    ToastUtil.showToast(context.getString(R.string.str_not_doctor_tips));
                    return;
                }
                viewBundle.etHospital.clearFocus();
                setInfo(viewBundle, false);
            }
            setViewEnable(b);
            activity.checkButtonEnable();
        });
    }

    /**
     * Copies only non-empty certificate values, so an empty value leaves its view untouched. Dates
     * go into state.data with dashes but are shown with slashes.
     */
    public void setScoreCertInfo(CreditCertificateBundle viewBundle) {
        QueryScoreCertInfoVo certInfoVo =
                (QueryScoreCertInfoVo) state.getOperationData("QUERY_SCORE_CERT_INFO").object();
        if (certInfoVo != null) {
            if (!TextUtils.isEmpty(certInfoVo.scoreCertCode)) {
                viewBundle.tvCerfificateNumber.setText(certInfoVo.scoreCertCode);
            }
            if (!TextUtils.isEmpty(certInfoVo.projectContent)) {
                viewBundle.tvProjectContent.setText(certInfoVo.projectContent);
                // The code and description are stored together so the training content selector
                // and scoreCertificate can read them.
                state.data.put(FieldContent.trainContentCode, certInfoVo.trainContentCode);
                state.data.put(FieldContent.trainContentDesc, certInfoVo.projectContent);
            }
            if (!TextUtils.isEmpty(certInfoVo.score)) {
                viewBundle.tvGrantGredit.setText(certInfoVo.score);
            }
            if (!TextUtils.isEmpty(certInfoVo.startDate)) {
                viewBundle.tvStartTime.setText(certInfoVo.startDate.replaceAll("-", "/"));
                state.data.put("startDate", certInfoVo.startDate);
            }
            if (!TextUtils.isEmpty(certInfoVo.endDate)) {
                viewBundle.tvEndTime.setText(certInfoVo.endDate.replaceAll("-", "/"));
                state.data.put("endDate", certInfoVo.endDate);
            }
        }
    }

    /**
     * Authenticated users get their name and job details from the identity result, others from the
     * base result. In both cases these are written inside the findServIdentityVo callback, once
     * the identity type is known. Subject, duty, title and hospital ids go both into state.data
     * and into activity.servIdentityInfo, which authInfoComplete checks. Cert and contact fields
     * always come from the base result.
     */
    public void setInfo(CreditCertificateBundle viewBundle, boolean isReAuth) {
        necessaryVo = (IdentityNecessaryVo) state.getOperationData("QUERY_IDENTITY_NECESSARY_INFO").object();
        QueryServIdentityInfoVo identityInfoVo = (QueryServIdentityInfoVo) state.getOperationData(
                "QUERY_SERV_IDENTITY_INFO").object();
        QueryServBaseInfoVo baseInfoVo = (QueryServBaseInfoVo) state
                .getOperationData("QUERY_SERV_BASE_INFO").object();
        if (ServShareData.isAuth()) {
            ServIdentityShareData.findServIdentityVo(identityInfoVo.servIdentityId, item -> {
                // With isReAuth false, isDoctor changes nothing, so reloading after the toggle is
                // switched off keeps the current enablement.
                isDoctor(viewBundle, item.servIdentityType, isReAuth);
                viewBundle.etName.setText(isEmpty(identityInfoVo.servName));
                ServIdentityInfoIdentityVo servIdentityInfo = identityInfoVo.servIdentityInfo;
                if (servIdentityInfo != null) {
                    if ("DOCTOR".equals(item.servIdentityType)) {
                        viewBundle.tvIdentity.setText(item.servIdentityName);
                        // servIdentityId is stored only for a doctor identity. Without it, tapping
                        // the hospital title row shows a prompt to pick an identity first.
                        state.data.put("servIdentityId", identityInfoVo.servIdentityId);
                    }
                    viewBundle.etHospital.setText(isEmpty(servIdentityInfo.hospitalName));
                    SubjectShareData.findSubjectName(servIdentityInfo.subjectId, subjectName -> viewBundle.tvSubject.setText(subjectName));
                    viewBundle.tvDuty.setText(servIdentityInfo.duty);
                    viewBundle.tvHospitalTitle.setText(servIdentityInfo.hospitalTitle);
                    state.data.put("subjectId", servIdentityInfo.subjectId);
                    activity.servIdentityInfo.subjectId = servIdentityInfo.subjectId;
                    state.data.put("dutyId", servIdentityInfo.dutyId);
                    activity.servIdentityInfo.dutyId = servIdentityInfo.dutyId;
                    state.data.put("hospitalTitleId", servIdentityInfo.hospitalTitleId);
                    activity.servIdentityInfo.hospitalTitleId = servIdentityInfo.hospitalTitleId;
                    activity.servIdentityInfo.hospitalId = servIdentityInfo.hospitalId;
                }
                state.data.put("servName", identityInfoVo.servName);
            });
        } else {
            ServIdentityShareData.findServIdentityVo(baseInfoVo.servIdentityId, item -> {
                isDoctor(viewBundle, item.servIdentityType, isReAuth);
                if ("DOCTOR".equals(item.servIdentityType)) {
                    viewBundle.tvIdentity.setText(item.servIdentityName);
                    state.data.put("servIdentityId", baseInfoVo.servIdentityId);
                }
                viewBundle.etName.setText(isEmpty(baseInfoVo.servName));
                viewBundle.etHospital.setText(isEmpty(baseInfoVo.hospitalName));
                SubjectShareData.findSubjectName(baseInfoVo.subjectId, item1 -> viewBundle.tvSubject.setText(item1));
                viewBundle.tvDuty.setText(baseInfoVo.duty);
                viewBundle.tvHospitalTitle.setText(baseInfoVo.hospitalTitle);
                state.data.put("servName", baseInfoVo.servName);
                state.data.put("subjectId", baseInfoVo.subjectId);
                activity.servIdentityInfo.subjectId = baseInfoVo.subjectId;
                state.data.put("dutyId", baseInfoVo.dutyId);
                activity.servIdentityInfo.dutyId = baseInfoVo.dutyId;
                state.data.put("hospitalTitleId", baseInfoVo.hospitalTitleId);
                activity.servIdentityInfo.hospitalTitleId = baseInfoVo.hospitalTitleId;
                activity.servIdentityInfo.hospitalId = baseInfoVo.hospitalId;
            });
        }
        // Cert type "10" shows the "other" label and switches the ID input to the rules setDigits
        // applies for that type.
        if ("10".equals(baseInfoVo.certType)) {
            viewBundle.tvCertType.setText(activity.getString(R.string.str_other));
            setDigits(baseInfoVo.certType);
        }
        viewBundle.etIdCard.setText(isEmpty(baseInfoVo.certNum));
        viewBundle.etAddress.setText(isEmpty(baseInfoVo.contactAddress));
        viewBundle.etPostCode.setText(isEmpty(baseInfoVo.zipCode));
        viewBundle.etEmail.setText(isEmpty(baseInfoVo.email));
        state.data.put("cityCode", baseInfoVo.cityCode);
        state.data.put("certType", baseInfoVo.certType);
    }

    /**
     * The dialog cannot be closed by touching outside, so one of its two buttons must close it.
     * Continue scrolls to the identity block and keeps the toggle on. Cancel unchecks the toggle,
     * which runs the listener's off branch and reloads the fields.
     */
    public void showDialog(Context context, CreditCertificateBundle viewBundle) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_info, null);
        CenterAlertDialog centerAlertDialog = new CenterAlertDialog(context, view, false);
        centerAlertDialog.setCanceledOnTouchOutside(false);
        TextView tvContinue = view.findViewById(R.id.tv_dialog_continue);
        TextView tvCancle = view.findViewById(R.id.tv_dialog_cancle);
        tvContinue.setOnClickListener(view12 -> {
            // Scrolls so the top of the identity section lines up with the top of the scroll view.
            viewBundle.scrollView.scrollTo(0, viewBundle.pllIdentityInfo.getTop());
            centerAlertDialog.dismiss();
        });
        tvCancle.setOnClickListener(view1 -> {
            centerAlertDialog.dismiss();
            viewBundle.tgReAuth.setChecked(false);
        });
    }

    /**
     * Before a selector screen opens, the current selection is put into state.post. String.valueOf
     * on an absent key passes the text "null" rather than a null value.
     */
    public void dealWithChooseInfo(View view) {
        switch (view.getId()) {
            case R.id.pll_project_content:
                // Hands the current training content code to the selector, so that screen can mark
                // it.
                state.post.put(FieldContent.trainContentCode,state.data.get(FieldContent.trainContentCode));
                ContextHandler.goForward(SelectTrainContentActivity.class, state);
                break;
            case R.id.pll_start_time:
                selectDate(true);
                break;
            case R.id.pll_end_time:
                selectDate(false);
                break;
            case R.id.pll_certType:
                selectCertType();
                break;
            case R.id.pll_identity:
                // The identity and duty selectors are both given the fixed type "DOCTOR".
                state.post.put("servIdentityType", "DOCTOR");
                state.post.put("servIdentityId", String.valueOf(state.data.get("servIdentityId")));
                ContextHandler.goForward(SelectServIdentityActivity.class, state);
                break;
            case R.id.pll_subject:
                state.post.put("subjectId", String.valueOf(state.data.get("subjectId")));
                ContextHandler.goForward(SelectSubjectActivity.class, state);
                break;
            case R.id.pll_duty:
                state.post.put("dutyId", String.valueOf(state.data.get("dutyId")));
                state.post.put("servIdentityType", "DOCTOR");
                ContextHandler.goForward(SelectDutyActivity.class, state);
                break;
            case R.id.pll_hospital_title:
                // The title list is requested with the stored servIdentityId, so the row only
                // opens once an identity has been stored.
                if (state.data.containsKey("servIdentityId")) {
                    state.post.put("hospitalTitleId", String.valueOf(state.data.get("hospitalTitleId")));
                    state.post.put("servIdentityId", String.valueOf(state.data.get("servIdentityId")));
                    ContextHandler.goForward(SelectHospitalTitleActivity.class, state);
                } else {
                    ToastUtil.showToast(ResourcesUtil.getString(R.string.str_please_select_identity));
                }
                break;
            default:
                break;
        }
    }

    public String isEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Acts only when isSelect is true, and calls equals on servIdentityType, so it needs a
     * non-null type. A non-doctor identity sets notDoctor, forces the toggle on without the dialog
     * and unlocks the fields. For a doctor with validateFlag set, fields are editable only when
     * not authenticated; without validateFlag they stay locked.
     */
    public void isDoctor(CreditCertificateBundle viewBundle, String servIdentityType, boolean isSelect) {
        if (isSelect) {
            if (!servIdentityType.equals("DOCTOR")) {
                notDoctor = true;
                isShow = false;
                viewBundle.tgReAuth.setChecked(true);
                setViewEnable(true);
            } else {
                if (activity.validateFlag) {
                    setViewEnable(!ServShareData.isAuth());
                } else {
                    setViewEnable(false);
                }
            }
        }
    }

    // 设置基本信息字段是否可以操作
    public void setViewEnable(boolean enable) {
        // Locked fields turn gray and editable ones dark. The name input stays disabled for
        // real-name users even when the rest is editable.
        setTextColor(ContextCompat.getColor(activity, enable ? R.color.color_333333 : R.color.color_999999));
        if (enable && !ServShareData.loginInfoVo().isRealName) {
            viewBundle.etName.setEnabled(true);
        } else {
            viewBundle.etName.setEnabled(false);
        }
        viewBundle.llIdentity.setEnabled(enable);
        viewBundle.etHospital.setEnabled(enable);
        viewBundle.pllSubject.setEnabled(enable);
        viewBundle.pllDuty.setEnabled(enable);
        viewBundle.pllTitle.setEnabled(enable);
    }

    private void setTextColor(int color) {
        viewBundle.tvIdentity.setTextColor(color);
        viewBundle.etName.setTextColor(color);
        viewBundle.etHospital.setTextColor(color);
        viewBundle.tvSubject.setTextColor(color);
        viewBundle.tvDuty.setTextColor(color);
        viewBundle.tvHospitalTitle.setTextColor(color);
    }

    /**
     * True only when both date labels show text and a training content code has been stored,
     * either loaded or picked.
     */
    public boolean scoreCertificate(CreditCertificateBundle viewBundle) {
        return !TextUtils.isEmpty(viewBundle.tvStartTime.getText().toString())
                && !TextUtils.isEmpty(viewBundle.tvEndTime.getText().toString())
                && state.data.get(FieldContent.trainContentCode) != null;
    }

    /**
     * Title and duty ids are required only when necessaryVo asks for them. For example, with
     * isNeedDuty false an empty dutyId still passes, while an empty hospitalId or subjectId always
     * fails.
     */
    public boolean authInfoComplete(CreditCertificateBundle viewBundle) {
        if (activity == null || activity.servIdentityInfo == null || necessaryVo == null) {
            return false;
        }
        return !TextUtils.isEmpty(viewBundle.etName.getText().toString())
                && !TextUtils.isEmpty(activity.servIdentityInfo.hospitalId)
                && (
                !necessaryVo.isNeedHospitalTitle || !TextUtils.isEmpty(activity.servIdentityInfo.hospitalTitleId)
        )
                && !TextUtils.isEmpty(activity.servIdentityInfo.subjectId)
                && (
                !necessaryVo.isNeedDuty || !TextUtils.isEmpty(activity.servIdentityInfo.dutyId)
        );
    }

    /**
     * Checks only that all four inputs are non-empty, not their format.
     */
    public boolean baseInfoComplete(CreditCertificateBundle viewBundle) {
        return !TextUtils.isEmpty(viewBundle.etIdCard.getText().toString())
                && !TextUtils.isEmpty(viewBundle.etAddress.getText().toString())
                && !TextUtils.isEmpty(viewBundle.etPostCode.getText().toString())
                && !TextUtils.isEmpty(viewBundle.etEmail.getText().toString());
    }

    /**
     * The picker opens on today's year, month and day, with a year list built from 2008. The three
     * chosen parts are joined with dashes so they can be compared with the other date, which is
     * turned back from slashes to dashes.
     */
    private void selectDate(boolean isStartDate) {
        String year = InfoUtils.getYear();
        String month = DateUtil.formatDate2String(new Date(), "MM");
        String day = InfoUtils.getDay();
        LinkageBottomMenu menu = new LinkageBottomMenu(activity);
        menu.setData6(InfoUtils.getYearList(2008, 0),
                InfoUtils.getMonthList(), InfoUtils.getDayList(), year, month, day);
        menu.setListener6((bottomMenuVo, bottomMenuVo2, bottomMenuVo3) -> {
            String result = bottomMenuVo.getContent() + "-"
                    + bottomMenuVo2.getContent() + "-" + bottomMenuVo3.getContent();
            if (viewBundle != null) {
                if (isStartDate) {
                    // When DateUtil.compareTime, given start then end, returns true, the pick is
                    // rejected with a toast and both the label and state.data keep their old
                    // values. The end-date branch uses the same argument order.
                    if (DateUtil.compareTime(result, viewBundle.tvEndTime.getText().toString().replaceAll("/", "-"))) {
                        ToastUtil.showToast(activity.getString(R.string.str_select_correct_time));
                        return;
                    }
                    viewBundle.tvStartTime.setText(result.replaceAll("-", "/"));
                    state.data.put("startDate", result);
                } else {
                    if (DateUtil.compareTime(viewBundle.tvStartTime.getText().toString().replaceAll("/", "-"), result)) {
                        ToastUtil.showToast(activity.getString(R.string.str_select_correct_time));
                        return;
                    }
                    viewBundle.tvEndTime.setText(result.replaceAll("-", "/"));
                    state.data.put("endDate", result);
                }
                // Only a valid pick reaches this point, so the commit button is refreshed only
                // after an accepted date.
                viewBundle.btnCommit.setEnabled(activity.checkButtonEnable());
            }
        });
        menu.show();
    }

    private void selectCertType() {
        LinkageBottomMenu menu = new LinkageBottomMenu(activity);
        menu.setData1(InfoUtils.getCertType(), "");
        menu.setListener1(bottomMenuVo -> {
            // The typed ID number is cleared because the new type changes the allowed length and
            // characters through setDigits.
            viewBundle.etIdCard.setText("");
            viewBundle.tvCertType.setText(bottomMenuVo.getContent());
            state.data.put("certType", bottomMenuVo.getId());
            setDigits(bottomMenuVo.getId());
        });
        menu.show();
    }

    /**
     * Type "1" allows at most 18 characters of digits and X or x. Any other type allows up to 30
     * characters of plain text, where setInputType replaces the digits-only key listener. Each
     * branch replaces the earlier filter array rather than adding to it.
     */
    public void setDigits(String certType) {
        if ("1".equals(certType)) {
            viewBundle.etIdCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            viewBundle.etIdCard.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        } else {
            viewBundle.etIdCard.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(30)
            });
            viewBundle.etIdCard.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
}
