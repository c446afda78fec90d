/*
 * Connects the forwardable education list item layout to a ForwardEduListAdapter. getLayoutResId
 * names the layout, and fillView looks up the row container, head image, title, name and divider
 * by id and writes them into the target's public fields. getPagingEntity supplies no paging,
 * fillViewBundle returns an empty list, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ForwardEduListAdapter$project$component
  implements InjectLayoutConstraint<ForwardEduListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint
{
  public int getLayoutResId()
  {
    return R.layout.item_forward_edu_list;
  }
  
  /**
   * Returns null for every key; the hashCode call only makes a null key throw a
   * NullPointerException.
   */
  public PagingEntity getPagingEntity(String key)
  {
    key.hashCode();
    return null;
  }
  
  public List fillViewBundle(ForwardEduListAdapter adapter)
  {
    return new ArrayList();
  }
  
  /**
   * target must be a ForwardEduListAdapter or the cast throws. view_line is kept as a plain View
   * because bindView only toggles its visibility.
   */
  public void fillView(Object source, Object target, View view)
  {
    ForwardEduListAdapter adapter = (ForwardEduListAdapter)target;
    adapter.pll_content = ((PercentRelativeLayout)view.findViewById(R.id.pll_content));
    adapter.iv_head = ((ImageView)view.findViewById(R.id.iv_head));
    adapter.tv_title = ((TextView)view.findViewById(R.id.tv_title));
    adapter.tv_name = ((TextView)view.findViewById(R.id.tv_name));
    adapter.view_line = view.findViewById(R.id.view_line);
  }
  
  public void fillViewEvent(ForwardEduListAdapter adapter, View view) {}
}
