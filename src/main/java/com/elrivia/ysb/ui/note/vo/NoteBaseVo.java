/*
 * Base note value: text is serialized, while the transient formatted form is dropped on
 * serialization.
 */
package com.elrivia.ysb.ui.note.vo;

import java.io.Serializable;

public class NoteBaseVo implements Serializable {
    public String text;
    public transient CharSequence formatText;

    public NoteBaseVo() {
    }

    public NoteBaseVo( CharSequence formatText ) {
        this.formatText = formatText;
    }
}
