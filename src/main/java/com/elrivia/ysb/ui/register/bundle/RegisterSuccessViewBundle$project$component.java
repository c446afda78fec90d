/*
 * Assigns the four widgets of the registration success screen to a RegisterSuccessViewBundle
 * through findViewById and casts. There is no edit-text setup, and the target argument is not
 * used.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterSuccessViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        RegisterSuccessViewBundle injectBundle = (RegisterSuccessViewBundle) bundle;
        injectBundle.friendsLL = (android.view.View) view.findViewById(R.id.ll_friends);
        // The id here is recyclerView, unlike the recycleview id used by the student-info bundle.
        injectBundle.recyclerView = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView);
        injectBundle.nameTv = (android.widget.TextView) view.findViewById(R.id.tv_name);
        injectBundle.btnNext = (android.widget.Button) view.findViewById(R.id.btn_next);
    }
}
