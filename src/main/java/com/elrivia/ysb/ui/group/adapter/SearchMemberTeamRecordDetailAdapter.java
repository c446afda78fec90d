/*
 * Renders one message hit in a team chat-record search. The name and avatar come from servName and
 * servIcon in state.data and are the same for every row. Time, type tip and the plain search text
 * come from the row item. The last row switches to the end divider.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;
import com.elrivia.ysb.service.viewoper.group.ChatRecordShowChangeViewOper;

@InjectLayout(value = R.layout.item_communication_search_team_detail)
public class SearchMemberTeamRecordDetailAdapter {
    @InjectView(id = R.id.view_divider)
    View dividerView;
    @InjectView(id = R.id.view_divider_end)
    View endDividerView;
    @InjectView(id = R.id.tv_name)
    TextView nameTv;
    @InjectView(id = R.id.tv_time)
    TextView timeTv;
    @InjectView(id = R.id.tv_last_msg)
    TextView contentTv;
    @InjectView(id = R.id.image_view)
    ImageView imageView;
    @InjectView(id = R.id.tipTv)
    TextView tipTv;
    ChatRecordShowChangeViewOper viewOper;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_communication)
    LinearLayout pll_communication;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ResultMessageSearchVo> adapter) {
        if (null == viewOper) {
            viewOper = new ChatRecordShowChangeViewOper();
        }
        // createDateTime must be a numeric string, because parseLong throws otherwise.
        timeTv.setText(DateUtil.formatTimeForHX(Long.parseLong(adapter.vo().createDateTime)));

        ImageLoader.loadHeader((String) state.data.get("servIcon")).into(imageView);
        nameTv.setText((String) state.data.get("servName"));
        tipTv.setText(viewOper.searchContent(adapter.vo().searchType, adapter.vo().searchSubType, adapter.vo()));
        // Clearing empty content resets reused rows. No keyword highlighting is applied here.
        if (!TextUtils.isEmpty(adapter.vo().searchContent))
            contentTv.setText(adapter.vo().searchContent);
        else
            contentTv.setText("");

        // The last-row test uses getList().size(). Both branches set both dividers, so reused rows
        // are reset.
        if (adapter.position == adapter.getList().size() - 1){
            endDividerView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
        }else{
            endDividerView.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }
}
