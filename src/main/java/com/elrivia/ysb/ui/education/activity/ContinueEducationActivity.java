/*
 * Shows one continuing-education event: its speech details, a paged platform-content list and a
 * meeting-place list, switched by two pairs of radio buttons. It also turns a phone shake into a
 * reward or advert lookup. Methods marked @AopDispatcher read their data from
 * state.getOperationData under a fixed key. Parameters for the next screen are put in state.post
 * before ContextHandler.goForward, and flags left in state.data by other screens are consumed in
 * refresh(). constructor() sets eduId, viewOper and the sensor before mount(), and mount() reloads
 * speech info and both lists again after a join or when "IS_CHANGE" is found. The shake chain runs
 * queryEduShakeResult and then either the grant-package pair or the advert query, while
 * isCanRequest blocks a second chain until the current one ends.
 */
package com.elrivia.ysb.ui.education.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationMeetingplaceVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.model.vo.ShakeAdvertInfoVo;
import com.elrivia.ysb.model.vo.ShakeTypeVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.EduShakeAdvInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.EduShakeResultDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationMeetingplaceDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationSpeechDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingGrantPackageInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ContinueEducationViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ContinueEducationMeetingpaceAdapter;
import com.elrivia.ysb.ui.education.adapter.ContinueEducationPlatformAdapter;
import com.elrivia.ysb.ui.education.bundle.ContinueEducationViewBundle;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.CancelRelationBottomDialog;
import com.elrivia.ysb.view.dialog.EduAdvertisementDialog;
import com.elrivia.ysb.view.dialog.EduPackageDialog;
import com.elrivia.ysb.view.dialog.LiveTypeSelectDialog;
import com.elrivia.ysb.view.dialog.SendEduMessageTwoDialog;
import com.elrivia.ysb.view.popupwindow.EducationShareAndDeletPopup;
import com.elrivia.ysb.view.popupwindow.RightHintPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectGroup("EDU_DELETE_OR_EXIT")
@InjectLayout(R.layout.activity_continue_education)
public class ContinueEducationActivity extends BaseActivity implements SensorEventListener {
    /**
     * Threshold compared in onSensorChanged with the absolute difference between the current and
     * reference reading on X or on Y. Accelerometer values are in m/s², so 20 needs a sharp jolt.
     */
    private static final int SPEED_SHAESHOLD = 20;
    /**
     * Milliseconds after lastUpdateTime during which sensor events are dropped. onResume and every
     * accepted shake reset lastUpdateTime, so shakes count at most once per 2 s and not at all in
     * the first 2 s after resuming.
     */
    private static final long UPDATE_INTERVAL_TIME = 2000;
    /**
     * Scroll offsets of sv_edu_content saved when one tab is left; the other tab's click handler
     * saves the offset, and this tab's handler restores it.
     */
    public int platformScroll = 0;
    public int meetingScroll = 0;
    /**
     * Open/closed gate for the shake chain. onSensorChanged sets it false, and each path through
     * queryEduShakeResult, queryEduOfflineMeetingGrantPackage, queryEduPackageInfo and
     * queryEduShakeAdvInfo ends by setting it true again.
     */
    public boolean isCanRequest = true;
    /**
     * Assigned by the component's fillViewBundle; getThis() gives the typed bundle whose view
     * fields are used throughout.
     */
    public ViewBundle<ContinueEducationViewBundle> viewBundle;
    /**
     * The three services are created and state-linked in the component's autowired, not here.
     */
    @InjectService
    ContinueEducationViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Speech details loaded by mount(); most click handlers dereference it.
     */
    public ContinueEducationSpeechVo speechVo;
    /**
     * 状态参数
     */
    State state;
    /**
     * Event id taken from state, or from the launching intent when state has none.
     */
    String eduId;

