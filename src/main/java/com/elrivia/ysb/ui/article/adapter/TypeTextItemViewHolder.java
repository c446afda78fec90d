/*
 * Binds a styled text item. The text, size, colour, alignment, weight, padding and background all
 * come from fields of the ad detail, and most are strings parsed here.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

public class TypeTextItemViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    OnRecycleViewItemClickListener clickListener;
    private LinearLayout conetntView;

    TypeTextItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        textView = itemView.findViewById(R.id.textView);
        conetntView = itemView.findViewById(R.id.itemView);
        this.clickListener = clickListener;
    }

    public void bindViewHolder(AdDetailVo adDetailVo) {
        textView.setText(adDetailVo.text);
        // The one-argument setTextSize reads the value as scaled pixels, so "16" becomes 16 sp;
        // non-numeric text throws NumberFormatException.
        textView.setTextSize(Float.parseFloat(adDetailVo.textSize));
        textView.setTextColor(Color.parseColor(adDetailVo.textColor));
        // Only "LEFT" and "RIGHT" choose an edge; any other value, null included, centres the
        // text.
        if ("LEFT".equals(adDetailVo.alignType)) {
            textView.setGravity(Gravity.LEFT);
        } else if ("RIGHT".equals(adDetailVo.alignType)) {
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.CENTER);
        }
        textView.setTypeface(Typeface.defaultFromStyle(adDetailVo.isBold ? Typeface.BOLD : Typeface.NORMAL));
        // The padding strings are parsed as raw pixel values, and the background string must be a
        // colour Color.parseColor accepts.
        conetntView.setPadding(Integer.parseInt(adDetailVo.paddingLeft), Integer.parseInt(adDetailVo.paddingTop),
                Integer.parseInt(adDetailVo.paddingRight), Integer.parseInt(adDetailVo.paddingBottom));
        conetntView.setBackgroundColor(Color.parseColor(adDetailVo.backgroundColor));


    }
}
