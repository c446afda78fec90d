/*
 * Feeds a chat product and advert list to the framework's RecyclerView adapter through annotated
 * hooks. Items and paging are read from the shared State under QUERY_CHAT_PROD_ADVERT_LIST. The
 * view-type hook returns a layout resource id per row, which the create hook inflates, and
 * bindView fills the views for that layout. Refresh hands the dispatcher aspect a closure whose
 * body calls notifyDataChange on the adapter.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ProAdvertInfoVo;
import com.elrivia.ysb.model.vo.ProArticleInfoVo;
import com.elrivia.ysb.model.vo.ProdAdvListVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.advert.ChatProdAdvListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_product_advert)
public class ProductNoAdapter {
    /**
     * Static part of the refresh join point, set once in the static initializer before any
     * instance can call adapterRefresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectView(id = R.id.tv_product_content)
    public TextView tvContent;
    @InjectView(id = R.id.iv_product_cover)
    public ImageView ivAdvCover;
    @InjectView(id = R.id.tv_article_title)
    public TextView tvArticleTitle;
    @InjectView(id = R.id.iv_article_cover)
    public ImageView ivArticelCover;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_item)
    public LinearLayout llItem;
    @InjectView(id = R.id.view_last_line)
    public View viewLastLine;
    /**
     * Not assigned in this class; getItem and getPaging dereference it, so it must be set before
     * the list asks for items or paging.
     */
    State state;

    static {
        // Runs at class load, so ajc$tjp_0 is ready before adapterRefresh builds its join point.
        ajc$preClinit();
    }

    // Join point for adapterRefresh, which is run through the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductNoAdapter.java", ProductNoAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "adapterRefresh", "com.elrivia.ysb.ui.article.adapter.ProductNoAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 114);
    }

    @InjectAdapterItem
    List getItem() {
        // The key must stay equal to the one in getPaging so rows and paging describe the same
        // list.
        return state.getOperationData("QUERY_CHAT_PROD_ADVERT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CHAT_PROD_ADVERT_LIST");
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter, ViewGroup parent, int viewType) {
        // viewType is the layout id from the view-type hook, so it is inflated directly;
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // CustomViewHolder is an inner class, so it is created on the given adapter instance.
        return adapter.new CustomViewHolder(itemView);

    }

    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<ProdAdvListVo> adapter) {
        // Example: a row of type "ARTICLE" gets item_product_articel, while a null or any other
        // type gets item_product_advert. The constant is on the left so a null type does not
        // throw.
        if ("ARTICLE".equals(adapter.vo().type)) {
            return R.layout.item_product_articel;
        } else {
            return R.layout.item_product_advert;
        }
    }

    static final void adapterRefresh_aroundBody0(ProductNoAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        // Body of adapterRefresh, reached only through the closure's run.
        adapter.notifyDataChange();
    }

    @AopDispatcher(ChatProdAdvListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void adapterRefresh(RecyclerViewAdapter adapter) {
        // The join point records this as both this and target, plus the adapter argument, so the
        // aspect can see which adapter asked for the refresh.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order must match the casts in ProductNoAdapter$AjcClosure1.run: target, adapter, join
        // point.
        Object[] closureState = {this, adapter, point};
        // This method never calls notifyDataChange itself; the list is redrawn only when the
        // aspect runs the closure.
        weave.aopMethodInvoke(new ProductNoAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ProdAdvListVo> adapter) {
        // Uses the same type test as the view-type hook, so each branch touches only views of the
        // layout inflated for this row.
        if ("ARTICLE".equals(adapter.vo().type)) {
            // articleInfo is read without a null check, so an ARTICLE row must carry it.
            ProArticleInfoVo workCircleInfoVo = adapter.vo().articleInfo;
            tvArticleTitle.setText(workCircleInfoVo.articleTitle);
            // A failed article cover load shows img_journal_bg; the advert branch sets no error
            // image.
            ImageLoader.loadPermImg(workCircleInfoVo.coverUrl).error(R.drawable.img_journal_bg).size("style/500w_style").into(ivArticelCover);

        } else {
            // Any row that is not ARTICLE is treated as an advert and must carry advertInfo.
            ProAdvertInfoVo proAdvertInfoVo = adapter.vo().advertInfo;
            tvContent.setText(proAdvertInfoVo.content);
            ImageLoader.loadPermImg(proAdvertInfoVo.objectKey).size("style/500w_style").into(ivAdvCover);
        }
        // The bottom line shows only on the last row. With 5 items, position 4 shows it and
        // positions 0 to 3 hide it; both cases are set so recycled views don't keep a stale state.
        viewLastLine.setVisibility(adapter.position == (adapter.getItemCount() - 1) ? View.VISIBLE : View.GONE);
    }
}