    /**
     * Prefers an eduId already in state.data and falls back to the intent extra, writing it back
     * into state.data so later reads find it. The id is then published to activityId and
     * state.post, and the bundle is handed to viewOper.init. The accelerometer is only looked up
     * here; listening starts in onResume.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconWhite();
        eduId = (String) state.data.get(FieldContent.eduId);
        // TextUtils.isEmpty treats null and "" alike, so a blank stored id also triggers the
        // intent lookup. If the intent lacks the extra, eduId stays null.
        if (TextUtils.isEmpty(eduId)) {
            Intent intent = getIntent();
            if (null != intent) {
                state.data.put(FieldContent.eduId, intent.getStringExtra(FieldContent.eduId));
                eduId = intent.getStringExtra(FieldContent.eduId);
            }
        }
        activityId = eduId;
        state.post.put(FieldContent.eduId, eduId);
        state.data.put("VIEW", viewBundle.getThis());
        viewOper.init(viewBundle.getThis());
        viewOper.refreshEduListNewMessageData();
        initAccelerometerSensor();
    }

    /**
     * Admin flag seen on the previous mount, so the content panel is moved only when the flag
     * changes.
     */
    private boolean lastIsCanContentAdmin;
    /**
     * Loads speech info, adjusts the layout to the user's admin right, reloads both lists and
     * fills the header. Without valid speech info, the screen shows a not-open panel when offline
     * and closes itself when online.
     */
    @AopDispatcher(ContinueEducationSpeechDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        speechVo = (ContinueEducationSpeechVo) state.getOperationData("QUERY_CEDU_SPEECH_INFO").object();
        viewOper.setTitleNewMsg(communicationDao, speechVo);
        if (speechVo != null && !TextUtils.isEmpty(speechVo.getEduId())) {
            // Layout moves only on a change. A first mount with admin true moves pll_content into
            // ll_bottom and disables pull-to-refresh, while a second mount with admin still true
            // matches neither branch. If a refresh is in progress, it is finished first and the
            // move waits 1500 ms so the finishing refresh is not disturbed by the re-parenting.
            if (!lastIsCanContentAdmin && speechVo.isCanContentAdmin()) {
                int delayTime = 0;
                if (viewBundle.getThis().smart_refresh_Layout.isRefreshing()) {
                    viewBundle.getThis().smart_refresh_Layout.finishRefresh();
                    delayTime = 1500;
                }
                viewBundle.getThis().smart_refresh_Layout.setEnableRefresh(false);
                viewBundle.getThis().smart_refresh_Layout.postDelayed(() -> {
                    // The view is removed from its old parent before being added to the new one,
                    // because Android rejects adding a view that still has a parent.
                    viewBundle.getThis().fl_content.removeView(viewBundle.getThis().pll_content);
                    viewBundle.getThis().ll_bottom.addView(viewBundle.getThis().pll_content);
                    viewBundle.getThis().sv_manage.setRelationView(viewBundle.getThis().sv_edu_content);
                }, delayTime);

            } else if (lastIsCanContentAdmin && !speechVo.isCanContentAdmin()) {
                // Reverse move when admin rights are lost: pull-to-refresh is enabled again and
                // pll_content goes back into fl_content.
                int delayTime = 0;
                if (viewBundle.getThis().smart_refresh_Layout.isRefreshing()) {
                    viewBundle.getThis().smart_refresh_Layout.finishRefresh();
                    delayTime = 1500;
                }
                viewBundle.getThis().smart_refresh_Layout.setEnableRefresh(true);
                viewBundle.getThis().smart_refresh_Layout.postDelayed(() -> {
                    viewBundle.getThis().ll_bottom.removeView(viewBundle.getThis().pll_content);
                    viewBundle.getThis().fl_content.addView(viewBundle.getThis().pll_content);
                }, delayTime);
            }
            lastIsCanContentAdmin = speechVo.isCanContentAdmin();
            // The adapter is null until recyclerLayoutViewOper.vertical has set up the list once,
            // hence the check. setRefreshState marks the list before it is reloaded.
            if (null != viewBundle.getThis().rv_meetingplace.getAdapter()) {
                ((RecyclerViewAdapter) viewBundle.getThis().rv_meetingplace.getAdapter()).setRefreshState();
            }
            getMeetingplaceData();
            if (null != viewBundle.getThis().rv_platform.getAdapter()) {
                ((RecyclerViewAdapter) viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
            }
            getPlatformData();
            viewOper.setSpeechData(speechVo);
            // An event without a team gets an empty chat id rather than null.
            state.post.put(FieldContent.eduChatId, null != speechVo.teamInfo ? speechVo.teamInfo.chatId : "");
            state.post.put("ROSTRUM_MEMBER_KEY", speechVo.getRostrumServInfoArr());
            viewBundle.getThis().fl_content.setVisibility(View.VISIBLE);
            // An invited user sees the join popup straight away.
            if (speechVo.isHaveInvite()) {
                viewOper.showAddEduPopup();
            }
            viewOper.setMeetingNewMsg();
        } else {
            // No usable speech info. When offline, the status bar spacer is sized to the status
            // bar height and the not-open panel is shown; when a network is present, the screen is
            // closed through viewOper.
            if (!NetWorkUtil.isNetworkConnected(this)) {
                setStatusBarIconGray();
                setUnStatusBar();
                int statusBarHeight = DeviceUtil.getStatusBarHeight2(this);
                // The cast assumes view_state_bar sits inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().view_state_bar.getLayoutParams();
                layoutParams.height = statusBarHeight;
                viewBundle.getThis().view_state_bar.setLayoutParams(layoutParams);
                viewBundle.getThis().pll_not_open.setVisibility(View.VISIBLE);

            }else{
                viewOper.finishActivity();
            }

        }

    }

    /**
     * Reads one page of platform items and records whether more may follow. Exactly 10 rows counts
     * as a full page, for example 10 rows sets noData_platform false and enables load-more; 7 rows
     * or none sets it true and shows the no-data view. The views are only changed while the
     * platform tab is checked, but the flag is always stored so clickPlatform can apply it on a
     * later tab switch.
     */
    @AopDispatcher(ContinueEducationPlatformDispatcher.class)
    public void getPlatformData() {
        List<ContinueEducationPlatformVo> platformListByScrollBack = state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LIST").rows();
        if (null == platformListByScrollBack || platformListByScrollBack.size() != 10) {
            state.data.put(FieldContent.noData + "_platform", true);
            if (viewBundle.getThis().rb_platform.isChecked()) {
                viewBundle.getThis().prl_no_data.setVisibility(View.VISIBLE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            }
        } else {
            state.data.put(FieldContent.noData + "_platform", false);
            if (viewBundle.getThis().rb_platform.isChecked()) {
                viewBundle.getThis().rv_platform.setVisibility(View.VISIBLE);
                viewBundle.getThis().prl_no_data.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        }

        // Lays out the platform list with its adapter; the refresh is finished only if this tab is
        // the visible one.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_platform, ContinueEducationPlatformAdapter.class, null);
        viewOper.setTitleBar(speechVo);
        if (viewBundle.getThis().rb_platform.isChecked()) {
            viewBundle.getThis().smart_refresh_Layout.finishRefresh();
        }
    }

    /**
     * Same page-size rule as getPlatformData, stored under the "_meeting" flag. It also sets the
     * send button: a joined user of an open event with an open meeting place gets fab_send, a
     * joined user otherwise gets the not-open notice, and a non-member gets neither. clickMeeting
     * repeats this rule.
     */
    @AopDispatcher(ContinueEducationMeetingplaceDispatcher.class)
    public void getMeetingplaceData() {
        List<ContinueEducationMeetingplaceVo> meetingplaceListByScrollBack = state.getOperationData("QUERY_CEDU_MEETINGPLACE_INFO_LIST").rows();
        if (null == meetingplaceListByScrollBack || meetingplaceListByScrollBack.size() != 10) {
            state.data.put(FieldContent.noData + "_meeting", true);
            if (viewBundle.getThis().rb_meetingplace.isChecked()) {
                viewBundle.getThis().prl_no_data.setVisibility(View.VISIBLE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            }
        } else {
            state.data.put(FieldContent.noData + "_meeting", false);
            if (viewBundle.getThis().rb_meetingplace.isChecked()) {
                viewBundle.getThis().prl_no_data.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        }

        if (viewBundle.getThis().rb_meetingplace.isChecked()) {
            if (null != speechVo && speechVo.isJoined()) {
                if (!speechVo.isClosed() && speechVo.isOpenMeetingplace()) {
                    viewBundle.getThis().fab_send.setVisibility(View.VISIBLE);
                    viewBundle.getThis().ll_not_open.setVisibility(View.GONE);
                } else {
                    viewBundle.getThis().fab_send.setVisibility(View.GONE);
                    viewBundle.getThis().ll_not_open.setVisibility(View.VISIBLE);
                }
            } else {
                viewBundle.getThis().fab_send.setVisibility(View.GONE);
                viewBundle.getThis().ll_not_open.setVisibility(View.GONE);
            }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_meetingplace, ContinueEducationMeetingpaceAdapter.class, null);
        viewOper.setTitleBar(speechVo);
        if (viewBundle.getThis().rb_meetingplace.isChecked()) {
            viewBundle.getThis().smart_refresh_Layout.finishRefresh();
        }
    }

    /**
     * Joining is offered when the event is open or the user holds an invite. A closed event with
     * an invite still joins; a closed event without one does nothing.
     */
    @InjectDispatcher(id = {R.id.tv_join_meeting}, event = InjectDispatcher.EventType.CLICK)
    @InjectIdentification
    void clickViewShowIdentification(View view) {
        if (!speechVo.isClosed() || speechVo.isHaveInvite()) {
            joinEducation();
        }
    }

    /**
     * After the join succeeds (operFlag), the join button is replaced by the member count and the
     * screen is remounted. "IS_CHANGE" stays in state.data until the next refresh(), which removes
     * it and mounts once more.
     */
    @AopDispatcher(JoinContinueEducationDispatcher.class)
    public void joinEducation() {
        BaseVo baseVo = (BaseVo) state.data.get("JOIN_CEDU");
        if (null != baseVo && baseVo.operFlag) {
            viewBundle.getThis().tv_join_meeting.setVisibility(View.GONE);
            viewBundle.getThis().tv_member_count.setVisibility(View.VISIBLE);
            state.data.put("IS_CHANGE", true);
            mount();
        }
    }

    /**
     * Ignored once the activity is destroyed; branches on the tapped view's id.
     */
    @InjectDispatcher(id = {R.id.iv_record, R.id.fab_send, R.id.pll_member, R.id.pll_icon_one, R.id.pll_icon_two, R.id.pll_icon_three, R.id.iv_compere, R.id.tv_compere, R.id.iv_speechmaker, R.id.tv_speechmaker}, event = InjectDispatcher.EventType.CLICK)
    void clickView(View view) {
        if (isDestroy()) return;
        switch (view.getId()) {
            // Publishing into the meeting place. Leftover directory, video and photo entries from
            // an earlier publish are removed from state.post so they do not leak into the new
            // compose screen.
            case R.id.fab_send:
                if (speechVo.isClosed()) {
                    ToastUtil.showToast(R.string.str_this_edu_is_close);
                    return;
                } else {
                    state.post.put(FieldContent.eduTitle, speechVo.getEduTitle());
                    state.post.put(FieldContent.eduName, speechVo.getEduName());
                    state.post.put("SEND_EDU_TYPE", "SEND_CEDU_MEETINGPLACE_INFO");
                    state.post.remove("dirData");
                    state.post.remove("collectVideoData");
                    state.post.remove("VIDEO_LIST");
                    state.post.remove("PHOTO_LIST");
                    ContextHandler.goForward(PublishEduPicWordActivity.class, state);
                    overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                break;
            // Publishing to the platform through a dialog. The dialog starts in the directory
            // chosen earlier (eduParentDirectoryVo) or in the root with empty dir and name, and
            // creating directories is disabled in both cases.
            case R.id.iv_record:
                if (speechVo.isClosed()) {
                    ToastUtil.showToast(R.string.str_this_edu_is_close);
                    return;
                } else {
                    state.post.put(FieldContent.eduTitle, speechVo.getEduTitle());
                    state.post.put(FieldContent.eduName, speechVo.getEduName());
                    state.post.put(FieldContent.eduIcon, speechVo.getEduIcon());
                    state.post.put("dirData", null);
                    state.post.put("SEND_EDU_TYPE", "SEND_CEDU_PLATFORM_INFO");
                    SelectDirectoryVo selectDirectoryVo = new SelectDirectoryVo();
                    if (eduParentDirectoryVo != null && !TextUtils.isEmpty(eduParentDirectoryVo.getParentDir())) {
                        selectDirectoryVo.setDir(eduParentDirectoryVo.getParentDir());
                        selectDirectoryVo.setDirName(eduParentDirectoryVo.getParentDirName());
                        selectDirectoryVo.setIsCanCreate(false);
                    } else {
                        selectDirectoryVo.setDir("");
                        selectDirectoryVo.setDirName("");
                        selectDirectoryVo.setIsCanCreate(false);
                    }
                    SendEduMessageTwoDialog dialog = new SendEduMessageTwoDialog(null, ContinueEducationActivity.this, selectDirectoryVo, selectDirectoryVo.getDir());
                    dialog.show();
                }
                break;
            // The chat opens only when the event has a team chat id.
            case R.id.pll_icon_one:
                if (null != speechVo && null != speechVo.teamInfo && !TextUtils.isEmpty(speechVo.teamInfo.chatId)) {
                    state.data.put("IM_TEAM_INFO", new QueryChatAllListVo(speechVo.teamInfo));
                    goIM();
                }
                break;
            // Settings: a joined user with a chat goes through goSetting, whose dispatcher
            // refreshes group info. A joined user without a chat opens settings directly with an
            // empty chat id. A non-member gets the join popup.
            case R.id.pll_icon_two:
                if (null != speechVo) {
                    if (speechVo.isJoined()) {
                        state.post.put("IS_MEETING", speechVo.isMeetingGroup());
                        if (null != speechVo.teamInfo && !TextUtils.isEmpty(speechVo.teamInfo.chatId)) {
                            state.data.put("IM_TEAM_INFO", new QueryChatAllListVo(speechVo.teamInfo));
                            goSetting();
                        } else {
                            state.post.put(FieldContent.eduChatId, null != speechVo.teamInfo ? speechVo.teamInfo.chatId : "");
                            state.post.put("ROSTRUM_MEMBER_KEY", speechVo.getRostrumServInfoArr());
                            ContextHandler.goForward(ContinueEduNewSettingActivity.class, state);
                        }
                    } else {
                        viewOper.showAddEduPopup();
                    }

                }
                break;
            // Clears the relation new-item marker both on screen and in speechVo before opening
            // the relations screen.
            case R.id.pll_icon_three:
                viewBundle.getThis().tv_new_msg_three.setVisibility(View.GONE);
                speechVo.setHaveEduRelationNew(false);
                state.post.put("isFounder", speechVo.isFounder());
                ContextHandler.goForward(EduRelationActivity.class, state);
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            // Member list for joined users; IS_ONLY_PARTICIPANTS is the inverse of the user's
            // speech right.
            case R.id.pll_member:
                if (speechVo.isJoined()) {
                    state.post.put(FieldContent.isClosed, speechVo.isClosed());
                    state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", null != speechVo.teamInfo ? speechVo.teamInfo.chatId : "");
                    state.post.put("ROSTRUM_MEMBER_KEY", speechVo.getRostrumServInfoArr());
                    state.post.put("IS_MEETING", speechVo.isMeetingGroup());
                    state.post.put("IS_ONLY_PARTICIPANTS", !speechVo.isCanSpeech());
                    state.post.put(FieldContent.isOpen, speechVo.isOpen());
                    ContextHandler.goForward(PresidiumParticipantsActivity.class, state);
                } else {
                    viewOper.showAddEduPopup();
                }

                break;
            // Speaker and host avatars and names open the person detail of that role's service id.
            case R.id.tv_speechmaker:
            case R.id.iv_speechmaker:
                viewOper.enterPersonDetail(speechVo.getSpeechServInfo().getServId());
                break;
            case R.id.tv_compere:
            case R.id.iv_compere:
                viewOper.enterPersonDetail(speechVo.getHostServInfo().getServId());
                break;
        }
    }

    /**
     * Needs speechVo.teamInfo with a chat id; clickView checks this before calling.
     */
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void goSetting() {
        state.post.put(FieldContent.eduChatId, speechVo.teamInfo.chatId);
        state.post.put("ROSTRUM_MEMBER_KEY", speechVo.getRostrumServInfoArr());
        ContextHandler.goForward(ContinueEduNewSettingActivity.class, state);
    }

    /**
     * Sets "IS_CHANGE" so that returning from the chat makes refresh() remount the screen.
     */
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void goIM() {
        state.post.put("CHAT_TYPE", "C_EDU");
        state.post.put("CHAT_ID", speechVo.teamInfo.chatId);
        state.data.put("IS_CHANGE", true);
        ContextHandler.goForward(IMActivity.class, state);
    }


    /**
     * Reference readings subtracted from each accelerometer sample in onSensorChanged;
     * lastUpdateTime marks the start of the 2 s quiet window.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;
    /**
     * Tapping the platform tab while its list is already visible also opens the content-directory
     * picker with the current directory, or null. The current scroll offset is then saved into
     * meetingScroll, the platform pair is checked and coloured, the meeting pair is cleared, and
     * the meeting-only views are hidden.
     */
    @InjectDispatcher(id = {R.id.rb_platform, R.id.rb_platform_two}, event = InjectDispatcher.EventType.CLICK)
    void clickPlatform(View view) {
        if (isDestroy()) return;
        if (viewBundle.getThis().rv_platform.getVisibility() == View.VISIBLE) {
            if (eduParentDirectoryVo != null && !TextUtils.isEmpty(eduParentDirectoryVo.getParentDir())) {
                state.post.put("dirData", eduParentDirectoryVo);
            } else {
                state.post.put("dirData", null);
            }
            ContextHandler.goForward(EduPlatformContentSelectActivity.class, state);
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
        meetingScroll = viewBundle.getThis().sv_edu_content.getScrollY();
        viewBundle.getThis().rb_platform.setChecked(true);
        viewBundle.getThis().tv_platform_content.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
        viewBundle.getThis().rb_platform_two.setChecked(true);
        viewBundle.getThis().tv_platform_content_two.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
        viewBundle.getThis().rb_meetingplace.setChecked(false);
        viewBundle.getThis().tv_meetingplace_content.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        viewBundle.getThis().rb_meetingplace_two.setChecked(false);
        viewBundle.getThis().tv_meetingplace_content_two.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        // The filled triangle means a directory filter is stored under "dir", which refresh() sets
        // from "selectDirData"; otherwise the hollow one is shown.
        if (state.data.containsKey("dir") && state.data.get("dir") != null) {
            viewBundle.getThis().iv_platform.setImageResource(R.drawable.iv_nabla_green);
            viewBundle.getThis().iv_platform_two.setImageResource(R.drawable.iv_nabla_green);

        } else {
            viewBundle.getThis().iv_platform.setImageResource(R.drawable.iv_nabla_green_hollow);
            viewBundle.getThis().iv_platform_two.setImageResource(R.drawable.iv_nabla_green_hollow);
        }
        viewBundle.getThis().iv_platform.setVisibility(View.VISIBLE);
        viewBundle.getThis().iv_platform_two.setVisibility(View.VISIBLE);
        viewBundle.getThis().rv_platform.setVisibility(View.VISIBLE);
        viewBundle.getThis().rv_meetingplace.setVisibility(View.GONE);
        viewBundle.getThis().fab_send.setVisibility(View.GONE);
        viewBundle.getThis().ll_not_open.setVisibility(View.GONE);

        // Restores no-data and load-more from the flag written by getPlatformData. Before the
        // first load no flag exists and both are left unchanged.
        if (state.data.containsKey(FieldContent.noData + "_platform")) {
            if ((Boolean) state.data.get(FieldContent.noData + "_platform")) {
                viewBundle.getThis().prl_no_data.setVisibility(View.VISIBLE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            } else {
                viewBundle.getThis().prl_no_data.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);

            }
        }
        // While pll_suspend is visible, the saved offset is restored but never above line_member's
        // bottom. A saved 200 with a bottom of 600 scrolls to 600, and a saved 900 scrolls to 900.
        // post() delays the scroll until after the visibility changes have been laid out.
        if (viewBundle.getThis().pll_suspend.getVisibility() == View.VISIBLE) {
            viewBundle.getThis().rv_platform.post(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().sv_edu_content.scrollTo(0, platformScroll > viewBundle.getThis().line_member.getBottom() ? platformScroll : viewBundle.getThis().line_member.getBottom());
                }
            });
        }

    }

    /**
     * Switching to the meeting place saves the platform offset into platformScroll. If
     * SharedPreferences flags new messages for this event, the flag is removed and the meeting
     * list is reloaded before the tab is shown.
     */
    @InjectDispatcher(id = {R.id.rb_meetingplace, R.id.rb_meetingplace_two}, event = InjectDispatcher.EventType.CLICK)
    void clickMeeting(View view) {
        if (isDestroy()) return;
        LogUtil.testInfo("haoran      meet=" + (viewBundle.getThis().rv_meetingplace.getVisibility() == View.VISIBLE));
        platformScroll = viewBundle.getThis().sv_edu_content.getScrollY();
        boolean isNewMessage = SharedPreferenceUtil.getValueBoolean("EDUCATION_UPDATE_MESSAGE_" + state.data.get(FieldContent.eduId));
        if (isNewMessage) {
            SharedPreferenceUtil.remove("EDUCATION_UPDATE_MESSAGE_" + eduId);
            viewOper.setMeetingNewMsg();
            if (null != viewBundle && null != viewBundle.getThis().rv_meetingplace.getAdapter()) {
                ((RecyclerViewAdapter) viewBundle.getThis().rv_meetingplace.getAdapter()).setRefreshState();
            }
            getMeetingplaceData();
        }
        viewBundle.getThis().rb_platform.setChecked(false);
        viewBundle.getThis().tv_platform_content.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        viewBundle.getThis().rb_platform_two.setChecked(false);
        viewBundle.getThis().tv_platform_content_two.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        viewBundle.getThis().rb_meetingplace.setChecked(true);
        viewBundle.getThis().tv_meetingplace_content.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
        viewBundle.getThis().rb_meetingplace_two.setChecked(true);
        viewBundle.getThis().tv_meetingplace_content_two.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
        viewBundle.getThis().iv_platform.setVisibility(View.GONE);
        viewBundle.getThis().iv_platform_two.setVisibility(View.GONE);
        viewBundle.getThis().rv_platform.setVisibility(View.GONE);
        viewBundle.getThis().rv_meetingplace.setVisibility(View.VISIBLE);
        // Same send-button rule as getMeetingplaceData, applied now because the tab has just
        // become visible.
        if (null != speechVo && speechVo.isJoined()) {
            if (!speechVo.isClosed() && speechVo.isOpenMeetingplace()) {
                viewBundle.getThis().fab_send.setVisibility(View.VISIBLE);
                viewBundle.getThis().ll_not_open.setVisibility(View.GONE);
            } else {
                viewBundle.getThis().fab_send.setVisibility(View.GONE);
                viewBundle.getThis().ll_not_open.setVisibility(View.VISIBLE);
            }
        } else {
            viewBundle.getThis().fab_send.setVisibility(View.GONE);
            viewBundle.getThis().ll_not_open.setVisibility(View.GONE);
        }


        // Restores the meeting tab's no-data and load-more state; it is skipped if
        // getMeetingplaceData has not stored a flag yet.
        if (state.data.containsKey(FieldContent.noData + "_meeting")) {
            if ((Boolean) state.data.get(FieldContent.noData + "_meeting")) {
                viewBundle.getThis().prl_no_data.setVisibility(View.VISIBLE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            } else {
                viewBundle.getThis().prl_no_data.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);

            }
        }
        // Restores meetingScroll, clamped to line_member's bottom as in clickPlatform.
        if (viewBundle.getThis().pll_suspend.getVisibility() == View.VISIBLE) {
            viewBundle.getThis().rv_meetingplace.post(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().sv_edu_content.scrollTo(0, meetingScroll > viewBundle.getThis().line_member.getBottom() ? meetingScroll : viewBundle.getThis().line_member.getBottom());
                }
            });
        }

    }

    /**
     * Kept so getDialogIsShow can tell whether a grant-package result is still on screen.
     */
    public EduPackageDialog eduPackageDialog;

    /**
     * List item taps are handled only while this activity is the current one; otherwise the method
     * returns at once.
     */
    @InjectDispatcher(id = {R.id.pll_platform, R.id.pll_right_hint, R.id.iv_platform_photo, R.id.iv_meeting_photo, R.id.tv_meeting_name, R.id.tv_platform_name, R.id.biv_platform_head, R.id.biv_meeting_head}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItemView(RecyclerViewAdapter adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(ContinueEducationActivity.class)) {
            return;
        }
        if (isDestroy()) return;
        ContinueEducationMeetingplaceVo meetingplaceVo;
        ContinueEducationPlatformVo platformVo;
        switch (adapter.clickView.getId()) {
            // Platform item for joined users. The content id and row position go into state.data
            // so refresh() can update that row on return. Third-party live and video live open the
            // video live screen, audio live opens the audio screen, albums open the album list,
            // and anything else opens the content detail. The content id is removed from
            // state.post afterwards so later screens do not receive it.
            case R.id.pll_platform:
                if (speechVo.isJoined()) {
                    state.data.put(FieldContent.eduContentId, ((ContinueEducationPlatformVo) adapter.vo()).getEduContentId());
                    state.data.put("position", adapter.position);
                    state.post.put(FieldContent.eduContentId, ((ContinueEducationPlatformVo) adapter.vo()).getEduContentId());
                    state.post.put("fromEduHome", true);
                    if ("EDU_THIRD_PARTY_LIVE".equals(((ContinueEducationPlatformVo) adapter.vo()).getType())) {
                        // COUNT comes from the joined-member count, parsed from its string form.
                        state.post.put("COUNT", Integer.parseInt(speechVo.getJoinedServCount()));
                        LiveVideoDetailActivity.goForwardAnim(this, state, adapter.clickView.findViewById(R.id.iv_live_cover));
                    } else if ("ACADEMIC_CONFERENCE_ALBUM".equals(((ContinueEducationPlatformVo) adapter.vo()).getType())) {
                        ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    } else if ("EDU_VIDEO_LIVE".equals(((ContinueEducationPlatformVo) adapter.vo()).getType())) {
                        state.post.put("COUNT", Integer.parseInt(speechVo.getJoinedServCount()));
                        LiveVideoDetailActivity.goForwardAnim(this, state, adapter.clickView.findViewById(R.id.iv_live_cover));
                    } else if ("EDU_AUDIO_LIVE".equals(((ContinueEducationPlatformVo) adapter.vo()).getType())) {
                        state.post.put("COUNT", Integer.parseInt(speechVo.getJoinedServCount()));
                        LiveAudioDetailActivity.goForwardAnim(this, state, adapter.clickView.findViewById(R.id.iv_live_cover));
                    } else {
                        ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                    }
                    state.post.remove(FieldContent.eduContentId);
                } else {
                    viewOper.showAddEduPopup();
                }
                break;
            // Photo on a platform item. VIDEO items open the content detail like a row tap. IMAGE
            // and IMAGE_TEXT items are turned into a list of images for the previewer.
            case R.id.iv_platform_photo:
                platformVo = (ContinueEducationPlatformVo) adapter.vo();
                if ("VIDEO".equals(platformVo.getType())) {
                    if (speechVo.isJoined()) {
                        state.data.put(FieldContent.eduContentId, ((ContinueEducationPlatformVo) adapter.vo()).getEduContentId());
                        state.data.put("position", adapter.position);
                        state.post.put(FieldContent.eduContentId, ((ContinueEducationPlatformVo) adapter.vo()).getEduContentId());
                        ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                        state.post.remove(FieldContent.eduContentId);
                    } else {
                        viewOper.showAddEduPopup();
                    }
                    return;
                }
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(platformVo.getContent(), IMMessageContentVo.class);
                List<ImageContentVo> imageList = new ArrayList<>();
                if ("IMAGE".equals(platformVo.getType())) {
                    // The custom part is written back to JSON and parsed again to read it as the
                    // type-specific message class.
                    String custom = GsonUtil.gsonString(imMessageContentVo.getCustom());
                    MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(custom, MessageDetailsImageVo.class);
                    if (null != messageDetailsImageVo) {
                        ImageContentVo imageContentVo = new ImageContentVo(messageDetailsImageVo.getImageObjkey());
                        BeanUtil.beanCopy(messageDetailsImageVo, imageContentVo);
                        imageContentVo.imageOrigSize = messageDetailsImageVo.getImageOrigSize();
                        imageList.add(imageContentVo);
                    }
                } else if ("IMAGE_TEXT".equals(platformVo.getType())) {
                    String custom = GsonUtil.gsonString(imMessageContentVo.getCustom());
                    MessageDetailsZoneVo messageDetailsImageVo = GsonUtil.gsonToBean(custom, MessageDetailsZoneVo.class);
                    if (null != messageDetailsImageVo) {
                        // Sizes are paired with image keys by index. Three keys with two sizes
                        // give the third image no original size.
                        for (int i = 0; i < messageDetailsImageVo.getImageObjKeyArr().size(); i++) {
                            ImageContentVo imageContentVo = new ImageContentVo(messageDetailsImageVo.getImageObjKeyArr().get(i));
                            if (messageDetailsImageVo.getImageOrigSizeArr() != null && messageDetailsImageVo.getImageOrigSizeArr().size() > i) {
                                imageContentVo.imageOrigSize = messageDetailsImageVo.getImageOrigSizeArr().get(i);
                            }
                            imageList.add(imageContentVo);
                        }
                    }
                }
                state.post.put("imageList", imageList);
                state.post.put("position", 0);
                // The animation entry is keyed 0 to match the "position" of 0 sent to the
                // previewer.
                Map<Integer, ImageAnimDataVo> imageAnimDataVoMap = new HashMap<>();
                imageAnimDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDataVoMap);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
            // For albums the publisher id leads to the conference detail; for other items it leads
            // to a person detail.
            case R.id.biv_platform_head:
            case R.id.tv_platform_name:
                platformVo = (ContinueEducationPlatformVo) adapter.vo();
                if ("ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())) {
                    viewOper.enterConferenceDetail(platformVo.getPublisherId());
                } else {
                    viewOper.enterPersonDetail(platformVo.getPublisherId());
                }
                break;
            case R.id.biv_meeting_head:
            case R.id.tv_meeting_name:
                meetingplaceVo = (ContinueEducationMeetingplaceVo) adapter.vo();
                viewOper.enterPersonDetail(meetingplaceVo.getServId());
                break;
            // Photo on a meeting-place item. IMAGE and IMAGE_TEXT are handled as on the platform.
            // VIDEO becomes a single entry with the video key, its cover as the image, storage
            // type "PERM", immediate playback and looping.
            case R.id.iv_meeting_photo:
                meetingplaceVo = (ContinueEducationMeetingplaceVo) adapter.vo();
                IMMessageContentVo imContentVo = GsonUtil.gsonToBean(meetingplaceVo.getContent(), IMMessageContentVo.class);
                List<ImageContentVo> imageContentVoList = new ArrayList<>();
                if ("IMAGE".equals(meetingplaceVo.getType())) {
                    String custom = GsonUtil.gsonString(imContentVo.getCustom());
                    MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(custom, MessageDetailsImageVo.class);
                    if (null != messageDetailsImageVo) {
                        ImageContentVo imageContentVo = new ImageContentVo(messageDetailsImageVo.getImageObjkey());
                        imageContentVo.imageOrigSize = messageDetailsImageVo.imageOrigSize;
                        imageContentVoList.add(imageContentVo);
                    }
                } else if ("IMAGE_TEXT".equals(meetingplaceVo.getType())) {
                    String custom = GsonUtil.gsonString(imContentVo.getCustom());
                    MessageDetailsZoneVo messageDetailsImageVo = GsonUtil.gsonToBean(custom, MessageDetailsZoneVo.class);
                    if (null != messageDetailsImageVo) {
                        // Entries are created first, and original sizes are then assigned by index
                        // where the size list is long enough.
                        for (String objKey : messageDetailsImageVo.getImageObjKeyArr()) {
                            ImageContentVo imageContentVo = new ImageContentVo(objKey);
                            imageContentVoList.add(imageContentVo);
                        }
                        if (messageDetailsImageVo.imageObjKeyArr != null)
                            for (int i = 0; i < messageDetailsImageVo.imageObjKeyArr.size(); i++) {
                                if (messageDetailsImageVo.imageOrigSizeArr != null && messageDetailsImageVo.imageOrigSizeArr.size() > i) {
                                    imageContentVoList.get(i).imageOrigSize = messageDetailsImageVo.imageOrigSizeArr.get(i);
                                }
                            }
                    }
                } else if ("VIDEO".equals(meetingplaceVo.getType())) {
                    String custom = GsonUtil.gsonString(imContentVo.getCustom());
                    MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(custom, MessageDetailsVideoVo.class);
                    ImageContentVo imageContentVo = new ImageContentVo();
                    imageContentVo.setVideoObjkey(messageDetailsVideoVo.getVideoObjkey());
                    imageContentVo.setImageObjKey(messageDetailsVideoVo.getCoverObjkey());
                    imageContentVo.setOssType("PERM");
                    imageContentVo.setNowPlayVideo(true);
                    imageContentVo.setCyclicPlay(true);
                    imageContentVoList.add(imageContentVo);
                }
                state.post.put("imageList", imageContentVoList);
                state.post.put("position", 0);
                Map<Integer, ImageAnimDataVo> imageContVoMap = new HashMap<>();
                imageContVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView));
                state.post.put("IMAGE_ANIM_DATA", imageContVoMap);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
            // Shows the album hint anchored to the tapped view.
            case R.id.pll_right_hint:
                new RightHintPopupWindow(this, getString(R.string.str_album_hint_message)).showPopupWindow(adapter.clickView);
                break;
        }
    }


