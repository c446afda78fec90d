/*
 * Shows one meeting place of a programme day and, when it is the only one, loads its detail list
 * inside the same row. bindView fills the title, time and address, then branches on list size. A
 * single item gets fixed margins, stores its meetingplaceId in state.data and calls getData. With
 * several items, the detail list is hidden and only the last row gets a larger bottom margin.
 * getData wraps getData_aroundBody0 in a closure for DispatcherAspectWeave; that body reads the
 * query result from state and fills rv_detail_info through recyclerLayoutViewOper.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeDetailsVo;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeMeetingPlaceListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.adapter.ProgrammeMeetingplaceAdapter;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_academic_conference_programme_meeting_place)
public class AcademicConferenceProgrammeMeetingPlaceAdapter{

    /**
     * Describes the execution of getData. It is built once in the static initializer and reused by
     * every getData call to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_time_desc)
    public TextView tv_time_desc;
    @InjectView(id = R.id.tv_addr_desc)
    public TextView tv_addr_desc;
    @InjectAdapterClick
    @InjectView(id = R.id.rl_root)
    public RelativeLayout rl_root;
    @InjectView(id = R.id.rv_detail_info)
    public RecyclerView rv_detail_info;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicConferenceProgrammeMeetingPlaceAdapter.java",
                AcademicConferenceProgrammeMeetingPlaceAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getData",
                "com.elrivia.ysb.ui.frameset.adapter.AcademicConferenceProgrammeMeetingPlaceAdapter", "", "", "", "void"),
                94);
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceProgrammeMeetingPlaceListVo> adapter){
        AcademicConferenceProgrammeMeetingPlaceListVo vo = adapter.vo();
        if(vo != null){
            tv_title.setText(vo.meetingplaceTitle);
            tv_time_desc.setText(vo.meetingplaceDateDesc);
            tv_addr_desc.setText(vo.meetingplaceAddressDesc);
        }

        // Only a list of exactly one item takes this branch; any other size goes to the else
        // branch.
        if(adapter.getList().size() == 1 ) {
            // Both casts assume rv_detail_info and rl_root sit inside a LinearLayout; any other
            // parent type fails with a ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_detail_info.getLayoutParams();
            // The single row puts a 65dp gap under its detail list and an 8dp gap under the root
            // row, converted to pixels for the current activity.
            params.bottomMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 65f);
            rv_detail_info.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rl_root.getLayoutParams();
            params1.bottomMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 8f);
            rl_root.setLayoutParams(params1);

            // The id is written into state.data before getData is called, so it is already there
            // while the dispatch runs.
            state.data.put("meetingplaceId",adapter.vo().meetingplaceId);
            getData();
        }else{
            //多个会场时隐藏详情列表
            rl_root.setBackgroundResource(R.drawable.selector_item_click_background_6);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_root.getLayoutParams();
            // Example with three items: positions 0 and 1 get an 8dp bottom margin, and position
            // 2, the last, gets 65dp.
            if(adapter.position == adapter.getList().size()-1){
                params.bottomMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 65f);
            }else{
                params.bottomMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 8f);
            }
            rl_root.setLayoutParams(params);

            rv_detail_info.setVisibility(View.GONE);
        }


    }

    /**
     * Runs when the weave invokes the closure. It reads the operation result stored under the
     * query key. If that result is null, the detail list is left unchanged.
     */
    static final void getData_aroundBody0(AcademicConferenceProgrammeMeetingPlaceAdapter adapter, JoinPoint point) {
        AcademicConferenceProgrammeDetailsVo vo = (AcademicConferenceProgrammeDetailsVo) adapter.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO").object();
        if(vo != null){
            // bindView's single-item branch never makes the list visible itself, so only this line
            // shows it again after the multi-item branch hid it on a reused row.
            adapter.rv_detail_info.setVisibility(View.VISIBLE);
            adapter.recyclerLayoutViewOper.vertical(adapter.rv_detail_info, ProgrammeMeetingplaceAdapter.class,vo.getMeetingplaceItemArr());
        }
    }

    //经切面分发后执行 getData_aroundBody0
    @AopDispatcher(QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher.class)
    public void getData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // getData never calls its body directly. The body runs only when the weave invokes this
        // closure, which carries this adapter and the join point.
        weave.aopMethodInvoke(new AcademicConferenceProgrammeMeetingPlaceAdapter$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
