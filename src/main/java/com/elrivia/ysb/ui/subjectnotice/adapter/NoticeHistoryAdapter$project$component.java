/*
 * Supplies item_notice_history as the row layout for NoticeHistoryAdapter and, for each row view,
 * looks up its five child views and stores them in the adapter's fields. No view bundles or view
 * events are registered.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

// ======system codes======
public class NoticeHistoryAdapter$project$component implements InjectLayoutConstraint<NoticeHistoryAdapter, View>, InjectViewConstraint<View>{
@Override
public int getLayoutResId(){
return R.layout.item_notice_history;
}

@Override
public List fillViewBundle(final NoticeHistoryAdapter target){
List viewBundles=new ArrayList();;
return viewBundles;
}

@Override
public void fillViewEvent(final NoticeHistoryAdapter target,View contentView){
}

@Override
public void fillView(final Object o,final Object adapter,View contentView){
// The adapter argument is cast to NoticeHistoryAdapter. Its fields are overwritten on every call,
// so they always point at the row being filled.
NoticeHistoryAdapter target=(NoticeHistoryAdapter)adapter;
target.titleTv=(TextView)contentView.findViewById(R.id.tv_title);
target.createTimeTv=(TextView)contentView.findViewById(R.id.tv_create_time);
target.iconIv=(ImageView)contentView.findViewById(R.id.iv_icon);
target.driverView=(View)contentView.findViewById(R.id.driver_view);
target.itemView=(View)contentView.findViewById(R.id.item_view);
}

 }
