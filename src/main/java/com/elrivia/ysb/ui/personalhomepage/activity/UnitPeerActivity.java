/*
 * Shows a vertical list, built with UnitPeerAdapter, of the rows returned for the
 * QUERY_MAIN_SERV_LIST operation, along with a count line or a placeholder. The framework calls
 * constructor, render and mount through the component class. constructor keeps the count view in
 * state and initialises unitPeerViewOper, render sets up the recycler, and mount hands a closure
 * to DispatcherAspectWeave whose body reads the result. Tapping an item puts its servId into
 * state.post and moves to PersonalDetailActivity with that state.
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
import com.elrivia.ysb.model.vo.QueryMainServListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryMainServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.UnitPeerViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.UnitPeerAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.UnitPeerViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_unit_peer)
public class UnitPeerActivity extends BaseActivity {

    /**
     * Static description of the mount execution, filled once by ajc$preClinit in the static
     * initialiser and reused by every mount call to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    ViewBundle<UnitPeerViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    UnitPeerViewOper unitPeerViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UnitPeerActivity.java", UnitPeerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personalhomepage.activity.UnitPeerActivity", "",
                        "", "", "void"), 68);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        state.data.put("VIEW", viewBundle.getThis().tvCount);
        unitPeerViewOper.init(viewBundle.getThis());
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, UnitPeerAdapter.class, null);
    }

    /**
     * 添加占位图
     */
    static final void mount_aroundBody0(UnitPeerActivity target, JoinPoint joinPoint) {
        // state.update() runs before the row read so the count uses the refreshed operation data;
        // that row count then drives both the placeholder and the count text.
        target.state.update();
        int row = target.state.getOperationData("QUERY_MAIN_SERV_LIST").rows().size();
        target.placeHolderViewOper.addPlaceHolder(row, target.viewBundle.getThis().pllRootView, target.viewBundle.getThis().noData);//缺省页
        // For 5 rows the plural string is chosen for quantity 5 and formatted with 5, and 0 rows
        // give the text for 0. At 20 or more rows the count view is hidden with GONE, which frees
        // its space.
        if (row < 20) {
            target.viewBundle.getThis().tvCount.setText(target.getResources().getQuantityString(R.plurals.str_relation_peer_count, row, row));
        } else {
            target.viewBundle.getThis().tvCount.setVisibility(View.GONE);
        }
    }

    @AopDispatcher(value = QueryMainServListDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount does no work itself: it packs this and a new join point into the closure and hands
        // it to the weave, and the closure's run calls mount_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new UnitPeerActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void onClickItemListener(RecyclerViewAdapter<QueryMainServListVo> adapter) {
        // servId must go into state.post before goForward, which receives the same state.
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }
}
