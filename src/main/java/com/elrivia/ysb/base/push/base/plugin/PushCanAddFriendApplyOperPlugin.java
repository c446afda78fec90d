/*
 * Handles a "can add friend" push. It stores the applicant record with its status forced to 3,
 * caches the applicant's icon by servId, and increments a stored count of new friend applications.
 * The new-peer activity and colleague fragment are its refresh targets, and both DAOs come from
 * the generated autowired step.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.push.NewFriendApplyVo;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity;

/**
 * 可添加好友消息
 *
 */
public class PushCanAddFriendApplyOperPlugin implements IPushOperPlugin<NewFriendApplyVo> {
    @InjectService
    FriendApplyDao friendApplyDao;
    @InjectService
    ServIconDao servIconDao;
    State state;

    @Override
    public Class getVoType() {
        return NewFriendApplyVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{NewPeerActivity.class, ColleagueRebuildFragment.class};
    }

    /**
     * 可添加好友消息
     *
     * @param vo
     */
    @Override
    public void operation(MessagePushVo<NewFriendApplyVo> vo) {
        // The status is overwritten on the payload object itself before saving, so the stored
        // record has status 3 whatever the push sent.
        vo.pushParam().status = "3";
        friendApplyDao.insertOrUpdate(vo.pushParam());
        // The icon entry is keyed by the applicant's servId, so a later push from the same servId
        // updates that entry.
        servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().servId, vo.pushParam().servIcon));
        // Reads the stored count, adds one and writes it back, so a stored 2 becomes 3; for an
        // absent key, the first value is whatever getValueInt returns plus one.
        SharedPreferenceUtil.push("NEW_FRIEND_APPLY", SharedPreferenceUtil.getValueInt("NEW_FRIEND_APPLY") + 1);
    }
}
