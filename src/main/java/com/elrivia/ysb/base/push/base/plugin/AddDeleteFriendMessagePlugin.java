/*
 * Handles a friend push by clearing the delete mark. The friend cached in FriendShareData, if it
 * is found by servId, and the pushed FriendVo are both set to not deleted. The pushed copy is then
 * saved through friendDao.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

public class AddDeleteFriendMessagePlugin implements IPushOperPlugin<FriendVo> {
    @InjectService
    FriendDao friendDao;

    @Override
    public Class getVoType() {
        return FriendVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    @Override
    public void operation(MessagePushVo<FriendVo> pushVo){
        // findFriend runs once to test for null and once to update. If no cached friend exists,
        // only the DAO update happens.
        if(FriendShareData.findFriend(pushVo.pushParam().servId)!=null){
             FriendShareData.findFriend(pushVo.pushParam().servId).isDelete=false;
        }
        pushVo.pushParam().setDelete(false);
        friendDao.updateDeleteState(pushVo.pushParam());
    }

}
