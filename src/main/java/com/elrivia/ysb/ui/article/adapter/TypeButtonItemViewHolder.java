/*
 * Fills one button row from the ad detail: the button text, the text colour and the row background
 * colour.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

public class TypeButtonItemViewHolder extends RecyclerView.ViewHolder {
    TextView button;
    LinearLayout  contentView;
    OnRecycleViewItemClickListener clickListener;

    TypeButtonItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        button = itemView.findViewById(R.id.buttonTv);
        contentView = itemView.findViewById(R.id.normalContentView);
        this.clickListener = clickListener;
    }

    public void bindViewHolder(AdDetailVo adDetailVo) {
        button.setText(adDetailVo.buttonText);
        // Both colour fields must be strings that Color.parseColor accepts, such as "#FF0000"; an
        // unknown colour makes it throw IllegalArgumentException.
        button.setTextColor(Color.parseColor(adDetailVo.buttonColor));
        contentView.setBackgroundColor(Color.parseColor(adDetailVo.backgroundColor));

    }
}
