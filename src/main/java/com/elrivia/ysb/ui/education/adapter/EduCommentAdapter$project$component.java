/*
 * Wires an EduCommentAdapter row to the injection framework. getLayoutResId names the comment
 * layout, and fillView finds each of the row's views and assigns it to a field. autowired creates
 * the RecyclerLayoutViewOper used for the nested replies and hands it, with the adapter, to
 * FluxHandler.stateCopy. It also answers paging lookups, though no source is configured, and it
 * adds no bundle entries or view events.
 */
package com.elrivia.ysb.ui.education.adapter;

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

public class EduCommentAdapter$project$component implements InjectLayoutConstraint<EduCommentAdapter, View>, InjectViewConstraint<View>, InjectServiceConstraint<EduCommentAdapter>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(EduCommentAdapter target) {
        //==========================附加Bundle信息==========================
        return new ArrayList();
    }

    @Override
    public void fillView(Object viewProvider, Object target, View source) {
        EduCommentAdapter targetClass = (EduCommentAdapter) target;
        // Every assignment here is an unchecked cast. Each id must exist in the layout with the
        // declared type; otherwise the field is null or a ClassCastException is thrown.
        targetClass.pllItem = (LinearLayout) source.findViewById(R.id.pll_comment_item);
        targetClass.ivHead = (ImageView) source.findViewById(R.id.iv_head);
        targetClass.tvName = (TextView) source.findViewById(R.id.tv_comment_name);
        targetClass.tvContent = (TextView) source.findViewById(R.id.tv_comment_content);
        targetClass.tvDate = (TextView) source.findViewById(R.id.tv_comment_date);
        targetClass.ivCommentIcon = (ImageView) source.findViewById(R.id.iv_comment_icon);
        targetClass.pllComment = (LinearLayout) source.findViewById(R.id.pll_comment);
        targetClass.recyclerView = (RecyclerView) source.findViewById(R.id.rv_comment);
        targetClass.replayLine = (View) source.findViewById(R.id.view_reply_line);
        targetClass.tvMoreReply = (TextView) source.findViewById(R.id.tv_more_reply);
        // The trailing spacer that bindView shows or hides for each row.
        targetClass.space = (View) source.findViewById(R.id.space);
    }

    @Override
    public void fillViewEvent(EduCommentAdapter target, View source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_comment;
    }

    @Override
    public PagingEntity getPagingEntity(String source) {
        // No cases are configured, so any source string falls through to return null. A null
        // source throws NullPointerException, as any switch on a String does.
        switch (source) {
            //==========================配置Paging信息==========================
        }
        return null;
    }

    @Override
    public void autowired(EduCommentAdapter target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Must follow the assignment; otherwise stateCopy would receive a null service.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}
