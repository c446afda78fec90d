/*
 * Exposes a BaseWebView and a plain View as public fields, which the paired component fills from
 * web_view and status_bar.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.meetwiteboard.BaseWebView;

/**
 * 白板页
 */
public class MeetingWhiteboardViewBundle {
    @InjectView(id = R.id.web_view)
    public BaseWebView webview;
    @InjectView(id = R.id.status_bar)
    public View view;

}
