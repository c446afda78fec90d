/*
 * Renders one meeting per row: creator avatar, name and description, plus a horizontal nested
 * guest list. The framework calls the annotated methods for view type, holder creation and
 * binding. adapterRefresh builds a join point from the static part set up when the class loads. It
 * wraps this, its argument and that join point in MeetingListAdapter$AjcClosure1 and passes the
 * closure to the dispatcher aspect, which runs adapterRefresh_aroundBody0 to notify the adapter.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingListVo;
import com.elrivia.ysb.model.vo.ProdAdvListVo;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingListDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_meeting_list_layout)
public class MeetingListAdapter {

    /**
     * Static description of the adapterRefresh execution. It is filled once at class load and
     * reused by every call to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    public RelativeLayout rootView;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.name)
    public TextView name;
    @InjectView(id = R.id.desc)
    public TextView desc;
    @InjectView(id = R.id.ll_top_info)
    public LinearLayout topInfo;
    @InjectView(id = R.id.rl_arr_list)
    public RelativeLayout arrList;
    @InjectView(id = R.id.iv_head)
    public ImageView avatar;

    State state;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any adapterRefresh call reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeetingListAdapter.java", MeetingListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "adapterRefresh",
                        "com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingListAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 115);
    }


    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<MeetingListVo> adapter) {
        return 0;
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ProdAdvListVo> adapter) {

    }

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<MeetingListVo> adapter) {
        //这是第顶部的信息；
        if (adapter.vo().getGuestInfoList() != null && adapter.vo().getGuestInfoList().size() > 0) {
            this.topInfo.setBackgroundResource(R.drawable.shape_top_radius__8_bg_0097bf);
            this.arrList.setVisibility(View.VISIBLE);
        } else {
            this.topInfo.setBackgroundResource(R.drawable.shape_radius__bg_0097bf);
            this.arrList.setVisibility(View.GONE);
        }
        ImageLoader.loadHeaderNotSize(adapter.vo().creatorInfo.servIcon).into(avatar);
        this.desc.setText(adapter.vo().titleDesc);
        // Appends a fixed title suffix to the creator's name. creatorInfo is dereferenced here and
        // on the avatar line, so each meeting must carry one.
        name.setText(adapter.vo().creatorInfo.servName + "教授");
        // Each bind installs a fresh horizontal manager and a guest adapter over this meeting's
        // guestInfoList, replacing whatever a recycled row held.
        LinearLayoutManager rowManager = new LinearLayoutManager(ContextHandler.currentActivity());
        recyclerView.setLayoutManager(rowManager);
        rowManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        MeetingGuestInfoAdapter meetingGuestInfoAdapter = new MeetingGuestInfoAdapter(adapter.vo().guestInfoList);
        recyclerView.setAdapter(meetingGuestInfoAdapter);
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter<MeetingListVo>.CustomViewHolder getItemViewType(RecyclerViewAdapter<MeetingListVo> adapter, ViewGroup parent, int layoutId) {
        // Inflates the layout id passed in by the framework with attachToRoot false, leaving
        // attachment to the RecyclerView. It then wraps the view in the adapter's inner
        // CustomViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return adapter.new CustomViewHolder(view);
    }

    static final void adapterRefresh_aroundBody0(MeetingListAdapter ajc$this, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    // Runs through the dispatcher aspect, which calls adapterRefresh_aroundBody0
    @AopDispatcher(QueryMeetingListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void adapterRefresh(RecyclerViewAdapter adapter) {
        // The join point records this instance as both this and target, with the adapter as its
        // only argument. The closure state keeps the order that MeetingListAdapter$AjcClosure1.run
        // reads by index.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        Object[] closureState = {this, adapter, joinPoint};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new MeetingListAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
