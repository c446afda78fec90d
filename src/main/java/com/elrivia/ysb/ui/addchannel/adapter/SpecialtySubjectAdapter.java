/*
 * Describes one row of the specialty-subject list. Annotations name the layout and views and mark
 * both the row container and the checkbox for adapter click handling. bindView styles the row by
 * its position and shows the name and interest flag of the InterestChannelInfoVo.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.InterestChannelInfoVo;

@InjectLayout(R.layout.item_specialty_subject)
public class SpecialtySubjectAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectAdapterClick
    @InjectView(id = R.id.cb_select)
    public CheckBox cb_select;
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<InterestChannelInfoVo> adapter) {
        // Groups the rows into one rounded card by position among getItemCount rows: a lone row is
        // fully rounded, row 0 gets the top corners, the last row the bottom corners and the rest
        // plain backgrounds. For 3 rows, row 2 gets bottom corners and no divider.
        if (adapter.getItemCount() == 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            view_bottom_line.setVisibility(View.GONE);
        } else if (adapter.position == 0) {
            ll_content.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
            view_bottom_line.setVisibility(View.VISIBLE);
        } else if (adapter.position == adapter.getItemCount() - 1) {
            ll_content.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
            view_bottom_line.setVisibility(View.GONE);
        } else {
            ll_content.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            view_bottom_line.setVisibility(View.VISIBLE);
        }
        tv_name.setText(adapter.vo().getChannelName());
        // The checkbox is reset from isInterest on every bind, so a checked state that is not
        // written back to the item is lost when the row is bound again.
        cb_select.setChecked(adapter.vo().isInterest());
    }
}
