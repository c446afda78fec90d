/*
 * Drives the education search-results screen: init copies the content type and keyword from the
 * shared state into the title bar, runs a first search, and wires refresh, load-more and
 * search-box listeners to the list adapter. Each search call hands the dispatcher aspect a closure
 * whose run calls search$. search$ then shows one of three views: the list, the keyword-specific
 * empty view or the generic no-result text. The state field must be set before init, since init
 * reads it at once and every listener writes to it.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.dispatcher.data.education.EduServPlatformListDispatcher;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.education.bundle.EducationSearchAllViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EducationSearchAllViewOper {
    /**
     * Built once in the static block and reused by every search call to describe its join point.
     */
    private static JoinPoint.StaticPart searchStaticPart = null;
    State state;
    private EducationSearchAllViewBundle viewBundle;

    static {
        initStaticParts();
    }

    // Join point description of search() used by the dispatcher aspect
    private static void initStaticParts() {
        Factory factory = new Factory("EducationSearchAllViewOper.java", EducationSearchAllViewOper.class);
        searchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "search",
                "com.elrivia.ysb.service.viewoper.search.EducationSearchAllViewOper", "", "", "", "void"), 106);
    }

    /**
     * Precondition: state is non-null, and any value under the type key is a non-null String,
     * since the switch casts that value and switches on it.
     */
    public void init(EducationSearchAllViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        // An unrecognised type matches no case but still shows the type description and clears the
        // hint, so the description text is not changed by this method.
        if (state.data.containsKey(FieldContent.type)) {
            switch ((String) state.data.get(FieldContent.type)){
                case "IMAGE_TEXT":
                case "IMAGE":
                case "TEXT":
                    viewBundle.titleBar.setSearchTypeDes(ContextHandler.currentActivity().getResources().getString(R.string.str_edu_search_image_font));
                    viewBundle.tv_no_result.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_image_pub_content));
                    break;
                case "VOICE":
                    viewBundle.titleBar.setSearchTypeDes(ContextHandler.currentActivity().getResources().getString(R.string.str_edu_search_voice));
                    viewBundle.tv_no_result.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_voice_pub_content));
                    break;
                case "FILE":
                    viewBundle.titleBar.setSearchTypeDes(ContextHandler.currentActivity().getResources().getString(R.string.str_medchat_file));
                    viewBundle.tv_no_result.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_file_pub_content));
                    break;
            }
            viewBundle.titleBar.setSearchTypeDesShow();
            viewBundle.titleBar.setEditTextHint("");
        }
        // A keyword passed in through the state is prefilled and the box made focusable; if
        // nothing is found, search$ later shows this keyword in the empty view.
        if (state.data.containsKey("keyword")){
            String keyword = (String) state.data.get("keyword");
            viewBundle.titleBar.setEditTextContent(keyword);
            viewBundle.titleBar.setFocusable(true);
            viewBundle.titleBar.setFocusableInTouchMode(true);
        }
        // The first search runs before any of the listeners below are attached.
        search();
        viewBundle.recyclerView.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any exception from the adapter cast or refresh is discarded, so load-more is
                // still re-enabled afterwards.
                try {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                    adapter.refresh(refreshLayout);
                }catch (Exception e){}
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks the adapter for the next page and then turns off item animation.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                adapter.isAnimation=false;
            }
        });
        viewBundle.titleBar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String content) {
                // The keyword is trimmed before it is stored, and the adapter's refresh state is
                // set before the new search runs.
                state.data.put("keyword",content.trim());
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                adapter.setRefreshState();
                search();
            }
        });

    }


    // Runs search$ through the dispatcher aspect
    @AopDispatcher(EduServPlatformListDispatcher.class)
    void search() {
        // Builds a join point for this call and passes aopMethodInvoke a closure over this
        // instance and the join point; search$ is reached only through that closure's run.
        JoinPoint joinPoint = Factory.makeJP(searchStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EducationSearchAllViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Picks one of three views. Any rows show the list. No rows with a non-empty keyword show the
     * empty view holding that keyword, so keyword "flu" gives an empty view reading flu. No rows
     * and no keyword show the no-result text.
     */
    void search$(JoinPoint joinPoint){
        List<Map<String,Object>> datas = (List) state.getOperationData("QUERY_EDU_KEYWORD_PLATFORM_LIST").rows();
        if(datas != null && datas.size()>0){
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            viewBundle.emptyView.setVisibility(View.GONE);
            viewBundle.tv_no_result.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty((String)state.data.get("keyword"))){
            viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.tv_no_result.setVisibility(View.GONE);
            viewBundle.emptyView.setVisibility(View.VISIBLE);
            viewBundle.tv_empty.setText((String) state.data.get("keyword"));
        }else {
            viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.emptyView.setVisibility(View.GONE);
            viewBundle.tv_no_result.setVisibility(View.VISIBLE);
        }
        state.update();
    }
}
