/*
 * Fills a PraiseTextView with the people who liked or spread an article, and makes each name open
 * that person's personal detail page. All three methods turn the ArticleLikeVo records into
 * PraiseInfo entries the same way: name, relationship type and servId are copied per record, in
 * input order. They differ only in the icon and the click rule. On a click, servId and a
 * sourceType of "1" are written into the shared state's post map, and then goForward opens the
 * detail page with that same state. The state field is not set here, so it must be assigned before
 * any click arrives.
 */
package com.elrivia.ysb.service.viewoper.reference;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.ArrayList;
import java.util.List;

public class ReferenceArticalAdapterViewOper {
    State state;

    /**
     * The like list must not be null. An empty list gives the view no entries but still sets the
     * icon, color and listener.
     */
    public void setPraiseData(final PraiseTextView likeAndReadHeader, List<ArticleLikeVo> likeData) {
        List<PraiseTextView.PraiseInfo> praiseInfoList = new ArrayList<>();
        for (int i = 0; i < likeData.size(); i++) {
            PraiseTextView.PraiseInfo praiseInfo = new PraiseTextView.PraiseInfo();
            praiseInfo.setName(likeData.get(i).getServName());
            praiseInfo.setRelationship(likeData.get(i).getRelationType());
            praiseInfo.setServId(likeData.get(i).getServId());
            praiseInfoList.add(praiseInfo);
        }
        // The color is resolved through the current activity, so an activity must be current when
        // this is called.
        likeAndReadHeader.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        likeAndReadHeader.setIcon(R.drawable.ic_like);
        likeAndReadHeader.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo praiseInfo) {
                // The servId comes from the clicked PraiseInfo, so the click position is not
                // needed to find the person.
                state.post.put("servId", praiseInfo.getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }

            @Override
            public void onOtherClick() {
            }
        });
        likeAndReadHeader.setData(praiseInfoList);
    }

    /**
     * Works like the two-argument version, except that the caller chooses the icon and navigation
     * can be suppressed by a flag in the state.
     */
    public void setPraiseData(final PraiseTextView likeAndReadHeader, List<ArticleLikeVo> likeData, int defaultPraiseIconId) {
        List<PraiseTextView.PraiseInfo> praiseInfoList = new ArrayList<>();
        for (int i = 0; i < likeData.size(); i++) {
            PraiseTextView.PraiseInfo praiseInfo = new PraiseTextView.PraiseInfo();
            praiseInfo.setName(likeData.get(i).getServName());
            praiseInfo.setRelationship(likeData.get(i).getRelationType());
            praiseInfo.setServId(likeData.get(i).getServId());
            praiseInfoList.add(praiseInfo);
        }
        likeAndReadHeader.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        likeAndReadHeader.setIcon(defaultPraiseIconId);
        // Unlike the other two methods, the data is set here before the click listener is
        // attached.
        likeAndReadHeader.setData(praiseInfoList);
        likeAndReadHeader.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo praiseInfo) {
                // Only the presence of the isIMSendZone key matters, not its value. Any entry
                // under that key, even false or null, stops the navigation.
                if (!state.data.containsKey(FieldContent.isIMSendZone)) {
                    state.post.put("servId", praiseInfo.getServId());
                    state.post.put("sourceType", "1");
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }

            }

            @Override
            public void onOtherClick() {
            }
        });
    }


    /**
     * Builds the same entries from the record's fields directly rather than through its getters,
     * and uses the spread icon.
     */
    public void setSpreadData(final PraiseTextView likeAndReadHeader, List<ArticleLikeVo> likeData) {
        List<PraiseTextView.PraiseInfo> praiseInfoList = new ArrayList<>();
        for (ArticleLikeVo likeVo : likeData) {
            PraiseTextView.PraiseInfo praiseInfo = new PraiseTextView.PraiseInfo();
            praiseInfo.setName(likeVo.servName);
            praiseInfo.setRelationship(likeVo.relationType);
            praiseInfo.setServId(likeVo.servId);
            praiseInfoList.add(praiseInfo);
        }
        likeAndReadHeader.setIcon(R.drawable.img_btn_spread_academic_three);
        likeAndReadHeader.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        likeAndReadHeader.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo praiseInfo) {
                state.post.put("servId", praiseInfo.getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }

            @Override
            public void onOtherClick() {

            }
        });
        // The data is set last, after the icon, color and listener are in place.
        likeAndReadHeader.setData(praiseInfoList);
    }


}
