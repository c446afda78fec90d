/*
 * Fills the five fields of a CaseNoteViewBundle from an inflated view by casting proxy to the
 * bundle and looking up each field's resource id in source.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class CaseNoteViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object instance, Object proxy, View source) {
        com.elrivia.ysb.ysb.ViewBundle.CaseNoteViewBundle target = (com.elrivia.ysb.ysb.ViewBundle.CaseNoteViewBundle)proxy;
        target.titleBar = source.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);
        target.et_case_note = source.findViewById(com.elrivia.ysb.R.id.et_case_note);
        target.tv_left_word = source.findViewById(com.elrivia.ysb.R.id.tv_left_word);
        target.tv_service_agreement1 = source.findViewById(com.elrivia.ysb.R.id.tv_service_agreement1);
        // web_view comes from the id webViewagr, and a missing view leaves it null.
        target.web_view = source.findViewById(com.elrivia.ysb.R.id.webViewagr);
    }
}
