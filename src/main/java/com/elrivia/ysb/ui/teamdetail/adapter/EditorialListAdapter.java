/*
 * Row binder for editorial entries held as TeamBaseInfoEditorialArrVo items. It has no item,
 * paging or refresh methods of its own, only bindView, which fills the views its component class
 * looks up. bindView hides the divider line on the first row and shows it on every other row.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.view.View;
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
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(value = R.layout.item_editorial_list)
public class EditorialListAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;

    @InjectView(id = R.id.view_line)
    public View view_line;

    @InjectView(id = R.id.iv_head)
    public RoundedImageView iv_head;

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_main_desc)
    public TextView tv_main_desc;

    @InjectView(id = R.id.tv_sub_desc)
    public TextView tv_sub_desc;

    /**
     * Declared but not read by any method in this class.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamBaseInfoEditorialArrVo> adapter) {
        TeamBaseInfoEditorialArrVo vo = adapter.vo();
        if (vo != null) {
            // Both branches set visibility because rows are reused: a divider hidden at position 0
            // and rebound at position 3 must be made visible again.
            if(adapter.position==0){
                view_line.setVisibility(View.GONE);
            }else{
                view_line.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadHeader(vo.getChatTeamIcon()).into(iv_head);
            tv_title.setText(vo.getChatTeamName());
            tv_main_desc.setText(vo.getMainDesc());
            tv_sub_desc.setText(vo.getSubDesc());
        }
    }
}
