/*
 * Shows a shared note inside a chat bubble and opens that note when tapped. bindHolder looks up
 * the views and parses the message JSON into IMMessageContentVo, then parses its custom payload
 * into MessageDetailsNoteVo. From the title, text lines and image key it decides which views show
 * and how many lines each may take. onItemClick reads the state and imMessageContentVo fields that
 * bindHolder sets, so a bind must run before a click. isLong recolours the bubble and divider for
 * the long-press highlight.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.note.activity.NoteShowActivity;

/**
 * @功能 笔记标题
 */
public class MessageNoteViewHolder extends BaseViewHolder {

    private TextView noteContentTv;
    private TextView noteTtitle;
    private View line;
    private ImageView notePic;
    /**
     * Rebuilt from the current context on each bind and used by onItemClick to launch the note
     * screen.
     */
    State state;
    private MessageDetailsNoteVo detailsNoteVo;
    IMMessageContentVo imMessageContentVo;
    LinearLayout linearLayout20, linearLayout24;

    public MessageNoteViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
    }

    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {
        initView();
        state = new State<>(ContextHandler.current());
        // The line-limit checks below also read builder; an empty builder means the note has no
        // text entries.
        StringBuilder builder = new StringBuilder();
        imMessageContentVo = GsonUtil.gsonToBean(data.content, IMMessageContentVo.class);
        // custom is an untyped payload, so it is turned back into JSON and parsed a second time
        // into the note type.
        detailsNoteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNoteVo.class);
        if (!TextUtils.isEmpty(detailsNoteVo.title)) {
            noteTtitle.setText(detailsNoteVo.title);
            noteTtitle.setVisibility(View.VISIBLE);
        } else {
            noteTtitle.setVisibility(View.GONE);
        }
        if (detailsNoteVo.contentArr != null && detailsNoteVo.getContentArr().size() > 0) {
            // Each entry is followed by a newline, so entries a and b become a, newline, b,
            // newline.
            for (int i = 0; i < detailsNoteVo.contentArr.size(); i++) {
                builder.append(detailsNoteVo.contentArr.get(i));
                builder.append("\n");
            }
            noteContentTv.setText(builder.toString());
            noteContentTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            noteContentTv.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(detailsNoteVo.title)) {
            noteContentTv.setVisibility(View.GONE);
        } else {
            noteContentTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            ImageLoader.loadPermImg(detailsNoteVo.imageObjectKey).into(notePic);
            notePic.setVisibility(View.VISIBLE);
        } else {
            // Without an image key the picture is hidden, so a recycled row does not keep showing
            // an earlier note's image.
            notePic.setVisibility(View.GONE);
        }
        // Line limits depend on which of title, text and image are present. With title and text,
        // both get two lines whatever the image. When neither title nor text is present, the last
        // branch sets the limits, so none from an earlier bind of this recycled view remain.
        if (!TextUtils.isEmpty(detailsNoteVo.title) && !TextUtils.isEmpty(builder) && !TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            // setLines(0) drops the fixed three-line height that the title-only branch may have
            // left on this recycled view; setMaxLines then sets the cap.
            noteTtitle.setLines(0);
            noteTtitle.setMaxLines(2);
            noteContentTv.setMaxLines(2);
        } else if (!TextUtils.isEmpty(detailsNoteVo.title) && !TextUtils.isEmpty(builder) && TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            noteTtitle.setLines(0);
            noteTtitle.setMaxLines(2);
            noteContentTv.setMaxLines(2);
        } else if (TextUtils.isEmpty(detailsNoteVo.title) && !TextUtils.isEmpty(builder) && !TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            noteTtitle.setLines(0);
            noteTtitle.setMaxLines(1);
            noteContentTv.setMaxLines(2);
        } else if (TextUtils.isEmpty(detailsNoteVo.title) && !TextUtils.isEmpty(builder) && TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            noteTtitle.setLines(0);
            noteTtitle.setMaxLines(1);
            noteContentTv.setMaxLines(2);
        } else if (!TextUtils.isEmpty(detailsNoteVo.title) && TextUtils.isEmpty(builder) && !TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            noteTtitle.setLines(0);
            noteTtitle.setMaxLines(3);
            noteContentTv.setMaxLines(1);
        } else if (!TextUtils.isEmpty(detailsNoteVo.title) && TextUtils.isEmpty(builder) && TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            // Title only: setLines(3) fixes the title at exactly three lines instead of only
            // capping it.
            noteTtitle.setLines(3);
            noteTtitle.setMaxLines(3);
            noteContentTv.setMaxLines(0);
        } else {
            noteTtitle.setLines(0);
            noteTtitle.setMaxLines(1);
            noteContentTv.setMaxLines(1);
        }
        // Exactly one container is visible: linearLayout20 when there is no image key,
        // linearLayout24 when there is one.
        if (TextUtils.isEmpty(detailsNoteVo.imageObjectKey)) {
            linearLayout20.setVisibility(View.VISIBLE);
            linearLayout24.setVisibility(View.GONE);
        } else {
            linearLayout24.setVisibility(View.VISIBLE);
            linearLayout20.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Opens the note by the operation id in the message's operationInfo, using the State built
        // in bindHolder.
        NoteShowActivity.goForward(state, imMessageContentVo.operationInfo.getOperationId());
    }

    @Override
    public void isLong() {
        super.isLong();
        // send states 0/1/2 mark an outgoing message, shown with the right-side bubble
        if (message.message.sendState == 0 || message.message.sendState == 1 || message.message.sendState == 2) {
            // While the message is long-pressed, the bubble uses the _gary drawable and the
            // divider uses color_10000000. Otherwise the plain drawable and color_ebeaec are
            // restored.
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
                line.setBackgroundResource(R.color.color_10000000);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
                line.setBackgroundResource(R.color.color_ebeaec);
            }
        } else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
                line.setBackgroundResource(R.color.color_10000000);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
                line.setBackgroundResource(R.color.color_ebeaec);
            }
        }
    }

    /**
     * Runs at the start of every bind; isLong also uses the line view found here.
     */
    public void initView() {
        noteContentTv = findViewById(R.id.message_chat_note_content);
        noteTtitle = findViewById(R.id.learning_sort_title);
        notePic = findViewById(R.id.iv_note_pic);
        line = findViewById(R.id.learning_sort_line);
        linearLayout20 = findViewById(R.id.message_chat_note20);
        linearLayout24 = findViewById(R.id.message_chat_note24);
    }

}
