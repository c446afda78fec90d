/*
 * Fills one row of a file browser list from a FileVo. bindView fills the row fields, which must
 * already point at the row's views. Folders hide the checkbox, divider and second line and get an
 * entry count. Files show their size and modification time, or a play length for music types.
 * getCount builds the folder count by having getDirFileSize walk the folder under the filters held
 * in state.data, then posts the text back on the UI thread.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FileVo;

import java.io.File;
import java.util.Date;

@InjectLayout(value = R.layout.item_file_directory)
public class FileDirectoryAdapter {

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FileVo> adapter) {
        checkBox.setSelected(adapter.vo().isChecked());
        // The path is stored as a tag before the count starts, so getCount can later tell whether
        // this TextView still shows the same folder.
        sub01Tv.setTag(adapter.vo().getPath());
        if (adapter.vo().isDirectory()) {
            checkBox.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            sub02Tv.setVisibility(View.GONE);
            getCount(sub01Tv, adapter.vo().getPath());
        } else {
            checkBox.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            sub02Tv.setVisibility(View.VISIBLE);
            File file = adapter.vo().getFile();
            // The extension is the text after the last dot: "song.mp3" gives "mp3", and "README"
            // gives an empty string.
            String fileType = file.getName().lastIndexOf(".") > -1 ? file.getName()
                    .substring(file.getName().lastIndexOf(".") + 1) : "";
            if (FileSizeUtil.isMusicFileType(fileType)) {
                sub01Tv.setText(FileSizeUtil.getMusicLength(file.getPath()));
                sub02Tv.setText("");
            } else {
                sub01Tv.setText(FileSizeUtil.getSize(adapter.vo().getSize()));
                sub02Tv.setText(DateUtil.getFileTimestampString(new Date(adapter.vo().getLastModified())));
            }
        }
        titleTv.setText(adapter.vo().getName());
        iconIv.setImageResource(adapter.vo().getIcon());
    }

    // Counts the non-hidden entries of a directory that match the current file filter
    private int getDirFileSize(String path) {
        // listFiles returns null when the path is not a readable directory; that case and an empty
        // folder both give 0.
        File[] files = new File(path).listFiles();
        int count = 0;
        if (null != files && files.length > 0) {
            for (File f : files) {
                // Names that begin with a dot are skipped, for folders and files alike.
                if (f.getName().startsWith(".")) {
                    continue;
                }
                // Folders are counted whatever filter is set.
                if (f.isDirectory()) {
                    count++;
                } else {
                    String fileType = f.getName().lastIndexOf(".") > -1 ? f.getName()
                            .substring(f.getName().lastIndexOf(".") + 1) : "";
                    // The office flag is checked first, so when both flags are true only office
                    // types count; with neither flag set, every non-hidden file counts.
                    if (state.data.containsKey("ONLY_CHOOSE_OFFICE_FILE") && (boolean)state.data.get("ONLY_CHOOSE_OFFICE_FILE")){
                        if (FileSizeUtil.isOfficeFileType(fileType)) {
                            count++;
                        }
                    } else if (state.data.containsKey("ONLY_CHOOSE_MUSIC_FILE") && (boolean)state.data.get("ONLY_CHOOSE_MUSIC_FILE")){
                        if (FileSizeUtil.isMusicFileType(fileType)) {
                            count++;
                        }
                    } else {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @AopAsync
    private void getCount(TextView tv, String path) {
        String title = ContextHandler.currentActivity().getString(R.string.str_file_tip_title) + getDirFileSize(path);
        // The count is built before this call, and only the text update runs on the UI thread. The
        // update is dropped when the tag no longer equals path, so a row rebound to another entry
        // keeps its new text.
        ContextHandler.currentActivity().runOnUiThread(() -> {
            if (path.equals(tv.getTag())) {
                tv.setText(title);
            }
        });
    }

    @InjectView(id = R.id.iv_icon)
    ImageView iconIv;
    @InjectView(id = R.id.tv_title)
    TextView titleTv;
    @InjectView(id = R.id.tv_sub_tip01)
    TextView sub01Tv;
    @InjectView(id = R.id.tv_sub_tip02)
    TextView sub02Tv;
    @InjectView(id = R.id.lineView)
    View lineView;
    @InjectAdapterClick
    @InjectView(id = R.id.checkbox)
    ImageView checkBox;
    @InjectAdapterClick
    @InjectView(id = R.id.itemView)
    View view;
    /**
     * state.data supplies the ONLY_CHOOSE_OFFICE_FILE and ONLY_CHOOSE_MUSIC_FILE flags read by
     * getDirFileSize.
     */
    State state;
}
