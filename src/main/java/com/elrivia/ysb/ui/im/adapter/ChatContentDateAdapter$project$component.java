/*
 * Tells the framework how to build a chat-date row: the layout id is the date item layout, the
 * view bundle is a new empty list on each call, and no events are attached. fillView stores the
 * row's date view in the adapter's ccdChatContentDate field.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ChatContentDateAdapter$project$component implements InjectLayoutConstraint<ChatContentDateAdapter,View>, InjectViewConstraint<View> {

	@Override
	public List fillViewBundle(ChatContentDateAdapter adapter) {
		return new ArrayList();
	}

	@Override
	public void fillViewEvent(ChatContentDateAdapter adapter, View view) {
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_chat_content_date;
	}

	@Override
	public void fillView(Object viewProxy, Object obj, View v){
		ChatContentDateAdapter proxy = (ChatContentDateAdapter) obj;
		proxy.ccdChatContentDate = v.findViewById(R.id.ccd_chat_content_date);
	}
}
