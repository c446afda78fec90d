/*
 * Shows the EduInfoVo entries related to one eduId. A founder can add relations, remove one by
 * long press, or cancel the relation. constructor reads eduId and isFounder from state.data and
 * sets up the title bar and pull-to-refresh. render attaches EduRelationAdapter with no initial
 * list. mount runs through the dispatcher aspect and then shows or hides the list and the cancel
 * row based on the QUERY_EDU_RELATION_LIST rows. refresh runs mount again only when isUpdate is
 * present. Clicks put values in state.post before they navigate or respond.
 */
package com.elrivia.ysb.ui.education.activity;

import android.os.Handler;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduRelationListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduRelationAdapter;
import com.elrivia.ysb.ui.education.bundle.EduRelationViewBundle;
import com.elrivia.ysb.view.popupwindow.CancleRelationPopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("EDU_DELETE_OR_EXIT")
@InjectLayout(R.layout.activity_edu_relation)
public class EduRelationActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public ViewBundle<EduRelationViewBundle> viewBundle;
    State state;
    /**
     * Kept here so that refresh and pull-to-refresh can write it back into state.data before the
     * list reloads.
     */
    private String eduId;
    @InjectService
    RecyclerLayoutViewOper  recyclerLayoutViewOper;
    //判断是否创始人，确定我的关系显示
    private boolean  isFounder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduRelationActivity.java", EduRelationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.EduRelationActivity", "", "",
                "", "void"), 95);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        eduId= (String) state.data.get(FieldContent.eduId);
        state.data.put("VIEW",viewBundle.getThis().ll_cancle_relation );
        // Without an isFounder entry, the flag stays false and the add row keeps the visibility
        // set in the layout.
        if(state.data.containsKey("isFounder")){
            isFounder= (boolean) state.data.get("isFounder");
            if(isFounder){
                viewBundle.getThis().ll_add_relation.setVisibility(View.VISIBLE);
            }else {
                viewBundle.getThis().ll_add_relation.setVisibility(View.GONE);
            }
        }

        viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
        // Routes the title bar's close icon through back, so it gets the same exit animation as
        // the back hook.
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(view -> back());
        viewBundle.getThis().recycleView.setFocusable(false);//禁止弹键盘
        viewBundle.getThis().recycleView.setFocusableInTouchMode(false);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
        // Pull-to-refresh restores eduId and asks the adapter to reload. If the adapter is missing
        // or the reload throws, the spinner is stopped so it does not keep spinning.
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            try {
                state.data.put(FieldContent.eduId,eduId);
                ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).refresh(refreshLayout);
            } catch (Exception e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Passing null starts the adapter with no list; the rows come from the query that runs
        // around mount.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, EduRelationAdapter.class,
                null);
    }

    static final void mount_aroundBody0(EduRelationActivity activity, JoinPoint point) {
        // A null or empty result hides both the list and the cancel row.
        List<EduInfoVo> list=activity.state.getOperationData("QUERY_EDU_RELATION_LIST").rows();
        if(list!=null&&list.size()>0){
            activity.viewBundle.getThis().recycleView.setVisibility(View.VISIBLE);
            // The cancel row is shown only to a founder, and only when the list has at least one
            // entry.
            if(activity.isFounder){
                //是创始人才显示取消关系
                activity.viewBundle.getThis().ll_cancle_relation.setVisibility(View.VISIBLE);
            }else {
                activity.viewBundle.getThis().ll_cancle_relation.setVisibility(View.GONE);
            }
            // state.update is called only for a non-empty result.
            activity.state.update();
        }else {
            activity.viewBundle.getThis().recycleView.setVisibility(View.GONE);
            activity.viewBundle.getThis().ll_cancle_relation.setVisibility(View.GONE);
        }
    }

    // The body runs through the dispatcher aspect, which loads the list first
    @AopDispatcher(QueryEduRelationListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduRelationActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_cancle_relation,R.id.ll_add_relation})
    void clickView(View view) {
        int id = view.getId();
        if (id == R.id.ll_add_relation) {
            state.post.put(FieldContent.eduId,eduId);
            RecyclerViewAdapter recyclerViewAdapter= ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter());
            if(recyclerViewAdapter!=null){
                // The current list is forwarded only when it is non-empty, so the add screen gets
                // no dataList in that case.
                if(recyclerViewAdapter.getList()!=null&&recyclerViewAdapter.getList().size()>0){
                    state.post.put(FieldContent.dataList,((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).getList());
                }
            }
            ContextHandler.goForward(EduAddRelationActivity.class,false, state);
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }else if (id == R.id.ll_cancle_relation) {
            // Cancel opens no screen: it sets CancelRelation in post and responds through
            // ContextHandler with this state.
            state.post.put("CancelRelation", true);
            ContextHandler.response(state);
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_edu)
    void clickItemView(RecyclerViewAdapter<EduInfoVo> recyclerViewAdapter) {
        // Closes this sheet first. After 80 ms it passes the tapped item's eduId to
        // finishActivityById for ContinueEducationActivity, then opens ContinueEducationActivity
        // for that item with its EduInfoVo in post.
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out_quick);
        new Handler().postDelayed(() -> {
            ContextHandler.finishActivityById(ContinueEducationActivity.class, recyclerViewAdapter.vo().getEduId());
            state.post.put(FieldContent.eduId, recyclerViewAdapter.vo().getEduId());
            state.post.put(FieldContent.eduInfo, recyclerViewAdapter.vo());
            ContextHandler.goForward(ContinueEducationActivity.class, false, state);
            overridePendingTransition(R.anim.slide_right_in_quick, R.anim.activity_nomal);
        },80);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.ll_edu)
    void longClickItemView(RecyclerViewAdapter<EduInfoVo> recyclerViewAdapter) {
        //创始人，长按移除科室
        if(isFounder){
            // Long press does nothing for non-founders. For founders, the popup is placed at
            // touchX and touchY.
            new CancleRelationPopup(EduRelationActivity.this,state,recyclerViewAdapter).showPopWindowForTouchLocation(touchX,touchY);
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // isUpdate is a one-shot flag: it is removed before reloading, so a later refresh without
        // a new flag does nothing.
        if (state.data.containsKey(FieldContent.isUpdate)) {
            state.data.remove(FieldContent.isUpdate);
            ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            // eduId is put back before mount runs the dispatched query again.
            state.data.put(FieldContent.eduId,eduId);
            mount();
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The back arrow and the framework's back hook both end here.
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }



}
