/*
 * Settings screen for one department education item. constructor forwards the incoming eduId and
 * initialises the view. mount reads the result stored under "QUERY_DEDU_INFO", shows it, copies
 * its icon into the cached and stored chat team and reveals the admin hint. refresh applies flags
 * and icon changes that returning screens leave in state.data, and onclickListener fills
 * state.post before opening the member, group chat, search, credits and detail screens. Choosing
 * exit in the bottom menu finishes the EDU_DELETE_OR_EXIT group.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryDeduInfo;
import com.elrivia.ysb.service.dispatcher.data.education.ExitDeduDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduInfoDispatcher;
import com.elrivia.ysb.service.viewoper.education.DepartmentEduSettingViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduSettingViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 科教界面
 */
@InjectGroup("EDU_DELETE_OR_EXIT")
@InjectLayout(R.layout.activity_department_edu_setting)
public class DepartmentEduSettingActivity extends BaseActivity {
    @InjectService
    DepartmentEduSettingViewOper viewOper;
    @InjectService
    ChatTeamDao chatTeamDao;

    ViewBundle<DepartmentEduSettingViewBundle> viewBundle;
    /**
     * Holds the info from the last mount; it is null before that or when the query yields none,
     * which is why the click cases check it.
     */
    private QueryDeduInfo dEduInfo;
    /**
     * In this class, values arriving from other screens are read from state.data, and values for
     * the next screen or the caller are written to state.post.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        String eduId = (String) state.data.get(FieldContent.eduId);
        // Only a non-empty id is passed on, so an absent or empty one leaves state.post without
        // the key.
        if (!TextUtils.isEmpty(eduId)) {
            state.post.put(FieldContent.eduId, eduId);
        }
        viewOper.init(viewBundle.getThis());
    }

    @AopAsync
    void syncIcon(QueryDeduInfo dEduInfo) {
        if (dEduInfo == null) {
            return;
        }
        // Looks up the chat team in the shared cache by the info's chat id. The icon is set on
        // that object, the cache entry for its chatTeamId is refreshed with it and the DAO writes
        // the icon. Nothing happens if no team is found or its id is empty.
        QueryChatAllListVo chatVo = ChatTeamShareData.findChatTeam(dEduInfo.eduChatId);
        if (chatVo != null && !TextUtils.isEmpty(chatVo.chatTeamId)) {
            chatVo.chatTeamIcon = dEduInfo.eduIcon;
            ChatTeamShareData.refreshChatTeam(chatVo.chatTeamId, chatVo);
            chatTeamDao.updateIcon(chatVo);
        }
    }

    @AopDispatcher(QueryDeduInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // object() may yield null; setCeduInfo receives it as is, while syncIcon and the admin
        // check below guard against it.
        dEduInfo = (QueryDeduInfo) state.getOperationData("QUERY_DEDU_INFO").object();
        viewOper.setCeduInfo(viewBundle.getThis(), dEduInfo);
        syncIcon(dEduInfo);
        if (dEduInfo != null && dEduInfo.isAdmin) {
            viewBundle.getThis().tv_below_visit_hint.setVisibility(View.VISIBLE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The flag is copied to state.post and then removed from state.data, so it is passed on
        // once per change rather than on every refresh.
        if (state.data.containsKey("IS_CHANGE")) {
            state.post.put("IS_CHANGE", true);
            state.data.remove("IS_CHANGE");
        }
        if (this.state.data.containsKey("CHANGE_CEDU_ICON")) {
            // Concatenating with "" turns the stored value into a String whatever its type. The
            // new icon is kept on dEduInfo and loaded at the 250px style, with img_ic_dedu_round
            // on error, and the key is removed so the change is applied only once.
            dEduInfo.eduIcon = "" + state.data.get("CHANGE_CEDU_ICON");
            ImageLoader.loadPermImg(dEduInfo.eduIcon).size("style/250px_style").error(R.drawable.img_ic_dedu_round).into(viewBundle.getThis().ivIcon);
            state.data.remove("CHANGE_CEDU_ICON");
        }

    }

    /**
     * This id list matches the listeners set in the component's fillViewEvent.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_department_conferee, R.id.pll_rostrum_member, R.id.pll_department_group, R.id.pll_department_award_score, R.id.pll_edu_search_root, R.id.pll_icon_one, R.id.pll_assistant, R.id.pll_head_item})
    void onclickListener(View view) {
        switch (view.getId()) {
            case R.id.pll_edu_search_root:
                // Unlike constructor, this forwards eduId without an empty check.
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                ContextHandler.goForward(EducationSearchActivity.class,state);
                break;
            case R.id.pll_icon_one:
                // The menu has two items, exit and then cancel, and only the first is coloured.
                // Only position 0 leads to exitContinueEdu, so choosing cancel runs no code in
                // this listener.
                List<String> itemData = new ArrayList<>();
                itemData.add(getString(R.string.str_exit_department_education));
                itemData.add(getString(R.string.str_cancel));
                BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(this);
                bottomMenuDialog.setItemData(itemData);
                bottomMenuDialog.setItemTextColor(ContextCompat.getColor(this, R.color.color_ff3c32), 0);
                bottomMenuDialog.setOnItemClickListener(new BottomMenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            exitContinueEdu();
                        }
                    }
                });
                bottomMenuDialog.show();
                break;
            // The team id comes from eduChatId in state.data, not from dEduInfo. The rostrum case
            // below posts the same four values.
            case R.id.pll_assistant:
                if (dEduInfo != null) {
                    state.post.put("EDUCATION_KEY", "D_EDU");
                    state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get(FieldContent.eduChatId));
                    state.post.put("IS_ASSISTANT_SELECT", dEduInfo.isAssistant());
                    state.post.put("IS_ADMIN", dEduInfo.isAdmin());
                    ContextHandler.goForward(DeduAssistantMemberActivity.class,state);
                }
                break;
            case R.id.pll_department_group:
                // Opens the group chat only when the info carries a non-empty chat id, passing it
                // as CHAT_ID with type D_EDU.
                if (dEduInfo != null && !TextUtils.isEmpty(dEduInfo.getEduChatId())) {
                    state.post.put("CHAT_TYPE", "D_EDU");
                    state.post.put("CHAT_ID", dEduInfo.getEduChatId());
                    ContextHandler.goForward(IMActivity.class,state);
                }
                break;
            case R.id.pll_department_award_score:
                // There is no info check here; the state is forwarded as it stands.
                ContextHandler.goForward(EduCreditsStatisticsActivity.class,state);
                break;
            case R.id.pll_rostrum_member:
                if (dEduInfo != null) {
                    state.post.put("EDUCATION_KEY", "D_EDU");
                    state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get(FieldContent.eduChatId));
                    state.post.put("IS_ASSISTANT_SELECT", dEduInfo.isAssistant());
                    state.post.put("IS_ADMIN", dEduInfo.isAdmin());
                    ContextHandler.goForward(RostrumMemberActivity.class,state);
                }
                break;
            case R.id.pll_head_item:
                if (dEduInfo != null) {
                    // The whole info object is handed on under FieldContent.data.
                    state.post.put(FieldContent.data, dEduInfo);
                    ContextHandler.goForward(DepartmentEduInformationActivity.class,state);
                }
                break;
            case R.id.pll_department_conferee:
                // Posts only the team id and the assistant flag, without EDUCATION_KEY or
                // IS_ADMIN.
                if (dEduInfo != null) {
                    state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get(FieldContent.eduChatId));
                    state.post.put("IS_ASSISTANT_SELECT", dEduInfo.isAssistant());
                    ContextHandler.goForward(DepartmentParticipantsActivity.class,state);
                }
                break;
        }
    }

    @AopDispatcher(ExitDeduDispatcher.class)
    private void exitContinueEdu() {
        ContextHandler.finishGroup("EDU_DELETE_OR_EXIT");
    }

}
