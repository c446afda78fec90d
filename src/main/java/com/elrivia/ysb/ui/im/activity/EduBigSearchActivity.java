/*
 * Drives the education-only search results page, a single vertical list. On mount, an empty or
 * null keyword in the shared state clears the cached education query result and calls setData. A
 * non-empty keyword calls getData, which carries QueryEduSearchListDispatcher in its annotation
 * and is routed through DispatcherAspectWeave before its closure calls setData. Tapping a list
 * item passes that item's value object to the view operator.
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
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EduBigSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.EduBigSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.EduBigSearchViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 继续教育搜索大结果页
 */
@InjectLayout(value = R.layout.activity_edu_big_search)
public class EduBigSearchActivity extends BaseActivity {

    /**
     * This static join-point part for getData is filled once by the static initializer and reused
     * by every getData call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    EduBigSearchViewOper viewOper;

    ViewBundle<EduBigSearchViewBundle> viewBundle;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Describes getData of this class with no parameters and a void return.
        ajc$tjp_0 = (factory = new Factory("EduBigSearchActivity.java", EduBigSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.im.activity.EduBigSearchActivity", "", "", "",
                "void"), 77);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Needs viewOper and viewBundle to be injected first, or this throws a
        // NullPointerException.
        viewOper.init(this, viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The education list gets a vertical layout with EduBigSearchAdapter, and null is passed
        // as the third argument.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_edu, EduBigSearchAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        String keyword = (String) state.data.get("keyword");
        // Null and "" both clear the cached result and call setData. Any non-empty keyword, even "
        // ", calls getData.
        if (TextUtils.isEmpty(keyword) || !(keyword.length() > 0)) {
            // Only the education result key is removed, since this page shows no other list.
            state.data.remove("QUERY_EDU_SEARCH_LIST");
            viewOper.setData();
        } else {
            getData();
        }
    }

    // Original body of getData, run by the dispatcher aspect
    static final void getData_aroundBody0(EduBigSearchActivity activity, JoinPoint point) {
        // This body runs only through the closure passed to the aspect.
        activity.viewOper.setData();
    }

    @AopDispatcher({QueryEduSearchListDispatcher.class})
    public void getData() {
        // A new join point is built per call from the static part, with this activity as both this
        // and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure carries the activity and join point, so aopMethodInvoke controls when
        // setData runs.
        weave.aopMethodInvoke(new EduBigSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    //点击进入
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297874)
    public void clickEduItemView(RecyclerViewAdapter<EduInfoVo> adapter) {
        // Passes the adapter's vo() value to enterEdu.
        viewOper.enterEdu(adapter.vo());
    }
}
