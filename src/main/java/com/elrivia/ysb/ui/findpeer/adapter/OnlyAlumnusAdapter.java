/*
 * Binds the rows of the schoolmate-only list, reusing the item_my_peer layout whose views the
 * component class fills. refresh is the list's refresh and paging entry and is marked with the
 * QuerySchoolmateServDispatcher dispatcher. bindView runs for each row and uses position, vo() and
 * getList() to set the row-0 header texts, the three-days-ago band, the mutual-friend count block,
 * the name colour, the red dot and the separator lines. isFirstOldRow scans earlier rows so the
 * band lands on a single row, whatever order the rows are bound in.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QuerySchoolmateServDispatcher;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

/**
 * 只选校友列表的适配器
 */
@InjectLayout(R.layout.item_my_peer)
public class OnlyAlumnusAdapter {
    /**
     * The attr values name the fields these bound views take, and the component class passes the
     * same names to fillAttr.
     */
    @InjectView(attr = "servIcon", id = R.id.biv_icon)
    BundleImageView bivIcon;//头像
    @InjectView(attr = "servName", id = R.id.btv_name)
    BundleTextView btvName;//姓名
    @InjectView(id = R.id.btv_friend_count)
    TextView tvFriendCount;//共同好友个数
    @InjectView(id = R.id.tv_txt2)
    TextView tvTxt2;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterLongClick
    @InjectAdapterClick
    PercentLinearLayout pllItem;//条目
    @InjectView(id = R.id.pll_gray_desc)
    PercentLinearLayout pllGrayDesc;//共同好友
    @InjectView(id = R.id.pfl_hint)
    PercentFrameLayout pfl_hint;
    @InjectView(id = R.id.v_line_s)
    View vLineS;//矩形线
    @InjectView(id = R.id.v_line_l)
    View vLineL;//矩形点——最后一条显示
    @InjectView(id = R.id.v_red_point)
    View VRedPoint;//选校友更新标记
    @InjectView(id = R.id.tv_top_hint_left)
    TextView tvHintLeft;//左边的提示

    @InjectView(id = R.id.tv_top_hint_right)
    TextView tvHintRight;//共同好友

    @InjectView(attr = "relationshipTypeDesc", id = R.id.btv_relation_ship)
    BundleTextView btvRelationShip;//关系
    @InjectView(attr = "mainDesc", id = R.id.btv_unit)
    BundleTextView btvUnit;//所在单位

    State state;

    /**
     * 查询校友的分页刷新方法
     */
    @AopDispatcher(QuerySchoolmateServDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The method body does nothing but call notifyDataChange on the adapter it receives.
        adapter.notifyDataChange();
    }


    /**
     * 是否显示三天前的提示
     */
    private boolean showHint = true;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // Row 0 carries the list header, so its left and right hint texts are set to fixed
        // strings. Other rows leave these texts alone unless the band below sets the left one.
        if (adapter.position == 0) {
            //更新最上面的提示，改为"您可能认识的校友"
            tvHintLeft.setText("您可能认识的校友");
            tvHintRight.setText("共同好友");
            showHint = true;//显示三天前
        }

        // The three-days-ago band appears on at most one row: the first row after row 0 that is
        // older than three days, decided from the list data rather than the bind order.
        if (DateUtil.formatTimeForThreeDaysAgo(adapter.vo().createDate) && adapter.position != 0 && isFirstOldRow(adapter)) {
            // Example: if rows 2 and 3 are both older than three days, row 2 shows the band
            // because only row 1 is checked before it. Row 3 does not, because row 2 is old.
            pfl_hint.setVisibility(View.VISIBLE);
            tvHintLeft.setText(R.string.str_three_days_ago);
            showHint = false;
        } else {
            pfl_hint.setVisibility(View.GONE);
        }
        //共同好友个数
        try {
            // A count of 0 or below hides the count, its label and the grey block. If friendCount
            // is null or not a number, parseInt throws, and the count, its label and the grey
            // block are hidden.
            if (Integer.parseInt(adapter.vo().friendCount) > 0) {//共同好友个数大于0，则显示好友列表
                tvFriendCount.setVisibility(View.VISIBLE);
                tvTxt2.setVisibility(View.VISIBLE);
                pllGrayDesc.setVisibility(View.VISIBLE);
            } else {//否则就隐藏
                tvFriendCount.setVisibility(View.GONE);
                tvTxt2.setVisibility(View.GONE);
                pllGrayDesc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvFriendCount.setVisibility(View.GONE);
            tvTxt2.setVisibility(View.GONE);
            pllGrayDesc.setVisibility(View.GONE);
        }

        //根据 relationType 动态显示颜色
        switch (adapter.vo().relationType) {
            case "0":
                // Context.getColor exists from Android M on. On older versions the colour comes
                // from the hex literal instead, so a change to a colour resource needs the same
                // change to its literal.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_333333));
                } else {
                    btvName.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case "1":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_546A96));
                } else {
                    btvName.setTextColor(Color.parseColor("#546a96"));
                }
                break;
            case "2":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_f09800));
                } else {
                    btvName.setTextColor(Color.parseColor("#f09800"));
                }
                break;
            case "3":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btvName.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_009bb07));
                } else {
                    btvName.setTextColor(Color.parseColor("#09bb07"));
                }
                break;
        }
        // The red dot depends only on isNew, and it is removed with GONE rather than INVISIBLE
        // when the item is not new.
        if (adapter.vo().isNew) {
            VRedPoint.setVisibility(View.VISIBLE);
        } else {
            VRedPoint.setVisibility(View.GONE);
        }
        //判断是否展示不同部分的分割线
        if (adapter.position == adapter.getList().size() - 1) {
            // Only the last row, such as position 9 of 10 items, swaps the short line for the long
            // dotted one.
            vLineS.setVisibility(View.GONE);//小的隐藏
            vLineL.setVisibility(View.VISIBLE);//点线显示
        } else {
            vLineL.setVisibility(View.GONE);
            vLineS.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前条目之前（不含第0条）是否没有三天前的条目
     */
    private boolean isFirstOldRow(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // Scans rows 1 to position minus 1; at position 1 the loop is empty and the result is
        // true. Each call walks all earlier rows, so binding row n costs up to n - 1 date checks.
        for (int i = 1; i < adapter.position; i++) {
            if (DateUtil.formatTimeForThreeDaysAgo(adapter.getList().get(i).createDate)) {
                return false;
            }
        }
        return true;
    }
}
