/*
 * Fills a CreateChannelMonographViewBundle with the title bar and web view found under a given
 * root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CreateChannelMonographViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        CreateChannelMonographViewBundle createChannelMonographViewBundle = (CreateChannelMonographViewBundle) bundle;
        // findViewById returns null when no descendant has the id, so a layout lacking either view
        // leaves that field null rather than failing here.
        createChannelMonographViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
        createChannelMonographViewBundle.webview = rootView.findViewById(R.id.webview);
    }
}
