/*
 * Binds one visit-room member tile from a FollowerVo. It decides whether the tile shows live
 * video, attaches that video view to the local or a remote NERtc stream, and fills in the member's
 * name and head image. Video state is read from the static videoState map on VisitRoomNewActivity,
 * keyed by imUser, at bind time. For a tile to change, that map must hold the new value when the
 * row is bound again.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;
import com.elrivia.ysb.ysb.vo.FollowerVo;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

@InjectLayout(R.layout.item_visit_room_member)
public class VisitRoomMembersAdapter {

    @InjectView(id = R.id.rootll)
    LinearLayout rootll;
    @InjectView(id = R.id.nertc_vidwoview_member)
    NERtcVideoView neRtcVideoView;
    @InjectView(id = R.id.iv_head_doctor)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_doctor_name)
    TextView tv_name;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FollowerVo> followerAdapter) {
        LogUtil.testDebug(VisitRoomMembersAdapter.class.getName() + " ==== " + followerAdapter.vo().toString());
        // getOrDefault needs API level 24. Below that level the video view keeps whatever
        // visibility it had, and no canvas is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (VisitRoomNewActivity.videoState.getOrDefault(followerAdapter.vo().imUser, false)) {
                neRtcVideoView.setVisibility(View.VISIBLE);
                // A member whose imUser matches the logged-in doctor's, ignoring case, gets the
                // local camera canvas. Any other member gets a remote canvas keyed by imUser
                // parsed as a long, which throws NumberFormatException if imUser is not numeric.
                if (ServShareData.doctorLoginInfoVo().imUser.equalsIgnoreCase(followerAdapter.vo().imUser))
                    NERtcEx.getInstance().setupLocalVideoCanvas(neRtcVideoView);
                else
                    NERtcEx.getInstance().setupRemoteVideoCanvas(neRtcVideoView, Long.parseLong(followerAdapter.vo().imUser));
            } else {
                neRtcVideoView.setVisibility(View.GONE);
            }
        }

        LogUtil.testDebug(VisitRoomMembersAdapter.class.getName() + " ==== " + followerAdapter.vo().servName);
        FollowerVo patientVo = followerAdapter.vo();
        if (patientVo.isFollower) {
            tv_name.setText(patientVo.servName);
        } else {
            tv_name.setText(patientVo.servName);
        }
        ImageLoader.loadHeaderNotSize(patientVo.servIcon).into(iv_head);
    }
}
