package com.elrivia.ysb.service.viewoper.im;

import android.text.TextUtils;

import com.elrivia.ysb.model.vo.FriendVo;

import java.util.List;

/**
 * Names of a group's members joined for display: a group without its own name is called by its
 * members' names, and the invite / removal tips of a group chat name the peers concerned.
 */
public class GroupInfoOper {

    private static final String SEPARATOR = "、";

    private static String join(List<FriendVo> list, boolean skipDeleted) {
        StringBuilder builder = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (FriendVo vo : list) {
            if (vo == null || TextUtils.isEmpty(vo.servName) || (skipDeleted && vo.isDelete)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(vo.servName);
        }
        return builder.toString();
    }

    /**
     * The default name of a group: its members' names.
     */
    public static String assembleName(List<FriendVo> servInfoArr) {
        return join(servInfoArr, false);
    }

    /**
     * The names of the given peers.
     */
    public static String assembleCommonName(List<FriendVo> list) {
        return join(list, false);
    }

    /**
     * The names of the peers who removed me (they cannot be added to a group).
     */
    public static String assembleSingleDelName(List<FriendVo> singleDelList) {
        return join(singleDelList, false);
    }

    /**
     * The names of the invited peers, without those who removed me.
     */
    public static String assemblePromptExceptSingleDel(List<FriendVo> list) {
        return join(list, true);
    }
}
