/*
 * Connects the directory item layout to an EduSelectDirectoryAdapter instance. getLayoutResId
 * names the layout, and fillView looks up each view in it by id and writes it straight into the
 * target's package-private fields. fillViewEvent does nothing, fillViewBundle returns an empty
 * list, and getPagingEntity supplies no paging.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduSelectDirectoryAdapter$project$component
  implements InjectLayoutConstraint<EduSelectDirectoryAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint
{
  public int getLayoutResId()
  {
    return R.layout.item_edu_content_directory_search;
  }
  
  public PagingEntity getPagingEntity(String key)
  {
    // Returns null for every key; the hashCode call has no other effect than making a null key
    // throw a NullPointerException.
    key.hashCode();
    return null;
  }
  
  public List fillViewBundle(EduSelectDirectoryAdapter adapter)
  {
    return new ArrayList();
  }
  
  /**
   * source is not read. target must be an EduSelectDirectoryAdapter or the cast throws
   * ClassCastException. Any id absent from the view leaves its field null.
   */
  public void fillView(Object source, Object target, View view)
  {
    EduSelectDirectoryAdapter adapter = (EduSelectDirectoryAdapter)target;
    adapter.fileItem = ((ConstraintLayout)view.findViewById(R.id.file_item));
    adapter.ivFileIcon = ((ImageView)view.findViewById(R.id.iv_file_icon));
    adapter.ivVideoIcon = ((ImageView)view.findViewById(R.id.iv_video_icon));
    adapter.tvFileName = ((TextView)view.findViewById(R.id.tv_file_name));
    adapter.tvFileDesc = ((TextView)view.findViewById(R.id.tv_file_desc));
    adapter.ivOperation = ((ImageView)view.findViewById(R.id.iv_operation));
  }
  
  public void fillViewEvent(EduSelectDirectoryAdapter adapter, View view) {}
}
