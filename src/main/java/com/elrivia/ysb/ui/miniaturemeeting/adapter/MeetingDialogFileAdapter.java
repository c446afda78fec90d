/*
 * Row holder for MessageDetailsFileVo items in a dialog file list; it matches MeetingFileAdapter
 * field for field and differs only in its row layout, item_meeting_dialog_file. bind fills the
 * type icon, a formatted size and the file name.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;

@InjectLayout(R.layout.item_meeting_dialog_file)
public class MeetingDialogFileAdapter {
    @InjectView(id = R.id.root_view)
    public ConstraintLayout rootview;
    /**
     * Only the delete area is the adapter's click target. MeetingFileManagerDialog reports a tap
     * anywhere on the row, this area included, as the file's own tap.
     */
    @InjectView(id = R.id.rl_del)
    @InjectAdapterClick
    public RelativeLayout rlDel;
    @InjectView(id = R.id.itemFileTypeIco)
    public ImageView icon;
    @InjectView(id = R.id.itemFileName)
    public TextView name;
    @InjectView(id = R.id.fileSize)
    public TextView size;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<MessageDetailsFileVo> vo){
        // FileSizeUtil maps the item's fileType to a drawable id and its raw size to display text;
        // the icon reads the public fileType field directly, while size and name come through
        // getters.
        icon.setImageResource(FileSizeUtil.getFileRightAngleIcon(vo.vo().fileType));
        size.setText(FileSizeUtil.getSize(vo.vo().getFileSize()));
        name.setText(vo.vo().getFileName());
    }
}
