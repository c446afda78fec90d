/*
 * Binds one presidium participant tile in a draggable grid and reorders the list after a drag.
 * bindView draws either a member, with a rounded avatar and a name, or a PLUS/DEL control tile.
 * sortMember reorders the list, writes the title id and server id array into state.data, and calls
 * sortRemoteData. That call passes through AsyncAspectWeave to sortRemoteData_aroundBody0, which
 * calls syncCeduData. syncCeduData in turn passes through DispatcherAspectWeave, tagged with
 * ChangePresidiumOrderDispatcher, and reaches an empty body.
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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangePresidiumOrderDispatcher;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>描述：主席列表适配器</p>
 */
@InjectLayout(R.layout.item_presidium_participants)
public class PresidiumParticipantsAdapter {

    /**
     * Join point descriptions for sortRemoteData and syncCeduData. The static initializer fills
     * them once before any instance can call either method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectAdapterClick
    @InjectAdapterTouch
    @InjectView(id = R.id.rl_presidium_participants_root)
    RelativeLayout rl_presidium_participants_root;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;
    State state;

    static {
        ajc$preClinit();
    }

    // 织入的切点静态信息
    private static void ajc$preClinit() {
        // Each signature is a void method-execution with no parameters or exceptions. The makeJP
        // calls reuse these static parts for every invocation.
        Factory factory = new Factory("PresidiumParticipantsAdapter.java", PresidiumParticipantsAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sortRemoteData",
                "com.elrivia.ysb.ui.education.adapter.PresidiumParticipantsAdapter", "", "", "", "void"), 101);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "syncCeduData",
                "com.elrivia.ysb.ui.education.adapter.PresidiumParticipantsAdapter", "", "", "", "void"), 105);
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        // The layout width is copied into the height, so a fixed-width head image becomes square,
        // for example 60x60.
        params.height = params.width;
        iv_head.setLayoutParams(params);
        // The servId values "PLUS" and "DEL" mark control tiles, not members. Putting the constant
        // first means a null servId does not throw and falls through to the member branch.
        if ("PLUS".equals(recyclerViewAdapter.vo().servId) ||"DEL".equals(recyclerViewAdapter.vo().servId)) {
            iv_head.setRadius(0,0,0,0);
            if ("PLUS".equals(recyclerViewAdapter.vo().servId)) {
                iv_head.setImageResource(R.drawable.ic_img_add);
            }else if("DEL".equals(recyclerViewAdapter.vo().servId)){
                iv_head.setImageResource(R.drawable.ic_img_del);
            }
            tv_name.setVisibility(View.GONE);
        } else {
            // Member avatars get 4dp corners on all four sides. Control tiles reset the corners to
            // 0 in the branch above, because a reused view would otherwise keep the previous
            // radius.
            iv_head.setRadius(DensityUtil.dp2px(4),DensityUtil.dp2px(4),DensityUtil.dp2px(4),DensityUtil.dp2px(4));
            ImageLoader.loadHeader(recyclerViewAdapter.vo().servIcon).into(iv_head);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(recyclerViewAdapter.vo().getServName());
        }
    }

    @InjectAdapterTouchCallback
    void sortMember(RecyclerViewAdapter<FriendVo> self, List<FriendVo> data, int fromPosition, int toPosition) {
        // The view is told about the move before the list is changed. The data updates that follow
        // keep the list in step with what is on screen.
        self.notifyItemMoved(fromPosition, toPosition);
        // When the positions are more than one apart, a plain swap would disturb the items between
        // them, so those items are shifted by one instead. If the positions are adjacent or equal,
        // a swap gives the same result as a move.
        if (Math.abs(fromPosition - toPosition) > 1) {
            FriendVo movedFriend = data.get(fromPosition);
            if (fromPosition < toPosition) {
                // Forward move example: moving index 1 to index 4 in [A,B,C,D,E] shifts C, D and E
                // left one slot, then places B at index 4, giving [A,C,D,E,B].
                for (int i = fromPosition + 1; i <= toPosition; i++) {
                    FriendVo tempFriend = data.get(i);
                    data.set(i - 1, tempFriend);
                }
                data.set(toPosition, movedFriend);
            } else {
                // Backward move example: moving index 4 to index 1 in [A,B,C,D,E] shifts D, C and
                // B right one slot, then places E at index 1, giving [A,E,B,C,D].
                for (int i = fromPosition - 1; i >= toPosition; i--) {
                    FriendVo tempFriend = data.get(i);
                    data.set(i + 1, tempFriend);
                }
                data.set(toPosition, movedFriend);
            }
        } else {
            Collections.swap(data, fromPosition, toPosition);
        }
        // Both keys are written before sortRemoteData, so they are already in state.data when the
        // aspect chain starts. state must be set by this point or this line throws a
        // NullPointerException.
        state.data.put(FieldContent.presidiumTitleId, self.getSelfTag());
        state.data.put("servIdArr", gridViewDragViewOper.assembleServIds(data));
        sortRemoteData();
    }

    /**
     * Body that the async aspect runs through AjcClosure1. Its only step is to enter the
     * dispatcher-advised syncCeduData.
     */
    static final void sortRemoteData_aroundBody0(PresidiumParticipantsAdapter adapter, JoinPoint point) {
        adapter.syncCeduData();
    }

    @AopAsync()
    void sortRemoteData() {
        // Instead of running a body directly, the method builds a JoinPoint and a closure that
        // carries this adapter and that point. AsyncAspectWeave then decides when the closure's
        // run is invoked.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PresidiumParticipantsAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher(ChangePresidiumOrderDispatcher.class)
    void syncCeduData() {
        // Same pattern as sortRemoteData, but the closure goes to DispatcherAspectWeave. The
        // method annotation names ChangePresidiumOrderDispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PresidiumParticipantsAdapter$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body reached through AjcClosure3. It does nothing, so any effect of syncCeduData comes from
     * DispatcherAspectWeave.
     */
    static final void syncCeduData_aroundBody2(PresidiumParticipantsAdapter adapter, JoinPoint point) {
    }

}
