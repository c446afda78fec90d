/*
 * Binds the item_recommend_edu_conference row's views into a RecommendEduConferenceAdapter and
 * answers the framework's layout, bundle, event and paging queries with fixed results. fillView is
 * the only method that touches the target, and none of the methods keep state.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class RecommendEduConferenceAdapter$project$component implements InjectLayoutConstraint<RecommendEduConferenceAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint  {


    @Override
    public List fillViewBundle(RecommendEduConferenceAdapter target) {
        // A fresh empty list on every call.
        return new ArrayList();
    }
	
    @Override
    public void fillView(Object activity, Object target, View rootView) {
        // A target of another type throws ClassCastException, and an id absent from rootView
        // leaves its field null. riv_conference_head is cast to RoundedImageView, so the layout
        // must use that class at that id.
        RecommendEduConferenceAdapter injectTarget = (RecommendEduConferenceAdapter) target;

        injectTarget.tv_time = (android.widget.TextView)(rootView.findViewById(R.id.tv_time));

        injectTarget.ll_conference_content = (android.widget.LinearLayout)(rootView.findViewById(R.id.ll_conference_content));

        injectTarget.riv_conference_head = (com.makeramen.roundedimageview.RoundedImageView)(rootView.findViewById(R.id.riv_conference_head));

        injectTarget.tv_conference_type = (android.widget.TextView)(rootView.findViewById(R.id.tv_conference_type));

        injectTarget.tv_conference_title = (android.widget.TextView)(rootView.findViewById(R.id.tv_conference_title));

        injectTarget.tv_conference_intro = (android.widget.TextView)(rootView.findViewById(R.id.tv_conference_intro));

        injectTarget.iv_conference_delete = (android.widget.ImageView)(rootView.findViewById(R.id.iv_conference_delete));

    }


    @Override
    public PagingEntity  getPagingEntity(String query) {
        // With no cases, any non-null query yields null and a null query throws
        // NullPointerException.
        switch(query){

        }
        return  null ;
    }


    @Override
    public void fillViewEvent(RecommendEduConferenceAdapter target,View rootView) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_recommend_edu_conference;
    }


}
