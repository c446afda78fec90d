/*
 * Draws one public-account search result from a SearchResultVo. It shows the chatName passed with
 * the query through SearchUtilsViewOper.mastGreen, an avatar chosen by chatType, and a divider
 * whose left inset depends on whether the row is last. The query is read from the State data map
 * under SEARCH_CONTENT, so whenever bindView runs, state must be non-null and hold a String there.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 创建描述：获取公众号搜索结果
 */

@InjectLayout(R.layout.item_pub_number_search)
public class PubNumberSearchAdapter {
    /**
     * 实体字段
     */
    State state;

    /**
     * view字段
     */
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine_grid_image_view;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    /**
     * 点击事件
     */
    @InjectView(id = R.id.prl_communication)
    @InjectAdapterClick
    PercentRelativeLayout prl_communication;

    @InjectView(id = R.id.view)
    View view;

    /**
     * 显示view
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchResultVo> adapter) {
        SearchResultVo searchResultVo = adapter.vo();
        tv_name.setText(SearchUtilsViewOper.mastGreen(searchResultVo.chatName, (String) state.data.get("SEARCH_CONTENT")));
        // The image is cleared first, so a row whose chatType is empty or matches no case shows no
        // image instead of one left from an earlier bind.
        nine_grid_image_view.setImageDrawable(null);
        // TextUtils.isEmpty also catches null, which a switch on a string would reject with a
        // NullPointerException.
        if (!TextUtils.isEmpty(searchResultVo.chatType)) {
            switch (searchResultVo.chatType) {
                // ORGANIZATION and SUBSCRIPTION both load the item's own chatIcon.
                case "ORGANIZATION":
                    //头像
                    ImageLoader.loadHeader(searchResultVo.chatIcon).into(nine_grid_image_view);
                    break;
                case "SUBSCRIPTION":
                    //头像
                    ImageLoader.loadHeader(searchResultVo.chatIcon).into(nine_grid_image_view);
                    break;
                // INTERACTION, NOTIFY and NOTIFY_REMIND ignore chatIcon. Each uses one fixed local
                // drawable as both placeholder and error image, at the style/100px_style size.
                case "INTERACTION":
                    //头像
                    ImageLoader.loadObjectKeyImg("").ossType("PERM").placeHolder(R.drawable.ic_active_assistant).error(R.drawable.ic_active_assistant).size("style/100px_style").into(nine_grid_image_view);
                    break;
                case "NOTIFY":
                    ImageLoader.loadObjectKeyImg("").ossType("PERM").placeHolder(R.drawable.ic_invite_notice).error(R.drawable.ic_invite_notice).size("style/100px_style").into(nine_grid_image_view);
                    break;
                case "NOTIFY_REMIND":
                    ImageLoader.loadObjectKeyImg("").ossType("PERM").placeHolder(R.drawable.img_ic_reminder).error(R.drawable.img_ic_reminder).size("style/100px_style").into(nine_grid_image_view);
                    break;
                // Unknown types keep the image that was cleared above.
                default:
                    break;
            }
        }
        //处理多余线问题
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The last row's divider gets a 15dp left inset; other rows get none, as in the layout.
        if (adapter.position == adapter.getItemCount() - 1) {
            // With 4 items, only position 3 gets the 15dp inset. The cast above needs a
            // LinearLayout parent.
            param.setMargins(DensityUtils.dp2px(ContextHandler.getApplication(), 15), 0, 0, 0);
        } else {
            param.setMargins(0, 0, 0, 0);
        }
        view.setLayoutParams(param);
    }
}
