/*
 * Shows learning service entries in a vertical list and opens a web page for the tapped entry.
 * Render binds CoRelationshipAdapter to the bundle's refresh layout. Mount is wrapped by
 * QueryLearningServListDispatcher and itself only calls state.update(). A tap on an item row
 * builds a URL from the entry's id, picking one of two pages by ServUtils.isSale, and forwards it
 * with the entry name to CommonDisplayWebActivity.
 */
package com.elrivia.ysb.ui.learning.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLearningServListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.learning.adapter.CoRelationshipAdapter;
import com.elrivia.ysb.ui.learning.bundle.CoRelationshipBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ServUtils;

/**
 * description: 此次列表页面还要跳转学习入口看到的H5页面
 */
@InjectLayout(R.layout.activity_co_relationship)
public class CoRelationshipActivity extends BaseActivity {

    /**
     * Assigned by the companion component's autowired() before the lifecycle methods use it.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;
    /**
     * Set by the companion's fillViewBundle; render() fails if that has not run first.
     */
    ViewBundle<CoRelationshipBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Makes the bundle's customRefreshLayout a vertical list driven by CoRelationshipAdapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().customRefreshLayout, CoRelationshipAdapter.class, null);
    }

    @AopDispatcher(QueryLearningServListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body only triggers a state update; the list query is attached through the
        // QueryLearningServListDispatcher annotation, not called here.
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item_co_relationship)
    void clickItem(RecyclerViewAdapter<QueryLearningServListVo> vo) {
        // vo() returns the data object of the clicked row.
        QueryLearningServListVo servListVo = vo.vo();
        // Both branches put the same three keys into state.post and differ only in URL path and
        // sourceType; for servId 42 a sale entry opens spreadExponent?servId=42 with
        // SPREAD_EXPONENT, any other opens studyExponent?servId=42 with STUDY_EXPONENT.
        if (ServUtils.isSale(servListVo.servIdentityType)) {
            state.post.put("WEB_COMMON_DISPLAY_URL", "http://web.example/spreadExponent?servId=" + servListVo.servId);
            state.post.put("title", servListVo.servName);
            state.post.put("sourceType", "SPREAD_EXPONENT");
            ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
        } else {
            state.post.put("WEB_COMMON_DISPLAY_URL", "http://web.example/studyExponent?servId=" + servListVo.servId);
            state.post.put("title", servListVo.servName);
            state.post.put("sourceType", "STUDY_EXPONENT");
            ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
        }
    }
}
