/*
 * Drives the education search screen. The back arrow calls finishActivity, which passes state to
 * ContextHandler.response. Pull-to-refresh and load-more go to the RecyclerView's adapter, and
 * Enter in the search field stores a non-empty keyword in state.data and starts a search.
 * startSearch goes through DispatcherAspectWeave under the MeetingPlaceMoreServListDispatcher
 * annotation. Its closure then runs startSearchAroundBody, which reads the
 * QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST rows to choose between the list and the empty view. init
 * must run first so that viewBundle is set, and state must be assigned before any listener fires.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.service.dispatcher.data.education.MeetingPlaceMoreServListDispatcher;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述:教育部搜索界面
 */

public class MoreConfereeSearchViewOper {
    /**
     * Join point descriptions built once in the static block and reused for every startSearch call
     * and every back click.
     */
    private static JoinPoint.StaticPart startSearchStaticPart = null;
    private static JoinPoint.StaticPart backClickStaticPart = null;
    State state;
    SearchCommonChatViewBundle viewBundle;

    static {
        initStaticParts();
    }

    // 切面使用的连接点描述
    private static void initStaticParts() {
        // The signatures describe startSearch and the back arrow listener's onClick, so the
        // aspects can read them from the join point.
        Factory factory = new Factory("MoreConfereeSearchViewOper.java", MoreConfereeSearchViewOper.class);
        startSearchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "startSearch",
                        "com.elrivia.ysb.service.viewoper.education.MoreConfereeSearchViewOper", "", "", "", "void"), 89);
        Factory clickFactory = new Factory("MoreConfereeSearchViewOper.java", MoreConfereeSearchViewOper.class);
        backClickStaticPart = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.MoreConfereeSearchViewOper$1", "android.view.View",
                        "view", "", "void"), 40);
    }

    public void init(final SearchCommonChatViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        viewBundle.title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook aspect sees the click before finishActivity runs.
                JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                finishActivity();
            }
        });

        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads only when a keyword entry exists and is empty. With a non-empty
                // keyword, or no keyword yet, the refresh spinner is just stopped.
                if (state.data.containsKey("keyword") && TextUtils.isEmpty((String) state.data.get("keyword"))) {
                    ((RecyclerViewAdapter) viewBundle.recyclerView.getAdapter()).refresh(refreshLayout);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                // Item animation is switched off on the adapter once paging has been started.
                adapter.isAnimation = false;
            }
        });
        viewBundle.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed even when the field is empty, and in that case no search
                // starts.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String key = viewBundle.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        state.data.put("keyword", key);
                        startSearch();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs after the dispatcher's query. One or more rows shows the list and hides the no-data
     * text; null or no rows does the reverse. Then the adapter's refresh state is set and
     * state.update is called.
     */
    static final void startSearchAroundBody(MoreConfereeSearchViewOper oper, JoinPoint joinPoint) {
        List rows = oper.state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows();
        if (rows != null && rows.size() > 0) {
            oper.viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            oper.viewBundle.tv_no_data.setVisibility(View.GONE);
        } else {
            oper.viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            oper.viewBundle.tv_no_data.setVisibility(View.VISIBLE);
        }
        ((RecyclerViewAdapter) oper.viewBundle.recyclerView.getAdapter()).setRefreshState();
        oper.state.update();
    }

    // 由分发切面执行查询后再运行搜索结果处理
    @AopDispatcher(MeetingPlaceMoreServListDispatcher.class)
    void startSearch() {
        JoinPoint joinPoint = Factory.makeJP(startSearchStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure carries this instance and the join point; the aspect runs it, and that
        // reaches startSearchAroundBody.
        weave.aopMethodInvoke(new MoreConfereeSearchViewOper$StartSearchClosure(args).linkClosureAndJoinPoint(69648));
    }

    // 关闭界面
    public void finishActivity() {
        ContextHandler.response(state);
    }
}
