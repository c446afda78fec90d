/*
 * Shows one row per EduLearningListVo from the QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST operation in
 * the shared State. getItem and getPaging read that operation, and bindView fills name, avatar and
 * formatted date and picks which divider to show. refresh goes through DispatcherAspectWeave under
 * EduLearningListDispatcher, and the closure body only notifies the adapter. state must be set
 * before getItem or getPaging is called.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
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
import com.elrivia.ysb.model.vo.EduLearningListVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduLearningListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 正在学习的adapter
 */
@InjectLayout(R.layout.item_department_learning)
public class CeduLearnAdapter {

    /**
     * Holds the static description of the refresh join point. It is built once in ajc$preClinit
     * and shared by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    public PercentLinearLayout item;

    //头像
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;

    //名称
    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    //时间
    @InjectView(id = R.id.tv_grant_date)
    public TextView tvDate;

    //条目容器
    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    public PercentLinearLayout pllItem;

    //分割线
    @InjectView(id = R.id.view_bottom_line)
    public View viewLine;
    //满条目分割线
    @InjectView(id = R.id.view_bottom_line_match)
    public View viewMatchLine;

    /**
     * Never assigned in this class; getItem and getPaging dereference it, so it must be populated
     * first.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 初始化 refresh 的切点静态信息
    private static void ajc$preClinit() {
        // The signature built below describes refresh(RecyclerViewAdapter) returning void and must
        // match that method.
        Factory factory = new Factory("CeduLearnAdapter.java", CeduLearnAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.CeduLearnAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 89);
    }

    // refresh 的实际逻辑，由切面闭包调用
    static final void refresh_aroundBody0(CeduLearnAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Unlike the comment list, the body toggles no panels and only tells the adapter to
        // redraw.
        adapter.notifyDataChange();
    }

    /**
     * The annotation selects the dispatcher. The method only packages a closure and never calls
     * refresh_aroundBody0 itself.
     */
    @AopDispatcher(EduLearningListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // 交给分发切面执行
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in the closure's run: this, adapter, joinPoint.
        Object[] args = {this, adapter, joinPoint};
        // The aspect receives the linked closure and decides when the body runs.
        weave.aopMethodInvoke(new CeduLearnAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the query rows directly as the list items.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST").rows();
    }

    /**
     * Uses the same operation key as getItem.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST");
    }

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<EduLearningListVo> adapter) {
        EduLearningListVo vo = adapter.vo();
        // A null vo leaves the name, avatar and date unchanged, but the divider logic below still
        // runs.
        if(vo!=null){
            tvName.setText(vo.servName);
            ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            // createDatetime is read with the pattern yyyy-MM-dd HH:mm:ss and then reformatted by
            // DateUtil for display.
            String time = DateUtil.formatTimeForWeChatMomentsDetail(vo.createDatetime,"yyyy-MM-dd HH:mm:ss");
            tvDate.setText(time);
        }
        // Only the last row gets the full-width divider. With 5 items, position 4 shows
        // viewMatchLine and hides viewLine, and positions 0 to 3 do the reverse; both views are
        // set each time because rows are reused.
        if (adapter.getItemCount() - 1 == adapter.position) {
            viewLine.setVisibility(View.GONE);
            viewMatchLine.setVisibility(View.VISIBLE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
            viewMatchLine.setVisibility(View.GONE);
        }

    }

}
