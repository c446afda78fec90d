/*
 * Maps each NoteEditObjectVo to one of five row layouts by its type string and binds it through
 * the matching view holder. getItemViewType is the only mapping; onCreateViewHolder and
 * onBindViewHolder both switch on its result, so the five constants must agree across all three
 * methods. The list is held by reference, not copied, so changes to it show only after a
 * RecyclerView notify call. Image, voice and file rows cast content to NoticeImageVo,
 * VoiceContentVo and FileContentVo respectively, so content must have that type.
 */
package com.elrivia.ysb.ui.note.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;

import java.util.List;

public class NoteShowAdapter extends RecyclerView.Adapter {
    private List<NoteEditObjectVo> list;
    private LayoutInflater layoutInflater;
    private Context context;
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VOICE = 2;
    private static final int TYPE_FILE = 3;
    private static final int TYPE_LINE = 4;


    private VoiceService voiceService;

    public NoteShowAdapter(Context context, List<NoteEditObjectVo> list, VoiceService voiceService) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
        this.voiceService = voiceService;
    }

    //设置每个item布局类型
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_TEXT;
        // A switch on a String throws NullPointerException when type is null.
        switch (list.get(position).type) {
            case "TEXT":
                type = TYPE_TEXT;
                break;
            case "IMAGE":
                type = TYPE_IMAGE;
                break;
            case "VOICE":
                type = TYPE_VOICE;
                break;
            case "FILE":
                type = TYPE_FILE;
                break;
            case "LINE":
                type = TYPE_LINE;
                break;
            case "TODO":

                break;
            case "BULLET":

                break;
            case "ORDER":

                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEXT:
                View view = layoutInflater.inflate(R.layout.item_note_show_text, parent, false);
                return new NoteShowTextViewHolder(view);
            case TYPE_IMAGE:
                view = layoutInflater.inflate(R.layout.item_note_show_image, parent, false);
                return new NoteShowImageViewHolder(view);
            case TYPE_VOICE:
                view = layoutInflater.inflate(R.layout.item_note_show_voice, parent, false);
                return new NoteShowVoiceViewHolder(view);
            case TYPE_FILE:
                view = layoutInflater.inflate(R.layout.item_note_show_file, parent, false);
                return new NoteShowFileViewHolder(view);
            case TYPE_LINE:
                view = layoutInflater.inflate(R.layout.item_note_show_line, parent, false);
                return new NoteShowLineViewHolder(view);
        }
        // Reached only for a viewType outside 0 to 4, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //绑定数据
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TEXT:
                NoteShowTextViewHolder noteShowTextViewHolder = ((NoteShowTextViewHolder) holder);
                noteShowTextViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_IMAGE:
                NoteShowImageViewHolder noteShowImageViewHolder = ((NoteShowImageViewHolder) holder);
                noteShowImageViewHolder.bindViewHolder((NoticeImageVo) list.get(position).content);
                break;
            case TYPE_VOICE:
                NoteShowVoiceViewHolder noteShowVoiceViewHolder = ((NoteShowVoiceViewHolder) holder);
                // voiceService is passed through as the activity supplied it, which may be null.
                noteShowVoiceViewHolder.bindViewHolder((VoiceContentVo) list.get(position).content, voiceService);
                break;
            case TYPE_FILE:
                NoteShowFileViewHolder noteShowFileViewHolder = ((NoteShowFileViewHolder) holder);
                noteShowFileViewHolder.bindViewHolder((FileContentVo) list.get(position).content);
                break;
            case TYPE_LINE:
                NoteShowLineViewHolder noteShowLineViewHolder = ((NoteShowLineViewHolder) holder);
                // Divider rows have no data to bind.
                noteShowLineViewHolder.bindViewHolder();
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here.
        return list.size();
    }
}
