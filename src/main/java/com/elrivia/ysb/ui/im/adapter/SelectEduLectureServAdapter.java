/*
 * Binds one row of a list of ServInfoVo entries: bindView loads the avatar from servIcon, shows
 * servName, and chooses which of two divider views appears by whether the row is the last one.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServInfoVo;

@InjectLayout(R.layout.item_select_edu_lecture_serv)
public class SelectEduLectureServAdapter {

    @InjectView(id = R.id.nameTv)
    TextView nameTv;

    @InjectView(id = R.id.line1View)
    View line1View;

    @InjectView(id = R.id.line2View)
    View line2View;

    /**
     * The row's own itemView container, found by its id inside the inflated layout and marked for
     * adapter clicks.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.itemView)
    View itemView;

    @InjectView(id = R.id.headIv)
    ImageView headIv;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServInfoVo> adapter) {
        ImageLoader.loadHeader(adapter.vo().servIcon).into(headIv);
        nameTv.setText(adapter.vo().servName);
        // position is zero-based, so with 3 items position 2 is last and shows only line2View,
        // while positions 0 and 1 show only line1View.
        if (adapter.getItemCount() == adapter.position +1) {
            line1View.setVisibility(View.GONE);
            line2View.setVisibility(View.VISIBLE);
        } else {
            line1View.setVisibility(View.VISIBLE);
            line2View.setVisibility(View.GONE);
        }
    }
}
