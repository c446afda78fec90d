/*
 * Binds one cell of the more-items list, treating the list as rows of four. bindView sets the
 * title and drawable from the item at the current position. It then shows the lineSpace view only
 * for items after the last complete row of four and hides it for the rest. The matching component
 * class assigns the view fields.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MoreItemVo;

import java.math.BigDecimal;

@InjectLayout(R.layout.item_layout_im_bottom_more)
public class IMBottomMoreAdapter {
    
    @InjectAdapterClick
    @InjectView(id = R.id.iv_picture)
    ImageView picture;
    @InjectView(id = R.id.tv_more_item_titile)
    TextView title;
    @InjectView(id = R.id.line_space)
    View lineSpace;



    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MoreItemVo> recyclerViewAdapter) {
        title.setText(recyclerViewAdapter.vo().getTitle());
        picture.setImageDrawable(recyclerViewAdapter.vo().getImageRes());
        int listSize = recyclerViewAdapter.getList().size();
        int moreLines = 4;
        // Number of complete rows of four. Integer division means 10 items give 2.
        int pos = listSize / moreLines;
        BigDecimal ratio = new BigDecimal((recyclerViewAdapter.position + 1) / 4f);
        double v = ratio.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // With 10 items, pos is 2: position 7 gives 8/4 = 2.0 and is hidden, while position 8
        // gives 2.25 and is shown. With 8 items every cell is hidden; with 3, every cell is shown.
        // Values are multiples of 0.25, so the two-decimal rounding never changes them.
        if(v > pos){
            lineSpace.setVisibility(View.VISIBLE);
        }else {
            lineSpace.setVisibility(View.GONE);
        }
    }
}
