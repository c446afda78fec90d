/*
 * Runs a department learning screen. Methods tagged @InjectCycle set up the view and services;
 * mount loads the area's speech info and then its content list; click handlers open chat,
 * settings, members, people, content detail and image preview screens. Five methods, mount,
 * getPlatformData, joinEducation, goSetting and goIM, wrap their body in a closure that is handed
 * to DispatcherAspectWeave and tied by @AopDispatcher to a dispatcher class. Their bodies read
 * results from the shared State. Keys put in state.post travel with goForward or response, while
 * flags in state.data such as IS_CHANGE, position and listDataChanged are acted on later by
 * refresh.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeduInviteApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEducationPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEducationSpeechDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.DepartmentEducationViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.DepartmentEducationPlatformAdapter;
import com.elrivia.ysb.ui.education.bundle.DepartmentEducationViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.popupwindow.EducationShareAndDeletPopup;
import com.elrivia.ysb.view.popupwindow.SendEduMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 部门学习专区
 */
@InjectGroup(value = "EDU_DELETE_OR_EXIT")
@InjectLayout(R.layout.activity_department_education)
public class DepartmentEducationActivity extends BaseActivity {

    /**
     * Filled once by ajc$preClinit when the class loads. Each routed method passes its own
     * descriptor to Factory.makeJP: tjp_0 belongs to mount, and the rest follow in order through
     * tjp_4 for goIM.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;

    /**
     * Null until mount's body reads QUERY_DEDU_SPEECH_INFO, and replaced on each mount. The
     * speechmaker, compere, member, record and row handlers dereference it directly, so they rely
     * on mount having stored a non-null value.
     */
    public ContinueEducationSpeechVo speechVo;

    /**
     * Shared by this screen, its dispatchers and the screens it opens. Values in post go out with
     * goForward or response, while data holds results and flags that refresh acts on later.
     */
    State state;

    /**
     * Set by the component's fillViewBundle; getThis() returns the views used throughout this
     * class.
     */
    public ViewBundle<DepartmentEducationViewBundle> viewBundle;

    /**
     * These three services are created by the component's autowired, so they stay null until it
     * runs.
     */
    @InjectService
    DepartmentEducationViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationDao communicationDao;

    static {
        // Runs when the class loads, so the descriptors exist before any instance routes a call.
        ajc$preClinit();
    }

