/*
 * Shows education search results in a vertical list and routes taps on a result. The constructor
 * hands the whole view bundle to EducationSearchAllViewOper, and render binds the RecyclerView to
 * EduSearchByMemberAdapter through RecyclerLayoutViewOper. clickItem receives adapter clicks on a
 * row's avatar, name or content area. Content taps open a detail screen chosen from the row's
 * eduType and type. Avatar and name taps open PersonalDetailActivity for the row's servId. Each
 * route puts the needed id into state.post before navigating.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduSearchContentVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EducationSearchAllViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduSearchByMemberAdapter;
import com.elrivia.ysb.ui.education.bundle.EducationSearchAllViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

@InjectLayout(R.layout.activity_education_search_all)
public class EducationSearchAllActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    EducationSearchAllViewOper viewAllOper;
    ViewBundle<EducationSearchAllViewBundle> viewBundle;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // The whole bundle is passed, not only the title bar as on the search entry screen.
        viewAllOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // The third argument is passed as null.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EduSearchByMemberAdapter.class, null);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.tv_name,R.id.ll_content})
    void clickItem(RecyclerViewAdapter<EduSearchContentVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.ll_content://教育
                // D_EDU is checked first, so those rows never reach the type checks below. The
                // constant is on the left of equals, so a null eduType goes to the else branch
                // instead of throwing.
                if("D_EDU".equals(adapter.vo().getEduType())){//科室教育 //EDU_THIRD_PARTY_LIVE:医学微直播的视频,EDU_VIDEO_LIVE.视频直播
                    state.post.put(FieldContent.eduContentId, adapter.vo().getEduContentId());
                    ContextHandler.goForward(DepartmentEduDetailActivity.class,false, state);
                }else{//文件、语音直播、图文
                    // Every non-D_EDU row also gets fromEduHome=true. The target is then chosen by
                    // type: both EDU_THIRD_PARTY_LIVE and EDU_VIDEO_LIVE open
                    // LiveVideoDetailActivity, EDU_AUDIO_LIVE opens LiveAudioDetailActivity, and
                    // any other value, null included, opens ContinueEduDetailActivity.
                    state.post.put(FieldContent.eduContentId, adapter.vo().getEduContentId());
                    state.post.put("fromEduHome",true);
                    if("EDU_THIRD_PARTY_LIVE".equals(adapter.vo().type)){
                        ContextHandler.goForward(LiveVideoDetailActivity.class,state);
                        // Live screens use the bottom-in transition, applied to whichever activity
                        // ContextHandler reports as current right after goForward.
                        // ContinueEduDetailActivity keeps the default transition.
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }else if("EDU_VIDEO_LIVE".equals(adapter.vo().type)){
                        ContextHandler.goForward(LiveVideoDetailActivity.class,state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }else if("EDU_AUDIO_LIVE".equals(adapter.vo().type)){
                        ContextHandler.goForward(LiveAudioDetailActivity.class,state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }else{
                        ContextHandler.goForward(ContinueEduDetailActivity.class,state);
                    }
                }
                break;
            // The avatar and the name share one route through this fall-through case.
            case R.id.iv_head:
            case R.id.tv_name:
                state.post.put("servId", adapter.vo().getServId());
                ContextHandler.goForward(PersonalDetailActivity.class,false, state);
                break;

        }
    }


}
