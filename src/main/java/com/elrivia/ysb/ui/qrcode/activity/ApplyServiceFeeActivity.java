/*
 * Screen where the user confirms a conference service-fee application. mount reads the fee info
 * stored under an operation key, fills the header and form, and seeds state.data with certificate
 * type, number, bank name, account and meeting place ids. Text watchers and the two pickers keep
 * state.data, serviceFeeInfoVo and the commit button's enabled state in step with the fields. On
 * commit, a type "1" number must pass ValidatePlugin.checkID2 before commitApply runs and the
 * screen closes.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.textchange.OnTextAfterTextChangedListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.ConferenceServiceFeeInfoVo;
import com.elrivia.ysb.model.vo.MeetingPlaceVo;
import com.elrivia.ysb.service.dispatcher.data.education.ConferenceServiceFeeInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ConferenceServiceFeeMeetingListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ConferenceServiceFeeSubmitDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.qrcode.bundle.ApplyServiceFeeViewBundle;
import com.elrivia.ysb.view.dialog.BottomMultiSelectDialog;
import com.elrivia.ysb.view.dialog.CommonBottomSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 确认申请视图类
 */

@InjectLayout(R.layout.activity_apply_service_fee)
public class ApplyServiceFeeActivity extends BaseActivity {

    /**
     * Filled by the companion component's fillViewBundle. Every view access in this class goes
     * through getThis().
     */
    ViewBundle<ApplyServiceFeeViewBundle> viewBundle;

    /**
     * data holds the form values under "certType", "certNum", "meetingplaceIdArr" and the
     * FieldContent bank keys. onClickCommit reads "certType" and "certNum" back from it.
     * getOperationData returns the results stored under the query keys.
     */
    State state;

