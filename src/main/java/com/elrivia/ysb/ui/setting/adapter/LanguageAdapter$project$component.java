/*
 * Meets the framework's injection contracts for LanguageAdapter. It supplies item_language as the
 * row layout, and after inflation it assigns the row's ll_item and rb_language views to the
 * owner's public fields.
 */
package com.elrivia.ysb.ui.setting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter$project$component implements InjectLayoutConstraint<LanguageAdapter, View>,InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(LanguageAdapter owner) {
        // Returns a new empty list on each call, so no extra views are bundled.
        List viewBundle = new ArrayList<>();
        return viewBundle;
    }

    @Override
    public void fillView(Object context, Object owner, View target) {
        LanguageAdapter $owner = (LanguageAdapter) owner;
        $owner.linearLayout = (LinearLayout) target.findViewById(R.id.ll_item);
        $owner.radioButton = (RadioButton)(target.findViewById(R.id.rb_language));
    }

    /**
     * No events are wired here, and fillView only assigns views.
     */
    @Override
    public void fillViewEvent(LanguageAdapter owner, View target) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_language;
    }
}
