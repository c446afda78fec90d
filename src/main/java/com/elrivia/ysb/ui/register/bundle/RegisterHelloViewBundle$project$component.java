/*
 * Binds the three views of a RegisterHelloViewBundle. fillView casts target to that bundle and
 * stores the views that view holds under btn_ok, ll_button and tv_content.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterHelloViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterHelloViewBundle t = (RegisterHelloViewBundle) (target);
        t.btnOk = (View) view.findViewById(R.id.btn_ok);
        t.viewsLL = (View) view.findViewById(R.id.ll_button);
        t.contentTv = (TextView) view.findViewById(R.id.tv_content);
    }
}
