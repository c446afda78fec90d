/*
 * Drives one row of the interested-education history list. getItem shows at most the first four
 * rows stored in shared state, and getPaging exposes that list's paging entity. refresh hands its
 * body to the dispatcher aspect, which is tied to QueryInterestedEduHisListDispatcher, and the
 * body only notifies the list adapter. bindView fills the divider, avatar, texts, type icon and
 * related-person count from a JoinedAndInterestedEduVo.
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

@InjectLayout(R.layout.item_interest_edu_history)
public class InterestEduHisAdapter {

    /**
     * Static description of the refresh execution, built once in the static block and passed to
     * Factory.makeJP on each refresh.
     */
    private static JoinPoint.StaticPart refreshJoinPoint;

    @InjectView(id = R.id.iv_edu_head)
    public RoundedImageView iv_edu_head;
    @InjectView(id = R.id.iv_edu_icon)
    public ImageView iv_edu_icon;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_interested_content_his)
    public PercentLinearLayout pll_interested_content_his;
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;

    @InjectView(id = R.id.tv_relationship_person_num)
    public TextView tv_relationship_person_num;

    @InjectView(id = R.id.view_line)
    public View view_line;
    State state;

    // Join point description used by the dispatcher aspect
    static {
        Factory factory = new Factory("InterestEduHisAdapter.java", InterestEduHisAdapter.class);
        refreshJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.group.adapter.InterestEduHisAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 96);
    }

    @InjectAdapterItem
    List getItem() {
        List<JoinedAndInterestedEduVo> rows = state.getOperationData("QUERY_INTERESTED_EDU_HIS_LIST").rows();
        // Caps the rows at four: 10 rows show the first 4, and 3 rows show all 3. subList returns
        // a view backed by the stored list, not a copy.
        if (rows.size() > 4) {
            return rows.subList(0, 4);
        }
        return rows;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Reads paging from the same state key that getItem reads its rows from.
        return state.getPaging("QUERY_INTERESTED_EDU_HIS_LIST");
    }

    /**
     * The real refresh body, reached only through the closure. It just tells the list adapter that
     * its data changed.
     */
    static final void refreshBody(InterestEduHisAdapter interestEduHisAdapter, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    /**
     * Requests pages of 15, although getItem displays at most four of the rows.
     */
    @InjectPaging(limit = 15)
    @InjectAdapterRefresh
    @AopDispatcher(QueryInterestedEduHisListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        JoinPoint joinPoint = Factory.makeJP(refreshJoinPoint, this, this, adapter);
        // Hands the actual body to the dispatcher aspect as an around-closure
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new InterestEduHisAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        JoinedAndInterestedEduVo vo = adapter.vo();
        if (vo != null) {
            // Sets visibility in both branches so a value from an earlier binding never carries
            // over. Position 0 hides view_line, and every later position shows it.
            if (adapter.position == 0) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadPermImg(vo.getEduIcon()).size("style/250px_style").error(R.drawable.img_def_head_circular_bead).placeHolder(R.drawable.img_def_head_circular_bead).into(iv_edu_head);
            tv_edu_title.setText(vo.getEduTitle());
            tv_edu_name.setText(vo.getEduName());
            // An eduType other than the three listed keeps the previous icon. A null eduType
            // throws NullPointerException.
            switch (vo.getEduType()) {
                case "COMM":
                    iv_edu_icon.setImageResource(R.drawable.ic_interest_edu_three);
                    break;
                case "SUB":
                    iv_edu_icon.setImageResource(R.drawable.ic_interest_edu_two);
                    break;
                case "SPEECH":
                    iv_edu_icon.setImageResource(R.drawable.ic_interest_edu_one);
                    break;
            }
            // A null, empty or "0" count hides the label. A count such as "7" shows it, with 7
            // choosing the plural form and "7" filling the text. A non-numeric count makes
            // Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(vo.getRelationCount()) && !"0".equals(vo.getRelationCount())) {
                tv_relationship_person_num.setVisibility(View.VISIBLE);
                tv_relationship_person_num.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_relation_person_count, Integer.parseInt(vo.getRelationCount()), vo.getRelationCount()));
            } else {
                tv_relationship_person_num.setVisibility(View.GONE);
            }
        }
    }
}
