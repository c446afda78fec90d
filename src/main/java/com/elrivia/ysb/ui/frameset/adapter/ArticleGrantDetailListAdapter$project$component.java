/*
 * Binds the grant-detail row's views into an ArticleGrantDetailListAdapter instance and supplies
 * its row layout to the injection framework. fillView looks up each view by id in the inflated row
 * and assigns it to the matching public field, so the ids and casts must agree with the
 * @InjectView fields and the layout. fillViewBundle and fillViewEvent add no bundles or events,
 * and getPagingEntity never yields a paging entity.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleGrantDetailListAdapter$project$component implements InjectLayoutConstraint<ArticleGrantDetailListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint{


     @Override
     public List<Object> fillViewBundle(ArticleGrantDetailListAdapter component) {
         return new ArrayList<>();
     }

    @Override
    public void fillView(Object o, Object component, View view) {
        ArticleGrantDetailListAdapter javaViewBundle = (ArticleGrantDetailListAdapter) component;
    // Each cast must match the widget type declared for that id in item_edu_grant_detail_list, or
    // fillView throws ClassCastException.
    javaViewBundle.ll_content=(LinearLayout) view.findViewById(R.id.ll_content);
    javaViewBundle.tv_time=(TextView) view.findViewById(R.id.tv_time);
    javaViewBundle.iv_head=(ImageView) view.findViewById(R.id.iv_head);
    javaViewBundle.tv_name=(TextView) view.findViewById(R.id.tv_name);
    javaViewBundle.tv_content=(TextView) view.findViewById(R.id.tv_content);
    javaViewBundle.tv_type_desc=(TextView) view.findViewById(R.id.tv_type_desc);
    javaViewBundle.tv_fee=(TextView) view.findViewById(R.id.tv_fee);
    }

    @Override
    public void fillViewEvent(ArticleGrantDetailListAdapter component, View view) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_grant_detail_list;
    }

    @Override
    public PagingEntity getPagingEntity(String refreshModel) {
    // The switch has no cases, so every refreshModel falls through to null; a null string throws
    // NullPointerException at the switch.
    switch (refreshModel){
    }
    return null;
    }
}
