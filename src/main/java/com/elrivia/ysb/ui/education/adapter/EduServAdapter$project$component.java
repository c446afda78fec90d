/*
 * Connects the serv item layout to EduServAdapter: getLayoutResId names the layout, fillView
 * stores the head image found in it into iv_head, and the remaining two methods add nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EduServAdapter$project$component
  implements InjectLayoutConstraint<EduServAdapter, View>, InjectViewConstraint<View>
{
  public int getLayoutResId()
  {
    return R.layout.item_edu_serv;
  }
  
  public List fillViewBundle(EduServAdapter adapter)
  {
    return new ArrayList();
  }
  
  /**
   * target must be an EduServAdapter or the cast throws; source is not read, and a missing id
   * leaves iv_head null.
   */
  public void fillView(Object source, Object target, View view)
  {
    ((EduServAdapter)target).iv_head = ((CircleImageView)view.findViewById(R.id.iv_head));
  }
  
  public void fillViewEvent(EduServAdapter adapter, View view) {}
}
