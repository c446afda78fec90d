/*
 * Subtype of the note base value that adds no fields; only its type distinguishes it.
 */
package com.elrivia.ysb.ui.note.vo;

public class NoteLineVo extends NoteBaseVo {

}
