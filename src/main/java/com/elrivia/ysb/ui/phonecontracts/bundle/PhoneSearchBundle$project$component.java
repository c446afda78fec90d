/*
 * Binds the views of a PhoneSearchBundle: fillView casts the bundle object to that type and
 * assigns its four view fields by looking each id up in the parent view. The ids are the same ones
 * named in the @InjectView annotations on those fields.
 */
package com.elrivia.ysb.ui.phonecontracts.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 包名:com.elrivia.ysb.ui.phonecontracts.bundle
 * 描述:PhoneSearchBundle 依赖模块代码
 */
public class PhoneSearchBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object contentHandler, Object bundleObject, View parentView) {
        // Passing any other bundle type throws ClassCastException; an id not found in parentView
        // leaves its field null.
        PhoneSearchBundle $this = (PhoneSearchBundle) bundleObject;
        $this.recyclerView = (RecyclerView) parentView.findViewById(R.id.recycleview);
        $this.title_bar = (CustomTitleBar) parentView.findViewById(R.id.title_bar);
        $this.scrollview = (ScrollView) parentView.findViewById(R.id.scrollview);
        $this.tvNone = (TextView) parentView.findViewById(R.id.tv_none);
    }
}
