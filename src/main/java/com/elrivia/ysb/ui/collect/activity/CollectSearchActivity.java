/*
 * Searches saved favorites as the user types. Each non-empty text change stores the trimmed
 * keyword in state.data and runs searchData; its body reads the query rows from state and binds
 * them to a vertical CollectAdapter list. Clearing the text hides the no-result label and binds an
 * empty list, and a tapped row goes to CollectViewOper.goForward. searchData enters
 * DispatcherAspectWeave with a closure over the activity and a join point built from the static
 * part set up in the class initializer.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryFavoriteListDispatcher;
import com.elrivia.ysb.service.viewoper.collect.CollectViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.adapter.CollectAdapter;
import com.elrivia.ysb.ui.collect.bundle.CollectSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_collect_search)
public class CollectSearchActivity extends BaseActivity {
    /**
     * Static part describing the execution of searchData. ajc$preClinit fills it once, and every
     * join point that searchData builds reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<CollectSearchViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CollectViewOper collectViewOper;

    /**
     * Starts empty so the clear branch works before any search; each search replaces it with the
     * rows of the query result.
     */
    private List<QueryFavoriteListVo> favoriteListVoList = new ArrayList<>();

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, before any instance exists, so ajc$tjp_0 is set before
     * searchData can use it.
     */
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CollectSearchActivity.java", CollectSearchActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "searchData", "com.elrivia.ysb.ui.collect.activity.CollectSearchActivity", "",
                "", "", "void"), 88);
    }

    /**
     * Returns true for this screen; BaseActivity decides what the flag does.
     */
    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Load-more hands paging to the list's adapter. Before any search there is none, so the
        // load-more is just finished.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(smartRefreshLayout -> {
            RecyclerViewAdapter adp = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
            if (adp == null) {
                smartRefreshLayout.finishLoadmore();
                return;
            }
            adp.paging(smartRefreshLayout);
        });
        viewBundle.getThis().searchTitle.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty is true only for null or zero length, so text of spaces still
                // searches. For example, "  tea " stores "tea", while "   " stores an empty
                // keyword.
                if (!TextUtils.isEmpty(s)) {
                    state.data.put("keyword", s.toString().trim());
                    searchData();
                } else {
                    viewBundle.getThis().tvNoResult.setVisibility(View.GONE);
                    // clear empties the list object bound last, which may be the rows list from
                    // the previous search, before it is bound again.
                    favoriteListVoList.clear();
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, CollectAdapter.class, favoriteListVoList);
                }
            }
        });

        // Opens the keyboard on the search field as soon as the screen is built.
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().searchTitle.getEditText());
    }

    // Runs the favorite list query through the dispatcher aspect, which then calls searchData_aroundBody0
    @AopDispatcher(QueryFavoriteListDispatcher.class)
    private void searchData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The array order {this, point} must match what CollectSearchActivity$AjcClosure1.run
        // reads back as state[0] and state[1].
        weave.aopMethodInvoke(new CollectSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void searchData_aroundBody0(CollectSearchActivity activity, JoinPoint point) {
        // Expects the QUERY_FAVORITE_LIST operation data to be in state already when this body
        // runs.
        activity.favoriteListVoList = activity.state.getOperationData("QUERY_FAVORITE_LIST").rows();
        // An empty rows list shows the no-result label; any result hides it.
        activity.viewBundle.getThis().tvNoResult.setVisibility(activity.favoriteListVoList.isEmpty() ? View.VISIBLE : View.GONE);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, CollectAdapter.class, activity.favoriteListVoList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_collect_item)
    void clickCollectDetail(RecyclerViewAdapter viewAdapter) {
        // The cast relies on the list being bound only with favoriteListVoList, whose elements are
        // QueryFavoriteListVo.
        QueryFavoriteListVo favoriteListVo = (QueryFavoriteListVo) viewAdapter.vo();
        collectViewOper.goForward(favoriteListVo, viewAdapter);
    }
}
