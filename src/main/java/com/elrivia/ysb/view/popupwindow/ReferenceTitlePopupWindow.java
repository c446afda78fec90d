/*
 * Builds a small menu popup with publish, study, audit and message entries, shaped from the
 * caller's flux State and the logged-in user's info. The constructor reads the optional flags
 * "isExistNewMessage" and "isExistNewAudit" from state.data to show or hide the new-item markers.
 * It hides the entries the user may not use and reassigns rounded background drawables so the
 * visible entries still look like one card. Each click first reports a join point to
 * HookAspectWeave, then navigates through ContextHandler, sometimes after writing extra values
 * into state.post, and finally dismisses the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.ui.audit.activity.AuditRecordActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;
import com.elrivia.ysb.ui.qrcode.activity.ScanQrActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReferenceTitlePopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static initializer; onClick pairs it with
     * each click to form the join point handed to the aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private State state;

    static {
        initJoinPoint();
    }

    /**
     * Uses the AspectJ runtime Factory to make a method-execution static part whose signature
     * names this class's public void onClick(View v).
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("ReferenceTitlePopupWindow.java", ReferenceTitlePopupWindow.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ReferenceTitlePopupWindow",
                        "android.view.View", "v", "", "void"), 140);
    }

    /**
     * state and state.data must be non-null. The same State object is kept and later has its post
     * map filled by onClick before being passed to the next activity, so the caller's object is
     * changed.
     */
    public ReferenceTitlePopupWindow(Activity context, State state) {
        super(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.state = state;
        boolean isExistNewMessage = false;
        boolean isExistNewAudit = false;
        // A missing key leaves the flag false. A present key must hold a Boolean: any other type
        // fails the cast, and a null value fails on unboxing.
        if (state.data.containsKey("isExistNewMessage")) {
            isExistNewMessage = (boolean) state.data.get("isExistNewMessage");
        }
        if (state.data.containsKey("isExistNewAudit")) {
            isExistNewAudit = (boolean) state.data.get("isExistNewAudit");
        }
        if (isExistNewMessage) {
            findViewById(R.id.tv_new_message).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_new_message).setVisibility(View.GONE);
        }
        if (isExistNewAudit) {
            findViewById(R.id.tv_new_audit).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_new_audit).setVisibility(View.GONE);
        }
        // Must be non-null, because its isCanAudit and isCanPublish fields decide below which
        // entries stay visible.
        LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
        LinearLayout ll_audit = (LinearLayout) findViewById(R.id.ll_audit);
        ll_audit.setOnClickListener(this);
        LinearLayout ll_reference = (LinearLayout) findViewById(R.id.ll_release);
        ll_reference.setOnClickListener(this);
        LinearLayout ll_study = (LinearLayout) findViewById(R.id.ll_study);
        ll_study.setOnClickListener(this);
        LinearLayout ll_message = (LinearLayout) findViewById(R.id.ll_message);
        ll_message.setOnClickListener(this);
        // When audit is hidden, its divider view_one goes too, and the top-rounded background
        // moves to the release entry, which then heads the list.
        if (!loginInfoVo.isCanAudit) {
            ll_audit.setVisibility(View.GONE);
            findViewById(R.id.view_one).setVisibility(View.GONE);
            ll_reference.setBackgroundResource(R.drawable.shape_dialog_top_bg);
        }
        if (!loginInfoVo.isCanPublish) {
            ll_reference.setVisibility(View.GONE);
            findViewById(R.id.view_two).setVisibility(View.GONE);
            // Study gets the top-rounded background only when audit is hidden as well, which
            // leaves it as the first visible entry.
            if (ll_audit.getVisibility() == View.GONE) {
                ll_study.setBackgroundResource(R.drawable.shape_dialog_top_bg);
            }
        }
        if (!ServShareData.isAuth()) {
            ll_message.setVisibility(View.GONE);
            findViewById(R.id.view_three).setVisibility(View.GONE);
            // ll_message was just set to GONE, so this test depends only on audit and release. If
            // both are hidden, study is the only entry and gets the fully rounded background;
            // otherwise it ends the list with the bottom-rounded one. Example: a user who can
            // audit but not publish and is not authenticated sees audit, then a bottom-rounded
            // study.
            if (ll_audit.getVisibility() == View.GONE
                    && ll_reference.getVisibility() == View.GONE
                    && ll_message.getVisibility() == View.GONE) {
                ll_study.setBackgroundResource(R.drawable.shape_dialog_bg_parent);
            } else {
                ll_study.setBackgroundResource(R.drawable.shape_dialog_bottom_bg);
            }
        }
        setPopupAnimaStyle(R.style.AnimTools);
    }

    @Override
    public View onCreatePopupView() {
        // The ids the constructor looks up, such as ll_audit, tv_new_message and the view_one to
        // view_three dividers, are expected in this layout.
        return createPopupById(R.layout.popup_reference_title);
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.popup_container);
    }

    /**
     * Both show hooks return null, so no code-built entrance animation is supplied; the AnimTools
     * style set in the constructor is the only animation configured here.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        return null;
    }

    /**
     * No view is named for tap-to-dismiss; the popup closes through the dismiss call at the end of
     * onClick.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // 点击前通知切面
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (view.getId()) {
            case R.id.ll_release:
                // Nothing navigates unless the auth check passes and the camera permission is
                // granted. The popup is still dismissed below without waiting for the permission
                // result.
                if (AuthHandler.isAuth()) {
                    String[] permissionParam = Content.PermissionParam.CAMERA_PERMISSION;
                    String[] permissionNameParam = Content.PermissionParam.CAMERA_PERMISSION_NAME;
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), permissionParam, permissionNameParam, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean havePermission) {
                            if (havePermission) {
                                // The scan screen receives the shared state with SCAN_TYPE set to
                                // PUBLISH_ARTICLE.
                                state.post.put("SCAN_TYPE", "PUBLISH_ARTICLE");
                                ContextHandler.goForward(ScanQrActivity.class, false, state);
                            }
                        }
                    });
                }
                break;

            case R.id.ll_study:
                ContextHandler.goForward(LearningManagementActivity.class);
                break;
            case R.id.ll_audit:
                // Stores false under a key scoped to the user's servId, for example
                // ARTICLE_AUDIT_MESSAGE_42 for servId 42, before opening the audit records.
                SharedPreferenceUtil.push("ARTICLE_AUDIT_MESSAGE_" + ServShareData.loginInfoVo().servId, false);
                ContextHandler.goForward(AuditRecordActivity.class, false);
                break;
            case R.id.ll_message:
                // The message screen receives these three type names, in this order, inside
                // state.post under FieldContent.messageTypeArr.
                List<String> messageTypeArr = new ArrayList<>();
                messageTypeArr.add("ARTICLE");
                messageTypeArr.add("A_ANSWER");
                messageTypeArr.add("ADVERT");
                state.post.put(FieldContent.messageTypeArr, messageTypeArr);
                ContextHandler.goForward(InteractionMessageActivity.class, false, state);
                break;
            default:
                break;
        }
        // Runs after every branch, including unknown ids, so any click closes the menu.
        dismiss();
    }
}
