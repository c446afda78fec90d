/*
 * Holds the title bar and the refresh layout of the audit-record screen, each filled by the id in
 * its annotation.
 */
package com.elrivia.ysb.ui.audit.viewbundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AuditRecordViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout custom_refresh_layout;
}
