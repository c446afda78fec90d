/*
 * Result of a friend request that records only whether it succeeded.
 */
package com.elrivia.ysb.model.vo;

public class FriendApplyVo {
    public boolean isSuccess;  // 是否请求成功
}
