/*
 * Shows one school major per row, coloring every occurrence of the state's keyword inside
 * schoolMajorName before rendering the text as HTML.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.text.Html;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SchoolMajorVo;

@InjectLayout(R.layout.item_choose_school_major)
public class ChooseSchoolMajorAdapter {

    @InjectView(attr = "schoolMajorName", id = R.id.tv_major)
    @InjectAdapterClick
    public TextView contentTv;

    /**
     * Supplies keyword, the search text that is matched against each row.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SchoolMajorVo> viewAdapter) {
        String content = viewAdapter.vo().schoolMajorName;
        String keyword = (String) state.data.get("keyword");
        // Example: the name "Clinical Medicine" with the keyword "Medicine" becomes "Clinical
        // <font color ='#43Cb41'>Medicine</font>", which Html.fromHtml shows with the match in
        // green.
        if (content.contains(keyword)) {
            content = content.replace(keyword, "<font color ='#43Cb41'>"+keyword+"</font>");
        }
        contentTv.setText(Html.fromHtml(content));
    }
}
