/*
 * Sets up ChooseFriendContentAdapter's friend row for the injection framework. It names the
 * layout, supplies no view bundle and fills the six view fields by id, including the divider and
 * the initial header.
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

public class ChooseFriendContentAdapter$project$component implements InjectLayoutConstraint<ChooseFriendContentAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_choose_friend;
    }

    @Override
    public List fillViewBundle(final ChooseFriendContentAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object injectView, final Object target, View view) {
        final ChooseFriendContentAdapter targetObject = (ChooseFriendContentAdapter)target;
        targetObject.tipView = (View)view.findViewById(R.id.ll_contacts_hint);
        targetObject.tipTv = (TextView)view.findViewById(R.id.tv_tip);
        // clickView comes from the row root id; that field is the row's click target.
        targetObject.clickView = (View)view.findViewById(R.id.ll_search_contacts_root);
        targetObject.imageView = (ImageView)view.findViewById(R.id.imageView);
        targetObject.nameTv = (TextView)view.findViewById(R.id.tv_name);
        targetObject.dividerView = (View)view.findViewById(R.id.view_divider);
    }

    @Override
    public void fillViewEvent(final ChooseFriendContentAdapter target, View view) {
    }

}
