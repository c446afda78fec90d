/*
 * Receives the chat room member list, marks which meeting participants are online, then loads the
 * activity's dialog with the first participant info and the updated list and shows it. On failure
 * or exception it only logs, and the dialog is not shown.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.util.Log;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

class MeetingDetailsActivity$4 implements RequestCallback<List<ChatRoomMember>> {

	final MeetingDetailsActivity activity;
	/**
	 * A raw list whose elements are cast to ParticipantsInfoVo; the same instance is handed to the
	 * dialog, so the online flags set here are on the objects the dialog receives.
	 */
	final List participantsInfoVos;

	MeetingDetailsActivity$4( MeetingDetailsActivity p1, List participantsInfoVos )
	{
		activity = p1;
		this.participantsInfoVos = participantsInfoVos;
	}

	@Override
	public void onSuccess( List<ChatRoomMember> param ) {
		// For each online member, every participant whose imUser equals that member's account is
		// set online. For example, an online account "a" with two participants whose imUser is "a"
		// marks both of them. Flags are only ever set to true here, never cleared.
		for( int i = 0; i < param.size(); i++ ){
			if(  (param.get( i )).isOnline() ){
				for( int j = 0; j < participantsInfoVos.size(); j++ ){
					if(  (param.get( i )).getAccount().equals( ((ParticipantsInfoVo)participantsInfoVos.get( j )).imUser ) ){
						((ParticipantsInfoVo)participantsInfoVos.get( j )).setOnline( true );
					}
				}
			}
		}
		// The dialog's fields are assigned before initView and show are called.
		activity.dialog.memeberInfoVo = activity.firstInfo;
		activity.dialog.httpList = participantsInfoVos;
		activity.dialog.initView( ContextHandler.currentActivity() );
		activity.dialog.show();
	}

	@Override
	public void onFailed( int p1 ) {
		Log.w( "MeetingDetailsActivity", "Chat room member query failed, code " + p1 );
	}

	@Override
	public void onException( Throwable p1 ) {
		Log.w( "MeetingDetailsActivity", "Chat room member query threw", p1 );
	}
}
