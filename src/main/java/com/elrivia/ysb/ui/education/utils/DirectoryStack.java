/*
 * Keeps a last-in, first-out trail of directory entries as a singly linked list whose head is the
 * top. Callers push a Data entry when entering a directory and pop or peek to go back. contains
 * unwinds the trail to a given path. Both pop and contains drop nodes from the shared top.
 */
package com.elrivia.ysb.ui.education.utils;

import android.text.TextUtils;

public class DirectoryStack {
    private class Node {
        private Data data;
        private Node next;

        public Node(Data data, Node next) {
            this.data = data;
            this.next = next;
        }

        public Data getData() {
            return data;
        }
    }

    /**
     * Null means the stack is empty; each push links the new node to the old top.
     */
    private Node top = null;

    /**
     * 入栈
     */
    public void push(Data s) {
        Node n = new Node(s, null);
        if (top == null) {
            top = n;
        } else {
            n.next = top;
            top = n;
        }
    }

    /**
     * 出栈
     */
    public Data pop() {
        // An empty stack yields null rather than throwing.
        if (top == null) return null;
        Data element = top.data;
        top = top.next;
        return element;
    }

    /**
     * 判断是否包含，查找过程中会弹出栈顶之上不匹配的元素
     */
    public boolean contains(String path) {
        // Nodes above the first match are discarded for good, and an entry with an empty path also
        // counts as a match and stops the walk. Example: top to bottom "a/b", "a", "";
        // contains("a") drops "a/b" and returns true with "a" on top, while contains("x") leaves
        // only "" and still returns true.
        boolean isContains = false;
        while (true) {
            if (top == null) {
                break;
            } else if (TextUtils.isEmpty(top.data.getPath())) {
                isContains = true;
                break;
            } else if (top.data.getPath().equals(path)) {
                isContains = true;
                break;
            }
            top = top.next;
        }
        return isContains;
    }

    /**
     * 查看栈顶元素
     */
    public Data peek() {
        return top != null ? top.data : null;
    }

    /**
     * 查看栈顶下方是否还有元素
     */
    public boolean hasData() {
        // True only when at least two entries are held, so there is one to go back to after the
        // top.
        return top != null && top.next != null;
    }

    public static class Data {
        private String path;
        private String currentDirName;
        private boolean isCanCreate = true;   //是否具有新建文件夹

        public Data(String path, String currentDirName) {
            this.path = path;
            this.currentDirName = currentDirName;
        }

        public Data(String path, boolean isCanCreate, String currentDirName) {
            this.path = path;
            this.isCanCreate = isCanCreate;
            this.currentDirName = currentDirName;
        }

        public String getPath() {
            return path;
        }

        public String getCurrentDirName() {
            return currentDirName;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isCanCreate() {
            return isCanCreate;
        }

        public void setCanCreate(boolean canCreate) {
            isCanCreate = canCreate;
        }

        public void setCurrentDirName(String currentDirName) {
            this.currentDirName = currentDirName;
        }
    }

}
