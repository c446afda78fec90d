/*
 * Binds one comment row of a live session: the author name, the avatar, the content, a formatted
 * date, an optional nested list of replies and the leave-comment icon. Rows and paging both come
 * from the QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST entry of the shared state. refresh goes through
 * DispatcherAspectWeave, which receives a closure that ends in adapter.notifyDataChange().
 * bindView reads and writes the shared state map without null checks, so state must be set before
 * any row is bound.
 */
package com.elrivia.ysb.ui.live.adapter;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.adapter.EduCommentItemAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_live_comment)
public class LiveCommentAdapter {

    /**
     * Describes the execution of refresh. ajc$preClinit fills it once from the static initializer,
     * and every refresh call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    //线上点击留言的图标
    @InjectAdapterClick
    @InjectView(id = R.id.iv_comment_icon)
    public ImageView ivCommentIcon;
    //头像
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    //姓名
    @InjectAdapterClick
    @InjectView(id = R.id.tv_comment_name)
    public TextView tvName;
    //时间
    @InjectView(id = R.id.tv_comment_date)
    public TextView tvDate;
    //留言内容
    @InjectView(id = R.id.tv_comment_content)
    public TextView tvContent;
    //下面的子评论
    @InjectView(id = R.id.pll_comment)
    LinearLayout pllComment;
    //子评论
    @InjectView(id = R.id.rv_comment)
    public RecyclerView recyclerView;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_more_reply)
    public TextView tvMoreReply;
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_comment_item)
    public LinearLayout pllItem;
    @InjectView(id = R.id.view_reply_line)
    public View replayLine;
    @InjectView(id = R.id.space)
    public View space;

    /**
     * The companion component injects this field in autowired; it lays out the nested replies list
     * vertically.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared state whose data map holds the closed flag and receives the parent-row keys.
     */
    State state;

    static {
        ajc$preClinit();
    }

    //切面织入用的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("LiveCommentAdapter.java", LiveCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.live.adapter.LiveCommentAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 116);
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduPlatformCommentVo> adapter) {
        EduPlatformCommentVo commentVo = adapter.vo();
        // A null item leaves every view as it was last bound.
        if (commentVo != null) {
            tvName.setText(commentVo.servName);
            ImageLoader.loadHeader(commentVo.servIcon).into(ivHead);
            tvContent.setText(commentVo.content);
            String date = DateUtil.formatTimeForWeChatMomentsDetail(commentVo.createDatetime, "yyyy-MM-dd HH:mm:ss");
            tvDate.setText(date);
            // A null reply list and an empty one both hide the whole reply block, so no nested
            // list is set up for them.
            if (commentVo.refCommentArr == null || commentVo.refCommentArr.isEmpty()) {
                pllComment.setVisibility(View.GONE);
            } else {
                pllComment.setVisibility(View.VISIBLE);
                // Every row that has replies overwrites these two keys. They therefore hold the
                // position and list of the most recently bound such row.
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
                // isHaveMoreComment shows or hides the divider and the more-replies link together.
                if (commentVo.isHaveMoreComment) {
                    replayLine.setVisibility(View.VISIBLE);
                    tvMoreReply.setVisibility(View.VISIBLE);
                } else {
                    replayLine.setVisibility(View.GONE);
                    tvMoreReply.setVisibility(View.GONE);
                }
                // The nested list is built last, after the state keys above have been written.
                recyclerLayoutViewOper.vertical(recyclerView, EduCommentItemAdapter.class, commentVo.refCommentArr);
            }
            //已结束就隐藏留言按钮
            if (state.data.containsKey(FieldContent.isClosed) && ((boolean) state.data.get(FieldContent.isClosed))) {
                ivCommentIcon.setVisibility(View.GONE);
            } else {
                ivCommentIcon.setVisibility(View.VISIBLE);
            }
            //位置等于列表长度时显示底部空白区域
            if (adapter.position == adapter.getList().size()) {
                space.setVisibility(View.VISIBLE);
            } else {
                space.setVisibility(View.GONE);
            }
        }
    }


    @InjectAdapterItem
    List getItem() {
        // Uses the same operation key as getPaging, so the items and the paging refer to one
        // query.
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST");
    }

    /**
     * The body of refresh. It runs only when the closure's run method is called, and it only asks
     * the adapter to redraw.
     */
    static final void refresh_aroundBody0(LiveCommentAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        adapter.notifyDataChange();
    }

    //经由切面分发后执行刷新
    @AopDispatcher(EduPlatformCommentListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Uses this as both the this object and the target, with the adapter as the only argument,
        // to match the signature in ajc$tjp_0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        // The closure's array holds this, adapter and point in the order
        // LiveCommentAdapter$AjcClosure1.run unpacks them. The weave decides when
        // refresh_aroundBody0 runs.
        weave.aopMethodInvoke(new LiveCommentAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
