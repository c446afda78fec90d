/*
 * Binds the four views of a RegisterIdCertificationViewBundle. fillView casts target to that
 * bundle and fills the container, the two buttons and the content text by findViewById on view.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterIdCertificationViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterIdCertificationViewBundle t = (RegisterIdCertificationViewBundle) (target);
        t.viewsLL = (View) view.findViewById(R.id.ll_views);
        t.friendEnsureBtn = (View) view.findViewById(R.id.btn_friend_ensure);
        t.afterEnsureBtn = (View) view.findViewById(R.id.btn_after_ensure);
        t.contentTv = (TextView) view.findViewById(R.id.tv_content);
    }
}
