/*
 * Search screen for programme meeting places. On construction it prepares the search box and shows
 * the keyboard. A non-blank keyword in the shared state runs the query both on construction and on
 * update. getData wraps getDataBody in a closure for DispatcherAspectWeave, and getDataBody uses
 * the BLANK_PAGE flag and the keyword to choose between the result list and the empty view.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryProgrammeSearchDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.ProgrammeListSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.ProgrammeSearchViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 日程会议搜索场所
 */

@InjectLayout(R.layout.activity_programme_search)
public class ProgrammeSearchActivity extends BaseActivity {
    /**
     * Describes executions of getData; it is built once in the static block and reused by each
     * getData call.
     */
    private static JoinPoint.StaticPart getDataStaticPart = null;

    ViewBundle<ProgrammeSearchViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    SearchViewOper searchViewOper;

    static {
        Factory factory = new Factory("ProgrammeSearchActivity.java", ProgrammeSearchActivity.class);
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData",
                        "com.elrivia.ysb.ui.frameset.activity.search.ProgrammeSearchActivity", "", "", "", "void"), 66);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_search));

        searchViewOper.initProgrammeSearch(viewBundle.getThis(), this);

        // The keyboard is opened on etSearch after the hint is set and initProgrammeSearch has
        // received the bundle.
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
        // A stored non-blank keyword is copied into the box and searched at once. A missing or
        // non-String keyword fails the cast or trim.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            viewBundle.getThis().etSearch.setText((String) state.data.get("keyword"));
            // The cursor goes to the trimmed length. For "cardio  " the box keeps both trailing
            // spaces, but the selection is 6, just after the last letter.
            viewBundle.getThis().etSearch.setSelection(((String) state.data.get("keyword")).trim().length());
            getData();
        }
    }
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // An update with a blank keyword does nothing; any non-blank keyword runs getData again.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    /**
     * getData 的方法体，经切面调度后由闭包调用
     */
    static final void getDataBody(ProgrammeSearchActivity activity, JoinPoint joinPoint) {
        // BLANK_PAGE is read and then removed, so it applies to one pass only. A non-blank keyword
        // then shows the empty view, and the list keeps whatever it was bound to before.
        if ("BLANK_PAGE".equals(activity.state.data.get("BLANK_PAGE"))) {
            activity.state.data.remove("BLANK_PAGE");
            if (!TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }
        } else {
            // The keyword alone picks the visible view. The list is still bound to the
            // meeting-place rows through ProgrammeListSearchAdapter, even when the list is hidden.
            if (!TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            } else {
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, ProgrammeListSearchAdapter.class, activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST").rows());
        }
    }

    /**
     * 列表查询
     */
    @AopDispatcher(QueryProgrammeSearchDispatcher.class)
    void getData() {
        // The activity serves as both this and target. getDataBody runs only when aopMethodInvoke
        // invokes the closure's run.
        JoinPoint joinPoint = Factory.makeJP(getDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureArgs = {this, joinPoint};
        weave.aopMethodInvoke(new ProgrammeSearchActivity$GetDataClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }
}
