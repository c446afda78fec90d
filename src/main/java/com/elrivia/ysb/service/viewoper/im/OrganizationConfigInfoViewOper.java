/*
 * Follows the same flow as the journal settings screen, but for an organization chat. init turns
 * each switch change into a configKey and configValue pair in state.data plus a
 * changeChatJournalConfig call on the activity. setJournalConfigInfo fills the name, round icon,
 * description and both switches before showing the root view. state must be set before init runs.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.view.View;
import android.widget.CompoundButton;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;
import com.elrivia.ysb.ui.im.activity.OrganizationConfigInfoActivity;
import com.elrivia.ysb.ui.im.bundle.OrganizationlConfigInfoViewBundle;

/**
 * 类描述：群聊会话配置信息上下文组件行为类
 */
public class OrganizationConfigInfoViewOper {
	public static final int TAG_DISTURB = 0;
	public static final int TAG_TOP = 1;
	State state;

	public void init(final OrganizationConfigInfoActivity activity, final OrganizationlConfigInfoViewBundle viewBundle) {
		if (state.data.containsKey("CHAT_CONTACTS_TITLE")){
			viewBundle.titleBar.setTitle(state.data.get("CHAT_CONTACTS_TITLE") + "");
		}
		viewBundle.acceptMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Accepting messages means disturbFlag N, so an unchecked acceptMsg stores Y.
				if (!isChecked){
					state.data.put("configValue","Y");
				}else {
					state.data.put("configValue","N");
				}
				state.data.put("configKey","disturbFlag");
				// Reading the switch here gives the same value as isChecked, because the listener
				// is called after the checked state has changed.
				activity.changeChatJournalConfig(TAG_DISTURB, viewBundle.acceptMsg.isChecked());
			}
		});
		viewBundle.topJournal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (viewBundle.topJournal.isChecked()){
					state.data.put("configValue","Y");
				}else {
					state.data.put("configValue","N");
				}
				state.data.put("configKey","topFlag");
				activity.changeChatJournalConfig(TAG_TOP, viewBundle.topJournal.isChecked() );
			}
		});
	}

	public void setJournalConfigInfo(OrganizationlConfigInfoViewBundle viewBundle, JournalConfigInfoVo vo) {
        // This overwrites the title that init may have set from CHAT_CONTACTS_TITLE.
        viewBundle.titleBar.setTitle(ContextHandler.getApplication().getString(R.string.str_detail));
        viewBundle.tvJournalTitle.setText(vo.chatName);
        GlideUtil.displayRoundImg(vo.chatIcon, viewBundle.ivCover, R.drawable.def_head, R.drawable.def_head);
        // Unlike the journal screen, the description row is never hidden, so an empty chatDesc
        // simply shows as blank text.
        viewBundle.tvJouranlIntro.setText(vo.chatDesc);
        viewBundle.acceptMsg.setChecked(vo.isAcceptMessage());
        viewBundle.topJournal.setChecked(vo.isTop);
        viewBundle.pllRootView.setVisibility(View.VISIBLE);
    }

}
