/*
 * Assigns all 23 view fields of an AdDetailViewBundle by finding each view by its matching id
 * under the root view passed to fillView; viewClass is not read.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;
import com.elrivia.ysb.view.PraiseTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewClass, Object viewModel, View view) {
        // viewModel must be an AdDetailViewBundle, or this cast throws ClassCastException before
        // any field is set.
        AdDetailViewBundle adDetailViewBundle = (AdDetailViewBundle) viewModel;
        // Each result is cast to its field's type. A mismatched view type throws and stops the
        // remaining assignments, and an id missing from the layout leaves that field null.
        adDetailViewBundle.status_bar = view.findViewById(R.id.status_bar);
        adDetailViewBundle.view_title_line = view.findViewById(R.id.view_title_line);
        adDetailViewBundle.view_other = view.findViewById(R.id.view_other);
        adDetailViewBundle.title_bar = view.findViewById(R.id.title_bar);
        adDetailViewBundle.scrollview = view.findViewById(R.id.scrollview);
        adDetailViewBundle.webview = view.findViewById(R.id.webview);
        adDetailViewBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        adDetailViewBundle.pll_praise_comment = view.findViewById(R.id.pll_praise_comment);
        adDetailViewBundle.pll_praise = view.findViewById(R.id.pll_praise);
        adDetailViewBundle.ptv_praise = view.findViewById(R.id.ptv_praise);
        adDetailViewBundle.space_bottom = view.findViewById(R.id.space_bottom);
        adDetailViewBundle.tv_more_praise = view.findViewById(R.id.tv_more_praise);
        adDetailViewBundle.pll_comment_list = view.findViewById(R.id.pll_comment_list);
        adDetailViewBundle.rclv_comment = view.findViewById(R.id.rclv_comment);
        // The field is named pllComment while the id is pll_comment; the id, not the name, decides
        // which view it receives.
        adDetailViewBundle.pllComment = view.findViewById(R.id.pll_comment);
        adDetailViewBundle.iv_favorite_article = view.findViewById(R.id.iv_favorite_article);
        // Assigned to a LinearLayout field here, so any view of that type or a subclass found
        // under this id fits.
        adDetailViewBundle.pll_no_network = view.findViewById(R.id.pll_no_network);
        adDetailViewBundle.iv_roll = view.findViewById(R.id.iv_roll);
        adDetailViewBundle.iv_two = view.findViewById(R.id.iv_two);
        adDetailViewBundle.pll_icon_two = view.findViewById(R.id.pll_icon_two);
        adDetailViewBundle.ll_root = view.findViewById(R.id.ll_root);
        adDetailViewBundle.img_show = view.findViewById(R.id.img_show);
        adDetailViewBundle.v_above_praise_line = view.findViewById(R.id.v_above_praise_line);

    }
}
