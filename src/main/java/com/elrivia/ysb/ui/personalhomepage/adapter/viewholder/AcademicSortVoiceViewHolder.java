/*
 * Binds voice messages. The message content JSON is parsed, its custom part is turned back into
 * JSON and parsed as a voice object, and the shared header is filled through initBaseData. A plain
 * voice note or an education voice card is then shown, each with its own click action. Both
 * listeners are attached on every bind, whichever view is visible.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSummaryDetailViewOper;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

public class AcademicSortVoiceViewHolder extends AcademicSortViewHolder {
    View voiceView = null;
    TextView voiceTime = null;
    ImageView voiceIcon = null;
    LinearLayout llEduVoice = null;
    TextView tvEduTitle = null;
    TextView tvEduVoiceLength = null;

    public AcademicSortVoiceViewHolder(View itemView) {
        super(itemView);
        voiceView = itemView.findViewById(R.id.pll_sort_voice);
        voiceTime = (TextView) itemView.findViewById(R.id.tv_voice_length);
        voiceIcon = (ImageView) itemView.findViewById(R.id.iv_voice_icon);
        llEduVoice = (LinearLayout) itemView.findViewById(R.id.pll_edu_voice_item);
        tvEduTitle = (TextView) itemView.findViewById(R.id.tv_edu_voice_title);
        tvEduVoiceLength = (TextView) itemView.findViewById(R.id.tv_edu_voice_length);
    }

    /**
     * This overload adds the player and isLeft; isLeft is not read here. It calls the base
     * bindViewHolder first so position and iconMap are set before initBaseData uses them.
     */
    public void bindViewHolder(MessageDetailsVo headDetailVo, final int position, SparseArray<String> iconMap, final ChatRowVoicePlayer voicePlayer, boolean isLeft) {
        super.bindViewHolder(headDetailVo, position, iconMap);
        final IMMessageContentVo contentVo = GsonUtil.gsonToBean(headDetailVo.content, IMMessageContentVo.class);
        // Serializing custom and parsing it again turns the generically parsed custom field into
        // the typed voice object.
        final MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);

        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        // Only voiceType VOICE shows the plain bubble; any other value, including null, shows the
        // education card. Each branch hides the other view so a recycled row does not show both.
        if ("VOICE".equals(voiceVo.getVoiceType())) {
            llEduVoice.setVisibility(View.GONE);
            voiceView.setVisibility(View.VISIBLE);
            // Duration is shown as the raw number followed by a closing quote mark, while the card
            // formats it through FileSizeUtil.
            voiceTime.setText(voiceVo.getDuration() + "”");
        } else {
            voiceView.setVisibility(View.GONE);
            llEduVoice.setVisibility(View.VISIBLE);
            tvEduTitle.setText(voiceVo.getVoiceTitle());
            tvEduVoiceLength.setText(FileSizeUtil.getVoiceLength(voiceVo.getDuration()));
        }

        voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is delegated with the icon to animate, the shared player and this row's
                // position.
                new AcademicSummaryDetailViewOper(state).playVoice(voiceIcon, voicePlayer, position, voiceVo);
            }
        });

        llEduVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ZONE links open the academic space with its id and whether the logged-in user
                // owns it; every other type opens the education detail with SHOW_SOURCE set.
                if ("ZONE".equals(contentVo.operationInfo.getOperationType())) {
                    state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                    // True only when the logged-in servId equals the space's source servId.
                    state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                    ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                } else {
                    state.post.put(FieldContent.eduContentId, contentVo.operationInfo.getOperationId());
                    state.post.put("SHOW_SOURCE", true);
                    ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                }
            }
        });
    }
}
