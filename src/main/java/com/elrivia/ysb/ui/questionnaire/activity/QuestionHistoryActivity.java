/*
 * Shows a paged list of past questionnaires and lets the user search, add, open or delete items.
 * getData and deleteItem do not send requests themselves. Each builds an AspectJ join point and
 * passes a closure to DispatcherAspectWeave. The weave runs the dispatcher named in the method's
 * annotation and then calls back getDataBody or deleteItemBody through GetDataClosure or
 * DeleteItemClosure. allList holds every page loaded so far and is the same list instance given to
 * the adapter in render. For that reason it is only ever cleared or appended to, and never
 * replaced.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.question.DeleteQuestionnaireDispatcher;
import com.elrivia.ysb.service.dispatcher.data.question.QueryQuestionnaireListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchQuestionViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.questionnaire.adapter.QuestionHistoryAdapter;
import com.elrivia.ysb.ui.questionnaire.bundle.QuestionnaireHistoryViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_question_history)
@InjectGroup("CREATE_QUESTIONNAIRE")
public class QuestionHistoryActivity extends BaseActivity {
    //切面织入使用的连接点信息
    private static JoinPoint.StaticPart getDataPart;
    /**
     * Both static parts are built once in the static initializer, before any instance exists.
     * getData and deleteItem pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart deleteItemPart;

    State state;
    ViewBundle<QuestionnaireHistoryViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchQuestionViewOper searchQuestionViewOper;
    /**
     * Rows build up here across load-more requests. A pull-to-refresh or a reload clears the list
     * in place before fetching page 0.
     */
    private List<QueryQuestionnaireListVo> allList = new ArrayList<>();

    /**
     * The flag is static, so it is shared by every instance. Nothing in this class sets it to
     * true; refresh only reads it and clears it.
     */
    public static boolean isSearchOper = false;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes a method-execution join point for getData or deleteItem, both
        // of which take no parameters and return void.
        Factory factory = new Factory("QuestionHistoryActivity.java", QuestionHistoryActivity.class);
        getDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getData",
                "com.elrivia.ysb.ui.questionnaire.activity.QuestionHistoryActivity", "", "", "", "void"), 132);
        deleteItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteItem",
                "com.elrivia.ysb.ui.questionnaire.activity.QuestionHistoryActivity", "", "", "", "void"), 202);
    }

    /**
     * Stores the entry type, tag id and directory in state.post before navigating. The constructor
     * reads the same keys back from state.data.
     */
    public static void goForward(State state, String questionnaireEntryType, String tagId, SelectDirectoryVo dirData) {
        state.post.put("questionnaireEntryType", questionnaireEntryType);
        state.post.put("extId", tagId);
        state.post.put("dirData", dirData);
        ContextHandler.goForward(QuestionHistoryActivity.class, state);
    }

    /**
     * Same as the other overload, but also posts isChatEnter, which clickAdd forwards when it is
     * present.
     */
    public static void goForward(State state, String questionnaireEntryType, String tagId, boolean isChatEnter, SelectDirectoryVo dirData) {
        state.post.put("questionnaireEntryType", questionnaireEntryType);
        state.post.put("extId", tagId);
        state.post.put("dirData", dirData);
        state.post.put("isChatEnter", isChatEnter);
        ContextHandler.goForward(QuestionHistoryActivity.class, state);
    }

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        // The received values are posted again so they carry on to the next screen opened from
        // here, such as the publish or search screen.
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        state.post.put("questionnaireEntryType", state.data.get("questionnaireEntryType"));
        state.post.put("extId", state.data.get("extId"));
        state.post.put("dirData", state.data.get("dirData"));
    }

    @InjectCycle(CycleType.MOUNT)
    void mount() {
        // Resets the search keyword to an empty string before the first request.
        state.data.put("keyword", "");
        //设置 是否可以下拉刷新
        viewBundle.getThis().smartRefreshLayout.setEnableRefresh(true);
        // Load-more advances the offset by one page and keeps allList, so new rows are appended.
        // For example, offset 0 with limit 20 becomes 20.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(refreshflayout -> {
            PagingEntity paging = (PagingEntity) state.paging.get("QUERY_QUESTIONNAIRE_LIST");
            paging.setOffset(paging.getOffset() + paging.getLimit());
            getData();
        });
        // Pull-to-refresh goes back to offset 0 and clears allList first. Otherwise page 0 would
        // be appended again after rows already shown.
        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            PagingEntity paging = (PagingEntity) state.paging.get("QUERY_QUESTIONNAIRE_LIST");
            paging.setOffset(0);
            allList.clear();
            getData();
        });
        // The first load uses whatever offset the paging entry currently holds.
        getData();
    }

    @InjectCycle(CycleType.RENDER)
    void render() {
        //渲染view
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, QuestionHistoryAdapter.class, allList);
    }


    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        // Reloads only once per set flag. Clearing the flag stops later refresh cycles from
        // refetching.
        if (isSearchOper) {
            reloadData();
            isSearchOper = false;
        }

    }

    @InjectDispatcher(id = {R.id.pll_icon_two, R.id.createQuestionTv}, event = InjectDispatcher.EventType.CLICK)
    void clickAdd(View view) {
        // Clears questionnaireId and the update and copy flags from state.post, so values left by
        // an earlier navigation are not passed to PublishQuestionnaireActivity.
        state.post.remove("questionnaireId");
        state.post.remove(FieldContent.isUpdate);
        state.post.remove(FieldContent.isCopy);
        // When the key is present, its received value is forwarded.
        if (state.data.containsKey("isChatEnter")) {
            state.post.put("isChatEnter", state.data.get("isChatEnter"));
        }
        ContextHandler.goForward(PublishQuestionnaireActivity.class, false, state);
    }


    @InjectDispatcher(id = {R.id.open_more_view}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter<QueryQuestionnaireListVo> adapter) {
        // The operator presents the choices for the tapped row. Only choice 0 is handled here, and
        // it starts a delete; any other choice does nothing in this callback.
        searchQuestionViewOper.clickItem(this, adapter.vo(), choice -> {
            if (choice == 0) {
                deleteItem();
            }
        });
    }

    @InjectDispatcher(id = {R.id.detailLL}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void click2Detail(RecyclerViewAdapter<QueryQuestionnaireListVo> adapter) {
        // The tapped view is disabled while click2Detail runs and enabled again as soon as it
        // returns.
        adapter.clickView.setEnabled(false);
        searchQuestionViewOper.click2Detail(adapter.vo());
        adapter.clickView.setEnabled(true);
    }

    /**
     * 接口数据
     */
    @AopDispatcher(QueryQuestionnaireListDispatcher.class)
    private void getData() {
        //交给切面分发请求，完成后回调 getDataBody
        JoinPoint point = Factory.makeJP(getDataPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order of this array matters: both closures read slot 0 as the activity and slot 1 as
        // the join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new GetDataClosure(args).linkClosureAndJoinPoint(69648));
    }

    //关闭页面时播放底部退出动画
    @Override
    public void finish() {
        // The exit animation is applied right after super.finish, so the screen slides out at the
        // bottom.
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    //接口结果
    final void getDataBody(JoinPoint point) {
        // The rows of the QUERY_QUESTIONNAIRE_LIST result are appended to allList. The refresh and
        // load-more spinners are then stopped, whichever one started the request.
        List<QueryQuestionnaireListVo> pageList = state.getOperationData("QUERY_QUESTIONNAIRE_LIST").rows();
        allList.addAll(pageList);
        viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
        viewBundle.getThis().smartRefreshLayout.finishRefresh();
        //有更多数据
        viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(pageList.size() >= 20);

        // The empty layout is shown only when allList is still empty after this page is appended.
        // It hides the list, the title text, both title icons and the title line, and shows
        // emptyLL.
        state.update();
        if (allList.size() == 0) {
            viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
            viewBundle.getThis().emptyLL.setVisibility(View.VISIBLE);
            viewBundle.getThis().titleBar.findViewById(R.id.pll_icon_one).setVisibility(View.INVISIBLE);
            viewBundle.getThis().titleBar.findViewById(R.id.pll_icon_two).setVisibility(View.INVISIBLE);
            viewBundle.getThis().titleBar.findViewById(R.id.tv_title_name).setVisibility(View.INVISIBLE);
            viewBundle.getThis().titleBar.setLineVisibility(View.INVISIBLE);
        }
    }

    //点击搜索，跳转至 QuestionSearchActivity
    @InjectDispatcher(id = {R.id.pll_icon_one}, event = InjectDispatcher.EventType.CLICK)
    void clickSearch(View view) {
        // Passes the current state along, so the posted entry type, tag id and directory also
        // reach the search screen.
        QuestionSearchActivity.goForward(state);
    }

    /**
     * Deletes through DeleteQuestionnaireDispatcher using the same weave mechanism as getData.
     * DeleteItemClosure then calls deleteItemBody, which reloads the list from the first page.
     */
    @AopDispatcher(DeleteQuestionnaireDispatcher.class)
    void deleteItem() {
        //交给切面分发删除请求，完成后回调 deleteItemBody
        JoinPoint point = Factory.makeJP(deleteItemPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteItemClosure(args).linkClosureAndJoinPoint(69648));
    }

    void deleteItemBody(JoinPoint point) {
        reloadData();
    }

    /**
     * Clears rows, resets the offset to 0 and requests again. Both delete completion and refresh
     * with isSearchOper set use this path, so the list is rebuilt from page 0.
     */
    private void reloadData() {
        allList.clear();
        PagingEntity paging = (PagingEntity) state.paging.get("QUERY_QUESTIONNAIRE_LIST");
        paging.setOffset(0);
        getData();
    }

}
