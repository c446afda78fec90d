/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.elrivia.ysb.ui.frameset.bean;

class FollowTeacherDetailInfo {
}
