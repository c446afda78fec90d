/*
 * Screen for applying for a credit certificate. It fills a form from a score-certificate query
 * result and from identity and basic information held in state.data, then submits. Two criteria
 * objects are kept in step with the form: doctorCriteria holds hospital, subject, duty and title
 * ids, and scoreCertCirteia holds certificate, contact and date fields. mount fills the views and
 * criteria and then stores both objects in state.data. After that, validateCallBack, the selection
 * menus and refresh update them as the user edits. checkButtonEnable decides whether the commit
 * button is enabled, and clickSubmit runs further checks before goNext hands off to two
 * dispatchers.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.AndroidBug5497Workaround;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.model.criteria.identity.DoctorIdentityCriteria;
import com.elrivia.ysb.model.criteria.identity.ScoreCertCriteria;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoIdentityVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.QueryScoreCertInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ServIdentityAutoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.ui.authentication.bundle.CreditCertificateAuthenticationBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectDutyActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectServIdentityActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectTrainContentActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

@InjectLayout(R.layout.activity_credit_certificate_authentication)
@InjectGroup("IDENTITY_AUTH_GROUP")
public class CreditCertificateAuthenticationActivity extends BaseActivity implements IValidateCallback {
    /**
     * Assigned by the component's fillViewBundle. Every view access goes through getThis().
     */
    ViewBundle<CreditCertificateAuthenticationBundle> viewBundle;
    /**
     * Both services are created in the component's autowired before constructor() runs.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SelectHospitalViewOper hospitalViewOper;
    /**
     * state.data is this screen's shared key/value store. state.post is filled just before each
     * ContextHandler.goForward call.
     */
    State state;
    /**
     * Identity ids collected from prefilled info, the hospital list and refresh. mount stores this
     * object in state.data under "servIdentityInfo".
     */
    DoctorIdentityCriteria doctorCriteria = new DoctorIdentityCriteria();
    /**
     * Certificate form values. mount stores this object in state.data under
     * "servIdentityAuthInfo".
     */
    ScoreCertCriteria scoreCertCirteia = new ScoreCertCriteria();
    /**
     * Both objects are read from state.data in mount and either one may be null there.
     */
    QueryServIdentityInfoVo identityInfo;
    QueryServBaseInfoVo baseInfoVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        AndroidBug5497Workaround.assistActivity(this);
        // For a real-name user, the name, certificate number and certificate type cannot be
        // edited. Focus is cleared so that no disabled field keeps the cursor.
        if (ServShareData.loginInfoVo().isRealName) {
            viewBundle.getThis().servName.clearFocus();
            viewBundle.getThis().servName.setEnabled(false);
            viewBundle.getThis().certNumEt.setEnabled(false);
            viewBundle.getThis().certNumEt.clearFocus();
            viewBundle.getThis().pllCertTtype.setEnabled(false);
        }
        // The hospital input, result list, tip and empty views are handed to hospitalViewOper,
        // which uses recyclerLayoutViewOper for the list.
        hospitalViewOper.initSelectHospital(viewBundle.getThis().tipLL, viewBundle.getThis().hospitalName, viewBundle.getThis().recyclerView, recyclerLayoutViewOper, viewBundle.getThis().emptyLL);
        viewBundle.getThis().servName.setIsInputNameValidate(true);
        // Limits the name field to 32 characters.
        AddLengthFilter.lengthFilter(viewBundle.getThis().servName, 32, false);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The hospital list shown is refreshed on every render.
        hospitalViewOper.refreshShowHospital();
    }

    @AopDispatcher(QueryScoreCertInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        QueryScoreCertInfoVo infoVo = (QueryScoreCertInfoVo) state.getOperationData("QUERY_SCORE_CERT_INFO").object();
        viewBundle.getThis().projectContent.fillValue(infoVo.projectContent);
        viewBundle.getThis().score.fillValue(infoVo.score);
        // Dates are shown with '/' but kept with '-' in state.data and the criteria. selectDate
        // converts the shown text back before it compares dates.
        viewBundle.getThis().startDate.fillValue(infoVo.startDate.replaceAll("-", "/"));
        viewBundle.getThis().endDate.fillValue(infoVo.endDate.replaceAll("-", "/"));
        viewBundle.getThis().scoreCertCode.fillValue(infoVo.scoreCertCode);
        state.data.put("startDate", infoVo.startDate);
        state.data.put("endDate", infoVo.endDate);
        state.data.put(FieldContent.projectContent, infoVo.projectContent);
        state.data.put(FieldContent.trainContentCode, infoVo.trainContentCode);

        scoreCertCirteia.trainContentCode = infoVo.trainContentCode;
        scoreCertCirteia.startDate = infoVo.startDate;
        scoreCertCirteia.endDate = infoVo.endDate;
        // The code is read from state.data, not from infoVo. If the key is missing, the
        // concatenation yields the text "null".
        scoreCertCirteia.scoreCertCode = state.data.get("scoreCertCode") + "";
        // The type defaults to "1". It changes only when the basic info carries "10" further down.
        // A type of "1" turns on the ID-card check in clickSubmit and the 18-character rule in
        // setDigits.
        scoreCertCirteia.certType = "1";

        // Identity info takes precedence for the identity fields, and basic info is used for them
        // only when identityInfo is null. The contact fields further down always come from basic
        // info.
        identityInfo = (QueryServIdentityInfoVo) state.data.get("identityInfo");
        baseInfoVo = (QueryServBaseInfoVo) state.data.get("basicInfo");
        if (identityInfo != null) {
            ServIdentityInfoIdentityVo identityVo = identityInfo.servIdentityInfo;
            // An identity id already in state.data wins over the one in identityInfo. Otherwise
            // identityInfo's id is shown and stored, even if it is empty.
            if (state.data.containsKey("servIdentityId") && !TextUtils.isEmpty((String) state.data.get("servIdentityId"))) {
                // The name is looked up by id and set on the view from a callback, not returned
                // directly.
                ServIdentityShareData.findServIdentityName((String) state.data.get("servIdentityId"), name -> viewBundle.getThis().tvIdentity.setText(name));
            } else {
                ServIdentityShareData.findServIdentityName(identityInfo.servIdentityId, name -> viewBundle.getThis().tvIdentity.setText(name));
                state.data.put("servIdentityId", identityInfo.servIdentityId);
            }
            if (!TextUtils.isEmpty(identityInfo.servName)) {
                viewBundle.getThis().servName.setText(identityInfo.servName);
            }
            // The hospital id is stored only when a hospital name is present, so an id without a
            // name is ignored.
            if (!TextUtils.isEmpty(identityVo.hospitalName)) {
                viewBundle.getThis().hospitalName.setText(identityVo.hospitalName);
                state.data.put("hospitalId", identityVo.hospitalId);
                doctorCriteria.hospitalId = identityVo.hospitalId;
            }
            if (!TextUtils.isEmpty(identityVo.subjectId)) {
                SubjectShareData.findSubjectName(identityVo.subjectId, name -> viewBundle.getThis().tvSubject.setText(name));
                state.data.put("subjectId", identityVo.subjectId);
                doctorCriteria.subjectId = identityVo.subjectId;
            }
            if (!TextUtils.isEmpty(identityVo.dutyId)) {
                // The duty text comes straight from the value object. Subject names, by contrast,
                // are looked up by id.
                viewBundle.getThis().hospitalDutyName.setText(identityVo.duty);
                state.data.put("dutyId", identityVo.dutyId);
                doctorCriteria.dutyId = identityVo.dutyId;
            }
            // the stored hospital title only applies while the selected identity is unchanged
            if (isSameServIdentityId(identityInfo.servIdentityId)) {
                if (!TextUtils.isEmpty(identityVo.hospitalTitleId)) {
                    viewBundle.getThis().hospitalTitleName.setText(identityVo.hospitalTitle);
                    state.data.put("hospitalTitleId", identityVo.hospitalTitleId);
                    doctorCriteria.hospitalTitleId = identityVo.hospitalTitleId;
                }
            } else {
                // When a different identity was chosen, the title is cleared in the view, in
                // state.data and in the criteria, so no title from the old identity is carried
                // over.
                viewBundle.getThis().hospitalTitleName.setText("");
                state.data.put("hospitalTitleId", "");
                doctorCriteria.hospitalTitleId = "";
            }
        } else {
            if (baseInfoVo != null) {
                if (state.data.containsKey("servIdentityId") && !TextUtils.isEmpty((String) state.data.get("servIdentityId"))) {
                    ServIdentityShareData.findServIdentityName((String) state.data.get("servIdentityId"), name -> viewBundle.getThis().tvIdentity.setText(name));
                } else if (!TextUtils.isEmpty(baseInfoVo.servIdentityId)) {
                    ServIdentityShareData.findServIdentityName(baseInfoVo.servIdentityId, name -> viewBundle.getThis().tvIdentity.setText(name));
                    state.data.put("servIdentityId", baseInfoVo.servIdentityId);
                }
                if (!TextUtils.isEmpty(baseInfoVo.servName)) {
                    viewBundle.getThis().servName.setText(baseInfoVo.servName);
                }
                if (!TextUtils.isEmpty(baseInfoVo.hospitalName)) {
                    viewBundle.getThis().hospitalName.setText(baseInfoVo.hospitalName);
                    state.data.put("hospitalId", baseInfoVo.hospitalId);
                    doctorCriteria.hospitalId = baseInfoVo.hospitalId;
                }
                if (!TextUtils.isEmpty(baseInfoVo.subjectId)) {
                    SubjectShareData.findSubjectName(baseInfoVo.subjectId, name -> viewBundle.getThis().tvSubject.setText(name));
                    state.data.put("subjectId", baseInfoVo.subjectId);
                    doctorCriteria.subjectId = baseInfoVo.subjectId;
                }
                if (!TextUtils.isEmpty(baseInfoVo.dutyId)) {
                    viewBundle.getThis().hospitalDutyName.setText(baseInfoVo.duty);
                    state.data.put("dutyId", baseInfoVo.dutyId);
                    doctorCriteria.dutyId = baseInfoVo.dutyId;
                }
                if (isSameServIdentityId(baseInfoVo.servIdentityId)) {
                    if (!TextUtils.isEmpty(baseInfoVo.hospitalTitleId)) {
                        viewBundle.getThis().hospitalTitleName.setText(baseInfoVo.hospitalTitle);
                        state.data.put("hospitalTitleId", baseInfoVo.hospitalTitleId);
                        doctorCriteria.hospitalTitleId = baseInfoVo.hospitalTitleId;
                    }
                } else {
                    viewBundle.getThis().hospitalTitleName.setText("");
                    state.data.put("hospitalTitleId", "");
                    doctorCriteria.hospitalTitleId = "";
                }
            }
        }
        // Contact fields are prefilled from basic info whether or not identity info was present.
        // Empty values leave the criteria fields untouched.
        if (baseInfoVo != null) {
            if (!TextUtils.isEmpty(baseInfoVo.certNum)) {
                viewBundle.getThis().certNumEt.setText(baseInfoVo.certNum);
                scoreCertCirteia.certNum = baseInfoVo.certNum;
            }
            if (!TextUtils.isEmpty(baseInfoVo.contactAddress)) {
                viewBundle.getThis().addressEt.setText(baseInfoVo.contactAddress);
                scoreCertCirteia.contactAddress = baseInfoVo.contactAddress;
            }
            if (!TextUtils.isEmpty(baseInfoVo.zipCode)) {
                viewBundle.getThis().postCodeEt.setText(baseInfoVo.zipCode);
                scoreCertCirteia.zipCode = baseInfoVo.zipCode;
            }
            if (!TextUtils.isEmpty(baseInfoVo.email)) {
                viewBundle.getThis().emailEt.setText(baseInfoVo.email);
                scoreCertCirteia.email = baseInfoVo.email;
            }
            // Only type "10" is applied: it shows the "other" label and switches the number field
            // to 30 characters of plain text. Any other stored type keeps the default "1".
            if ("10".equals(baseInfoVo.certType)) {
                viewBundle.getThis().tvCertType.setText(getString(R.string.str_other));
                setDigits(baseInfoVo.certType);
                scoreCertCirteia.certType = baseInfoVo.certType;
            }
        }
        // After mount both keys are present, which is the condition clickSubmit checks before it
        // calls goNext.
        state.data.put("servIdentityAuthInfo", scoreCertCirteia);
        state.data.put("servIdentityInfo", doctorCriteria);
        viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        switch (result.view.getId()) {
            case R.id.et_hospitalName:
                // Text typed into the hospital field is forwarded so that the hospital list can
                // follow the input.
                if (hospitalViewOper != null) {
                    hospitalViewOper.inputHospitalListener(result.value);
                }
                break;
            case R.id.et_certNum:
                scoreCertCirteia.certNum = result.isSuccess ? result.value : "";
                break;
            case R.id.servName:
                if (result.isSuccess) {
                    // The name goes into state.data, not into either criteria object.
                    state.data.put("servName", result.value);
                }
                break;
            case R.id.et_contact_address:
                if (result.isSuccess) {
                    scoreCertCirteia.contactAddress = result.value;
                }
                break;
            case R.id.et_basic_postcode:
                scoreCertCirteia.zipCode = result.isSuccess ? result.value : "";
                break;
            case R.id.et_basic_email:
                scoreCertCirteia.email = result.isSuccess ? result.value : "";
                break;
        }
        // The button state is recomputed after every callback, including callbacks for ids not
        // listed above.
        viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
        // The error line is hidden as soon as either the certificate number or the email is
        // non-empty, whichever check had shown it.
        if (!TextUtils.isEmpty(scoreCertCirteia.certNum) || !TextUtils.isEmpty(scoreCertCirteia.email)) {
            viewBundle.getThis().tvError.setVisibility(View.INVISIBLE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_commit)
    void clickSubmit(View v) {
        // Checks run in order and stop at the first failure: locked name, ID card (only for type
        // "1"), non-empty email, then a postcode of at least 6 characters. For example, a postcode
        // of "1234" has length 4, so the postcode error is shown and nothing is submitted.
        if ("Y".equals(ServShareData.loginInfoVo().authFlag) || "R".equals(ServShareData.loginInfoVo().authFlag)) {
            // For authFlag "Y" or "R", the trimmed name must equal the login name.
            // loginInfoVo().servName must be non-null for this comparison.
            if (!ServShareData.loginInfoVo().servName.equals(viewBundle.getThis().servName.getText().toString().trim())) {
                ToastUtil.showToast(getString(R.string.str_not_modify_name));
                return;
            }
        }
        if ("1".equals(scoreCertCirteia.certType) && !ValidatePlugin.checkID2(scoreCertCirteia.certNum)) {
            viewBundle.getThis().tvError.setText(getString(R.string.str_id_card_error));
            viewBundle.getThis().tvError.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(scoreCertCirteia.email)) {
            viewBundle.getThis().tvError.setText(getString(R.string.str_email_error));
            viewBundle.getThis().tvError.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(scoreCertCirteia.zipCode) || scoreCertCirteia.zipCode.length() < 6) {
            viewBundle.getThis().tvError.setText(getString(R.string.str_post_code_error));
            viewBundle.getThis().tvError.setVisibility(View.VISIBLE);
            return;
        }
        // mount always puts this key, so after mount the check passes.
        if (state.data.containsKey("servIdentityInfo")) {
            goNext();
        }
    }

    @AopDispatcher({ModifyServIdentityDispatcher.class, ServIdentityAutoDispatcher.class})
    void goNext() {
        if (!state.data.containsKey("ERROR_MESSAGE")) {
            ToastUtil.showToast(getString(R.string.str_submit_success));
            ServShareData.loginInfoVo().authFlag = "Y";
            // If registering, or if the identity-auth flag is not set, the group is finished and
            // the screen moves forward to IdentityAuthenticationActivity. Otherwise the group is
            // only finished.
            if (SharedPreferenceUtil.getValueBoolean("IS_REGISTER_AUTH")) {
                ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
            } else {
                if (!SharedPreferenceUtil.getValueBoolean("IS_IDENTITY_AUTH")) {
                    ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
                } else {
                    ContextHandler.finishGroup("IDENTITY_AUTH_GROUP");
                }
            }
        }
        // This flag is set whether or not an error message was present.
        ServShareData.loginInfoVo().isCertApply = true;
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickTitle(RecyclerViewAdapter<HosipitalListVo> viewAdapter) {
        hospitalViewOper.clickHospital(viewAdapter.vo());
        doctorCriteria.hospitalId = viewAdapter.vo().hospitalId;
        state.post.put("hospitalName", viewAdapter.vo().hospitalName);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_project_content)
    void clickProjectContent(View v) {
        ContextHandler.goForward(SelectTrainContentActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_identity)
    void clickIdentity(View v) {
        // The selection screen receives the identity type and the currently stored id.
        state.post.put("servIdentityType", "DOCTOR");
        state.post.put("servIdentityId", state.data.get("servIdentityId"));
        ContextHandler.goForward(SelectServIdentityActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_subject)
    void clickSubject(View v) {
        // String.valueOf turns a missing id into the text "null".
        state.post.put("subjectId", String.valueOf(state.data.get("subjectId")));
        ContextHandler.goForward(SelectSubjectActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_professional_title)
    void clickProfessionalTitle(View v) {
        // The current identity id is passed along with the title id.
        state.post.put("hospitalTitleId", String.valueOf(state.data.get("hospitalTitleId")));
        state.post.put("servIdentityId", state.data.get("servIdentityId"));
        ContextHandler.goForward(SelectHospitalTitleActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_duty)
    void clickDuty(View v) {
        state.post.put("dutyId", String.valueOf(state.data.get("dutyId")));
        state.post.put("servIdentityType", "DOCTOR");
        ContextHandler.goForward(SelectDutyActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_certType)
    void clickCertType(View v) {
        // The menu lists InfoUtils.getCertType entries. Choosing one clears the number so that the
        // old text is not checked against the new type's rules.
        LinkageBottomMenu bottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        bottomMenu.setData1(InfoUtils.getCertType(), "");
        bottomMenu.setListener1(data -> {
            viewBundle.getThis().certNumEt.setText("");
            viewBundle.getThis().tvCertType.setText(data.getContent());
            scoreCertCirteia.certType = data.getId();
            setDigits(data.getId());
        });
        bottomMenu.show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.startTimeLL)
    void clickStart(View v) {
        selectDate(true);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.endTimeLL)
    void clickEnd(View v) {
        selectDate(false);
    }

    private void selectDate(final boolean isStart) {
        // The date menu opens on today's year, month and day.
        String curYear = InfoUtils.getYear();
        String curMonth = InfoUtils.getMonth();
        String curDay = InfoUtils.getDay();
        LinkageBottomMenu bottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        bottomMenu.setData6(InfoUtils.getYearList(2008, 0), InfoUtils.getMonthList(), InfoUtils.getDayList(), curYear, curMonth, curDay);
        bottomMenu.setListener6((data, data1, data2) -> {
            // The date is joined with '-' in menu order, in the same form mount stores.
            String result = data.getContent() + "-" + data1.getContent() + "-" + data2.getContent();
            if (isStart) {
                // Both branches call compareTime with the start date first and the end date
                // second, so the same rule rejects a bad pick from either side. On rejection only
                // a toast appears and nothing else changes.
                if (DateUtil.compareTime(result, viewBundle.getThis().endDate.getText().toString().replaceAll("/", "-"))) {
                    ToastUtil.showToast(getString(R.string.str_select_correct_time));
                    return;
                } else {
                    viewBundle.getThis().startDate.setText(result.replaceAll("-", "/"));
                    state.data.put("startDate", result);
                    scoreCertCirteia.startDate = result;
                }
            } else {
                if (DateUtil.compareTime(viewBundle.getThis().startDate.getText().toString().replaceAll("/", "-"), result)) {
                    ToastUtil.showToast(getString(R.string.str_select_correct_time));
                    return;
                } else {
                    viewBundle.getThis().endDate.setText(result.replaceAll("-", "/"));
                    state.data.put("endDate", result);
                    scoreCertCirteia.endDate = result;
                }
            }
            // Reached only after an accepted pick.
            viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
        });
        bottomMenu.show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View v) {
        // The feedback screen receives type "HM" and opens with a bottom-in transition applied
        // after goForward.
        state.post.put(FieldContent.type, "HM");
        ContextHandler.goForward(FeedbackActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_end);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (!TextUtils.isEmpty((String) this.state.data.get(FieldContent.trainContentCode))) {
            // A missing description shows as the text "null".
            viewBundle.getThis().projectContent.setText(this.state.data.get(FieldContent.trainContentDesc) + "");
            scoreCertCirteia.trainContentCode = (String) this.state.data.get(FieldContent.trainContentCode);
        }
        if (this.state.data.get("servIdentityId") != null) {
            ServIdentityShareData.findServIdentityName((String) this.state.data.get("servIdentityId"), name -> viewBundle.getThis().tvIdentity.setText(name));
        }
        if (this.state.data.get("subjectId") != null) {
            String subjectId = (String) this.state.data.get("subjectId");
            SubjectShareData.findSubjectName(subjectId, name -> viewBundle.getThis().tvSubject.setText(name));
            doctorCriteria.subjectId = subjectId;
        }
        if (this.state.data.get("hospitalTitleId") != null) {
            // The title id is looked up for display and also copied into doctorCriteria.
            HospitalTitleShareData.findHospitalTitleName(this.state.data.get("hospitalTitleId") + "", name -> viewBundle.getThis().hospitalTitleName.setText(name));
            doctorCriteria.hospitalTitleId = (String) this.state.data.get("hospitalTitleId");
        }
        if (this.state.data.get("dutyId") != null) {
            // The duty name is shown from state.data as it stands, with no lookup.
            viewBundle.getThis().hospitalDutyName.setText(this.state.data.get("dutyName") + "");
            doctorCriteria.dutyId = (String) this.state.data.get("dutyId");
        }
        viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
    }

    /**
     * Every listed text field and the train-content code must be non-empty. Duty and title are
     * required unless isNeedDuty or isNeedHospitalTitle is explicitly false. A null flag counts as
     * required, so an empty duty passes only when isNeedDuty is false.
     */
    public boolean checkButtonEnable() {
        return !TextUtils.isEmpty(viewBundle.getThis().servName.getText().toString()) && !TextUtils.isEmpty(viewBundle.getThis().hospitalName.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().tvSubject.getText().toString()) && !TextUtils.isEmpty(viewBundle.getThis().tvIdentity.getText().toString()) &&
                (!(state.data.get("isNeedDuty") == null ? true : (Boolean) state.data.get("isNeedDuty")) || !TextUtils.isEmpty(viewBundle.getThis().hospitalDutyName.getText().toString())) &&
                (!(state.data.get("isNeedHospitalTitle") == null ? true : (Boolean) state.data.get("isNeedHospitalTitle")) || !TextUtils.isEmpty(viewBundle.getThis().hospitalTitleName.getText().toString())) &&
                !TextUtils.isEmpty(viewBundle.getThis().certNumEt.getText().toString()) && !TextUtils.isEmpty(viewBundle.getThis().addressEt.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().postCodeEt.getText().toString()) && !TextUtils.isEmpty(viewBundle.getThis().emailEt.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().startDate.getText().toString()) && !TextUtils.isEmpty(viewBundle.getThis().endDate.getText().toString()) &&
                !TextUtils.isEmpty((String) state.data.get(FieldContent.trainContentCode));
    }

    /**
     * setFilters replaces any earlier filters, including the name-style one. For "1", the field
     * takes at most 18 characters from 0-9 and X/x. Any other type allows 30 characters, and
     * setInputType replaces the digits-only key listener.
     */
    public void setDigits(String type) {
        if ("1".equals(type)) {
            viewBundle.getThis().certNumEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            viewBundle.getThis().certNumEt.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        } else {
            viewBundle.getThis().certNumEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            viewBundle.getThis().certNumEt.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Returns true only when state.data holds a non-empty id equal to the argument. For example,
     * stored "A" with argument "A" gives true, while a stored "" gives false.
     */
    private boolean isSameServIdentityId(String servIdentityId) {
        if (state.data.containsKey("servIdentityId")) {
            String origin = (String) state.data.get("servIdentityId");
            if (!TextUtils.isEmpty(origin)) {
                return origin.equals(servIdentityId);
            }

        }
        return false;
    }
}
