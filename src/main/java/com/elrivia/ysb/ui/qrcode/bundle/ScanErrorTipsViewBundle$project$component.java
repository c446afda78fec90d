/*
 * Fills a ScanErrorTipsViewBundle by casting source to it and binding the title bar, content text
 * and URL text by id. The target argument is not used.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ScanErrorTipsViewBundle$project$component implements InjectViewConstraint<View> {
   @Override
   public void fillView(Object target, Object source, View view) {
      ScanErrorTipsViewBundle bundle = (ScanErrorTipsViewBundle)source;
      bundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
      // tv_content keeps its underscore name here and in the bundle, so the two must be renamed
      // together.
      bundle.tv_content = (TextView)view.findViewById(R.id.tv_content);
      bundle.tvUrl = (TextView)view.findViewById(R.id.tv_web_url);
   }
}
