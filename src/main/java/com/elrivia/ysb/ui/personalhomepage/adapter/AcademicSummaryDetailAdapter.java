/*
 * Declares the row layout for a list of LearningSortItemVo items, and its bind hook writes nothing
 * into the row.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LearningSortItemVo;

@InjectLayout(R.layout.item_academic_sort_detail_rebuild)
public class AcademicSummaryDetailAdapter {

    /**
     * Has an empty body, so every row shows the layout exactly as it was inflated.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LearningSortItemVo> adapter) {


    }

}
