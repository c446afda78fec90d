/*
 * Attaches the views of one item_search_platform row to an EduSearchByMemberAdapter and answers
 * the framework's layout and paging queries. fillView looks up each view by id and stores it in
 * the adapter's package-private fields. getLayoutResId names the layout that the adapter's
 * @InjectLayout also names. getPagingEntity returns null for every key, and fillViewBundle and
 * fillViewEvent add nothing.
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
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class EduSearchByMemberAdapter$project$component implements InjectLayoutConstraint<EduSearchByMemberAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
   
   public EduSearchByMemberAdapter$project$component() {
   }

   public List fillViewBundle(EduSearchByMemberAdapter adapter) {
      return new ArrayList();
   }

   public void fillView(Object source, Object target, View view) {
      // Several fields have names that differ from their ids: rlItem comes from rl_item, tvTime
      // from tv_create_time, imageView from iv_platform_image and tvTitle from tv_platform_title.
      // Each cast must match the view type in the layout or it throws ClassCastException.
      EduSearchByMemberAdapter adapter = (EduSearchByMemberAdapter)target;
      adapter.view_line = view.findViewById(R.id.view_line);
      adapter.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
      adapter.rlItem = (LinearLayout) view.findViewById(R.id.rl_item);
      adapter.tvName = (TextView) view.findViewById(R.id.tv_name);
      adapter.ivHead = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
      adapter.tvTime = (TextView) view.findViewById(R.id.tv_create_time);
      adapter.fl_video = (FrameLayout) view.findViewById(R.id.fl_video);
      adapter.imageView = (SpecialShapeImageView) view.findViewById(R.id.iv_platform_image);
      adapter.tvOnlyText = (TextView) view.findViewById(R.id.tv_only_text);
      adapter.tvTitle = (TextView) view.findViewById(R.id.tv_platform_title);
      adapter.tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
      adapter.ivVideoIcon = (ImageView) view.findViewById(R.id.iv_video_icon);
   }

   public PagingEntity getPagingEntity(String key) {
      return null;
   }

   public int getLayoutResId() {
      return R.layout.item_search_platform;
   }

   public void fillViewEvent(EduSearchByMemberAdapter adapter, View view) {
   }
}
