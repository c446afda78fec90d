/*
 * Binds one index-type section row. bind only writes indexTypeName into the label and does not
 * touch the public recyclerView, whose adapter and contents are not set here.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.IndexTypeVo;

@InjectLayout(R.layout.item_layout_usual_follow_up_deta)
public class UsualFollowUpDetailAdapter {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id =R.id.text_name)
    public TextView textView;
    State state;

    @InjectAdapterBindView
    public void bind(RecyclerViewAdapter<IndexTypeVo> recyclerViewAdapter){
        // A null indexTypeName shows an empty label, because TextView treats null text as empty.
        textView.setText(recyclerViewAdapter.vo().indexTypeName);
    }
}