    // join point descriptors for the methods routed through the dispatcher aspect
    private static void ajc$preClinit() {
        // Each makeSJP records a method-execution join point with the method's name, this class as
        // declaring type, no parameters and a void return.
        Factory factory = new Factory("DepartmentEducationActivity.java", DepartmentEducationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity",
                "", "", "", "void"), 108);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPlatformData",
                "com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity", "", "", "", "void"), 134);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "joinEducation",
                "com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity", "", "", "", "void"), 213);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goSetting",
                "com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity", "", "", "", "void"), 225);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goIM", "com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity",
                "", "", "", "void"), 232);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        super.setStatusBarIconWhite();
        String needOpenedEducationId = (String) state.data.get(FieldContent.eduId);
        if (!TextUtils.isEmpty(needOpenedEducationId)) {
            state.post.put(FieldContent.eduId, needOpenedEducationId);
        }
        state.data.put("VIEW", viewBundle.getThis());
        viewOper.init(viewBundle.getThis());
        viewOper.refreshEduListNewMessageData();
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        // Gives rv_platform a vertical layout backed by DepartmentEducationPlatformAdapter. Taps
        // and long taps on its rows reach clickItemView and longClickItemView.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_platform, DepartmentEducationPlatformAdapter.class, null);
    }

    /**
     * Body of mount. The title badge is updated even when speechVo is null, and a null speechVo
     * then stops here without loading the list. When open, canSpeech, admin, joined and haveInvite
     * are all false, the area counts as closed: a toast is shown, IS_CHANGE goes to post, and
     * response returns to the caller. Otherwise the list loads and the speech data is shown; for
     * example, with only haveInvite true, the join popup also opens.
     */
    static final void mount_aroundBody0(DepartmentEducationActivity activity, JoinPoint point) {
        activity.speechVo = (ContinueEducationSpeechVo) activity.state.getOperationData("QUERY_DEDU_SPEECH_INFO").object();
        activity.viewOper.setTitleNewMsg(activity.communicationDao, activity.speechVo);
        ContinueEducationSpeechVo speechVo = activity.speechVo;
        if (speechVo != null) {
            if (!speechVo.isOpen() && !speechVo.isCanSpeech() && !speechVo.isAdmin() && !speechVo.isJoined() && !speechVo.isHaveInvite()) {
                ToastUtil.showToast(R.string.str_this_dedu_is_close);
                activity.state.post.put("IS_CHANGE", true);
                ContextHandler.response(activity.state);
                return;
            }
            activity.getPlatformData();
            activity.viewOper.setSpeechData(speechVo);
            if (speechVo.isHaveInvite()) {
                activity.viewOper.showAddEduPopup();
            }
        }
    }

    @AopDispatcher(DepartmentEducationSpeechDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    public void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DepartmentEducationActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only a list of exactly 10 rows hides prl_no_data and enables load-more. Null or any other
     * count, such as 4 or 0, shows prl_no_data and disables load-more. state.update() is called in
     * both cases.
     */
    static final void getPlatformData_aroundBody2(DepartmentEducationActivity activity, JoinPoint point) {
        List data = activity.state.getOperationData("QUERY_DEDU_PLATFORM_INFO_LIST").rows();
        if (data != null && data.size() == 10) {
            activity.viewBundle.getThis().prl_no_data.setVisibility(View.GONE);
            activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        } else {
            activity.viewBundle.getThis().prl_no_data.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
        }
        activity.state.update();
    }

    @AopDispatcher(DepartmentEducationPlatformDispatcher.class)
    public void getPlatformData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DepartmentEducationActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity();
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {
                    R.id.pll_icon_one, R.id.pll_icon_two, R.id.iv_speechmaker, R.id.tv_speechmaker,
                    R.id.iv_compere, R.id.tv_compere, R.id.pll_member, R.id.iv_record, R.id.tv_invite_sure
            }
    )
    void clickView(View clickView) {
        switch (clickView.getId()) {
            case R.id.pll_icon_one:
                // Chat opens only when a team exists with a non-empty chatId. The team info is
                // stored under IM_TEAM_INFO before goIM runs.
                if (speechVo != null && speechVo.teamInfo != null && !ImageLoader.isEmpty(speechVo.teamInfo.chatId)) {
                    state.data.put("IM_TEAM_INFO", new QueryChatAllListVo(speechVo.teamInfo));
                    goIM();
                }
                break;
            case R.id.pll_icon_two:
                // With a usable team, the settings screen is reached through goSetting and its
                // dispatcher. With speechVo set but no team or chatId, the screen opens directly,
                // sending an empty chatId when teamInfo is null. A null speechVo does nothing.
                if (speechVo != null && speechVo.teamInfo != null && !ImageLoader.isEmpty(speechVo.teamInfo.chatId)) {
                    state.data.put("IM_TEAM_INFO", new QueryChatAllListVo(speechVo.teamInfo));
                    goSetting();
                } else if (speechVo != null) {
                    state.post.put(FieldContent.eduChatId, speechVo.teamInfo != null ? speechVo.teamInfo.chatId : "");
                    state.post.put("ROSTRUM_MEMBER_KEY", speechVo.getRostrumServInfoArr());  // 保存主讲人信息
                    ContextHandler.goForward(DepartmentEduSettingActivity.class, state);
                }
                break;
            case R.id.iv_speechmaker:
            case R.id.tv_speechmaker:
                // Both speechmaker views open the same person, so speechVo and its speech serv
                // info must be non-null here.
                viewOper.enterPersonDetail(speechVo.getSpeechServInfo().getServId());
                break;
            case R.id.iv_compere:
            case R.id.tv_compere:
                viewOper.enterPersonDetail(speechVo.getHostServInfo().getServId());
                break;
            case R.id.pll_member:
                // The participant list opens only for a joined member or an open area. The team id
                // falls back to an empty string when teamInfo is null.
                if (speechVo.isJoined() || speechVo.isOpen()) {
                    state.post.put("ROSTRUM_MEMBER_KEY", speechVo.getRostrumServInfoArr());
                    state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", speechVo.teamInfo != null ? speechVo.teamInfo.chatId : "");
                    state.post.put("IS_ASSISTANT_SELECT", speechVo.isAssistant());
                    ContextHandler.goForward(DepartmentParticipantsActivity.class, state);
                }
                break;
            case R.id.iv_record:
                // SEND_EDU_TYPE stays in post, so the next refresh calls sendMessageResult.
                state.post.put(FieldContent.eduTitle, speechVo.getEduName());
                state.post.put(FieldContent.eduIcon, speechVo.getEduIcon());
                state.post.put("SEND_EDU_TYPE", "SEND_DEDU_PLATFORM_INFO");
                new SendEduMessageDialog(ContextHandler.currentActivity()).show();
                break;
            case R.id.tv_invite_sure:
                joinEducation();
                break;
        }
    }

    /**
     * Body of joinEducation. It acts only when DEDU_INVITE_APPLY holds a BaseVo with operFlag
     * true; a null or failed result leaves the screen unchanged. On success the invite button is
     * swapped for the member count and mount runs again to reload the speech info. IS_CHANGE stays
     * in data for the next refresh.
     */
    static final void joinEducation_aroundBody4(DepartmentEducationActivity activity, JoinPoint point) {
        BaseVo applyVo = (BaseVo) activity.state.data.get("DEDU_INVITE_APPLY");
        if (applyVo != null && applyVo.operFlag) {
            activity.state.data.put("IS_CHANGE", true);
            activity.viewBundle.getThis().tv_invite_sure.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_member_count.setVisibility(View.VISIBLE);
            activity.mount();
        }
    }

    @AopDispatcher(DeduInviteApplyDispatcher.class)
    public void joinEducation() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DepartmentEducationActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    static final void goSetting_aroundBody6(DepartmentEducationActivity activity, JoinPoint point) {
        // Requires speechVo, teamInfo and chatId to be set. clickView's pll_icon_two branch checks
        // all three before calling goSetting.
        activity.state.post.put(FieldContent.eduChatId, activity.speechVo.teamInfo.chatId);
        activity.state.post.put("ROSTRUM_MEMBER_KEY", activity.speechVo.getRostrumServInfoArr());
        ContextHandler.goForward(DepartmentEduSettingActivity.class, activity.state);
    }

    /**
     * goSetting and goIM share RefreshGroupInfoDispatcher.
     */
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void goSetting() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DepartmentEducationActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    static final void goIM_aroundBody8(DepartmentEducationActivity activity, JoinPoint point) {
        // Marks the chat type as D_EDU and passes the team's chatId. IS_CHANGE in data makes the
        // next refresh reset the list and rerun mount.
        activity.state.post.put("CHAT_TYPE", "D_EDU");
        activity.state.post.put("CHAT_ID", activity.speechVo.teamInfo.chatId);
        activity.state.data.put("IS_CHANGE", true);
        ContextHandler.goForward(IMActivity.class, activity.state);
    }

    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void goIM() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DepartmentEducationActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {
                    R.id.pll_platform, R.id.biv_platform_head, R.id.iv_platform_photo, R.id.tv_platform_name
            }
    )
    void clickItemView(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.pll_platform:
                // Detail opens when the user has joined, has no pending invite, or the area is
                // open. For example, joined false, haveInvite true and open false shows the join
                // popup instead. The stored position makes a later refresh call
                // platformDetailResult.
                if (speechVo.isJoined() || !speechVo.isHaveInvite() || speechVo.isOpen()) {
                    state.post.put(FieldContent.eduContentId, ((ContinueEducationPlatformVo) adapter.vo()).getEduContentId());
                    state.data.put("position", adapter.position);
                    ContextHandler.goForward(DepartmentEduDetailActivity.class, false, state);
                } else {
                    viewOper.showAddEduPopup();
                }
                break;
            case R.id.biv_platform_head:
            case R.id.tv_platform_name:
                viewOper.enterPersonDetail(((ContinueEducationPlatformVo) adapter.vo()).getPublisherId());
                break;
            case R.id.iv_platform_photo:
                ContinueEducationPlatformVo platformVo = (ContinueEducationPlatformVo) adapter.vo();
                // The row's content is JSON parsed into IMMessageContentVo. Its custom part is
                // then serialized again and parsed as the image type that matches the row.
                IMMessageContentVo getVo = GsonUtil.gsonToBean(platformVo.getContent(), IMMessageContentVo.class);
                List<ImageContentVo> imageData = new ArrayList<>();
                // Video rows follow the same access rule as a row tap and return without opening
                // the preview.
                if ("VIDEO".equals(platformVo.getType())) {
                    if (speechVo.isJoined() || !speechVo.isHaveInvite() || speechVo.isOpen()) {
                        state.post.put(FieldContent.eduContentId, ((ContinueEducationPlatformVo) adapter.vo()).getEduContentId());
                        state.data.put("position", adapter.position);
                        ContextHandler.goForward(DepartmentEduDetailActivity.class, false, state);
                    } else {
                        viewOper.showAddEduPopup();
                    }
                    return;
                }
                if ("IMAGE".equals(platformVo.getType())) {
                    MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(getVo.getCustom()), MessageDetailsImageVo.class);
                    if (imageVo != null) {
                        ImageContentVo vo = new ImageContentVo(imageVo.getImageObjkey()
                        );
                        imageData.add(vo);
                    }
                } else if ("IMAGE_TEXT".equals(platformVo.getType())) {
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(getVo.getCustom()), MessageDetailsZoneVo.class);
                    if (zoneVo != null) {
                        // Loops up to the size of getImageObjKeyArr while reading index i of
                        // getObjectKeyArr and getImageOrigSizeArr, so both of those lists must be
                        // at least that long.
                        for (int i = 0; i < zoneVo.getImageObjKeyArr().size(); i++) {
                            ImageContentVo vo = new ImageContentVo((String) zoneVo.getObjectKeyArr().get(i));
                            vo.imageOrigSize = (String) zoneVo.getImageOrigSizeArr().get(i);
                            imageData.add(vo);
                        }
                    }
                }
                // Any other type, or a null image vo, still opens the preview with an empty list.
                // Position 0 and the animation entry keyed 0 describe the tapped view.
                state.post.put("imageList", imageData);
                state.post.put("position", 0);
                Map<Integer, ImageAnimDataVo> showMap = new HashMap<>();
                showMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView));
                state.post.put("IMAGE_ANIM_DATA", showMap);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                // Replaces the screen transition with activity_nomal for both enter and exit.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
        }
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK,
            id = {
                    R.id.pll_platform
            }
    )
    void longClickItemView(RecyclerViewAdapter adapter) {
        // Class.equals matches only this exact class, so long taps are ignored while any other
        // screen, even a subclass, is in front.
        if (!ContextHandler.currentActivity().getClass().equals(DepartmentEducationActivity.class)) {
            return;
        }
        // The share and delete popup needs an admin or a row marked deletable, and it opens at
        // touchX, touchY.
        if (adapter.clickView.getId() == R.id.pll_platform && (speechVo.isAdmin() || ((ContinueEducationPlatformVo) adapter.vo()).isCanDelete())) {
            EducationShareAndDeletPopup popup = new EducationShareAndDeletPopup(adapter, 3, speechVo.isAdmin());
            popup.showPopWindowForTouchLocation(touchX, touchY);
        }
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {

        // These checks run in this order on each refresh, and several of them may fire together.
        if (state.data.get("FILE") != null || state.data.containsKey("VIDEO_LIST") || state.data.containsKey("PHOTO_LIST")) {
            viewOper.showSendFileDialog();
        }
        if (state.post.containsKey("SEND_EDU_TYPE")) {
            viewOper.sendMessageResult();
        }
        if (state.data.containsKey("IS_CHANGE")) {
            // IS_CHANGE is removed before mount runs so it triggers only once. The adapter is put
            // into refresh state and the scroll view is moved to y 1.
            state.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
            viewBundle.getThis().scrollview.scrollTo(0, 1);
            mount();
        }
        if (state.data.containsKey(FieldContent.listDataChanged)) {
            // This flag is also removed first, and then the list reloads through getPlatformData.
            state.data.remove(FieldContent.listDataChanged);
            ((RecyclerViewAdapter) viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
            getPlatformData();
        }
        if (state.data.containsKey(FieldContent.isDelete)) {
            // The cast unboxes the stored value, so a null under isDelete throws. A true value
            // sends IS_CHANGE back to the caller. Both isDelete and position are left in data.
            if ((boolean) state.data.get(FieldContent.isDelete)) {
                state.post.put("IS_CHANGE", true);
                ContextHandler.response(state);
            }
        }
        if (state.data.containsKey("position")) {
            viewOper.platformDetailResult();
        }
        // Called with speechVo even when it is null.
        viewOper.setTitleNewMsg(communicationDao, speechVo);
    }

    @InjectCycle(value = InjectCycle.CycleType.PUSH)
    public void push() {
        // Skipped while either value is null, for example before mount has stored speech info.
        if (communicationDao != null && speechVo != null) {
            // 更新红点小数字同步使用
            viewOper.setTitleNewMsg(communicationDao, speechVo);
        }
    }
}
