/*
 * Keeps public view references for a case-note screen: a custom title bar, a BundleEditText, two
 * TextViews and a WebView. Each is filled from its @InjectView id by
 * CaseNoteViewBundle$project$component.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.webkit.WebView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class CaseNoteViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.et_case_note)
    public BundleEditText et_case_note;
    @InjectView(id = R.id.tv_left_word)
    public TextView tv_left_word;
    @InjectView(id = R.id.tv_service_agreement1)
    public TextView tv_service_agreement1;
    @InjectView(id = R.id.webViewagr)
    public WebView web_view;
}
