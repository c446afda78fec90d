/*
 * Fills a DialecticalViewBundle from an inflated view by looking up the title bar, the description
 * text and the list by id and casting each to its field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DialecticalViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        DialecticalViewBundle dialecticalViewBundle = (DialecticalViewBundle) viewBundle;
        // findViewById returns null when the id is absent from this view's tree, so the field is
        // then set to null rather than failing here.
        dialecticalViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        dialecticalViewBundle.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        dialecticalViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }
}
