/*
 * Fills a FollowTeacherViewBundle with its title bar and WebView by looking each one up by
 * resource id in the given view.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class FollowTeacherViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Either field stays null if its id is absent from the layout.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((FollowTeacherViewBundle) castTarget).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((FollowTeacherViewBundle) castTarget).webView = (WebView) view.findViewById(R.id.webview);
    }
}
