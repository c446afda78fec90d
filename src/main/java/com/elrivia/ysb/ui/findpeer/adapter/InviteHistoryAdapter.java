/*
 * Binds one invite-history row from a QueryInviteHisVo. bindView loads the head image or a
 * default, then sets the name, the phone number behind a string-resource title, and the status
 * text and color. The view fields are assigned beforehand by
 * InviteHistoryAdapter$project$component. Position decides decoration: row 0 shows the top tip,
 * and the last row swaps the spacer for the bottom line.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryInviteHisVo;

@InjectLayout(R.layout.item_invite_history)
public class InviteHistoryAdapter {
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryInviteHisVo> adapter) {
        //显示头像
        if (!TextUtils.isEmpty(adapter.vo().servIcon)) {
            ImageLoader.loadHeader(adapter.vo().servIcon)
                    .into(iconIv);
        }
        else{
            iconIv.setImageResource(R.drawable.def_head);
        }

        //显示名字
        nameTv.setText(adapter.vo().servName);
        //显示电话号
        String tipStr = ContextHandler.currentActivity().getResources().getString(R.string.str_cell_phone_number_title);
        phoneNumTv.setText(tipStr + adapter.vo().mobile);
        stateTipTv.setText(adapter.vo().statusDesc);
        topTipLL.setVisibility(adapter.position == 0 ? View.VISIBLE : View.GONE);
        // Example: with 3 rows, position 2 hides the spacer and shows the bottom line; in a
        // one-row list, row 0 gets both the top tip and the bottom line.
        spaceLineView.setVisibility(adapter.position == adapter.getList().size() - 1 ? View.GONE : View.VISIBLE);
        bottomLineView.setVisibility(adapter.position == adapter.getList().size() - 1 ? View.VISIBLE : View.GONE);

        //区分显示状态提示文本的颜色
        if ("Y".equals(adapter.vo().status)) {
            stateTipTv.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_09bb07));
        } else {
            stateTipTv.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_999999));
        }
    }

    /**
     * The item root receives both click and long-click handling for the row.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.itemLL)
    View itemLL;
    @InjectView(id = R.id.topTipLL)
    View topTipLL;
    @InjectView(id = R.id.iconIv)
    ImageView iconIv;//头像
    @InjectView(id = R.id.nameTv)
    TextView nameTv;//名字
    @InjectView(id = R.id.phoneNumTv)
    TextView phoneNumTv;//电话号
    @InjectView(id = R.id.stateTipTv)
    TextView stateTipTv;//状态提示
    @InjectView(id = R.id.spaceLineView)
    View spaceLineView;
    @InjectView(id = R.id.bottomLineView)
    View bottomLineView;
}
