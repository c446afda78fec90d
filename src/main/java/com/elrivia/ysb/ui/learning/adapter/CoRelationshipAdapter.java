/*
 * Describes one row of the learning service relationship list for the annotation-driven adapter.
 * The companion component class fills the @InjectView fields. getItem and getPaging read rows and
 * paging for QUERY_LEARNING_SERV_LIST from the shared flux State, and bindView paints one
 * QueryLearningServListVo plus the row's dividers. refresh is marked for paging and routed through
 * the dispatcher aspect with QueryLearningServListDispatcher, which then reaches refreshBody to
 * notify the list adapter.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLearningServListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningServListDispatcher;
import com.elrivia.ysb.ui.personalhomepage.utils.ServUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_co_relationship)
public class CoRelationshipAdapter {

    /**
     * Static description of refresh's execution. It is made once in the static initializer and
     * shared by every join point that refresh builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectView(id = R.id.tv_relationship_name)
    public TextView tvName;
    @InjectView(id = R.id.iv_relationship_head)
    public ImageView ivHead;
    @InjectView(id = R.id.iv_relationship_kind)
    public TextView tvKind;
    @InjectView(id = R.id.tv_relationship_number)
    public TextView tvNumber;
    @InjectView(id = R.id.pll_item_co_relationship)
    @InjectAdapterClick
    public LinearLayout llItem;
    //下划线
    @InjectView(id = R.id.view_split_line)
    public View viewLine;
    //底线
    @InjectView(id = R.id.view_match_line)
    public View matchLine;
    //粗下划线
    @InjectView(id = R.id.view_thick_line)
    public View thickLine;

    /**
     * Not assigned in this class. It must be supplied before getItem or getPaging runs, or they
     * throw NullPointerException.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoRelationshipAdapter.java", CoRelationshipAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.learning.adapter.CoRelationshipAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 94);
    }


    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_LEARNING_SERV_LIST").rows();
    }


    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Paging is keyed by the same operation name as the rows, so both come from the same
        // query's result.
        return state.getPaging("QUERY_LEARNING_SERV_LIST");
    }


    /**
     * Body of refresh, called only from the closure after the aspect proceeds. target and
     * joinPoint are not used.
     */
    static final void refreshBody(CoRelationshipAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryLearningServListDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // The dispatcher aspect runs first and then calls refreshBody through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new CoRelationshipAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryLearningServListVo> adapter) {
        QueryLearningServListVo vo = adapter.vo();
        if (vo != null) {
            tvName.setText(TextUtils.isEmpty(vo.servName) ? "" : vo.servName);
            // relationType picks the name color: "1", "2" and "3" map to the friend, my-admire and
            // admire-me colors. Null or any other value falls back to color_333333. Mapping null
            // to "" keeps the String switch from throwing NullPointerException.
            switch (vo.relationType == null ? "" : vo.relationType) {
                case "1":
                    tvName.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_friend));
                    break;
                case "2":
                    tvName.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_my_admire));
                    break;
                case "3":
                    tvName.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_admire_me));
                    break;
                default:
                    tvName.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
                    break;
            }
            ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            // A missing indexScore shows as "0.0". Its color is color_333333 when ServUtils.isSale
            // accepts servIdentityType, otherwise color_1aad19.
            tvNumber.setText(TextUtils.isEmpty(vo.indexScore) ? "0.0" : vo.indexScore);
            if (ServUtils.isSale(vo.servIdentityType)) {
                tvNumber.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
            } else {
                tvNumber.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_1aad19));
            }

            // Tags are joined with " · " and no trailing separator. For example [a, b, c] gives "a
            // · b · c". tvKind is cleared when there are no tags.
            if (vo.learningTagArr != null && vo.learningTagArr.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < vo.learningTagArr.size(); i++) {
                    if (i == vo.learningTagArr.size() - 1) {
                        sb.append(vo.learningTagArr.get(i));
                    } else {
                        sb.append(vo.learningTagArr.get(i)).append(" · ");
                    }
                }
                tvKind.setText(sb.toString());
            } else {
                tvKind.setText("");
            }
        }
        // The divider rules run even when vo is null. The last row swaps the split line for the
        // bottom line.
        if (adapter.position == adapter.getItemCount() - 1) {
            viewLine.setVisibility(View.GONE);
            matchLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            matchLine.setVisibility(View.GONE);
        }
        // The first row shows the thick line and hides the split line, overriding the choice
        // above. In a one-item list row 0 is both first and last, so it ends with the thick and
        // bottom lines shown and the split line hidden.
        if (adapter.position == 0) {
            thickLine.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
        } else {
            thickLine.setVisibility(View.GONE);
        }
    }
}
