/*
 * Lists three states, each constant storing its own name in type.
 */
package com.elrivia.ysb.ysb.vo;

public enum VisitRoomBtnPage {
    notConsult("notConsult"), consulting("consulting"), consulted("consulted");
    String type;

    VisitRoomBtnPage(String type) {
        this.type = type;
    }
}
