/*
 * Drives the lecture task detail list. refresh wraps its body in an AspectJ closure and hands it
 * to DispatcherAspectWeave, and its AopDispatcher annotation names
 * QueryEduLectureTaskDetailListDispatcher. When that body runs as refreshBody, it chooses between
 * the list and the empty-state views, then notifies the RecyclerViewAdapter. getItem, getPaging
 * and refreshBody all read the QUERY_EDU_LECTURE_TASK_DETAIL_LIST operation from the shared state
 * field, so the rows shown and the empty check come from the same data. bindView fills the row
 * fields located by the component class and sets visibility according to the lecture status.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v4.content.ContextCompat;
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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailListDispatcher;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 继续教育-安排讲课-讲课列表适配器
 */

@InjectLayout(R.layout.item_edu_lecture_task_detail_list)
public class ContinueEduLectureTaskDetailListAdapter {

    /**
     * 列表项容器布局
     */
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    /**
     * 创建日期
     */
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    /**
     * 头像
     */
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;
    /**
     * 项目医院名称
     */
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    /**
     * 讲课内容
     */
    @InjectView(id = R.id.tv_content)
    public TextView tv_content;
    /**
     * 讲课状态的描述
     */
    @InjectView(id = R.id.tv_type_desc)
    public TextView tv_type_desc;
    /**
     * 状态详情描述
     */
    @InjectView(id = R.id.ll_type_detail)
    public LinearLayout ll_type_detail;
    /**
     * 剩余日期
     */
    @InjectView(id = R.id.tv_remaining_date)
    public TextView tv_remaining_date;
    /**
     * 未讲课则不收取费用
     */
    @InjectAdapterClick
    @InjectView(id = R.id.tv_not_lecture_fee)
    public TextView tv_not_lecture_fee;
    /**
     * 参照收费标准 + 费用
     */
    @InjectView(id = R.id.tv_fee)
    public TextView tv_fee;

    /**
     * The empty state is shown only when the fetched page is null or empty and the adapter already
     * holds no rows. For example, a page of 0 rows on top of 20 rows already loaded keeps the list
     * visible.
     */
    static final void refreshBody(ContinueEduLectureTaskDetailListAdapter adapter, RecyclerViewAdapter recyclerAdapter, JoinPoint joinPoint) {
        // The VIEW entry must be present and must be a ContinueEduGrantDetailListViewBundle, or
        // this line throws.
        ContinueEduGrantDetailListViewBundle viewBundle = (ContinueEduGrantDetailListViewBundle) adapter.state.data.get("VIEW");
        List list = adapter.state.getOperationData("QUERY_EDU_LECTURE_TASK_DETAIL_LIST").rows();
        if ((list == null || list.size() <= 0) && recyclerAdapter.getList().size() <= 0) {
            viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.tv_no_data.setVisibility(View.VISIBLE);

            // The invite button shows only when the stored type is exactly "W". Comparing from the
            // literal side means a null type hides the button instead of throwing.
            if ("W".equals((String) adapter.state.data.get(FieldContent.type))) {
                viewBundle.tv_invite_lecture.setVisibility(View.VISIBLE);
            } else {
                viewBundle.tv_invite_lecture.setVisibility(View.GONE);
            }
        } else {
            // Any rows, whether new or already held, restore the list and hide both empty-state
            // views.
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            viewBundle.tv_no_data.setVisibility(View.GONE);
            viewBundle.tv_invite_lecture.setVisibility(View.GONE);
        }
        // Runs in both branches, after the visibility changes.
        recyclerAdapter.notifyDataChange();
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher({QueryEduLectureTaskDetailListDispatcher.class})
    void refresh(RecyclerViewAdapter adapter) {
        // Builds the join point from the static part made in the static block, with this as both
        // this and target, and with adapter as the only argument.
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The body does not run here: refreshBody is called only when the aspect invokes the
        // closure. Code added to refresh outside refreshBody therefore runs outside that closure.
        weave.aopMethodInvoke(new ContinueEduLectureTaskDetailListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterItem
    List getItem() {
        // Rows come from the same operation result that refreshBody checks. A null rows() counts
        // as an empty page there.
        return state.getOperationData("QUERY_EDU_LECTURE_TASK_DETAIL_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Keyed by the same operation name as getItem and refreshBody, so renaming it means
        // changing all three.
        return state.getPaging("QUERY_EDU_LECTURE_TASK_DETAIL_LIST");
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduLectureTaskDetailListVo> adapter) {
        // A null vo skips all binding and leaves the row's views unchanged.
        EduLectureTaskDetailListVo vo = adapter.vo();
        if (null != vo) {
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
            // Each vo must carry service info, which is read here and on the next line. A failed
            // image load shows def_head.
            ImageLoader.loadPermImg(vo.getServInfo().getServIcon()).size("style/100px_style").error(R.drawable.def_head).into(iv_head);
            tv_name.setText(vo.getServInfo().getServName());
            // The fee is formatted with str_rmb_two, then given color_333333 as the default, which
            // WAIT_SPEECH overrides below.
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, vo.getFee()));
            tv_fee.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
            tv_content.setText(vo.getLectureTaskTitle());
            tv_type_desc.setText(vo.getLectureTaskStatusDesc());

            // Fee color is reset on every bind, but visibility is set only in the listed cases.
            // Unknown statuses change nothing, so the views keep whatever an earlier bind left. A
            // null status throws NullPointerException from the string switch.
            switch (vo.getLectureTaskStatus()) {
                // Still waiting to lecture: shows the remaining days built from getDay() through
                // str_remaining_date, hides the no-fee note and greys the fee with color_999999.
                case "WAIT_SPEECH":
                    ll_type_detail.setVisibility(View.VISIBLE);
                    tv_remaining_date.setVisibility(View.VISIBLE);
                    tv_not_lecture_fee.setVisibility(View.GONE);
                    tv_fee.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
                    tv_remaining_date.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_remaining_date), vo.getDay()));
                    break;
                // Already lectured: shows the no-fee note instead of the remaining days, and the
                // fee keeps color_333333.
                case "ALREADY_SPEECH":
                    ll_type_detail.setVisibility(View.VISIBLE);
                    tv_remaining_date.setVisibility(View.GONE);
                    tv_not_lecture_fee.setVisibility(View.VISIBLE);
                    break;
                // Both fee states hide the whole detail block, so the visibility of its inner
                // views does not matter.
                case "WAIT_GET_FEE":
                case "ALREADY_GET_FEE":
                    ll_type_detail.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Describes the execution of refresh for AspectJ. It is built once in the static block and
     * shared by every join point that refresh creates.
     */
    private static final JoinPoint.StaticPart refreshStaticPart;

    static {
        Factory factory = new Factory("ContinueEduLectureTaskDetailListAdapter.java", ContinueEduLectureTaskDetailListAdapter.class);
        // The signature names refresh, this class, a RecyclerViewAdapter parameter called adapter
        // and a void return. Keep it in step if the signature of refresh changes.
        refreshStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.ContinueEduLectureTaskDetailListAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 104);
    }

    /**
     * Shared data store read by refreshBody, getItem and getPaging; it must be non-null before any
     * of them runs.
     */
    State state;
}
