/*
 * Lists admire-history rows in a pull-to-refresh layout. The constructor hook binds
 * smartRefreshLayout to recyclerView through RefreshHeadViewOper. render runs through
 * DispatcherAspectWeave under QueryAdmiredHistoryListDispatcher. Its body passes the
 * QUERY_ADMIRED_HIS_LIST row count to PlaceHolderViewOper and sets up the vertical list with
 * AdmireMeHistoryAdapter. The companion $project$component fills the services and viewBundle
 * before these hooks run.
 */
package com.elrivia.ysb.ui.admireman.activity;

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
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmiredHistoryListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.adapter.AdmireMeHistoryAdapter;
import com.elrivia.ysb.ui.admireman.bundle.AdmireHistoryViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_admire_me_history)
public class AdmireMeHistoryActivity extends BaseActivity {
    /**
     * Static description of render's execution, built once in the static initializer and paired
     * with this instance on every render call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    State state;
    ViewBundle<AdmireHistoryViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    //切面连接点：render 的执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireMeHistoryActivity.java", AdmireMeHistoryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "render", "com.elrivia.ysb.ui.admireman.activity.AdmireMeHistoryActivity", "",
                "", "", "void"), 58);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // Binds the same smartRefreshLayout and recyclerView that render_aroundBody0 later passes
        // to the placeholder and list helpers.
        refreshHeadViewOper.bind(viewBundle.getThis().smartRefreshLayout,viewBundle.getThis().recyclerView);
    }

    static final void render_aroundBody0(AdmireMeHistoryActivity activity, JoinPoint point){
        // Only the row count reaches the placeholder helper, together with the refresh layout and
        // tvPlaceHolder. Example: with three history rows addPlaceHolder receives 3.
        activity.placeHolderViewOper.addPlaceHolder(activity.state.getOperationData("QUERY_ADMIRED_HIS_LIST").rows().size(),activity.viewBundle.getThis().smartRefreshLayout,activity.viewBundle.getThis().tvPlaceHolder);
        // Null is passed as the data, so no rows are supplied to the adapter here.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, AdmireMeHistoryAdapter.class,null);
    }

    //经 DispatcherAspectWeave 执行 render_aroundBody0
    @AopDispatcher(QueryAdmiredHistoryListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // The array order {this, point} must match AdmireMeHistoryActivity$AjcClosure1.run, which
        // calls render_aroundBody0, so the RENDER hook's real work runs only when the weave
        // invokes that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AdmireMeHistoryActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.pfl_item})
    void clickItem(RecyclerViewAdapter<QueryAdmireHistoryListVo> adapter) {
        adapter.clickView.getId();
        // Avatar and row (pfl_item) clicks both open PersonalDetailActivity for the row's
        // servId. No sourceType is posted here.
        state.post.put("servId",adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class,state,false);
    }
}
