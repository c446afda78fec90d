/*
 * Drives a combined search results page with three vertical lists for education items, academic
 * conferences and education content. On mount it reads the keyword from the shared state. With no
 * keyword it clears the three cached query results and calls the view operator's setData.
 * Otherwise it calls getData, which carries the three query dispatchers in its annotation and is
 * routed through DispatcherAspectWeave, whose closure ends in viewOper.setData. Clicks on the
 * "more" rows and on list items are passed to the view operator for navigation.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;
import android.view.View;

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
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAcademicConferenceSearchListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduContentSearchListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EduAndContentBigSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.AcademicConferenceBigSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.EduBigSearchAdapter;
import com.elrivia.ysb.ui.im.adapter.EduContentBigSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.EduAndContentBigSearchViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_edu_and_content_big_search)
public class EduAndContentBigSearchActivity extends BaseActivity {

    /**
     * This is the static join-point part for getData. It stays null until the static initializer
     * fills it, and getData then uses it on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    EduAndContentBigSearchViewOper viewOper;
    ViewBundle<EduAndContentBigSearchViewBundle> viewBundle;
    /**
     * This is the shared flux state. mount reads "keyword" from its data map and removes result
     * entries from it.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Builds the descriptor once, when the class loads, for getData of this class with no
        // parameters and a void return.
        ajc$tjp_0 = (factory = new Factory("EduAndContentBigSearchActivity.java", EduAndContentBigSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.im.activity.EduAndContentBigSearchActivity",
                "", "", "", "void"), 88);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(this, viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Each list gets a vertical layout with its own adapter class, and null is passed as the
        // third argument every time.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_edu, EduBigSearchAdapter.class, null);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_conference, AcademicConferenceBigSearchAdapter.class, null);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_edu_content, EduContentBigSearchAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        String keyword = (String) state.data.get("keyword");
        // Both null and "" take the clearing branch. Any non-empty keyword, even a single space,
        // goes to getData.
        if (TextUtils.isEmpty(keyword) || !(keyword.length() > 0)) {
            // The three result keys are removed before setData, so no earlier search's results
            // remain in state when it runs.
            state.data.remove("QUERY_EDU_SEARCH_LIST");
            state.data.remove("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST");
            state.data.remove("QUERY_EDU_CONTENT_SEARCH_LIST");
            viewOper.setData();
        } else {
            getData();
        }
    }

    // Original body of getData, run by the dispatcher aspect
    static final void getData_aroundBody0(EduAndContentBigSearchActivity activity, JoinPoint point) {
        // The whole body is one setData call. It runs only when the aspect runs the closure, not
        // directly from getData.
        activity.viewOper.setData();
    }

    @AopDispatcher({QueryEduSearchListDispatcher.class, QueryEduContentSearchListDispatcher.class, QueryAcademicConferenceSearchListDispatcher.class})
    public void getData() {
        // A fresh join point is built on each call, pairing the static descriptor with this
        // activity as both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure holds the activity and the join point, so aopMethodInvoke controls when
        // getData_aroundBody0 runs.
        weave.aopMethodInvoke(new EduAndContentBigSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 点击所有进入
     *
     * @param view :
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_more_conference, R.id.ll_more_edu})
    public void clickEduItemView(View view) {
        // Only the two "more" ids branch, and any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_more_edu:
                viewOper.enterEduList();
                break;
            case R.id.ll_more_conference:
                viewOper.enterConferenceList();
                break;
        }
    }

    //点击进入
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297874)
    public void clickEduItemView(RecyclerViewAdapter<EduInfoVo> adapter) {
        viewOper.enterEdu(adapter.vo());
    }

    //点击进入大会
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297845)
    public void clickConferenceItemView(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
        // Hands the conference value object from the adapter to enterConference.
        viewOper.enterConference(adapter.vo());
    }

    //点击进入
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297852)
    public void clickEduContentItemView(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        // Hands the education content value object from the adapter to enterEduDetails.
        viewOper.enterEduDetails(adapter.vo());
    }
}
