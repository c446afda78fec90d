/*
 * Lists the service packages in a grant detail. getItem and getPaging read the
 * QUERY_EDU_GRANT_DETAIL_SERV_LIST entry from the shared flux State. refresh passes through the
 * dispatcher aspect with QueryEduGrantDetailServListDispatcher, and its body then redraws the
 * list. bindView fills the avatar, name, fee and time of one row. The companion component class
 * fills the view fields, and state must be assigned before the item or paging getters run.
 */
package com.elrivia.ysb.ui.education.adapter;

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
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailServListDispatcher;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Names the same row layout that the companion component returns from getLayoutResId, so the two
 * must be changed together.
 */
@InjectLayout(value = R.layout.item_edu_detail_grant_serv)
public class EduDetailGrantDetailServAdapter {
    //refresh 方法的织入连接点
    private static JoinPoint.StaticPart refreshStaticPart = null;
    //内容区域
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Avatar view, loaded with a size style and a default image in bindView.
     */
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    /**
     * Shows the fee through the str_rmb_two format string.
     */
    @InjectView(id = R.id.tv_fee)
    TextView tv_fee;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;


    /**
     * Shared store read by getItem and getPaging. Nothing in this class assigns it.
     */
    State state;

    static {
        // Builds the static join-point descriptor once, when the class loads.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EduDetailGrantDetailServAdapter.java", EduDetailGrantDetailServAdapter.class);
        // Describes refresh as a method execution with one RecyclerViewAdapter parameter and a
        // void result. refresh pairs it with each call's instance and argument through makeJP.
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                "com.elrivia.ysb.ui.education.adapter.EduDetailGrantDetailServAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 79);
    }

    @InjectAdapterItem
    List getItem() {
        // Returns rows under the same key that getPaging reads, so the list and its paging stay on
        // one query.
        return this.state.getOperationData("QUERY_EDU_GRANT_DETAIL_SERV_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Returns the paging entity for the key used by getItem.
        return this.state.getPaging("QUERY_EDU_GRANT_DETAIL_SERV_LIST");
    }

    /**
     * Body of refresh, reached through the closure's run. It only asks the list adapter to redraw
     * from current data.
     */
    static final void refreshAroundBody(EduDetailGrantDetailServAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryEduGrantDetailServListDispatcher.class)

    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        //经调度切面执行，完成后刷新列表
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        // The aspect runs the closure in its own order. The array order (this, adapter, joinPoint)
        // must match the indices the closure reads.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduDetailGrantDetailServAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * 适配器渲染
     *
     * @param adapter
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduGrantDetailServListVo> adapter) {
        // Returns the value object for the row being bound.
        EduGrantDetailServListVo vo = adapter.vo();
        // A null value object leaves the row's views as they were. The avatar falls back to the
        // default round image while it loads or if loading fails. The fee text depends on
        // ContextHandler.currentActivity() for resources. The create time is parsed with the
        // yyyy-MM-dd HH:mm:ss pattern.
        if (vo != null) {
            //头像
            ImageLoader.loadPermImg(vo.getServIcon())
                    .size("style/100px_style")
                    .placeHolder(R.drawable.img_def_head_circular_bead)
                    .error(R.drawable.img_def_head_circular_bead)
                    .into(iv_head);
            //服务包名称
            tv_name.setText(vo.getServName());
            //费用
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two,vo.getFee()));
            //时间
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.getCreateDatetime(),"yyyy-MM-dd HH:mm:ss"));

        }
    }



}
