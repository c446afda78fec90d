/*
 * Shows a list of journal articles in a pull-to-refresh recycler and opens an article's detail
 * screen on tap. The constructor sets up refresh and load-more listeners that call the adapter's
 * refresh and paging. Render attaches EditorialBoardJournalListAdapter without passing any rows.
 * Mount goes through the dispatcher aspect and reads QUERY_CHAT_JOURNAL_ARTICLE_LIST from state:
 * it shows the refresh layout and calls state.update when rows exist, and hides the layout
 * otherwise. Taps copy the article id and CHAT_TYPE into state.post before moving on.
 */
package com.elrivia.ysb.ui.im.activity;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.JournalArticleVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryChatJournalArticleDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.EditorialBoardJournalListAdapter;
import com.elrivia.ysb.ui.im.bundle.EditorialBoardJournalViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @功能: 编委会
 */
@InjectLayout(R.layout.activity_editorial_board_journal)
public class EditorialBoardJournalActivity extends BaseActivity {
    /**
     * Join-point description for mount, filled once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    ViewBundle<EditorialBoardJournalViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditorialBoardJournalActivity.java", EditorialBoardJournalActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.EditorialBoardJournalActivity", "",
                "", "", "void"), 94);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);

        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any exception from the adapter refresh is caught and the refresh is finished, so
                // load-more below is still turned back on.
                try {
                    ((RecyclerViewAdapter)viewBundle.getThis().recyclerView.getAdapter()).refresh(refreshLayout);
                }catch (Exception e){
                    refreshLayout.finishRefresh();
                }
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Both listeners cast the adapter that render attached to the recycler.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                // The paging request is made first, and then the adapter's isAnimation flag is set
                // to false.
                adapter.isAnimation = false;
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // No rows are passed here. Mount does not hand its query rows to the adapter either; it
        // only calls state.update.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EditorialBoardJournalListAdapter.class, null);
    }

    static final void mount_aroundBody0(EditorialBoardJournalActivity activity, JoinPoint point) {
        List<JournalArticleVo> vos = activity.state.getOperationData("QUERY_CHAT_JOURNAL_ARTICLE_LIST").rows();
        // A null list and an empty list are handled the same way: both hide the refresh layout.
        if (vos!= null&&vos.size()>0){//有数据
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.state.update();
        }else {//没数据
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
        }
    }

    @AopDispatcher(QueryChatJournalArticleDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Packs this and a new join point into AjcClosure1 and gives it to DispatcherAspectWeave,
        // which is left to call mount_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EditorialBoardJournalActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void clickItem(RecyclerViewAdapter<JournalArticleVo> adapter) {
        // Puts the tapped row's chatArticleId and the CHAT_TYPE value from state.data into
        // state.post, then passes the same state to goForward for JournalArticleInfoActivity.
        state.post.put(FieldContent.chatArticleId, adapter.vo().chatArticleId);
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        ContextHandler.goForward(JournalArticleInfoActivity.class,state);
    }


}
