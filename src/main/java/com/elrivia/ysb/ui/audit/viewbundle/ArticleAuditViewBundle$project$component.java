/*
 * Assigns an ArticleAuditViewBundle's fields from a content view: a title bar, a web view and a
 * bottom bar with two text buttons. contentView must contain these ids, or the fields are left
 * null.
 */
package com.elrivia.ysb.ui.audit.viewbundle;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class ArticleAuditViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object obj, View contentView) {
        ArticleAuditViewBundle $obj = (ArticleAuditViewBundle) obj;
        $obj.title_bar = (CustomTitleBar) contentView.findViewById(R.id.title_bar);
        $obj.webview = (WebView) contentView.findViewById(R.id.webview);
        $obj.pll_bottom = (PercentLinearLayout) contentView.findViewById(R.id.pll_bottom);
        // The field names differ from the ids here: tv_back_modify fills btnBackModify and
        // tv_audit_pass fills btnAuditPass.
        $obj.btnBackModify = (TextView) contentView.findViewById(R.id.tv_back_modify);
        $obj.btnAuditPass = (TextView) contentView.findViewById(R.id.tv_audit_pass);
    }

}
