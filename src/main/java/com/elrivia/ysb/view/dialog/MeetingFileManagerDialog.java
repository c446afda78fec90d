/*
 * Bottom sheet, two thirds of the screen tall, that lists meeting images in a three-column grid
 * and files in a vertical list, with upload and close actions. Setup runs in steps. A constructor
 * calls init, which only styles the window. fileList, imgList, the listener and the injected
 * recyclerLayoutViewOper should then be in place before initView inflates the layout and binds
 * both lists. Taps on images, file rows and upload go out through OnItemClickListener, and show
 * declines to open over a closing activity.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.meeting.MeetingMemeberInfoVo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetignFileImgAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingDialogFileAdapter;
import com.netease.lava.webrtc.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingFileManagerDialog extends Dialog {
    private View bottomView;
    private Activity activity;
    private OnItemClickListener listener;
    public MeetingMemeberInfoVo memeberInfoVo;
    public RecyclerView recyclerViewImage;
    public RecyclerView recyclerViewFile;
    /**
     * initView hands this list to the file adapter, so set it before that call; each file-row tap
     * also reads it to pick the tapped item.
     */
    public ArrayList<MessageDetailsFileVo> fileList;
    /**
     * This list is passed to the image adapter in initView, so it too should be set first.
     */
    public ArrayList<ImageItemVo> imgList;
    public MeetignFileImgAdapter sendBlogEditImgAdapter;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    public ArrayList<MessageDetailsFileVo> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<MessageDetailsFileVo> fileList) {
        this.fileList = fileList;
    }

    public ArrayList<ImageItemVo> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<ImageItemVo> imgList) {
        this.imgList = imgList;
    }

    public MeetingFileManagerDialog(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public MeetingFileManagerDialog(@NonNull Activity context, MeetingMemeberInfoVo meetingMemeberInfoVo, List<ParticipantsInfoVo> list) {
        super(context);
        this.memeberInfoVo = meetingMemeberInfoVo;
        init(context);
    }

    public MeetingFileManagerDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected MeetingFileManagerDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    public void init(Activity context) {
        this.activity = context;
        Window window = getWindow();

        // The metrics come from the current activity's display, and getRealMetrics counts the full
        // panel, system bars included.
        WindowManager manager = ((WindowManager) ContextHandler.currentActivity().getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(outMetrics);

        // One third of the real height, doubled below. A height of 2400 pixels gives 800 and a
        // window of 1600; 2000 gives 666 and 1332, because the division truncates first.
        int screenHeight = outMetrics.heightPixels / 3;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Keeps the keyboard hidden on open and pans the window, rather than resizing it, if the
        // keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = screenHeight + screenHeight;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);
    }

    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.popup_bottom_open_meeting_file_managar, null);
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);

        recyclerViewImage = bottomView.findViewById(R.id.recycleview_image);
        recyclerViewFile = bottomView.findViewById(R.id.recycleview_file);
        TextView tvTitle = bottomView.findViewById(R.id.tv_title);
        RelativeLayout rlClose = bottomView.findViewById(R.id.rl_close);
        TextView tvFileUpload = bottomView.findViewById(R.id.tv_file_upload);
        // The file list goes through recyclerLayoutViewOper with MeetingDialogFileAdapter. The
        // images get their own adapter and a three-column grid.
        recyclerLayoutViewOper.vertical(recyclerViewFile, MeetingDialogFileAdapter.class, fileList);
        sendBlogEditImgAdapter = new MeetignFileImgAdapter(ContextHandler.currentActivity(), imgList);
        recyclerViewImage.setLayoutManager(new GridLayoutManager(ContextUtils.getApplicationContext(), 3));
        recyclerViewImage.setAdapter(sendBlogEditImgAdapter);

        tvFileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is used without a null check here and in itemClick below, so
                // setOnItemClickListener must be called before the user can tap upload or an
                // image.
                listener.onUploadClick();
            }
        });
        sendBlogEditImgAdapter.setOnItemClickListener(new MeetignFileImgAdapter.ItemClickListener() {
            @Override
            public void itemClick(ImageItemVo imageItemVo, int position) {
                listener.onImageItemClick(position,imageItemVo);
            }

            @Override
            public void delItemClick(ArrayList<ImageItemVo> imgList, int position) {

            }

            @Override
            public void itemAddImgClick() {
            }
        });
        // A tap on a file row goes to the listener with that file.
        GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes tapDetector.onTouchEvent return true only on the up event
            // that ends a single tap, not on down, scroll or fling.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        recyclerViewFile.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The row under the finger is found first, so the detector is only fed events that
                // land on a row. A tap whose down falls in a gap between rows is not reported.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && tapDetector.onTouchEvent(e) && listener != null) {
                    int position = rv.getChildAdapterPosition(child);
                    // NO_POSITION comes back for a row whose adapter position is not known yet.
                    // The size check keeps a stale index from reading past the end of fileList.
                    if (position != RecyclerView.NO_POSITION && fileList != null && position < fileList.size()) {
                        listener.onItemClick(position, fileList.get(position));
                    }
                }
                // Returning false never intercepts, so the rows and the list's own scrolling still
                // receive every event.
                return false;
            }
        });
        rlClose.setOnClickListener(v -> dismiss());
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only onItemClick is abstract, so a lambda can implement this interface; the other three
     * methods do nothing unless overridden.
     */
    public interface OnItemClickListener {
        /**
         * A file row was tapped.
         */
        void onItemClick(int position, MessageDetailsFileVo vo);

        default void onImageItemClick(int position, ImageItemVo imageItemVo) {
        }

        default void onFileItemClick(int position, ParticipantsInfoVo participantsInfoVo) {
        }

        default void onUploadClick() {
        }
    }

    @Override
    public void show() {
        // Activity.isDestroyed exists from API 17, so below that the check is skipped and the
        // dialog is shown anyway. Adding a window to a finishing or destroyed activity would fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null || activity.isDestroyed() ||activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    /**
     * Sets the window to the given height in pixels, replacing the two-thirds height from init,
     * and keeps full width and bottom anchoring.
     */
    private void setWindowHeight(int height) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
}
