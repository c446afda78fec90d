/*
 * Describes one conference row in a paged list, and each row carries its own nested list of
 * coupons. getItem and getPaging read rows and paging from one state key. refresh is tagged with
 * the conference ticket list dispatcher. Instead of running its body directly, refresh wraps the
 * body in CouponListAdapter$AjcClosure1 and hands it to DispatcherAspectWeave. bindView fills the
 * logo, title and divider, then lays out the row's tickets vertically with CouponItemAdapter.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.elrivia.ysb.model.vo.ConferenceTicketReceiveListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketReceiveListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_coupon_list)
public class CouponListAdapter {
    /**
     * Static description of the refresh method's execution. It is built once in the static
     * initialiser and shared by every join point that refresh creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /*UI控件*/
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.rv_coupon)
    public RecyclerView rv_coupon;
    @InjectView(id = R.id.view_line)
    public View view_line;

    static {
        // The static block fills ajc$tjp_0 before any refresh call can use it in makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // The signature strings must match refresh's real name, declaring class, parameter type,
        // parameter name and void return.
        ajc$tjp_0 = (factory = new Factory("CouponListAdapter.java", CouponListAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.CouponListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 82);
    }

    @InjectAdapterItem
    List getItem() {
        // getItem and getPaging read the same key string, so the rows and the paging state always
        // describe the same list.
        return state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST");
    }

    /**
     * The body is static and takes the instance explicitly, so the closure can call it with the
     * arguments stored in its state array; the body itself only tells the adapter its data
     * changed.
     */
    static final void refresh_aroundBody0(CouponListAdapter listAdapter, RecyclerViewAdapter adapter, JoinPoint point) {
        adapter.notifyDataChange();
    }

    // 执行体由切面经闭包调用
    @AopDispatcher(QueryAcademicConferenceTicketReceiveListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this object as both this and target, with the RecyclerViewAdapter
        // as its only argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order of these entries must match the indexes that CouponListAdapter$AjcClosure1.run
        // reads: this object, the adapter, the join point.
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new CouponListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 绑定会议信息及其优惠券列表
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ConferenceTicketReceiveListVo> adapter) {
        ImageLoader.loadHeader(adapter.vo().getAcademicConferenceLogo()).into(iv_head);
        tv_title.setText(adapter.vo().getAcademicConferenceTitle());
        // Every bind overwrites these two shared state entries, so afterwards they hold the
        // position and list of whichever row was bound most recently.
        state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
        state.data.put("UP_ONE_LEVEL_DATA",adapter.getList());
        // Only the last row hides its divider. With 4 items, position 3 gets GONE and positions 0
        // to 2 get VISIBLE. Both branches set visibility so that a reused row does not keep an old
        // value.
        if(adapter.position==adapter.getItemCount()-1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }
        // Clearing focusability and nested scrolling stops the inner coupon list from taking focus
        // or scrolling by itself, so scrolling stays with the outer list.
        rv_coupon.setFocusable(false);
        rv_coupon.setFocusableInTouchMode(false);
        rv_coupon.setNestedScrollingEnabled(false);
        // Each bind passes the current row's ticket array to the view operation, which sets up the
        // nested vertical list with CouponItemAdapter as its row type.
        recyclerLayoutViewOper.vertical(rv_coupon,CouponItemAdapter.class,adapter.vo().getTicketInfoArr());
    }
}
