/*
 * Describes one row type of the education relation list for the framework's RecyclerView adapter.
 * getItem and getPaging read the rows and paging of the QUERY_EDU_RELATION_LIST operation from the
 * shared state. bindView copies each EduInfoVo's icon, title and name into views that the
 * companion component has already looked up. refresh goes through DispatcherAspectWeave, which is
 * handed a closure that ends in notifyDataChange on the adapter.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduRelationListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_relation)
public class EduRelationAdapter {

    /**
     * Static description of refresh's execution. The static initializer builds it once, and
     * refresh pairs it with the live arguments to form each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The row's outer layout is marked for both click and long-click injection; bindView never
     * writes to it.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.ll_edu)
    public LinearLayout ll_edu;
    @InjectView(id = R.id.iv_edu)
    public ImageView iv_edu;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;

    /**
     * getItem and getPaging read this without a null check, so it must be set before the framework
     * asks for rows or paging.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduRelationAdapter.java", EduRelationAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.EduRelationAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 75);
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_EDU_RELATION_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_RELATION_LIST");
    }

    static final void refresh_aroundBody0(EduRelationAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    // The dispatcher aspect runs refresh_aroundBody0 through the closure
    @AopDispatcher(QueryEduRelationListDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The join point pairs the static descriptor with this instance and the adapter argument.
        // The closure receives target, adapter and join point in state slots 0, 1 and 2, and its
        // run method casts them back in that order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduRelationAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduInfoVo> adapter) {
        // All three views are written on every bind, so a reused row takes on the current item's
        // icon and text.
        EduInfoVo vo = adapter.vo();
        ImageLoader.loadHeader(vo.getEduIcon()).into(iv_edu);
        tv_edu_title.setText(vo.getEduTitle());
        tv_edu_name.setText(vo.getEduName());
    }
}
