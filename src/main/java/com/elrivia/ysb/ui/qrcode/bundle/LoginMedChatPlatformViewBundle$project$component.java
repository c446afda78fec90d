/*
 * Fills a LoginMedChatPlatformViewBundle by casting source to it and looking up its four views by
 * their annotated ids. The target argument is not used, and any id missing from the layout leaves
 * that field null.
 */
package com.elrivia.ysb.ui.qrcode.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LoginMedChatPlatformViewBundle$project$component implements InjectViewConstraint<View> {
   @Override
   public void fillView(Object target, Object source, View view) {
      LoginMedChatPlatformViewBundle bundle = (LoginMedChatPlatformViewBundle)source;
      bundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
      bundle.tvLoginName = (TextView)view.findViewById(R.id.tv_login_name);
      // btnLogin is cast to TextView, so the tv_login_in view only needs to be a TextView or a
      // subclass of it.
      bundle.btnLogin = (TextView)view.findViewById(R.id.tv_login_in);
      bundle.tvCancel = (TextView)view.findViewById(R.id.tv_cancel_login);
   }
}
