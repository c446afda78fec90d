/*
 * Fills a MeetingWhiteboardViewBundle. web_view is cast to BaseWebView, while status_bar is stored
 * as a plain View with no cast, so that id can belong to any view class. An id absent from the
 * root leaves its field null.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.meetwiteboard.BaseWebView;

public class MeetingWhiteboardViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectViewBind, Object injectViewTarget, View injectView) {
        MeetingWhiteboardViewBundle bundle = (MeetingWhiteboardViewBundle) injectViewTarget;
        bundle.webview = (BaseWebView) injectView.findViewById(R.id.web_view);
        bundle.view = injectView.findViewById(R.id.status_bar);
    }
}
