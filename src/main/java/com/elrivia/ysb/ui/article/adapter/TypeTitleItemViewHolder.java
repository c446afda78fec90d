/*
 * Holds a list row that shows one ad item's title: the constructor finds the TextView once, and
 * bindViewHolder copies advertTitle into it.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

public class TypeTitleItemViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    OnRecycleViewItemClickListener clickListener;

    TypeTitleItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        textView = itemView.findViewById(R.id.textView);
        this.clickListener = clickListener;
    }

    /**
     * Only advertTitle is read, so other fields of the item leave the row unchanged.
     */
    public void bindViewHolder(AdDetailVo adDetailVo) {
        textView.setText(adDetailVo.advertTitle);
    }
}
