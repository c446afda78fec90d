/*
 * Describes one row of the colleague list and the data behind it. Annotated fields name the views
 * to bind. Annotated methods supply the paging entity, the row list and the refresh action, all
 * keyed on "QUERY_COLLEAGUE_SERV_LIST" in state. bindView runs once per row and reads
 * adapter.position and adapter.vo(). It picks which header to show, toggles the mutual-friend
 * views from friendCount, colors the name by relationType, shows the red dot for new items, and
 * swaps the divider on the last row.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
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
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryColleagueServDispatcher;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

/**
 * Same layout id as getLayoutResId in the companion component.
 */
@InjectLayout(R.layout.item_my_peer)
public class OnlyColleguesAdapter {

    /**
     * Carries both the click and the long-click injection for the row.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_item)
    PercentLinearLayout pllItem;
    /**
     * bindView keeps exactly one of vLineS and vLineL visible per row: vLineL only on the last
     * row, vLineS everywhere else.
     */
    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectView(id = R.id.v_line_l)
    View vLineL;

    /**
     * bindView hides this on every row except the one chosen as the three-days-ago header, so it
     * is gone at position 0 as well.
     */
    @InjectView(id = R.id.pfl_hint)
    PercentFrameLayout pfl_hint;
    @InjectView(id = R.id.tv_top_hint_left)
    TextView tvHintLeft;

    @InjectView(id = R.id.tv_top_hint_right)
    TextView tvHintRight;
    @InjectView(attr = "servIcon", id = R.id.biv_icon)
    BundleImageView bivIcon;

    @InjectView(attr = "servName", id = R.id.btv_name)
    BundleTextView btvName;

    /**
     * Shown only when the row's isNew is true.
     */
    @InjectView(id = R.id.v_red_point)
    View VRedPoint;

    /**
     * Visible together with tvFriendCount and tvTxt2, only when friendCount parses to a number
     * above zero.
     */
    @InjectView(id = R.id.pll_gray_desc)
    PercentLinearLayout pllGrayDesc;
    @InjectView(attr = "relationshipTypeDesc", id = R.id.btv_relation_ship)
    BundleTextView btvRelationShip;

    @InjectView(attr = "mainDesc", id = R.id.btv_unit)
    BundleTextView btvUnit;

    @InjectView(id = R.id.btv_friend_count)
    TextView tvFriendCount;

    @InjectView(id = R.id.tv_txt2)
    TextView tvTxt2;

    /**
     * getPaging and getItem both read from this field, so it must be set before either is called.
     */
    State state;
    /**
     * Shared across bind calls. Position 0 sets it again, and it is cleared once the
     * three-days-ago header has been shown. The header row itself is chosen from the list, so the
     * header shows only on the first qualifying row after position 0.
     */
    private boolean showHint = true;

    /**
     * Scans rows 1 to position-1 and returns false at the first one whose createDate passes the
     * three-days test; row 0 is never checked. Example: if rows 2 and 4 qualify, then at position
     * 2 only row 1 is checked and the result is true. At position 4 the scan hits row 2, so the
     * result is false.
     */
    private boolean isFirstThreeDaysRow(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        List list = adapter.getList();
        // Each element is cast to QueryRecommendServListVo, so the list may hold only that type.
        // The scan costs one date check per earlier row on every bind.
        for (int i = 1; i < adapter.position; i++) {
            if (DateUtil.formatTimeForThreeDaysAgo(((QueryRecommendServListVo) list.get(i)).createDate)) {
                return false;
            }
        }
        return true;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the paging and the rows describe the same
        // query.
        return state.getPaging("QUERY_COLLEAGUE_SERV_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        // The rows returned here are what adapter.getList() and adapter.vo() read during bindView.
        return state.getOperationData("QUERY_COLLEAGUE_SERV_LIST").rows();
    }

    /**
     * The body only tells the adapter its data changed. The query is attached through the paging
     * and dispatcher annotations.
     */
    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(QueryColleagueServDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // Position 0 resets both header texts and showHint before any later row is bound.
        if (adapter.position == 0) {
            tvHintLeft.setText("您可能认识的同事");
            tvHintRight.setText("共同好友");
            showHint = true;
        }
        // All three parts must hold: this row passes the three-days test, it is not row 0, and no
        // row from 1 up to it passed. With rows 2 and 4 qualifying, only row 2 shows the header
        // and rows 0, 1, 3 and 4 hide it.
        if (DateUtil.formatTimeForThreeDaysAgo(adapter.vo().createDate) && adapter.position != 0 && isFirstThreeDaysRow(adapter)) {
            pfl_hint.setVisibility(View.VISIBLE);
            tvHintLeft.setText(R.string.str_three_days_ago);
            showHint = false;
        } else {
            pfl_hint.setVisibility(View.GONE);
        }
        // A friendCount that is null, empty or not a number throws from parseInt. The catch treats
        // it like zero. "3" shows the three views, while "0", "" or null hide them.
        try {
            if (Integer.parseInt(adapter.vo().friendCount) > 0) {
                tvFriendCount.setVisibility(View.VISIBLE);
                tvTxt2.setVisibility(View.VISIBLE);
                pllGrayDesc.setVisibility(View.VISIBLE);
            } else {
                tvFriendCount.setVisibility(View.GONE);
                tvTxt2.setVisibility(View.GONE);
                pllGrayDesc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvFriendCount.setVisibility(View.GONE);
            tvTxt2.setVisibility(View.GONE);
            pllGrayDesc.setVisibility(View.GONE);
        }

        // name color depends on the relation type
        switch (adapter.vo().relationType) {
            // On API 23 and above the color comes from the resource through the current activity's
            // Context.getColor, which exists only from API 23. Below that, a hex string is parsed
            // instead.
            case "0":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_333333));
                } else {
                    btvName.setTextColor(Color.parseColor("#333333"));
                }
                break;
            // Relation type "1" takes the 546A96 color.
            case "1":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_546A96));
                } else {
                    btvName.setTextColor(Color.parseColor("#546a96"));
                }
                break;
            // Relation type "2" takes the f09800 color.
            case "2":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_f09800));
                } else {
                    btvName.setTextColor(Color.parseColor("#f09800"));
                }
                break;
            // Relation type "3" is the last case. There is no default, so any other value leaves
            // the name color as the view already had it.
            case "3":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_009bb07));
                } else {
                    btvName.setTextColor(Color.parseColor("#09bb07"));
                }
                break;
        }

        // The dot follows isNew on every bind, so a reused view never keeps the previous row's
        // dot.
        if (adapter.vo().isNew) {
            VRedPoint.setVisibility(View.VISIBLE);
        } else {
            VRedPoint.setVisibility(View.GONE);
        }
        // With 5 rows, only position 4 shows the long line and the other four show the short one.
        if (adapter.position == adapter.getList().size() - 1) {
            vLineS.setVisibility(View.GONE);
            vLineL.setVisibility(View.VISIBLE);
        } else {
            vLineS.setVisibility(View.VISIBLE);
            vLineL.setVisibility(View.GONE);
        }
    }

}
