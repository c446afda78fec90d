/*
 * Shows the sign-in screen for one offline meeting: its title, time, sign-in count and a scan
 * button styled by sign-in status, with actions to open the QR scanner, open the sign-in list or
 * create a desktop shortcut. render stores the meeting id from the intent in state.data, loads
 * login data when none is shared, then calls getData, and refresh repeats getData once for each
 * IS_CHANGE flag. getData and getLoginData hand their bodies to DispatcherAspectWeave with a join
 * point instead of running them inline. The getData body fills offlineMeetingVo from state
 * operation data, and the click, back and shortcut paths all read that field.
 */
package com.elrivia.ysb.ui.education.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionSetUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ShortcutUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduOfflineMeetingDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.AutoLoginDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.SigninViewBundle;
import com.elrivia.ysb.ui.qrcode.activity.ScanQrActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 扫码签到
 */
@InjectLayout(R.layout.activity_sign_in)
public class SigninActivity extends BaseActivity {
    /**
     * Static join point descriptors, built once in the static initializer; getData and
     * getLoginData each make their per-call join point from one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Set only by the getData body. It stays null when no result is present, and click, back and
     * createIcon each check it for null before use.
     */
    OfflineMeetingVo offlineMeetingVo;
    @InjectService
    CommonDialogViewOper dialogViewOper;
    ViewBundle<SigninViewBundle> viewBundle;
    /**
     * Not assigned in this class. Methods here read state.data and write state.post, then pass
     * state to ContextHandler when navigating or responding.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // join point descriptors for the dispatcher-woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("SigninActivity.java", SigninActivity.class);
        // The signatures record getData with modifier 1 (public) and getLoginData with modifier 2
        // (private), matching their declarations.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.education.activity.SigninActivity", "", "", "",
                        "void"), 94);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoginData", "com.elrivia.ysb.ui.education.activity.SigninActivity", "",
                        "", "", "void"), 197);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.findViewById(R.id.view_cut_off_rule).setVisibility(View.GONE);
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_desktop_shortcut));
        viewBundle.getThis().title_bar.setBackArrowClick(v -> back());
        viewBundle.getThis().title_bar.setOnRightClick(v -> clickCreateShortcut());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The intent is read only when state.data lacks the id, so an id already held in state
        // wins. A missing extra stores null under the key.
        if (!state.data.containsKey(FieldContent.eduOfflineMeetingId)) {
            String eduOfflineMeetingId = getIntent().getStringExtra(FieldContent.eduOfflineMeetingId);
            state.data.put(FieldContent.eduOfflineMeetingId, eduOfflineMeetingId);
        }
        // Login data is fetched only when no login info is shared yet; getData runs either way,
        // right after.
        if (ServShareData.loginInfoVo() == null) {
            getLoginData();
        }
        getData();
    }


    static final void getData_aroundBody0(SigninActivity activity, JoinPoint point) {
        // The root becomes visible before the result is checked, so the layout shows even when no
        // meeting comes back, with its fields unchanged.
        activity.viewBundle.getThis().lr_root.setVisibility(View.VISIBLE);
        activity.offlineMeetingVo = (OfflineMeetingVo) activity.state.getOperationData("QUERY_EDU_OFFLINE_MEETING_INFO").object();
        if (activity.offlineMeetingVo != null) {
            activity.viewBundle.getThis().tv_title.setText(activity.offlineMeetingVo.eduOfflineMeetingTitle);
            activity.viewBundle.getThis().tv_time.setText(activity.offlineMeetingVo.getEduOfflineMeetingDateDesc());
            // signInCount is a string parsed as an int. For example, "0" gives grey and "3" gives
            // blue, and a non-numeric value makes parseInt throw NumberFormatException.
            if ((Integer.parseInt(activity.offlineMeetingVo.signInCount) <= 0)) {
                activity.viewBundle.getThis().tv_count.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_888888));
            } else {
                activity.viewBundle.getThis().tv_count.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007aff));
            }
            activity.viewBundle.getThis().tv_count.setText(activity.offlineMeetingVo.signInCount);
            //"N"， //没开始 "O"，	//已开始 "C"	//已结束

            if ("N".equals(activity.offlineMeetingVo.signInStatus)) {
                activity.viewBundle.getThis().tv_scan_sign.setBackgroundResource(R.drawable.ic_sign_in_bg_1);
                activity.viewBundle.getThis().tv_scan_sign.setText(ContextHandler.getApplication().getResources().getString(R.string.str_scan_sign_in_no_begin));
                activity.viewBundle.getThis().tv_scan_sign.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_888888));
            } else if ("O".equals(activity.offlineMeetingVo.signInStatus)) {
                // Only the open status gets a pressed look. The pressed drawable is added first
                // because StateListDrawable uses the first matching state set, and the empty set
                // matches every state.
                StateListDrawable stateListDrawable = new StateListDrawable();
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_sign_in_bg_2);
                Drawable drawable_pressed = activity.getResources().getDrawable(R.drawable.ic_sign_in_bg_2_pressed);
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable_pressed);
                stateListDrawable.addState(new int[]{}, drawable);
                activity.viewBundle.getThis().tv_scan_sign.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                activity.viewBundle.getThis().tv_scan_sign.setBackground(stateListDrawable);
                activity.viewBundle.getThis().tv_scan_sign.setText(ContextHandler.getApplication().getResources().getString(R.string.str_scan_sign_in));
            } else if ("C".equals(activity.offlineMeetingVo.signInStatus)) {
                activity.viewBundle.getThis().tv_scan_sign.setBackgroundResource(R.drawable.ic_sign_in_bg_1);
                activity.viewBundle.getThis().tv_scan_sign.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_888888));
                activity.viewBundle.getThis().tv_scan_sign.setText(ContextHandler.getApplication().getResources().getString(R.string.str_scan_sign_in_ending));
            }
        }
    }

    @AopDispatcher(EduOfflineMeetingDispatcher.class)
    public void getData() {
        // The join point and closure carry this activity, and the weave, not this method, decides
        // when the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // the dispatcher advice runs around getData_aroundBody0
        weave.aopMethodInvoke(new SigninActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // IS_CHANGE is consumed: it is removed before reloading, so a later refresh without a new
        // flag does not fetch again. A missing or false flag skips the reload.
        if (state.data.get("IS_CHANGE") != null && (boolean) state.data.get("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            getData();
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.tv_scan_sign, R.id.tv_count})
    void click(View v) {
        // Both clicks need a network connection; without one a toast is shown and nothing else
        // happens.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(getString(R.string.str_no_network_please_later_on_request));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_scan_sign:
                // The status is checked only inside the permission callback, which acts only when
                // the camera permission is granted and a meeting is loaded.
                PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                        Content.PermissionParam.CAMERA_PERMISSION,
                        Content.PermissionParam.CAMERA_PERMISSION_NAME,
                        new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean isOpen) {
                                if (isOpen && offlineMeetingVo != null) {
                                    if ("O".equals(offlineMeetingVo.signInStatus)) {
                                        // SCAN_TYPE SIGN_IN and the meeting id are posted and
                                        // travel with state to the scan screen.
                                        state.post.put("SCAN_TYPE", "SIGN_IN");
                                        state.post.put(FieldContent.eduOfflineMeetingId, offlineMeetingVo.eduOfflineMeetingId);
                                        ContextHandler.goForward(ScanQrActivity.class, state);
                                    } else if ("N".equals(offlineMeetingVo.signInStatus)) {
                                        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_sign_in_not_start));
                                    } else if ("C".equals(offlineMeetingVo.signInStatus)) {
                                        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_sign_in_is_closed));
                                    }
                                }
                            }
                        });

                break;
            case R.id.tv_count:
                // The list opens only when at least one sign-in exists: a count of "0" does
                // nothing, and parseInt has the same failure case as in getData.
                if (offlineMeetingVo != null && Integer.parseInt(offlineMeetingVo.signInCount) > 0) {
                    state.post.put(FieldContent.eduOfflineMeetingId, offlineMeetingVo.eduOfflineMeetingId);
                    ContextHandler.goForward(OfflineMeetingSignInServListActivity.class, state);
                }
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The current count is posted before responding; with no meeting loaded, the response
        // carries state without it.
        if (offlineMeetingVo != null) {
            state.post.put(FieldContent.signInCount, offlineMeetingVo.signInCount);
        }
        ContextHandler.response(state);
    }

    @AopDispatcher(AutoLoginDispatcher.class)
    private void getLoginData() {
        // Same routing as getData, with the AutoLoginDispatcher annotation and an empty body.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SigninActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    void clickCreateShortcut() {
        dialogViewOper.showTip(R.string.str_shortcut_tip, R.string.str_shortcut_create, R.string.str_shortcut_to_set);
        // Confirm creates the shortcut icon, and cancel opens the permission settings for this
        // activity.
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                createIcon();
            }

            @Override
            public void clickCancel() {
                PermissionSetUtil.INSTANCE.toPermissionSetting(SigninActivity.this);
            }
        });
    }

    private void createIcon() {
        // The shortcut needs a loaded meeting for its id, title and cover, and it is created
        // inside the bitmap callback once the cover is loaded.
        if (offlineMeetingVo != null) {
            ImageLoader.loadPermImg(offlineMeetingVo.eduOfflineMeetingCover).getBitmap(bitmap -> {
                SigninActivity activity = this;
                ShortcutUtil.Companion.createShortcut(activity, offlineMeetingVo.eduOfflineMeetingId, activity, activity.getResources().getString(R.string.str_shortcut_title, ""),
                        activity.getResources().getString(R.string.str_shortcut_title, offlineMeetingVo.eduOfflineMeetingTitle), R.drawable.ic_speech_recommend, bitmap);
            });
        }
        // Separately from the shortcut, the meeting id in state.data is saved to shared
        // preferences even when no meeting is loaded; any exception is only printed.
        try {
            if (state.data.containsKey(FieldContent.eduOfflineMeetingId) && state.data.get(FieldContent.eduOfflineMeetingId) != null) {
                SharedPreferenceUtil.push(FieldContent.eduOfflineMeetingId, state.data.get(FieldContent.eduOfflineMeetingId).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // the auto-login dispatcher does the work; the method body is empty
    static final void getLoginData_aroundBody2(SigninActivity activity, JoinPoint point) {
    }

}
