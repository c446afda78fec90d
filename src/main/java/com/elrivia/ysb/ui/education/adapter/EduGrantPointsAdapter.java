/*
 * Lists the points awarded from education platform information. Rows and paging come from the
 * shared flux State under QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST. refresh runs through the
 * dispatcher aspect with EduPlatformAwardScoreListDispatcher, and its body then redraws the list.
 * bindView fills the name, avatar, score and date of one row. The view fields are public and
 * filled by the companion component, and state must be assigned before the getters run.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.widget.ImageView;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.EduPlatformAwardScoreListVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformAwardScoreListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 教育发放积分详情适配器
 *
 */
@InjectLayout(R.layout.item_grant_points)
public class EduGrantPointsAdapter {
    //refresh 方法的织入连接点
    private static JoinPoint.StaticPart refreshStaticPart = null;
    //整条item
    @InjectAdapterClick
    @InjectView(id = R.id.pll_item_grand)
    public PercentLinearLayout item;
    //头像
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;
    //名称
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    //发放积分
    @InjectView(id = R.id.tv_grant_score)
    public TextView tvScore;
    //发放日期
    @InjectView(id = R.id.tv_grant_date)
    public TextView tvDate;

    /**
     * Shared store for getItem and getPaging. Nothing in this class assigns it.
     */
    State state;

    static {
        // Builds the static join-point descriptor once, when the class loads.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EduGrantPointsAdapter.java", EduGrantPointsAdapter.class);
        // Describes refresh as a method execution with one RecyclerViewAdapter parameter named
        // adapter and a void result.
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.EduGrantPointsAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 76);
    }

    @InjectAdapterItem
    List getItem() {
        // Returns rows under the same key that getPaging uses, so rows and paging describe one
        // query.
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Returns the paging entity for the key getItem reads.
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST");
    }

    /**
     * Body of refresh, invoked only through the closure's run. It tells the list adapter to redraw
     * from current data.
     */
    static final void refreshAroundBody(EduGrantPointsAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    //查询云教育平台资讯发放积分
    @AopDispatcher(EduPlatformAwardScoreListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        //经调度切面执行，完成后刷新列表
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        // Hands the body to the aspect as a closure. The state array order must match the indices
        // read in the closure's run.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduGrantPointsAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduPlatformAwardScoreListVo> adapter) {
        // Returns the value object for the row being bound.
        EduPlatformAwardScoreListVo vo = adapter.vo();
        // A null value object skips the whole update, so a recycled row keeps its previous text
        // and image.
        if (vo != null) {
            //服务包名称
            tvName.setText(vo.servName);
            //头像
            ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            //积分
            tvScore.setText(vo.awardScoreDesc);
            //发放日期
            String date = DateUtil.formatTimeForWeChatMoments(vo.createDatetime, "yyyy-MM-dd HH:mm:ss");
            // The create time is parsed with the yyyy-MM-dd HH:mm:ss pattern before display.
            tvDate.setText(date);
        }
    }
}
