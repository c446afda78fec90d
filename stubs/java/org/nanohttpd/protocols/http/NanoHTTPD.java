// Stand-in for NanoHTTPD 3.x package layout (org.nanohttpd.protocols.http), not served by any registry: only what this app calls, handing on to the served org.nanohttpd:nanohttpd 2.3.1 (fi.iki.elonen.NanoHTTPD).
package org.nanohttpd.protocols.http;

import org.nanohttpd.protocols.http.request.Method;
import org.nanohttpd.protocols.http.response.Response;

import java.io.IOException;
import java.util.Map;

/**
 * An HTTP server on a port: start() listens (on a daemon thread of the served NanoHTTPD 2.3.1),
 * each request goes to serve(IHTTPSession), stop() closes it.
 */
public abstract class NanoHTTPD {

    /** A request that could not be read. */
    public static final class ResponseException extends Exception {
        public ResponseException(String message, Exception cause) {
            super(message, cause);
        }
    }

    private final fi.iki.elonen.NanoHTTPD server;

    public NanoHTTPD(int port) {
        server = new fi.iki.elonen.NanoHTTPD(port) {
            @Override
            public fi.iki.elonen.NanoHTTPD.Response serve(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
                org.nanohttpd.protocols.http.response.Response response = NanoHTTPD.this.serve(new Session(session));
                return response == null ? null : response.toServed();
            }
        };
    }

    public abstract Response serve(IHTTPSession session);

    public void start() throws IOException {
        server.start(fi.iki.elonen.NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    public void stop() {
        server.stop();
    }

    private static final class Session implements IHTTPSession {
        private final fi.iki.elonen.NanoHTTPD.IHTTPSession session;

        Session(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
            this.session = session;
        }

        @Override
        public Method getMethod() {
            return Method.from(session.getMethod());
        }

        @Override
        public String getUri() {
            return session.getUri();
        }

        @Override
        @SuppressWarnings("deprecation")
        public Map<String, String> getParms() {
            return session.getParms();
        }

        @Override
        public void parseBody(Map<String, String> files) throws IOException, ResponseException {
            try {
                session.parseBody(files);
            } catch (fi.iki.elonen.NanoHTTPD.ResponseException e) {
                throw new ResponseException(e.getMessage(), e);
            }
        }
    }
}
