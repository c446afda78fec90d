/*
 * Lists one school per row, reusing the hospital item layout, with the state's keyword shown in
 * green inside schoolName.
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
import com.elrivia.ysb.model.vo.SchoolListVo;

@InjectLayout(R.layout.item_choose_hospital)
public class CommonChooseSchoolAdapter {
    @InjectView(id = R.id.tv_content, attr = "schoolName")
    @InjectAdapterClick
    public TextView contentTv;

    /**
     * Source of keyword, read on every bind so each row follows the current search text.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SchoolListVo> viewAdapter) {
        String content = viewAdapter.vo().schoolName;
        String keyword = (String) state.data.get("keyword");
        // Example: "Medical College" with the keyword "Medical" becomes "<font color
        // ='#43Cb41'>Medical</font> College" before Html.fromHtml renders it.
        if (content.contains(keyword)) {
            content = content.replace(keyword, "<font color ='#43Cb41'>"+keyword+"</font>");
        }
        contentTv.setText(Html.fromHtml(content));
    }
}
