/*
 * Search screen for questionnaires. On mount it opens the keyboard and listens for searches; a
 * non-blank keyword goes into state.data and triggers getData. getData is routed through the
 * dispatcher aspect under QuerySearchQuestionnaireListDispatcher, and its body refills allList
 * from the "QUERY_QUESTIONNAIRE_LIST" result. render has already bound allList to the recycler
 * through QuestionHistoryAdapter. Row clicks either open the detail or show options; choosing
 * option 0 runs deleteItem, which again goes through the aspect and then reloads the list through
 * getData.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;
import com.elrivia.ysb.service.dispatcher.data.question.DeleteQuestionnaireDispatcher;
import com.elrivia.ysb.service.dispatcher.data.question.QuerySearchQuestionnaireListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchQuestionViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireSearchViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.questionnaire.adapter.QuestionHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_admire_search)
public class QuestionSearchActivity extends BaseActivity {

    /**
     * Join point descriptors are built once in the static initializer and reused on every getData
     * and deleteItem call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    public ViewBundle<AdmireSearchViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchQuestionViewOper searchQuestionViewOper;

    /**
     * render passes this one instance to the recycler, so getDataBody clears and refills it in
     * place and never swaps in a new list.
     */
    private List<QueryQuestionnaireListVo> allList = new ArrayList<>();

    /**
     * Carries the search keyword under "keyword" and the query result read as operation
     * "QUERY_QUESTIONNAIRE_LIST".
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Join point descriptors used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionSearchActivity.java", QuestionSearchActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getData", "com.elrivia.ysb.ui.questionnaire.activity.QuestionSearchActivity",
                "", "", "", "void"), 93);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteItem",
                "com.elrivia.ysb.ui.questionnaire.activity.QuestionSearchActivity", "", "", "", "void"), 126);
    }

    /**
     * Opens this screen through ContextHandler, handing it the caller's State.
     */
    public static void goForward(State state) {
        ContextHandler.goForward(QuestionSearchActivity.class, state);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The listener trims only for the emptiness check: "   " shows the "no content" toast and
        // runs no query, while " abc " is stored untrimmed under "keyword".
        InputMethodUtil.showKeyBoard(this, this.viewBundle.getThis().etSearch);
        this.viewBundle.getThis().title_bar.setOnSearchListener((w) -> {
            if ("".equals(w.trim())) {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
            } else {
                this.state.data.put("keyword", w);
                getData();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rvSearch, QuestionHistoryAdapter.class, allList);
    }

    @AopDispatcher(QuerySearchQuestionnaireListDispatcher.class)
    private void getData() {
        // getData does not update the list directly; it wraps this call in a join point and a
        // GetDataClosure for DispatcherAspectWeave, and the list work happens in getDataBody.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GetDataClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void getDataBody(QuestionSearchActivity activity, JoinPoint point) {
        // An empty result leaves allList at size 0, so tv_no_data becomes visible and rvSearch is
        // hidden; with, say, 3 rows the reverse happens.
        List<QueryQuestionnaireListVo> find = activity.state.getOperationData("QUERY_QUESTIONNAIRE_LIST").rows();

        activity.allList.clear();
        activity.allList.addAll(find);
        // update() runs after allList is refilled, so anything it refreshes sees the new rows.
        activity.state.update();
        activity.viewBundle.getThis().tv_no_data.setVisibility(activity.allList.size() == 0 ? View.VISIBLE : View.GONE);
        activity.viewBundle.getThis().rvSearch.setVisibility(activity.allList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.open_more_view)
    void clickItem(RecyclerViewAdapter<QueryQuestionnaireListVo> bean) {
        // The callback gets the chosen option index; only 0 starts a delete, and any other value
        // is ignored.
        searchQuestionViewOper.clickItem(this, bean.vo(), w -> {
            if (w == 0) {
                deleteItem();
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.detailLL)
    void click2Detail(RecyclerViewAdapter<QueryQuestionnaireListVo> bean) {
        searchQuestionViewOper.click2Detail(bean.vo());
    }

    @AopDispatcher(DeleteQuestionnaireDispatcher.class)
    void deleteItem() {
        // Same aspect routing as getData, this time under DeleteQuestionnaireDispatcher and ending
        // in deleteItemBody.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteItemClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteItemBody(QuestionSearchActivity activity, JoinPoint point) {
        // After the delete, the search runs again through getData, which refills allList and
        // resets the empty-state views.
        activity.getData();
    }

}
