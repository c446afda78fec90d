/*
 * Assigns the one ImageView field of an ImageContentViewBundle from the iv_content view found
 * under the given root view.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ImageContentViewBundle$project$component implements InjectViewConstraint<android.view.View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        // A target of any other class throws ClassCastException here, and a layout without
        // iv_content leaves the field null.
        com.elrivia.ysb.ui.article.viewbundle.ImageContentViewBundle t = (com.elrivia.ysb.ui.article.viewbundle.ImageContentViewBundle) target;
        t.ivContent = ((android.widget.ImageView) view.findViewById(R.id.iv_content));
    }
}
