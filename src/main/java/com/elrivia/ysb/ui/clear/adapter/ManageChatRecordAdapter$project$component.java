/*
 * Provides the item_storage_show layout and the view lookups for ManageChatRecordAdapter under the
 * framework's InjectLayoutConstraint and InjectViewConstraint. fillView takes an inflated item
 * view and assigns each of the adapter's seven view fields by the id its @InjectView annotation
 * names. fillViewBundle returns an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.clear.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ManageChatRecordAdapter$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.clear.adapter.ManageChatRecordAdapter, android.view.View>, InjectViewConstraint<android.view.View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_storage_show;
    }

    @Override
    public List fillViewBundle(com.elrivia.ysb.ui.clear.adapter.ManageChatRecordAdapter manageChatRecordAdapter) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object holderCreatorDelegate, Object target, View view) {
       // The target must be a ManageChatRecordAdapter or the cast fails; holderCreatorDelegate is
       // not read here.
       ManageChatRecordAdapter $manageChatRecordAdapter = (ManageChatRecordAdapter) target;
        // rootView is cast to ImageView to match its field type, so the view with the rootView id
        // in item_storage_show must be an ImageView or a ClassCastException is thrown.
        $manageChatRecordAdapter.rootView = (android.widget.ImageView) view.findViewById(com.elrivia.ysb.R.id.rootView);
        $manageChatRecordAdapter.iconTv = (android.widget.ImageView) view.findViewById(com.elrivia.ysb.R.id.iconTv);
        $manageChatRecordAdapter.nameTv = (android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.nameTv);
        $manageChatRecordAdapter.sizeTv = (android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.sizeTv);
        $manageChatRecordAdapter.partLine = (android.view.View) view.findViewById(com.elrivia.ysb.R.id.partLine);
        $manageChatRecordAdapter.allLine = (android.view.View) view.findViewById(com.elrivia.ysb.R.id.allLine);
        $manageChatRecordAdapter.checkbox = (android.widget.CheckBox) view.findViewById(com.elrivia.ysb.R.id.checkbox);
    }

    @Override
    public void fillViewEvent(com.elrivia.ysb.ui.clear.adapter.ManageChatRecordAdapter target, android.view.View view) {
    }
}
