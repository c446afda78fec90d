/*
 * Serializable wrapper around one list of FriendVo entries, null until set.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class SyncSelfMemberVo implements Serializable{
    public List<FriendVo> teamServInfoData;
}
