// Stand-in for NanoHTTPD 3.x package layout (org.nanohttpd.protocols.http), not served by any registry: only what this app calls, handing on to the served org.nanohttpd:nanohttpd 2.3.1 (fi.iki.elonen.NanoHTTPD).
package org.nanohttpd.protocols.http;

import org.nanohttpd.protocols.http.request.Method;

import java.io.IOException;
import java.util.Map;

/** One HTTP request being served. */
public interface IHTTPSession {

    Method getMethod();

    String getUri();

    /** Query and form parameters (first value of each). */
    Map<String, String> getParms();

    /** Reads the request body; form fields go to the parameters, uploaded files into files. */
    void parseBody(Map<String, String> files) throws IOException, NanoHTTPD.ResponseException;
}
