/*
 * Fills InviteReadBundle's title bar, icon and title text fields by looking each view up by id in
 * the given root view.
 */
package com.elrivia.ysb.ui.journal.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InviteReadBundle$project$component implements InjectViewConstraint<View> {
    public InviteReadBundle$project$component() {
        super();
    }

    /**
     * The source argument is ignored. The target must be an InviteReadBundle or the cast throws
     * ClassCastException.
     */
    public void fillView(Object source, Object target, View view) {
        InviteReadBundle bundle = ((InviteReadBundle)target);
        bundle.title_bar = ((CustomTitleBar)view.findViewById(R.id.title_bar));
        bundle.iconIv = ((ImageView)view.findViewById(R.id.iconIv));
        bundle.titleTv = ((TextView)view.findViewById(R.id.titleTv));
    }
}
