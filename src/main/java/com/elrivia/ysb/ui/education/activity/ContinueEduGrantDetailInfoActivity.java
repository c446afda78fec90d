/*
 * Shows the detail of either a grant (type RECEIVE or UNCLAIMED) or a lecture task (type W or A),
 * with a list of related people below it. constructor reads type from the incoming state. render
 * then picks the list adapter for that type, and mount loads the detail through methods whose
 * annotations bind a dispatcher. Each loader reads its result from state, requests the matching
 * list and passes the detail to viewOper. Click handlers check which detail field is non-null, put
 * ids into state.post and move to the next screen with ContextHandler.goForward. A refresh that
 * carries the lecture-task flag reruns mount.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduGrantDetailInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListEduContentInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListOfflineMeetingInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ContinueEduGrantDetailInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduDetailGrantDetailServAdapter;
import com.elrivia.ysb.ui.education.adapter.EduLectureTaskDetailServAdapter;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailInfoViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.redpacket.activity.SendPayoffsActivity;

@InjectLayout(R.layout.activity_cedu_grant_detail_info)
public class ContinueEduGrantDetailInfoActivity extends BaseActivity {
    /**
     * Both operators are assigned in the companion's autowired, not here.
     */
    @InjectService
    ContinueEduGrantDetailInfoViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Assigned by the companion's fillViewBundle before constructor runs.
     */
    ViewBundle<ContinueEduGrantDetailInfoViewBundle> viewBundle;
    /**
     * data holds values passed in, post holds parameters for the next screen, and getOperationData
     * returns dispatcher results.
     */
    State state;
    /**
     * Any value other than RECEIVE, UNCLAIMED, W or A matches no case in render or mount, so no
     * adapter is set and nothing loads.
     */
    private String type;
    /**
     * Only the grant path sets this field and only the lecture path sets the next one, so with a
     * fixed type at most one is non-null.
     */
    private EduGrantDetailInfoVo grantDetailInfoVo;
    private EduLectureTaskDetailInfoVo lectureTaskDetailInfoVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_fafafa));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fafafa));
        // Must be read here, before render and mount; a switch on a null String throws
        // NullPointerException.
        type = (String) state.data.get(FieldContent.type);
        viewOper.init(this, viewBundle.getThis());
        viewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // For example, type "A" selects EduLectureTaskDetailServAdapter and "UNCLAIMED" selects
        // EduDetailGrantDetailServAdapter.
        switch (type) {
            case "RECEIVE":
            case "UNCLAIMED":
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, EduDetailGrantDetailServAdapter.class, null);
                break;
            case "W":
            case "A":
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, EduLectureTaskDetailServAdapter.class, null);
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        switch (type) {
            case "RECEIVE":
            case "UNCLAIMED":
                getEduGrantDetailInfo();
                break;
            case "W":
            case "A":
                getEduLectureTaskDetailInfo();
                break;
        }
    }

    @AopDispatcher(QueryEduGrantDetailInfoDispatcher.class)
    public void getEduGrantDetailInfo() {
        // Reads the result stored under this operation key; if it is null, neither the list
        // request nor setDate runs.
        grantDetailInfoVo = (EduGrantDetailInfoVo) state.getOperationData("QUERY_EDU_GRANT_DETAIL_INFO").object();
        if (grantDetailInfoVo != null) {
            getEduDetailDetailServList();
            viewOper.setDate(grantDetailInfoVo);
        }
    }

    @AopDispatcher(QueryEduLectureTaskDetailInfoDispatcher.class)
    public void getEduLectureTaskDetailInfo() {
        lectureTaskDetailInfoVo = (EduLectureTaskDetailInfoVo) state.getOperationData("QUERY_EDU_LECTURE_TASK_DETAIL_INFO").object();
        if (lectureTaskDetailInfoVo != null) {
            getEduLectureTaskDetailDetailServList();
            viewOper.setDate(lectureTaskDetailInfoVo);
        }
    }

    @AopDispatcher(QueryEduGrantDetailServListDispatcher.class)
    public void getEduDetailDetailServList() {
        // The body only calls state.update(); the list query is bound through the annotation.
        state.update();
    }

    @AopDispatcher(QueryEduLectureTaskDetailServListDispatcher.class)
    public void getEduLectureTaskDetailDetailServList() {
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_send_head, //讲课任务头像
            R.id.tv_name, //发送人
            R.id.tv_title, //任务信息
            R.id.tv_stop_time, //发送红包
    })
    void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_title://任务信息
                if (grantDetailInfoVo != null) {
                    // extInfo is serialized to JSON and parsed back with GsonUtil to read it as
                    // the typed content vo. A missing vo, content id or content type stops here,
                    // so no screen opens with incomplete parameters.
                    if ("EDU_STUDY".equals(grantDetailInfoVo.getEduGrantType())) {
                        EduGrantDetailListEduContentInfoVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(grantDetailInfoVo.getExtInfo()), EduGrantDetailListEduContentInfoVo.class);
                        if (vo == null || TextUtils.isEmpty(vo.getEduContentId())||TextUtils.isEmpty(vo.getType())) {
                            return;
                        }
                        state.post.put(FieldContent.eduContentId, vo.getEduContentId());
                        state.post.put("fromEduHome", true);
                        // Third-party and video live both open the video live screen and audio
                        // live opens the audio screen, each with the bottom-in animation. Any
                        // other content type opens the course detail with SHOW_SOURCE set.
                        if ("EDU_THIRD_PARTY_LIVE".equals(vo.getType())) {
                            ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                            // The transition is applied to whatever ContextHandler reports as
                            // current once goForward has been called.
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        } else if ("EDU_VIDEO_LIVE".equals(vo.getType())) {
                            ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        } else if ("EDU_AUDIO_LIVE".equals(vo.getType())) {
                            ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        } else {
                            state.post.put("SHOW_SOURCE", true);
                            ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                        }
                    } else if ("EDU_ACTIVITY".equals(grantDetailInfoVo.getEduGrantType())) {
                        // Only EDU_ACTIVITY opens sign-in with the offline meeting id; any other
                        // grant type does nothing.
                        EduGrantDetailListOfflineMeetingInfoVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(grantDetailInfoVo.getExtInfo()), EduGrantDetailListOfflineMeetingInfoVo.class);
                        if (vo == null) {
                            return;
                        }
                        state.post.put(FieldContent.eduOfflineMeetingId, vo.getEduOfflineMeetingId());
                        ContextHandler.goForward(SigninActivity.class, false, state);
                    }
                } else if (lectureTaskDetailInfoVo != null) {
                    // On the lecture-task path the title always opens the course detail for the
                    // task's content id.
                    state.post.put(FieldContent.eduContentId, lectureTaskDetailInfoVo.getEduContentId());
                    ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                }
                break;
            case R.id.iv_send_head://讲课任务头像
            case R.id.tv_name://发送人
                // These are two separate checks, but only one detail field is set, so at most one
                // profile opens. A lecture task opens the sender's profile only for type W, so
                // type A does nothing.
                if (grantDetailInfoVo != null) {
                    state.post.put("servId", grantDetailInfoVo.getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
                if (lectureTaskDetailInfoVo != null && "W".equals(type)) {
                    state.post.put("servId", lectureTaskDetailInfoVo.getServInfo().getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
                break;
            case R.id.tv_stop_time://发送红包
                // A red packet can be sent only for a lecture task whose status is ALREADY_SPEECH;
                // on the grant path this returns at once.
                if (lectureTaskDetailInfoVo == null) {
                    return;
                }
                if ("ALREADY_SPEECH".equals(lectureTaskDetailInfoVo.getLectureTaskStatus())) {
                    SendPayoffsActivity.goForward(state, lectureTaskDetailInfoVo.getEduId(), lectureTaskDetailInfoVo.getServInfo().servName, null, lectureTaskDetailInfoVo.getLectureTaskTitle(), lectureTaskDetailInfoVo.getLectureTaskId());
                }
                break;
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {
            R.id.iv_head,//头像
            R.id.ll_content,
    })
    void clickItem(RecyclerViewAdapter<EduGrantDetailServListVo> adapter) {
        // For type W only the avatar opens the person's profile; for every other type only a tap
        // on the row body does. adapter.vo() is the clicked row's item.
        switch (adapter.clickView.getId()) {
            case R.id.iv_head://头像
                if ("W".equals(type)) {
                    state.post.put("servId", ((EduGrantDetailServListVo) adapter.vo()).servId);
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
                break;
            case R.id.ll_content://item
                if (!"W".equals(type)) {
                    state.post.put("servId", ((EduGrantDetailServListVo) adapter.vo()).servId);
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Returns the state to the previous screen.
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Acts only when isLectureTask is present in state.data. Removing it makes the refresh
        // one-shot, so a later refresh without the key does nothing. The flag moves into
        // state.post, the adapter set in render is marked refreshing, and mount reloads the detail
        // and the list.
        if (state.data.containsKey(FieldContent.isLectureTask)) {
            state.data.remove(FieldContent.isLectureTask);
            state.post.put(FieldContent.isLectureTask, true);
            ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            mount();
        }
    }
}