    /**
     * Long press works only while this activity is current and the user has joined; non-members
     * get the join popup. A meeting item opens the popup in mode 1 only if it may be deleted. A
     * platform item opens it in mode 0 if the event is open or the item allows delete, grant or
     * paid lecture. Both popups appear at touchX, touchY.
     */
    @InjectDispatcher(id = {R.id.pll_meeting, R.id.pll_platform}, event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK)
    void longClickItemView(RecyclerViewAdapter adapter) {
        if (isDestroy()) return;
        ContinueEducationMeetingplaceVo meetingplaceVo;
        ContinueEducationPlatformVo platformVo;
        if (!ContextHandler.currentActivity().getClass().equals(ContinueEducationActivity.class)) {
            return;
        }
        switch (adapter.clickView.getId()) {
            case R.id.pll_meeting:
                if (speechVo.isJoined()) {
                    meetingplaceVo = (ContinueEducationMeetingplaceVo) adapter.vo();
                    if (meetingplaceVo.isCanDelete()) {
                        new EducationShareAndDeletPopup(adapter, 1, false).showPopWindowForTouchLocation(touchX, touchY);
                    }
                } else {
                    viewOper.showAddEduPopup();
                }
                break;
            case R.id.pll_platform:
                if (speechVo.isJoined()) {
                    platformVo = (ContinueEducationPlatformVo) adapter.vo();
                    if (!speechVo.isClosed() || platformVo.isCanDelete() || platformVo.isCanGrant() || platformVo.isCanLecturePaid()) {
                        state.data.put(FieldContent.data, speechVo);
                        new EducationShareAndDeletPopup(adapter, 0, false).showPopWindowForTouchLocation(touchX, touchY);
                    }
                } else {
                    viewOper.showAddEduPopup();
                }
                break;
        }
    }

