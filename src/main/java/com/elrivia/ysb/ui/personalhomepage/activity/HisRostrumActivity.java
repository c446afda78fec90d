/*
 * Lists ServEduListVo rows in a vertical recycler. Construction stores the view bundle in state
 * data and initializes the view operator, and render attaches HisRostrumAdapter to the recycler.
 * mount is routed through DispatcherAspectWeave under the QueryServEduListDispatcher annotation.
 * Its body reads the QUERY_SERV_EDU_LIST rows, and when there are fewer than 20 it shows the count
 * and disables load-more. Tapping an item posts its eduId and opens one of two education screens,
 * chosen by the item's type.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ServEduListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryServEduListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.HisRostrumViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.HisRostrumAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.HisRostrumViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_his_rostrum)
public class HisRostrumActivity extends BaseActivity {
    /**
     * Static description of mount()'s execution, built once in ajc$preClinit and reused by every
     * mount() call to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    @InjectService
    HisRostrumViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<HisRostrumViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HisRostrumActivity.java", HisRostrumActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personalhomepage.activity.HisRostrumActivity",
                "", "", "", "void"), 65);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Both lines read viewBundle.getThis(), so the bundle must already have been filled by the
        // component class before this hook runs.
        state.data.put("VIEW", viewBundle.getThis());
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, HisRostrumAdapter.class, null);
    }

    // Body of mount(), run by the dispatcher aspect once the data has been queried
    static final void mount_aroundBody0(HisRostrumActivity activity, JoinPoint point) {
        activity.state.update();
        int size = activity.state.getOperationData("QUERY_SERV_EDU_LIST").rows().size();
        // With, for example, 7 rows, tvCount becomes visible showing 7 through the
        // str_rostrum_count format and load-more is switched off. With 20 or more rows, nothing
        // changes. When viewBundle is null, all three UI updates are skipped.
        if (size < 20 && activity.viewBundle != null) {
            activity.viewBundle.getThis().tvCount.setVisibility(View.VISIBLE);
            // The format string is taken from ContextHandler.currentActivity() rather than from
            // this instance.
            activity.viewBundle.getThis().tvCount.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_rostrum_count), size));
            activity.viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(false);
        }
    }

    @AopDispatcher(QueryServEduListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The join point uses this as both the executing object and the target. The closure
        // carries {this, point}, and mount_aroundBody0 runs only when the aspect invokes that
        // closure's run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new HisRostrumActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prl_rostrum_item)
    void onItemClickListener(RecyclerViewAdapter<ServEduListVo> adapter) {
        // eduId goes into state.post before goForward, so the opened screen receives it with
        // state.
        state.post.put(FieldContent.eduId, adapter.vo().eduId);
        // eduType "D_EDU" opens DepartmentEducationActivity and every other value opens
        // ContinueEducationActivity; equals is called on eduType, so a null eduType throws here.
        if (adapter.vo().eduType.equals("D_EDU")) {
            ContextHandler.goForward(DepartmentEducationActivity.class, state);
        } else {
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        }
    }

}
