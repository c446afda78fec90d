/*
 * Shows the title field of a LiveIntroInfoVo in a single TextView and keeps no other state.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;

public class IntroTitleItemViewHolder extends BaseIntroductionViewHolder {
    TextView tvItemTitle;

    public IntroTitleItemViewHolder(View itemView) {
        super(itemView);
        tvItemTitle = (TextView) itemView.findViewById(R.id.tv_item_title);
    }

    public void bindViewHolder(LiveIntroInfoVo introInfoVo){
        // The title is set on every bind, so a recycled view always shows the current item's
        // title.
        tvItemTitle.setText(introInfoVo.title);
    }
}
