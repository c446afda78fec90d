/*
 * Shows groups on the add-relation screen, each with a nested vertical list of items. getItem and
 * getPaging read the QUERY_EDU_CAN_RELATION_LIST result from shared state. refresh passes through
 * the dispatcher aspect before it notifies the adapter. bindView styles each group, records its
 * position and list in state, and then builds the nested list with EduAddRelationItemAdapter.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduCanRelationListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description：继续教育：添加关联平台：分组适配器
 */
@InjectLayout(R.layout.item_edu_add_relation_group)
public class EduAddRelationGroupAdapter {

    /**
     * Static description of refresh's execution, built once by ajc$preClinit in the static
     * initializer. Every call to refresh builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.ll_group)
    @InjectAdapterClick
    public LinearLayout ll_group;

    @InjectView(id = R.id.rv_group)
    public RecyclerView rv_group;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduAddRelationGroupAdapter.java", EduAddRelationGroupAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.EduAddRelationGroupAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 84);
    }

    @InjectAdapterItem
    List getItem() {
        // Rows and paging both use the QUERY_EDU_CAN_RELATION_LIST key, so the items and the
        // paging describe the same query.
        List rows = state.getOperationData("QUERY_EDU_CAN_RELATION_LIST").rows();
        // When state also holds a non-empty dataList, it is wrapped in one new EduRelationGroupVo
        // and appended as the last group. For example, 3 query rows plus a dataList of 2 items
        // give 4 groups, and the last group holds those 2 items. A missing key, a null list or an
        // empty list adds nothing.
        if (state.data.containsKey(FieldContent.dataList)) {
            List mList = (List) state.data.get(FieldContent.dataList);
            if (mList != null && mList.size() > 0) {
                EduRelationGroupVo eduRelationGroupVo = new EduRelationGroupVo();
                eduRelationGroupVo.setEduArr(mList);
                rows.add(eduRelationGroupVo);
            }
        }
        return rows;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_CAN_RELATION_LIST");
    }

    /**
     * The body of refresh. It only notifies the adapter, and it runs when the aspect runs the
     * closure.
     */
    static final void refresh_aroundBody0(EduAddRelationGroupAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    // 经由分发切面执行后刷新列表
    @AopDispatcher(value = QueryEduCanRelationListDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The join point uses this as both this and target, with the adapter as the only argument.
        // args keeps the order in which EduAddRelationGroupAdapter$AjcClosure1.run unpacks them.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The list is redrawn only if and when the aspect runs the closure.
        weave.aopMethodInvoke(new EduAddRelationGroupAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduRelationGroupVo> adapter) {
        // TextUtils.isEmpty treats null and "" alike. A group with no id gets the plain
        // background, and every other group gets the selectable one.
        if (TextUtils.isEmpty(adapter.vo().getEduGroupId()))
            ll_group.setBackgroundResource(R.drawable.shape_bg_radius_24px_ffffff_two);
        else ll_group.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff_f2f2f2);
        // These entries are written before the nested list is built, so its rows can find their
        // parent group: EduAddRelationItemAdapter reads upOneLevelData at upOneLevelPosition. Each
        // bound group overwrites both entries.
        state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
        state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
        // Builds the nested vertical list from this group's eduArr. The touch listener that
        // follows forwards every event on the nested list to that list's parent view.
        recyclerLayoutViewOper.vertical(rv_group, EduAddRelationItemAdapter.class, adapter.vo().getEduArr());
        //解决滑动冲突
        rv_group.setOnTouchListener((view, event) -> ((View) view.getParent()).onTouchEvent(event));
    }

}
