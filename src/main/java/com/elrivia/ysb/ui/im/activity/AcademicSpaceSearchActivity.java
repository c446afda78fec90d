/*
 * Searches academic space content by the keyword in state.data and lists the results in a vertical
 * RecyclerView through AcademicSpaceSearchAdapter. The constructor phase passes the bundle to
 * viewOper.init, and render attaches the adapter to recycleView. Mount either clears the stored
 * result and calls setData, or calls getData. The body of getData runs inside
 * DispatcherAspectWeave for QueryZoneContentSearchListDispatcher and also ends in setData. Row
 * taps go to viewOper.enterAcademicSpaceDetails.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchZoneContentVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryZoneContentSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicSpaceSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.AcademicSpaceSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.AcademicSpaceSearchViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_academic_space_search)
public class AcademicSpaceSearchActivity extends BaseActivity {
    /**
     * Join point description for getData, created once in the static initializer and used by each
     * getData call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    AcademicSpaceSearchViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<AcademicSpaceSearchViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicSpaceSearchActivity.java", AcademicSpaceSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.im.activity.AcademicSpaceSearchActivity", "",
                "", "", "void"), 77);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(this, viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper
                .vertical(viewBundle.getThis().recycleView, AcademicSpaceSearchAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // A value under "keyword" that is not a String would throw ClassCastException here.
        String keyword = (String) state.data.get("keyword");
        // Both null and "" take the clearing branch; for example, "x" has length 1 and goes to
        // getData.
        if (TextUtils.isEmpty(keyword) || keyword.length() < 1) {
            // Removing the stored result entry before setData keeps a list from an earlier search
            // under this key out of it.
            state.data.remove("QUERY_ZONE_CONTENT_SEARCH_LIST");
            viewOper.setData();
        } else {
            getData();
        }
    }

    /**
     * The body of getData, reached only through AcademicSpaceSearchActivity$AjcClosure1.run when
     * the aspect proceeds.
     */
    static final void getData_aroundBody0(AcademicSpaceSearchActivity activity, JoinPoint point) {
        activity.viewOper.setData();
    }

    // The body runs as getData_aroundBody0 around the dispatcher aspect
    @AopDispatcher(QueryZoneContentSearchListDispatcher.class)
    public void getData() {
        // The activity stands as both this and the target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body is not called directly; it runs when the aspect invokes the closure.
        weave.aopMethodInvoke(new AcademicSpaceSearchActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // ll_content, the view AcademicSpaceSearchAdapter reports the tap on (BigSearchActivity listens there for the same rows).
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<SearchZoneContentVo> adapter) {
        viewOper.enterAcademicSpaceDetails(adapter.vo());
    }

}
