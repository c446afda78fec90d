/*
 * Holds a title bar, a WebView and a search field, each assigned by the companion component from
 * its annotated id.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.webkit.WebView;
import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SearchViewBundle {
    
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    
    @InjectView(id = R.id.wv_search)
    public WebView webview;
    
    
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
}
