/*
 * Fills a RegisterSeeExpertViewBundle from a container view by finding each field's view under its
 * resource id and casting it to the field's type. No field here receives the state or a validation
 * type.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RegisterSeeExpertViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        // Throws ClassCastException unless viewBundle is a RegisterSeeExpertViewBundle.
        RegisterSeeExpertViewBundle viewHolder = (RegisterSeeExpertViewBundle) viewBundle;
        viewHolder.tvContent = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.llButton = viewContainer.findViewById(R.id.ll_button);
        viewHolder.btnSeeExpert = (Button) viewContainer.findViewById(R.id.btn_see_expert);
        viewHolder.btnSeeFriends = (Button) viewContainer.findViewById(R.id.btn_see_friends);
        viewHolder.recyclerView = (RecyclerView) viewContainer.findViewById(R.id.recyclerView);

    }
}
