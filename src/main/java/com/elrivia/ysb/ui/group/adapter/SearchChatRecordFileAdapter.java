/*
 * Renders one file-message row in a chat-record search list. The framework fills the four view
 * fields from the item layout and then calls bindView for each row. bindView parses the row's JSON
 * content into a file description. It writes the file name, send time, size with sender name, and
 * a type icon into those views.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.ChatFileVo;

import java.util.Date;

@InjectLayout(value = R.layout.item_search_chat_record_file)
public class SearchChatRecordFileAdapter {

    @InjectView(id = R.id.tv_title)
    public TextView titleTv;
    @InjectView(id = R.id.tv_detail)
    public TextView detailTv;
    @InjectView(id = R.id.tv_time)
    public TextView timeTv;
    @InjectView(id = R.id.iv_icon)
    public ImageView iconIv;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChatFileVo> adapter){
        // content holds the file metadata as JSON. If parsing yields null, none of the four views
        // is updated for this row.
        MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(adapter.vo().content, MessageDetailsFileVo.class);
        if (fileVo != null) {
            titleTv.setText(fileVo.fileName);
            // createDateTime is read as an epoch-millisecond string. Long.parseLong throws on null
            // or non-numeric text.
            timeTv.setText(DateUtil.getTimestampString(new Date(Long.parseLong(adapter.vo().createDateTime))));
            // The string resource is formatted with two arguments: the readable file size and the
            // sender's servName.
            detailTv.setText(ContextHandler.currentActivity().getString(R.string.str_all_file_size_author_tip,FileSizeUtil.getSize(fileVo.fileSize),adapter.vo().servName));
            iconIv.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
        }



    }
}
