/*
 * Shows a conference album message. The parent bind and initBaseData fill the shared sender
 * header, then the album title and cover image are set from the custom payload. On tap, a ZONE
 * operation opens the academic space with its zone id and ownership flag. Any other operation
 * opens the album list for the operation id, sliding in from the bottom.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

/********************
 * @Description: 会议相册消息详情对应布局
 ********************/
public class AcademicSortConferenceAlbumViewHolder extends AcademicSortViewHolder {
    /**
     * Views are looked up once in the constructor and reused across binds of recycled rows.
     */
    LinearLayout llItem;
    TextView tvConferenceTitle;
    ImageView ivConferenceLogo;

    public AcademicSortConferenceAlbumViewHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_conference_item);
        tvConferenceTitle = itemView.findViewById(R.id.tv_conference_title);
        ivConferenceLogo = itemView.findViewById(R.id.iv_conference_logo);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo vo, int position, SparseArray<String> showTimeArray) {
        // The content is parsed twice: the generic custom part is written back to JSON and read as
        // the album payload.
        super.bindViewHolder(vo, position, showTimeArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsAcademicConferenceAlbumVo detailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        //标题
        tvConferenceTitle.setText(detailsVo.getTitle());
        // The cover is loaded from permanent storage at the fixed size style given.
        ImageLoader.loadPermImg(detailsVo.getAlbumCover()).size("style/250px_style").into(ivConferenceLogo);
        llItem.setOnClickListener(v -> {
            if ("ZONE".equals(contentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else {
                // The operation id, not a field of the album payload, becomes eduContentId for the
                // list screen.
                state.post.put(FieldContent.eduContentId, contentVo.operationInfo.getOperationId());
                ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
                // Must follow goForward, since the transition applies to the activity just
                // started.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }
        });

    }
}
