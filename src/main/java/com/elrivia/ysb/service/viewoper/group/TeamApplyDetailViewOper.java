/*
 * Shows the detail of a request to join or leave a chat team and handles agreeing to it. init
 * reads the detail object from the operation data stored under "QUERY_TEAM_APPLY_INFO". It fills
 * the heading, builds a sentence whose applicant name opens the applicant's personal page, and
 * locks the agree button if the request was already agreed. agreeApply carries an AopDispatcher
 * annotation naming AgreeTeamApplyDispatcher and reads the detail object that init stored, so init
 * must run first. For a leave request it passes the agree result on to updateLocalGroup, whose
 * empty body carries its own dispatcher annotation.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.vo.TeamApplyDetailVo;
import com.elrivia.ysb.service.dispatcher.data.group.AgreeTeamApplyDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.MemberOutPassiveDispatcher;
import com.elrivia.ysb.ui.group.bundle.TeamApplyDetailViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class TeamApplyDetailViewOper {

    /**
     * Not assigned in this class; init, the click handler and agreeApply all read or write its
     * maps, so it must be set before init runs.
     */
    State state;

    /**
     * Set only by init; agreeApply dereferences it without a null check.
     */
    private TeamApplyDetailVo teamApplyDetailVo;
    private CommunicationDao communicationDao;
    private MedchatDao medchatDao;
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public void init(TeamApplyDetailViewBundle viewBundle, CommunicationDao communicationDao, MedchatDao medchatDao) {
        teamApplyDetailVo = (TeamApplyDetailVo) state.getOperationData("QUERY_TEAM_APPLY_INFO").object();
        this.communicationDao = communicationDao;
        this.medchatDao = medchatDao;
        // Stays empty when no detail data exists; then the whole block is skipped and the content
        // panel keeps its current visibility.
        String applyActionText = "";
        if (teamApplyDetailVo != null) {
            state.data.put("chatTeamId", teamApplyDetailVo.getChatTeamId());
            //区分入群申请，退群申请
            if ("IN".equals(teamApplyDetailVo.getApplyType())) {
                viewBundle.tv_name.fillValue(teamApplyDetailVo.getChatTeamName());
                viewBundle.tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546A96));
                viewBundle.biv_head.setImageResource(R.drawable.img_ic_team);
                // The leading space separates this text from the applicant name appended before it
                // in the sentence.
                applyActionText = " " + ContextHandler.currentActivity().getResources().getString(R.string.str_apply_add_team);
            } else {
                // Any apply type other than "IN", including null, is shown as a leave request,
                // with the applicant's name and icon in the heading.
                viewBundle.tv_name.fillValue(teamApplyDetailVo.getServName());
                viewBundle.tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_333333));
                viewBundle.biv_head.fillValue(teamApplyDetailVo.getServIcon());
                applyActionText = " " + ContextHandler.currentActivity().getResources().getString(R.string.str_apply_exit_team);
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(teamApplyDetailVo.getServName());
            // This span covers only the applicant name, from 0 to the name's length. A tap puts
            // servId and sourceType "1" into state.post and moves to the personal detail screen.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    state.post.put("servId", teamApplyDetailVo.getServId());
                    state.post.put("sourceType", "1");
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the default link underline and colours the name to match the team-name
                    // colour.
                    ds.setUnderlineText(false);
                    ds.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546A96));
                }

            }, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(applyActionText);
            // The range is the last applyActionText.length() characters. For example, name "Li"
            // (2) plus a 6-character action text gives length 8, so the span covers 2 to 8, only
            // the action text.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextHandler.currentActivity().getResources().getColor(R.color.color_565656)), spannableStringBuilder.length() - applyActionText.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBundle.tv_apply_details.setText(spannableStringBuilder);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            viewBundle.tv_apply_details.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight keeps a coloured background from flashing over the name when
            // it is pressed.
            viewBundle.tv_apply_details.setHighlightColor(ContextHandler.currentActivity().getResources().getColor(R.color.transparent));

            //是否已被同意
            if (teamApplyDetailVo.isHaveAgreed()) {
                // An already agreed request cannot be agreed again; the button is disabled and
                // relabelled.
                viewBundle.tv_agree.setEnabled(false);
                viewBundle.tv_agree.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_agree));
            }
            viewBundle.pll_apply_content.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(AgreeTeamApplyDispatcher.class)
    public void agreeApply() {
        if ("IN".equals(teamApplyDetailVo.getApplyType())) {
            ContextHandler.finish();
        } else if ("OUT".equals(teamApplyDetailVo.getApplyType())) {
            // 退群申请同意后，同步更新本地群成员
            state.data.put("MEMBER_OUT_PASSIVE", state.data.get("TEAM_APPLY_AGREE"));
            updateLocalGroup();
        }
    }

    @AopDispatcher(MemberOutPassiveDispatcher.class)
    void updateLocalGroup() {
    }

}
