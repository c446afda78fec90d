/*
 * Holds helpers for the education member screens: spacing decorations for grid RecyclerViews,
 * navigation to the add-member, delete-member and personal detail screens, and builders for titled
 * list blocks created in code. The navigation methods read from and write to the shared State
 * given to setState. They copy values from state.data into state.post before calling
 * ContextHandler.goForward, so setState must run before any of them. Member lists can carry
 * placeholder entries whose servId is "PLUS" or "DEL", and filterSpecialSymbol and assembleServIds
 * drop these before a list is handed on. The view builders use only their arguments and return the
 * RecyclerView for the caller to fill.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.education.adapter.RecyclerViewSpacesItemDecoration;
import com.elrivia.ysb.ui.education.bundle.PresidiumMembersBundle;
import com.elrivia.ysb.ui.education.bundle.PresidiumParticipantsBundle;
import com.elrivia.ysb.ui.im.activity.DeleteMemberActivity;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 描述:教育部拖动的view操作
 */

public class GridViewDragViewOper {
    /**
     * Shared flux state. It is null until setState is called, and addMember, delMember and
     * goPersonalDetailActivity read it without a null check.
     */
    State state;

    /**
     * Adds a spacing decoration sized from the current activity's screen width. Left and right get
     * width*0.25/8 and top and bottom get width*0.0347, both truncated to int. For a 1080 px wide
     * screen that is 33 px at the sides and 37 px at top and bottom. Each call adds one more
     * decoration, so calling it twice on the same RecyclerView stacks the spacing.
     */
    public void init(RecyclerView recyclerView) {
        HashMap<String, Integer> configs = new HashMap<>();
        int channLeftAndRightSpacing = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.25 / 8.0);
        int channTopAndBottomSpacing = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.0347);
        configs.put("top_decoration", channTopAndBottomSpacing);
        configs.put("bottom_decoration", channTopAndBottomSpacing);
        configs.put("left_decoration", channLeftAndRightSpacing);
        configs.put("right_decoration", channLeftAndRightSpacing);
        // All three init overloads pass RecyclerViewSpacesItemDecoration the same four key names.
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(configs));
    }

    /**
     * The sides use the caller's midAxis. Top and bottom use the width*0.25/8 value, which is 33
     * px on a 1080 px wide screen.
     */
    public void init(RecyclerView recyclerView, int midAxis) {
        int channTopAndBottomSpacing = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.25 / 8.0);
        HashMap<String, Integer> configs = new HashMap<>();
        configs.put("top_decoration", channTopAndBottomSpacing);
        configs.put("bottom_decoration", channTopAndBottomSpacing);
        configs.put("left_decoration", midAxis);
        configs.put("right_decoration", midAxis);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(configs));
    }

    /**
     * Uses the caller's offsets as given: leftOffset for both sides and topOffset for both top and
     * bottom.
     */
    public void init(RecyclerView recyclerView, int leftOffset, int topOffset) {
        HashMap<String, Integer> configs = new HashMap<>();
        configs.put("top_decoration", topOffset);
        configs.put("bottom_decoration", topOffset);
        configs.put("left_decoration", leftOffset);
        configs.put("right_decoration", leftOffset);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(configs));
    }

    /**
     * Same as the three-argument form with a null title id; the title id is only written for
     * C_EDU.
     */
    public void addMember(String extraMemberType, List<FriendVo> memberList) {
        addMember(null, extraMemberType, memberList);
    }

    /**
     * Fills state.post for the contact picker and opens it. EDUCATION_KEY must be present in
     * state.data, because a switch on a null String throws NullPointerException. Any key other
     * than C_EDU or D_EDU sets no CHAT_TYPE and no title id. SELECT_MEMBER_EXT is written only for
     * a non-empty extraMemberType; otherwise whatever state.post already holds under that key
     * stays.
     */
    public void addMember(String titleId, String extraMemberType, List<FriendVo> memberList) {
        state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get("SELECT_GROUP_MEMBERS_TEAM_ID"));
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("IS_MEETING", state.data.get("IS_MEETING"));
        String eduKey = (String) state.data.get("EDUCATION_KEY");
        switch (eduKey) {
            case "C_EDU":
                state.post.put(FieldContent.presidiumTitleId, titleId);
                state.post.put("CHAT_TYPE", "C_EDU");
                break;
            case "D_EDU":
                state.post.put("CHAT_TYPE", "D_EDU");
                break;
        }
        //选择群成员
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_GROUP_MEMBERS");
        //额外类型
        if (!TextUtils.isEmpty(extraMemberType))
            state.post.put("SELECT_MEMBER_EXT", extraMemberType);
        state.post.put("EDUCATION_KEY", state.data.get("EDUCATION_KEY"));
        // The picker gets a new filtered list without the PLUS and DEL placeholders, so the
        // caller's list is not changed by this step.
        state.post.put("CHAT_SELECT_PEER_BEAN", filterSpecialSymbol(memberList));
        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
        // Android applies overridePendingTransition to the transition just started, so this call
        // has to come right after goForward.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Clears any servId that an earlier navigation, such as goPersonalDetailActivity, left in
     * state.post. After this call servId is present only if the D_EDU branch below sets it again.
     */
    public void delMember(String extraMemberType, List<FriendVo> memberList, String title) {
        state.post.remove("servId");
        delMember(null, extraMemberType, memberList, title);
    }

    /**
     * Fills state.post for DeleteMemberActivity and opens it. Here the team id goes under
     * chatTeamId rather than the key addMember uses. As in addMember, EDUCATION_KEY must be set in
     * state.data, and SELECT_MEMBER_EXT is written only for a non-empty extraMemberType.
     */
    public void delMember(String titleId, String extraMemberType, List<FriendVo> memberList, String title) {
        state.post.put("chatTeamId", state.data.get("SELECT_GROUP_MEMBERS_TEAM_ID"));
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("title", title);
        String eduKey = (String) state.data.get("EDUCATION_KEY");
        switch (eduKey) {
            case "C_EDU":
                state.post.put(FieldContent.presidiumTitleId, titleId);
                state.post.put("CHAT_TYPE", "C_EDU");
                break;
            case "D_EDU":
                state.post.put("CHAT_TYPE", "D_EDU");
                // The current user's servId is added unless the member type is DEDU_ROSTRUM,
                // DEDU_GUEST or DEDU_ASSISTANT. A null or empty type also gets it.
                if (!"DEDU_ROSTRUM".equals(extraMemberType) && !"DEDU_GUEST".equals(extraMemberType) && !"DEDU_ASSISTANT".equals(extraMemberType)) {
                    state.post.put("servId", ServShareData.loginInfoVo().servId);
                }
                break;
        }
        if (!TextUtils.isEmpty(extraMemberType))
            state.post.put("SELECT_MEMBER_EXT", extraMemberType);
        // The filtered copy is the list that gets reordered, so the caller's list keeps its order.
        List<FriendVo> friendVoList = filterSpecialSymbol(memberList);
        if (friendVoList != null && friendVoList.size() > 0) {
            for (int i = 0; i < friendVoList.size(); i++) {
                if (friendVoList.get(i).getServId().equals(ServShareData.loginInfoVo().servId)) {
                    // This is a swap, not a move: [A, B, Me, C] becomes [Me, B, A, C]. Only the
                    // first match is swapped. If the user is absent, the order stays as filtered.
                    Collections.swap(friendVoList, 0, i);//当前用户排在首位
                    break;
                }
            }
        }
        state.post.put("QUERY_FRIEND_LIST", friendVoList);
        ContextHandler.goForward(DeleteMemberActivity.class, false, state);
    }

    /**
     * Returns a new list, never null, in the same order. It holds new FriendVo(entry) for each
     * entry whose servId is neither PLUS nor DEL. A null input gives an empty list.
     */
    public List<FriendVo> filterSpecialSymbol(List<FriendVo> memberList) {
        List<FriendVo> chatContacts = new ArrayList<>();
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                //跳过"PLUS"和"DEL"占位数据
                if (!"PLUS".equals(memberList.get(i).getServId())
                        && !"DEL".equals(memberList.get(i).getServId())) {
                    chatContacts.add(new FriendVo(memberList.get(i)));
                }
            }
        }
        return chatContacts;
    }

    /**
     * Filters like filterSpecialSymbol but collects only the servId strings. For example, servIds
     * [u1, PLUS, u2, DEL] give [u1, u2]. A null input gives an empty list.
     */
    public List<String> assembleServIds(List<FriendVo> memberList) {
        List<String> servIds = new ArrayList<>();
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                //跳过"PLUS"和"DEL"占位数据
                if (!"PLUS".equals(memberList.get(i).getServId())
                        && !"DEL".equals(memberList.get(i).getServId())) {
                    servIds.add(memberList.get(i).getServId());
                }
            }
        }
        return servIds;
    }

    //  跳转到个人详情页面
    public void goPersonalDetailActivity(RecyclerViewAdapter<FriendVo> adapter) {
        // Overwrites any servId already in state.post.
        state.post.put("servId", adapter.vo().getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    /**
     * Returns three slots. Slot 0 is always the RecyclerView and slot 2 the root holding the title
     * and the list. Slot 1 (checkbox) is set only when isOne, otherwise it stays null. The root is
     * not added to any parent here.
     */
    public View[] dynamicPresidiumParticipantsView(Context mContext, boolean isOne, String hintTag, PresidiumParticipantsBundle bundle, String titleHint) {
        View[] arrayView = new View[3];
        // Every block built by these builders sets the same view ids. If several blocks share one
        // parent, a lookup by id returns the first match, so keep the returned references instead.
        LinearLayout ll_root = new LinearLayout(mContext);
        ll_root.setId(R.id.ll_root_custom);
        LinearLayout.LayoutParams ll_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root.setLayoutParams(ll_param);
        ll_root.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout rl_hint_root = new RelativeLayout(mContext);
        rl_hint_root.setId(R.id.rl_hint_root_custom);
        // The header row is a fixed 24 dp tall with 16 dp padding on the left and right, and holds
        // the title on its left.
        LinearLayout.LayoutParams rl_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 24));
        rl_hint_root.setLayoutParams(rl_param);
        rl_hint_root.setPadding(DensityUtils.dp2px(mContext, 16), 0, DensityUtils.dp2px(mContext, 16), 0);
        ll_root.addView(rl_hint_root);

        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_sort_by_name_left_hint_custom);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textParam);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_7c7c81));
        // Uses a fixed label when ImageLoader.isEmpty reports titleHint empty.
        textView.setText(ImageLoader.isEmpty(titleHint) ? "其他" : titleHint);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rl_hint_root.addView(textView);

        // The sort-by-name control sits to the right of the title. Its container is pinned to the
        // parent's right edge, the hint text to the container's right, and the checkbox 5 dp to
        // the left of that text.
        if (isOne) {
            RelativeLayout rl_sort_by_name = new RelativeLayout(mContext);
            rl_sort_by_name.setId(R.id.rl_sort_by_name_custom);
            RelativeLayout.LayoutParams param_center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            param_center.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            param_center.addRule(RelativeLayout.RIGHT_OF, R.id.tv_sort_by_name_left_hint_custom);
            rl_sort_by_name.setLayoutParams(param_center);
            rl_sort_by_name.setGravity(Gravity.CENTER_VERTICAL);
            rl_hint_root.addView(rl_sort_by_name);

            TextView textView_right = new TextView(mContext);
            textView_right.setId(R.id.tv_sort_by_name_right_hint_custom);
            RelativeLayout.LayoutParams param_center_right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            param_center_right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textView_right.setLayoutParams(param_center_right);
            textView_right.setGravity(Gravity.CENTER_VERTICAL);
            textView_right.setText(mContext.getString(R.string.str_sort_by_name_hint));
            textView_right.setTextColor(mContext.getResources().getColor(R.color.color_b5b5b5));
            textView_right.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            rl_sort_by_name.addView(textView_right);

            CheckBox checkbox = new CheckBox(mContext);
            // hintTag becomes the checkbox tag, so a caller handling several blocks can tell which
            // checkbox fired. The box starts checked.
            checkbox.setTag(hintTag);
            checkbox.setId(R.id.cb_sort_by_name_custom);
            RelativeLayout.LayoutParams rl_check_param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_check_param.addRule(RelativeLayout.CENTER_VERTICAL);
            rl_check_param.rightMargin = DensityUtils.dp2px(mContext, 5);
            rl_check_param.addRule(RelativeLayout.LEFT_OF, R.id.tv_sort_by_name_right_hint_custom);
            checkbox.setLayoutParams(rl_check_param);
            checkbox.setBackground(null);
            checkbox.setButtonDrawable(R.drawable.selector_verify_phone_checkbox);
            checkbox.setChecked(true);
            rl_sort_by_name.addView(checkbox);
            arrayView[1] = checkbox;
        }
        arrayView[2] = ll_root;


        // The list has a white background and wraps its content height under the header.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setId(R.id.recycleview_custom);
        recyclerView.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
        LinearLayout.LayoutParams recycle_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(recycle_param);
        ll_root.addView(recyclerView);
        arrayView[0] = recyclerView;

        return arrayView;
    }


    /**
     * Builds the same header and list block as the participants builder, without the sort control,
     * and appends it at once to bundle.ll_presidium_participants_root. Only slot 0, the
     * RecyclerView, is set; slots 1 and 2 of the returned array stay null.
     */
    public View[] dynamicPresidiumMembersView(Context mContext, PresidiumMembersBundle bundle, String titleHint) {
        View[] arrayView = new View[3];
        LinearLayout ll_root = new LinearLayout(mContext);
        ll_root.setId(R.id.ll_root_custom);
        LinearLayout.LayoutParams ll_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root.setLayoutParams(ll_param);
        ll_root.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout rl_hint_root = new RelativeLayout(mContext);
        rl_hint_root.setId(R.id.rl_hint_root_custom);
        LinearLayout.LayoutParams rl_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 24));
        rl_hint_root.setLayoutParams(rl_param);
        rl_hint_root.setPadding(DensityUtils.dp2px(mContext, 16), 0, DensityUtils.dp2px(mContext, 16), 0);
        ll_root.addView(rl_hint_root);

        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_sort_by_name_left_hint_custom);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textParam);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_7c7c81));
        // Here the fallback title is the str_other string resource, looked up through the current
        // activity rather than mContext.
        textView.setText(ImageLoader.isEmpty(titleHint) ? ContextHandler.currentActivity().getString(R.string.str_other) : titleHint);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rl_hint_root.addView(textView);

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setId(R.id.recycleview_custom);
        recyclerView.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
        LinearLayout.LayoutParams recycle_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(recycle_param);
        ll_root.addView(recyclerView);

        bundle.ll_presidium_participants_root.addView(ll_root);
        arrayView[0] = recyclerView;

        return arrayView;
    }

    /**
     * Shorthand that builds the block without the right-hand header hint.
     */
    public RecyclerView dynamicPresidiumParticipantsView(Context mContext, LinearLayout linearLayout, String titleHint) {
        return dynamicPresidiumParticipantsView(mContext, linearLayout, titleHint, false);
    }

    /**
     * Appends a header and list block to linearLayout and returns the list. When
     * isShowHeadHainReminder is true, a grey hint text is pinned to the right of the header. That
     * text gets no id, so it can only be reached through the header's children.
     */
    public RecyclerView dynamicPresidiumParticipantsView(Context mContext, LinearLayout linearLayout, String titleHint, boolean isShowHeadHainReminder) {
        LinearLayout ll_root = new LinearLayout(mContext);
        ll_root.setId(R.id.ll_root_custom);
        LinearLayout.LayoutParams ll_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root.setLayoutParams(ll_param);
        ll_root.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout rl_hint_root = new RelativeLayout(mContext);
        rl_hint_root.setId(R.id.rl_hint_root_custom);
        LinearLayout.LayoutParams rl_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 24));
        rl_hint_root.setLayoutParams(rl_param);
        rl_hint_root.setPadding(DensityUtils.dp2px(mContext, 16), 0, DensityUtils.dp2px(mContext, 16), 0);
        ll_root.addView(rl_hint_root);

        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_sort_by_name_left_hint_custom);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textParam);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_7c7c81));
        textView.setText(ImageLoader.isEmpty(titleHint) ? "其他" : titleHint);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rl_hint_root.addView(textView);

        if (isShowHeadHainReminder) {
            TextView textView_headHint = new TextView(mContext);
            RelativeLayout.LayoutParams textParam_headHint = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textParam_headHint.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textView_headHint.setLayoutParams(textParam_headHint);
            textView_headHint.setGravity(Gravity.CENTER_VERTICAL);
            textView_headHint.setTextColor(mContext.getResources().getColor(R.color.color_b5b5b5));
            textView_headHint.setText(ContextHandler.currentActivity().getString(R.string.str_department_director_hint));
            textView_headHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            rl_hint_root.addView(textView_headHint);
        }

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setId(R.id.recycleview_custom);
        recyclerView.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
        LinearLayout.LayoutParams recycle_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(recycle_param);
        ll_root.addView(recyclerView);

        linearLayout.addView(ll_root);

        return recyclerView;
    }

    /**
     * Must be called before the navigation methods, which all read this field.
     */
    public void setState(State state) {
        this.state = state;
    }

}
