/*
 * Note value that adds a checked flag to the base text fields.
 */
package com.elrivia.ysb.ui.note.vo;

public class NoteTodoVo extends NoteBaseVo {
    public boolean isChecked;
}
