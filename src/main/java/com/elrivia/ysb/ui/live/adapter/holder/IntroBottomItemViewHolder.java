/*
 * Wraps the list's bottom row view and holds or binds no data.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.view.View;

public class IntroBottomItemViewHolder extends BaseIntroductionViewHolder {

    public IntroBottomItemViewHolder(View itemView) {
        super(itemView);
    }
}
