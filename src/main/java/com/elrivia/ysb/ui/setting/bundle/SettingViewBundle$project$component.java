/*
 * Binds the single version text view of a settings layout into a SettingViewBundle, casting the
 * view argument and looking the field up by its annotation id; state is unused.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SettingViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object view, View target) {
        SettingViewBundle component = (SettingViewBundle) view;
        component.tv_now_version = (TextView) target.findViewById(R.id.tv_now_version);
    }
}
