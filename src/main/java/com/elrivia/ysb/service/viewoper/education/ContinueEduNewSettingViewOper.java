/*
 * Backs a continuing-education settings screen: it fills a view bundle from a
 * QueryCeduInfoByRoleVo, sends config changes when its four toggles are clicked, and passes a
 * result back when the screen closes. A shared State carries request parameters in its data map
 * ("configKey", "configValue"), request results ("CHANGE_CEDU_CONFIG") and values returned to the
 * caller in its post map ("IS_CHANGE", "eduSettingResult"). Each toggle click writes the key and
 * value, then calls changeCeduConfig, which keeps the new toggle state on success or flips it back
 * on failure. Turning the visit toggle on or off also animates the recommend row in or out, and
 * init must run before finishActivity because only init stores the bundle field.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduSettingResultVo;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduConfigDispatcher;
import com.elrivia.ysb.ui.education.bundle.ContinueEduNewSettingViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

public class ContinueEduNewSettingViewOper {
    /**
     * Shared with the request handling: data holds outgoing parameters and incoming results, and
     * post collects what is returned to the caller. Nothing in this class assigns it.
     */
    State state;
    /**
     * Stored by init and read only by finishActivity; every other method uses the bundle passed to
     * it as a parameter.
     */
    ContinueEduNewSettingViewBundle viewBundle;

    /**
     * Adds the same click pattern to four toggles, each under its own configKey: meetingFlag,
     * visitFlag, disturbFlag and recommendFlag. setChecked calls made later by setCeduInfo do not
     * count as clicks, so filling the screen sends no requests.
     */
    public void init(ContinueEduNewSettingViewBundle viewBundle) {
        this.viewBundle = viewBundle;

        viewBundle.sv_open_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ToggleButton has already flipped its checked state when onClick runs, so
                // isChecked here is the value the user just chose, and it is sent as "Y" or "N".
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    if (viewBundle.sv_open_meeting.isChecked()) {
                        state.data.put("configValue", "Y");
                    } else {
                        state.data.put("configValue", "N");
                    }
                    // configKey and configValue share one pair of slots in state.data, so each
                    // click overwrites the previous click's values before the request reads them.
                    state.data.put("configKey", "meetingFlag");
                    changeCeduConfig(viewBundle.sv_open_meeting, viewBundle);
                } else {
                    // no network: undo the toggle
                    if (viewBundle.sv_open_meeting.isChecked()) {
                        viewBundle.sv_open_meeting.setChecked(false);
                    } else {
                        viewBundle.sv_open_meeting.setChecked(true);
                    }
                    ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
                }
            }
        });
        // Same flow as the meeting toggle, under visitFlag. After a successful request,
        // changeCeduConfig also shows or hides the recommend row to match this toggle.
        viewBundle.sv_open_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    if (viewBundle.sv_open_visit.isChecked()) {
                        state.data.put("configValue", "Y");
                    } else {
                        state.data.put("configValue", "N");
                    }
                    state.data.put("configKey", "visitFlag");
                    changeCeduConfig(viewBundle.sv_open_visit, viewBundle);

                } else {
                    if (viewBundle.sv_open_visit.isChecked()) {
                        viewBundle.sv_open_visit.setChecked(false);
                    } else {
                        viewBundle.sv_open_visit.setChecked(true);
                    }
                    ToastUtil.showToast(R.string.str_no_network_please_later_on_request);

                }
            }
        });
        // Same flow under disturbFlag. finishActivity later reads this toggle's final state into
        // the result.
        viewBundle.sv_disturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {

                    if (viewBundle.sv_disturb.isChecked()) {
                        state.data.put("configValue", "Y");
                    } else {
                        state.data.put("configValue", "N");
                    }
                    state.data.put("configKey", "disturbFlag");
                    changeCeduConfig(viewBundle.sv_disturb, viewBundle);

                } else {
                    if (viewBundle.sv_disturb.isChecked()) {
                        viewBundle.sv_disturb.setChecked(false);
                    } else {
                        viewBundle.sv_disturb.setChecked(true);
                    }
                    ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
                }
            }
        });
        // Same flow under recommendFlag. This toggle sits in pll_recommend, which collapsing the
        // row also unchecks.
        viewBundle.sv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                    if (viewBundle.sv_recommend.isChecked()) {
                        state.data.put("configValue", "Y");
                    } else {
                        state.data.put("configValue", "N");
                    }

                    state.data.put("configKey", "recommendFlag");
                    changeCeduConfig(viewBundle.sv_recommend, viewBundle);

                } else {
                    if (viewBundle.sv_recommend.isChecked()) {
                        viewBundle.sv_recommend.setChecked(false);
                    } else {
                        viewBundle.sv_recommend.setChecked(true);
                    }
                    ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
                }
            }
        });
    }

    /**
     * Fills the screen in a fixed order: text and toggles first, then grant, open-edu and push
     * rows, then role-based hiding, and finally the recommend row's dependency on isOpen(). The
     * root view becomes visible only at the end, so the user does not see the rows before they are
     * hidden. A null ceduInfo changes nothing, and the root keeps its current visibility.
     */
    public void setCeduInfo(ContinueEduNewSettingViewBundle viewBundle, QueryCeduInfoByRoleVo ceduInfo) {
        if (ceduInfo != null) {
            ImageLoader.loadPermImg(ceduInfo.eduIcon).size("style/250px_style").into(viewBundle.iv_head);
            viewBundle.tv_edu_title.setText(ceduInfo.eduTitle);
            viewBundle.tv_type_desc.setText(ceduInfo.getCeduTypeDesc());
            viewBundle.tv_edu_creator.setText(ceduInfo.founderServName);
            viewBundle.tv_edu_name.setText(ceduInfo.eduName);
            viewBundle.tv_invited_guests.setText(ContextHandler.currentActivity().getString(R.string.str_unrecognized_number, ceduInfo.getInviteCount()));
            viewBundle.tv_edu_host.setText(ceduInfo.hostServName);
            viewBundle.sv_open_meeting.setChecked(ceduInfo.isOpenMeetingplace);
            viewBundle.sv_disturb.setChecked(ceduInfo.isDisturb);
            viewBundle.sv_open_visit.setChecked(ceduInfo.isOpen);
            viewBundle.sv_recommend.setChecked(ceduInfo.isRecommend);
            // TextUtils.isEmpty already covers both null and "", so the grant row and its divider
            // appear only when there is a non-empty fee to format.
            if (TextUtils.isEmpty(ceduInfo.getGrantFee()) || "".equals(ceduInfo.getGrantFee())) {
                viewBundle.pll_grant.setVisibility(View.GONE);
                viewBundle.v_line_grant.setVisibility(View.GONE);
            } else {
                viewBundle.pll_grant.setVisibility(View.VISIBLE);
                viewBundle.v_line_grant.setVisibility(View.VISIBLE);
                viewBundle.tv_grant_amount.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, ceduInfo.getGrantFee()));

            }
            // tv_open_edu is drawn as a switch by swapping its background, not by setting a
            // checked state, and openOrCloseEdu swaps the same two drawables.
            if (ceduInfo.isEdu()) {
                viewBundle.tv_open_edu.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.btn_switch_on));
            } else {
                viewBundle.tv_open_edu.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.btn_switch_off));
            }

            // Only greys the title. Nothing here disables tv_open_edu itself, and the colour is
            // never set back when the flag is true.
            if (!ceduInfo.isCanChangeEdu()) {
                viewBundle.tv_open_edu_title.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_999999));
            }
            // The full-push row shows only when channel promotion is allowed. If the edu has
            // already been promoted, the button stays visible but is disabled.
            if (!ceduInfo.isCanChannelPopularize) {
                viewBundle.pfl_full_push.setVisibility(View.GONE);
            } else {
                viewBundle.pfl_full_push.setVisibility(View.VISIBLE);
                if (ceduInfo.isChannelPopularize) {
                    viewBundle.tv_full_push.setEnabled(false);
                } else {
                    viewBundle.tv_full_push.setEnabled(true);
                }
            }
            // A switch on a String throws NullPointerException if getRoleType() returns null. HOST
            // only loses the open-edu row, ROSTRUM and MEETING share the largest set of hidden
            // rows, and an unknown role hides nothing.
            switch (ceduInfo.getRoleType()) {
                case "HOST":
                    viewBundle.pll_open_edu.setVisibility(View.GONE);
                    viewBundle.v_line_open_edu.setVisibility(View.GONE);
                    break;
                case "ROSTRUM":
                case "MEETING":
                    viewBundle.pll_open_edu.setVisibility(View.GONE);
                    viewBundle.v_line_open_edu.setVisibility(View.GONE);
                    viewBundle.pll_invited_guests.setVisibility(View.GONE);
                    viewBundle.v_invited_guests.setVisibility(View.GONE);
                    viewBundle.pll_communication_group.setVisibility(View.GONE);
                    viewBundle.v_line_group.setVisibility(View.GONE);
                    viewBundle.pll_open_meeting.setVisibility(View.GONE);
                    viewBundle.tv_open_meeting_hint.setVisibility(View.GONE);
                    viewBundle.v_line_offline_meeting.setVisibility(View.GONE);
                    viewBundle.pll_offline_meeting.setVisibility(View.GONE);
                    viewBundle.pll_open_visit.setVisibility(View.GONE);
                    viewBundle.tv_below_visit_hint.setVisibility(View.GONE);
                    viewBundle.v_line_visit.setVisibility(View.GONE);
                    viewBundle.pll_recommend.setVisibility(View.GONE);
                    break;
                // Like ROSTRUM/MEETING, but the communication group row stays and v_line_open is
                // forced visible, presumably to separate the rows that remain.
                case "PRESIDIUM":
                    viewBundle.pll_open_edu.setVisibility(View.GONE);
                    viewBundle.v_line_open_edu.setVisibility(View.GONE);
                    viewBundle.pll_invited_guests.setVisibility(View.GONE);
                    viewBundle.v_invited_guests.setVisibility(View.GONE);
                    viewBundle.pll_open_meeting.setVisibility(View.GONE);
                    viewBundle.tv_open_meeting_hint.setVisibility(View.GONE);
                    viewBundle.v_line_open.setVisibility(View.VISIBLE);
                    viewBundle.v_line_offline_meeting.setVisibility(View.GONE);
                    viewBundle.pll_offline_meeting.setVisibility(View.GONE);
                    viewBundle.v_line_group.setVisibility(View.GONE);
                    viewBundle.pll_open_visit.setVisibility(View.GONE);
                    viewBundle.tv_below_visit_hint.setVisibility(View.GONE);
                    viewBundle.v_line_visit.setVisibility(View.GONE);
                    viewBundle.pll_recommend.setVisibility(View.GONE);
                    break;
                // Keeps the invited-guests, group and offline-meeting rows and hides the open,
                // visit and recommend controls.
                case "GROUP":
                    viewBundle.pll_open_edu.setVisibility(View.GONE);
                    viewBundle.v_line_open_edu.setVisibility(View.GONE);
                    viewBundle.pll_open_meeting.setVisibility(View.GONE);
                    viewBundle.tv_open_meeting_hint.setVisibility(View.GONE);
                    viewBundle.v_line_open.setVisibility(View.VISIBLE);
                    viewBundle.pll_open_visit.setVisibility(View.GONE);
                    viewBundle.tv_below_visit_hint.setVisibility(View.GONE);
                    viewBundle.v_line_visit.setVisibility(View.GONE);
                    viewBundle.pll_recommend.setVisibility(View.GONE);
                    break;
                case "NONE"://不是会议群组成员,关闭当前界面
                    ToastUtil.showToast(R.string.str_you_are_no_member_of_edu);
                    // Closes the screens registered under this group tag. The rest of the method
                    // still runs afterwards, including making the root visible.
                    ContextHandler.finishGroup("EDU_DELETE_OR_EXIT");
                    break;
                default:
                    break;
            }
            // Applied after the role switch, so a closed visit setting hides the recommend row for
            // every role, including HOST.
            if (!ceduInfo.isOpen()) {
                viewBundle.pll_recommend.setVisibility(View.GONE);
            }
            viewBundle.pll_root_view.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The annotation names ChangeCeduConfigDispatcher. The body only reads the BaseVo stored under
     * CHANGE_CEDU_CONFIG and acts on its operFlag. A missing result counts as a failure, the same
     * as operFlag false.
     */
    @AopDispatcher(ChangeCeduConfigDispatcher.class)
    private void changeCeduConfig(ToggleButton view, ContinueEduNewSettingViewBundle viewBundle) {
        BaseVo baseVo = (BaseVo) state.data.get("CHANGE_CEDU_CONFIG");
        if (baseVo != null && baseVo.operFlag) {
            // Marks the settings as changed so the caller gets IS_CHANGE when the screen returns
            // its state.
            state.post.put("IS_CHANGE", true);
            // Toggles are matched by view id. Only the visit toggle drives the recommend row:
            // checked expands it, unchecked collapses and unchecks it.
            if (view.getId() == viewBundle.sv_open_visit.getId()) {
                setRecommendState(viewBundle.sv_open_visit.isChecked(), viewBundle);
            }
        } else {
            // request failed: undo the toggle
            if (view.isChecked()) {
                view.setChecked(false);
            } else {
                view.setChecked(true);
            }
        }
    }

    /**
     * Uses the same dispatcher and result key as changeCeduConfig. On success it flips ceduInfo's
     * edu flag in place and swaps the switch drawable to match. On failure or a missing result,
     * nothing changes, because the visual state here was never changed before the request.
     */
    @AopDispatcher(ChangeCeduConfigDispatcher.class)
    public void openOrCloseEdu(ContinueEduNewSettingViewBundle viewBundle, QueryCeduInfoByRoleVo ceduInfo) {
        BaseVo baseVo = (BaseVo) state.data.get("CHANGE_CEDU_CONFIG");
        if (baseVo != null && baseVo.operFlag) {
            state.post.put("IS_CHANGE", true);
            if (ceduInfo.isEdu()) {//已经开启
                ceduInfo.setEdu(false);
                viewBundle.tv_open_edu.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.btn_switch_off));
            } else {
                ceduInfo.setEdu(true);
                viewBundle.tv_open_edu.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.btn_switch_on));
            }
        }
    }

    /**
     * When expand is true, the recommend row grows from scale 0. When expand is false, it shrinks
     * and is then hidden and unchecked.
     */
    public void setRecommendState(final boolean expand, final ContinueEduNewSettingViewBundle viewBundle) {
        // Both branches assign the animator, so it is never null when passed to the AnimatorSet.
        ObjectAnimator scaleYAnimator = null;
        if (expand) {//放大
            // The 300 ms delay is longer than the 200 ms animation, so the scroll to the bottom of
            // pll_root_view happens after the row has fully grown and the bottom is final.
            viewBundle.sv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBundle.sv_content.scrollTo(0, viewBundle.pll_root_view.getBottom());
                }
            }, 300);
            // Made visible before scaling from 0 so the row takes part in layout while it grows.
            // Collapsing does the reverse and hides it only at the end of the animation.
            viewBundle.pll_recommend.setVisibility(View.VISIBLE);
            scaleYAnimator = ObjectAnimator.ofFloat(viewBundle.pll_recommend, "scaleY", 0, 1.0f);

        } else {//缩小
            scaleYAnimator = ObjectAnimator.ofFloat(viewBundle.pll_recommend, "scaleY", 1.0f, 0f);
        }

        // The pivot is horizontally centred at the top edge, so the row unrolls downward from its
        // top instead of growing from its middle. Example: a 600 px wide row scales around x =
        // 300, y = 0.
        viewBundle.pll_recommend.setPivotX(viewBundle.pll_recommend.getWidth() / 2);
        viewBundle.pll_recommend.setPivotY(0);
        AnimatorSet as = new AnimatorSet();
        as.setDuration(200);
        as.setInterpolator(new LinearInterpolator());
        as.playTogether(scaleYAnimator);
        as.start();
        // The listener is attached right after start(), but onAnimationEnd fires only when the 200
        // ms run ends, so the collapse branch still runs.
        as.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!expand) {
                    viewBundle.pll_recommend.setVisibility(View.GONE);
                    // Unchecking here is only visual: setChecked does not fire the click listener,
                    // so no recommendFlag request is sent.
                    viewBundle.sv_recommend.setChecked(false);
                }
            }

        });

    }

    /**
     * Builds a dialog with one button from dialog_common_tip. tip becomes the title, and confirm
     * only dismisses the dialog.
     */
    public void showTipDialog(String tip) {
        View inflate = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), inflate);
        TextView tv_dialog_confirn = (TextView) inflate.findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = (TextView) inflate.findViewById(R.id.tv_dialog_cancle);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_dialog_title);
        // INVISIBLE instead of GONE keeps the cancel button's space, so the confirm button stays
        // where the two-button layout puts it.
        tv_dialog_cancel.setVisibility(View.INVISIBLE);
        tv_title.setText(tip);
        tv_dialog_confirn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Packs the result that the calling screen reads: the eduId taken from state.data, the closed
     * flag from ceduInfo, and the current disturb toggle. Uses the bundle stored by init.
     */
    public void finishActivity(QueryCeduInfoByRoleVo ceduInfo) {
        if (ceduInfo != null) {
            EduSettingResultVo vo = new EduSettingResultVo();
            vo.setEduId((String) state.data.get(FieldContent.eduId));
            vo.setClosed(ceduInfo.isClosed());
            vo.setDisturb(viewBundle.sv_disturb.isChecked());
            // IS_CHANGE is set whenever ceduInfo is non-null, even if no toggle was changed, so
            // the caller always refreshes in that case.
            state.post.put("IS_CHANGE", true);
            state.post.put("eduSettingResult", vo);
        }
        // Always runs, so a null ceduInfo still returns the state, carrying only whatever
        // IS_CHANGE earlier successful requests stored.
        ContextHandler.response(state);
    }
}
