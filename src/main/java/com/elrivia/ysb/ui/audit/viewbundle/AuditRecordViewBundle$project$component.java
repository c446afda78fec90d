/*
 * Fills an AuditRecordViewBundle from a content view by looking up its title bar and
 * pull-to-refresh layout by id. A missing id leaves that field null.
 */
package com.elrivia.ysb.ui.audit.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AuditRecordViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object obj, View contentView) {
        AuditRecordViewBundle $obj = (AuditRecordViewBundle) obj;
        $obj.title_bar = (CustomTitleBar) contentView.findViewById(R.id.title_bar);
        $obj.custom_refresh_layout = (CustomRefreshLayout) contentView.findViewById(R.id.custom_refresh_layout);
    }

}
