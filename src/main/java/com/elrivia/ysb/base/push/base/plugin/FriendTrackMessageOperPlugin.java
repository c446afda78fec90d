/*
 * Keeps two slash-separated servId lists in shared preferences for friend track pushes, then flags
 * the friend list for refresh. The track list moves the pushed servId to the front and drops other
 * copies of it. The question list adds the servId when the push has a question and removes it when
 * it does not.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.FriendTrackMessageVo;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FriendTrackMessageOperPlugin implements IPushOperPlugin<FriendTrackMessageVo> {
    State state;

    @Override
    public Class getVoType() {
        return FriendTrackMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class};
    }

    @Override
    public void operation(MessagePushVo<FriendTrackMessageVo> msg) {
        String trackMessageList = SharedPreferenceUtil.getValue("FRIEND_TRACK_MESSAGE");
        if (trackMessageList == null) {
            SharedPreferenceUtil.push("FRIEND_TRACK_MESSAGE", msg.pushParam().servId);
        } else {
            // The new id leads and every other entry keeps its order. For example, stored a/b/c
            // with servId b gives b/a/c.
            String[] trackMessageArr = trackMessageList.split("/");
            StringBuilder sb = new StringBuilder(msg.pushParam().servId);
            for (String trackServId : trackMessageArr) {
                if (!msg.pushParam().servId.equals(trackServId)) {
                    sb.append("/");
                    sb.append(trackServId);
                }
            }
            SharedPreferenceUtil.push("FRIEND_TRACK_MESSAGE", sb.toString());
        }

        String questionMessageList = SharedPreferenceUtil.getValue("FRIEND_TRACK_MESSAGE_QUESTION");
        // When no question list is stored, only a push that has a question creates one.
        if (questionMessageList == null || "".equals(questionMessageList)) {
            if (msg.pushParam().isHaveQuestion) {
                SharedPreferenceUtil.push("FRIEND_TRACK_MESSAGE_QUESTION", msg.pushParam().servId);
            }
        } else {
            List<String> questionMessageListArr = new ArrayList<>(Arrays.asList(questionMessageList.split("/")));
            StringBuilder sb = new StringBuilder();
            // A new id goes to the end, and an id already present keeps its position. For example,
            // a/b with c gives a/b/c.
            if(msg.pushParam().isHaveQuestion&&!questionMessageListArr.contains(msg.pushParam().servId)){
                questionMessageListArr.add(msg.pushParam().servId);
            }
            for (int i = 0; i < questionMessageListArr.size(); i++) {
                // The pushed id is kept only if the push has a question. For example, a/b with
                // servId a and no question gives b.
                if (msg.pushParam().servId.equals(questionMessageListArr.get(i))) {
                    if (msg.pushParam().isHaveQuestion) {
                        // A separator is added only once sb holds an entry, so the result never
                        // starts with a slash.
                        if (sb.length() > 0) {
                            sb.append("/");
                        }
                        sb.append(questionMessageListArr.get(i));
                    }
                } else {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(questionMessageListArr.get(i));
                }
            }
            SharedPreferenceUtil.push("FRIEND_TRACK_MESSAGE_QUESTION", sb.toString());
        }
        //标识需要刷新好友列表
        FriendShareData.setRefresh(true);
    }
}
