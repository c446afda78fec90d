/*
 * Small title popup for LearningManagementActivity with two entries: application history, and
 * applying for a credit certificate. Its view comes through the BasePopupWindow hooks, and it
 * appears by scaling up from zero while fading in. The certificate entry runs a chain of checks
 * (identity auth, an earlier application, a loaded score, a score of at least 5) and opens a
 * titled web page through the State only when all of them pass. Every tap then dismisses the
 * popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.learning.activity.ApplicationHistoryActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.view.dialog.UnableApplyCertificateDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 标题弹框
 */
public class SimpleTitlePopWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, handed to HookAspectWeave before each tap is
     * handled.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Host activity; its scoreVo field decides whether a certificate can be applied for.
     */
    private LearningManagementActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SimpleTitlePopWindow.java", SimpleTitlePopWindow.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.SimpleTitlePopWindow",
                "android.view.View", "v", "", "void"), 70);
    }

    public SimpleTitlePopWindow(LearningManagementActivity context) {
        super(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        state = FluxHandler.getState(context);
        this.activity = context;
        findViewById(R.id.ll_apply_history).setOnClickListener(this);
        findViewById(R.id.ll_apply_certificate).setOnClickListener(this);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_grand_record_title);
    }


    /**
     * Returns null: no separate dismiss area is supplied.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Returns null: no separate view is given for the animation.
     */
    @Override
    public View initAnimView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        // The set is built with interpolator sharing on, so the decelerate interpolator applies to
        // both the scale and the alpha animation.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Scales both axes from 0 to 1 relative to the popup's own size.
        Animation showAnimation = getScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(showAnimation);
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }


    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.ll_apply_history:
                // History opens without passing the State.
                ContextHandler.goForward(ApplicationHistoryActivity.class);
                break;
            case R.id.ll_apply_certificate:
                // Each failed check shows its own prompt and breaks out of the switch, which still
                // reaches dismiss.
                if (!ServShareData.isAuth()) {
                    new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
                    break;
                }
                if (ServShareData.loginInfoVo().isCertApply) {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_have_apply));
                    break;
                }
                // If the score is not loaded yet, a toast appears only when the network is down;
                // otherwise the tap does nothing visible.
                if (activity.scoreVo == null) {
                    boolean isNetConnect = NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity());
                    if (!isNetConnect) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_anomalies_please_later_on_request));
                    }
                    break;
                }
                // Example: "4.5" is below 5.0 and shows UnableApplyCertificateDialog, "5" passes,
                // and an empty or null value also shows the dialog; a non-numeric value makes
                // parseDouble throw NumberFormatException.
                if (!TextUtils.isEmpty(activity.scoreVo.awardScore)) {
                    if (Double.parseDouble(activity.scoreVo.awardScore) < 5.0) {
                        UnableApplyCertificateDialog dialog = new UnableApplyCertificateDialog(getContext());
                        dialog.show();
                        break;
                    }
                } else {
                    UnableApplyCertificateDialog dialog = new UnableApplyCertificateDialog(getContext());
                    dialog.show();
                    break;
                }
                // The page address and title go into post so CommonDisplayWebActivity receives
                // them with the State.
                state.post.put("WEB_COMMON_DISPLAY_URL", "http://creditcenter.example/creditCertificate?fromPage=applyCreditCertificate");
                state.post.put("title", activity.getString(R.string.str_application_credit));
                ContextHandler.goForward(CommonDisplayWebActivity.class,state);
                break;
        }
        dismiss();
    }
}
