/*
 * Wires a row of item_article_message_detail_praise_head to an ArticleMessageDetailPraiseAdapter
 * by looking up biv_head and storing it in the adapter's field as a plain ImageView; fillViewEvent
 * does nothing and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleMessageDetailPraiseAdapter$project$component implements InjectLayoutConstraint<ArticleMessageDetailPraiseAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_article_message_detail_praise_head;
  }

  public void fillViewEvent(ArticleMessageDetailPraiseAdapter compat, View view) {
    

  }

  public List fillViewBundle(ArticleMessageDetailPraiseAdapter compat) {
    List viewBundles = new ArrayList();
    
    return viewBundles;
  }

  /**
   * The cast throws ClassCastException if compat is another type, and biv_head stays null if the
   * row lacks that id.
   */
  public void fillView(Object listener, Object compat, View view) {
    ArticleMessageDetailPraiseAdapter copat = (ArticleMessageDetailPraiseAdapter) compat;
    
         copat.biv_head = (ImageView) view.findViewById(R.id.biv_head);
     
  }
}
