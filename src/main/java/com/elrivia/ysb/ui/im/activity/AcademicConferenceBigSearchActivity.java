/*
 * Searches academic conferences by the keyword held in state.data and shows the results in a
 * vertical RecyclerView. The constructor phase hands the view bundle to viewOper, render attaches
 * AcademicConferenceBigSearchAdapter to rv_conference, and mount chooses between clearing the list
 * and querying. Querying goes through getData, whose body runs inside DispatcherAspectWeave for
 * QueryAcademicConferenceSearchListDispatcher, and both paths end in viewOper.setData. Row taps
 * are handed to viewOper.enterConference.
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
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAcademicConferenceSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicConferenceBigSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.AcademicConferenceBigSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.AcademicConferenceBigSearchViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_academic_conference_big_search)
public class AcademicConferenceBigSearchActivity extends BaseActivity {

    /**
     * Static description of the getData execution join point, built once when the class loads and
     * reused on every getData call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    AcademicConferenceBigSearchViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    ViewBundle<AcademicConferenceBigSearchViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicConferenceBigSearchActivity.java",
                AcademicConferenceBigSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getData",
                "com.elrivia.ysb.ui.im.activity.AcademicConferenceBigSearchActivity", "", "", "", "void"), 77);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(this,viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper
                .vertical(viewBundle.getThis().rv_conference, AcademicConferenceBigSearchAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The keyword is read from state.data under "keyword"; a value that is not a String would
        // throw ClassCastException here.
        String keyword = (String)state.data.get("keyword");
        // Both null and "" take this branch; a keyword such as "ai" has length 2 and goes to
        // getData instead.
        if(TextUtils.isEmpty(keyword) || keyword.length() < 1){
            // Removing the stored result entry first means setData runs without an earlier list
            // under that key.
            state.data.remove("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST");
            viewOper.setData();
        } else {
            getData();
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    /**
     * Holds the body of getData; AcademicConferenceBigSearchActivity$AjcClosure1.run calls it with
     * the activity and join point when the aspect proceeds.
     */
    static final void getData_aroundBody0(AcademicConferenceBigSearchActivity activity, JoinPoint point) {
        activity.viewOper.setData();
    }

    // The body runs as getData_aroundBody0 around the dispatcher aspect
    @AopDispatcher(QueryAcademicConferenceSearchListDispatcher.class)
    public void getData() {
        // The activity is passed as both the executing object and the target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body is not called directly from here; it runs only when the aspect invokes the
        // closure.
        weave.aopMethodInvoke(new AcademicConferenceBigSearchActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // ll_conference_content, the view AcademicConferenceBigSearchAdapter reports the tap on.
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_conference_content)
    public void clickConferenceItemView(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
        viewOper.enterConference(adapter.vo());
    }
}
