/*
 * Shows an identity-authentication screen in QR mode. On construction it seeds the shared state
 * and sets up the info views, and a tap on the next button runs clickSubmitBody through
 * DispatcherAspectWeave. When the stored SERV_IDENTITY_AUTH result succeeded, it updates the
 * login's auth flag and display fields. It then runs queryQrCodeBody the same way, which renders
 * the QUERY_QR_CODE result as a bitmap in a dialog. Dismissing that dialog, or arriving with
 * authFlag Y, leaves through goForwardFinish.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.criteria.identity.AuthInfoCriteria;
import com.elrivia.ysb.model.criteria.identity.IdentityInfoCriteria;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.QrCodeServIdentityAutoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.QrCodeAuthBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.QrCodeAuthDialog;
import com.google.zxing.WriterException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_auth_face_to_face)
public class QrCodeAuthActivity extends BaseActivity {

    /**
     * Built once in the static block; every call reuses it to make a fresh JoinPoint for
     * clickSubmit or queryQrCode.
     */
    private static JoinPoint.StaticPart clickSubmitPart = null;
    private static JoinPoint.StaticPart queryQrCodePart = null;

    /**
     * Shared screen state; keys such as servIdentityType, servName and SERV_IDENTITY_AUTH are only
     * read here, so they must already be filled.
     */
    State state;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    IdentityInfoViewOper identityInfoViewOper;
    ViewBundle<QrCodeAuthBundle> viewBundle;
    ViewBundle<AuthInfoViewBundle> infoViewBundle;
    IdentityInfoCriteria identityInfoCriteria = new IdentityInfoCriteria();

    // join point descriptions for the dispatcher-woven methods
    static {
        // The signatures describe clickSubmit(View view) and queryQrCode(), so each JoinPoint
        // reports the matching name, declaring type and parameter.
        Factory factory = new Factory("QrCodeAuthActivity.java", QrCodeAuthActivity.class);
        clickSubmitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickSubmit",
                "com.elrivia.ysb.ui.authentication.activity.QrCodeAuthActivity", "android.view.View", "view", "", "void"),
                98);
        queryQrCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "queryQrCode",
                "com.elrivia.ysb.ui.authentication.activity.QrCodeAuthActivity", "", "", "", "void"), 145);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Seeds the QR-mode defaults, then passes servIdentityType to both view services so the
        // button rule and info layout follow the identity kind.
        state.data.put("qrCodeType", "AUTH");
        AuthInfoCriteria authInfoCriteria = new AuthInfoCriteria();
        state.data.put("servIdentityAuthInfo", authInfoCriteria);
        state.data.put("authMode", "QR_CODE");
        identityInfoViewOper.checkButton(this.buttonEnableViewOper, "QR_CODE", (String) state.data.get("servIdentityType"), viewBundle.getThis().btnNext);
        identityInfoViewOper.initByServIdentity(this.infoViewBundle, (String) state.data.get("servIdentityType"), identityInfoCriteria, this);
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        // A login whose authFlag is already Y leaves this screen at once.
        if ("Y".equals(ServShareData.loginInfoVo().authFlag)) {
            goForwardFinish();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    @AopDispatcher({ModifyServIdentityDispatcher.class, QrCodeServIdentityAutoDispatcher.class})
    void clickSubmit(View v) {
        // this is both the executing object and the target, and v is the only argument, matching
        // the signature built in the static block.
        JoinPoint joinPoint = Factory.makeJP(clickSubmitPart, this, this, v);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The body runs only when the aspect invokes the closure, which calls clickSubmitBody with
        // {this, v, joinPoint} in that order.
        weave.aopMethodInvoke(new QrCodeAuthActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void clickSubmitBody(QrCodeAuthActivity activity, View v, JoinPoint joinPoint) {
        BaseVo vo = (BaseVo) activity.state.data.get("SERV_IDENTITY_AUTH");
        // A missing result, or one with operFlag false, ends in a failure toast with no QR step.
        if (vo != null && vo.operFlag) {
            // N or Z gives Z, Y or R gives R, and any other value is kept; a null flag throws
            // NullPointerException, as any switch on a null String does.
            switch (ServShareData.loginInfoVo().authFlag) {
                case "N":
                case "Z":
                    ServShareData.loginInfoVo().authFlag = "Z";
                    break;
                case "Y":
                case "R":
                    ServShareData.loginInfoVo().authFlag = "R";
                    break;
                default:
                    break;
            }
            activity.state.data.put("qrCodeType", "AUTH");
            ServShareData.loginInfoVo().servName = (String) activity.state.data.get("servName");
            // tempMainDesc takes the hospital, work unit or school name for DOCTOR, SCIENCE or
            // STUDENT; other types leave it unchanged, and a missing type throws
            // NullPointerException.
            switch ((String) activity.state.data.get("servIdentityType")) {
                case "DOCTOR":
                    ServShareData.loginInfoVo().tempMainDesc = (String) activity.state.data.get("hospitalName");
                    break;
                case "SCIENCE":
                    ServShareData.loginInfoVo().tempMainDesc = (String) activity.state.data.get("workUnit");
                    break;
                case "STUDENT":
                    ServShareData.loginInfoVo().tempMainDesc = (String) activity.state.data.get("schoolName");
                    break;
                default:
            }
            // Reached only on the success path, so no QR dialog follows a failure toast.
            activity.queryQrCode();
        } else {
            ToastUtil.showToast(activity.getString(R.string.str_auth_failure));
        }
    }

    @AopDispatcher(QueryQrCodeDispatcher.class)
    private void queryQrCode() {
        JoinPoint joinPoint = Factory.makeJP(queryQrCodePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QrCodeAuthActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryQrCodeBody(QrCodeAuthActivity activity, JoinPoint joinPoint) {
        try {
            // The code is the QUERY_QR_CODE answer's, as the other QR screens read it.
            String mResult = ((QrCodeVo) activity.state.getOperationData("QUERY_QR_CODE").object()).qrCode;
            int mScreenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            // The QR side is 67% of the width of the activity ContextHandler reports as current,
            // truncated: a 1080-pixel screen gives (int) 723.6 = 723.
            int widthPixels = (int) (mScreenWidth * 0.67);
            Bitmap mQrCode = EncodingHandler.createQRCode(mResult, widthPixels);
            QrCodeAuthDialog qrCodeAuthDialog = new QrCodeAuthDialog(activity, mQrCode);
            qrCodeAuthDialog.show();
            // Leaving is tied to dismissal, so the user stays on this screen while the code is
            // shown.
            qrCodeAuthDialog.setOnDismissListener(dialog -> activity.goForwardFinish());
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        identityInfoViewOper.refreshServIdentityCode();
    }

    /**
     * description  执行跳转界面
     */
    private void goForwardFinish() {
        // Only when IS_REGISTER_AUTH is false and IS_IDENTITY_AUTH is true does it close the group
        // without opening IdentityAuthenticationActivity; every other case forwards there and
        // finishes the group.
        if (SharedPreferenceUtil.getValueBoolean("IS_REGISTER_AUTH")) {
            ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
        } else {
            if (SharedPreferenceUtil.getValueBoolean("IS_IDENTITY_AUTH")) {
                ContextHandler.finishGroup("IDENTITY_AUTH_GROUP");
            } else {
                ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
            }
        }
    }
}
