/*
 * Drives a recycler list of interaction-assistant history messages. getItem and getPaging read
 * rows and paging from the shared state under the same operation key. refresh routes through an
 * aspect tied to QueryInteractionHistoryMsgDispatcher, and the closure body calls
 * notifyDataChange. bindView fills one row with the chat name, title and icon, plus a creation
 * time formatted by the default language. The static initializer builds the join-point metadata
 * that refresh needs before its first call.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.widget.RelativeLayout;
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
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.InteractionHistoryMsgVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionHistoryMsgDispatcher;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 互动助手历消息table列表
 */
@InjectLayout(R.layout.item_interative_assistant_history_msg)
public class InteractiveAssistantHistoryMsgAdapter {

    /**
     * Static description of refresh's execution. ajc$preClinit fills it once, and every refresh
     * call reuses it to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectView(id = R.id.iv_icon)
    SpecialShapeImageView ivIcon;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.tv_content)
    TextView tvContent;
    @InjectView(id = R.id.tv_createDatetime)
    TextView tvTime;
    @InjectAdapterClick
    @InjectView(id = R.id.rl_item)
    RelativeLayout rlItem;
    /**
     * Read by getItem and getPaging but never assigned in this class. It must be set before either
     * runs, or they throw NullPointerException.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // join point metadata for the woven refresh method
    private static void ajc$preClinit() {
        Factory factory = new Factory("InteractiveAssistantHistoryMsgAdapter.java",
                InteractiveAssistantHistoryMsgAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.im.adapter.InteractiveAssistantHistoryMsgAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 83);
    }

    /**
     * 数据加载
     *
     * @return 历史讨论组消息
     */
    @InjectAdapterItem
    List getItem() {
        // This key must match getPaging's key so the rows and the paging describe the same query.
        return state.getOperationData("QUERY_CHAT_INTERACTION_HIS_LIST").rows();
    }

    static final void refresh_aroundBody0(InteractiveAssistantHistoryMsgAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        // Closure target: notifying the adapter is the only work refresh does once the aspect
        // proceeds.
        adapter.notifyDataChange();
    }

    /**
     * 刷新数据
     *
     * @param adapter
     */
    @AopDispatcher(QueryInteractionHistoryMsgDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // this serves as both this and target, with adapter as the single argument, matching the
        // signature built in ajc$preClinit.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The closure carries target, adapter and join point in the order AjcClosure1.run unpacks
        // them. notifyDataChange runs only when the aspect proceeds with the closure.
        weave.aopMethodInvoke(new InteractiveAssistantHistoryMsgAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CHAT_INTERACTION_HIS_LIST");
    }


    /**
     * 绑定history msg view
     *
     * @param appRecyclerViewAdapter
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<InteractionHistoryMsgVo> appRecyclerViewAdapter) {
        tvName.setText(appRecyclerViewAdapter.vo().chatName);
        tvContent.setText(appRecyclerViewAdapter.vo().title);
        // Requests the chat icon at the style/500w_style size variant.
        ImageLoader.loadPermImg(appRecyclerViewAdapter.vo().chatIcon).size("style/500w_style").into(ivIcon);
        // Only an exact zh-CN match takes the first branch. Any other value, null included, uses
        // the numeric slash format.
        if ("zh-CN".equals(LanguageUtils.getDefaultLanguage(ContextHandler.currentActivity()))){
            // Parses the input with seconds and writes a date-only pattern, so the time of day is
            // dropped.
            tvTime.setText(DateUtil.getNewFormatDateString(appRecyclerViewAdapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss","yyyy\u5e74MM\u6708dd\u65e5"));

        }else {
            // Keeps hours and minutes and drops seconds.
            tvTime.setText(DateUtil.getNewFormatDateString(appRecyclerViewAdapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss","yyyy/MM/dd HH:mm"));
        }

    }

}
