/*
 * Binds a file entry: its name, plus an icon and a type-and-size description, both taken from
 * FileSizeUtil. Clicking the row builds a file descriptor from the entry and opens the preview
 * through the inherited State. A divider line is hidden or shown depending on whether the list
 * entry at index position is also a FILE.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/***
 *     文件类型
 */

public class IntroFileItemViewHolder extends BaseIntroductionViewHolder {
    LinearLayout itemView;
    TextView tvFileName;
    TextView tvFileDesc;
    ImageView fileIcon;
    View matchLine;

    public IntroFileItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = (LinearLayout) itemView.findViewById(R.id.itemView);
        tvFileName = (TextView) itemView.findViewById(R.id.tv_file_name);
        tvFileDesc = (TextView) itemView.findViewById(R.id.tv_file_desc);
        fileIcon = (ImageView) itemView.findViewById(R.id.iv_file_icon);
        matchLine = itemView.findViewById(R.id.match_Line);
    }

    public void bindViewHolder(final LiveIntroInfoVo introInfoVo, List<LiveIntroInfoVo> liveIntroInfoVoList, int position) {
        tvFileName.setText(introInfoVo.fileName);
        fileIcon.setImageResource(FileSizeUtil.getFileIcon(introInfoVo.fileType));
        tvFileDesc.setText(FileSizeUtil.getFileTypeAndSize(introInfoVo.fileType,introInfoVo.fileSize));
        // The click builds a fresh FileContentVo each time, copying name, key, type and size and
        // marking the storage type PERM, so the preview uses the values of the entry from this
        // bind.
        itemView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                FileContentVo fileContentVo = new FileContentVo();
                fileContentVo.setFileName(introInfoVo.fileName);
                fileContentVo.setObjectKey(introInfoVo.fileUrl);
                fileContentVo.setFileType(introInfoVo.fileType);
                fileContentVo.setFileSize(introInfoVo.fileSize);
                fileContentVo.setOssType("PERM");
                GoForwardFilePreviewUtil.filePreview(state, fileContentVo);
            }
        });

        // Checks the entry at index position itself, not position + 1. For example, with size 3,
        // position 1 looks at entry 1, while position 3 is past the end and shows the line. A null
        // or non-FILE entry also shows it.
        if (position < liveIntroInfoVoList.size()) {
            LiveIntroInfoVo liveIntroInfoVo = liveIntroInfoVoList.get(position);
            if (liveIntroInfoVo != null && "FILE".equals(liveIntroInfoVo.getType())) {
                matchLine.setVisibility(View.GONE);
            } else {
                matchLine.setVisibility(View.VISIBLE);
            }
        }  else {
            matchLine.setVisibility(View.VISIBLE);
        }
    }
}
