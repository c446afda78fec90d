/*
 * Binds one search-result row per QueryChatEditorialKeywordListVo, reading rows and paging from
 * the shared State under the key QUERY_CHAT_EDITORIAL_KEYWORD_LIST. refresh is marked for the
 * dispatcher aspect. It builds a join point, packs itself, the adapter and that join point into an
 * around closure, and hands the closure to DispatcherAspectWeave, which can run doRefresh through
 * it. bindView loads the team icon and highlights the trimmed search keyword in the team name, and
 * also in the included service name when one is present. It hides the bottom view on the last row.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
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
import com.elrivia.ysb.model.vo.QueryChatEditorialKeywordListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchEditorialDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Search result item for editorial chat teams.
 */
@InjectLayout(R.layout.item_editorial_big_search)
public class EditorialBigSearchAdapter {

    /**
     * Describes the execution of refresh. It is set once in the static initializer and reused by
     * every refresh call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.pll_double)
    LinearLayout pllDouble;
    @InjectView(id = R.id.tv_double_name)
    TextView tvDoubleName;
    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;
    @InjectView(id = R.id.ll_editorial)
    @InjectAdapterClick
    public LinearLayout ll_editorial;
    @InjectView(id = R.id.view)
    public View view;

    @InjectService
        ShadeGreenContent shadeGreenContent;
    State state;

    static {
        // This must run during class initialization so that ajc$tjp_0 is non-null before refresh
        // first passes it to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditorialBigSearchAdapter.java", EditorialBigSearchAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.EditorialBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 87);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same key as getPaging, so the item list and its paging come from one query's
        // data.
        return state.getOperationData("QUERY_CHAT_EDITORIAL_KEYWORD_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CHAT_EDITORIAL_KEYWORD_LIST");
    }

    static final void doRefresh(EditorialBigSearchAdapter editorialAdapter, RecyclerViewAdapter adapter, JoinPoint point) {
        // The BLANK_PAGE_EDITORIAL entry is removed from the shared state before the adapter is
        // told to rebind, so the entry is already gone when notifyDataChange runs.
        editorialAdapter.state.data.remove("BLANK_PAGE_EDITORIAL");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchEditorialDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The body runs through the dispatcher aspect via the around closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        // The closure keeps args in the slot order that its run method casts: this, then adapter,
        // then point.
        weave.aopMethodInvoke(new EditorialBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatEditorialKeywordListVo> adapter) {
        // The icon is loaded for every row, whichever name layout the row shows.
        ImageLoader.loadHeader(adapter.vo().getChatTeamIcon()).into(ivHead);

        // Rows without an included service name show the single tvName. Other rows show the
        // pllDouble block. Each branch sets both visibilities because the same views can be bound
        // again for a row of the other kind.
        if (ImageLoader.isEmpty(adapter.vo().includeServName)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            // The keyword is read from state.data and trimmed on each bind. For example, " team "
            // is passed as "team". A missing keyword casts to null, and trim() then throws. The
            // highlighted string is parsed with Html.fromHtml so its markup is rendered.
            tvName.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getChatTeamName(), ((String) state.data.get("keyword")).trim())));

        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvDoubleName.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getChatTeamName(), ((String) state.data.get("keyword")).trim())));
            tvDoubleInclude.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getIncludeServName(), ((String) state.data.get("keyword")).trim())));
        }
        // Only the last row hides the bottom view. With 5 items, position 4 hides it and positions
        // 0 to 3 show it.
        if (adapter.position == adapter.getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