    /**
     * Assigned in mount. onClick and queryMeetingPlaceInfo dereference it, so they depend on mount
     * having run. The pickers write the chosen type label and the place list back here, so
     * reopening a picker starts from the current choice.
     */
    ConferenceServiceFeeInfoVo serviceFeeInfoVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        ContextHandler.finishAppointActivity(ScanQrActivity.class);
        LogUtil.testInfo("academicConferenceId=====>>" + state.data.get("academicConferenceId"));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        // Each watcher copies the new text into state.data and recomputes the button. These also
        // fire when mount calls setText, so prefilled values reach state.data as well.
        viewBundle.getThis().certNunmEt.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String s) {
                state.data.put("certNum", s);
                viewBundle.getThis().commitTv.setEnabled(checkButtonEnable());
            }
        });
        viewBundle.getThis().bankNameEt.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String s) {
                state.data.put(FieldContent.bankName, s);
                viewBundle.getThis().commitTv.setEnabled(checkButtonEnable());
            }
        });
        viewBundle.getThis().bankAccount.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String s) {
                state.data.put(FieldContent.bankCardAccount, s);
                viewBundle.getThis().commitTv.setEnabled(checkButtonEnable());
            }
        });
    }

    @AopDispatcher(ConferenceServiceFeeInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The cast expects the object stored under this key. If it is null, the next line throws.
        serviceFeeInfoVo = (ConferenceServiceFeeInfoVo) state.getOperationData("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_INFO").object();
        ImageLoader.loadPermImg(serviceFeeInfoVo.getAcademicConferenceLogo())
                .size("style/250px_style")
                .into(viewBundle.getThis().conferenceLogoIv);
        viewBundle.getThis().conferenceTitle.setText(serviceFeeInfoVo.getAcademicConferenceTitle());
        viewBundle.getThis().titleTv.setText(serviceFeeInfoVo.getTitle());
        viewBundle.getThis().servNameTv.setText(serviceFeeInfoVo.getServName());
        viewBundle.getThis().mobileTv.setText(serviceFeeInfoVo.getMobile());
        viewBundle.getThis().unitTv.setText(serviceFeeInfoVo.getWorkUnit());
        // When isRealName is true, the type row and the number field are disabled and greyed, so
        // neither can be edited. They are still prefilled below.
        if (serviceFeeInfoVo.isRealName()) {
            viewBundle.getThis().certTypeLL.setEnabled(false);
            viewBundle.getThis().certTypeTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            viewBundle.getThis().certNunmEt.setEnabled(false);
            viewBundle.getThis().certNunmEt.setFocusable(false);
            viewBundle.getThis().certNunmEt.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
        // Without a stored type, the code falls back to code "1" with the str_id_card_two label,
        // so certType is always set after mount. setDigits runs before the number is filled in, so
        // its length filter (18 for type "1") also applies to the stored number.
        if (!TextUtils.isEmpty(serviceFeeInfoVo.getCertType())) {
            viewBundle.getThis().certTypeTv.setText(serviceFeeInfoVo.getCertTypeDesc());
            state.data.put("certType", serviceFeeInfoVo.getCertType());
            setDigits(serviceFeeInfoVo.getCertType());
        } else {
            viewBundle.getThis().certTypeTv.setText(R.string.str_id_card_two);
            state.data.put("certType", "1");
            setDigits("1");
        }
        if (!TextUtils.isEmpty(serviceFeeInfoVo.getCertNum())) {
            viewBundle.getThis().certNunmEt.setText(serviceFeeInfoVo.getCertNum());
            state.data.put("certNum", serviceFeeInfoVo.getCertNum());
        }
        if (!TextUtils.isEmpty(serviceFeeInfoVo.getBankName())) {
            viewBundle.getThis().bankNameEt.setText(serviceFeeInfoVo.getBankName());
            state.data.put(FieldContent.bankName, serviceFeeInfoVo.getBankName());
        }
        if (!TextUtils.isEmpty(serviceFeeInfoVo.getBankCardAccount())) {
            viewBundle.getThis().bankAccount.setText(serviceFeeInfoVo.getBankCardAccount());
            state.data.put(FieldContent.bankCardAccount, serviceFeeInfoVo.getBankCardAccount());
        }
        // With no stored places, meetingTv keeps its layout text and meetingplaceIdArr stays unset
        // until the picker is used.
        if (!serviceFeeInfoVo.getMeetingplaceInfoArr().isEmpty()) {
            viewBundle.getThis().meetingTv.setText(getMeetingDescArr(serviceFeeInfoVo.getMeetingplaceInfoArr()));
            state.data.put("meetingplaceIdArr", getmeetingplaceIdArr(serviceFeeInfoVo.getMeetingplaceInfoArr()));
        }
        // Run once after all fields are filled, since setText calls earlier may have seen
        // half-filled fields.
        viewBundle.getThis().commitTv.setEnabled(checkButtonEnable());
    }

    /**
     * Joins titles with "、" and then deletes the trailing one. For example, titles A and B give
     * "A、B". A null or empty list gives "". Deleting a single char works because the separator is
     * one char.
     */
    private String getMeetingDescArr(List<MeetingPlaceVo> meetingPlaceVoList){
        StringBuilder builder = new StringBuilder();
        if (null != meetingPlaceVoList && !meetingPlaceVoList.isEmpty()) {
            for (MeetingPlaceVo vo : meetingPlaceVoList) {
                builder.append(vo.getMeetingplaceTitle());
                builder.append("、");
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Returns ids in the same order as the list. The caller only passes a non-empty list.
     */
    private List<String> getmeetingplaceIdArr(List<MeetingPlaceVo> meetingPlaceVoList){
        List<String> list = new ArrayList<>();
        for (MeetingPlaceVo meetingPlaceVo:meetingPlaceVoList) {
            list.add(meetingPlaceVo.getMeetingplaceId());
        }
        return list;
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_certType, R.id.ll_meeting})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_certType:
                // Fixed menu of three types with codes "1", "11" and "10". The picked id becomes
                // certType and sets the number field's input rules through setDigits. The
                // preselected entry is matched by its label, with "" when no label is stored.
                List<BottomMenuVo> dataList = new ArrayList<>();
                dataList.add(new BottomMenuVo("1", getString(R.string.str_id_card_two)));
                dataList.add(new BottomMenuVo("11", getString(R.string.str_military_id)));
                dataList.add(new BottomMenuVo("10", getString(R.string.str_other)));
                new CommonBottomSelectDialog(this, dataList, TextUtils.isEmpty(serviceFeeInfoVo.getCertTypeDesc()) ? "" : serviceFeeInfoVo.getCertTypeDesc(), vo -> {
                    viewBundle.getThis().certTypeTv.setText(vo.getContent());
                    serviceFeeInfoVo.setCertTypeDesc(vo.getContent());
                    state.data.put("certType", vo.getId());
                    setDigits(vo.getId());
                    viewBundle.getThis().commitTv.setEnabled(checkButtonEnable());
                }).show();
                break;
            case R.id.ll_meeting:
                queryMeetingPlaceInfo();
                break;
        }
    }

    @AopDispatcher(ConferenceServiceFeeMeetingListDispatcher.class)
    void queryMeetingPlaceInfo() {
        // Takes all places from the rows stored under this key. A place is marked selected when
        // its id equals the id of any place in serviceFeeInfoVo's current list, which compares
        // every pair.
        List<MeetingPlaceVo> meetingplacePropertyInfoList = state.getOperationData("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_MEETINGPLACE_LIST").rows();
        List<BottomMenuVo> dataList = new ArrayList<>();
        for (MeetingPlaceVo vo : meetingplacePropertyInfoList) {
            BottomMenuVo menuVo = new BottomMenuVo(vo.getMeetingplaceId(), vo.getMeetingplaceTitle());
            for(MeetingPlaceVo infovo:serviceFeeInfoVo.getMeetingplaceInfoArr()){
                if(infovo.getMeetingplaceId().equals(vo.getMeetingplaceId())){
                    menuVo.setSelected(true);
                }
            }
            dataList.add(menuVo);
        }
        // The callback rebuilds the place list and the id list in the order it receives them. An
        // empty selection clears meetingTv, which makes checkButtonEnable return false.
        new BottomMultiSelectDialog(ApplyServiceFeeActivity.this, dataList, null, (List<BottomMenuVo> beanList) -> {
            List<MeetingPlaceVo> placeVoList = new ArrayList<>();
            List<String> idVoList = new ArrayList<>();
            for (BottomMenuVo bean : beanList) {
                idVoList.add(bean.getId());
                placeVoList.add(new MeetingPlaceVo(bean.getId(), bean.getContent()));
            }
            viewBundle.getThis().meetingTv.setText(getMeetingDescArr(placeVoList));
            serviceFeeInfoVo.setMeetingplaceInfoArr(placeVoList);
            state.data.put("meetingplaceIdArr", idVoList);
            viewBundle.getThis().commitTv.setEnabled(checkButtonEnable());
        }).show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_commit)
    void onClickCommit(View view) {
        // Only type "1" is checked against ValidatePlugin.checkID2; types "11" and "10" go
        // straight to commitApply. On failure the toast shows and the screen stays open.
        if ("1".equals(state.data.get("certType")) && !ValidatePlugin.checkID2((String) state.data.get("certNum"))) {
            ToastUtil.showToast(getString(R.string.str_id_card_error));
            return;
        }
        commitApply();
    }

    @AopDispatcher(ConferenceServiceFeeSubmitDispatcher.class)
    void commitApply() {
        // The body itself only closes the screen.
        ContextHandler.finish();
    }


    /**
     * Type "1" allows at most 18 chars, restricted to digits plus X or x. Any other type, for
     * example "11", allows 30 chars of plain text. setFilters replaces the whole filter array each
     * time, so switching types swaps the limit instead of stacking it.
     */
    public void setDigits(String type) {
        if ("1".equals(type)) {
            viewBundle.getThis().certNunmEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            viewBundle.getThis().certNunmEt.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        } else {
            viewBundle.getThis().certNunmEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            viewBundle.getThis().certNunmEt.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Checks only that all five displayed values are non-empty, not their format; format is
     * checked only at commit, and only for type "1".
     */
    public boolean checkButtonEnable() {
        return !TextUtils.isEmpty(viewBundle.getThis().certTypeTv.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().certNunmEt.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().bankNameEt.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().bankAccount.getText().toString()) &&
                !TextUtils.isEmpty(viewBundle.getThis().meetingTv.getText().toString());
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the activity_bottom_out exit animation whenever this finish() runs.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

}
