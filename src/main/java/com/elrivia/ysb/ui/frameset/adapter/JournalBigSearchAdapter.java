/*
 * Binds one row of the journal search results list: getItem and getPaging read the
 * QUERY_JOURNAL_SEARCH_LIST rows and paging from the shared state. bindView loads the cover image,
 * highlights the search keyword in the journal name and hides the divider on the last row. refresh
 * passes its work to DispatcherAspectWeave as a closure, and the body in refresh_aroundBody0 runs
 * only when the aspect invokes it. Both read state, so state must be set before any of them is
 * called.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchJournalVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchPaperDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_journal_big_search)
public class JournalBigSearchAdapter {
    /**
     * Static join point description for refresh, filled by ajc$preClinit when the class loads and
     * reused on every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Shared flux state holding the search rows, the paging and the "keyword" entry.
     */
    State state;
    @InjectView(id = R.id.view)
    public View view;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.iv_cover)
    public ImageView iv_cover;
    @InjectAdapterClick
    @InjectView(id = R.id.rl_journal)
    public RelativeLayout rl_journal;

    @InjectService
    ShadeGreenContent shadeGreenContent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("JournalBigSearchAdapter.java", JournalBigSearchAdapter.class);
        // Signature of refresh(RecyclerViewAdapter adapter) returning void, matching the join
        // point built in refresh.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.JournalBigSearchAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 80);
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_JOURNAL_SEARCH_LIST").rows();
    }


    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_JOURNAL_SEARCH_LIST");
    }

    /**
     * Body of refresh: removing BLANK_PAGE_JOURNAL from state.data clears the blank page entry
     * before the adapter is told to redraw from the new rows.
     */
    static final void refresh_aroundBody0(JournalBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        //岛廊页期刊点击列表，更新状态
        target.state.data.remove("BLANK_PAGE_JOURNAL");
        adapter.notifyDataChange();
    }

    /**
     * The dispatcher named here is attached through DispatcherAspectWeave, which receives the
     * closure wrapping refresh_aroundBody0.
     */
    @AopDispatcher(QuerySearchPaperDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Packs this object, the adapter and the join point in the order
        // JournalBigSearchAdapter$AjcClosure1.run unpacks them.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new JournalBigSearchAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchJournalVo> adapter) {
        // Loads the cover by object key from PERM storage at the 160px style, showing
        // img_journal_bg while loading and on error.
        ImageLoader.loadObjectKeyImg(adapter.vo().coverUrl).ossType("PERM").placeHolder(R.drawable.img_journal_bg).error(com.elrivia.ysb.R.drawable.img_journal_bg).size("style/160px_style").into(iv_cover);
        // The "keyword" entry must be a String; trimming it means that " heart " is matched as
        // "heart", and Html.fromHtml renders the markup that gainGreenStr returns.
        tv_name.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getJournalName(), ((String) state.data.get("keyword")).trim())));
        //是否是最后一个
        if (adapter.position == (adapter.getItemCount() - 1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
