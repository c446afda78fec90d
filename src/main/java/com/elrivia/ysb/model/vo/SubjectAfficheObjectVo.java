/*
 * Holds one content block as a type string and an arbitrary content object, a voice flag, and
 * edit-only references to Android views and the EditTexts around it. Java serialization works only
 * while those view fields are null and content is serializable, since View and EditText are not
 * Serializable.
 */
package com.elrivia.ysb.model.vo;

import android.view.View;
import android.widget.EditText;

import java.io.Serializable;

public class SubjectAfficheObjectVo implements Serializable {

    public String type;
    /**
     * Any object fits; readers must cast it themselves.
     */
    public Object content;
    //语音专用 标识
    public boolean isRecordVoice = false;

    //****************编辑专用 不要传值*************/
    /**
     * view 复制的view
     */
    public View view;
    /**
     * preEt
     * 对应的左边的editText
     */
    public EditText preEt;
    public EditText editText;
    /**
     * beEt
     * 对应的右边的editText
     */
    public EditText beEt;
    public View topView;
    public View bottomView;

    public SubjectAfficheObjectVo() {
    }

    public SubjectAfficheObjectVo(String type, Object content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Lists type, content, the voice flag, view and all three EditTexts, but leaves out topView
     * and bottomView.
     */
    @Override
    public String toString() {
        return "SubjectAfficheObjectVo{" +
                "type='" + type + '\'' +
                ", content=" + content +
                ", view=" + view +
                ", isRecordVoice=" + isRecordVoice +
                ", preEt=" + preEt +
                ", editText=" + editText +
                ", beEt=" + beEt +
                '}';
    }
}
