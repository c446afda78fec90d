/*
 * Screen for filling in a live-session form: cover, mode, start time, intro, guests, schedule,
 * record file and direction, speaker rows and file rows. Click handlers pass most work to viewOper
 * and open swipe-to-delete menus, and refresh applies results that other screens leave in
 * state.data and state.post. The lifecycle runs constructor (init viewOper), then mount (load an
 * existing session or take a directory), then refresh on return from other screens, then back. At
 * most one swipe menu is tracked in showMenuLayout, and dispatchTouchEvent closes it on any touch
 * outside it.
 */
package com.elrivia.ysb.ui.live.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.LiveFileVo;
import com.elrivia.ysb.model.vo.LiveSpeakerVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.live.CreateEduThirdPartyLiveViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.live.bundle.CreateEduThirdPartyLiveViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.List;

@InjectLayout(R.layout.activity_create_edu_third_party_live)
public class CreateEduThirdPartyLiveActivity extends BaseActivity {
    /**
     * Assigned by the component's fillViewBundle. getThis() gives access to the layout's views,
     * such as et_theme, tv_start_date and the sml_* swipe layouts.
     */
    public ViewBundle<CreateEduThirdPartyLiveViewBundle> viewBundle;
    @InjectService
    CreateEduThirdPartyLiveViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared map store: state.data carries incoming values and results from other screens, and
     * state.post carries flags and values for the next screen, such as servId.
     */
    State state;
    /**
     * The swipe menu currently expanded, or null when none is open. Only one is tracked, so
     * expanding a second one replaces the reference without closing the first.
     */
    private SwipeMenuLayout showMenuLayout = null;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(this, viewBundle.getThis(), recyclerLayoutViewOper);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        if (state.data.containsKey(FieldContent.eduContentId)) {
            viewOper.initLiveData();
        } else if (state.data.containsKey("dirData")) {
            SelectDirectoryVo directoryVo = (SelectDirectoryVo) state.data.get("dirData");
            state.data.put("dir", directoryVo.getDir());
        }
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {R.id.ll_record_file_content,
                    R.id.iv_record_file_delete,
                    R.id.tv_delete_record_file,
                    R.id.tv_live_mode,
                    R.id.iv_cover,
                    R.id.ll_intro,
                    R.id.iv_intro_delete,
                    R.id.tv_delete_intro,
                    R.id.ll_guest,
                    R.id.iv_guest_delete,
                    R.id.tv_delete_guest,
                    R.id.ll_schedule,
                    R.id.iv_schedule_delete,
                    R.id.tv_delete_schedule,
                    R.id.tv_right,
                    R.id.tv_record_direction,
                    R.id.tv_start_date})
    void clickView(View view) {
        // Stays 0 unless the soft keyboard is showing. In that case the keyboard is hidden and the
        // four picker actions (cover, mode, record direction, start date) are posted 100 ms later
        // on tv_start_date. Every other case runs at once.
        int delayTime = 0;
        if (KeyBoardUtils.isShowSoftInput(this)) {
            KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().et_theme);
            delayTime = 100;
        }
        // Runs on every click, so et_theme loses focus before any branch acts.
        viewBundle.getThis().et_theme.clearFocus();
        switch (view.getId()) {
            case R.id.ll_record_file_content:
                viewOper.enterAddRecordFile();
                break;
            case R.id.iv_record_file_delete:
                // The iv_*_delete branches only expand their swipe menu and remember it. The
                // actual removal waits for the matching tv_delete_* click.
                viewBundle.getThis().sml_record_file.smoothExpand();
                showMenuLayout = viewBundle.getThis().sml_record_file;
                break;
            case R.id.tv_delete_record_file:
                // Passing null for both arguments clears the record file. The menu is then closed
                // without animation and forgotten, so dispatchTouchEvent no longer tracks it.
                viewOper.updateRecordFile(null, null);
                viewBundle.getThis().sml_record_file.quickClose();
                showMenuLayout = null;
                break;
            case R.id.iv_cover:
                viewBundle.getThis().tv_start_date.postDelayed(() -> viewOper.setLiveCover(), delayTime);
                break;
            case R.id.tv_live_mode:
                viewBundle.getThis().tv_start_date.postDelayed(() -> viewOper.setLiveMode(), delayTime);
                break;
            case R.id.ll_intro:
                viewOper.enterAddLiveIntro();
                break;
            case R.id.iv_intro_delete:
                viewBundle.getThis().sml_intro.smoothExpand();
                showMenuLayout = viewBundle.getThis().sml_intro;
                break;
            case R.id.tv_delete_intro:
                viewOper.updateLiveIntro(null);
                viewBundle.getThis().sml_intro.quickClose();
                showMenuLayout = null;
                break;
            case R.id.ll_guest:
                viewOper.enterAddLiveGuest();
                break;
            case R.id.iv_guest_delete:
                viewBundle.getThis().sml_guest.smoothExpand();
                showMenuLayout = viewBundle.getThis().sml_guest;
                break;
            case R.id.tv_delete_guest:
                viewOper.updateLiveGuest(null);
                viewBundle.getThis().sml_guest.quickClose();
                showMenuLayout = null;
                break;
            case R.id.ll_schedule:
                viewOper.enterAddLiveSchedule();
                break;
            case R.id.iv_schedule_delete:
                viewBundle.getThis().sml_schedule.smoothExpand();
                showMenuLayout = viewBundle.getThis().sml_schedule;
                break;
            case R.id.tv_delete_schedule:
                viewOper.updateLiveSchedule(null);
                viewBundle.getThis().sml_schedule.quickClose();
                showMenuLayout = null;
                break;
            case R.id.tv_record_direction:
                viewBundle.getThis().tv_start_date.postDelayed(() -> viewOper.setRecordDirection(), delayTime);
                break;
            case R.id.tv_right:
                // Submission is delegated entirely to viewOper.sendData.
                viewOper.sendData();
                break;
            case R.id.tv_start_date:
                viewBundle.getThis().tv_start_date.postDelayed(() -> viewOper.setLiveTime(), delayTime);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (showMenuLayout != null) {
                int[] xy = new int[2];
                showMenuLayout.getLocationInWindow(xy);
                if (xy[1] > ev.getRawY() || xy[1] + showMenuLayout.getHeight() < ev.getRawY()) {
                    showMenuLayout.smoothClose();
                    showMenuLayout = null;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.ll_serv,
                    R.id.iv_delete_serv,
                    R.id.tv_delete_serv})
    void clickServItem(RecyclerViewAdapter<LiveSpeakerVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.ll_serv:
                if (!TextUtils.isEmpty(adapter.vo().getServId())) {
                    state.post.put("servId", adapter.vo().getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                } else {
                    viewOper.enterAddSpeaker();
                }
                break;
            case R.id.iv_delete_serv:
                // The delete icon must sit exactly three parent levels below its SwipeMenuLayout
                // in the item layout; a different nesting breaks this cast.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.clickView.getParent().getParent().getParent();
                swipeMenuLayout.smoothExpand();
                showMenuLayout = swipeMenuLayout;
                break;
            case R.id.tv_delete_serv:
                // Removal is left to viewOper using the adapter's clicked item. Only the reference
                // is cleared here.
                viewOper.deleteSpeakerData(adapter);
                showMenuLayout = null;
                break;
        }
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.ll_file,
                    R.id.iv_delete_file,
                    R.id.tv_delete_file})
    void clickFileItem(RecyclerViewAdapter<LiveFileVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.ll_file:
                if (!TextUtils.isEmpty(adapter.vo().getFileName())) {
                    FileContentVo vo = new FileContentVo();
                    BeanUtil.beanCopy(adapter.vo(), vo);
                    vo.setObjectKey(adapter.vo().getFileUrl());
                    GoForwardFilePreviewUtil.filePreview(state, vo);
                } else {
                    viewOper.enterAddFile();
                }
                break;
            case R.id.iv_delete_file:
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.clickView.getParent().getParent().getParent();
                swipeMenuLayout.smoothExpand();
                showMenuLayout = swipeMenuLayout;
                break;
            case R.id.tv_delete_file:
                viewOper.deleteFileData(adapter);
                showMenuLayout = null;
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.containsKey("PHOTO_LIST")) {
            // Only the first image of a non-empty PHOTO_LIST becomes the cover. An empty or null
            // list is dropped without changing it.
            List<ImageItemVo> images = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
            if (images != null && images.size() > 0) {
                viewOper.resultLiveCover(images.get(0));
            }
        }
        if (state.data.containsKey("LIVE_INTRO_JSON")) {//直播介绍
            // A LIVE_INTRO_JSON key holding null clears the intro, just as tv_delete_intro does.
            // The schedule and guest keys below follow the same rule.
            if (state.data.get("LIVE_INTRO_JSON") != null) {
                viewOper.updateLiveIntro((List) state.data.get("LIVE_INTRO_JSON"));
            } else {
                viewOper.updateLiveIntro(null);
            }
            state.data.remove("LIVE_INTRO_JSON");
        }
        if (state.data.containsKey("LIVE_AGENDA_JSON")) {//日程安排
            if (state.data.get("LIVE_AGENDA_JSON") != null) {
                viewOper.updateLiveSchedule((List) state.data.get("LIVE_AGENDA_JSON"));
            } else {
                viewOper.updateLiveSchedule(null);
            }
            state.data.remove("LIVE_AGENDA_JSON");
        }
        if (state.data.containsKey("LIVE_FRIEND_JSON")) {//嘉宾好友
            if (state.data.get("LIVE_FRIEND_JSON") != null) {
                viewOper.updateLiveGuest((List) state.data.get("LIVE_FRIEND_JSON"));
            } else {
                viewOper.updateLiveGuest(null);
            }
            state.data.remove("LIVE_FRIEND_JSON");
        }
        if (state.data.containsKey("VIDEO_LIST")) {
            if (state.data.get("VIDEO_LIST") != null) {
                // Only the first entry of the list is used, as the record video, with null for the
                // file argument.
                List<ImageItemVo> images = (List<ImageItemVo>) state.data.get("VIDEO_LIST");
                state.data.remove("VIDEO_LIST");
                if (images != null && images.size() > 0) {
                    viewOper.updateRecordFile(images.get(0), null);
                }
            }
        }
        // The flag in state.post stays until a non-null FILE arrives. This branch removes FILE
        // from state.data once read, so a later refresh does not apply it again.
        if (state.post.containsKey("ONLY_CHOOSE_MUSIC_FILE")) {
            if (state.data.containsKey("FILE") && state.data.get("FILE") != null) {
                state.post.remove("ONLY_CHOOSE_MUSIC_FILE");
                List<MessageDetailsFileVo> fileVos = (List<MessageDetailsFileVo>) state.data.get("FILE");
                state.data.remove("FILE");
                if (fileVos != null && fileVos.size() > 0) {
                    viewOper.updateRecordFile(null, fileVos.get(0));
                }
            }
        }
        // This branch shares the FILE key with the music branch above, which runs first. When both
        // flags are set, a non-null FILE goes to the music branch. Here FILE is consumed even when
        // its value is null, and the whole list is handed to addFileData.
        if (state.post.containsKey("ONLY_CHOOSE_OFFICE_FILE")) {
            if (state.data.containsKey("FILE")) {
                state.post.remove("ONLY_CHOOSE_OFFICE_FILE");
                List fileVos = (List) state.data.get("FILE");
                state.data.remove("FILE");
                viewOper.addFileData(fileVos);
            }
        }
        if (state.data.containsKey("speakerInfoArr")) {//添加讲者
            // The whole list of returned speakers is appended through addSpeakerData.
            List speakers = (List) state.data.get("speakerInfoArr");
            state.data.remove("speakerInfoArr");
            viewOper.addSpeakerData(speakers);
        }

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity();
    }

}
