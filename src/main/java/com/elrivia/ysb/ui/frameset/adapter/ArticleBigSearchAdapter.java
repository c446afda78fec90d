/*
 * Describes the rows of an article search list for a framework RecyclerViewAdapter, each method
 * found through its annotation. Rows and paging both come from the
 * QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST entry of the shared State. The view-type method picks a
 * layout id per row, and the create-view-holder method inflates it. The companion component fills
 * the view fields, and bindView writes title, content, tag, time, cover and the bottom view.
 * refresh hands its body to DispatcherAspectWeave through a closure, using the join point built in
 * the static initializer.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.InteractiveAssistantVo;
import com.elrivia.ysb.model.vo.ChatPublicArticleVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchArticleDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleBigSearchAdapter {

    // AspectJ join point of refresh
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned in this class, yet getItem, getPaging, refresh and bindView all read it, so
     * it must be set before any of them runs.
     */
    State state;

    /**
     * Set by the component's autowired; bindView uses its gainGreenStr to build the HTML shown for
     * title and content with the search keyword.
     */
    @InjectService
    ShadeGreenContent shadeGreenContent;

    /**
     * These fields are filled by the component's fillView from an item view, and bindView writes
     * into them, so they must belong to the row being bound.
     */
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectView(id = R.id.tv_tag)
    TextView tv_tag;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.iv_cover)
    public ImageView iv_cover;
    @InjectView(id = R.id.rl_article)
    @InjectAdapterClick
    public RelativeLayout rl_article;
    /**
     * bindView hides this view on the last row and shows it on every other row.
     */
    @InjectView(id = R.id.view)
    public View view;

    static {
        // Must run before any refresh call, because refresh passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleBigSearchAdapter.java", ArticleBigSearchAdapter.class);
        // Describes refresh as a method execution taking one RecyclerViewAdapter named adapter and
        // returning void.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.ArticleBigSearchAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 95);
    }


    @InjectAdapterItem
    List getItem() {
        // Reads the same key as getPaging, so the item list and its paging describe one result.
        return state.<List>getOperationData("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST");
    }

    static final void refresh_aroundBody0(ArticleBigSearchAdapter instance, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Removes the BLANK_PAGE_ARTICLE entry from the shared state data before asking the
        // adapter to redraw, so the redraw no longer sees that entry.
        instance.state.data.remove("BLANK_PAGE_ARTICLE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchArticleDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point uses this as both the executing object and the target, with the adapter
        // as its only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // This order must match the casts in the closure's run: instance, adapter, join point.
        Object[] args = {this, adapter, joinPoint};
        // The body runs only through the aspect's around handling, so DispatcherAspectWeave
        // decides whether and when refresh_aroundBody0 is called.
        weave.aopMethodInvoke(new ArticleBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<InteractiveAssistantVo> interactiveAssistantVoRecyclerViewAdapter, ViewGroup viewGroup, int layout) {
        // The layout argument is inflated as a layout resource, which is why the view-type method
        // returns layout ids. attachToRoot is false because the RecyclerView attaches item views
        // itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        // CustomViewHolder is an inner class, so it has to be created through an adapter instance.
        return interactiveAssistantVoRecyclerViewAdapter.new CustomViewHolder(itemView);
    }

    /**
     * The returned layout id doubles as the view type. A null row gives 0. An empty type or any
     * type outside "0" to "5" gets the item_article_big_search layout.
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<ChatPublicArticleVo> interactiveAssistantVoRecyclerViewAdapter) {
        ChatPublicArticleVo chatPublicArticleVo = interactiveAssistantVoRecyclerViewAdapter.vo();
        if (chatPublicArticleVo == null) return 0;
        if (TextUtils.isEmpty(chatPublicArticleVo.chatPublicArticleType)) return R.layout.item_article_big_search;
        // Example: type "3" returns item_article_big_search_1, while "1" and "7" both return
        // item_article_big_search.
        switch (chatPublicArticleVo.chatPublicArticleType) {
            case "0":
            case "1":
                return R.layout.item_article_big_search;
            case "2":
            case "3":
            case "4":
            case "5":
                return R.layout.item_article_big_search_1;
            default:
                return R.layout.item_article_big_search;
        }
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChatPublicArticleVo> interactiveAssistantVoRecyclerViewAdapter) {
        // Types "2" and "5" get an empty tv_content. Every other non-null row gets its
        // highlighted content.
        if (interactiveAssistantVoRecyclerViewAdapter.vo() != null && !"2".equals(interactiveAssistantVoRecyclerViewAdapter.vo().chatPublicArticleType) && !"5".equals(interactiveAssistantVoRecyclerViewAdapter.vo().chatPublicArticleType)) {
            // The keyword is cast to String and trimmed on every bind, so a missing keyword entry
            // throws here. For example, " tea " is passed on as "tea".
            tv_content.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(interactiveAssistantVoRecyclerViewAdapter.vo().getContent(), ((String) state.data.get("keyword")).trim())));
        } else {
            // Clearing is needed because item views are reused; otherwise a type 2 or 5 row could
            // show content left over from an earlier row.
            tv_content.setText("");
        }
        // The title is highlighted for every type, including 2 and 5.
        tv_title.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(interactiveAssistantVoRecyclerViewAdapter.vo().getChatPublicArticleTitle(), ((String) state.data.get("keyword")).trim())));
        tv_tag.setText(interactiveAssistantVoRecyclerViewAdapter.vo().getChatPublicArticleTypeDesc());
        // The creation time is passed with the pattern yyyy-MM-dd HH:mm:ss, which describes its
        // expected format.
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsSmart(interactiveAssistantVoRecyclerViewAdapter.vo().getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        // The cover is loaded by object key, with the PERM storage type and the 100px style, into
        // iv_cover.
        ImageLoader.loadObjectKeyImg(interactiveAssistantVoRecyclerViewAdapter.vo().chatPublicArticleCover).ossType("PERM").size("style/100px_style").into(iv_cover);
        // Example: with 5 items, position 4 hides view and positions 0 to 3 show it. Both branches
        // set the visibility because a reused view may carry the other state.
        if (interactiveAssistantVoRecyclerViewAdapter.position == interactiveAssistantVoRecyclerViewAdapter.getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
