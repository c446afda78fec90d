/*
 * Drives the list on the education publish screen: row 0 is a text editor, the next rows show
 * either one video cover or the picture list, then a location row and a delete row. Picture
 * entries live in imageItemVos, whose last entry may have an empty path and then renders as an add
 * button. Taps open the preview or photo picker screens by filling state.post before
 * ContextHandler.goForward. A long press, or a move more than 100 ms after touch down, starts an
 * ItemTouchHelper drag that reorders the list through onItemMove. The position captured on touch
 * down (adapterPosition) is shared with deleteAcademicPic, which removes that picture, and text,
 * picture and video changes all update the send flags on viewOper.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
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
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;
import com.elrivia.ysb.ui.education.activity.EduSelectDirectoryActivity;
import com.elrivia.ysb.ui.education.activity.PublishEduPicWordActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.PhotoAndAlbumDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 发布教育
 */
public class PublishEduPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * 发布教育内容
     */
    public static final int TYPE_PUBLISH_CONTENT = 0;
    /**
     * 图片
     */
    public static final int TYPE_PUBLISH_IMAGE = 1;
    /**
     * 图片标签
     */
    public static final int TYPE_PUBLISH_TAG = 2;
    /**
     * 删除
     */
    public static final int TYPE_ACADEMIC_DELETE = 3;
    /**
     * 按下图片到开始拖动的时间间隔
     */
    private static final long SPACE_TIME = 100;
    /**
     * Hosting activity, used for inflating, colors and transitions. In video mode
     * deleteAcademicPic casts it to PublishEduPicWordActivity to clear its video, so it must be
     * that activity there.
     */
    private final Activity context;
    /**
     * Drag helper supplied by the caller; the long-click and touch handlers call startDrag on it.
     */
    private ItemTouchHelper mItemTouchHelper;
    private LayoutInflater mInflater;
    private PublishPicWordViewOper viewOper;
    /**
     * EditText of the text row, assigned when that row binds and null until then, which is why the
     * picture handlers check it before hiding the keyboard.
     */
    public EditText editText;
    /**
     * Shared screen state: values are read from its data map and written to its post map just
     * before each goForward navigation.
     */
    State state;
    //图片集合
    private List<ImageItemVo> imageItemVos;
    /**
     * Screen width in pixels, read once in the constructor and used to size picture cells.
     */
    private int screenWidth;
    /**
     * Video being published; when it has a local path or an uploaded object key the adapter
     * switches to video layout, and deleteAcademicPic sets it to null.
     */
    private MessageDetailsVideoVo messageDetailsVideoVo;
    /**
     * Directory shown in the location row; null or an empty dir means none is chosen.
     */
    private SelectDirectoryVo directoryVo;
    /**
     * Read once from state.data in the constructor, so refreshData does not change it; it decides
     * which picker the add button opens.
     */
    private String eduType;
    /**
     * 按下或放开图片前的位置
     */
    private int adapterPosition;
    /**
     * Time of the last ACTION_DOWN on a picture, compared with SPACE_TIME on move and reset to 0
     * on up or cancel.
     */
    private long startTime;


    /**
     * Keeps references to the caller's list and value objects, so moves and deletions done here
     * change that same list object.
     */
    public PublishEduPicAdapter(Activity context, State state, ItemTouchHelper mItemTouchHelper, List<ImageItemVo> imageItemVos, MessageDetailsVideoVo messageDetailsVideoVo, SelectDirectoryVo directoryVo, PublishPicWordViewOper viewOper) {
        this.context = context;
        this.screenWidth = DeviceUtil.getScreenWidth(context);
        this.viewOper = viewOper;
        this.state = state;
        mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        this.imageItemVos = imageItemVos;
        this.messageDetailsVideoVo = messageDetailsVideoVo;
        this.directoryVo = directoryVo;
        eduType = (String) state.data.get("SEND_EDU_TYPE");
    }

    /**
     * 刷新数据
     */
    public void refreshData(State state, List<ImageItemVo> imageItemVos, MessageDetailsVideoVo messageDetailsVideoVo, SelectDirectoryVo directoryVo) {
        // Swaps in new references and rebinds every row with notifyDataSetChanged, so no item
        // animation runs.
        this.state = state;
        this.imageItemVos = imageItemVos;
        this.messageDetailsVideoVo = messageDetailsVideoVo;
        this.directoryVo = directoryVo;
        notifyDataSetChanged();
    }

    /**
     * 根据位置返回条目类型
     */
    @Override
    public int getItemViewType(int position) {
        // Video mode: position 1 is the single media cell and imageItemVos plays no part in
        // typing; every position after 2 is typed as a delete row.
        if (messageDetailsVideoVo != null && (!TextUtils.isEmpty(messageDetailsVideoVo.getPath()) || !TextUtils.isEmpty(messageDetailsVideoVo.getVideoObjkey()))) {
            if (position == 0) {
                return TYPE_PUBLISH_CONTENT;
            } else if (position == 1) {
                return TYPE_PUBLISH_IMAGE;
            } else if (position == 2) {
                return TYPE_PUBLISH_TAG;
            } else {
                return TYPE_ACADEMIC_DELETE;
            }
        }
        // Picture mode with n list entries: 0 is text, 1..n pictures, n+1 location, n+2 delete.
        // With n = 3 that is text, three cells, location at 4 and delete at 5, matching a
        // getItemCount of 6.
        if (position == 0) {
            return TYPE_PUBLISH_CONTENT;
        } else if (position > 0 && position < (imageItemVos.size() + 1)) {
            return TYPE_PUBLISH_IMAGE;
        } else if (position == (imageItemVos.size() + 1)) {
            return TYPE_PUBLISH_TAG;
        } else {
            return TYPE_ACADEMIC_DELETE;
        }
    }

    /**
     * 创建条目视图
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the four types produced by getItemViewType reach here, each with its own layout and
        // holder.
        switch (viewType) {
            case TYPE_PUBLISH_CONTENT:
                View contentView = mInflater.inflate(R.layout.item_publish_edu_content, parent, false);
                return new PublishContentViewHolder(contentView);
            case TYPE_PUBLISH_IMAGE:
                View view = mInflater.inflate(R.layout.item_publish_send_edu_image, parent, false);
                return new MyViewHolder(view);
            case TYPE_PUBLISH_TAG:
                View tagView = mInflater.inflate(R.layout.item_publish_edu_expand, parent, false);
                return new PublishTagViewHolder(tagView);
            case TYPE_ACADEMIC_DELETE:
                View deleteView = mInflater.inflate(R.layout.item_publish_edu_pic_delete, parent, false);
                return new AcademicDeleteViewHolder(deleteView);
            default:
                return null;
        }
    }

    /**
     * 数据的绑定
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Picture or video cell. The flags are final so the listeners below capture the mode the
        // cell had when it was bound.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            final boolean isVideo;
            final boolean isAdd;
            // Video mode shows the play overlay and loads the cover after layout via post, so
            // ImageUtils can size the view from the video's width and height.
            if (messageDetailsVideoVo != null && (!TextUtils.isEmpty(messageDetailsVideoVo.getPath()) || !TextUtils.isEmpty(messageDetailsVideoVo.getVideoObjkey()))) {
                myHolder.ivVideoPic.setVisibility(View.VISIBLE);
                myHolder.ivNormal.post(() -> ImageUtils.setImageShowForWeChat(myHolder.ivNormal, messageDetailsVideoVo.getWidth(), messageDetailsVideoVo.getHeight(), messageDetailsVideoVo.getCoverObjkey(), false));
                isVideo = true;
                isAdd = false;
            } else {
                isVideo = false;
                // A cell is the add button only when it is the last list entry (position n maps to
                // index n - 1) and that entry has an empty path; with two pictures plus the
                // placeholder, n = 3 and position 3 is the add button.
                isAdd = position == imageItemVos.size() && TextUtils.isEmpty(imageItemVos.get(position - 1).path);
                myHolder.ivVideoPic.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = myHolder.ivNormal.getLayoutParams();
                // Cells are 180/720 of the screen width: on a 1080 px screen 180 * 1080 / 720 =
                // 270 px square. Multiplying first keeps integer division from dropping the
                // fraction.
                layoutParams.width = 180 * screenWidth / 720;
                layoutParams.height = 180 * screenWidth / 720;
                myHolder.ivNormal.setLayoutParams(layoutParams);
                if (isAdd) {
                    GlideUtil.displayLocalImg(imageItemVos.get(position - 1).path, myHolder.ivNormal, 0, R.drawable.img_add_academic, null);
                } else {
                    GlideUtil.displayLocalImg(imageItemVos.get(position - 1).path, myHolder.ivNormal, 0, R.drawable.def_head, null);
                    // Remembering the view lets the click handler build open animations from each
                    // picture's on-screen cell.
                    imageItemVos.get(position - 1).setImageView(myHolder.ivNormal);
                }
            }
            myHolder.ivNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Video tap: copy the video into a single preview entry set to play and loop,
                    // then open the preview at index 0 without a transition animation.
                    if (isVideo) {
                        List<ImageContentVo> list = new ArrayList<>();
                        ImageContentVo contentVo = new ImageContentVo();
                        BeanUtil.beanCopy(messageDetailsVideoVo, contentVo);
                        contentVo.setVideoPath(messageDetailsVideoVo.getPath());
                        contentVo.setImageObjKey(messageDetailsVideoVo.getCoverObjkey());
                        contentVo.setNowPlayVideo(true);
                        contentVo.setCyclicPlay(true);
                        list.add(contentVo);
                        state.post.put("imageList", list);
                        state.post.put("position", 0);
                        state.post.put("HINT_BOTTOM_MENU", "HINT_BOTTOM_MENU");
                        //动画效果
                        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                        map.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                        state.post.put("IMAGE_ANIM_DATA", map);
                        ContextHandler.goForward(PreviewImageActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                    } else if (isAdd) {
                        // The meeting place type uses the photo/album dialog instead of
                        // PhotoActivity, with the same remaining count and a storage path prefix.
                        if ("SEND_CEDU_MEETINGPLACE_INFO".equals(eduType)) {
                            new PhotoAndAlbumDialog(context, 9 - imageItemVos.size() + 1, "doctor/edu/channel/venue/image/").show();
                            return;
                        }
                        // Remaining slots out of nine; the list size includes the placeholder,
                        // hence + 1. Three pictures plus placeholder (size 4) give 6; the
                        // placeholder alone gives 9.
                        int selectLimit = 9 - imageItemVos.size() + 1;
                        PhotoVo photoVo = new PhotoVo();
                        photoVo.setCrop(false);
                        photoVo.setMultiMode(true);
                        photoVo.setShowCamera(true);
                        photoVo.setSelectLimit(selectLimit);
                        state.post.put("PHOTO_VO", photoVo);
                        // Long videos are offered only when nothing has been picked yet, that is
                        // when the limit is the full nine.
                        if (selectLimit == 9) {
                            state.post.put("PHOTO_SHOW_LONG_VIDEO", true);
                        } else {
                            state.post.put("PHOTO_SHOW_LONG_VIDEO", false);
                        }
                        state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                        ContextHandler.goForward(PhotoActivity.class, state);
                    } else {
                        List<ImageContentVo> list = new ArrayList<>();
                        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                        // getImageVos leaves out the trailing add placeholder, if there is one.
                        int count = getImageVos().size();
                        for (int i = 0; i < count; i++) {
                            ImageContentVo contentVo = new ImageContentVo(imageItemVos.get(i));
                            list.add(contentVo);
                            // Only cells bound since the list was shown have a recorded view;
                            // entries without one are left out of the animation map, which is
                            // keyed by list index.
                            if (imageItemVos.get(i).getImageView() != null) {
                                map.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), imageItemVos.get(i).getImageView()));
                            }
                        }
                        state.post.put("imageList", list);
                        state.post.put("IMAGE_ANIM_DATA", map);
                        // Adapter positions are offset by the text row, so position - 1 is the
                        // index in the preview list. The holder's current position stays right
                        // after a drag.
                        state.post.put("position", myHolder.getAdapterPosition() - 1);
                        state.post.put(FieldContent.localPic, true);
                        state.post.put("HINT_BOTTOM_MENU", "HINT_BOTTOM_MENU");
                        ContextHandler.goForward(PreviewImageActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                    }
                }
            });
            // On a real picture, hides the keyboard, shows the delete row through viewOper and
            // starts a drag. Returning true consumes the long press so the click listener does not
            // also fire, including on the add cell.
            myHolder.ivNormal.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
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
            // Starts a drag once a press moves more than SPACE_TIME ms after going down, and
            // records the pressed position for deletion.
            myHolder.ivNormal.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    LogUtil.testInfo("++++++++++touchPosition: " + myHolder.getAdapterPosition());
                    if (!isAdd) {
                        if (editText != null) {
                            KeyBoardUtils.hideSoftInput(context, editText);
                        }
                        switch (MotionEventCompat.getActionMasked(motionEvent)) {
                            case MotionEvent.ACTION_DOWN:
                                // Stored in the shared field so deleteAcademicPic knows which
                                // picture was dropped on the delete row.
                                adapterPosition = myHolder.getAdapterPosition();
                                startTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                long deltaTime = System.currentTimeMillis() - startTime;
                                // Pressed at t = 0 and moving at t = 150 ms exceeds 100 ms, so the
                                // drag starts; a move within the first 100 ms does not start one.
                                if (deltaTime > SPACE_TIME) {
                                    mItemTouchHelper.startDrag(myHolder);
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                startTime = 0;
                                break;
                            default:
                                break;
                        }
                    }
                    // Returning false leaves click and long-click handling for the same gesture to
                    // the view.
                    return false;
                }
            });
        } else if (holder instanceof PublishContentViewHolder) {
            PublishContentViewHolder contentHolder = (PublishContentViewHolder) holder;
            // Restores the draft text held by viewOper and puts the cursor at its end.
            editText = contentHolder.etContent;
            if (!TextUtils.isEmpty(viewOper.strContent)) {
                editText.setText(viewOper.strContent);
                editText.setSelection(viewOper.strContent.length());
            }
            // While a finger is down inside the EditText the parent may not intercept, so
            // scrolling inside long text is not taken over by the list; the block is lifted on
            // ACTION_UP.
            editText.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
            // Holders are recycled and rebound, so the previous watcher is removed before a new
            // one is added; otherwise each bind would stack another watcher on the same EditText.
            if (contentHolder.textWatcher != null) {
                contentHolder.etContent.removeTextChangedListener(contentHolder.textWatcher);
            }
            contentHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String trim = s.toString().trim();
                    // Whitespace-only text counts as empty; sending is allowed when any of text,
                    // pictures or video is present.
                    viewOper.isHaveContent = !TextUtils.isEmpty(trim);
                    viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
                    viewOper.strContent = trim;
                    // Cuts to 10000 non-blank characters while keeping the whitespace that trim
                    // removed: two leading spaces plus 10005 letters give 10007 - 10005 + 10000 =
                    // 10002, keeping the spaces and 10000 letters.
                    if (trim.length() > 10000) {
                        ToastUtil.showCenterToast(R.string.str_Exceed_the_maximum_length_limit);
                        //计算要截取的字符串的长度
                        int length = s.toString().length() - trim.length() + 10000;
                        String textAdd = s.toString().substring(0, length);
                        //使用setText()截取长度
                        editText.setText(textAdd);
                        editText.setSelection(length);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            contentHolder.etContent.addTextChangedListener(contentHolder.textWatcher);
        } else if (holder instanceof PublishTagViewHolder) {
            PublishTagViewHolder tagHolder = (PublishTagViewHolder) holder;
            // The meeting place type hides the location row entirely.
            if ("SEND_CEDU_MEETINGPLACE_INFO".equals((String) state.data.get("SEND_EDU_TYPE"))) {
                tagHolder.ll_location.setVisibility(View.GONE);
            } else {
                // No directory chosen gives an unselected icon, neutral color and default label;
                // otherwise a selected icon, green text and the directory name.
                if (directoryVo == null || TextUtils.isEmpty(directoryVo.getDir())) {
                    tagHolder.iv_location.setSelected(false);
                    tagHolder.tv_location.setTextColor(ContextCompat.getColor(context, R.color.color_191919));
                    tagHolder.tv_location.setText(context.getString(R.string.str_edu_publish_location));
                } else {
                    tagHolder.iv_location.setSelected(true);
                    tagHolder.tv_location.setTextColor(ContextCompat.getColor(context, R.color.color_09bb07));
                    tagHolder.tv_location.setText(directoryVo.getDirName());
                }
                tagHolder.ll_location.setOnClickListener(view -> {
                    /*给教育id赋值*/
                    state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                    ContextHandler.goForward(EduSelectDirectoryActivity.class, state);
                    context.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                });
            }
        }
    }

    /**
     * 元素的数量
     */
    @Override
    public int getItemCount() {
        // The text, location and delete rows are added to the list size. In video mode the list
        // still sets the count, and rows past position 2 are typed as delete rows.
        return imageItemVos.size() + 3;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Reorders the backing list to match a drag. Targets 1 to n - 1 are accepted, so position
        // n (the last entry, the add cell when present) and the fixed rows never receive a
        // picture; with three pictures plus placeholder, n = 4 and positions 1..3 are valid.
        // adapterPosition follows the dragged item so a drop on the delete row removes the right
        // picture.
        if (toPosition > 0 && toPosition < imageItemVos.size()) {
            ImageItemVo imageItemVo = imageItemVos.get(fromPosition - 1);
            imageItemVos.remove(fromPosition - 1);
            imageItemVos.add(toPosition - 1, imageItemVo);
            //刷新照片
            notifyItemMoved(fromPosition, toPosition);
            adapterPosition = toPosition;
        }
    }

    /**
     * 删除
     */
    public void deleteAcademicPic() {
        // Video mode clears the video here and on the activity, updates the send flag and rebinds,
        // which returns the list to picture layout.
        if (messageDetailsVideoVo != null && (!TextUtils.isEmpty(messageDetailsVideoVo.getPath()) || !TextUtils.isEmpty(messageDetailsVideoVo.getVideoObjkey()))) {
            messageDetailsVideoVo = null;
            ((PublishEduPicWordActivity) context).messageDetailsVideoVo = null;
            viewOper.isHaveVideo = false;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
            notifyDataSetChanged();
        } else {
            // Removes the picture last pressed or moved; adapterPosition - 1 is its list index.
            imageItemVos.remove(adapterPosition - 1);
            // A full list holds nine pictures and no placeholder; after one removal eight remain
            // with a real path at index 7, so an empty placeholder is appended to bring back the
            // add button.
            if (imageItemVos.size() == 8 && !TextUtils.isEmpty(imageItemVos.get(7).path)) {
                ImageItemVo imageItemVo = new ImageItemVo();
                imageItemVos.add(8, imageItemVo);
            }
            // More than one entry means at least one real picture besides the placeholder.
            viewOper.isHaveImages = imageItemVos.size() > 1;
            viewOper.isCanSend(viewOper.isHaveImages || viewOper.isHaveContent || viewOper.isHaveVideo);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a copy without the trailing entry when its path is empty; the list must hold at
     * least one entry, since the last one is read.
     */
    public List<ImageItemVo> getImageVos() {
        List<ImageItemVo> list = new ArrayList<>(imageItemVos);
        if (TextUtils.isEmpty(list.get(list.size() - 1).path)) {
            list.remove(list.size() - 1);
        }
        return list;
    }

    /**
     * Current video, null when there is none or after it was deleted.
     */
    public MessageDetailsVideoVo getVideoVo() {
        return messageDetailsVideoVo;
    }

    /**
     * Holder for a picture or video cell: ivNormal shows the image and ivVideoPic is the play
     * overlay, visible only in video mode.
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
     * Holder for the location row: the whole LinearLayout takes the click, and the icon's selected
     * state and the text show whether a directory is chosen.
     */
    class PublishTagViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_location;
        private ImageView iv_location;
        private TextView tv_location;

        public PublishTagViewHolder(View tagView) {
            super(tagView);
            ll_location = tagView.findViewById(R.id.ll_location);
            iv_location = tagView.findViewById(R.id.iv_location);
            tv_location = tagView.findViewById(R.id.tv_location);
        }
    }

    /**
     * Holder for the text row; it keeps its current watcher so the next bind can detach it.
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
     * Holder for the delete row; the adapter binds nothing into it.
     */
    class AcademicDeleteViewHolder extends RecyclerView.ViewHolder {
        public AcademicDeleteViewHolder(View view) {
            super(view);
        }
    }
}
