/*
 * Fills an ArticleGrantDetailInfoViewBundle from an inflated layout. fillView casts injectedSource
 * to the bundle and assigns each of its ten fields the view found under rootView by the id its
 * @InjectView names, cast to the field's type. A missing id leaves that field null. A view of
 * another class throws ClassCastException and stops the remaining assignments.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleGrantDetailInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object injectedSource, View rootView){
        // A source of any other type throws ClassCastException here, before any field is touched.
        ArticleGrantDetailInfoViewBundle bundle = (ArticleGrantDetailInfoViewBundle)injectedSource;
        bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        bundle.smart_refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        bundle.scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
        // The view under iv_send_head must be a SpecialShapeImageView, not a plain ImageView.
        bundle.iv_send_head = (SpecialShapeImageView) rootView.findViewById(R.id.iv_send_head);
        bundle.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        bundle.tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        bundle.iv_spell = (ImageView) rootView.findViewById(R.id.iv_spell);
        bundle.tv_receive_content = (TextView) rootView.findViewById(R.id.tv_receive_content);
        bundle.recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        bundle.tv_stop_time = (TextView) rootView.findViewById(R.id.tv_stop_time);
    }
}
