/*
 * Lists five states, each constant storing its own name in type.
 */
package com.elrivia.ysb.ysb.vo;

public enum StatusVo {
    normal("normal"), start("start"), end("end"),middle("middle"),hasSelect("hasSelect");
    String type;

    StatusVo(String type) {
        this.type = type;
    }
}
