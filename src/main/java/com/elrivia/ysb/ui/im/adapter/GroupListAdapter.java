/*
 * Binds one row of the contacts group list from a QueryChatAllListVo. chatTeamType decides both
 * the name color and where the avatar comes from. The row then shows the team name and member
 * count. The divider's left margin depends on whether the row is last.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts_group_list)
public class GroupListAdapter {
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine_grid_image_view;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_member_count)
    TextView tv_member_count;
    @InjectView(id = R.id.ll_contacts_root)
    @InjectAdapterClick
    PercentLinearLayout ll_contacts_root;
    @InjectView(id = R.id.view_divider)
    View view_divider;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        QueryChatAllListVo queryChatAllListVo = adapter.vo();
        if (queryChatAllListVo != null) {
            // Only CHAT names get color_333333. Every other type, null included, gets
            // color_546A96.
            if ("CHAT".equals(queryChatAllListVo.chatTeamType)) {
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
            } else {
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
            }
            // A null type is mapped to an empty string, because switching on a null String throws
            // NullPointerException. The empty string then falls to default.
            switch (adapter.vo().chatTeamType == null ? "" : adapter.vo().chatTeamType) {
                case "CHAT":
                case "C_EDU":
                case "EDITOR"://编辑等同于个人直接通过头像处理
                    //个人拉去头像样式处理
                    ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine_grid_image_view);
                    // CHAT, C_EDU and EDITOR all share the personal-avatar load from chatTeamIcon.
                    break;
                case "TEAM":
                    //拉去团队头像样式处理
                    nine_grid_image_view.setImageResource(R.drawable.img_ic_team);
                    break;
                // D_EDU icons load by object key from PERM storage at the 100px style, with
                // img_ic_dedu shown as placeholder and on error.
                case "D_EDU":
                    //拉去教育团头像样式处理
                    ImageLoader.loadObjectKeyImg(adapter.vo().chatTeamIcon).ossType("PERM").placeHolder(R.drawable.img_ic_dedu).error(R.drawable.img_ic_dedu).size("style/100px_style").into(nine_grid_image_view);
                    break;
                // Unknown types leave the avatar untouched, so a recycled row can keep an earlier
                // image.
                default:
                    break;
            }
            // An empty name is shown as a single space.
            tv_name.setText(ImageLoader.isEmpty(queryChatAllListVo.chatTeamName) ? " " : queryChatAllListVo.chatTeamName);
            // The count is wrapped in parentheses; for example, 12 is shown as (12).
            tv_member_count.setText("(" + queryChatAllListVo.chatTeamMemberCount + ")");
        }
        //最后一行分割线不缩进
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // This runs outside the vo null check, so the divider is laid out even for a null vo. The
        // last row has no indent. Other rows indent by 18.5% of the screen width; for example,
        // 1080 px gives 199.8, which is cast down to 199.
        if (adapter.position == (adapter.getItemCount() - 1)) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins((int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.185), 0, 0, 0);
        }
        // Assigning the params back makes the view lay out again with the new margin.
        view_divider.setLayoutParams(layoutParams);
    }
}
