/*
 * Marks a friend as deleted when a delete-friend push arrives. The in-memory friend entry, if one
 * exists, gets its delete flag set. The pushed FriendVo is then flagged as well and handed to
 * FriendDao to update the stored record.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.FriendVo;

// 删除好友
public class DeleteFriendMessageOperPlugin implements IPushOperPlugin<FriendVo> {
    @InjectService
    FriendDao friendDao;
    @InjectService
    ServIconDao servIconDao;
    State state;

    @Override
    public Class getVoType() {
        return FriendVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Empty array, so no layout is listed for refresh.
        return new Class[]{};
    }

    @Override
    public void operation(MessagePushVo<FriendVo> messagePushVo) {
        // findFriend is looked up twice with the same servId. A missing friend skips only the
        // in-memory flag; the database update below still runs.
        if (FriendShareData.findFriend(messagePushVo.pushParam().servId) != null) {
            FriendShareData.findFriend(messagePushVo.pushParam().servId).isDelete = true;//设置好友本地已删除状态
        }
        messagePushVo.pushParam().setDelete(true);
        friendDao.updateDeleteState(messagePushVo.pushParam());//数据库好友本地已删除
    }


}
