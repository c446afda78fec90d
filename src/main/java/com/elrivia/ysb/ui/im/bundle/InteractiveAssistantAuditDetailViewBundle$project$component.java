/*
 * Fills four view fields of an InteractiveAssistantAuditDetailViewBundle from an inflated View
 * tree: the title bar, the result icon, the result text and the content text. Each field gets one
 * findViewById followed by a cast to its type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InteractiveAssistantAuditDetailViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * A target of any other class throws ClassCastException, and an id missing from the layout
     * leaves its field null.
     */
    public void fillView(Object inject, Object target,View view) {
        InteractiveAssistantAuditDetailViewBundle inActiveAssistantAuditDetailViewBundle = (InteractiveAssistantAuditDetailViewBundle) target;
         inActiveAssistantAuditDetailViewBundle.titleBar= (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
         inActiveAssistantAuditDetailViewBundle.ivIcon= (ImageView) view.findViewById(R.id.iv_icon);
         inActiveAssistantAuditDetailViewBundle.tvResult= (TextView) view.findViewById(R.id.tv_audit_result);
         inActiveAssistantAuditDetailViewBundle.tvContent= (TextView) view.findViewById(R.id.tv_audit_content);

    }
}
