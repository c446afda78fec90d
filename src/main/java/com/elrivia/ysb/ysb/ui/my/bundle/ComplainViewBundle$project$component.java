/*
 * Binds a screen's views into a ComplainViewBundle. fillView casts the bundle argument and looks
 * up the title bar, submit button, description input, version label and list by id in the root
 * view. It assigns each one to the matching public field.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ComplainViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        // Any bundle that is not a ComplainViewBundle makes this cast throw ClassCastException;
        // flux is ignored.
        ComplainViewBundle autoBundle = (ComplainViewBundle) bundle;
        autoBundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        autoBundle.btnSubmit = (Button) rootView.findViewById(R.id.btnSubmit);
        autoBundle.et_description = (EditText) rootView.findViewById(R.id.et_description);
        autoBundle.tv_version = (TextView) rootView.findViewById(R.id.tv_version);
        autoBundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

    }
}
