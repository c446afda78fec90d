/*
 * Shows one tile of a member grid and reports drag reordering. bindView draws a square tile:
 * either a rounded avatar with a name, or, for items whose servId is "PLUS" or "DEL", a plain add
 * or delete icon with no name. After a drag, sortMember swaps the two items, stores the assembled
 * id list under "servIdArr", and calls sortRemoteData. That method picks syncCeduData or
 * syncDeduData from "EDUCATION_KEY", and both of those set "IS_CHANGE" in state.post. Each of
 * these three methods runs its body only through an aspect's aopMethodInvoke and a closure.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterTouch;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterTouchCallback;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduRostrumOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeDeduRostrumOrderDispatcher;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_rostrum_member)
public class RostrumMemberAdapter {

    /**
     * Filled by ajc$preClinit from the static block below. sortRemoteData passes tjp_0 to
     * Factory.makeJP, syncCeduData passes tjp_1 and syncDeduData passes tjp_2.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        ajc$preClinit();
    }

    @InjectView(id = R.id.rl_rostrum_member_root)
    @InjectAdapterClick
    @InjectAdapterTouch
    RelativeLayout rl_rostrum_member_root;

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    // Join point descriptors for the woven aspect methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("RostrumMemberAdapter.java", RostrumMemberAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sortRemoteData", "com.elrivia.ysb.ui.education.adapter.RostrumMemberAdapter",
                "", "", "", "void"), 89);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "syncCeduData", "com.elrivia.ysb.ui.education.adapter.RostrumMemberAdapter",
                "", "", "", "void"), 103);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "syncDeduData", "com.elrivia.ysb.ui.education.adapter.RostrumMemberAdapter",
                "", "", "", "void"), 108);
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        // Copying the width into the height makes the avatar square. The params are cast to
        // RelativeLayout.LayoutParams, so iv_head must sit inside a RelativeLayout.
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        relativeLayout.height = relativeLayout.width;
        iv_head.setLayoutParams(relativeLayout);
        // Each branch sets radius, image and name visibility, so the tile does not depend on what
        // it showed before. A regular member gets 4 dp corners on all four sides.
        if (!"PLUS".equals(recyclerViewAdapter.vo().servId) && !"DEL".equals(recyclerViewAdapter.vo().servId)) {
            iv_head.setRadius(DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4));
            ImageLoader.loadHeader(recyclerViewAdapter.vo().getServIcon()).into(iv_head);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(recyclerViewAdapter.vo().getServName());
        } else {
            iv_head.setRadius(0, 0, 0, 0);
            // Only "PLUS" or "DEL" reaches this branch, so one of the two icons is always set.
            if ("PLUS".equals(recyclerViewAdapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_add);
            } else if ("DEL".equals(recyclerViewAdapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_del);
            }
            tv_name.setVisibility(View.GONE);
        }
    }

    @InjectAdapterTouchCallback
    void sortMember(RecyclerViewAdapter<FriendVo> recyclerViewAdapter, List<FriendVo> list, int fromPosition, int targetPosition) {
        // The swap reorders the list to match the moved tile. For a drag from 2 to 3, items 2 and
        // 3 change places before the ids are assembled from the new order.
        recyclerViewAdapter.notifyItemMoved(fromPosition, targetPosition);
        Collections.swap(list, fromPosition, targetPosition);
        // servIdArr is in state.data before sortRemoteData runs. Both state and
        // gridViewDragViewOper must be non-null at this point.
        state.data.put("servIdArr", gridViewDragViewOper.assembleServIds(list));
        sortRemoteData();
    }

    static final void sortRemoteData_aroundBody0(RostrumMemberAdapter adapter, JoinPoint joinPoint) {
        // EDUCATION_KEY must hold a String. A null value makes the switch throw
        // NullPointerException, and any value other than "C_EDU" or "D_EDU" does nothing.
        switch ((String) adapter.state.data.get("EDUCATION_KEY")) {
            case "C_EDU":
                adapter.syncCeduData();
                break;
            case "D_EDU":
                adapter.syncDeduData();
                break;
            default:
                break;
        }
    }

    @AopAsync
    void sortRemoteData() {
        // Builds the JoinPoint for this call and packs it with this adapter into the closure's
        // state. The switch above runs only when AsyncAspectWeave invokes that closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new RostrumMemberAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void syncCeduData_aroundBody2(RostrumMemberAdapter adapter, JoinPoint joinPoint) {
        // The bodies of syncCeduData and syncDeduData are identical. They differ only in the
        // dispatcher class named in each @AopDispatcher annotation.
        adapter.state.post.put("IS_CHANGE", true);
    }

    @AopDispatcher(ChangeCeduRostrumOrderDispatcher.class)
    void syncCeduData() {
        // Same pattern as sortRemoteData, but routed through DispatcherAspectWeave with tjp_1 and
        // AjcClosure3.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new RostrumMemberAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void syncDeduData_aroundBody4(RostrumMemberAdapter adapter, JoinPoint joinPoint) {
        adapter.state.post.put("IS_CHANGE", true);
    }

    @AopDispatcher(ChangeDeduRostrumOrderDispatcher.class)
    void syncDeduData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new RostrumMemberAdapter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    /**
     * Read and written by sortMember and the sync bodies. Nothing in this class assigns it, so it
     * must be set before any drag.
     */
    State state;
}
