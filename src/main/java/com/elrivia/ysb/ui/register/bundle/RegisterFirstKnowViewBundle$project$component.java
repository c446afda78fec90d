/*
 * Binds six views of a RegisterFirstKnowViewBundle. fillView casts target to that bundle and
 * assigns each field from findViewById on view, using the same id as that field's InjectView
 * annotation.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterFirstKnowViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterFirstKnowViewBundle t = (RegisterFirstKnowViewBundle) (target);
        t.contentTv = (TextView) view.findViewById(R.id.tv_content);
        // If the idChooseTv view is not a TextView, this cast throws ClassCastException.
        t.idChooseTv = (TextView) view.findViewById(R.id.idChooseTv);
        t.titleTv = (TextView) view.findViewById(R.id.tv_title);
        t.chooseLL = (View) view.findViewById(R.id.ll_choose);
        t.goodBtn = (View) view.findViewById(R.id.btn_good);
        t.ll_button = (View) view.findViewById(R.id.ll_button);
    }
}
