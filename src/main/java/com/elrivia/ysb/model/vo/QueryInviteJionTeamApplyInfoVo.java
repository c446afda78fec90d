/*
 * Holds one invitation to join a chat team, with the inviter's details and the invited users as
 * InvitedServVo entries.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryInviteJionTeamApplyInfoVo {
       public boolean isAgree;
       public String chatTeamId;
       public String chatTeamName;
       public String inviteServId;
       public String inviteServName;
       public String inviteServIcon;
       public String invitedDesc;
       public List<InvitedServVo> invitedServArr;
}
