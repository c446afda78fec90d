/*
 * Row holder for messages that cannot be shown; it extends RecyclerView.ViewHolder directly and
 * binds nothing.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/********************
 * @Description: 异常消息显示
 ********************/
public class AcademicSortErrorViewHolder extends RecyclerView.ViewHolder {

    public AcademicSortErrorViewHolder(View itemView) {
        super(itemView);

    }

}
