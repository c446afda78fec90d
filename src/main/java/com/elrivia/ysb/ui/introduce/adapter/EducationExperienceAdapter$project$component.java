/*
 * Gives the framework the item layout for EducationExperienceAdapter and binds that adapter's view
 * fields from an inflated row. No view bundles or view events are provided.
 */
package com.elrivia.ysb.ui.introduce.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EducationExperienceAdapter$project$component implements InjectLayoutConstraint<EducationExperienceAdapter, View>, InjectViewConstraint<View> {
   public List fillViewBundle(EducationExperienceAdapter adapter) {
      return new ArrayList<>();
   }

   public void fillViewEvent(EducationExperienceAdapter adapter, View view) {
   }

   public int getLayoutResId() {
      return R.layout.item_education_experience;
   }

   /**
    * target must be an EducationExperienceAdapter, or the cast throws. Each of the six fields is
    * looked up by id inside the given row view, so the row must come from
    * item_education_experience.
    */
   public void fillView(Object source, Object target, View view) {
      EducationExperienceAdapter adapter = (EducationExperienceAdapter)target;
      adapter.tvSchool = (TextView)view.findViewById(R.id.tv_school_name);
      adapter.tvSubject = (TextView)view.findViewById(R.id.tv_subject);
      adapter.tvData = (TextView)view.findViewById(R.id.tv_date);
      adapter.tvTutor = (TextView)view.findViewById(R.id.tv_tutor);
      adapter.pllItem = (PercentLinearLayout)view.findViewById(R.id.pll_education_item);
      adapter.viewTopLine = view.findViewById(R.id.view_top_line);
   }
}
