/*
 * Supplies the framework's injection hooks for DepartmentEducationPlatformAdapter by naming the
 * item layout and wiring views. Given an inflated item view, it looks up each child by id and
 * assigns it to the adapter's package-visible field of the same name. These ids mirror the
 * InjectLayout and InjectView annotations on the adapter, so a view added there is not assigned by
 * this class until a matching lookup is added here. The bundle, paging and event hooks return
 * empty results or do nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

/**
 **
 *           *注意：此文件为自动生成, 请勿修改此文件相关内容
 *           *注释标识：com.elrivia.ysb.ui.education.adapter.DepartmentEducationPlatformAdapter
 *           *修改依据：1,InjectLayout为布局资源引入注解
 *           *        2,InjectView为控件资源注册注解
 *           
 **/
public class DepartmentEducationPlatformAdapter$project$component implements InjectLayoutConstraint<DepartmentEducationPlatformAdapter, View>, InjectViewConstraint<View>,InjectPagingConstraint {

  @Override
  public List fillViewBundle(DepartmentEducationPlatformAdapter ownerActivity) {
    // Returns an empty list, so no view bundle classes are registered for this adapter.
    List<Class> viewBundleClass = new ArrayList<>();
    
    return viewBundleClass;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_department_education_platform;
  }

 

  @Override
  public void fillView(Object activity, Object object, View contentView) {
    // The second argument is the adapter whose fields are filled, and activity is unused. Each
    // cast assumes the layout's widget type, so a mismatch throws ClassCastException, while an id
    // absent from the layout leaves its field null.
    DepartmentEducationPlatformAdapter target = (DepartmentEducationPlatformAdapter) object;
    
    target.pll_platform = (LinearLayout) contentView.findViewById(R.id.pll_platform);
    target.biv_platform_head = (ImageView) contentView.findViewById(R.id.biv_platform_head);
    target.tv_score = (TextView) contentView.findViewById(R.id.tv_score);
    target.tv_platform_name = (TextView) contentView.findViewById(R.id.tv_platform_name);
    target.tv_platform_status = (TextView) contentView.findViewById(R.id.tv_platform_status);
    target.tv_platform_time = (TextView) contentView.findViewById(R.id.tv_platform_time);
    target.tv_platform_content = (TextView) contentView.findViewById(R.id.tv_platform_content);
    target.pll_file = (LinearLayout) contentView.findViewById(R.id.pll_file);
    target.iv_dedu_visibility = (ImageView) contentView.findViewById(R.id.iv_dedu_visibility);
    target.iv_file_icon = (ImageView) contentView.findViewById(R.id.iv_file_icon);
    target.tv_file_name = (TextView) contentView.findViewById(R.id.tv_file_name);
    target.tv_file_size = (TextView) contentView.findViewById(R.id.tv_file_size);
    target.pfl_platform_photo = (FrameLayout) contentView.findViewById(R.id.pfl_platform_photo);
    target.ngl_platform_image = (NineGridlayout) contentView.findViewById(R.id.ngl_platform_image);
    target.iv_platform_photo = (ImageView) contentView.findViewById(R.id.iv_platform_photo);
    target.iv_video_pic = (ImageView) contentView.findViewById(R.id.iv_video_pic);
    target.tv_comment_count = (TextView) contentView.findViewById(R.id.tv_comment_count);
    target.tv_learning_count = (TextView) contentView.findViewById(R.id.tv_learning_count);
    target.iv_learning = (ImageView) contentView.findViewById(R.id.iv_learning);
    target.view_line = contentView.findViewById(R.id.view_line);
  }

  @Override
  public PagingEntity getPagingEntity(String target) {
    
    // No paging entity comes from this hook. The adapter exposes paging through its own annotated
    // getPaging method instead.
    return null;
  }


  @Override
  public void fillViewEvent(DepartmentEducationPlatformAdapter ownerActivity, View contentView) {
    
  }
}
