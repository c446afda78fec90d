/*
 * Binds one member row of a search list from a SearchServVo. getSelected decides which selection
 * icon is set as the view background, and the divider is hidden only on the last row. The avatar
 * URL is loaded into iv_head through ImageLoader, and then the name is set.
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
import com.elrivia.ysb.model.vo.workstation.SearchServVo;

/**
 * 选择成员
 */
@InjectLayout(R.layout.item_search_common_selected_left)
public class MiniatureMeetingSearchMemberAdapter {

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
    void bind(RecyclerViewAdapter<SearchServVo> recyclerViewAdapter){
        // Both branches set the background, so nothing from an earlier bind of this view remains.
        if(recyclerViewAdapter.vo().getSelected()){
            iv_select.setBackgroundResource(R.drawable.doctor_img_more_select_uesd);
        }else{
            iv_select.setBackgroundResource(R.drawable.doctor_img_more_select_unuesd);
        }
        // The last-row test uses getList().size(), so with 5 items position 4 hides the line. Both
        // branches set visibility, so a view that was bound earlier as the last row shows the line
        // again when it is bound at another position.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getList().size()-1){
            viewLine.setVisibility(View.GONE);
        }
        else {
            viewLine.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadHeaderNotSize(recyclerViewAdapter.vo().getServIcon()).into(iv_head);
        tv_name.setText(recyclerViewAdapter.vo().getServName());
    }

}
