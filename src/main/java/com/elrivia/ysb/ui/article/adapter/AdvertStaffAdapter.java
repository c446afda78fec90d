/*
 * Describes one row of a staff list backed by the QUERY_ADVERT_INFO_STAFF_LIST operation. The
 * framework fills the annotated view fields, and rows and paging are read from the shared State.
 * bindView then shows each row's avatar, name and relation colour, with a spacer above the first
 * row only. refresh passes its body to DispatcherAspectWeave inside
 * AdvertStaffAdapter$AjcClosure1, which in the end calls refresh_aroundBody0 to notify the list
 * adapter.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.QueryAdvertInfoStaffListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_advert_traff)
public class AdvertStaffAdapter {
    /**
     * Static description of refresh's execution join point. It is set once in the static
     * initializer and reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectView(id = R.id.pll_content)
    @InjectAdapterClick
    public PercentLinearLayout pll_content;
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name; //名字
    @InjectView(id = R.id.space)
    public Space space;

    /**
     * Not assigned in this class. getItem and getPaging dereference it, so it must be set before
     * either is called, or they throw NullPointerException.
     */
    State state;

    static {
        // Runs when the class initializes, so ajc$tjp_0 is already set when refresh passes it to
        // makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AdvertStaffAdapter.java", AdvertStaffAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.AdvertStaffAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 80);
    }

    /**
     * Uses the same operation id as getPaging, so the rows and the paging state describe one query
     * result.
     */
    @InjectAdapterItem
    List getItem() {
        return this.state.getOperationData("QUERY_ADVERT_INFO_STAFF_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return this.state.getPaging("QUERY_ADVERT_INFO_STAFF_LIST");
    }

    /**
     * The real work of refresh once the aspect runs the closure. Only the list adapter is used;
     * the instance and join point are carried for the aspect.
     */
    static final void refresh_aroundBody0(AdvertStaffAdapter adapter, RecyclerViewAdapter adapter1, JoinPoint point) {
        adapter1.notifyDataChange();
    }

    // Body runs through the dispatcher aspect
    @AopDispatcher(QueryAdvertInfoStaffListDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // Per-call join point, with this as both this and target and the adapter as the only
        // argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // AdvertStaffAdapter$AjcClosure1.run casts these slots back by index, so reordering them
        // here breaks those casts.
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new AdvertStaffAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServInfoVo> adapter) {
        // A null row binds nothing and leaves the recycled views as the previous row set them.
        ServInfoVo vo = adapter.vo();
        if (vo != null) {
            // Position 0 gets VISIBLE and position 3 gets GONE. The else branch is needed because
            // a recycled view may still show the spacer from an earlier first row.
            if (adapter.position == 0) {
                space.setVisibility(View.VISIBLE);
            } else {
                space.setVisibility(View.GONE);
            }
            ImageLoader.loadHeader(vo.getServIcon()).into(iv_head);
            tv_name.setText(vo.getServName());
            // Constant-first equals keeps a null relation type from throwing and sends it to the
            // color_333333 fallback. "1" and "4" share color_friend.
            if ("2".equals(vo.getRelationType())) {
                tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_my_admire));
            } else if ("3".equals(vo.getRelationType())) {
                tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_admire_me));
            } else if ("1".equals(vo.getRelationType()) || "4".equals(vo.getRelationType())) {
                tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
            }

        }
    }


}
