// Stand-in for NanoHTTPD 3.x package layout (org.nanohttpd.protocols.http), not served by any registry: only what this app calls, handing on to the served org.nanohttpd:nanohttpd 2.3.1 (fi.iki.elonen.NanoHTTPD).
package org.nanohttpd.protocols.http.request;

/** HTTP request methods, as NanoHTTPD 2.3.1 names them. */
public enum Method {
    GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK;

    /** The same method of the served NanoHTTPD 2.3.1, for the server adapter. */
    public static Method from(fi.iki.elonen.NanoHTTPD.Method method) {
        if (method == null) {
            return null;
        }
        try {
            return valueOf(method.name());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
