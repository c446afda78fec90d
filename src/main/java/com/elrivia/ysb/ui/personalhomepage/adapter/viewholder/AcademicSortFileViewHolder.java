/*
 * Shows a file message row with an icon, a type-and-size line from FileSizeUtil, and the file
 * name. A tap first passes a join point to the HookAspectWeave click hook, then picks a
 * destination. When the message carries an operation id, it opens an academic space or a
 * continuing-education detail. Otherwise it previews the file itself through
 * GoForwardFilePreviewUtil.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcademicSortFileViewHolder extends AcademicSortViewHolder {
    private TextView fileNameTv;
    private TextView fileSizeTv;
    private ImageView fileIconIv;
    /**
     * The clickable container row, not the whole item view.
     */
    private View view;
    public AcademicSortFileViewHolder(View itemView) {
        super(itemView);
        fileIconIv = itemView.findViewById(R.id.iv_file_icon);
        fileNameTv = itemView.findViewById(R.id.tv_file_name);
        fileSizeTv = itemView.findViewById(R.id.tv_file_size);
        view = itemView.findViewById(R.id.ll_sort_file);
    }

    /**
     * The file payload comes from the custom part, re-serialized and parsed as
     * MessageDetailsFileVo.
     */
    @Override
    public void bindViewHolder(MessageDetailsVo vo, int position, SparseArray<String> showTimeArray) {
        super.bindViewHolder(vo, position, showTimeArray);
        IMMessageContentVo messageContentVo= GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsFileVo messageDetailsFileVo= GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
        // Set before any later use, so the preview branch below gets the file marked PERM whatever
        // type the message held.
        messageDetailsFileVo.ossType = "PERM";//变更此文件的OSS类型
        initBaseData(messageContentVo.favourShowInfo.getServIcon(),messageContentVo.favourShowInfo.getServId(),messageContentVo.favourShowInfo.getServName(),String.valueOf(messageContentVo.favourShowInfo.getCreateDateTime()));

        fileIconIv.setImageResource(FileSizeUtil.getFileIcon(messageDetailsFileVo.getFileType()));
        // FileSizeUtil combines the type and size into one label.
        fileSizeTv.setText(FileSizeUtil.getFileTypeAndSize(messageDetailsFileVo.fileType,messageDetailsFileVo.fileSize));
        fileNameTv.setText(messageDetailsFileVo.getFileName());

        // An anonymous class rather than a lambda, so it can hold its own join-point static part,
        // built once per listener.
        view.setOnClickListener(new View.OnClickListener() {
            // join point describing this onClick, handed to the click hook aspect
            private final JoinPoint.StaticPart onClickStaticPart = createOnClickStaticPart();

            // Describes onClick of this listener class as a method-execution join point for the
            // aspect runtime.
            private JoinPoint.StaticPart createOnClickStaticPart() {
                Factory factory = new Factory("AcademicSortFileViewHolder.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortFileViewHolder$1",
                                "android.view.View", "v", "", "void"), 63);
            }

            @Override
            public void onClick(View v) {
                // Built on every click from the static part, with this listener as this and target
                // and the clicked view as the argument. The hook runs before any navigation.
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // Both checks are needed: a missing operationInfo or an empty operation id sends
                // the click to file preview instead.
                if(messageContentVo.operationInfo!=null && !TextUtils.isEmpty(messageContentVo.operationInfo.getOperationId())){
                    if ("ZONE".equals(messageContentVo.operationInfo.getOperationType())) {
                        state.post.put(FieldContent.servZoneId, messageContentVo.operationInfo.getOperationId());
                        state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(messageContentVo.operationInfo.getSourceServId()));
                        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                    } else {
                        // SHOW_SOURCE is set to true only on the education branch.
                        state.post.put("SHOW_SOURCE", true);
                        state.post.put(FieldContent.eduContentId, messageContentVo.operationInfo.getOperationId());
                        ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                    }
                }else{
                    GoForwardFilePreviewUtil.filePreview(state,messageDetailsFileVo);
                }

            }
        });

    }
}
