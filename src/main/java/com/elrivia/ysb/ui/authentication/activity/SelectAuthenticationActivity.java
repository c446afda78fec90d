/*
 * Provides the screen where the user picks a service identity and then chooses a way to
 * authenticate. On construction the screen shows a loading dialog. Mount then runs through a
 * dispatcher aspect that fetches base info and identity count. It resolves an identity, fills the
 * labels and hides the rows that do not apply, then dismisses the dialog. Choosing an identity
 * stores its name, type and id in state and triggers a second dispatched query for extra required
 * fields. Each click handler copies the relevant objects into state.post before navigating, so the
 * next screen receives them.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.TextUtils;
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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.model.vo.IdentityNecessaryVo;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.QueryServIdentityCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.IdentityNecessaryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServBaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonInputScoreCertViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.bundle.SelectAuthenticationBundle;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.SelectIdentityBottomDialog;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_select_authentication)
public class SelectAuthenticationActivity extends BaseActivity {

    /**
     * Built once in the static initializer and reused for every join point created by mount and
     * queryIdentityNecessaryInfo.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    private static JoinPoint.StaticPart queryIdentityNecessaryInfoStaticPart = null;

    /**
     * Set only when the incoming state carries identityInfo; clickAuth forwards it only in that
     * case.
     */
    private QueryServIdentityInfoVo vo;
    /**
     * Base info loaded by the mount dispatcher. It is forwarded as basicInfo when no identityInfo
     * is present, and always for the credit-auth row.
     */
    private QueryServBaseInfoVo baseInfoVo;

    /**
     * Created and shown in constructor, then dismissed at the end of mountBody.
     */
    private LoadingDialog loadingDialog;

    @InjectService
    CommonInputScoreCertViewOper viewOper;

    static {
        initStaticParts();
    }

    // Join point descriptions used when the annotated methods are run through the dispatcher aspect
    private static void initStaticParts() {
        Factory factory = new Factory("SelectAuthenticationActivity.java", SelectAuthenticationActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity", "", "", "", "void"), 107);
        queryIdentityNecessaryInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryIdentityNecessaryInfo",
                "com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity", "", "", "", "void"), 267);
    }

    /**
     * Runs before mount, so the loading dialog is visible while the dispatchers load data.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        stopSlideBlackBack();
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        // The null check comes before the cast, because unboxing a missing value would throw.
        if (state.data.get("IS_REGISTER_AUTH") != null && (boolean) state.data.get("IS_REGISTER_AUTH")) {
            viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getResources().getString(R.string.str_reference));
            // Persists the register-flow flag. clickBack resets it to false when leaving.
            SharedPreferenceUtil.push("IS_REGISTER_AUTH", true);
        }
        viewBundle.getThis().title_bar.setBackArrowClick(view -> clickBack());
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(true)
                .setMessage(getString(R.string.str_load_ing))
                .setCancelable(true)
                .create();
        loadingDialog.show();
    }

    State state;
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Example: "7" shows "7". "150" has more than two characters, so it shows "99". An empty
        // or missing count, or zero, leaves the badge as it was.
        String inviteCount = (String) state.data.get(FieldContent.inviteCount);
        if(!TextUtils.isEmpty(inviteCount)&&Integer.parseInt(inviteCount)>0) {
            viewBundle.getThis().inviteCountTv.setText(inviteCount.length()>2?"99":inviteCount);
            viewBundle.getThis().inviteCountTv.setVisibility(View.VISIBLE);
        }
    }

    ViewBundle<SelectAuthenticationBundle> viewBundle;
    /**
     * The listed dispatchers run around this method. The body reads their result through
     * state.getOperationData.
     */
    @AopDispatcher({QueryServBaseInfoDispatcher.class, QueryServIdentityCountDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body runs inside the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure carries this activity and the join point, and the aspect calls mountBody
        // through it.
        weave.aopMethodInvoke(new SelectAuthenticationActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Identity is chosen in this order: first the identityInfo passed in, then the identity id
     * from base info. If that lookup gives null, it falls back to the "DOCTOR" entry. If neither
     * source exists, no identity is set.
     */
    static final void mountBody(SelectAuthenticationActivity activity, JoinPoint joinPoint) {
        activity.baseInfoVo = (QueryServBaseInfoVo) activity.state.getOperationData("QUERY_SERV_BASE_INFO").object();
        if (activity.state.data.get("identityInfo") != null) {
            activity.vo = (QueryServIdentityInfoVo) activity.state.data.get("identityInfo");
            ServIdentityShareData.findServIdentityVo(activity.vo.servIdentityId, vo -> activity.setServIdentity(vo));
        } else if (activity.baseInfoVo != null) {
            ServIdentityShareData.findServIdentityVo(activity.baseInfoVo.servIdentityId, vo -> {
                if (vo != null) {
                    activity.setServIdentity(vo);
                } else {
                    ServIdentityShareData.findServIdentityVo(("DOCTOR"), vo1 -> activity.setServIdentity(vo1));
                }
            });
        }
        // Dismissed even when no identity could be resolved, so the screen never stays blocked by
        // the dialog.
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        // Pushes the state changes made above to the views.
        activity.state.update();
    }

    /**
     * 选择角色
     */
    @InjectDispatcher(id = R.id.ll_identity, event = InjectDispatcher.EventType.CLICK)
    void selectIdentity(View view) {
        // The dialog is closed only after the picked identity has been applied.
        SelectIdentityBottomDialog dialog = new SelectIdentityBottomDialog(this);
        dialog.setOnItemClickListener(vo -> {
            setServIdentity(vo);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * A null vo is ignored. The name and type are each applied only when non-empty, but the id is
     * always stored.
     */
    private void setServIdentity(ServIdentityVo vo) {
        if (vo != null) {
            if (!TextUtils.isEmpty(vo.servIdentityName)) {
                viewBundle.getThis().tvIdentity.setText(vo.servIdentityName);
                state.post.put("servIdentityName", vo.servIdentityName);
            }
            if (!TextUtils.isEmpty(vo.servIdentityType)) {
                switch (vo.servIdentityType) {
                    // SCIENCE and STUDENT hide the credit-auth row and its divider line. Every
                    // other type shows both again, so switching identity restores them.
                    case "SCIENCE":
                        viewBundle.getThis().rlCreditAuth.setVisibility(View.GONE);
                        viewBundle.getThis().viewLine.setVisibility(View.GONE);
                        break;
                    case "STUDENT":
                        viewBundle.getThis().rlCreditAuth.setVisibility(View.GONE);
                        viewBundle.getThis().viewLine.setVisibility(View.GONE);
                        break;
                    default:
                        viewBundle.getThis().rlCreditAuth.setVisibility(View.VISIBLE);
                        viewBundle.getThis().viewLine.setVisibility(View.VISIBLE);
                        break;
                }
                // Written to both data and post: data serves this screen, post goes to the next
                // one.
                state.data.put("servIdentityType", vo.servIdentityType);
                state.post.put("servIdentityType", vo.servIdentityType);
            }
            state.post.put("servIdentityId", vo.servIdentityId);
            state.data.put("servIdentityId", vo.servIdentityId);
            // Every identity change queries that identity's required fields again.
            queryIdentityNecessaryInfo();
        }
    }

    @InjectDispatcher(id = {R.id.rl_friend_invite, R.id.rl_friend_help, R.id.rl_about_certificate, R.id.rl_credit_auth,R.id.rl_qr_auth}, event = InjectDispatcher.EventType.CLICK)
    void clickAuth(View view) {
        // The presence of identityInfo in state decides which object goes forward: the stored vo,
        // or null plus the base info.
        if (state.data.get("identityInfo") != null) {
            state.post.put("identityInfo", vo);
        } else {
            state.post.put("identityInfo", null);
            state.post.put("basicInfo", baseInfoVo);
        }
        switch (view.getId()) {
            case R.id.rl_credit_auth:
                // Credit auth always forwards base info, even when identityInfo exists, and opens
                // a dialog instead of navigating.
                state.post.put("basicInfo", baseInfoVo);
                viewOper.showInputScoreCertDialog();
                break;
            case R.id.rl_about_certificate:
                ContextHandler.goForward(CertificateCertifyActivity.class, state);
                break;
            case R.id.rl_friend_invite:
                ContextHandler.goForward(PeerInvitesCertifyActivity.class, state);
                break;
            case R.id.rl_friend_help:
                // Passes the flag on as true whenever the key exists, whatever its stored value.
                if(state.data.containsKey("IS_UPLOAD_MOBILE_BOOK")){
                    state.post.put("IS_UPLOAD_MOBILE_BOOK", true);
                }
                ContextHandler.goForward(PeerHelpCertifyActivity.class, state);
                break;
            case R.id.rl_qr_auth:
                ContextHandler.goForward(QrCodeAuthActivity.class,state);
            default:
                break;
        }
    }

    @InjectDispatcher(id = R.id.tv_why_authentication, event = InjectDispatcher.EventType.CLICK)
    void clickWhy(View view) {
        // Sets the page to show and tags the source before opening the common web screen.
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://portal.example/identityAuthentication");
        state.post.put("sourceType", "WHY_NEED_AUTH");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
        // Called after goForward so the bottom-in and bottom-out animation applies to this
        // transition.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void clickBack() {
        // In the register flow, leaving clears the saved flag, opens the main frame, and closes
        // this screen. Otherwise only this screen finishes.
        if (state.data.containsKey("IS_REGISTER_AUTH") && (boolean) state.data.get("IS_REGISTER_AUTH")) {
            SharedPreferenceUtil.push("IS_REGISTER_AUTH", false);
            ContextHandler.goForward(FramesetActivity.class);
            ContextHandler.finishAppointActivity(SelectAuthenticationActivity.class);
        } else {
            ContextHandler.finish();
        }
    }

    /**
     * IdentityNecessaryDispatcher runs around this method, and its result is read in the body.
     */
    @AopDispatcher(IdentityNecessaryDispatcher.class)
    void queryIdentityNecessaryInfo() {
        // The body runs inside the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(queryIdentityNecessaryInfoStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new SelectAuthenticationActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Copies the two required-field flags into post, so the next authentication screen can use
     * them.
     */
    static final void queryIdentityNecessaryInfoBody(SelectAuthenticationActivity activity, JoinPoint joinPoint) {
        IdentityNecessaryVo vo = (IdentityNecessaryVo) activity.state.getOperationData("QUERY_IDENTITY_NECESSARY_INFO").object();
        activity.state.post.put("isNeedHospitalTitle", vo.isNeedHospitalTitle);
        activity.state.post.put("isNeedDuty", vo.isNeedDuty);
    }
}
