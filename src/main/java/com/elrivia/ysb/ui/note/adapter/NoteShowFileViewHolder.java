/*
 * Shows one file attachment row, with its icon, name and size text, and opens a preview of the
 * file when the row is tapped. The constructor looks up the views once. bindViewHolder fills them
 * from a FileContentVo and replaces the row's click listener on every bind, so a recycled holder
 * opens the file it was last bound to. Before the preview opens, the click hands a join point to
 * HookAspectWeave's before-click hook and marks the file's storage type as PERM.
 */
package com.elrivia.ysb.ui.note.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoteShowFileViewHolder extends RecyclerView.ViewHolder {

    private ImageView fileTypeIcon;//文件图标
    private TextView fileName;//文件名
    private TextView fileSize;//文件大小
    private View fileItemView;

    public NoteShowFileViewHolder(View itemView) {
        super(itemView);
        this.fileTypeIcon = itemView.findViewById(R.id.iv_file_icon);
        this.fileName = itemView.findViewById(R.id.tv_file_name);
        this.fileSize = itemView.findViewById(R.id.tv_file_size);
        // Clicks are attached to this inner view, not to the whole itemView.
        this.fileItemView = itemView.findViewById(R.id.ll_sort_file);
    }

    //绑定viewholder和数据
    public void bindViewHolder(FileContentVo vo) {
        //文件图标
        fileTypeIcon.setImageResource(FileSizeUtil.getFileIcon(vo.getFileType()));
        //文件名
        fileName.setText(vo.getFileName());
        //文件大小
        fileSize.setText(FileSizeUtil.getFileTypeAndSize(vo.fileType, vo.getFileSize()));

        fileItemView.setOnClickListener(new View.OnClickListener() {
            // 点击钩子使用的连接点
            private final Factory factory = new Factory("NoteShowFileViewHolder.java", getClass());
            private final JoinPoint.StaticPart ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.note.adapter.NoteShowFileViewHolder$1",
                    "android.view.View", "v", "", "void"), 43);

            @Override
            public void onClick(View view) {
                // The clicked view is passed as the join point's argument, so the hook sees the
                // view that was tapped.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                State state = FluxHandler.getState(ContextHandler.currentActivity());
                // This writes to the bound FileContentVo itself, so the PERM value stays on that
                // object in the adapter's list after the preview.
                vo.ossType = "PERM";
                GoForwardFilePreviewUtil.filePreview(state, vo);
            }
        });
    }
}
