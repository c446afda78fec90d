/*
 * Tells the injection framework how to set up a NativeAdvertLiveCommentAdapter for one comment
 * row. It supplies the item layout and creates the RecyclerLayoutViewOper service in autowired.
 * fillView then looks up each child view by id and stores it in the matching adapter field. No
 * view events or paging entities are registered here.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvertLiveCommentAdapter$project$component implements InjectLayoutConstraint<NativeAdvertLiveCommentAdapter,View>,
        InjectServiceConstraint<NativeAdvertLiveCommentAdapter>,InjectViewConstraint<View>,
        InjectPagingConstraint{
    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on the adapter, so both views of the item
        // agree.
        return R.layout.item_live_comment;
    }

    @Override
    public List<View> fillViewBundle( NativeAdvertLiveCommentAdapter adapter) {
        // An empty list means no extra views are bundled for this adapter.
        return new ArrayList<>();
    }

    @Override
    public void autowired( NativeAdvertLiveCommentAdapter adapter) {
        // Must run before bindView, which calls recyclerLayoutViewOper.vertical for nested
        // replies; an unset field would throw there.
        adapter.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The adapter and the new oper are passed together to FluxHandler.stateCopy right after
        // creation.
        FluxHandler.stateCopy(adapter,adapter.recyclerLayoutViewOper);
    }

    @Override
    public void fillView( Object locator, Object target,  View view) {
        // The target must be a NativeAdvertLiveCommentAdapter or the cast throws
        // ClassCastException; each id below matches the @InjectView id on the field it fills.
        NativeAdvertLiveCommentAdapter _target = ( NativeAdvertLiveCommentAdapter)target;
        _target.pllItem = ((LinearLayout)view.findViewById(R.id.pll_comment_item));
        _target.ivHead = ((ImageView)view.findViewById(R.id.iv_head));
        _target.tvName = ((TextView)view.findViewById(R.id.tv_comment_name));
        _target.tvContent = ((TextView)view.findViewById(R.id.tv_comment_content));
        _target.tvDate = ((TextView)view.findViewById(R.id.tv_comment_date));
        _target.ivCommentIcon = ((ImageView)view.findViewById(R.id.iv_comment_icon));
        _target.pllComment = ((LinearLayout)view.findViewById(R.id.pll_comment));
        _target.recyclerView = ((RecyclerView)view.findViewById(R.id.rv_comment));
        _target.replayLine = view.findViewById(R.id.view_reply_line);
        _target.tvMoreReply = ((TextView)view.findViewById(R.id.tv_more_reply));
        _target.space = view.findViewById(R.id.space);
    }

    @Override
    public void fillViewEvent( NativeAdvertLiveCommentAdapter adapter,  View view) {
    }

    @Override
    public PagingEntity getPagingEntity( String operationId) {
        // There are no cases, so every operationId, including an unknown one, falls through to
        // null.
        switch (operationId){
        }
        return null;
    }
}
