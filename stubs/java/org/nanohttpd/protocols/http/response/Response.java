// Stand-in for NanoHTTPD 3.x package layout (org.nanohttpd.protocols.http), not served by any registry: only what this app calls, handing on to the served org.nanohttpd:nanohttpd 2.3.1 (fi.iki.elonen.NanoHTTPD).
package org.nanohttpd.protocols.http.response;

/** An HTTP response; wraps the served NanoHTTPD 2.3.1 response. */
public class Response {

    private final fi.iki.elonen.NanoHTTPD.Response delegate;

    private Response(fi.iki.elonen.NanoHTTPD.Response delegate) {
        this.delegate = delegate;
    }

    /** 200 OK, text/html, with msg as the body. */
    public static Response newFixedLengthResponse(String msg) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(msg));
    }

    /** The served library's response, for the server adapter. */
    public fi.iki.elonen.NanoHTTPD.Response toServed() {
        return delegate;
    }
}
