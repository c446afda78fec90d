/*
 * Fills a ServiceAgreementViweBundle from a root view: fillView casts the bundle argument and
 * assigns the title bar and the WebView found under R.id.title_bar and R.id.web_view.
 */
package com.elrivia.ysb.ysb.ui.login.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ServiceAgreementViweBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object t, Object bundle, View view) {
        // A bundle of any other type makes this cast throw. The argument t is ignored, and an id
        // missing from view leaves its field null.
        ServiceAgreementViweBundle viewBundle = (ServiceAgreementViweBundle) bundle; 
        viewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.title_bar); 
        viewBundle.webView = (WebView) view.findViewById(R.id.web_view); 
                                            
    }
}
