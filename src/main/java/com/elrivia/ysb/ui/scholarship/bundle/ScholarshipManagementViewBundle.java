package com.elrivia.ysb.ui.scholarship.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * <pre>
 *     @comment 奖学金管理
 * </pre>
 */

public class ScholarshipManagementViewBundle {
    /*菜单操作View*/
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;


}
