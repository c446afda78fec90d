/*
 * Fills SelectBankAdapter's bank-name text view and its ConstraintLayout root from the inflated
 * row by id. It reports item_bank as the row layout, the same one in that class's @InjectLayout,
 * and returns a new empty bundle list on each call.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBankAdapter$project$component implements InjectLayoutConstraint<SelectBankAdapter,View>, InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(SelectBankAdapter object) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object presenter,Object target, View contentView) {
        SelectBankAdapter object = (SelectBankAdapter) target;
        object.bankName = (TextView)contentView.findViewById(R.id.tv_bank_name);
        // The root must be a ConstraintLayout in the layout, or this cast throws
        // ClassCastException.
        object.rootView = (ConstraintLayout)contentView.findViewById(R.id.root_view);
    }

    @Override
    public void fillViewEvent(SelectBankAdapter object, View contentView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_bank;
    }
}
