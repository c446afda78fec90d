/*
 * Binds one top-level comment of the QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST result: the author,
 * avatar, text and formatted time, a nested list of replies, a comment icon and a trailing spacer.
 * getItem and getPaging read the rows and paging for that key from state. refresh passes through
 * the dispatcher aspect, with EduPlatformCommentListDispatcher, before it notifies the adapter.
 * bindView records the row position and list in state before it builds the reply list with
 * EduCommentItemAdapter. It also reads the current ContinueEduDetailActivity to decide whether the
 * comment icon is shown.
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_comment)
public class EduCommentAdapter {

    /**
     * Static description of refresh's execution, set once by ajc$preClinit in the static
     * initializer. Every call to refresh builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    //自定义类在item中的嵌套
    @InjectView(id = R.id.pll_comment_item)
    @InjectAdapterLongClick
    public LinearLayout pllItem;
    /**
     * The avatar, the name, the comment icon and the more-replies link report clicks to the
     * framework. The whole item reports long clicks.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_comment_name)
    public TextView tvName;
    @InjectView(id = R.id.tv_comment_content)
    public TextView tvContent;
    @InjectView(id = R.id.tv_comment_date)
    public TextView tvDate;
    @InjectView(id = R.id.iv_comment_icon)
    @InjectAdapterClick
    public ImageView ivCommentIcon;
    @InjectView(id = R.id.rv_comment)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.pll_comment)
    LinearLayout pllComment;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_more_reply)
    public TextView tvMoreReply;
    @InjectView(id = R.id.view_reply_line)
    public View replayLine;
    //   底部添加一个空白
    @InjectView(id = R.id.space)
    public View space;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Shared framework state. getItem, getPaging and bindView all read it, and bindView also
     * writes to it.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduCommentAdapter.java", EduCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.EduCommentAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 118);
    }

    @InjectAdapterItem
    List getItem() {
        // Rows and paging use the same operation key, so the items and the paging describe the
        // same query.
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST");
    }

    /**
     * The body of refresh. It only notifies the adapter, and it runs when the aspect runs the
     * closure.
     */
    static final void refresh_aroundBody0(EduCommentAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    // 经由分发切面执行后刷新列表
    @AopDispatcher(value = EduPlatformCommentListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point uses this as both this and target, with the adapter as the only argument.
        // args keeps the order in which EduCommentAdapter$AjcClosure1.run unpacks them.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The list is redrawn only if and when the aspect runs the closure.
        weave.aopMethodInvoke(new EduCommentAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduPlatformCommentVo> adapter) {
        EduPlatformCommentVo vo = adapter.vo();
        // A null item binds nothing, so the recycled views keep whatever they showed before.
        if (vo != null) {
            tvName.setText(vo.servName);
            ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            tvContent.setText(vo.content);
            String formatTime = DateUtil.formatTimeForWeChatMomentsDetail(vo.createDatetime, "yyyy-MM-dd HH:mm:ss");
            tvDate.setText(formatTime);
            // A null or empty reply list hides the whole reply block, and the nested list and the
            // more-replies link are not touched.
            if (vo.refCommentArr == null || vo.refCommentArr.isEmpty()) {
                pllComment.setVisibility(View.GONE);
            } else {
                pllComment.setVisibility(View.VISIBLE);
                // Stored before the reply list is built, so nested reply rows can find their
                // parent comment. Each bound comment overwrites both entries.
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
                // The divider and the more-replies link show together, and only when
                // isHaveMoreComment is set.
                if (vo.isHaveMoreComment) {
                    replayLine.setVisibility(View.VISIBLE);
                    tvMoreReply.setVisibility(View.VISIBLE);
                } else {
                    replayLine.setVisibility(View.GONE);
                    tvMoreReply.setVisibility(View.GONE);
                }
                //三级数据  最普通的是用recyclerLayoutViewOper进行嵌套，需要同时那adapter数据
                recyclerLayoutViewOper.vertical(recyclerView, EduCommentItemAdapter.class, vo.refCommentArr);
            }
            //系列课截止，表示这个系列课已经截止，不能评论  表示的是系列课下的评论，和单个课程无关
            ContinueEduDetailActivity currentActivity = (ContinueEduDetailActivity) ContextHandler.currentActivity();
            // The cast above requires the current activity to be a ContinueEduDetailActivity. The
            // icon is hidden only when detail info is loaded and marked closed; while detailInfoVo
            // is null the icon stays visible.
            if (currentActivity.detailInfoVo != null && currentActivity.detailInfoVo.isClosed) {
                ivCommentIcon.setVisibility(View.GONE);
            } else {
                ivCommentIcon.setVisibility(View.VISIBLE);
            }
            //最后一条用于添加空白
            if (adapter.position == adapter.getList().size()) {
                // The spacer shows only when position equals the list size, one past the last list
                // index. For example, with 5 comments, rows 0 to 4 all hide it.
                space.setVisibility(View.VISIBLE);
            } else {
                space.setVisibility(View.GONE);
            }
        }
    }
}
