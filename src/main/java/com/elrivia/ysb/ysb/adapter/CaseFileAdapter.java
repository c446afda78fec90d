/*
 * Renders one attached file with a size string, a title and an icon picked from the file
 * extension. The delete area and divider are shown only when the item has no object key. The root
 * layout takes click and long-click, and the delete area takes click.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;

@InjectLayout(R.layout.item_case_file)
public class CaseFileAdapter {

    @InjectView(id = R.id.rl_del_file)
    @InjectAdapterClick
    public RelativeLayout rl_del_file;

    @InjectView(id = R.id.itemView)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public LinearLayout file_root;

    @InjectView(id = R.id.iv_icon)
    public ImageView iv_file_icon;
    @InjectView(id = R.id.tv_title)
    public TextView tv_file_title;
    @InjectView(id = R.id.tv_file_size)
    public TextView tv_file_size;
    @InjectView(id = R.id.lineView)
    public View lineView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageDetailsFileVo> contentVo) {
        String suffix;
        MessageDetailsFileVo vo = contentVo.vo();
        LogUtil.testDebug("文件类型==" + vo.toString());
        // An empty or null object key shows both the delete area and the divider, and any other
        // key hides both. Both branches set visibility, so a reused row is always reset.
        if (TextUtils.isEmpty(vo.getObjectKey())) {
            rl_del_file.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            rl_del_file.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        // fileSize must be digits, optionally followed by a fractional part. With a dot, the
        // integer part is multiplied by 1024, so "12.5" gives 12288, while "2048" is passed as
        // 2048. Any other text makes Long.parseLong throw.
        if (vo.fileSize.indexOf(".") > -1) {
            long fileLength = Long.parseLong(vo.fileSize.substring(0, vo.fileSize.indexOf("."))) * 1024;
            tv_file_size.setText(FileSizeUtil.getSize(fileLength));
        } else {
            tv_file_size.setText(FileSizeUtil.getSize(Long.parseLong(vo.fileSize)));
        }

        if (!TextUtils.isEmpty(vo.fileName)) {
            // The extension is whatever follows the last dot of fileName, or of objectKey when
            // fileName is empty. So "scan.v2.pdf" gives "pdf", and a name without a dot gives an
            // empty suffix.
            suffix = (vo.fileName.lastIndexOf(".") > -1) ? vo.fileName.substring(vo.fileName.lastIndexOf(".") + 1) : "";
        } else {
            suffix = (vo.objectKey.lastIndexOf(".") > -1) ? vo.objectKey.substring(vo.objectKey.lastIndexOf(".") + 1) : "";
        }

        tv_file_title.setText(vo.fileName);
        iv_file_icon.setImageResource(FileSizeUtil.getFileIcon(suffix));
    }
}
