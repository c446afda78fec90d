/*
 * Binds one comment row of a zone info comment list and supplies that list's data. bindView fills
 * in the time, the name colour, the avatar, the more-comments and show-more controls, and a nested
 * list of referenced comments. The views come from the component's fillView and the service from
 * its autowired. getItem and getPaging both read the QUERY_ZONE_INFO_COMMENT_LIST result from the
 * shared state. refresh hands a closure to DispatcherAspectWeave whose body calls notifyDataChange
 * on the list adapter.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.ArticleDetailsRefCommentAdapter;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_article_detail)
public class AcademicContentDetailsAdapter {

    /**
     * Static description of the refresh execution, filled once in the static initialiser and
     * reused for every refresh join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    // 是否显示末尾分割线
    @InjectView(id = R.id.iv_show_more)
    public ImageView iv_show_more;
    // 点赞评论区域
    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pll_comment;

    @InjectView(id = R.id.rv_comment)
    public RecyclerView rv_comment;
    // 显示全部评论
    @InjectAdapterClick
    @InjectView(id = R.id.iv_show_more)
    public ImageView ivShowMore;
    // 显示全部评论
    @InjectAdapterClick
    @InjectView(id = R.id.pll_more_comment)
    public PercentLinearLayout pll_more_comment;
    // 点赞人头像
    @InjectAdapterClick
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;
    // 点赞人名字
    @InjectAdapterClick
    @InjectView(attr = "servName", id = R.id.tv_comment_name)
    public BundleTextView tv_comment_name;

    // 评论内容
    @InjectAdapterLongClick
    @InjectView(attr = "content", id = R.id.tv_comment)
    public BundleTextView tv_comment;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * State shared with the rest of the screen: bindView reads isCloseMessage and writes the
     * UP_ONE_LEVEL entries, while getItem and getPaging read the comment list operation.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicContentDetailsAdapter.java", AcademicContentDetailsAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.personalhomepage.adapter.AcademicContentDetailsAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 118);
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoCommentVo> adapter) {
        // The comment time is passed to DateUtil with the pattern yyyy-MM-dd HH:mm:ss, and the
        // formatted result is shown in tv_time.
        String time = adapter.vo().getCommentDatetimeDesc();
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(time, "yyyy-MM-dd HH:mm:ss"));
        // Name colour by relation type: null, empty, 1 or 4 give color_friend, 2 gives
        // color_my_admire, and 3 gives color_admire_me. Any other value, such as 5, gives
        // color_333333.
        String type = adapter.vo().getRelationType();
        if (TextUtils.isEmpty(type)) {
            tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
        } else if ("2".equals(type)) {
            tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_my_admire));
        } else if ("3".equals(type)) {
            tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_admire_me));
        } else if ("1".equals(type) || "4".equals(type)) {
            tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
        } else {
            tv_comment_name.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
        }
        // 个人头像
        ImageLoader.loadHeader(adapter.vo().getServIcon()).into(biv_head);
        // state传过来的，判断是不是关闭消息通知
        if (state.data.containsKey("isCloseMessage")) {
            if ((Boolean) state.data.get("isCloseMessage")) {
                iv_show_more.setVisibility(View.INVISIBLE);
            } else {
                iv_show_more.setVisibility(View.VISIBLE);
            }
        } else {
            iv_show_more.setVisibility(View.VISIBLE);
        }
        // GONE here, unlike INVISIBLE above, removes the more-comments row from the layout.
        if (adapter.vo().isHaveMoreComment()) {
            pll_more_comment.setVisibility(View.VISIBLE);
        } else {
            pll_more_comment.setVisibility(View.GONE);
        }
        // 绑定点赞评论的adapter
        List<ArticleInfoRefCommentVo> list = adapter.vo().getRefCommentArr();
        // A null or empty list hides the comment area. Otherwise this row's position and the whole
        // outer list go into state.data before the nested adapter is set up. Each bind overwrites
        // them, so they hold the values from the last row bound.
        if (list != null && list.size() > 0) {
            pll_comment.setVisibility(View.VISIBLE);
            state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
            state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
            recyclerLayoutViewOper.vertical(rv_comment, ArticleDetailsRefCommentAdapter.class, list);
        } else {
            pll_comment.setVisibility(View.GONE);
        }

    }

    // ==============================================请求数据部分====================================================
    static final void refresh_aroundBody0(AcademicContentDetailsAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    @InjectAdapterRefresh()
    @InjectPaging()
    void refresh(RecyclerViewAdapter adapter) {
        // Like mount in the activity, refresh packs this, the adapter and a join point into the
        // closure and hands it to the weave.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new AcademicContentDetailsAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterPaging()
    PagingEntity getPaging() {
        // Paging comes from the same operation key that getItem reads, so the pages and the items
        // refer to the same result.
        return state.getPaging("QUERY_ZONE_INFO_COMMENT_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        // The raw rows list is cast unchecked to ArticleInfoCommentVo elements, the type bindView
        // expects from adapter.vo().
        List<ArticleInfoCommentVo> list = (List) state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST").rows();
        return list;
    }
}
