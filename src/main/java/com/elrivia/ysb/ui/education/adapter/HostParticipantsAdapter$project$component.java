/*
 * Connects the shared participants item layout to a HostParticipantsAdapter. getLayoutResId names
 * the layout, and fillView writes the row root, the head image and the name text found in it into
 * the target's fields. fillViewBundle returns an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class HostParticipantsAdapter$project$component
  implements InjectLayoutConstraint<HostParticipantsAdapter, View>, InjectViewConstraint<View>
{
  public int getLayoutResId()
  {
    return R.layout.item_common_participants;
  }
  
  public List fillViewBundle(HostParticipantsAdapter adapter)
  {
    return new ArrayList();
  }
  
  /**
   * source is not read. target must be a HostParticipantsAdapter and iv_head must be a
   * SpecialShapeImageView, or the casts throw ClassCastException.
   */
  public void fillView(Object source, Object target, View view)
  {
    HostParticipantsAdapter adapter = (HostParticipantsAdapter)target;
    adapter.rl_presidium_participants_root = ((RelativeLayout)view.findViewById(R.id.rl_presidium_participants_root));
    adapter.iv_head = ((SpecialShapeImageView)view.findViewById(R.id.iv_head));
    adapter.tv_name = ((TextView)view.findViewById(R.id.tv_name));
  }
  
  public void fillViewEvent(HostParticipantsAdapter adapter, View view) {}
}
