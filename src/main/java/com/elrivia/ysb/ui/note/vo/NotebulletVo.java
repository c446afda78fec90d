/*
 * Subtype of the note base value that adds no fields of its own.
 */
package com.elrivia.ysb.ui.note.vo;

public class NotebulletVo extends NoteBaseVo {
}
