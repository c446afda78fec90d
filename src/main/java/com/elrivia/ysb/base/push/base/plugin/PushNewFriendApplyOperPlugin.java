/*
 * Handles a friend-application push only when no local application from the sender exists yet.
 * operation runs the sender-id lookup through FriendApplyDao, then at once reads the rows from
 * state under FRIEND_APPLY_QUERY_SERV_ID, so the plugin's state must be the one the DAO fills. On
 * a first application it adds one to NEW_FRIEND_APPLY, stores the question flag, saves the
 * application and the sender's icon, and enables a notification that runs NewPeerActivity. A
 * repeat push from the same sender changes nothing.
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
import com.elrivia.ysb.model.vo.ServIdVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity;

public class PushNewFriendApplyOperPlugin implements IPushOperPlugin<NewFriendApplyVo> {
    /**
     * Not assigned here, yet read right after the lookup, so it must be set before operation runs.
     */
    State state;
    @InjectService
    FriendApplyDao friendApplyDao;
    @InjectService
    ServIconDao servIconDao;

    @Override
    public Class getVoType() {
        return NewFriendApplyVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{NewPeerActivity.class, ColleagueRebuildFragment.class};
    }

    @Override
    public void operation(MessagePushVo<NewFriendApplyVo> vo) {
        friendApplyDao.queryServId(new ServIdVo(vo.pushParam().servId));
        if (state.getOperationData("FRIEND_APPLY_QUERY_SERV_ID").rows().size() < 1) {//本地还没有该用户的申请记录时
            SharedPreferenceUtil.push("NEW_FRIEND_APPLY", SharedPreferenceUtil.getValueInt("NEW_FRIEND_APPLY") + 1);
            SharedPreferenceUtil.push("QUESTION_NEW_FRIEND", vo.pushParam().isHaveQuestion);
            // Status is set on the pushed object before it is saved, so the stored record carries
            // "5".
            vo.pushParam().status = "5";
            friendApplyDao.insertOrUpdate(vo.pushParam());
            servIconDao.insertOrUpdate(new ServIconEntity(vo.pushParam().servId, vo.pushParam().servIcon));
            vo.isNotification = true;
            vo.runClass = NewPeerActivity.class;
            ColleagueRedCountViewOper.initRedCount();
        }
    }
}
