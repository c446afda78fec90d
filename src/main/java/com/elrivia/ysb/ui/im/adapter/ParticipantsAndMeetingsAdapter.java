/*
 * Supplies the rows, paging and per-row drawing for a participant picker whose data is held in
 * State under QUERY_CEDU_ALL_SERV_LIST. refresh hands DispatcherAspectWeave a closure that ends in
 * notifyDataChange on the RecyclerViewAdapter. getItem rebuilds the row list, giving each FriendVo
 * its index and a selection code taken from the SelectParticipantsAndMeetingsActivity held as the
 * state's target. bindView turns that code into a checkbox drawable. The view fields are assigned
 * by ParticipantsAndMeetingsAdapter$project$component.fillView.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.ysb.service.dispatcher.data.Im.QueryCeduDispatcher;
import com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 不带子集列表adapter操作：
 * 刷新方法：refresh --> @AopDispatcher --> @InjectAdapterRefresh --> @InjectPaging --> RecyclerViewAdapter
 * 刷新后续操作：getItem  -->  bindView
 */

@InjectLayout(R.layout.item_participants_and_meetings)
public class ParticipantsAndMeetingsAdapter {
    /**
     * Static join point for refresh, set once by ajc$preClinit from the static block; refresh
     * passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * getPaging and getItem both dereference state, so when they run it must be non-null and its
     * target must be a SelectParticipantsAndMeetingsActivity.
     */
    State<FriendVo> state;
    List<FriendVo> tempList;
    List<FriendVo> participantsAndMeetings;
    @InjectView(id = R.id.view_divider)
    public View view_divider;

    //jsonpath
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;

    //image服务图标
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    //checkbox
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;


    //布局
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;

    static {
        ajc$preClinit();
    }

    // 织入切面所需的静态连接点
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ParticipantsAndMeetingsAdapter.java", ParticipantsAndMeetingsAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.ParticipantsAndMeetingsAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 110);
    }


    /**
     * 分页
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same key as the rows getItem reads.
        return state.getPaging("QUERY_CEDU_ALL_SERV_LIST");
    }


    /**
     * 显示数据集
     */
    @InjectAdapterItem
    List getItem() {
        // The rows are read afresh on every call. The new list holds the same FriendVo objects
        // that rows() returned, so the flags set below land on those objects.
        tempList = state.getOperationData("QUERY_CEDU_ALL_SERV_LIST").rows();
        participantsAndMeetings = new ArrayList<FriendVo>();
        for (int i = 0; i < tempList.size(); i++) {
            // Every row starts at "0"; the two loops below may overwrite that code.
            tempList.get(i).searchRefreshPosition = i;
            tempList.get(i).setSelected("0");
            // A servId match in memberList gives the code "2", which bindView draws as
            // ic_contacts_selected.
            for (FriendVo friendVo : ((SelectParticipantsAndMeetingsActivity) state.target).memberList) {
                if (tempList.get(i).servId.equals(friendVo.servId)) {
                    tempList.get(i).setSelected("2");
                    break;
                }
            }
            // A match in selectedFriendVoList gives "1", drawn as ic_contacts_selecting. This loop
            // runs second, so a servId found in both lists goes from 0 to 2 and then to 1.
            for (FriendVo friendVo : ((SelectParticipantsAndMeetingsActivity) state.target).selectedFriendVoList) {
                if (tempList.get(i).getServId().equals(friendVo.getServId())) {
                    tempList.get(i).setSelected("1");
                    break;
                }
            }
            participantsAndMeetings.add(tempList.get(i));
        }
        return participantsAndMeetings;
    }

    static final void refresh_aroundBody0(ParticipantsAndMeetingsAdapter adapter, RecyclerViewAdapter adapter1,
            JoinPoint point) {
        adapter1.notifyDataChange();
    }

    /**
     * 刷新数据
     */
    @AopDispatcher(QueryCeduDispatcher.class)
    @InjectPaging(limit = 50)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The array order (this, adapter, point) must match the casts in
        // ParticipantsAndMeetingsAdapter$AjcClosure1.run. That method calls refresh_aroundBody0,
        // which calls notifyDataChange on adapter.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new ParticipantsAndMeetingsAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 更新view
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo servVo = adapter.vo();
        // The cast needs a PercentLinearLayout parent. The last row's divider has no left margin,
        // and every other row is inset 63dp, converted with the current activity's density. With 3
        // items, positions 0 and 1 get the inset.
        PercentLinearLayout.LayoutParams param = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        if(adapter.position == adapter.getItemCount()-1){
            param.setMargins(0,0,0,0);
        }else{
            param.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63),0,0,0);
        }
        view_divider.setLayoutParams(param);
        //联系状态
        switch (servVo.getSelected()) {
            case "0":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            // Any code other than "1" or "2" shows the same drawable as "0".
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }
        //服务图标
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
    }
}