    /**
     * Directory chosen in the picker, received through "selectDirData" in refresh(). iv_record and
     * clickPlatform read it.
     */
    private EduParentDirectoryVo eduParentDirectoryVo;

    /**
     * Acts on flags other screens leave in state. The flags it removes here act only once.
     * IS_CHANGE triggers a full remount, and list-change, questionnaire and directory flags reload
     * the platform list. It then updates the unread markers.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A pending file, video list or photo list opens the send dialog.
        if (null != state.data.get("FILE") || state.data.containsKey("VIDEO_LIST") || state.data.containsKey("PHOTO_LIST")) {
            viewOper.showSendFileDialog();
        }
        if (state.post.containsKey("SEND_EDU_TYPE")) {
            viewOper.sendMessageResult();
        }
        if (state.data.containsKey("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            viewBundle.getThis().sv_edu_content.scrollTo(0, 1);
            mount();
        }
        if (state.data.containsKey(FieldContent.listDataChanged)) {
            state.data.remove(FieldContent.listDataChanged);
            ((RecyclerViewAdapter) viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
            getPlatformData();
        }
        if (state.data.containsKey(FieldContent.isDelete) && (Boolean) state.data.get(FieldContent.isDelete)) {
            ContextHandler.response(state);
        }
        // Set by clickItemView before leaving for an item. Only the row at that position is
        // refreshed. "position" is removed here, while eduContentId stays in state.data.
        if (state.data.containsKey("position") && state.data.containsKey(FieldContent.eduContentId)) {
            int position = (Integer) state.data.get("position");
            state.data.remove("position");
            viewOper.refreshPlatformItemData(position);
        }
        if (state.data.containsKey("QUESTIONNAIRE_SEND")) {
            state.data.remove("QUESTIONNAIRE_SEND");
            ((RecyclerViewAdapter) viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
            getPlatformData();
        }
        viewOper.setTitleNewMsg(communicationDao, speechVo);
        viewOper.setMeetingNewMsg();
        // viewOper.scrollStop runs 500 ms later through the platform list's message queue.
        if (null != viewBundle && null != viewOper) {
            viewBundle.getThis().rv_platform.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewOper.scrollStop();
                }
            }, 500);
        }
        // The cancel-relation sheet is opened here, when the screen is back in front.
        if (state.data.containsKey("CancelRelation")) {
            state.data.remove("CancelRelation");
            new CancelRelationBottomDialog(this, state, speechVo).show();
        }
        // A non-empty parent directory sets the filled icon and stores "dir" for clickPlatform. An
        // empty or null choice restores the hollow icon and removes "dir". In both cases the
        // platform list is reloaded.
        if (state.data.containsKey("selectDirData")) {
            eduParentDirectoryVo = (EduParentDirectoryVo) state.data.get("selectDirData");
            state.data.remove("selectDirData");
            if (eduParentDirectoryVo != null && !TextUtils.isEmpty(eduParentDirectoryVo.getParentDir())) {
                viewBundle.getThis().iv_platform.setImageResource(R.drawable.iv_nabla_green);
                viewBundle.getThis().iv_platform_two.setImageResource(R.drawable.iv_nabla_green);
                state.data.put("dir", eduParentDirectoryVo.getParentDir());
            } else {
                viewBundle.getThis().iv_platform.setImageResource(R.drawable.iv_nabla_green_hollow);
                viewBundle.getThis().iv_platform_two.setImageResource(R.drawable.iv_nabla_green_hollow);
                state.data.remove("dir");
            }
            if (null != viewBundle.getThis().rv_platform.getAdapter()) {
                ((RecyclerViewAdapter) viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
            }

            getPlatformData();
        }
        // The live-type dialog opens 300 ms later on whichever activity is current at that moment.
        if (state.data.containsKey("resultShowDialog")) {
            state.data.remove("resultShowDialog");
            new Handler().postDelayed(() -> {
                new LiveTypeSelectDialog(ContextHandler.currentActivity()).show();
            }, 300);
        }
    }

    /**
     * Updates the unread markers on a push. The guard skips this until mount() has set speechVo.
     */
    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        if (null != communicationDao && null != speechVo) {
            viewOper.setTitleNewMsg(communicationDao, speechVo);
            viewOper.setMeetingNewMsg();
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        viewOper.back();
    }

