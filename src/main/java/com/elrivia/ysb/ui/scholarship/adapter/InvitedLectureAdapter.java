/*
 * Describes one row of the invited-lecture task list for an annotation-driven adapter framework.
 * Fields marked @InjectView receive the row's views, and getItem and getPaging read the
 * QUERY_LECTURE_TASK_LIST operation from the shared Flux state. bindView fills a row from the
 * current LectureTaskListVo. refresh wraps refreshBody in an AroundClosure and hands it to the
 * dispatcher aspect, together with a join point built from the static part prepared at class load.
 * refreshBody toggles the refresh layout held under "VIEW" in the state and then notifies the
 * adapter.
 */
package com.elrivia.ysb.ui.scholarship.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LectureTaskListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLectureTaskListDispatcher;
import com.elrivia.ysb.ui.scholarship.bundle.InvitedLectureViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_grant_detail_list)
public class InvitedLectureAdapter {

    /**
     * Set by the static initializer through initJoinPoints, so it exists before any refresh call
     * builds a join point.
     */
    private static JoinPoint.StaticPart refreshStaticPart;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;

    @InjectView(id = R.id.tv_time)
    public TextView     tv_time;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_content)
    public TextView tv_content;

    @InjectView(id = R.id.tv_type_desc)
    public TextView tv_type_desc;

    @InjectView(id = R.id.tv_fee)
    public TextView tv_fee;


    /**
     * Must be non-null before getItem, getPaging, refresh or refreshBody run, since each
     * dereferences it directly.
     */
    State state;

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_LECTURE_TASK_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_LECTURE_TASK_LIST");
    }

    static final void refreshBody(InvitedLectureAdapter lectureAdapter, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // The state data must hold the view bundle under "VIEW", and the cast requires it to be an
        // InvitedLectureViewBundle.
        InvitedLectureViewBundle viewBundle = (InvitedLectureViewBundle) lectureAdapter.state.data.get("VIEW");
        List list = lectureAdapter.state.getOperationData("QUERY_LECTURE_TASK_LIST").rows();
        // An empty or missing result keeps the refresh layout visible only if the adapter already
        // has rows: a first load with nothing gives GONE, while an empty later page after 10
        // loaded rows stays VISIBLE.
        if (list == null || list.size() <= 0) {
            if (adapter.getList().size() > 0) {
                viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            } else {
                viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            }
        } else {
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataChange();
    }

    // The refresh body is run through the dispatcher aspect.
    @AopDispatcher(QueryLectureTaskListDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The adapter instance is both this and target of the join point, and the
        // RecyclerViewAdapter is its one argument.
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order here is the order AjcClosure1 reads from its state array.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new InvitedLectureAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LectureTaskListVo> adapter) {
        LectureTaskListVo vo = adapter.vo();
        // A null item leaves the recycled row's views as they were.
        if (vo != null) {
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
            ImageLoader.loadPermImg(vo.getEduInfo().getEduIcon()).size("style/100px_style").error(R.drawable.def_head).into(iv_head);
            tv_name.setText(vo.getEduInfo().getEduTitle());
            tv_content.setText(vo.getLectureTaskTitle());
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, vo.getFee()));
            // WAIT_SPEECH appends the remaining days, formatted by str_remaining_date, in
            // parentheses; WAIT_GET_FEE shows only the description; any other status leaves
            // tv_type_desc unchanged.
            if ("WAIT_SPEECH".equals(vo.getLectureTaskStatus())) {
                tv_type_desc.setText(vo.getLectureTaskStatusDesc() + "(" + String.format(ContextHandler.currentActivity().getString(R.string.str_remaining_date), vo.getDay()) + ")");
            } else if ("WAIT_GET_FEE".equals(vo.getLectureTaskStatus())) {
                tv_type_desc.setText(vo.getLectureTaskStatusDesc());
            }
        }
    }

    private static void initJoinPoints() {
        // Builds the static part describing the method-execution of refresh, with its
        // RecyclerViewAdapter parameter and void return.
        Factory factory = new Factory("InvitedLectureAdapter.java", InvitedLectureAdapter.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.scholarship.adapter.InvitedLectureAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 93);
    }

    static {
        initJoinPoints();
    }

}
