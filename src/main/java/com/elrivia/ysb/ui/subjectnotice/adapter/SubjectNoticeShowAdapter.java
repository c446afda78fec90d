/*
 * Lays out the body of a notice as a RecyclerView of mixed segments. Each item's type string picks
 * a view type. onCreateViewHolder inflates the matching row layout and holder, and
 * onBindViewHolder casts the item's content to the class that holder expects. Only voice rows get
 * the notice info and the fragment, whose shared voice service drives their play state. The
 * adapter keeps the passed list itself, so later changes to it show up once the adapter is
 * notified.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.SubjectAfficheObjectVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.ui.subjectnotice.fragment.SubjectNoticeFragment;

import java.util.List;

public class SubjectNoticeShowAdapter extends RecyclerView.Adapter {
    private List<SubjectAfficheObjectVo> list;
    private LayoutInflater layoutInflater;
    private Context context;
    private QueryChatNoticeInfoVo noticeInfoVo;
    /**
     * These four constants must stay in step with getItemViewType and with both switches below.
     */
    private static final int TYPE_TEXT = 0;//文本
    private static final int TYPE_IMAGE = 1;//图片
    private static final int TYPE_VOICE = 2;//语音
    private static final int TYPE_FILE = 3;//文件
    private SubjectNoticeFragment fragment;

    public SubjectNoticeShowAdapter(Context context, List<SubjectAfficheObjectVo> list, QueryChatNoticeInfoVo noticeInfoVo, SubjectNoticeFragment fragment) {
        this.context = context;
        this.list = list;
        this.noticeInfoVo = noticeInfoVo;
        layoutInflater = LayoutInflater.from(context);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these four values, so the null result is not reached
        // through this adapter's own mapping.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TEXT:
                viewHolder = new NoticeShowTextViewHolder(layoutInflater.inflate(R.layout.item_affiche_show_text, parent, false));
                break;
            case TYPE_IMAGE:
                viewHolder = new NoticeShowImageViewHolder(layoutInflater.inflate(R.layout.item_affiche_show_image, parent, false));
                break;
            case TYPE_VOICE:
                viewHolder = new NoticeShowVoiceViewHolder(layoutInflater.inflate(R.layout.item_affiche_show_voice, parent, false),fragment);
                break;
            case TYPE_FILE:
                viewHolder = new NoticeShowFileViewHolder(layoutInflater.inflate(R.layout.item_affiche_show_file, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position with the same mapping that created the holder,
        // so each cast below matches the holder class.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TEXT:
                NoticeShowTextViewHolder textViewHolder = (NoticeShowTextViewHolder) holder;
                // An item typed "TEXT" must carry a TextContentVo, or this cast throws
                // ClassCastException. The same holds for each case below.
                textViewHolder.bindViewHolder((TextContentVo)list.get(position).content);
                break;
            case TYPE_IMAGE:
                NoticeShowImageViewHolder imageViewHolder = (NoticeShowImageViewHolder) holder;
                imageViewHolder.bindViewHolder((NoticeImageVo)list.get(position).content);
                break;
            case TYPE_VOICE:
                NoticeShowVoiceViewHolder voiceViewHolder = (NoticeShowVoiceViewHolder) holder;
                voiceViewHolder.bindViewHolder((VoiceContentVo)list.get(position).content, noticeInfoVo);
                break;
            case TYPE_FILE:
                NoticeShowFileViewHolder fileViewHolder = (NoticeShowFileViewHolder) holder;
                fileViewHolder.bindViewHolder((FileContentVo)list.get(position).content);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null type makes the string switch throw NullPointerException. An unknown string such
        // as "VIDEO" falls through to TYPE_TEXT (0), and the bind then casts its content to
        // TextContentVo.
        String type = list.get(position).type;
        int viewType = TYPE_TEXT;
        switch (type) {
            case "TEXT":
                viewType = TYPE_TEXT;
                break;
            case "IMAGE":
                viewType = TYPE_IMAGE;
                break;
            case "VOICE":
                viewType = TYPE_VOICE;
                break;
            case "FILE":
                viewType = TYPE_FILE;
                break;
        }
        return viewType;
    }

}
