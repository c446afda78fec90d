/*
 * Binds the grant-detail service item to its TeamDetailGrantDetailServAdapter holder. It names the
 * item layout, and fillView casts the holder object and fills its five view fields from the
 * inflated root by id. It also implements the paging contract, but getPagingEntity's switch has no
 * cases, so it returns null for every operation type. fillViewBundle returns a new empty list, and
 * fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class TeamDetailGrantDetailServAdapter$project$component implements InjectLayoutConstraint<TeamDetailGrantDetailServAdapter,android.view.View>, InjectViewConstraint<android.view.View>,InjectPagingConstraint {
  @java.lang.Override
  public int getLayoutResId() {
    return R.layout.item_edu_detail_grant_serv;
  }

  @java.lang.Override
  public java.util.List fillViewBundle(TeamDetailGrantDetailServAdapter injectObj) {
    java.util.List result = new java.util.ArrayList();
    return result;
  }

  @java.lang.Override
  public void fillView(java.lang.Object state, java.lang.Object injectObj, android.view.View rootView) {
    // The cast throws ClassCastException if fillView is handed any other holder type.
    TeamDetailGrantDetailServAdapter injectApi=(TeamDetailGrantDetailServAdapter)injectObj;
    injectApi.ll_content= rootView.findViewById(R.id.ll_content);
    injectApi.iv_head= rootView.findViewById(R.id.iv_head);
    injectApi.tv_name= rootView.findViewById(R.id.tv_name);
    injectApi.tv_fee= rootView.findViewById(R.id.tv_fee);
    injectApi.tv_time= rootView.findViewById(R.id.tv_time);

  }
  @Override
  public PagingEntity getPagingEntity(String operationType) {
    PagingEntity pagingEntity=null;
    switch (operationType){
    }
    return pagingEntity;
  }

  @java.lang.Override
  public void fillViewEvent(TeamDetailGrantDetailServAdapter injectObj, android.view.View rootView) {
  }
}
