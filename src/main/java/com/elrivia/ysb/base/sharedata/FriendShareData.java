package com.elrivia.ysb.base.sharedata;

import android.text.TextUtils;

import com.elrivia.ysb.model.vo.FriendVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 好友缓存: the logged-in doctor's friends by servId, as the friend list loads them and
 * the pushes and screens change them. refresh tells the colleague list to read it again.
 */
public class FriendShareData {

    private static Map<String, FriendVo> friendMap = new LinkedHashMap<>();

    private static boolean refresh;

    /**
     * The servId whose space (zone) messages were just read, set by the space screen.
     */
    public static String clearZoneMessageServId;

    /**
     * Replaces the whole cache; a repeated servId keeps its first place and the later value.
     */
    public static void init(List<FriendVo> list) {
        friendMap.clear();
        if (list != null) {
            for (FriendVo vo : list) {
                if (vo != null && vo.servId != null) {
                    friendMap.put(vo.servId, vo);
                }
            }
        }
    }

    /**
     * Puts one friend in the cache (replacing the one with its servId); refresh marks the
     * colleague list to be read again.
     */
    public static void refreshFriend(FriendVo vo, boolean refresh) {
        if (vo != null && vo.servId != null) {
            friendMap.put(vo.servId, vo);
        }
        if (refresh) {
            FriendShareData.refresh = true;
        }
    }

    /** The cached friend, or null. */
    public static FriendVo findFriend(String servId) {
        return servId == null ? null : friendMap.get(servId);
    }

    /** The cached friend, or null. */
    public static FriendVo findFriendVo(String servId) {
        return findFriend(servId);
    }

    public static List<FriendVo> findAll() {
        return new ArrayList<>(friendMap.values());
    }

    /** Every friend but the logged-in doctor himself. */
    public static List<FriendVo> findAllExceptMySelf() {
        String myServId = ServShareData.loginInfoVo() != null ? ServShareData.loginInfoVo().servId : null;
        List<FriendVo> list = new ArrayList<>();
        for (FriendVo vo : friendMap.values()) {
            if (!TextUtils.equals(vo.servId, myServId)) {
                list.add(vo);
            }
        }
        return list;
    }

    /** The friends the doctor follows closely (isSwornFollower). */
    public static List<FriendVo> findSwornFollowerList() {
        List<FriendVo> list = new ArrayList<>();
        for (FriendVo vo : friendMap.values()) {
            if (vo.isSwornFollower) {
                list.add(vo);
            }
        }
        return list;
    }

    /** The friends shown in the circle (isShowZone). */
    public static List<FriendVo> findZoneList() {
        List<FriendVo> list = new ArrayList<>();
        for (FriendVo vo : friendMap.values()) {
            if (vo.isShowZone) {
                list.add(vo);
            }
        }
        return list;
    }

    public static void updateTop(String servId, boolean isTop) {
        FriendVo vo = findFriend(servId);
        if (vo != null) {
            vo.isTop = isTop;
        }
    }

    public static void updateDisturb(String servId, boolean isDisturb) {
        FriendVo vo = findFriend(servId);
        if (vo != null) {
            vo.isDisturb = isDisturb;
        }
    }

    public static void updateTopAndDisturb(String servId, boolean isTop, boolean isDisturb) {
        FriendVo vo = findFriend(servId);
        if (vo != null) {
            vo.isTop = isTop;
            vo.isDisturb = isDisturb;
        }
    }

    public static void updateSwornFollower(String servId, boolean isSwornFollower) {
        FriendVo vo = findFriend(servId);
        if (vo != null) {
            vo.isSwornFollower = isSwornFollower;
        }
    }

    public static void updateShowZone(String servId, boolean isShowZone) {
        FriendVo vo = findFriend(servId);
        if (vo != null) {
            vo.isShowZone = isShowZone;
        }
    }

    /** Sets whether the friend has unread space (zone) messages. */
    public static void deleteZoneMessage(String servId, boolean isZoneMessage) {
        FriendVo vo = findFriend(servId);
        if (vo != null) {
            vo.isZoneMessage = isZoneMessage;
        }
    }

    public static boolean isRefresh() {
        return refresh;
    }

    public static void setRefresh(boolean refresh) {
        FriendShareData.refresh = refresh;
    }
}
