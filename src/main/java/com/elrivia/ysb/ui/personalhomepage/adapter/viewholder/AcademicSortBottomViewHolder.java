/*
 * Holder for the list's bottom row; it adds no views, and its ContentVo bind method does nothing.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.view.View;

import com.elrivia.ysb.model.vo.ContentVo;

public class AcademicSortBottomViewHolder extends AcademicSortViewHolder {

    public AcademicSortBottomViewHolder(View itemView) {
        super(itemView);
    }


    public void bindViewHolder(ContentVo vo) {


    }
}
