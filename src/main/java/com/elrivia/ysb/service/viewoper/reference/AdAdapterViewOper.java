/*
 * Turns a list of likes into PraiseTextView entries, copying each like's name, relation type and
 * servId in list order, then sets the name colour, the icon and a click listener. Clicking a name
 * writes servId and sourceType "1" into the shared state.post and opens PersonalDetailActivity
 * with that state, so state must be set before any click. The overload that takes an icon resource
 * skips navigation while state.data holds FieldContent.isIMSendZone.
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

public class AdAdapterViewOper {
    State state;
    public void setPraiseData(PraiseTextView praiseTextView, List<ArticleLikeVo> likeVoList) {
        // Defaults deleteContentAfter to false.
        setPraiseData(praiseTextView,likeVoList,false);
    }
    public void setPraiseData(PraiseTextView praiseTextView, List<ArticleLikeVo> likeVoList, boolean deleteContentAfter) {
        List<PraiseTextView.PraiseInfo> praiseInfoList = new ArrayList<>();
        // A null list throws NullPointerException; an empty one hands the view an empty list.
        for (int i = 0; i < likeVoList.size(); i++) {
            PraiseTextView.PraiseInfo praiseInfo =
                    new PraiseTextView.PraiseInfo();
            praiseInfo.setName(likeVoList.get(i).getServName());
            praiseInfo.setRelationship(likeVoList.get(i).getRelationType());
            praiseInfo.setServId(likeVoList.get(i).getServId());
            praiseInfoList.add(praiseInfo);
        }
        // The colour is read through ContextHandler.currentActivity(), so a current activity must
        // exist when this runs.
        praiseTextView.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        praiseTextView.setIcon(R.drawable.ic_like);
        praiseTextView.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo praiseInfo) {
                //工作圈点赞人跳转个人详情页面
                state.post.put("servId", praiseInfo.getServId());
                state.post.put("sourceType", "1");
                // The same state object is forwarded, so keys already in state.post travel along
                // with servId and sourceType.
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }

            @Override
            public void onOtherClick() {

            }
        });
        praiseTextView.setData(praiseInfoList,deleteContentAfter);
    }
    public void setPraiseData(PraiseTextView praiseTextView, List<ArticleLikeVo> likeVoList, int resId) {
        List<PraiseTextView.PraiseInfo> praiseInfoList = new ArrayList<>();
        for (int i = 0; i < likeVoList.size(); i++) {
            PraiseTextView.PraiseInfo praiseInfo =
                    new PraiseTextView.PraiseInfo();
            praiseInfo.setName(likeVoList.get(i).getServName());
            praiseInfo.setRelationship(likeVoList.get(i).getRelationType());
            praiseInfo.setServId(likeVoList.get(i).getServId());
            praiseInfoList.add(praiseInfo);
        }
        praiseTextView.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        praiseTextView.setIcon(resId);
        // Unlike the three-argument overload, this one sets the data before attaching the listener
        // and passes no deleteContentAfter flag.
        praiseTextView.setData(praiseInfoList);
        praiseTextView.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo praiseInfo) {
                // Skips navigation whenever state.data contains the isIMSendZone key, whatever its
                // value.
                if(!state.data.containsKey(FieldContent.isIMSendZone)) {
                    //工作圈点赞人跳转个人详情页面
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
}
