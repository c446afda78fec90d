/*
 * Drives the list of users who admired the current user. refresh is annotated to load pages of 20
 * through QueryAdmireAtMeDispatcher. getPaging and getItem read the paging info and the rows
 * stored in state under QUERY_SELF_ADMIRED_LIST. bindView draws each FriendVo row. A call to
 * refresh hands a closure to the DispatcherAspectWeave aspect, and the real body in
 * refresh_aroundBody0 only tells the adapter that its data changed. getPaging and getItem
 * dereference state, so it must be set before the framework calls them.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;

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
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryAdmireAtMeDispatcher;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_contacts_for_tickets_admire)
public class ContactsForTicketsAdmireAtMeAdapter {

    /**
     * Static description of the refresh join point. It is built once when the class loads and
     * reused by every refresh call to make its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.view_divider)
    public View view_divider;

    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    State state;

    static {
        // Running this at class load ensures ajc$tjp_0 is set before any refresh call hands it to
        // makeJP.
        ajc$preClinit();
    }

    // woven join point for refresh
    private static void ajc$preClinit() {
        // The signature strings describe refresh by its owning class, parameter type and name, and
        // void return, so the aspect sees the intercepted method as refresh.
        Factory factory = new Factory("ContactsForTicketsAdmireAtMeAdapter.java", ContactsForTicketsAdmireAtMeAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.im.adapter.ContactsForTicketsAdmireAtMeAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 74);
    }

    /**
     * This is what refresh itself does once the aspect proceeds: it asks the adapter to redraw
     * from the current data. It is static and takes the target explicitly so that AjcClosure1 can
     * call it.
     */
    static final void refresh_aroundBody0(ContactsForTicketsAdmireAtMeAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryAdmireAtMeDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging(limit = 20)
    void refresh(RecyclerViewAdapter adapter) {
        // The join point carries this object as both this and target, plus the adapter argument,
        // so the aspect can see what was called and with which argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters: AjcClosure1.run reads index 0 as the target, index 1 as the adapter
        // and index 2 as the join point.
        Object[] args = {this, adapter, joinPoint};
        // Control passes to the aspect's aopMethodInvoke; the body in refresh_aroundBody0 runs
        // only when the closure's run is invoked.
        weave.aopMethodInvoke(new ContactsForTicketsAdmireAtMeAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Paging and items use the same QUERY_SELF_ADMIRED_LIST key, so they describe one result
        // set.
        return state.getPaging("QUERY_SELF_ADMIRED_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_SELF_ADMIRED_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo servInfo = recyclerViewAdapter.vo();
        // Every row gets the same name colour, so unlike the address row there is no per-status
        // branch.
        tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_admire_me));
        ImageLoader.loadHeader(servInfo.servIcon).into(iv_head);
        PercentLinearLayout.LayoutParams params = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row's divider has zero margins and all other rows get the 63dp indent; with 20
        // items, only position 19 is unindented. Both branches set margins because recycled rows
        // reuse the params.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1) {
            params.setMargins(0, 0, 0, 0);
        } else {
            //设置左边距为63dp
            params.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        view_divider.setLayoutParams(params);
    }

    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
}
