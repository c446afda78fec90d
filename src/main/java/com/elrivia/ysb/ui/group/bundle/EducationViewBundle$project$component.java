/*
 * Binds the education page's views into an EducationViewBundle. fillView casts the bundle and
 * finds nine views by id, assigning each to its field. They are the refresh layout, the nested
 * scroll view, the news row with its head image and count, two relative-layout rows, the red round
 * text and the joined list.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EducationViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        EducationViewBundle mBundle = (EducationViewBundle) bundle;
        // This screen has no title bar field, so the first lookup is the refresh layout.
        mBundle.smart_refresh_Layout = (SmartRefreshLayout) ui.findViewById(R.id.smart_refresh_Layout);
        mBundle.scrollview = (NestedScrollView) ui.findViewById(R.id.scrollview);
        // pll_news_background is cast to LinearLayout here and declared that way in the bundle, so
        // both must change together.
        mBundle.pll_news_background = (LinearLayout) ui.findViewById(R.id.pll_news_background);
        mBundle.iv_news_head = (ImageView) ui.findViewById(R.id.iv_news_head);
        mBundle.tv_news_num = (TextView) ui.findViewById(R.id.tv_news_num);
        mBundle.rl_recommend = (RelativeLayout) ui.findViewById(R.id.rl_recommend);
        mBundle.rl_ticket = (RelativeLayout) ui.findViewById(R.id.rl_ticket);
        mBundle.tv_red_round = (TextView) ui.findViewById(R.id.tv_red_round);
        mBundle.rv_joined = (RecyclerView) ui.findViewById(R.id.rv_joined);
    }
}
