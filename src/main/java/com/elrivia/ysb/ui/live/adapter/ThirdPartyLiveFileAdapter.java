/*
 * Renders one row of a list of live-session files. A row either shows a file (icon, name, type and
 * size) or an add-file placeholder. It is locked to read-only when the session's live state is "0"
 * or "3", and it gets its corners and divider from its place in the list. bindView takes the row's
 * LiveFileVo from the RecyclerViewAdapter and the session info from the shared State under
 * QUERY_EDU_THIRD_PARTY_LIVE_INFO. Both the view fields and state must be set before it runs.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveFileVo;
import com.elrivia.ysb.view.SwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_third_party_live_file)
public class ThirdPartyLiveFileAdapter {
    @InjectView(id = R.id.sml_file)
    SwipeMenuLayout sml_file;
    @InjectView(id = R.id.ll_file)
    @InjectAdapterClick
    LinearLayout ll_file;
    @InjectView(id = R.id.ll_file_content)
    LinearLayout ll_file_content;
    @InjectView(id = R.id.tv_delete_file)
    @InjectAdapterClick
    TextView tv_delete_file;
    @InjectView(id = R.id.iv_delete_file)
    @InjectAdapterClick
    ImageView iv_delete_file;
    @InjectView(id = R.id.ll_file_info)
    LinearLayout ll_file_info;
    @InjectView(id = R.id.iv_file_cover)
    RoundedImageView iv_file_cover;
    @InjectView(id = R.id.tv_file_name)
    TextView tv_file_name;
    @InjectView(id = R.id.tv_file_type)
    TextView tv_file_type;
    @InjectView(id = R.id.ll_add_file)
    LinearLayout ll_add_file;
    @InjectView(id = R.id.iv_add_file)
    ImageView iv_add_file;
    @InjectView(id = R.id.tv_add_file_text)
    TextView tv_add_file_text;
    @InjectView(id = R.id.ll_file_line_bottom)
    LinearLayout ll_file_line_bottom;

    /**
     * Not annotated for injection, yet bindView dereferences it on every call, so it has to be
     * assigned before any row is bound.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LiveFileVo> fileRecyclerViewAdapter){
        // The row counts as a file when vo() is non-null and has a remote URL or a local path;
        // either one is enough. Otherwise it is the add-file slot, which hides the file content
        // and cannot be swiped open.
        LiveFileVo liveFileVo = fileRecyclerViewAdapter.vo();
        if(liveFileVo != null && (!TextUtils.isEmpty(liveFileVo.getFileUrl()) || !TextUtils.isEmpty(liveFileVo.getFileLocalPath()))){
            ll_file_content.setVisibility(View.VISIBLE);
            ll_add_file.setVisibility(View.GONE);
            sml_file.setSwipeEnable(true);
            // The icon and the "type and size" text both derive from the file type through
            // FileSizeUtil; the size is passed as stored on the vo.
            iv_file_cover.setImageResource(FileSizeUtil.getFileRightAngleIcon( liveFileVo.getFileType()));
            tv_file_name.setText(liveFileVo.getFileName());
            tv_file_type.setText(FileSizeUtil.getFileTypeAndSize(liveFileVo.getFileType(), liveFileVo.getFileSize()));
        }else {
            ll_file_content.setVisibility(View.GONE);
            ll_add_file.setVisibility(View.VISIBLE);
            sml_file.setSwipeEnable(false);
        }
        // getOperationData's result is dereferenced directly, so data for this key must exist;
        // only the object it wraps may be null, and null skips the read-only block.
        LiveDetailInfoVo liveDetailInfoVo = (LiveDetailInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object();
        // For live states "0" and "3": delete is greyed and disabled, add is greyed, and swiping
        // is switched off even on a file row, overriding the true set above. The row stays
        // clickable only when it holds a file.
        if (liveDetailInfoVo != null && ("0".equals(liveDetailInfoVo.getLiveState()) || "3".equals(liveDetailInfoVo.getLiveState()))) {

            if(liveFileVo != null && (!TextUtils.isEmpty(liveFileVo.getFileUrl()) || !TextUtils.isEmpty(liveFileVo.getFileLocalPath()))){
                ll_file.setEnabled(true);
            }else {
                ll_file.setEnabled(false);
            }
            iv_delete_file.setImageResource(R.drawable.img_delete_gray);
            iv_delete_file.setEnabled(false);
            iv_add_file.setImageResource(R.drawable.img_add_gray);
            tv_add_file_text.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_999999));
            sml_file.setSwipeEnable(false);
        }
        // Shape by position: a lone row is rounded on all corners with no divider; the first of
        // several gets top corners and a divider; the last gets bottom corners and no divider;
        // middle rows are square with a divider. With 3 items, positions 0, 1 and 2 get top,
        // middle and bottom.
        if(fileRecyclerViewAdapter.getItemCount() == 1){
            ll_file.setBackgroundResource(R.drawable.select_bg_radius_24px_ffffff);
            // The red delete background mirrors the row's right-hand corners so the swiped-open
            // menu lines up with the row shape.
            tv_delete_file.setBackgroundResource(R.drawable.shape_bg_right_radius_24px_ff303b);
            ll_file_line_bottom.setVisibility(View.GONE);
        }else if(fileRecyclerViewAdapter.position == 0){
            ll_file.setBackgroundResource(R.drawable.select_bg_top_radius_24px_ffffff);
            tv_delete_file.setBackgroundResource(R.drawable.shape_bg_top_right_radius_24px_ff303b);
            ll_file_line_bottom.setVisibility(View.VISIBLE);
        }else if(fileRecyclerViewAdapter.position == fileRecyclerViewAdapter.getItemCount()-1){
            ll_file.setBackgroundResource(R.drawable.select_bg_bottom_radius_24px_ffffff);
            tv_delete_file.setBackgroundResource(R.drawable.shape_bg_bottom_right_radius_24px_ff303b);
            ll_file_line_bottom.setVisibility(View.GONE);
        }else {
            ll_file.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            // Middle rows have square corners, so a plain colour is enough for delete.
            tv_delete_file.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_ff303b));
            ll_file_line_bottom.setVisibility(View.VISIBLE);
        }
    }

}
