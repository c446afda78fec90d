/*
 * Binds a SearchViewBundle's title bar, WebView and search EditText from the root view, with one
 * findViewById lookup per field.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SearchViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        SearchViewBundle t = (SearchViewBundle)obj;
        
        t.title_bar = (CustomTitleBar)view.findViewById(R.id.title_bar);
        
        // The field is named webview but the id is wv_search. This assignment, not the field name,
        // decides which view lands here.
        t.webview = (WebView)view.findViewById(R.id.wv_search);
        
        t.etSearch = (EditText)view.findViewById(R.id.et_search);
    }
    
}
