/*
 * Sets up ChooseFriendContentSearchAdapter's search row for the injection framework. It names the
 * layout, supplies no view bundle and fills five view fields by id. Unlike the contact row, it has
 * no divider.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseFriendContentSearchAdapter$project$component implements InjectLayoutConstraint<ChooseFriendContentSearchAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_choose_friend_search;
    }

    @Override
    public List fillViewBundle(final ChooseFriendContentSearchAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object injectView, final Object target, View view) {
        final ChooseFriendContentSearchAdapter targetObject = (ChooseFriendContentSearchAdapter)target;
        targetObject.tipView = (View)view.findViewById(R.id.ll_contacts_hint);
        targetObject.tipTv = (TextView)view.findViewById(R.id.tv_tip);
        // Here clickView comes from ll_search_root, not from the contact row's root id.
        targetObject.clickView = (View)view.findViewById(R.id.ll_search_root);
        targetObject.imageView = (ImageView)view.findViewById(R.id.imageView);
        targetObject.nameTv = (TextView)view.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(final ChooseFriendContentSearchAdapter target, View view) {
    }

}
