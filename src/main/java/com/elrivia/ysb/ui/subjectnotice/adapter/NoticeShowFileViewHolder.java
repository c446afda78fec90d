/*
 * Shows one file attachment of a notice as an icon chosen from the file type, the file name, and a
 * combined type-and-size text. Tapping the file row opens a preview of that file in the current
 * activity's state.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;

/**
 * package:公告文件
 */
public class NoticeShowFileViewHolder extends RecyclerView.ViewHolder {
    private ImageView fileTypeIcon;
    private TextView fileName;
    private TextView fileSize;
    private View     fileItemView;



    public NoticeShowFileViewHolder(View itemView) {
        super(itemView);
        fileTypeIcon = (ImageView) itemView.findViewById(R.id.iv_file_icon);
        fileName = (TextView) itemView.findViewById(R.id.tv_file_name);
        fileSize = (TextView) itemView.findViewById(R.id.tv_file_size);
        // The tap target is the ll_sort_file child, not the whole item view.
        fileItemView = itemView.findViewById(R.id.ll_sort_file);

    }

    public void bindViewHolder(FileContentVo vo) {
        fileTypeIcon.setImageResource(FileSizeUtil.getFileIcon(vo.getFileType()));
        fileName.setText(vo.getFileName());
        fileSize.setText(FileSizeUtil.getFileTypeAndSize(vo.fileType, vo.getFileSize()));

        //文件点击工具的点击事件，点击后，直接调用打开操作
        fileItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is taken from whichever activity is current at tap time. ossType is
                // set to "PERM" on the bound vo itself before preview, so the change stays on that
                // object.
                State state = FluxHandler.getState(ContextHandler.currentActivity());
                vo.ossType = "PERM";
                GoForwardFilePreviewUtil.filePreview(state, vo);
            }
        });

    }

}
