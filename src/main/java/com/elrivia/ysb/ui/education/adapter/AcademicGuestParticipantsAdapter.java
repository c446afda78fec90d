/*
 * Binds one guest participant cell in a draggable grid and handles reordering. bindView makes the
 * head image square and shows either an add or delete tile or a rounded avatar with a name.
 * sortMember reorders the backing list, stores the new id order in state.data under servIdArr, and
 * then calls sortRemoteData. sortRemoteData passes its body to the async aspect. That body calls
 * syncCeduData, which goes through the dispatcher aspect tagged with ChangeGuestOrderDispatcher.
 * The static join point parts must exist before either method runs.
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
import com.elrivia.ysb.service.dispatcher.data.education.ChangeGuestOrderDispatcher;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_presidium_participants)
public class AcademicGuestParticipantsAdapter {
    /**
     * Set once in initJoinPoints and passed to Factory.makeJP on every sortRemoteData call; the
     * syncCeduData part below works the same way.
     */
    private static JoinPoint.StaticPart sortRemoteDataPart = null;
    private static JoinPoint.StaticPart syncCeduDataPart = null;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;
    @InjectAdapterClick
    @InjectAdapterTouch
    @InjectView(id = R.id.rl_presidium_participants_root)
    RelativeLayout rl_presidium_participants_root;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    /**
     * Shared flux state; sortMember writes the reordered id value into its data map.
     */
    State state;

    static {
        // Runs at class load, so both static parts are non-null before any instance calls
        // sortRemoteData or syncCeduData.
        initJoinPoints();
    }

    // join point descriptions used by the async and dispatcher aspects
    private static void initJoinPoints(){
        Factory factory = new Factory("AcademicGuestParticipantsAdapter.java", AcademicGuestParticipantsAdapter.class);
        sortRemoteDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sortRemoteData",
                "com.elrivia.ysb.ui.education.adapter.AcademicGuestParticipantsAdapter", "", "", "", "void"), 101);
        syncCeduDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "syncCeduData",
                "com.elrivia.ysb.ui.education.adapter.AcademicGuestParticipantsAdapter", "", "", "", "void"), 105);
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter){
        // The cast requires the head image to sit in a RelativeLayout. Copying width into height
        // makes the cell square; a width of 80 gives a height of 80.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
        layoutParams.height = layoutParams.width;
        iv_head.setLayoutParams(layoutParams);
        // A servId of PLUS or DEL marks an action tile rather than a person. These tiles get
        // square corners and a fixed icon, and the name is hidden.
        if ("PLUS".equals(adapter.vo().servId) || "DEL".equals(adapter.vo().servId)){
            iv_head.setRadius(0.0f,0.0f,0.0f,0.0f);
            if ("PLUS".equals(adapter.vo().servId)){
                iv_head.setImageResource(R.drawable.ic_img_add);
            }else if ("DEL".equals(adapter.vo().servId)){
                iv_head.setImageResource(R.drawable.ic_img_del);
            }
            tv_name.setVisibility(View.GONE);
        }else {
            // Regular members get 4dp corners, their servIcon avatar and their name. Radius and
            // visibility are set again here because a recycled view may last have shown an action
            // tile.
            iv_head.setRadius(DensityUtil.dp2px(4),DensityUtil.dp2px(4),DensityUtil.dp2px(4),DensityUtil.dp2px(4));
            ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(adapter.vo().getServName());
        }
    }

    @InjectAdapterTouchCallback
    void	sortMember(RecyclerViewAdapter<FriendVo> adapter, List<FriendVo> list, int oPosition, int nPosition){
        adapter.notifyItemMoved(oPosition,nPosition);
        // A jump of more than one slot removes the dragged item and reinserts it. Moving index 1
        // to 4 in [A,B,C,D,E] shifts C, D and E left and gives [A,C,D,E,B]; a swap would give
        // [A,E,C,D,B].
        if (Math.abs(oPosition - nPosition) > 1){//判断拖放距离
            FriendVo tempVo = list.get(oPosition);
            if (oPosition < nPosition){
                for (int i = (oPosition+1);i <= nPosition;i++){
                    list.set(i-1,list.get(i));
                }
            }else {
                // A move toward the start shifts the items from nPosition to oPosition-1 one place
                // later; then tempVo fills nPosition.
                for (int i = (oPosition-1);i >= nPosition;i--){
                    list.set(i+1,list.get(i));
                }
            }
            list.set(nPosition,tempVo);
        }else {
            // For a distance of 0 or 1, a swap gives the same order as a shift.
            Collections.swap(list, oPosition, nPosition);
        }
        // The id value is stored under servIdArr before sortRemoteData is called, so it is in
        // place when the async and dispatcher chain starts.
        state.data.put("servIdArr",gridViewDragViewOper.assembleServIds(list));
        sortRemoteData();
    }

    /**
     * Runs inside the async closure and forwards to syncCeduData, so the dispatcher step always
     * follows the async step.
     */
    static final void sortRemoteDataBody(AcademicGuestParticipantsAdapter adapter, JoinPoint point){
        adapter.syncCeduData();
    }

    @AopAsync
    void sortRemoteData(){
        // Builds a join point for this call and lets the async aspect run AjcClosure1, which calls
        // sortRemoteDataBody; the method has no other code path.
        JoinPoint point = Factory.makeJP(sortRemoteDataPart, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicGuestParticipantsAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher(ChangeGuestOrderDispatcher.class)
    void syncCeduData(){
        // Same pattern as sortRemoteData, but through the dispatcher aspect and AjcClosure3.
        JoinPoint point = Factory.makeJP(syncCeduDataPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicGuestParticipantsAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The body has no statements, so any effect of syncCeduData comes from the dispatcher aspect
     * around it.
     */
    static final void syncCeduDataBody(AcademicGuestParticipantsAdapter adapter, JoinPoint point){}
}
