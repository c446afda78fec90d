/*
 * Binds one article row of the big search results from the QUERY_ARTICLE_SEARCH_LIST operation in
 * the shared state. refresh is the only fetch entry: it passes through the dispatcher aspect, and
 * its body clears BLANK_PAGE_PAPER and redraws the list. bindView loads the cover, highlights the
 * keyword in the title, shows the reporter name, toggles the last-row divider and sets the bottom
 * padding from the title length.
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchPaperDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 大搜索 文章数据
 */
@InjectLayout(R.layout.item_paper_big_search)
public class PaperBigSearchAdapter {

    /**
     * Static join-point descriptor for refresh, set once by ajc$preClinit during class
     * initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    State state;

    @InjectView(id = R.id.iv_cover)
    public ImageView iv_cover;

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_report_name)
    TextView tv_report_name;

    /**
     * Row root, registered for adapter click handling.
     */
    @InjectView(id = R.id.rl_paper)
    @InjectAdapterClick
    public RelativeLayout rl_paper;

    /**
     * Set up by the component's autowired before binding; used to mark the keyword in the title.
     */
    @InjectService
    ShadeGreenContent shadeGreenContent;

    @InjectView(id = R.id.view)
    public View view;

    // 切面连接点的静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("PaperBigSearchAdapter.java", PaperBigSearchAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.PaperBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 85);
    }

    /**
     * Rows and paging both use QUERY_ARTICLE_SEARCH_LIST, so the list and its paging stay on one
     * operation.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_ARTICLE_SEARCH_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ARTICLE_SEARCH_LIST");
    }

    // 方法体，由切面分发后回调
    static final void refresh_aroundBody0(PaperBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Reached only through PaperBigSearchAdapter$AjcClosure1.run. The flag is removed before
        // notifyDataChange so that the redraw sees it cleared.
        target.state.data.remove("BLANK_PAGE_PAPER");
        adapter.notifyDataChange();
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(QuerySearchPaperDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // Join point built from ajc$tjp_0, with this as caller and target and adapter as the
        // argument. The closure holds the same three values for the around advice to proceed with.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new PaperBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleSearchVo> adapter) {
        // 设置封面图片
        ImageLoader.loadObjectKeyImg(adapter.vo().coverUrl).ossType("PERM").
                placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg).size("style/160px_style").into(iv_cover);

        // 设置标题
        tv_title.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getArticleTitle(), ((String) state.data.get("keyword")).trim())));
        // 设置reporter.servName
        tv_report_name.setText(adapter.vo().getReporterServName());
        // Hides the divider only on the last row, for example position 4 of 5 items. The else
        // branch resets it because row views are reused.
        if (adapter.position == adapter.getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // A title counting over 25 by getCharacterNum gets 11dp of bottom padding and any other
        // gets 9.5dp, so 26 gives 11dp and 25 gives 9.5dp. The sides are 15dp and the top 0 either
        // way. The count reads the text already set on tv_title, so this must follow setText.
        if (AddLengthFilter.getCharacterNum(tv_title.getText().toString()) > 25) {
            rl_paper.setPadding(DensityUtils.dp2px(ContextHandler.currentActivity(), 15), 0, DensityUtils.dp2px(ContextHandler.currentActivity(), 15), DensityUtils.dp2px(ContextHandler.currentActivity(), 11));
        } else {
            rl_paper.setPadding(DensityUtils.dp2px(ContextHandler.currentActivity(), 15), 0, DensityUtils.dp2px(ContextHandler.currentActivity(), 15), DensityUtils.dp2px(ContextHandler.currentActivity(), 9.5f));
        }
    }
}
