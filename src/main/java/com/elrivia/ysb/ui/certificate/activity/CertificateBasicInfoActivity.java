/*
 * Collects a user's certificate details (certificate type, certificate number, contact address,
 * postcode and email) and submits them. Each field's validation result arrives in
 * validateCallBack. It copies accepted values into both state.data and state.post and marks one of
 * four requirement slots complete or unfinished on the commit button's helper: 0 number, 1
 * address, 2 postcode, 3 email. On mount, initData pre-fills everything from a saved record if one
 * exists. Commit re-checks all four inputs before updateData tags state.post and hands the state
 * to ContextHandler.response.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.common.ViewBundleDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServBaseInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServBaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.bundle.CertificateBasicInfoViewBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

/**
 * 资质认证-基础信息
 */
@InjectGroup("SCORE_CERT_GROUP")
@InjectLayout(R.layout.activity_certificate_basic_info)
public class CertificateBasicInfoActivity extends BaseActivity implements IValidateCallback {
    /**
     * 操作状态
     */
    State state;
    /**
     * 视图包
     */
    ViewBundle<CertificateBasicInfoViewBundle> viewBundle;
    /**
     * Set by the companion class's autowired before constructor() runs. Slot indices 0 to 3 used
     * throughout this class refer to the four requirements registered in constructor().
     */
    @InjectService
    CommonButtonEnableViewOper commonButtonEnableViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        commonButtonEnableViewOper.initRequire(4, viewBundle.getThis().commitBtn);
    }

    /**
     * initData reads operation data under QUERY_SERV_BASE_INFO from state, so that entry must be
     * present when this hook runs.
     */
    @AopDispatcher(QueryServBaseInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        initData();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

    }

    /**
     * Views with any other id fall through the switch and change nothing.
     */
    @Override
    public void validateCallBack(ValidateResult result) {
        switch (result.view.getId()) {
            case R.id.et_certNum:
                if (result.isSuccess) {
                    // Type "1" needs a number that passes checkID2. Any other type accepts
                    // whatever passed the field's own validation, e.g. type "2" with "AB123".
                    if ("1".equals(state.data.get("certType"))){
                        if (ValidatePlugin.checkID2(result.value)) {
                            viewBundle.getThis().certNumEt.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
                            state.data.put("certNum", result.value);
                            state.post.put("certNum", result.value);
                            commonButtonEnableViewOper.completeRequire(0);
                        } else {
                            // A rejected ID number is not written to data or post, so those maps
                            // keep the last accepted value while slot 0 is unfinished.
                            viewBundle.getThis().certNumEt.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff3c32));
                            commonButtonEnableViewOper.unfinishedRequire(0);
                        }
                    }else{
                        viewBundle.getThis().certNumEt.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
                        state.data.put("certNum", result.value);
                        state.post.put("certNum", result.value);
                        commonButtonEnableViewOper.completeRequire(0);
                    }
                }else{
                    commonButtonEnableViewOper.unfinishedRequire(0);
                }
                break;
            case R.id.et_contact_address:
                if (result.isSuccess) {
                    state.data.put("contactAddress", result.value);
                    state.post.put("contactAddress", result.value);
                    commonButtonEnableViewOper.completeRequire(1);
                }else{
                    commonButtonEnableViewOper.unfinishedRequire(1);
                }
                break;
            case R.id.et_basic_postcode:
                if (result.isSuccess) {
                    state.data.put("zipCode", result.value);
                    state.post.put("zipCode", result.value);
                    commonButtonEnableViewOper.completeRequire(2);
                }else{
                    commonButtonEnableViewOper.unfinishedRequire(2);
                }
                break;
            case R.id.et_basic_email:
                if (result.isSuccess) {
                    String email = result.value.replaceAll(" ", "");
                    if (ValidatePlugin.checkEmail(email)){
                        state.data.put("email", email);
                        state.post.put("email", email);
                        commonButtonEnableViewOper.completeRequire(3);
                    }else{
                        commonButtonEnableViewOper.unfinishedRequire(3);
                    }
                }else{
                    commonButtonEnableViewOper.unfinishedRequire(3);
                }
                break;
        }
    }

    @SuppressWarnings("unused")
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.certTypeRL)
    void click(View view) {
        if (view.getId()==R.id.certTypeRL){
            LinkageBottomMenu menu = new LinkageBottomMenu(this);
            menu.setData1(InfoUtils.getCertType(), "");
            menu.setListener1(vo -> {
                viewBundle.getThis().certTypeTv.setText(vo.getContent());
                state.data.put("certType", vo.getId());
                state.post.put("certType", vo.getId());
                // Slot 0 is reset first because a number valid under the old type may be invalid
                // under the new one. It is completed again only if the current text fits the new
                // type, so an empty field under a non-"1" type stays unfinished.
                commonButtonEnableViewOper.unfinishedRequire(0);
                if ("1".equals(vo.getId())){
                    if (ValidatePlugin.checkID2(viewBundle.getThis().certNumEt.getText().toString())) {
                        commonButtonEnableViewOper.completeRequire(0);
                    }else {
                        viewBundle.getThis().certNumEt.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff3c32));
                    }
                }else {
                    if (viewBundle.getThis().certNumEt.getText().length() > 0){
                        commonButtonEnableViewOper.completeRequire(0);
                    }
                }

            });
            menu.show();
        }
    }

    @SuppressWarnings("unused")
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_commit)
    void clickCommit(View view) {
        // The checks run left to right and stop at the first false, so later fields are not
        // checked once one fails. updateData is reached only when all four pass.
        if (viewBundle.getThis().addressEt.checkInputValue() && viewBundle.getThis().certNumEt.checkInputValue() && viewBundle.getThis().emailEt.checkInputValue()&& viewBundle.getThis().postCodeEt.checkInputValue()) {
            updateData();
        }else{
            ToastUtil.showToast(getString(R.string.str_input_error_tip));
        }
    }

    @AopDispatcher(ModifyServBaseInfoDispatcher.class)
    void updateData() {
        // The TYPE key is put into post on every submit, right before the whole state is passed
        // on.
        state.post.put("TYPE", "CertificateBasicInfoActivity");
        ContextHandler.response(state);
    }

    @AopDispatcher(ViewBundleDataDispatcher.class)
    void updataUI() {
        state.update();
    }

    private void initData() {
        // The cast assumes the stored object is a QueryServBaseInfoVo and is not null; either
        // failing throws here.
        QueryServBaseInfoVo vo = (QueryServBaseInfoVo) state.getOperationData("QUERY_SERV_BASE_INFO").object();
        // An empty certificate number counts as no saved record. Only the default type "1" is set,
        // in data and post, and no requirement is completed.
        if (TextUtils.isEmpty(vo.certNum)) {
            state.data.put("certType", "1");
            state.post.put("certType", "1");
        }else {
            state.data.put("certNum", vo.certNum);
            state.data.put("certType", vo.certType);
            state.data.put("contactAddress", vo.contactAddress);
            state.data.put("zipCode", vo.zipCode);
            state.data.put("email", vo.email);

            state.post.put("certNum", vo.certNum);
            state.post.put("certType", vo.certType);
            state.post.put("contactAddress", vo.contactAddress);
            state.post.put("zipCode", vo.zipCode);
            state.post.put("email", vo.email);

            updataUI();
            // The label is filled here and then set again below. For an empty certType this line
            // picks str_other, since "1".equals("") is false, and the empty-type branch then
            // overwrites it with str_id_card.
            viewBundle.getThis().certTypeTv.fillValue(ContextHandler.currentActivity().getString("1".equals(vo.certType) ? R.string.str_id_card : R.string.str_other));
            viewBundle.getThis().emailEt.fillValue(vo.email);
            if ("1".equals(vo.certType)) {
                viewBundle.getThis().certTypeTv.setText(getString(R.string.str_id_card));
            } else if ("".equals(vo.certType)) {
                state.data.put("certType", "1");
                state.post.put("certType", "1");
                viewBundle.getThis().certTypeTv.setText(getString(R.string.str_id_card));
            } else {
                viewBundle.getThis().certTypeTv.setText(getString(R.string.str_other));
            }
            // All slots are marked complete from the saved record without running the field
            // validators on the loaded values.
            commonButtonEnableViewOper.allComplete();

        }
    }
}
