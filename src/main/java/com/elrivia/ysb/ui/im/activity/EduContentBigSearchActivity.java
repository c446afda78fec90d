/*
 * Shows education content search results in a vertical list. The constructor phase initialises the
 * search view operator with the bundle, and render attaches the list with
 * EduContentBigSearchAdapter. Mount reads "keyword" from state.data. A non-empty keyword sends
 * getData through the dispatcher aspect, which ends in viewOper.setData. A missing or empty
 * keyword drops both cached result lists and calls setData directly. Tapping a row's ll_content
 * view opens details for that row's vo.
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
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduContentSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EduContentBigSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.EduContentBigSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.EduContentBigSearchViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_edu_content_big_search)
public class EduContentBigSearchActivity extends BaseActivity {
    /**
     * Set once by the static initializer, so it is ready before any instance can call getData.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    EduContentBigSearchViewOper viewOper;

    ViewBundle<EduContentBigSearchViewBundle> viewBundle;
    /**
     * mount reads state.data from this field, so it must be non-null by the time mount runs.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Static join point describing getData for the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory;
        // Records a method-execution join point for the public, parameterless, void getData,
        // reusing the same Factory for its signature.
        ajc$tjp_0 = (factory = new Factory("EduContentBigSearchActivity.java", EduContentBigSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.im.activity.EduContentBigSearchActivity", "",
                "", "", "void"), 78);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Runs in the constructor phase, so viewOper and viewBundle must already be filled by the
        // component's autowired and fillViewBundle.
        viewOper.init(this, viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_edu_content, EduContentBigSearchAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        String keyword = (String) state.data.get("keyword");
        // TextUtils.isEmpty is true for both null and "", so a keyword of "abc" takes the getData
        // path, while null or "" takes the else path.
        if (!TextUtils.isEmpty(keyword) && keyword.length() > 0) {
            getData();
        } else {
            // Both result keys are removed before setData, so setData finds no result lists when
            // there is no keyword.
            state.data.remove("QUERY_EDU_SEARCH_LIST");
            state.data.remove("QUERY_EDU_CONTENT_SEARCH_LIST");
            viewOper.setData();
        }
    }

    /**
     * The real body of getData, reached only through EduContentBigSearchActivity$AjcClosure1.run.
     * The join point argument is not used.
     */
    static final void getDataBody(EduContentBigSearchActivity activity, JoinPoint point) {
        activity.viewOper.setData();
    }

    // Runs the body through the dispatcher aspect, which queries the search list first
    @AopDispatcher(QueryEduContentSearchListDispatcher.class)
    public void getData() {
        // The activity is both this and target of the join point. The closure state {this, point}
        // matches the indices 0 and 1 that the closure's run reads, so the order matters. Whether
        // and when the body runs is decided by aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduContentBigSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The vo comes from the adapter of the row that raised the click.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    public void clickEduContentItemView(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        // Opens details for the vo bound to the clicked row (ll_content, the view the adapter
        // reports the tap on, as BigSearchActivity listens for the same rows).
        viewOper.enterEduDetails(adapter.vo());
    }

    @Override
    public boolean isHideKeyBoard() {
        // Returns true for every call, with no condition.
        return true;
    }
}
