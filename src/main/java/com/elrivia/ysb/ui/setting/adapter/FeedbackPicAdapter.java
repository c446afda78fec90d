/*
 * Drives the feedback screen list: a text input row, one row per ImageItemVo, an expand row and a
 * delete-area row. An ImageItemVo with an empty path acts as the add-picture slot. Tapping an
 * image row opens the picker for the slot or the preview for real pictures. A long press, or a
 * move more than SPACE_TIME ms after touch-down, starts an ItemTouchHelper drag that reorders the
 * list through onItemMove. adapterPosition remembers the last touched or moved row, and
 * deleteAcademicPic removes the picture at that row. Typing in the input row updates
 * FeedbackViewOper's content and send state.
 */
package com.elrivia.ysb.ui.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.viewoper.setting.FeedbackViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    private final Context context;
    public static final int TYPE_PUBLISH_CONTENT = 0;
    public static final int TYPE_PUBLISH_IMAGE = 1;//图片
    public static final int TYPE_PUBLISH_TAG = 2;
    public static final int TYPE_ACADEMIC_DELETE = 3;//学术删除区

    private LayoutInflater mInflater;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Milliseconds a finger must stay down before an ACTION_MOVE starts a drag.
     */
    private static final long SPACE_TIME = 100;
    private long startTime;
    private List<ImageItemVo> imageItemVos;
    public EditText editText;
    /**
     * Adapter position of the image row last touched down or last moved to. deleteAcademicPic
     * removes the entry at this position minus one.
     */
    private int adapterPosition;
    private FeedbackViewOper viewOper;
    State state;

    /**
     * The picture list is held by reference and changed in place by onItemMove and
     * deleteAcademicPic, so the caller sees those changes.
     */
    public FeedbackPicAdapter(Context context, State state, ItemTouchHelper mItemTouchHelper, List<ImageItemVo> imageItemVos, FeedbackViewOper viewOper) {
        this.context = context;
        this.viewOper = viewOper;
        this.state = state;
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        this.imageItemVos = imageItemVos;
    }

    public void refreshData(State state, List<ImageItemVo> imageItemVos) {
        this.state = state;
        this.imageItemVos = imageItemVos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with three entries: position 0 is the content row, 1 to 3 are image rows, 4 is
        // the expand row and 5 is the delete area, for six rows in all.
        if (position == 0) {
            return TYPE_PUBLISH_CONTENT;
        } else if (position > 0 && position < imageItemVos.size() + 1) {//图片
            return TYPE_PUBLISH_IMAGE;
        } else if (position == imageItemVos.size() + 1) {
            return TYPE_PUBLISH_TAG;
        } else {//最后一个
            return TYPE_ACADEMIC_DELETE;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PUBLISH_CONTENT: {
                View view = mInflater.inflate(R.layout.item_feedback_input, parent, false);
                return new FeedbackContentViewHolder(view);
            }
            case TYPE_PUBLISH_IMAGE: {
                View view = mInflater.inflate(R.layout.item_publish_edu_image, parent, false);
                return new MyViewHolder(view);
            }
            case TYPE_PUBLISH_TAG: {
                View view = mInflater.inflate(R.layout.item_feedback_expand_view, parent, false);
                return new ExpandViewHolder(view);
            }
            case TYPE_ACADEMIC_DELETE: {
                View view = mInflater.inflate(R.layout.item_publish_edu_pic_delete, parent, false);
                return new AcademicDeleteViewHolder(view);
            }
            default:
                return null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            // isAdd is true only for the last image row when its entry has an empty path. For
            // example, with entries [picture, empty], position 2 reads entry 1, which is empty, so
            // that row is the add slot. The value is fixed at bind time and captured by the
            // listeners below.
            boolean isAdd = position == imageItemVos.size() && TextUtils.isEmpty(imageItemVos.get(position - 1).path);

            if (isAdd) {
                GlideUtil.displayLocalImg(imageItemVos.get(position - 1).path, myHolder.ivNormal, 0, R.drawable.img_add_academic, null);
            } else {
                GlideUtil.displayLocalImg(imageItemVos.get(position - 1).path, myHolder.ivNormal, 0, R.drawable.def_head, null);
            }
            myHolder.ivNormal.setOnClickListener(v -> {
                if (isAdd) {
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setCrop(false);
                    photoVo.setMultiMode(true);
                    photoVo.setShowCamera(true);
                    //传入可选择数量
                    photoVo.setSelectLimit(3 - imageItemVos.size() + 1);
                    state.post.put("PHOTO_VO", photoVo);
                    ContextHandler.goForward(PhotoActivity.class, state);
                } else {
                    List<ImageContentVo> imageList = new ArrayList<>();

                    // Only entries with a path go to the preview, so the add slot is never shown
                    // there.
                    for (int i = 0; i < imageItemVos.size(); i++) {
                        if (!TextUtils.isEmpty(imageItemVos.get(i).path)) {
                            imageList.add(new ImageContentVo(imageItemVos.get(i)));
                        }
                    }

                    state.post.put("imageList", imageList);
                    // The holder's current position stays right after a drag.
                    int index = myHolder.getAdapterPosition() - 1;
                    // Subtracting one turns the adapter position into an index into the picture
                    // list, because position 0 is the content row. The same index keys the
                    // animation data map below.
                    state.post.put("position", index);
                    state.post.put(FieldContent.localPic, true);
                    Map<Object, ImageAnimDataVo> imageAnimDataVos = new HashMap<>();
                    imageAnimDataVos.put(index, new ImageAnimDataVo(ContextHandler.currentActivity(), v));
                    state.post.put("IMAGE_ANIM_DATA", imageAnimDataVos);
                    ContextHandler.goForward(PreviewImageActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,R.anim.activity_nomal);
                }
            });

            //启用拖拽
            myHolder.ivNormal.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the add slot does nothing but still consumes the event. On a
                    // real picture it hides the keyboard, shows the delete area and starts
                    // dragging.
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
            //用户点了上下移动图片,对图片进行上下移动
            myHolder.ivNormal.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtil.testInfo("++++++++++" + "touchPosition: " + myHolder.getAdapterPosition());
                    if (!isAdd) {
                        if (editText != null) {
                            KeyBoardUtils.hideSoftInput(context, editText);
                        }
                        // Down records the row and the time, a move more than 100 ms later starts
                        // the drag, and up or cancel resets the time. Example: down at t and a
                        // move at t+150 start a drag. Returning false leaves clicks and long
                        // presses working.
                        switch (MotionEventCompat.getActionMasked(event)) {
                            case MotionEvent.ACTION_DOWN:
                                adapterPosition = myHolder.getAdapterPosition();
                                startTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                long holdTime = System.currentTimeMillis() - startTime;
                                if (holdTime > SPACE_TIME) {
                                    mItemTouchHelper.startDrag(myHolder);

                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                startTime = 0L;
                                break;
                        }
                    }
                    return false;
                }
            });
        } else if (holder instanceof FeedbackContentViewHolder) {
            final FeedbackContentViewHolder feedholder = (FeedbackContentViewHolder) holder;
            // Keeps the most recently bound content row's EditText so touching an image can hide
            // its keyboard.
            editText = feedholder.etContent;
            // Removing the earlier watcher before adding a new one stops rebinding from stacking
            // several watchers on one EditText.
            if (feedholder.textWatcher != null) {
                feedholder.etContent.removeTextChangedListener(feedholder.textWatcher);
            }
            feedholder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Sending is enabled only above five characters: "abcde" gives false and
                    // "abcdef" gives true. The counter shows the length against 200 but nothing
                    // here limits the text.
                    viewOper.isHaveContent = s.length() > 5;
                    viewOper.isCanSend(viewOper.isHaveContent);
                    viewOper.strContent = s.toString();

                    ((FeedbackContentViewHolder) holder).tvNumber.setText(s.length() + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            feedholder.etContent.addTextChangedListener(feedholder.textWatcher);
        }

    }

    @Override
    public int getItemCount() {
        // Three extra rows: the content input, the expand row and the delete area.
        return imageItemVos.size() + 3;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only targets from 1 to size minus one are accepted, so the content row and the row of
        // the last entry are never drop targets. For example, moving 1 to 2 on [a, b, c] removes a
        // and reinserts it at index 1, giving [b, a, c]. adapterPosition then follows the moved
        // item for a later delete.
        if (toPosition > 0 && toPosition < imageItemVos.size()) {
            ImageItemVo imageItemVo = imageItemVos.get(fromPosition - 1);

            imageItemVos.remove(fromPosition - 1);
            imageItemVos.add(toPosition - 1, imageItemVo);
            notifyItemMoved(fromPosition, toPosition);
            adapterPosition = toPosition;
        }

    }

    //删除图片
    public void deleteAcademicPic() {
        // Removes the entry at adapterPosition - 1. If exactly two entries remain and the second
        // has a path, an empty entry is added at index 2 to restore the add slot. For example,
        // deleting one of three pictures leaves two real pictures and adds a slot.
        LogUtil.testInfo("+++++++" + "position: " + adapterPosition);
        imageItemVos.remove(adapterPosition - 1);
        if (imageItemVos.size() == 2 && !TextUtils.isEmpty(imageItemVos.get(1).path)) {
            imageItemVos.add(2, new ImageItemVo());
        }
        notifyDataSetChanged();
    }

    public List<ImageItemVo> getImageVos() {
        // Returns a copy, so changes by the caller don't touch the adapter's list, and drops a
        // trailing empty entry so only pictures are returned. It reads the last entry, so it
        // expects at least one.
        List<ImageItemVo> vos = new ArrayList<>(imageItemVos);
        if (TextUtils.isEmpty(vos.get(vos.size() - 1).path)) {
            vos.remove(vos.size() - 1);
        }
        return vos;

    }

    /**
     * Image row holder, used both for pictures and for the add slot.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivNormal;

        public MyViewHolder(View view) {
            super(view);
            ivNormal = view.findViewById(R.id.iv_normal);
        }
    }

    class FeedbackContentViewHolder extends RecyclerView.ViewHolder {
        EditText etContent;
        TextView tvNumber;
        /**
         * Kept on the holder so the next bind can remove the watcher it added before.
         */
        TextWatcher textWatcher;

        public FeedbackContentViewHolder(View itemView) {
            super(itemView);
            etContent = itemView.findViewById(R.id.et_feedback_content);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }

    /**
     * The expand row binds no views and only shows its layout.
     */
    class ExpandViewHolder extends RecyclerView.ViewHolder {
        public ExpandViewHolder(View itemView) {
            super(itemView);
        }
    }

    //学术删除
    class AcademicDeleteViewHolder extends RecyclerView.ViewHolder {
        /**
         * The delete area row also binds nothing and only shows its layout.
         */
        public AcademicDeleteViewHolder(View itemView) {
            super(itemView);
        }
    }
}
