/*
 * Fragment for the user's own page. It fills its views through MySelfViewViewOper, shows badge
 * counts and flags read from SharedPreferences, and opens one activity per tapped entry. The
 * companion MyselfFragment$project$component assigns viewBundle and viewViewOper, binds the ten
 * click handlers and forwards the lifecycle calls. Both mount and refresh end in push, so the
 * badges and the version label are recomputed each time. Each method reads the login data from
 * ServShareData.loginInfoVo() when it runs instead of keeping a copy.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.service.viewoper.myself.MySelfViewViewOper;
import com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity;
import com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity;
import com.elrivia.ysb.ui.authentication.activity.PhoneContractActivity;
import com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.collect.activity.CollectActivity;
import com.elrivia.ysb.ui.frameset.bundle.MySelfViewBundle;
import com.elrivia.ysb.ui.helper.activity.UserHelperActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.ui.learning.activity.SpreadManagementActivity;
import com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.qrcode.activity.ScanQrActivity;
import com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity;
import com.elrivia.ysb.ui.setting.activity.SettingActivity;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

@MarkRefresh//标记刷新
@InjectLayout(value = R.layout.fragment_myself)
public class MyselfFragment extends BaseFragment {

    /**
     * Assigned by the companion's fillViewBundle; the view fields that push updates are reached
     * through getThis().
     */
    public ViewBundle<MySelfViewBundle> viewBundle;
    State state;
    @InjectService
    public MySelfViewViewOper viewViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)//构造
    void constructor() {
        // Passes the current activity, the inner bundle and the login info; this needs
        // viewViewOper and viewBundle to be set already.
        viewViewOper.setBaseInfo(ContextHandler.currentActivity(), viewBundle.getThis(), ServShareData.loginInfoVo());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)//挂载
    void mount() {
        // Mount only runs push, so the first display computes its badges the same way a later push
        // does.
        push();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)//刷新
    public void refresh() {
        // Sets the global PushContent.PUSH_NOTIFICATION flag, then applies the base info again so
        // changed login data is shown before push recomputes the badges.
        PushContent.PUSH_NOTIFICATION=true;

        viewViewOper.setBaseInfo(ContextHandler.currentActivity(), viewBundle.getThis(), ServShareData.loginInfoVo());
        push();
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)//向我推送
    void push() {
        viewViewOper.setAuthFlag(ContextHandler.currentActivity(), viewBundle.getThis(), ServShareData.loginInfoVo());

        // A stored value of 3 shows the badge with text "3"; zero or a negative value hides it.
        int identityAuth = SharedPreferenceUtil.getValueInt("NEW_SERV_IDENTITY_AUTH");
        if (identityAuth > 0) {
            viewBundle.getThis().tvIdentityCount.setVisibility(View.VISIBLE);
            viewBundle.getThis().tvIdentityCount.setText(identityAuth+"");
        } else {
            viewBundle.getThis().tvIdentityCount.setVisibility(View.GONE);
        }

        // The key is built per servId, so servId 12 reads ACADEMIC_SPACE_MESSAGE_12 and each
        // account keeps its own unread count; clickAcademicTrends removes this same key, and when
        // the badge is hidden its text is also cleared.
        int spaceMessage = SharedPreferenceUtil.getValueInt("ACADEMIC_SPACE_MESSAGE_" + ServShareData.loginInfoVo().servId);
        if (spaceMessage > 0) {
            viewBundle.getThis().tv_academic_count.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_academic_count.setText(spaceMessage+"");
        } else {
            viewBundle.getThis().tv_academic_count.setVisibility(View.GONE);
            viewBundle.getThis().tv_academic_count.setText("");
        }

        // This flag only shows or hides a marker and carries no count.
        boolean newScoreMessage = SharedPreferenceUtil.getValueBoolean("NEW_SCORE_MESSAGE");
        if ( newScoreMessage) {
            viewBundle.getThis().tvLearnPoint.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().tvLearnPoint.setVisibility(View.GONE);
        }

        // The cast requires the current activity to be a FramesetActivity, otherwise it throws a
        // ClassCastException; the version label is shown only when versionVo exists and its
        // upgrade URL is non-empty.
        VersionVo versionVo = ((FramesetActivity) ContextHandler.currentActivity()).versionVo;
        if (versionVo != null && !TextUtils.isEmpty(versionVo.getUpgradeUrl())) {
            viewBundle.getThis().tv_now_version.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().tv_now_version.setVisibility(View.GONE);
        }

        // Every push ends by sending a broadcast with action MAIN_ME through the application
        // context.
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_ME"));
    }

    /**
     * 个人信息
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_personal_info)
    void clickPersonInfo(View view) {
        ContextHandler.goForward(PersonalInfoActivity.class);
    }

    /**
     * 我的奖学金
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_scholarship)
    @InjectIdentification
    void clickScholarship(View view) {
        ContextHandler.goForward(ScholarshipActivity.class);
    }

    /**
     * 扫一扫
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_myself_scan)
    @InjectIdentification
    void clickScan(View view) {
        // The camera permission is requested first; ScanQrActivity opens only when the callback
        // reports true, and a denial does nothing.
        PermissionUtil.requestPermission(getActivity(), Content.PermissionParam.CAMERA_PERMISSION, Content.PermissionParam.CAMERA_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {

            @Override
            public void permissionResult(boolean permission) {
                if (permission) {
                    ContextHandler.goForward(ScanQrActivity.class);
                }
            }

        });
    }

    /**
     * 同道认证
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_peer_authentication)
    void clickAuthentication(View view) {
        // The checks run in order: authFlag N goes to SelectAuthenticationActivity and Z to
        // IdentityAuthenticationActivity; any other flag goes to IHelpYouActivity if isHaveAuth is
        // true, else to PhoneContractActivity. equals is called on authFlag, so it must be
        // non-null.
        if (ServShareData.loginInfoVo().authFlag.equals("N")) {
            ContextHandler.goForward(SelectAuthenticationActivity.class);
        } else if (ServShareData.loginInfoVo().authFlag.equals("Z")) {
            ContextHandler.goForward(IdentityAuthenticationActivity.class);
        }else if (ServShareData.loginInfoVo().isHaveAuth){
            ContextHandler.goForward(IHelpYouActivity.class);
        }else{
            ContextHandler.goForward(PhoneContractActivity.class);
        }
    }

    /**
     * 学习管理
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_learning_management)
    void clickLearnManage(View view) {
        ContextHandler.goForward(LearningManagementActivity.class);
    }

    /**
     * 推广管理
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_spread_management)
    void clickSpreadManage(View view) {
        ContextHandler.goForward(SpreadManagementActivity.class);
    }

    /**
     * 学术动态
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_academic_trends)
    void clickAcademicTrends(View view) {
        // Removes the same per-servId key that push reads and hides the badge right away, without
        // waiting for the next push.
        SharedPreferenceUtil.remove("ACADEMIC_SPACE_MESSAGE_" + ServShareData.loginInfoVo().servId);
        viewBundle.getThis().tv_academic_count.setVisibility(View.GONE);
        viewBundle.getThis().tv_academic_count.setText("");
        // The academic space screen receives the logged-in account's id, name and icon as a
        // QueryServInfoVo stored under key TYPE in state.post.
        QueryServInfoVo queryServVo = new QueryServInfoVo();
        queryServVo.servId = ServShareData.loginInfoVo().servId;
        queryServVo.servName = ServShareData.loginInfoVo().servName;
        queryServVo.servIcon = ServShareData.loginInfoVo().servIcon;
        state.post.put("TYPE", queryServVo);
        ContextHandler.goForward(AcademicSpaceActivity.class, state, false);
    }

    /**
     * 收藏
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_collection)
    void clickCollect(View view) {
        ContextHandler.goForward(CollectActivity.class);
    }

    /**
     * 帮助与反馈
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_help_feedback)
    void clickHelp(View view) {
        ContextHandler.goForward(UserHelperActivity.class);
    }

    /**
     * 系统设置
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_myself_setting)
    void clickSetting(View view) {
        // The host activity's versionVo is passed under key content; getActivity() must be a
        // FramesetActivity for the cast to succeed.
        state.post.put("content", ((FramesetActivity) getActivity()).versionVo);
        ContextHandler.goForward(SettingActivity.class, false, state);
    }

}
