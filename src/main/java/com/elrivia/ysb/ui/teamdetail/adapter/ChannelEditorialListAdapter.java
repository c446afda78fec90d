/*
 * Row binder for a paged list of channel editorial entries. getItem and getPaging read the
 * QUERY_CHANNEL_EDITORIAL_LIST operation from the shared flux State. refresh, marked with
 * QueryChannelEditorialListDispatcher, passes a closure to DispatcherAspectWeave, and that closure
 * ends by calling notifyDataChange. bindView copies one ChannelEditorialListVo into the row views
 * that the component class looks up. The static join-point part is built in the class initializer,
 * so it exists before any refresh call.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.widget.LinearLayout;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelEditorialListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryChannelEditorialListDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_channel_editorial_list)
public class ChannelEditorialListAdapter {

    /**
     * Static description of the refresh method execution, built once by ajc$preClinit and shared
     * by every join point made in refresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;

    @InjectView(id = R.id.iv_head)
    public RoundedImageView iv_head;

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_main_desc)
    public TextView tv_main_desc;

    @InjectView(id = R.id.tv_sub_desc)
    public TextView tv_sub_desc;

    /**
     * Nothing in this class assigns state, yet getItem and getPaging dereference it, so it must be
     * set before either runs.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Records the declaring type, the single RecyclerViewAdapter parameter named adapter and
        // the void return, so each join point made in refresh describes that method.
        ajc$tjp_0 = (factory = new Factory("ChannelEditorialListAdapter.java", ChannelEditorialListAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                "com.elrivia.ysb.ui.teamdetail.adapter.ChannelEditorialListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 78);
    }

    @InjectAdapterItem
    List getItem() {
        // getItem and getPaging use the same operation key, so the rows and the paging entity
        // describe one query result.
        return state.getOperationData("QUERY_CHANNEL_EDITORIAL_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CHANNEL_EDITORIAL_LIST");
    }

    // Original body of refresh, run by the dispatcher aspect
    static final void refresh_aroundBody0(ChannelEditorialListAdapter adapter, RecyclerViewAdapter adapter1,
            JoinPoint point) {
        adapter1.notifyDataChange();
    }

    @AopDispatcher(QueryChannelEditorialListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point carries this as both the executing object and the target, with the
        // adapter as its only argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The array order must match the indexes that ChannelEditorialListAdapter$AjcClosure1.run
        // casts: adapter instance, RecyclerViewAdapter, join point.
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new ChannelEditorialListAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChannelEditorialListVo> adapter) {
        ChannelEditorialListVo vo = adapter.vo();
        // A null item leaves the row's views untouched, so a reused row keeps the image and text
        // of the item it showed before.
        if (vo != null) {
            ImageLoader.loadHeader(vo.getChatTeamIcon()).into(iv_head);
            tv_title.setText(vo.getChatTeamName());
            tv_main_desc.setText(vo.getMainDesc());
            tv_sub_desc.setText(vo.getSubDesc());
        }
    }
}
