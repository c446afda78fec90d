/*
 * Describes one row in a paged list read from the QUERY_INTERESTED_EDU_HIS_LIST state key. getItem
 * and getPaging read the rows and paging for that key. refresh has a paging limit of 15, and its
 * body goes to DispatcherAspectWeave wrapped in EduMoreRecommendListAdapter$AjcClosure1. bindView
 * fills the head image, title, name, type icon and relation count from a JoinedAndInterestedEduVo.
 * Only the row container carries the click and long-click annotations; the other views are display
 * only.
 */
package com.elrivia.ysb.ui.group.adapter;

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
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryInterestedEduHisListDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_recommend_edu_history)
public class EduMoreRecommendListAdapter {
    /**
     * Static description of refresh's execution, set up by the static block and passed to makeJP
     * on each refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /*技术代码*/
    State state;
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_interested_content_his)/*感兴趣的学术条目*/
    public PercentLinearLayout pll_interested_content_his;
    @InjectView(id = R.id.iv_edu_head)/*学术头像*/
    public RoundedImageView iv_edu_head;
    @InjectView(id = R.id.tv_edu_title)/*学术标题*/
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)/*学术名字*/
    public TextView tv_edu_name;
    @InjectView(id = R.id.iv_edu_icon)/*标识*/
    public ImageView iv_edu_icon;
    @InjectView(id = R.id.tv_relationship_person_num)/*关联人数*/
    public TextView tv_relationship_person_num;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // The signature strings must match refresh's real name, declaring class, parameter type,
        // parameter name and void return.
        ajc$tjp_0 = (factory = new Factory("EduMoreRecommendListAdapter.java", EduMoreRecommendListAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.EduMoreRecommendListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 88);
    }

    @InjectAdapterItem
    List getItem() {
        // This key and the one in getPaging must be identical, or the rows and the paging state
        // would come from different lists.
        return state.getOperationData("QUERY_INTERESTED_EDU_HIS_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_INTERESTED_EDU_HIS_LIST");
    }

    /**
     * The body is static and takes the instance as a parameter so the closure can call it with its
     * stored arguments; it only notifies the adapter of changed data.
     */
    static final void refresh_aroundBody0(EduMoreRecommendListAdapter listAdapter, RecyclerViewAdapter adapter,
            JoinPoint point) {
        adapter.notifyDataChange();
    }

    // 执行体由切面经闭包调用
    @AopDispatcher(QueryInterestedEduHisListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging(
            limit = 15
    )
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this object as both this and target, with the adapter as its
        // single argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The array order must match the indexes that EduMoreRecommendListAdapter$AjcClosure1.run
        // reads back.
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new EduMoreRecommendListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 绑定学术条目数据
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        JoinedAndInterestedEduVo joinedAndInterestedEduVo = adapter.vo();
        // When vo() returns null the whole bind is skipped and no view is touched.
        if (joinedAndInterestedEduVo != null) {
            // The head image is loaded at the 250px size style, and the same default head drawable
            // shows while it loads and if loading fails.
            ImageLoader.loadPermImg(joinedAndInterestedEduVo.getEduIcon())
                    .size("style/250px_style")
                    .error(R.drawable.img_def_head_circular_bead)
                    .placeHolder(R.drawable.img_def_head_circular_bead).into(iv_edu_head);
            tv_edu_title.setText(joinedAndInterestedEduVo.getEduTitle());
            tv_edu_name.setText(joinedAndInterestedEduVo.getEduName());
            // Each of SPEECH, SUB and COMM picks its own icon, and a type outside these three sets
            // no icon.
            switch (joinedAndInterestedEduVo.getEduType()) {
                case "SPEECH":
                    iv_edu_icon.setImageResource(R.drawable.ic_interest_edu_one);
                    break;
                case "SUB":
                    iv_edu_icon.setImageResource(R.drawable.ic_interest_edu_two);
                    break;
                case "COMM":
                    iv_edu_icon.setImageResource(R.drawable.ic_interest_edu_three);
                    break;
            }
            // An empty count or "0" hides the label with INVISIBLE, which keeps its space so the
            // row does not shift. A count of "3" shows the label with the plural form chosen for
            // 3.
            if (TextUtils.isEmpty(joinedAndInterestedEduVo.getRelationCount())||"0".equals(joinedAndInterestedEduVo.getRelationCount())) {
                tv_relationship_person_num.setVisibility(View.INVISIBLE);
            } else {
                tv_relationship_person_num.setVisibility(View.VISIBLE);
                // The count is parsed to an int only to choose the plural form; the original
                // string is what fills the format argument.
                tv_relationship_person_num.setText(ContextHandler.currentActivity().getResources()
                        .getQuantityString(R.plurals.str_relation_person_count,
                                Integer.parseInt(joinedAndInterestedEduVo.getRelationCount()),
                                joinedAndInterestedEduVo.getRelationCount()));
            }
        }
    }

}
