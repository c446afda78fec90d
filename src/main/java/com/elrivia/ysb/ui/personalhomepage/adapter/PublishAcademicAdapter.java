/*
 * Drives a RecyclerView for composing a post: row 0 is a text editor, then one tile per entry of
 * imageItemVos (or a single video tile when a video with a path is set), then a row of message and
 * question switches, and finally delete rows. The screen hands in a shared State, a view operator
 * and an ItemTouchHelper. Image tiles start drags through the helper, and onItemMove reorders
 * imageItemVos to match. Touch handlers record the pressed tile's position in adapterPosition,
 * which deleteAcademicPic later uses to pick the entry to remove. Text edits and switch changes
 * update flags in viewOper and state.data, then call viewOper.isCanSend with whether images, text
 * or a video are present.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.PublishAcademicViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;
import com.elrivia.ysb.ui.personalhomepage.activity.PublishAcademicActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.OpenZoneMessageDialog;
import com.elrivia.ysb.view.dialog.PhotoAndAlbumDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemMoveListener so drag callbacks reach onItemMove, which keeps the list order in
 * step with the moved tiles.
 */
public class PublishAcademicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    /**
     * View types returned by getItemViewType; each maps to one layout and holder in
     * onCreateViewHolder.
     */
    public static final int TYPE_PUBLISH_CONTENT = 0;

    public static final int TYPE_PUBLISH_IMAGE = 1;

    public static final int TYPE_PUBLISH_TAG = 2;

    public static final int TYPE_ACADEMIC_DELETE = 3;

    /**
     * Milliseconds between a press on a tile and a move event before that move starts a drag;
     * moves that come sooner do not start one.
     */
    private static final long SPACE_TIME = 100;

    /**
     * Read once in the constructor; image tiles are sized from it.
     */
    public int screenWidth;

    private final Activity context;

    private LayoutInflater mInflater;

    /**
     * Entries behind the image tiles, at adapter positions 1 through size. A last entry with
     * neither path nor cover key is the add tile rather than a picture.
     */
    private List<ImageItemVo> imageItemVos;
    /**
     * Shared with the screen: post carries extras for the preview activity, and data holds the
     * message and question flags.
     */
    State state;

    /**
     * When set with a non-empty path, the adapter shows a single video tile in place of the
     * images.
     */
    private MessageDetailsVideoVo messageDetailsVideoVo;

    private final PublishAcademicViewOper viewOper;

    /**
     * Editor of the most recently bound content row; used to hide the keyboard when a tile is
     * touched and to swap hints when the question switch changes.
     */
    public EditText editText;

    private ItemTouchHelper mItemTouchHelper;
    /**
     * Time of the last ACTION_DOWN on a tile, reset to 0 on up or cancel.
     */
    private long startTime;
    /**
     * Adapter position of the tile last pressed, or last moved to by onItemMove; deleteAcademicPic
     * removes the entry at this position minus one.
     */
    private int adapterPosition;

    public PublishAcademicAdapter(Activity context, State state, ItemTouchHelper itemTouchHelper, List<ImageItemVo> imageItemVos, PublishAcademicViewOper viewOper) {
        this.context = context;
        this.screenWidth = DeviceUtil.getScreenWidth(context);
        this.state = state;
        mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = itemTouchHelper;
        this.imageItemVos = imageItemVos;
        this.viewOper = viewOper;
    }


    /**
     * Replaces all inputs and rebinds every row; passing a video with a path switches the layout
     * to the single video tile.
     */
    public void refreshData(State state, List<ImageItemVo> imageItemVos, MessageDetailsVideoVo messageDetailsVideoVo) {
        this.state = state;
        this.imageItemVos = imageItemVos;

        this.messageDetailsVideoVo = messageDetailsVideoVo;

        notifyDataSetChanged();
    }

    /**
     * Example without a video: three images plus the add tile give size 4, so position 0 is the
     * editor, 1 to 4 are tiles, 5 is the tag row and 6 the delete row, matching getItemCount of 7.
     * With a video, only position 1 is a tile.
     */
    @Override
    public int getItemViewType(int position) {
        if (messageDetailsVideoVo != null && !TextUtils.isEmpty(messageDetailsVideoVo.getPath())) {
            if (position == 0) {
                return TYPE_PUBLISH_CONTENT;
            } else if (position == 1) {
                return TYPE_PUBLISH_IMAGE;
            } else if (position == 2) {
                return TYPE_PUBLISH_TAG;
            } else {
                return TYPE_ACADEMIC_DELETE;
            }
        } else {
            if (position == 0) {
                return TYPE_PUBLISH_CONTENT;
            } else if (position > 0 && position < imageItemVos.size() + 1) {
                return TYPE_PUBLISH_IMAGE;
            } else if (position == imageItemVos.size() + 1) {
                return TYPE_PUBLISH_TAG;
            } else {
                return TYPE_ACADEMIC_DELETE;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type maps to one layout and holder; the null fallback is not reached for the four
        // types getItemViewType returns.
        switch (viewType) {
            case TYPE_PUBLISH_CONTENT:
                View viewContent = mInflater.inflate(R.layout.item_publish_content, parent,
                        false);
                return new PublishContentViewHolder(viewContent);

            case TYPE_PUBLISH_IMAGE:
                View viewImage = mInflater.inflate(R.layout.item_publish_academic_image, parent,
                        false);
                return new MyViewHolder(viewImage);

            case TYPE_PUBLISH_TAG:
                View view = mInflater.inflate(R.layout.item_publish_tag, parent,
                        false);
                return new PublishTagViewHolder(view);

            case TYPE_ACADEMIC_DELETE:
                View viewDelete = mInflater.inflate(R.layout.item_publish_academic_delete, parent,
                        false);
                return new AcademicDeleteViewHolder(viewDelete);
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder myHolder = (MyViewHolder) holder;
            final boolean isVideo;
            final boolean isAdd;
            // The video tile draws the cover through ImageUtils at the video's own width and
            // height and shows the play overlay; it is never treated as the add tile.
            if (messageDetailsVideoVo != null && !TextUtils.isEmpty(messageDetailsVideoVo.getPath())) {
                isAdd = false;
                isVideo = true;
                myHolder.ivVideoPic.setVisibility(View.VISIBLE);
                ImageUtils.setImageShowForWeChat(myHolder.ivNormal, messageDetailsVideoVo.getWidth(), messageDetailsVideoVo.getHeight(), messageDetailsVideoVo.getCoverObjkey(), false);
            } else {
                isVideo = false;
                // A tile is the add tile only when it holds the last entry (position equals size)
                // and that entry has neither path nor cover key. The entry index is position minus
                // one because row 0 is the editor.
                isAdd = position == imageItemVos.size() && TextUtils.isEmpty(imageItemVos.get(position - 1).path) && TextUtils.isEmpty(imageItemVos.get(position - 1).coverObjkey);

                myHolder.ivVideoPic.setVisibility(View.GONE);
                //更改ImageView大小
                ViewGroup.LayoutParams layoutParams = myHolder.ivNormal.getLayoutParams();
                // Integer math multiplies first, so a 1080-pixel-wide screen gives 1080 * 180 /
                // 720 = 270 pixels, a quarter of the width, for both sides.
                layoutParams.width = screenWidth * 180 / 720;
                layoutParams.height = screenWidth * 180 / 720;
                myHolder.ivNormal.setLayoutParams(layoutParams);

                if (isAdd) {
                    // img_add_academic is passed in the slot where picture tiles pass def_head.
                    GlideUtil.displayLocalImg(imageItemVos.get(position - 1).path, myHolder.ivNormal, 0, R.drawable.img_add_academic, null);
                } else {
                    // A local path is preferred over the remote cover key; remote covers are
                    // requested with a fixed size style.
                    if (!TextUtils.isEmpty(imageItemVos.get(position - 1).path)) {
                        GlideUtil.displayLocalImg(imageItemVos.get(position - 1).path, myHolder.ivNormal, 0, R.drawable.def_head, null);
                    } else {
                        ImageLoader.loadPermImg(imageItemVos.get(position - 1).coverObjkey).size("style/250px_style").error(R.drawable.def_head).into(myHolder.ivNormal);
                    }
                    // Keeping the on-screen view on the entry lets a later click build open
                    // animations from the bound tiles.
                    imageItemVos.get(position - 1).setImageView(myHolder.ivNormal);
                }
            }

            myHolder.ivNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isVideo) {
                        // 说明点击的是视频
                        List<ImageContentVo> imageList = new ArrayList<>();
                        ImageContentVo vo = new ImageContentVo();
                        // Shared fields are copied first, then the video path and cover key are
                        // set explicitly and the single entry is marked to play at once and loop.
                        BeanUtil.beanCopy(messageDetailsVideoVo, vo);
                        vo.setVideoPath(messageDetailsVideoVo.getPath());
                        vo.setImageObjKey(messageDetailsVideoVo.getCoverObjkey());
                        vo.setNowPlayVideo(true);
                        vo.setCyclicPlay(true);
                        imageList.add(vo);
                        // The preview activity reads these extras from state.post; position 0
                        // points at the only entry.
                        state.post.put("imageList", imageList);
                        state.post.put("position", 0);
                        state.post.put("HINT_BOTTOM_MENU", "HINT_BOTTOM_MENU");
                        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                        ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), v);
                        map.put(0, imageAnimDataVo);
                        state.post.put("IMAGE_ANIM_DATA", map);
                        ContextHandler.goForward(PreviewImageActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                    } else {
                        if (isAdd) {
                            // The count allowed is nine minus the real images: three images plus
                            // the add tile give size 4, so 9 - 4 + 1 = 6 more can be picked,
                            // reaching nine.
                            PhotoAndAlbumDialog photoAndAlbumDialog = new PhotoAndAlbumDialog(context, 9 - imageItemVos.size() + 1, "doctor/zone/image/");
                            photoAndAlbumDialog.show();
                        } else {
                            // 说明点击的是图片
                            List<ImageContentVo> imageList = new ArrayList<>();
                            Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                            // An add tile has neither a path nor a cover key, so it is left out.
                            for (int i = 0; i < imageItemVos.size(); i++) {
                                if (!TextUtils.isEmpty(imageItemVos.get(i).getPath())) {
                                    imageList.add(new ImageContentVo(imageItemVos.get(i)));
                                } else if (!TextUtils.isEmpty(imageItemVos.get(i).getCoverObjkey())) {
                                    imageList.add(new ImageContentVo(imageItemVos.get(i).getCoverObjkey()));
                                }
                                // Only entries whose view was stored during binding get animation
                                // data, keyed by their index in imageItemVos.
                                if (imageItemVos.get(i).getImageView() != null) {
                                    ImageAnimDataVo imageAnimDataVo1 = new ImageAnimDataVo(ContextHandler.currentActivity(), imageItemVos.get(i).getImageView());
                                    map.put(i, imageAnimDataVo1);
                                }
                            }
                            state.post.put("imageList", imageList);
                            state.post.put("IMAGE_ANIM_DATA", map);
                            // The adapter position is read at click time, so it reflects any
                            // reordering since binding; minus one turns it into a list index.
                            state.post.put("position", myHolder.getAdapterPosition() - 1);
                            state.post.put("HINT_BOTTOM_MENU", "HINT_BOTTOM_MENU");
                            ContextHandler.goForward(PreviewImageActivity.class, false, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                        }
                    }
                }
            });

            myHolder.ivNormal.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The add tile never enters drag mode. Other tiles reveal the delete view and
                    // start dragging, and returning true consumes the long press.
                    if (!isAdd) {
                        if (editText != null) {
                            KeyBoardUtils.hideSoftInput(context, editText);
                        }
                        viewOper.showDeleteView(true);
                        mItemTouchHelper.startDrag(myHolder);
                    }
                    return true;
                }
            });

            myHolder.ivNormal.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtil.testInfo("++++++++++touchPosition: " + myHolder.getAdapterPosition());
                    // Returning false lets clicks and long clicks still fire; this listener only
                    // records the press and starts a drag once a move comes more than SPACE_TIME
                    // after it.
                    if (!isAdd) {
                        if (editText != null) {
                            KeyBoardUtils.hideSoftInput(context, editText);
                        }
                        switch (MotionEventCompat.getActionMasked(event)) {
                            case MotionEvent.ACTION_DOWN:
                                // Saved so deleteAcademicPic knows which entry was pressed.
                                adapterPosition = myHolder.getAdapterPosition();
                                startTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Example: a move 150 ms after the press starts the drag; one at
                                // 80 ms does not.
                                if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                    mItemTouchHelper.startDrag(myHolder);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                startTime = 0;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                startTime = 0;
                                break;
                            default:
                                break;
                        }
                    }
                    return false;

                }
            });

        } else if (holder instanceof PublishContentViewHolder) {
            final PublishContentViewHolder publishContentViewHolder = (PublishContentViewHolder) holder;

            // Stored on the adapter so the tile handlers and the question switch can reach the
            // editor.
            editText = publishContentViewHolder.etContent;

            ////设置文本框可以上下滑动
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Claiming the gesture on down keeps the parent list from intercepting it, so
                    // drags scroll the text inside the box; it is handed back on up.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if ((MotionEvent.ACTION_UP == event.getAction())) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            });

            // Holders are reused, so the watcher from an earlier bind is removed first; otherwise
            // each rebind would stack another watcher on the same field.
            if (publishContentViewHolder.textWatcher != null) {
                publishContentViewHolder.etContent.removeTextChangedListener(publishContentViewHolder.textWatcher);
            }
            publishContentViewHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = s.toString().trim();
                    // Trimmed text decides whether there is content, so whitespace alone does not
                    // enable sending.
                    viewOper.isHaveContent = !TextUtils.isEmpty(str);
                    viewOper.strContent = str;
                    viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
                    // The limit is checked on trimmed length, and the cut keeps the whitespace
                    // count plus 10000 characters: two leading spaces and 10001 letters give 10003
                    // - 10001 + 10000 = 10002 kept. setText re-enters this watcher, which cuts
                    // again until the trimmed length is at most 10000.
                    if (str.length() > 10000) {
                        ToastUtil.showCenterToast(R.string.str_Exceed_the_maximum_length_limit);
                        int selectEndIndex = s.toString().length() - str.length() + 10000;
                        editText.setText(s.toString().substring(0, selectEndIndex));
                        //新字符串的长度
                        editText.setSelection(selectEndIndex);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            publishContentViewHolder.etContent.addTextChangedListener(publishContentViewHolder.textWatcher);

        } else if (holder instanceof PublishTagViewHolder) {

            final PublishTagViewHolder publishTagViewHolder = (PublishTagViewHolder) holder;
            //是否打开留言
            publishTagViewHolder.tv_open_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // state.data must already hold a Boolean under isCloseMessage, because the
                    // value is unboxed here. When messages are closed, this reopens them at once
                    // and shows the question row with the question switch off.
                    if ((boolean) state.data.get("isCloseMessage")) {
                        publishTagViewHolder.tv_open_message.setBackgroundResource(R.drawable.btn_switch_on);
                        publishTagViewHolder.ll_ask_question.setVisibility(View.VISIBLE);
                        publishTagViewHolder.sv_open_question.setChecked(false);
                        publishTagViewHolder.tv_open_question_hint.setVisibility(View.INVISIBLE);
                        state.data.put("isCloseMessage", false);
                        state.data.put(FieldContent.isQuestion, false);
                        viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
                    } else {
                        // Closing goes through a confirmation dialog; only its click callback
                        // turns messages off.
                        OpenZoneMessageDialog openZoneMessageDialog = new OpenZoneMessageDialog(context, new OpenZoneMessageDialog.OpenZoneMessageClickListener() {
                            @Override
                            public void onClick() {
                                publishTagViewHolder.tv_open_message.setBackgroundResource(R.drawable.btn_switch_off);
                                //过滤问答点击事件
                                publishTagViewHolder.ll_ask_question.setVisibility(View.INVISIBLE);
                                // Closing messages also clears the question switch and flag, so
                                // both flags end in a consistent off state.
                                publishTagViewHolder.sv_open_question.setChecked(false);
                                publishTagViewHolder.tv_open_question_hint.setVisibility(View.INVISIBLE);
                                state.data.put("isCloseMessage", true);
                                state.data.put(FieldContent.isQuestion, false);
                                viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
                            }
                        });
                        openZoneMessageDialog.show();
                    }
                }
            });
            //是否打开问答
            publishTagViewHolder.sv_open_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on editText having been set by binding the content row. Switching
                    // questions on changes the editor hint and stores isQuestion true; switching
                    // off restores the default hint.
                    if (publishTagViewHolder.sv_open_question.isChecked()) {
                        publishTagViewHolder.tv_open_question_hint.setVisibility(View.VISIBLE);
                        editText.setHint(context.getString(R.string.str_publish_academic_two));
                        state.data.put(FieldContent.isQuestion, true);
                    } else {
                        publishTagViewHolder.tv_open_question_hint.setVisibility(View.INVISIBLE);
                        editText.setHint(context.getString(R.string.str_publish_academic));
                        state.data.put(FieldContent.isQuestion, false);
                    }
                    viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
                }
            });
            // 底部留白高度随屏幕尺寸计算
            PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) publishTagViewHolder.view_space.getLayoutParams();
            // The height is the getScreenHeightThree value minus 1.7 screen widths, truncated to
            // int; for example 2000 and 1080 give 2000 - 1836 = 164 pixels.
            layoutParams.height = (int) (DeviceUtil.getScreenHeightThree(ContextHandler.currentActivity()) - DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 1.7);
            publishTagViewHolder.view_space.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows besides the tiles: editor, tag row and delete row. The count uses
        // imageItemVos even when a video is shown, so extra positions fall to the delete type.
        return imageItemVos.size() + 3;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //把拖动的items放到指定上下文滑动的位置position
        if (toPosition > 0 && toPosition < imageItemVos.size()) {
            //0 位置的是content
            //交换数据items的位置
            ImageItemVo imageItemVo = imageItemVos.get(fromPosition - 1);
            imageItemVos.remove(fromPosition - 1);
            imageItemVos.add(toPosition - 1, imageItemVo);

            notifyItemMoved(fromPosition, toPosition);
            // Tracks the dragged tile, so a later deleteAcademicPic removes the entry that moved
            // rather than whatever now sits at its starting slot.
            adapterPosition = toPosition;
        }
    }

    /**
     * Removes the current media: the video when one is shown, otherwise the image at
     * adapterPosition - 1.
     */
    public void deleteAcademicPic() {
        LogUtil.testInfo("+++++++position: " + adapterPosition);
        if (messageDetailsVideoVo != null && !TextUtils.isEmpty(messageDetailsVideoVo.getPath())) {
            messageDetailsVideoVo = null;
            ((PublishAcademicActivity) context).messageDetailsVideoVo = null;
            viewOper.isHaveVideo = false;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
            notifyDataSetChanged();
        } else {
            // Example: a tile pressed at adapter position 3 removes index 2.
            imageItemVos.remove(adapterPosition - 1);

            // Nine real pictures leave no add tile. Deleting one leaves eight, and when the entry
            // at index 7 is a real picture a blank entry is appended so the add tile reappears.
            if (imageItemVos.size() == 8) {
                if (!TextUtils.isEmpty(imageItemVos.get(7).path) || !TextUtils.isEmpty(imageItemVos.get(7).coverObjkey)) {
                    imageItemVos.add(8, new ImageItemVo());
                }
            }

            // More than one entry means at least one picture besides the add tile; a list holding
            // only the add tile gives false.
            viewOper.isHaveImages = imageItemVos.size() > 1;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
            notifyDataSetChanged();
        }
    }

    /**
     * Media tile holder: ivNormal shows the picture or cover, and ivVideoPic is the overlay made
     * visible only for a video.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivNormal;

        private ImageView ivVideoPic;

        public MyViewHolder(View view) {
            super(view);
            ivNormal = (ImageView) view.findViewById(R.id.iv_normal);
            ivVideoPic = (ImageView) view.findViewById(R.id.iv_video_pic);
        }
    }

    /**
     * onBindViewHolder has no branch for this holder, so the inflated layout is shown as is.
     */
    class AcademicDeleteViewHolder extends RecyclerView.ViewHolder {

        public AcademicDeleteViewHolder(View view) {
            super(view);
        }
    }

    /**
     * textWatcher is kept per holder so the next bind can detach it before attaching a new one.
     */
    class PublishContentViewHolder extends RecyclerView.ViewHolder {

        private EditText etContent;

        private TextWatcher textWatcher;

        public PublishContentViewHolder(View view) {
            super(view);
            etContent = (EditText) view.findViewById(R.id.tv_publish_content);
        }
    }

    /**
     * Views of the message and question switches, plus the bottom spacer whose height is set in
     * onBindViewHolder.
     */
    class PublishTagViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_open_message, tv_open_question_hint;

        private ToggleButton sv_open_question;

        private LinearLayout ll_ask_question;

        private Space view_space;

        public PublishTagViewHolder(View view) {
            super(view);
            tv_open_message = (TextView) view.findViewById(R.id.tv_open_message);
            sv_open_question = (ToggleButton) view.findViewById(R.id.sv_open_question);
            ll_ask_question = (LinearLayout) view.findViewById(R.id.ll_ask_question);
            tv_open_question_hint = (TextView) view.findViewById(R.id.tv_open_question_hint);
            view_space = (Space) view.findViewById(R.id.view_space);
        }
    }

    /**
     * Returns a new list without a trailing add-tile entry, leaving imageItemVos untouched while
     * sharing the entries. The list must not be empty, since its last element is read.
     */
    public List<ImageItemVo> getImageVos() {
        List<ImageItemVo> imagePaths = new ArrayList<>(imageItemVos);
        if (TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1).path) && TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1).coverObjkey)) {
            imagePaths.remove(imagePaths.size() - 1);
        }
        return imagePaths;
    }


    /**
     * Null when refreshData was given no video or after deleteAcademicPic has removed it.
     */
    public MessageDetailsVideoVo getVideoVo() {
        return messageDetailsVideoVo;
    }
}
