/*
 * Binds one row of an education-platform comment list and drives the list around it. The framework
 * injects the row views declared below and the RecyclerLayoutViewOper service. getItem and
 * getPaging read rows and paging from the shared State under one operation key. refresh is routed
 * through the dispatcher aspect with DepartEduCommentListDispatcher before the adapter is told to
 * redraw. bindView fills each row and, when replies exist, a nested vertical list of them.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartEduCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_comment)
public class DepartmentEduCommentAdapter {

    /**
     * Static join point describing the execution of refresh; set once in the static initializer
     * and reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_comment_item)
    public LinearLayout pllItem;

    @InjectView(id = R.id.pll_comment)
    LinearLayout pllComment;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_comment_name)
    public TextView tvName;

    @InjectAdapterLongClick
    @InjectView(id = R.id.tv_comment_content)
    public TextView tvContent;

    @InjectView(id = R.id.tv_comment_date)
    public TextView tvDate;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_comment_icon)
    public ImageView ivCommentIcon;

    @InjectView(id = R.id.rv_comment)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.view_reply_line)
    public View replayLine;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_more_reply)
    public TextView tvMoreReply;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    static {
        ajc$preClinit();
    }

    // Static join point for the dispatcher aspect woven around refresh()
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentEduCommentAdapter.java", DepartmentEduCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.DepartmentEduCommentAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 114);
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(DepartEduCommentListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // Instead of notifying directly, refresh packs itself, the adapter and the join point into
        // a closure and hands it to the dispatcher aspect; the real body runs only when that
        // closure's run is invoked.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DepartmentEduCommentAdapter$AjcClosure1(new Object[]{this, adapter, point}).linkClosureAndJoinPoint(69648));
    }

    static final void refresh_aroundBody0(DepartmentEduCommentAdapter instance, RecyclerViewAdapter adapter, JoinPoint point) {
        // The actual refresh body, which tells the adapter its data changed.
        adapter.notifyDataChange();
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same operation key as getPaging, so items and paging describe one query; both
        // need state to be set before the adapter asks for them.
        return state.getOperationData("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduPlatformCommentVo> adapter) {
        EduPlatformCommentVo bean = adapter.vo();
        // A null row object returns before any view is touched, so the row keeps whatever text and
        // visibility it already had.
        if (bean == null) {
            return;
        }
        tvName.setText(bean.servName);

        ImageLoader.loadHeader(bean.servIcon).into(ivHead);

        tvContent.setText(bean.content);
        // createDatetime is parsed with this pattern. The text shown is the formatted result.
        String formatTime = DateUtil.formatTimeForWeChatMomentsDetail(bean.createDatetime, "yyyy-MM-dd HH:mm:ss");
        tvDate.setText(formatTime);

        // A null reply array and an empty one both hide the nested reply block.
        if (null == bean.refCommentArr || bean.refCommentArr.isEmpty()) {
            pllComment.setVisibility(View.GONE);
        } else {
            pllComment.setVisibility(View.VISIBLE);
            // Each row that has replies writes its position and the adapter's whole list into the
            // shared state under these two keys, so the keys hold the values of the most recently
            // bound row with replies.
            state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
            state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());

            // The divider and the more-replies link show or hide together, following
            // isHaveMoreComment.
            if (bean.isHaveMoreComment) {
                replayLine.setVisibility(View.VISIBLE);
                tvMoreReply.setVisibility(View.VISIBLE);
            } else {
                replayLine.setVisibility(View.GONE);
                tvMoreReply.setVisibility(View.GONE);
            }
            // Lays out the replies vertically in this row's nested RecyclerView, with
            // EduCommentItemAdapter binding each reply.
            recyclerLayoutViewOper.vertical(recyclerView, EduCommentItemAdapter.class, bean.refCommentArr);
        }

    }
}
