/*
 * Sizes a spacer row to full width and to the entry's space value, converted from dp to pixels for
 * the captured activity.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;

public class IntroSpaceItemViewHolder extends BaseIntroductionViewHolder {

    LinearLayout itemView;

    public IntroSpaceItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = (LinearLayout) itemView.findViewById(R.id.itemView);
    }

    public void bindViewHolder(LiveIntroInfoVo liveIntroInfoVo) {
        // The view found by id must sit directly in a RecyclerView for this cast to hold. The
        // params are changed and set back so the new height takes effect on this bind.
        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        itemParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemParams.height = DensityUtils.dp2px(activity, liveIntroInfoVo.getSpace());
        itemView.setLayoutParams(itemParams);
    }
}
