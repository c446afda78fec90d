/*
 * Fills a SecureLogonViewBundle by casting source to it and binding its title bar and description
 * text by id. The target argument is ignored, and a missing id leaves that field null.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SecureLogonViewBundle$project$component implements InjectViewConstraint<View> {
   @Override
   public void fillView(Object target, Object source, View view) {
      SecureLogonViewBundle bundle = (SecureLogonViewBundle)source;
      bundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
      bundle.tvDesc = (TextView)view.findViewById(R.id.tv_description);
   }
}
