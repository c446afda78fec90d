package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ConferenceOrderPayInfoVo;

/**
 * Binds one ConferenceOrderPayInfoVo per row as a title and content pair, with a divider under
 * every row except the last. No view is click-marked.
 */
@InjectLayout(R.layout.item_conference_order_pay_info)
public class ConferenceOrderPayInfoAdapter {
    @InjectView(id = R.id.tv_title)
    TextView tv_title;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectView(id = R.id.view_line)
    View view_line;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ConferenceOrderPayInfoVo> adapter) {

        tv_title.setText(adapter.vo().getPayInfoTitle());
        tv_content.setText(adapter.vo().getPayInfoContent());
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it. Both branches
        // set visibility so a rebound row gets the right state.
        if (adapter.position == (adapter.getItemCount() - 1)) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
