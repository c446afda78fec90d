/*
 * Lists groups the user can link and submits the chosen ones. On mount, the dispatcher aspect runs
 * QueryEduCanRelationListDispatcher, then calls mountBody through the mount closure, which shows
 * either the list or the empty view. Item taps toggle selection and keep the title bar's right
 * text enabled only while something is selected. Tapping that text stores the selected ids and
 * calls eduRelation. Its dispatcher runs before eduRelationBody checks the EDU_RELATION result and
 * responds with state when it succeeded.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduRelationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduCanRelationListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduAddRelationGroupAdapter;
import com.elrivia.ysb.ui.education.bundle.EduAddRelationViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/***
 * 添加班级
 */
@InjectLayout(R.layout.activity_edu_add_relation)
public class EduAddRelationActivity extends BaseActivity {
    /**
     * Built once in the static initializer. Each call to mount or eduRelation passes its static
     * part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart mountJoinPoint = null;
    private static JoinPoint.StaticPart eduRelationJoinPoint = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * state is not assigned in this class, yet every body method and click handler reads its data,
     * post or operation results. It must therefore be set before any of them run.
     */
    State state;
    /**
     * Assigned by the component's fillViewBundle. Every view in this class is reached through
     * getThis().
     */
    public ViewBundle<EduAddRelationViewBundle> viewBundle;

    static {
        initJoinPoints();
    }

    // 切面调用所需的连接点
    private static void initJoinPoints() {
        // The two signatures must keep naming mount and eduRelation on this class, because the
        // join points made from them describe those method executions to the aspect.
        Factory factory = new Factory("EduAddRelationActivity.java", EduAddRelationActivity.class);
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.EduAddRelationActivity", "",
                "", "", "void"), 66);
        eduRelationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "eduRelation", "com.elrivia.ysb.ui.education.activity.EduAddRelationActivity",
                "", "", "", "void"), 106);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SmartRefreshLayoutUtils.setOnlyRefreshListener(viewBundle.getThis().smart_refresh_Layout, viewBundle.getThis().recycleView);
        viewBundle.getThis().tv_empty_content.setText(getString(R.string.str_associate_edu_hint));
        viewBundle.getThis().ctb_title_bar.setRightText(getString(R.string.str_complete));
        viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
        // Stays disabled until clickItemView finds at least one selected item.
        viewBundle.getThis().ctb_title_bar.setRightTextEnabled(false);
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(view -> back());
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The bottom-out transition is applied right after the screen is finished.
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Decides between list and empty view. For example, if the query returns no rows but
     * state.data holds a dataList with two entries, the list is still shown.
     */
    static final void mountBody(EduAddRelationActivity activity, JoinPoint point) {
        // Reads the rows of the operation result stored under QUERY_EDU_CAN_RELATION_LIST. mount's
        // dispatcher runs before this body.
        List<EduRelationGroupVo> eduRelationList = activity.state.getOperationData("QUERY_EDU_CAN_RELATION_LIST").rows();
        List<EduRelationGroupVo> dataList = null;
        // dataList is read only when its key is present, so a missing key counts the same as an
        // empty list.
        if (activity.state.data.containsKey(FieldContent.dataList)) {
            dataList = (List<EduRelationGroupVo>) activity.state.data.get(FieldContent.dataList);
        }
        // && binds tighter than ||, so either non-empty source is enough to show the list. When
        // both are null or empty, the empty panel is shown instead.
        if (eduRelationList != null && eduRelationList.size() > 0 || dataList != null && dataList.size() > 0) { // 展示可关联列表
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().pll_empty_content.setVisibility(View.GONE);
            // The adapter class is given with null data, so no rows are handed to the adapter from
            // here.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleView, EduAddRelationGroupAdapter.class, null);
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().pll_empty_content.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(QueryEduCanRelationListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // 由切面先执行请求，再回调 mountBody
        JoinPoint point = Factory.makeJP(mountJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order must match the closure's casts: index 0 is the activity and index 1 is
        // the join point.
        weave.aopMethodInvoke(new EduAddRelationActivityMountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickView(View view) {
        // With nothing selected the tap does nothing, so no request is sent.
        List<String> selectIdList = getSelectIdList();
        if (selectIdList.size() > 0) {
            // The ids are stored under eduGroupIdArr before eduRelation() is called, in the same
            // order as the adapter's list.
            state.data.put("eduGroupIdArr", selectIdList);
            eduRelation();
        }
    }

    /**
     * Acts only when EDU_RELATION holds a BaseVo with operFlag set, and this activity class is
     * still the current activity. It then marks isUpdate in post, responds with the whole state,
     * and applies the bottom-out transition. Otherwise it does nothing.
     */
    static final void eduRelationBody(EduAddRelationActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.data.get("EDU_RELATION");
        if (null != baseVo && baseVo.operFlag) {
            // Compares the class of the current activity, not the instance, so any
            // EduAddRelationActivity on top passes this check.
            if (ContextHandler.currentActivity().getClass().equals(EduAddRelationActivity.class)) {
                activity.state.post.put(FieldContent.isUpdate, true);
                ContextHandler.response(activity.state);
                activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
            }
        }
    }

    @AopDispatcher(EduRelationDispatcher.class)
    public void eduRelation() {
        // 由切面先执行请求，再回调 eduRelationBody
        JoinPoint point = Factory.makeJP(eduRelationJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Same closure pattern as mount: slot 0 holds this activity and slot 1 holds the join
        // point, which eduRelationBody receives.
        weave.aopMethodInvoke(new EduAddRelationActivityEduRelationClosure(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_group)
    void clickItemView(RecyclerViewAdapter<EduRelationGroupVo> recyclerViewAdapter) {
        List<EduRelationGroupVo> list = recyclerViewAdapter.getList();
        // TextUtils.isEmpty is true for both null and "", so items without a group id never change
        // selection.
        if (!TextUtils.isEmpty(list.get(recyclerViewAdapter.position).getEduGroupId())) { // 仅 id 不为空的条目可选
            list.get(recyclerViewAdapter.position).setSelect(!list.get(recyclerViewAdapter.position).isSelect());
            recyclerViewAdapter.notifyItemChanged(list, recyclerViewAdapter.position);
            if (getSelectIdList().size() > 0) {
                viewBundle.getThis().ctb_title_bar.setRightTextEnabled(true);
            } else {
                viewBundle.getThis().ctb_title_bar.setRightTextEnabled(false);
            }
        }
    }

    /**
     * Walks the adapter's list in order and collects the ids of selected items. It returns an
     * empty list, never null, when there is no adapter or the list is null or empty.
     */
    public List<String> getSelectIdList() {
        List<String> selectIdList = new ArrayList<>();
        RecyclerViewAdapter<EduRelationGroupVo> recyclerViewAdapter = (RecyclerViewAdapter<EduRelationGroupVo>) viewBundle.getThis().recycleView.getAdapter();
        if (null != recyclerViewAdapter) {
            List<EduRelationGroupVo> eduRelationList = recyclerViewAdapter.getList();
            if (eduRelationList != null && eduRelationList.size() > 0) {
                for (int i = 0; i < eduRelationList.size(); i++) {
                    if (eduRelationList.get(i).isSelect()) {
                        selectIdList.add(eduRelationList.get(i).getEduGroupId());
                    }
                }
            }
        }
        return selectIdList;
    }
}
