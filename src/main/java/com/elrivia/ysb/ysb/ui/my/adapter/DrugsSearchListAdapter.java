/*
 * Shows one drug search result as a row whose background marks whether the item is selected. The
 * component class fills the two view fields before bindView runs.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;

@InjectLayout(R.layout.item_layout_drugs_search)
public class DrugsSearchListAdapter {
    @InjectView(id = R.id.desc)
    public TextView desc;
    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    public RelativeLayout relativeLayout;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DrugsVo> adapter) {
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight. isClick true gives the first drawable and false gives the label drawable.
        if(adapter.vo().isClick){
            relativeLayout.setBackgroundResource(R.drawable.shape_tv_bg_d26c59);
        }else{
            relativeLayout.setBackgroundResource(R.drawable.shape_tv_bg_lable);
        }
        desc.setText(adapter.vo().getDrugsName());
    }
}
