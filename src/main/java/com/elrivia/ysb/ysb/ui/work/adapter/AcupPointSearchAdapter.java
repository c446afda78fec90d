/*
 * Draws one row of the searched-acupoint list: bindView writes a one-based number and the acupoint
 * name into the label. The container carries @InjectAdapterClick so the whole row acts as the
 * click target. The fields are filled by AcupPointSearchAdapter$project$component.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AcupointVo;

@InjectLayout(R.layout.item_has_search_acupoint)
public class AcupPointSearchAdapter {
    @InjectView(id = R.id.tv_acuppoint_name)
    TextView tv_acuppoint_name;
    @InjectAdapterClick
    @InjectView(id = R.id.rottview_has_search_select)
    LinearLayout rottview_has_search_select;
    /**
     * A static field, so one value is shared by every instance of this class rather than kept per
     * row.
     */
    public static boolean canDel = false;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcupointVo> viewAdapter) {
        LogUtil.testDebug(viewAdapter.vo().toString());
        // position is zero-based, so position 0 shows "1. name" and position 2 shows "3. name".
        tv_acuppoint_name.setText((viewAdapter.position + 1) + ". " + viewAdapter.vo().acupointName);
    }

}
