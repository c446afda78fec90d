/*
 * Fills every field of a MedChatViewBundle from the chat layout in one pass. Each field is set by
 * looking up the id named in its annotation under the given view and casting the result to the
 * field's declared type. The lookups share no state beyond the bundle, but they run in order, so
 * one failed cast leaves the fields after it unset.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.im.view.EmojiconMenu;
import com.elrivia.ysb.ui.im.view.KPSwitchPanelLinearLayout;
import com.elrivia.ysb.ui.im.view.KPSwitchRootRelativeLayout;
import com.elrivia.ysb.ui.im.view.VoiceRecorderView;
import com.elrivia.ysb.view.CursorDrawableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uk.co.senab.photoview.PhotoView;

public class MedChatViewBundle$project$component implements InjectViewConstraint<View> {
	/**
	 * Expects a MedChatViewBundle and the root view holding the chat layout, and a null view
	 * throws NullPointerException at the first lookup, before any field is set.
	 */
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		MedChatViewBundle viewBundle = (MedChatViewBundle) bundle;
		viewBundle.kps_medchat_root = (KPSwitchRootRelativeLayout)view.findViewById(R.id.kps_medchat_root);
		viewBundle.medchateEmojiconMenuPanel = (EmojiconMenu)view.findViewById(R.id.emojicon_menu);
		viewBundle.medchatMorePanel = (LinearLayout)view.findViewById(R.id.include_more);
		// The view under rl_medchat_bottom_more must be a KPSwitchPanelLinearLayout, and anything
		// else throws ClassCastException and leaves every field below unset.
		viewBundle.medchatBottomMore = (KPSwitchPanelLinearLayout)view.findViewById(R.id.rl_medchat_bottom_more);
		viewBundle.llMedChatContent = (LinearLayout)view.findViewById(R.id.ll_medchat_medchat_content);
		viewBundle.medchatBottomBar = (PercentLinearLayout)view.findViewById(R.id.rl_medchat_bottom_bar);
		viewBundle.rlMedchatTeamFeedBack = (RelativeLayout)view.findViewById(R.id.relativeLayout_medchat_team_feedback);
		// This id and the next two are cast to Button, so each view under them must be a Button or
		// a subclass.
		viewBundle.medchatBottomAddToIcon = (Button)view.findViewById(R.id.iv_medchat_bottom_addto_icon);
		viewBundle.ivMedchatBottomVoicIcon = (Button)view.findViewById(R.id.iv_medchat_bottom_voice_icon);
		viewBundle.ivMedchatBottomExperssionIcon = (Button)view.findViewById(R.id.iv_medchat_bottom_experssion_icon);
		viewBundle.editMedchatBottomInput = (CursorDrawableEditText)view.findViewById(R.id.edit_medchat_bottom_input);
		viewBundle.rlMedChatBottomSend = (RelativeLayout)view.findViewById(R.id.rl_medchat_bottom_send);
		// A cast to View passes for any found view, so this line and the next never throw, and
		// they yield null only when the id is absent.
		viewBundle.viewMedchatBottomInputLine = (View)view.findViewById(R.id.view_medchat_bottom_input_line);
		viewBundle.viewMedchatLine = (View)view.findViewById(R.id.view_medchat_more_line);
		viewBundle.moreThreeRowLl = (LinearLayout)view.findViewById(R.id.more_three_row_ll);
		viewBundle.moreThreeRowQuestion = (LinearLayout)view.findViewById(R.id.more_three_row_question_ll);
		viewBundle.moreThreeRowRTC = (LinearLayout)view.findViewById(R.id.more_three_row_rtc_ll);
		viewBundle.linearLayoutMedchatMessage = (LinearLayout)view.findViewById(R.id.ll_medchat_message);
		viewBundle.linearLayoutRight = (LinearLayout)view.findViewById(R.id.pll_icon_one);
		viewBundle.rlMechatBottomEdit = (RelativeLayout)view.findViewById(R.id.rl_medchat_bottom_edit);
		viewBundle.btnMechatBottomKeyBoard = (Button)view.findViewById(R.id.btn_medchat_bottom_keyboard);
		viewBundle.btnMedchatBottomHoldDownSpeak = (Button)view.findViewById(R.id.btn_medchat_bottom_hold_down_speak);
		// ctb_medchat_title_bat is also the title bar id in MedChatLocationViewBundle, and because
		// R.id values are project-wide, this works only because the search covers just the given
		// view's hierarchy.
		viewBundle.customTitleBar = (CustomTitleBar)view.findViewById(R.id.ctb_medchat_title_bat);
		viewBundle.ivTitleDistrub = (ImageView)view.findViewById(R.id.iv_title_disturb);
		viewBundle.btnPicture = (ImageView)view.findViewById(R.id.btn_picture);
		viewBundle.vrvMedchatVoiceRecorderView = (VoiceRecorderView)view.findViewById(R.id.vrv_medchat_voice_recorder);
		viewBundle.llMedchatBoottomBar = (PercentLinearLayout)view.findViewById(R.id.ll_medchat_bottom_bar);
		viewBundle.llMedchatBoottomBarMore = (LinearLayout)view.findViewById(R.id.medchat_bottom_bar_more);
		// The four icons are set in the order forward, zone, favorite, del, while the four
		// medchat_bottom_bar_more_ layouts below follow del, zone, forward, favorite.
		viewBundle.llMedchatBoottomBarMoreForwardIcon = (ImageView)view.findViewById(R.id.medchat_bottom_bar_forward_icon);
		viewBundle.llMedchatBoottomBarMoreZoneIcon = (ImageView)view.findViewById(R.id.medchat_bottom_bar_zone_icon);
		viewBundle.llMedchatBoottomBarMoreFavoriteIcon = (ImageView)view.findViewById(R.id.medchat_bottom_bar_favorite_icon);
		viewBundle.llMedchatBoottomBarMoreDelIcon = (ImageView)view.findViewById(R.id.medchat_bottom_bar_del_icon);
		viewBundle.bottomBarMoreDelLL = (LinearLayout)view.findViewById(R.id.medchat_bottom_bar_more_del);
		viewBundle.bottomBarMoreZoneLL = (LinearLayout)view.findViewById(R.id.medchat_bottom_bar_more_zone);
		viewBundle.bottomBarMoreForwardLL = (LinearLayout)view.findViewById(R.id.medchat_bottom_bar_more_forward);
		viewBundle.bottomBarMoreFavoriteLL = (LinearLayout)view.findViewById(R.id.medchat_bottom_bar_more_favorite);
		// This is one of two RecyclerViews in the bundle, and the other,
		// recycleview_im_bottom_more, is bound next to last, so swapping the ids would bind each
		// field to the other list.
		viewBundle.rvImMessageData = (RecyclerView)view.findViewById(R.id.rv_im_message);
		// SmartRefreshLayout and PhotoView are library classes, so the views under
		// refresh_layout_im and photo_view must be instances of those classes for the casts to
		// pass.
		viewBundle.refreshLayoutIm = (SmartRefreshLayout)view.findViewById(R.id.refresh_layout_im);
		viewBundle.rlIMNewMessageIcon = (PercentLinearLayout)view.findViewById(R.id.im_new_message_icon);
		viewBundle.unreadNewMessageText = (TextView)view.findViewById(R.id.im_unread_new_message_text);
		viewBundle.scholarshipRelativeLayout = (PercentLinearLayout)view.findViewById(R.id.scholarship_buttom_rl);
		viewBundle.nullRelativeLayout = (PercentLinearLayout)view.findViewById(R.id.null_rl);
		viewBundle.EmojName = (TextView)view.findViewById(R.id.emoj_name);
		viewBundle.PhotoView = (PhotoView)view.findViewById(R.id.photo_view);
		viewBundle.imageView = (ImageView)view.findViewById(R.id.imageView);
		viewBundle.scholarshipIsNotServ = (PercentLinearLayout)view.findViewById(R.id.scholarship_is_not_serv);
		viewBundle.scholarshipIsServ = (PercentLinearLayout)view.findViewById(R.id.scholarship_is_serv);
		viewBundle.recyclerViewBottomMore = (RecyclerView)view.findViewById(R.id.recycleview_im_bottom_more);
		// Runs only if every cast above succeeded, and if the hierarchy holds this id more than
		// once, findViewById returns just one of those views.
		viewBundle.lt_leave_and_followup = (LinearLayout)view.findViewById(R.id.lt_leave_and_followup);
	}
}
