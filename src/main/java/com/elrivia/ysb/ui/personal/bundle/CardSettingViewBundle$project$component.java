/*
 * Fills a CardSettingViewBundle by finding the title bar and four ToggleButtons in the container
 * and casting each to its field type, with no further setup.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.view.View;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CardSettingViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * A wrong bundle type or view class throws ClassCastException; an id absent from the container
   * leaves that field null.
   */
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((CardSettingViewBundle)bundle).titleBar = (CustomTitleBar) container.findViewById(R.id.ctb_title_bar);
    ((CardSettingViewBundle)bundle).tbFriend = (ToggleButton) container.findViewById(R.id.tb_my_friend);
    ((CardSettingViewBundle)bundle).tbAdmireMe = (ToggleButton) container.findViewById(R.id.tb_admire_me);
    ((CardSettingViewBundle)bundle).tbMyAdmire = (ToggleButton) container.findViewById(R.id.tb_my_admire);
    ((CardSettingViewBundle)bundle).tbUnFamiliar = (ToggleButton) container.findViewById(R.id.tb_un_familiar);
  }
}
