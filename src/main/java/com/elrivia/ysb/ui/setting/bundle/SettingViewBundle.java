/*
 * Holds the version text view of a settings page, filled by SettingViewBundle$project$component
 * from the matching id.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

/**
 * 设置页面Bundle
 */

public class SettingViewBundle {
    @InjectView(id = R.id.tv_now_version)
    public TextView tv_now_version;
}
