/*
 * Lists live sessions for one academic conference. It reads a ConferenceLiveListParamVo from
 * state.data and shows the conference logo and title in a header above a refreshable RecyclerView.
 * The constructor copies the conference and edu ids into state.data. mount() runs through
 * DispatcherAspectWeave with QueryAcademicConferenceLiveListDispatcher as its @AopDispatcher, and
 * the body it wraps calls state.update(). Tapping the header opens the conference detail, and
 * tapping a row opens the live video detail.
 */
package com.elrivia.ysb.ui.frameset.activity;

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
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceLiveInfoVo;
import com.elrivia.ysb.model.vo.ConferenceLiveListParamVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAcademicConferenceLiveListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.frameset.adapter.ConferenceLiveListAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ConferenceLiveListViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("EDU_DELETE_OR_EXIT")
@InjectLayout(R.layout.activity_conference_live_list)
public class ConferenceLiveListActivity extends BaseActivity {

    /**
     * Static join-point data for mount(), filled once by ajc$preClinit from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<ConferenceLiveListViewBundle> viewBundle;
    State state;
    public ConferenceLiveListParamVo paramVo;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        ajc$preClinit();
    }

    // 切面织入所需的连接点静态信息
    private static void ajc$preClinit() {
        // Describes mount as a public, no-argument void method of this class, which is what the
        // join point in mount() is built from.
        Factory factory = new Factory("ConferenceLiveListActivity.java", ConferenceLiveListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.frameset.activity.ConferenceLiveListActivity",
                        "", "", "", "void"), 74);
    }

    /**
     * If state.data has no entry under FieldContent.data, paramVo is null and the next line throws
     * a NullPointerException. A value of another type fails the cast instead.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        // Sets up only refresh on the layout for rv_live.
        SmartRefreshLayoutUtils.setOnlyRefreshListener(viewBundle.getThis().smart_refresh_Layout, viewBundle.getThis().rv_live);
        paramVo = (ConferenceLiveListParamVo) state.data.get(FieldContent.data);
        state.data.put("academicConferenceId", paramVo.getAcademicConferenceId());
        state.data.put(FieldContent.eduId, paramVo.getEduId());
        ImageLoader.loadPermImg(paramVo.getAcademicConferenceLogo()).into(viewBundle.getThis().iv_logo);
        viewBundle.getThis().tv_title.setText(paramVo.getAcademicConferenceTitle());
        // The back arrow goes through the same back() as the system back, so both use the
        // bottom-out animation.
        viewBundle.getThis().title_bar.setBackArrowClick(view -> back());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Lays out rv_live vertically with ConferenceLiveListAdapter, passing null as the third
        // argument.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_live, ConferenceLiveListAdapter.class, null);

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_title, R.id.iv_logo})
    void clickView(View view) {
        // Passes the conference id on to AcademicConferenceDetailActivity through state.post.
        state.post.put("academicConferenceId", paramVo.getAcademicConferenceId());
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_live_content)
    void clickItem(RecyclerViewAdapter<AcademicConferenceLiveInfoVo> adapter) {
        state.post.put(FieldContent.eduContentId, adapter.vo().getEduContentId());
        ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    // mount 的实际逻辑，由切面闭包调用
    static final void mount_aroundBody0(ConferenceLiveListActivity activity, JoinPoint point) {
        activity.state.update();
    }

    @AopDispatcher(QueryAcademicConferenceLiveListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Builds the join point and packs {this, point} into a closure. The weave's
        // aopMethodInvoke then decides how the closure, and so state.update(), is run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ConferenceLiveListActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Finishes and then slides the screen out downward.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

}
