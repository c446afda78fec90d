/*
 * Binds AdvertListAdapter to the item_advert_list layout. fillView finds the logo, the clickable
 * item container, the title, the description and the trailing Space by id, and stores each in the
 * adapter field that bindView later uses. The event hook does nothing, the bundle hook returns an
 * empty list, and the paging hook returns null for every name.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告列表item Aop注入类
 */
public class AdvertListAdapter$project$component implements InjectLayoutConstraint<AdvertListAdapter, View>
            , InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.item_advert_list;
    }

    @Override
    public void fillViewEvent(AdvertListAdapter target, View view) {

    }

    @Override
    public void fillView(Object implObject, Object target, View view) {
        AdvertListAdapter object = (AdvertListAdapter) target;
        object.iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
        object.item_view = (PercentRelativeLayout) view.findViewById(R.id.item_view);
        object.tv_title = (TextView) view.findViewById(R.id.tv_title);
        object.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        object.space = (Space) view.findViewById(R.id.space);
    }

    @Override
    public List fillViewBundle(AdvertListAdapter object) {
        // Each call returns a new, empty list.
        return new ArrayList<>();
    }

    @Override
    public PagingEntity getPagingEntity(String queryName) {
        // With no cases, every queryName falls through to null; a null queryName throws
        // NullPointerException from the switch itself.
        switch (queryName){

        }
        return null;
    }
}