    /**
     * Resetting lastUpdateTime makes the first 2 s after resuming ignore shakes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 记录开始时间
        lastUpdateTime = System.currentTimeMillis();
        registerShakeListener();
    }
    /**
     * Stops listening while paused so sensor events are not handled in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterShakeListener();
    }
    private SensorManager mSensorManager;
    /**
     * Looks up the accelerometer once. Without one, mAcceleration stays null and the register and
     * unregister methods do nothing.
     */
    private void initAccelerometerSensor() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (null != mSensorManager) {
            if (null != mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)) {
                mAcceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            } else {
                LogUtil.testInfo("设备上没有加速度传感器");
            }
        }
    }
    private Sensor mAcceleration;
    /**
     * 监听摇一摇事件
     */
    private void registerShakeListener() {
        if (null != mSensorManager && null != mAcceleration) {
            mSensorManager.registerListener(this, mAcceleration, android.hardware.SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
    /**
     * 取消监听摇一摇事件
     */
    private void unregisterShakeListener() {
        if (mSensorManager != null && null != mAcceleration) {
            mSensorManager.unregisterListener(this, mAcceleration);
        }
    }

    /**
     * Counts a shake when X or Y differs from its reference by at least 20, at least 2 s have
     * passed, no reward dialog is showing and no chain is running. For example, x at 25 against
     * lastX 0 gives diffX 25 ≥ 20. An accepted shake resets the 2 s window, closes the gate, plays
     * the sound and starts the query chain.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            float x = values[0];//x轴方向的重力加速度，向右为正
            float y = values[1];//y轴方向的重力加速度，向面板正面为正
            float z = values[2];//z轴方向的重力加速度，向天空为正
            float diffX = Math.abs(x - lastX);
            float diffY = Math.abs(y - lastY);

            float diffZ = Math.abs(z - lastZ);
            long currentTime = System.currentTimeMillis();
            long diffTime = currentTime - lastUpdateTime;
            if (diffTime < UPDATE_INTERVAL_TIME) return;
            // 只比较X、Y两轴
            if (
                    (Math.abs(diffX) >= SPEED_SHAESHOLD ||
                            Math.abs(diffY) >= SPEED_SHAESHOLD)
                            && !getDialogIsShow() && isCanRequest) {
                lastUpdateTime = currentTime;
                isCanRequest = false;

                RedPackageHelper.playShakeSound(ContinueEducationActivity.this);
                queryEduShakeResult();
            }
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    /**
     * True while either the grant-package dialog or the advert dialog is showing, which blocks new
     * shakes.
     */
    public boolean getDialogIsShow() {
        if (eduPackageDialog != null && eduPackageDialog.getDialog() != null && eduPackageDialog.getDialog().isShowing()) {
            return true;
        }

        if (advertisementDialog != null && advertisementDialog.getDialog() != null && advertisementDialog.getDialog().isShowing()) {
            return true;
        }
        return false;
    }
    private EduAdvertisementDialog advertisementDialog;

    /**
     * Start of the shake chain. A null result reopens the gate, "GRANT" leads to the grant-package
     * query, and any other type leads to the advert query.
     */
    @AopDispatcher(EduShakeResultDispatcher.class)
    void queryEduShakeResult() {

        ShakeTypeVo shakeTypeVo = (ShakeTypeVo) state.getOperationData("QUERY_EDU_SHAKE_RESULT").object();
        if (null == shakeTypeVo) {
            isCanRequest = true;
            return;
        }
        if ("GRANT".equals(shakeTypeVo.shakeType)) {
            queryEduOfflineMeetingGrantPackage();
        } else {
            queryEduShakeAdvInfo();
        }
    }


    /**
     * Stores a non-empty trade number in state.data and continues to queryEduPackageInfo;
     * otherwise the chain ends here and reopens the gate.
     */
    @AopDispatcher(QueryEduOfflineMeetingGrantPackageInfoDispatcher.class)
    private void queryEduOfflineMeetingGrantPackage() {

        TradeNoVo tradeNoVo = (TradeNoVo) state.getOperationData("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO").object();
        if (null != tradeNoVo && !TextUtils.isEmpty(tradeNoVo.tradeNo)) {
            state.data.put(FieldContent.tradeNo, tradeNoVo.tradeNo);
            queryEduPackageInfo();
        } else {
            isCanRequest = true;
        }
    }

    /**
     * Shows the package dialog with type "EDU_ACTIVITY" set in state.post when info was returned.
     * The gate reopens either way.
     */
    @AopDispatcher(QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher.class)
    void queryEduPackageInfo() {
        EduPackageInfoVo eduPackageInfoVo = (EduPackageInfoVo) state.getOperationData("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO").object();
        if (null != eduPackageInfoVo) {
            state.post.put(FieldContent.type, "EDU_ACTIVITY");
            eduPackageDialog = EduPackageDialog.newInstance(eduPackageInfoVo);
            eduPackageDialog.show(getSupportFragmentManager(), state);
            boolean isDetached = eduPackageDialog.isDetached();
        }
        isCanRequest = true;
    }

    /**
     * Shows only the first advert returned. The gate reopens whether or not one was shown.
     */
    @AopDispatcher(EduShakeAdvInfoDispatcher.class)
    void queryEduShakeAdvInfo() {
        List<ShakeAdvertInfoVo> shakeAdvInfoList = state.getOperationData("QUERY_EDU_SHAKE_ADVERT_INFO").rows();
        if (null != shakeAdvInfoList && !shakeAdvInfoList.isEmpty()) {
            advertisementDialog =
                    EduAdvertisementDialog.newInstance(shakeAdvInfoList.get(0).advertInfo);
            advertisementDialog.show(getSupportFragmentManager(), state);
        }
        isCanRequest = true;
    }
}
