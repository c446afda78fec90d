/*
 * Serializable pairing of a type tag and a content object for one editable note item, plus view,
 * editor and formatted-text references that live only in memory. Java serialization writes only
 * type and content, so after deserialization the view, the three EditText fields and charSequence
 * are null and isRecordVoice is false.
 */
package com.elrivia.ysb.ui.note.vo;

import android.view.View;
import android.widget.EditText;

import java.io.Serializable;

public class NoteEditObjectVo implements Serializable {

    public String type;
    public Object content;

    public transient View view;

    public transient boolean isRecordVoice = false;

    public transient EditText preEt;
    public transient EditText editText;
    public transient EditText beEt;
    public transient CharSequence charSequence;


    public NoteEditObjectVo (){
    }

    public NoteEditObjectVo (String type,Object content){
        this.type = type;
        this.content = content;
    }

    public NoteEditObjectVo (String type, Object content, CharSequence charSequence) {
        this.type = type;
        this.content = content;
        this.charSequence = charSequence;
    }

    /**
     * Includes the transient fields, so the text shows live view and editor references.
     */
    @Override
    public String toString() {
        return "NoteEditObjectVo{" +
                "type='" + type + '\'' +
                ", content=" + content +
                ", view=" + view +
                ", isRecordVoice=" + isRecordVoice +
                ", preEt=" + preEt +
                ", editText=" + editText +
                ", beEt=" + beEt +
                ", charSequence=" + charSequence +
                '}';
    }
}
