/*
 * Feeds education keyword search results into a row list. refresh wraps its body in an AspectJ
 * closure and hands it to DispatcherAspectWeave, and its AopDispatcher annotation names
 * QueryEduKeywordListDispatcher. The body itself only notifies the RecyclerViewAdapter. getItem
 * and getPaging read the QUERY_EDU_KEYWORD_LIST operation from the shared state field. bindView
 * fills the views located by the component class, choosing the icon by education type and the
 * title color by joined status.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduKeywordListDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 继续教育-教育搜索-已参加列表适配器
 */

@InjectLayout(R.layout.item_joined_edu)
public class ContinueEduSearchAdapter {

    /**
     * 点击事件-行点击
     */
    @InjectAdapterClick
    @InjectView(id = R.id.prl_joined)
    public PercentRelativeLayout prl_joined;
    /**
     * 会议或培训描述信息
     */
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    /**
     * 主办方姓名
     */
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    /**
     * 头像
     */
    @InjectView(id = R.id.iv_joined_head)
    public ImageView iv_joined_head;

    static final void refreshBody(ContinueEduSearchAdapter adapter, RecyclerViewAdapter recyclerAdapter, JoinPoint joinPoint) {
        // Unlike the lecture task adapter, this body toggles no empty-state views; it only tells
        // the list to redraw.
        recyclerAdapter.notifyDataChange();
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher({QueryEduKeywordListDispatcher.class})
    void refresh(RecyclerViewAdapter adapter) {
        // Pairs the static part from the static block with this as both this and target, and with
        // adapter as the only argument.
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // refreshBody runs only when the aspect invokes this closure, not directly from refresh.
        weave.aopMethodInvoke(new ContinueEduSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same operation name as getPaging, so the two must change together.
        return state.getOperationData("QUERY_EDU_KEYWORD_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_KEYWORD_LIST");
    }


    @SuppressLint("InflateParams")
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        // Each item must be non-null, because getEduType() is called on it directly.
        JoinedAndInterestedEduVo vo = adapter.vo();

        // Type D_EDU always uses the local img_ic_dedu icon. Any other type, including null, loads
        // getEduIcon() through loadHeader.
        if ("D_EDU".equals(vo.getEduType())) {
            iv_joined_head.setImageResource(R.drawable.img_ic_dedu);
        } else {
            ImageLoader.loadHeader(vo.getEduIcon()).into(iv_joined_head);
        }

        // Joined items get color_546a96 titles and the rest get black. Both branches set the
        // color, so a bound title never keeps an earlier row's color.
        if (vo.isJoined()) {
            tv_title.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_546a96));
        } else {
            tv_title.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_black));
        }
        tv_title.setText(vo.getEduTitle());
        tv_name.setText(vo.getEduName());

    }

    /**
     * Built once in the static block and used by every join point that refresh creates.
     */
    private static final JoinPoint.StaticPart refreshStaticPart;

    static {
        Factory factory = new Factory("ContinueEduSearchAdapter.java", ContinueEduSearchAdapter.class);
        // The signature names refresh, this class, a RecyclerViewAdapter parameter called adapter
        // and a void return, so it must follow any change to the signature of refresh.
        refreshStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.ContinueEduSearchAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 78);
    }

    /**
     * Must be non-null before getItem or getPaging is called.
     */
    State state;
}
