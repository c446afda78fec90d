/*
 * Search screen for the member-exclusive service platform list. On mount it hands a closure to the
 * dispatcher weave. When the weave runs that closure, mountBody reads the list rows from shared
 * state and shows them in a vertical recycler. Tapping an item stores its content id and a
 * from-home flag in state.post, then opens a detail page chosen from the item's eduType and type.
 * The companion component class sets viewBundle and recyclerLayoutViewOper.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduSearchContentVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduServPlatformListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduSearchByMemberAdapter;
import com.elrivia.ysb.ui.education.bundle.EduSearchByMemberViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * describe: 会员专享服务平台搜索页
 *
 */

@InjectLayout(R.layout.activity_edu_search_by_member)
public class EduSearchByMemberActivity extends BaseActivity {
    /**
     * Static description of mount's execution join point, built once by the static initializer so
     * that every mount call can create its JoinPoint from it.
     */
    private static JoinPoint.StaticPart mountPart = null;

    @InjectService
    RecyclerLayoutViewOper  recyclerLayoutViewOper;
    ViewBundle<EduSearchByMemberViewBundle>  viewBundle;
    State state;

    static {
        initJoinPoints();
    }

    //切面连接点的静态描述
    private static void initJoinPoints() {
        Factory factory = new Factory("EduSearchByMemberActivity.java", EduSearchByMemberActivity.class);
        mountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.EduSearchByMemberActivity",
                "", "", "", "void"), 43);
    }

    //切面分发请求后执行的方法体
    static final void mountBody(EduSearchByMemberActivity activity, JoinPoint point) {
        // Takes the rows stored in state under the platform-list operation key and hands them,
        // with the adapter class, to the helper that binds the refresh layout's recycler view
        // vertically.
        List vos = activity.state.getOperationData("QUERY_EDU_SERV_PLATFORM_LIST").rows();
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().refreshLayout.recyclerView, EduSearchByMemberAdapter.class, vos);
    }

    @AopDispatcher (EduServPlatformListDispatcher.class)
    @InjectCycle (InjectCycle.CycleType.MOUNT)
    void mount () {
        // The array order this, point must match EduSearchByMemberActivity$AjcClosure1.run, which
        // casts slot 0 to the activity and slot 1 to the JoinPoint; mountBody runs only when the
        // weave invokes that closure.
        JoinPoint point = Factory.makeJP(mountPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduSearchByMemberActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.ll_content)
    void clickItem(RecyclerViewAdapter<EduSearchContentVo> adapter){
        // Both values go into state.post before navigation, so the next screen receives them with
        // state.
        state.post.put(FieldContent.eduContentId, adapter.vo().eduContentId);
        state.post.put("fromEduHome",true);
        // eduType is checked before type, so an item with eduType "D_EDU" opens the department
        // detail even if its type is a live type. Because each comparison puts the constant first,
        // a null eduType or type simply fails the test. An item that matches nothing, such as one
        // whose type is null, falls through to ContinueEduDetailActivity.
        if("D_EDU".equals(adapter.vo().eduType)){
            ContextHandler.goForward(DepartmentEduDetailActivity.class, state);
        }else if("EDU_THIRD_PARTY_LIVE".equals(adapter.vo().type)){//第三方直播
            ContextHandler.goForward(LiveVideoDetailActivity.class, state);
            // Called on the current activity right after goForward so the live page slides in from
            // the bottom; the other branches keep the default transition.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }else if("EDU_VIDEO_LIVE".equals(adapter.vo().type)){//视频直播
            ContextHandler.goForward(LiveVideoDetailActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }else if("EDU_AUDIO_LIVE".equals(adapter.vo().type)) {//音频直播
            ContextHandler.goForward(LiveAudioDetailActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else {
            ContextHandler.goForward(ContinueEduDetailActivity.class, state);
        }
    }
}
