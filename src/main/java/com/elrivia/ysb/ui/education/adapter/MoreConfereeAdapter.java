/*
 * Drives the list of further conferees for a meeting place. getItem takes the rows of the
 * QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST operation from state and, when SHOW_BOTTOM is present and
 * IS_LOAD_MORE is false, appends an empty FriendVo as a footer. Under the same condition,
 * getItemViewType gives the last position the bottom layout, and bindView skips any entry without
 * a servId, so the footer receives no data. refresh passes its body, which calls notifyDataChange,
 * to DispatcherAspectWeave as a closure.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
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
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.education.MeetingPlaceMoreServListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更多参会人员
 */
public class MoreConfereeAdapter {
    /**
     * Static join point for refresh. It is set once when the class loads and reused for every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.tv_hospital)
    public TextView tvHospital;
    @InjectView(id = R.id.pll_conferee_item)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public LinearLayout pllItem;

    State state;

    List<FriendVo> list;

    static {
        ajc$preClinit();
    }

    // join point of refresh, used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MoreConfereeAdapter.java", MoreConfereeAdapter.class);
        // The signature describes refresh as taking one RecyclerViewAdapter named adapter and
        // returning void, matching the arguments that refresh later passes to makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.MoreConfereeAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 92);
    }

    @InjectAdapterItem
    List getItem() {
        // The rows are also kept in the field list, so the last result stays reachable after the
        // call.
        list = state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows();
        // Whenever SHOW_BOTTOM is present, IS_LOAD_MORE must be present as well, or unboxing null
        // throws NullPointerException. This condition is repeated in getItemViewType, and the two
        // must stay in step so that the appended empty FriendVo is the row given the bottom
        // layout.
        if (state.data.containsKey("SHOW_BOTTOM") && !(boolean) state.data.get("IS_LOAD_MORE")) {
            list.add(new FriendVo());
        }
        return list;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so paging and rows refer to one query.
        return state.getPaging("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST");
    }

    static final void refresh_aroundBody0(MoreConfereeAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // This is reached from MoreConfereeAdapter$AjcClosure1.run rather than called directly by
        // refresh.
        adapter.notifyDataChange();
    }

    @AopDispatcher(MeetingPlaceMoreServListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Builds the join point with this as both the caller and the target, and the adapter as
        // the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The closure array holds this, adapter and joinPoint in exactly the order that
        // AjcClosure1.run unpacks them; changing the order breaks its casts.
        weave.aopMethodInvoke(new MoreConfereeAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter, ViewGroup parent, int layoutId) {
        // Inflates the layout id chosen by the view-type method without attaching it to parent, as
        // RecyclerView expects for item views.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return adapter.new CustomViewHolder(itemView);
    }

    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter) {
        // The view type is itself a layout resource id, which comes back as layoutId when the
        // holder is created. For example, 10 rows plus the footer give an item count of 11, so
        // position 10 gets item_more_conferee_bottom.
        if (state.data.containsKey("SHOW_BOTTOM") && !(boolean) state.data.get("IS_LOAD_MORE")) {
            if (adapter.position == adapter.getItemCount() - 1) {
                return R.layout.item_more_conferee_bottom;
            }
        }
        return R.layout.item_more_conferee;
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo friendVo = adapter.vo();
        // The footer FriendVo has no servId, so it returns here and leaves the bottom layout's
        // views untouched.
        if (friendVo == null || TextUtils.isEmpty(friendVo.servId)) {
            return;
        }
        tvName.setText(friendVo.servName);
        ImageLoader.loadHeader(friendVo.servIcon).into(ivHead);
        tvHospital.setText(friendVo.mainDesc);
        // relationType picks the name colour: "3", "2" and "0" each have their own colour, and any
        // other value falls to color_friend. A null relationType throws NullPointerException in a
        // string switch.
        switch (friendVo.relationType) {
            case "3":
                tvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                break;
            case "2":
                tvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                break;
            case "0":
                tvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_333333));
                break;
            default:
                tvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                break;
        }
    }
}
