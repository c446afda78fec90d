/*
 * Binds one feed item of the note kind. The message content JSON is parsed, custom is converted
 * into MessageDetailsNoteVo, and its title and image are shown after the shared header goes to
 * initBaseData. A tap routes by operationInfo and its operation type. No operationInfo ignores the
 * tap, an empty type opens the note viewer, ZONE and ZONE_QUESTION open the academic space
 * details, NOTE and NOTE_UNEDIT open the note viewer, and any other type does nothing.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.text.TextUtils;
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
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.note.activity.NoteShowActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

/**
 * description: 随记
 */
public class AcademicSortNoteViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private ImageView ivIcon;
    private TextView tvTitle;

    public AcademicSortNoteViewHolder(View itemView) {
        super(itemView);
        pllItem = itemView.findViewById(R.id.pll_note_item);
        ivIcon = itemView.findViewById(R.id.iv_note);
        tvTitle = itemView.findViewById(R.id.tv_note_title);
    }


    @Override
    public void bindViewHolder(MessageDetailsVo mv, int position, SparseArray<String> sparseArray) {
        super.bindViewHolder(mv, position, sparseArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(mv.content, IMMessageContentVo.class);
        MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsNoteVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        tvTitle.setText(noteVo.title);
        // If imageObjectKey fails to load, the note icon drawable is shown instead. The image is
        // requested at the 250px style size.
        ImageLoader.loadPermImg(noteVo.imageObjectKey).error(R.drawable.img_note_icon).size("style/250px_style").into(ivIcon);
        pllItem.setOnClickListener(v -> {
            if (contentVo.operationInfo == null) {
                return;
            }
            // This check must come before the switch, because a switch on a null String throws
            // NullPointerException. TextUtils.isEmpty catches null as well as the empty string.
            if (TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                NoteShowActivity.goForward(state, contentVo.operationInfo.getOperationId());
                return;
            }
            // For example, type NOTE_UNEDIT falls into the NOTE case and opens the note viewer
            // with the operation id, just as an empty type does. Type ZONE_QUESTION shares the
            // ZONE case and stores the operation id as servZoneId.
            switch (contentVo.operationInfo.getOperationType()) {
                case "ZONE":
                case "ZONE_QUESTION":
                    state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                    state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                    ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                    break;
                case "NOTE":
                case "NOTE_UNEDIT":
                    NoteShowActivity.goForward(state, contentVo.operationInfo.getOperationId());
                    break;
                default:
                    break;
            }
        });
    }
}
