/*
 * Searches for colleagues as the user types. Each non-empty change to etSearch stores the text
 * under "keyword" in state.data and calls search(). search() wraps its body in an AspectJ closure
 * and passes it to DispatcherAspectWeave, with OtherAdmireListDispatcher named on the method. The
 * body reads the QUERY_OTHER_ADMIRED_LIST rows and either fills a vertical list or shows the
 * no-data label. Tapping a row that is not anonymous posts its servId and navigates to
 * PersonalDetailActivity.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.elrivia.ysb.model.vo.OtherAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.OtherAdmireListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AdmireColleaguesAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchAdmireColleagueViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 搜索同事
 */
@InjectLayout(R.layout.activity_search_admire_colleague)
public class SearchAdmireColleagueActivity extends BaseActivity {
    /**
     * Describes the execution join point of search(); it is set once by the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;
    ViewBundle<SearchAdmireColleagueViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchAdmireColleagueActivity.java", SearchAdmireColleagueActivity.class);
        // The signature names search on this class with no parameters and a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "search",
                        "com.elrivia.ysb.ui.personalhomepage.activity.SearchAdmireColleagueActivity", "", "", "", "void"), 76);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search starts on every keystroke. Clearing the field only hides the no-data
                // label and leaves any earlier results in the list.
                if (s.length() > 0) {
                    // Concatenating with an empty string turns the CharSequence into a String
                    // before it goes into the shared state map.
                    state.data.put("keyword", "" + s);
                    search();
                } else {
                    viewBundle.getThis().tvNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Body of search(), run by the dispatcher aspect after the query completes
    static final void search_aroundBody0(SearchAdmireColleagueActivity activity, JoinPoint point) {
        // rows() must return a non-null list, because only isEmpty is checked before use.
        List<OtherAdmireListVo> list = activity.state.getOperationData("QUERY_OTHER_ADMIRED_LIST").rows();
        if (!list.isEmpty()) {
            activity.viewBundle.getThis().tvNoData.setVisibility(View.GONE);
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().customRefreshLayout, AdmireColleaguesAdapter.class, list);
        } else {
            activity.viewBundle.getThis().tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(OtherAdmireListDispatcher.class)
    void search() {
        // The activity is both the this and the target object of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body is never called directly here; aopMethodInvoke receives the closure, and its
        // run method reaches search_aroundBody0.
        weave.aopMethodInvoke(new SearchAdmireColleagueActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void onClickItemListener(RecyclerViewAdapter<OtherAdmireListVo> viewBindHelper) {
        // Taps on anonymous entries do nothing, so their servId is never posted.
        if (!viewBindHelper.vo().isAnonymous) {
            // servId goes into state.post so the next screen can read it after goForward.
            state.post.put("servId", viewBindHelper.vo().servId);
            ContextHandler.goForward(PersonalDetailActivity.class, state, false);
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
