/*
 * Row binder for the academic conference recommend list. getItem and getPaging read the list rows
 * and paging from state. refresh runs through the dispatcher aspect named on it, then tells the
 * adapter its data changed. bindView fills one row from its item, and ll_content is the row's
 * click target.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommendListDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * module：会议列表
 */
@InjectLayout(R.layout.item_academic_conference)
public class AcademicConferenceAdapter {

    /**
     * Static join point for refresh, built once in the static initializer before any refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.space_top)
    public Space space_top;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;//视图根
    @InjectView(id = R.id.iv_cover)
    public RoundedImageView iv_cover;//会议封面
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;//会议名称
    @InjectView(id = R.id.tv_address)
    public TextView tv_address;//会议地址
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;//会议时间

    /**
     * Holds the query results that getItem and getPaging read; this class never assigns it.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceAdapter.java", AcademicConferenceAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.AcademicConferenceAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 86);
    }

    /**
     * The rows of the recommend list query, the key refresh and getPaging go by.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST");
    }

    @AopDispatcher(QueryAcademicConferenceRecommendListDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The array order (this, adapter, join point) must match the indexes
        // AcademicConferenceAdapter$AjcClosure1.run reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new AcademicConferenceAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void refresh_aroundBody0(AcademicConferenceAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        // The body only reports a data change to the adapter; it loads no data itself.
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceItemVo> adapter) {
        // Only the first row shows the top spacer, and every other row hides it. Both branches set
        // visibility, so a row never keeps an earlier value.
        if (adapter.position == 0) {
            space_top.setVisibility(View.VISIBLE);
        } else {
            space_top.setVisibility(View.GONE);
        }
        // The cover is loaded at the size named by the style string. The title, address and date
        // are plain text from the same item.
        ImageLoader.loadPermImg(adapter.vo().getAcademicConferenceLogo())
                .size("style/160px_style")
                .into(iv_cover);
        tv_title.setText(adapter.vo().getAcademicConferenceTitle());
        tv_address.setText(adapter.vo().getAcademicConferenceAddress());
        tv_time.setText(adapter.vo().getAcademicConferenceDate());
    }
}
