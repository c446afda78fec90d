/*
 * Binds one article row of a RecyclerView list and drives that list's refresh. getItem and
 * getPaging read the QUERY_ARTICLE_LIST rows and paging from the shared flux state. refresh does
 * not run its logic itself: it builds an AspectJ join point and passes a closure to the dispatcher
 * aspect, and the closure calls refreshBody to switch the empty, no-network and load-all views.
 * bindView fills each row from an ArticleListVo and hands praise lists, nested comments and
 * adverts to the injected services and AdvertisingUtils. The state field, the views and the
 * services must be set before any of these methods run.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.elrivia.framework.util.AdvertisingUtils;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FormatConversionUtil;
import com.elrivia.framework.util.TextViewLinesUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.ArticleSpecialCommentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceItemViewBundle;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_artical)
public class ArticalItemAdapter{
    private static JoinPoint.StaticPart refreshStaticPart;//refresh 的切点描述

    @InjectService
    ReferenceArticalAdapterViewOper adapterViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared flux state. It holds the QUERY_ARTICLE_LIST results and paging, the data-map keys
     * VIEW, isNetWork and channelId that are read here, and the UP_ONE_LEVEL_* keys that bindView
     * writes.
     */
    State state;

    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_artical)
    public LinearLayout pll_artical;//期刊+文献层
    @InjectView(id = R.id.iv_cover)
    public ImageView iv_cover;//封面
    @InjectView(id = R.id.tv_content)
    public TextView tv_content;//标题
    @InjectView(id = R.id.ptv_praise)
    public PraiseTextView ptv_praise;//点赞列表
    @InjectView(id = R.id.tv_report)
    public TextView tv_report;//报道人
    @InjectAdapterClick
    @InjectView(id = R.id.tv_auditor_name)
    public TextView tv_auditor_name;//审核人
    @InjectAdapterClick
    @InjectView(id = R.id.tv_team_num)
    public TextView tv_team_num;//团队文章好友描述
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;//时间
    @InjectView(id = R.id.pll_praise_comment)
    LinearLayout pll_praise_comment;//点赞评论层
    @InjectView(id = R.id.rv_comment)
    public RecyclerView rv_comment;//评论列表
    @InjectAdapterLongClick
    @InjectView(id = R.id.tv_comment, attr = "recommendation")
    public BundleTextView tv_comment;//推荐语
    @InjectAdapterClick
    @InjectView(id = R.id.tv_exponent)
    public TextView tv_exponent;//指数
    @InjectView(id = R.id.v_line)
    public View v_line;
    @InjectAdapterClick
    @InjectView(id = R.id.biv_head)
    ImageView biv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_super_remark)
    LinearLayout pll_super_remark;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_show_more)
    public ImageView iv_show_more;
    @InjectView(id = R.id.space)
    Space space;
    @InjectView(id = R.id.tv_super_remark)
    TextView tv_super_remark;
    @InjectView(id = R.id.ll_advertising)
    public LinearLayout ll_advertising;//广告层

    static {
        initJoinPoints();
    }

    /**
     * Builds the static part of refresh's join point once, at class load, so each refresh call
     * only creates the dynamic JoinPoint. The signature strings describe refresh as taking one
     * RecyclerViewAdapter named adapter and returning void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ArticalItemAdapter.java", ArticalItemAdapter.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.ArticalItemAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 175);
    }

    @InjectAdapterItem
    List getItem() {
        // Rows come straight from the QUERY_ARTICLE_LIST operation result, so the list shows
        // whatever the last query left in state. getPaging must use the same key.
        return state.getOperationData("QUERY_ARTICLE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ARTICLE_LIST");
    }

    //refresh 的实际逻辑，由分发切面回调执行
    static final void refreshBody(ArticalItemAdapter item, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Everything is read from shared state, not from the joinPoint. The page's view bundle
        // comes from VIEW, along with the rows, the paging and an isNetWork flag; the flag must be
        // present because it is unboxed to a boolean.
        ReferenceItemViewBundle viewBundle = (ReferenceItemViewBundle) item.state.data.get("VIEW");
        List<ArticleListVo> list = item.state.getOperationData("QUERY_ARTICLE_LIST").rows();
        PagingEntity paging = item.state.getPaging("QUERY_ARTICLE_LIST");
        boolean isNetWork = (Boolean) item.state.data.get("isNetWork");
        if (isNetWork) {
            viewBundle.pll_no_network.setVisibility(View.GONE);
            // Offset 0 means the first page was just fetched. The load-all footer is hidden, and
            // the empty-state views depend only on whether rows came back: an empty first page
            // shows the no-data text and the add-channel button.
            if (paging.getOffset() == 0) { //请求成功刷新
                viewBundle.tv_article_load_all.setVisibility(View.GONE);
                if (list != null && list.size() > 0) { //有数据
                    viewBundle.pll_journal_and_artical.setVisibility(View.VISIBLE);
                    viewBundle.tv_no_attention_data.setVisibility(View.GONE);
                    viewBundle.tv_add_channel.setVisibility(View.GONE);
                } else { //没有数据
                    viewBundle.pll_journal_and_artical.setVisibility(View.GONE);
                    viewBundle.tv_no_attention_data.setVisibility(View.VISIBLE);
                    viewBundle.tv_add_channel.setVisibility(View.VISIBLE);
                }
            } else { //请求成功加载
                // On a later page, an empty result means nothing remains, so the load-all footer
                // appears; a non-empty page hides it.
                if (list != null && list.size() > 0) {
                    viewBundle.tv_article_load_all.setVisibility(View.GONE);
                } else {
                    viewBundle.tv_article_load_all.setVisibility(View.VISIBLE);
                }
            }
            // The list is redrawn only on success. The failure branch instead stops the refresh
            // and load-more indicators without touching the rows.
            adapter.notifyDataChange();
        } else { //请求失败
            // The no-network view replaces the list only when nothing is displayed and no rows are
            // held. If earlier rows exist, they stay visible after a failed request.
            if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
                viewBundle.pll_journal_and_artical.setVisibility(View.GONE);
                viewBundle.tv_no_attention_data.setVisibility(View.GONE);
                viewBundle.tv_add_channel.setVisibility(View.GONE);
                viewBundle.pll_no_network.setVisibility(View.VISIBLE);
            }
            adapter.finishRefreshAndLoadmore();
        }
    }

    /**
     * The annotations set up dispatching, a paging limit of 10 and refresh handling. The body only
     * packages this, the adapter and a fresh JoinPoint into ArticalItemAdapter$AjcClosure1 and
     * gives it to DispatcherAspectWeave, whose closure then calls refreshBody.
     */
    @AopDispatcher(ArticleListDispatcher.class)
    @InjectPaging(limit = 10)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        //交给分发切面执行，实际逻辑在 refreshBody
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new ArticalItemAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleListVo> adapter) {
        // adapter.vo() is the ArticleListVo for the row being bound. Row views are recycled, so
        // most sections below set visibility in both branches to clear what a previous row left.
        final ArticleListVo vo = adapter.vo();
        final List<ArticleSpecialCommentVo> superRemarks = vo.getSpecialCommentArr();//总编备注

        if (superRemarks != null && vo.getSpecialCommentArr().size() > 0) {//总编备注
            space.setVisibility(View.GONE);//有总编备注时隐藏该空控件，否则用它控制间隔
            pll_super_remark.setVisibility(View.VISIBLE);
            // Joins the service names of the special comments with the ideographic comma, so names
            // A, B and C become "A、B、C". No separator comes before the first name.
            String servNames = "";
            for (int i = 0; i < vo.getSpecialCommentArr().size(); i++) {
                ArticleSpecialCommentVo commentVo = vo.getSpecialCommentArr().get(i);
                if (i == 0) {
                    servNames += commentVo.getServName();
                } else {
                    servNames += "、" + commentVo.getServName();
                }
            }
            tv_super_remark.setText(servNames);

            //按行数设置相应背景
            int countLine = TextViewLinesUtils.getTextViewLines(tv_super_remark, ContextHandler.currentActivity().getResources().getDimensionPixelSize(R.dimen.x187));
            if (countLine == 1) {
                pll_super_remark.setBackgroundResource(R.drawable.select_superremark_one);
            } else if (countLine == 2) {
                pll_super_remark.setBackgroundResource(R.drawable.select_superremark_two);
            } else {
                pll_super_remark.setBackgroundResource(R.drawable.select_superremark_three);
            }
        } else {
            pll_super_remark.setVisibility(View.GONE);
            space.setVisibility(View.VISIBLE);
        }

        tv_auditor_name.setText(vo.getAuditorServName());
        ImageLoader.loadPermImg(vo.getCoverUrl()).size("style/160px_style").error(R.drawable.img_journal_bg)
                .placeHolder(R.drawable.img_journal_bg).into(iv_cover);
        tv_content.setText(FormatConversionUtil.ToDBC(adapter.vo().getArticleTitle()));
        tv_exponent.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_exponent) + " " + vo.getScore());
        tv_report.setText(vo.getReporterServName());

        if (!TextUtils.isEmpty(vo.getTeamDesc())) {
            tv_team_num.setVisibility(View.VISIBLE);
            // Team articles use color_546a96. Any other type, including null, uses color_b2b2b2,
            // because "TEAM".equals tolerates null.
            if ("TEAM".equals(vo.getTeamType())) {
                tv_team_num.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_546a96));
            } else {
                tv_team_num.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_b2b2b2));
            }
            tv_team_num.setText(vo.getTeamDesc());
        } else {
            tv_team_num.setVisibility(View.GONE);
        }

        // Time is hidden only when channelId is exactly "R". Otherwise the publish time is parsed
        // with the pattern yyyy-MM-dd HH:mm:ss and formatted by DateUtil, or cleared when it is
        // empty.
        if (state.data.containsKey("channelId") && "R".equals(state.data.get("channelId"))) { //R 频道不显示时间
            tv_time.setVisibility(View.GONE);
        } else { //其他则显示
            tv_time.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(vo.getPubDatetimeDesc()))
                tv_time.setText(DateUtil.formatTimeForWeChatMoments(vo.getPubDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
            else
                tv_time.setText("");
        }

        // Only visibility is set here; tv_comment is bound to the recommendation attribute in its
        // view setup.
        if (TextUtils.isEmpty(vo.getRecommendation())) {
            tv_comment.setVisibility(View.GONE);
        } else {
            tv_comment.setVisibility(View.VISIBLE);
        }

        // The praise-and-comment block shows when either list has entries. v_line starts visible
        // and is hidden when either list is empty, so it shows only when both praises and comments
        // exist.
        if ((vo.getLikeArr() != null && vo.getLikeArr().size() != 0) || (vo.getCommentArr() != null && vo.getCommentArr().size() != 0)) {
            pll_praise_comment.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);

            if (vo.getLikeArr() != null && vo.getLikeArr().size() > 0) {
                ptv_praise.setVisibility(View.VISIBLE);
                adapterViewOper.setPraiseData(ptv_praise, vo.getLikeArr());
            } else {
                ptv_praise.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }

            if (vo.getCommentArr() != null && vo.getCommentArr().size() > 0) {
                rv_comment.setVisibility(View.VISIBLE);
                // Shared state keeps only the position and list of the last row bound with
                // comments. They are written just before the nested vertical
                // ArticalItemCommentAdapter list is built from this row's comments.
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
                recyclerLayoutViewOper.vertical(rv_comment, ArticalItemCommentAdapter.class, vo.getCommentArr());
            } else {
                rv_comment.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
        } else {
            pll_praise_comment.setVisibility(View.GONE);
        }

        // The tag key is the article id followed by each advert id. For example, article a1 with
        // adverts x and y gives "a1+x+y"; with no adverts the key is just a1.
        String advertId = vo.getArticleId();
        if (vo.getAdvertInfoArr() != null && vo.getAdvertInfoArr().size() > 0) {
            for (int i = 0; i < vo.getAdvertInfoArr().size(); i++) {
                advertId += "+" + vo.getAdvertInfoArr().get(i).getAdvertId();
            }
        }

        AdvertisingUtils advertisingUtils = new AdvertisingUtils(state, adapter, recyclerLayoutViewOper, adapterViewOper);
        // A matching tag means this recycled view already holds the same adverts, so only each
        // advert's praise and comments are refreshed, with child i paired to advert i. Otherwise
        // the tag is updated and the advert views are removed and rebuilt.
        if (ll_advertising.getTag() != null && advertId.equals(ll_advertising.getTag())) { //tag相等说明是刷新点赞评论或者下拉刷新，只刷新点赞评论
            for (int i = 0; i < ll_advertising.getChildCount(); i++) { //刷新各个广告的点赞评论
                advertisingUtils.setPraiseAndComment(ll_advertising.getChildAt(i), vo.getAdvertInfoArr().get(i), i);
            }
        } else { //tag不等则刷新广告以及里面的点赞或者评论
            ll_advertising.setTag(advertId); //新加载的设置tag
            ll_advertising.removeAllViews();
            advertisingUtils.setArticleAdvertising(ll_advertising, vo.getAdvertInfoArr());
        }
    }
}
