/*
 * Fills all eleven view fields of a ChannelEduChatDetailBundle from rootView by id and casts each
 * to its field's type. This bundle's title bar comes from title_bar, not from ctb_title_bar as in
 * the other bundles here, and scrollView is read from the lower-case id scrollview. The fields are
 * null until this runs on a root that already contains the layout.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChannelEduChatDetailBundle$project$component implements InjectViewConstraint<View> {
  /**
   * Assignments run in order. If a cast fails, for example because tb_on_off_top is not a
   * ToggleButton, the fields from title_bar through tb_on_off_disturb are set, while
   * rl_clear_chat_record and ll_edu_chat_detail_bottom keep their previous values.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( ChannelEduChatDetailBundle)object1).title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
 (( ChannelEduChatDetailBundle)object1).scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollview);
 (( ChannelEduChatDetailBundle)object1).ll_edu_chat_detail_root = (LinearLayout) rootView.findViewById(R.id.ll_edu_chat_detail_root);
 (( ChannelEduChatDetailBundle)object1).tv_edu_chat_detail_name = (TextView) rootView.findViewById(R.id.tv_edu_chat_detail_name);
 (( ChannelEduChatDetailBundle)object1).tv_edu_chat_detail_notice_name = (TextView) rootView.findViewById(R.id.tv_edu_chat_detail_notice_name);
 (( ChannelEduChatDetailBundle)object1).tv_edu_chat_detail_notice_hint = (TextView) rootView.findViewById(R.id.tv_edu_chat_detail_notice_hint);
 (( ChannelEduChatDetailBundle)object1).rl_search_chat_record = (RelativeLayout) rootView.findViewById(R.id.rl_search_chat_record);
 (( ChannelEduChatDetailBundle)object1).tb_on_off_disturb = (ToggleButton) rootView.findViewById(R.id.tb_on_off_disturb);
 (( ChannelEduChatDetailBundle)object1).tb_on_off_top = (ToggleButton) rootView.findViewById(R.id.tb_on_off_top);
 (( ChannelEduChatDetailBundle)object1).rl_clear_chat_record = (RelativeLayout) rootView.findViewById(R.id.rl_clear_chat_record);
 (( ChannelEduChatDetailBundle)object1).ll_edu_chat_detail_bottom = (LinearLayout) rootView.findViewById(R.id.ll_edu_chat_detail_bottom);
  }
}
