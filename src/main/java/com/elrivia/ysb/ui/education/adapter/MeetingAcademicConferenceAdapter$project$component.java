/*
 * Connects the academic conference item layout to a MeetingAcademicConferenceAdapter.
 * getLayoutResId names the layout, and fillView looks up the row, logo, title, date, check icon
 * and divider by id and writes them into the target's fields. fillViewBundle returns an empty list
 * and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingAcademicConferenceAdapter$project$component
  implements InjectLayoutConstraint<MeetingAcademicConferenceAdapter, View>, InjectViewConstraint<View>
{
  public int getLayoutResId()
  {
    return R.layout.item_meeting_academic_conference;
  }
  
  public List fillViewBundle(MeetingAcademicConferenceAdapter adapter)
  {
    return new ArrayList();
  }
  
  /**
   * source is not read, and target must be a MeetingAcademicConferenceAdapter or the cast throws.
   * The row container's id is itemView, which differs from the field name llItemView.
   */
  public void fillView(Object source, Object target, View view)
  {
    MeetingAcademicConferenceAdapter adapter = (MeetingAcademicConferenceAdapter)target;
    adapter.llItemView = ((LinearLayout)view.findViewById(R.id.itemView));
    adapter.ivConferenceLogo = ((ImageView)view.findViewById(R.id.iv_conference_logo));
    adapter.tvConferenceTitle = ((TextView)view.findViewById(R.id.tv_conference_title));
    adapter.tvConferenceDate = ((TextView)view.findViewById(R.id.tv_conference_date));
    adapter.ivCheck = ((ImageView)view.findViewById(R.id.iv_check));
    adapter.line = view.findViewById(R.id.line);
  }
  
  public void fillViewEvent(MeetingAcademicConferenceAdapter adapter, View view) {}
}
