/*
 * Wires the two switches on a group chat settings screen and fills that screen from a
 * JournalConfigInfoVo. init must run after state is set, because it reads state.data at once. Each
 * switch change writes a configKey and configValue pair into state.data and then calls the
 * activity's changeChatJournalConfig with a TAG constant. setJournalConfigInfo fills the title,
 * icon, description, editor text and contact rows, hides rows whose text is empty, sets both
 * switches and then shows the root view.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.view.View;
import android.widget.CompoundButton;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;
import com.elrivia.ysb.ui.im.activity.JournalConfigInfoActivity;
import com.elrivia.ysb.ui.im.bundle.JournalConfigInfoViewBundle;

/**
 * 类描述：群聊会话配置信息上下文组件行为类
 */
public class JournalConfigInfoViewOper {
	/**
	 * TAG_DISTURB and TAG_TOP are the first argument of changeChatJournalConfig and tell the
	 * activity which switch fired.
	 */
	public static final int TAG_DISTURB = 0;
	public static final int TAG_TOP = 1;
	State state;

	public void init(final JournalConfigInfoActivity activity, final JournalConfigInfoViewBundle viewBundle) {
		if (state.data.containsKey("CHAT_CONTACTS_TITLE")){
			viewBundle.titleBar.setTitle(state.data.get("CHAT_CONTACTS_TITLE") + "");
		}
		viewBundle.acceptMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The switch means accept messages, so disturbFlag is its inverse: checked stores
				// N and unchecked stores Y.
				if (!isChecked){
					state.data.put("configValue","Y");
				}else {
					state.data.put("configValue","N");
				}
				state.data.put("configKey","disturbFlag");
				activity.changeChatJournalConfig(TAG_DISTURB, isChecked);
			}
		});
		viewBundle.topJournal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
					state.data.put("configValue","Y");
				}else {
					state.data.put("configValue","N");
				}
				state.data.put("configKey","topFlag");
				activity.changeChatJournalConfig(TAG_TOP, isChecked);
			}
		});
	}

    public void setJournalConfigInfo(JournalConfigInfoViewBundle viewBundle, JournalConfigInfoVo vo) {
        // This replaces any title that init took from CHAT_CONTACTS_TITLE, so calling this after
        // init leaves the detail string shown.
        viewBundle.titleBar.setTitle(ContextHandler.getApplication().getString(R.string.str_detail));
        viewBundle.tvJournalTitle.setText(vo.chatName);
        GlideUtil.displayRoundImg(vo.chatIcon, viewBundle.ivCover, R.drawable.def_head, R.drawable.def_head);
        if (!ImageLoader.isEmpty(vo.chatDesc)) {
            viewBundle.tvJouranlIntro.setText(vo.chatDesc);
        } else {
            viewBundle.pll_journal_introduce.setVisibility(View.GONE);
            viewBundle.view_relationship_line.setVisibility(View.GONE);
        }

        viewBundle.tvEditDesc.setText(vo.editorialDesc);

        boolean tel = false;
        boolean email = false;
        if (!ImageLoader.isEmpty(vo.tel)) {
            viewBundle.tvMobile.setText(vo.tel);
        } else {
            tel = true;
            viewBundle.pll_mobile_phone.setVisibility(View.GONE);
            // The shared divider between the phone and email rows is hidden as soon as either row
            // is hidden.
            viewBundle.view_divide_mobile_email.setVisibility(View.GONE);
        }

        if (!ImageLoader.isEmpty(vo.email)) {
            viewBundle.tvEmail.setText(vo.email);
        } else {
            email = true;
            viewBundle.pll_email.setVisibility(View.GONE);
            viewBundle.view_divide_mobile_email.setVisibility(View.GONE);
        }

        // The divider below the contact block is hidden only when both rows are gone; with only a
        // phone, for example, tel stays false and the divider stays.
        if(tel && email){
            viewBundle.view_below_email.setVisibility(View.GONE);
        }

        viewBundle.acceptMsg.setChecked(vo.isAcceptMessage());
        viewBundle.topJournal.setChecked(vo.isTop);
        // The root view is made visible last, after every field has been set.
        viewBundle.pllRootView.setVisibility(View.VISIBLE);
    }

}
