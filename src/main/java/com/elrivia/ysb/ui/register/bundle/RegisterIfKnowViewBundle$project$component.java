/*
 * Binds the four views of a RegisterIfKnowViewBundle. fillView casts target to that bundle and
 * assigns each field by findViewById on view. Both button views must be Button instances, or the
 * casts throw ClassCastException.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterIfKnowViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterIfKnowViewBundle t = (RegisterIfKnowViewBundle) (target);
        t.tvContent = (TextView) view.findViewById(R.id.tv_content);
        t.llButton = (View) view.findViewById(R.id.ll_button);
        t.btnKnow = (Button) view.findViewById(R.id.btn_know);
        t.btnFisrtKnow = (Button) view.findViewById(R.id.btn_first_know);
    }
}
