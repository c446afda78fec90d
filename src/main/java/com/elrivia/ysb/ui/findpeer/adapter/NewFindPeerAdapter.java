/*
 * Binds one row of a list of QueryRecommendServListVo items, after the component class has filled
 * the annotated view fields from item_my_peer. bindView reads the adapter's position, vo() and
 * getList(). From these it sets the waiting-verification text, the top hint on row 0, the
 * three-days-ago band, the name colour, the question mark or red dot, the avatar and the separator
 * lines. On the last row, when NewFindPeerActivity.canLoadmore is false, it stretches the long
 * dashed line to fill the rest of the screen.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.ui.findpeer.activity.NewFindPeerActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_my_peer)
public class NewFindPeerAdapter {
    @InjectView(attr = "servName", id = R.id.btv_name)
    BundleTextView btvName;//姓名
    @InjectView(attr = "relationshipTypeDesc", id = R.id.btv_relation_ship)
    BundleTextView btvRelationShip;//关系
    @InjectView(attr = "mainDesc", id = R.id.btv_unit)
    BundleTextView btvUnit;//所在单位
    @InjectView(id = R.id.btv_desc)
    TextView btvDesc;
    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectView(id = R.id.v_line_l)
    View vLineL;
    @InjectView(id = R.id.pll_item)
    @InjectAdapterLongClick
    @InjectAdapterClick
    LinearLayout pllItem;//条目
    @InjectView(id = R.id.biv_icon)
    ImageView bivIcon;//头像
    @InjectView(id = R.id.bottomLineView)
    View bottomLineView;
    @InjectView(id = R.id.pfl_hint)
    FrameLayout pfl_hint;//提示
    @InjectView(id = R.id.tv_top_hint_left)
    TextView tvHintLeft;//左边的提示

    @InjectView(id = R.id.v_red_point)
    View redPointView;

    @InjectView(id = R.id.questionIv)
    View questionIv;

    /**
     * 只在第一条显示的顶部提示
     */
    @InjectView(id = R.id.pfl_top_hint)
    View plfTopHint;

    /**
     * 是否显示三天前的提示
     */
    private boolean showHint = true;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // Only the isHaveApply read is guarded; if it throws, a message is logged, the stack trace
        // is printed, and btvDesc keeps whatever text it already had.
        try {
            if (adapter.vo().isHaveApply) {
                btvDesc.setText(R.string.str_wait_verify);//等待验证
            } else {
                btvDesc.setText("");
            }
        } catch (Exception e) {
            //TODO : 等待后台添加相应参数
            LogUtil.testInfo("等待后台添加相应参数");
            e.printStackTrace();
        }
        // Row 0 shows the top hint and hides the left hint, and every other row does the reverse.
        if (adapter.position == 0) {
            plfTopHint.setVisibility(View.VISIBLE);
            tvHintLeft.setVisibility(View.GONE);
            showHint = true;//显示三天前
        } else {
            tvHintLeft.setVisibility(View.VISIBLE);
            plfTopHint.setVisibility(View.GONE);
        }
        // The band shows only on rows after 0 whose showTip is set, such as position 3 with
        // showTip true. The short dashed line below reads pfl_hint's visibility, so this block has
        // to stay ahead of it.
        if (adapter.position > 0 && adapter.vo().showTip) {
            pfl_hint.setVisibility(View.VISIBLE);
            tvHintLeft.setText(R.string.str_three_days_ago);
        } else {
            pfl_hint.setVisibility(View.GONE);
        }

        //根据 relationType 动态显示颜色
        switch (adapter.vo().relationType) {
            case "0":
                btvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_333333));
                break;
            case "1":
                btvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546A96));
                break;
            case "2":
                btvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                break;
            case "3":
                btvName.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_009bb07));
                break;
        }

        showTip(adapter.vo().isNew, adapter.vo().isHaveQuestion);

        //是否隐藏小的虚线
        vLineS.setVisibility((pfl_hint.getVisibility() == View.VISIBLE) | (adapter.position == 0) ? View.INVISIBLE : View.VISIBLE);
        ImageLoader.loadHeader(adapter.vo().servIcon).into(bivIcon);//加载头像
        //最后一条显示一条长线
        bottomLineView.setVisibility(adapter.position == adapter.getList().size() - 1 ? View.VISIBLE : View.GONE);

        // Like bottomLineView just above, this block applies only to the last row, where position
        // is list size minus one, such as position 7 in an 8-item list.
        if (adapter.position == adapter.getList().size() - 1) {
            //不能再加载了 说明是到底了，现在开始计算本页条目有多少，再根据屏幕高度设置虚线的高度，使虚线铺满整个屏幕
            if (!NewFindPeerActivity.canLoadmore) {
                DisplayMetrics displayMetrics = ContextHandler.currentActivity().getResources().getDisplayMetrics();
                // The height estimate is 60 dp for each item, plus one extra 60 dp slot, plus 30
                // dp. If dp2px gives 180 for 60, 90 for 30 and 240 for 80, then 5 items give 180 ×
                // 6 + 90 = 1170 px. On a 1920 px screen viewSize is then 750, which is above
                // minSize 240, so the long line is made 750 px tall.
                int contentHeight = DensityUtils.dp2px(ContextHandler.getApplication(), 60) * (adapter.getList().size() + 1) + DensityUtils.dp2px(ContextHandler.getApplication(), 30);
                int viewSize = displayMetrics.heightPixels - contentHeight;
                int minSize = DensityUtils.dp2px(ContextHandler.getApplication(), 80);
                // When the remaining space is not above 80 dp, the line keeps the height it
                // already had.
                if (viewSize > minSize) vLineL.getLayoutParams().height = viewSize;
                vLineL.setVisibility(View.VISIBLE);
            } else {
                vLineL.setVisibility(View.GONE);
            }
        } else {
            vLineL.setVisibility(View.GONE);
        }
    }

    /**
     * Both marks are first reset to INVISIBLE, so a reused row never keeps an old mark. A question
     * mark wins over the red dot, which shows only for a new item without a question.
     */
    private void showTip(boolean isNew, boolean isHaveQuestion) {
        questionIv.setVisibility(View.INVISIBLE);
        redPointView.setVisibility(View.INVISIBLE);
        if (isHaveQuestion) {
            questionIv.setVisibility(View.VISIBLE);
        } else {
            if (isNew) {
                redPointView.setVisibility(View.VISIBLE);
            }
        }
    }
}
