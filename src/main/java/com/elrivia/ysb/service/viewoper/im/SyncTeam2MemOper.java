/*
 * Merges one chat list entry into the shared chat team data held by ChatTeamShareData. If a team
 * with that chatTeamId exists, its fields are updated in place; otherwise the whole entry is
 * handed to refreshChatTeam.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

/**
 * 类描述：Team to Mem
 */
public class SyncTeam2MemOper {

	public void updateMemTeamInfo(QueryChatAllListVo queryChatAllListVo){

		/*
		 chatTeamId	    列表人员群ID
		 chatTeamName	    群聊或组聊	                                群昵称
		 chatTeamMemberCount	3	                                    群成员数，群聊和组聊任意两个人以上才存在
		 chatTeamType	    UPREFER	                                    澜湄 MDD
		 chatTeamIcon	    null	                                    群成员，供资讯显示头像用
		 kicked	            N
		 isChatDefaultName	FALSE
		 */

		if(ChatTeamShareData.findChatTeam( queryChatAllListVo.chatTeamId )!=null){
			// Name and type are overwritten only when the incoming text is non-empty, so a blank
			// value keeps the stored one.
			if (!ImageLoader.isEmpty(queryChatAllListVo.chatTeamName)){
				ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamName=queryChatAllListVo.chatTeamName;//群聊或组聊	群昵称
			}
			if (!ImageLoader.isEmpty(queryChatAllListVo.chatTeamType)){
				ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamType=queryChatAllListVo.chatTeamType;//UPREFER	 澜湄 MDD
			}
			// A count of zero or less keeps the stored count, while a count of 3 replaces it.
			if (queryChatAllListVo.chatTeamMemberCount>0){
				ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamMemberCount =queryChatAllListVo.chatTeamMemberCount;//3	群成员数，群聊和组聊任意两个人以上才存在
			}
				// Icon, kicked and isChatDefaultName are copied without any check, so a null icon
				// does clear the stored one.
				ChatTeamShareData.findChatTeam(queryChatAllListVo.chatTeamId).chatTeamIcon =queryChatAllListVo.chatTeamIcon; //群成员，供资讯显示头像用
			ChatTeamShareData.findChatTeam( queryChatAllListVo.chatTeamId ).kicked=queryChatAllListVo.kicked;//		Boolean	N
			ChatTeamShareData.findChatTeam( queryChatAllListVo.chatTeamId ).isChatDefaultName=queryChatAllListVo.isChatDefaultName;//		Boolean	TRUE 默认由聊天对象名称组成，False为用户自定义

		}else{
			ChatTeamShareData.refreshChatTeam(queryChatAllListVo.chatTeamId,queryChatAllListVo);
		}

	}
}
