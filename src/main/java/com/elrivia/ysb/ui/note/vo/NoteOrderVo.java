/*
 * Note value that adds an integer order to the base text fields.
 */
package com.elrivia.ysb.ui.note.vo;

public class NoteOrderVo extends NoteBaseVo {
    public int order;
}
