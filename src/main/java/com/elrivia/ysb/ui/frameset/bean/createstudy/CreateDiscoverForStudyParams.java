/*
 * Groups six private String fields for new content, including location text and coordinates kept
 * as text. The class declares no constructors or accessors, so it offers no code of its own to set
 * or read them.
 */
package com.elrivia.ysb.ui.frameset.bean.createstudy;

public class CreateDiscoverForStudyParams {
    private String contentJson;
    private String contentType;
    private String label;
    private String latitude;
    private String location;
    private String longitude;
}
