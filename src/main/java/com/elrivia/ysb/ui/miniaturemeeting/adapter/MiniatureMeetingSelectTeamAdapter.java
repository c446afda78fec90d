/*
 * Binds one team row of a pick list from a SelectTeamVo. isSelect, held as the string "0" or "1",
 * picks the unchecked or checked background. The divider is hidden on the last row, and the team
 * icon and name fill the avatar and the label.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.SelectTeamVo;

/**
 * 选择团队
 */
@InjectLayout(R.layout.item_search_common_selected_left)
public class MiniatureMeetingSelectTeamAdapter {

    @InjectView(id = R.id.iv_select)
    public ImageView iv_select;

    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.root_view)
    @InjectAdapterClick
    public LinearLayout rootview;

    @InjectView(id = R.id.view_line)
    public View viewLine;

    State state;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<SelectTeamVo> recyclerViewAdapter){
        // isSelect must not be null, because equals is called on it. A value other than "0" or "1"
        // matches neither test and keeps whatever background the view already had.
        if(recyclerViewAdapter.vo().isSelect.equals("0")){
            iv_select.setBackgroundResource(R.drawable.doctor_img_more_select_unuesd);
        }
        if(recyclerViewAdapter.vo().isSelect.equals("1")){
            iv_select.setBackgroundResource(R.drawable.doctor_img_more_select_uesd);
        }
        // With 2 teams, position 1 is the last row and hides the divider.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getList().size()-1){
            viewLine.setVisibility(View.GONE);
        }
        else {
            viewLine.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadHeaderNotSize(recyclerViewAdapter.vo().teamIcon).into(iv_head);
        tv_name.setText(recyclerViewAdapter.vo().teamName);
    }

}
