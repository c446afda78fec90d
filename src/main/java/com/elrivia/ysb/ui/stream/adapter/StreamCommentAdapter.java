/*
 * Describes, through annotations read by an adapter framework, how a RecyclerViewAdapter shows
 * live comments. Paging and rows both come from the shared State under one operation key, and each
 * row's views come from fields filled by the companion component. The row layout is picked by
 * screen orientation and doubles as the view type. Refresh builds a join point from the static
 * part prepared at class load and hands a closure to DispatcherAspectWeave; the real body notifies
 * the adapter and then the optional callback.
 */
package com.elrivia.ysb.ui.stream.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveCommentVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveCommentListDispatcher;
import com.elrivia.ysb.ui.stream.utils.StreamUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StreamCommentAdapter {

    /**
     * Static part describing the execution of refresh; set once in the static block, so it exists
     * before any refresh builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Source of paging and row data; nothing in this class assigns it, so it must be set before
     * getPaging or getItem run, or they throw NullPointerException.
     */
    State state;

    @InjectView(id = R.id.tv_serv_name)
    TextView tvServName;
    @InjectView(id = R.id.iv_serv_icon)
    ImageView ivServIcon;
    @InjectView(id = R.id.tv_content)
    TextView tvContent;
    @InjectView(id = R.id.tv_create_date)
    TextView tvCreateDate;

    static {
        ajc$preClinit();
    }

    // join point signature of refresh(), used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("StreamCommentAdapter.java", StreamCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.stream.adapter.StreamCommentAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 109);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the paging info and the rows describe one
        // list.
        return state.getPaging("QUERY_EDU_LIVE_COMMENT_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        return this.state.getOperationData("QUERY_EDU_LIVE_COMMENT_LIST").rows();
    }

    public interface OnRefreshCallback {
        void onRefreshFinish(RecyclerViewAdapter adapter);
    }

    /**
     * Optional listener; while null, a refresh only notifies the adapter. setRefreshCallback
     * replaces any earlier listener.
     */
    private OnRefreshCallback refreshCallback;

    public void setRefreshCallback(OnRefreshCallback refreshCallback) {

        this.refreshCallback = refreshCallback;
    }


    /**
     * Real refresh body, reached through the closure's run. The data-change notice comes first, so
     * the listener sees an adapter that is already updated.
     */
    static final void refresh_aroundBody0(StreamCommentAdapter instance, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
        OnRefreshCallback refreshCallback = instance.refreshCallback;
        if (refreshCallback != null) {
            refreshCallback.onRefreshFinish(adapter);
        }
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(QueryEduLiveCommentListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // runs the body through the dispatcher aspect, which loads the comment list first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        // The aspect decides when the closure runs; if it never calls it, neither the adapter nor
        // the callback is told about new data.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new StreamCommentAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LiveCommentVo> adapter) {
        LiveCommentVo liveCommentVo = adapter.vo();
        // Reads the current row's item through adapter.vo() and writes into the shared injected
        // fields, so these must already point at this row's views.
        ImageLoader.loadHeader(liveCommentVo.getServIcon()).into(ivServIcon);
        tvServName.setText(liveCommentVo.getServName());
        tvContent.setText(liveCommentVo.getContent());
        // The raw creation time and the pattern go to DateUtil together, and its result is shown
        // unchanged.
        String dateStr = DateUtil.formatTimeForWeChatMomentsDetail(liveCommentVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss");
        tvCreateDate.setText(dateStr);
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter, ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by the view-type method, so it is inflated
        // directly; attachToRoot false leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return adapter.new CustomViewHolder(view);
    }

    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter) {
        // Portrait gives item_stream_comment and any other orientation gives
        // item_stream_comment_land; the id becomes the view type inflated above.
        return StreamUtils.isScreenOrientationPortrait(ContextHandler.currentActivity()) ? R.layout.item_stream_comment : R.layout.item_stream_comment_land;
    }
}
