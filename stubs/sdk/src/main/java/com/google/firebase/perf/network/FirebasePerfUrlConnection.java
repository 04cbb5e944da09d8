// Stand-in for Firebase Performance (not served by any registry here): called members only.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/** No traces are recorded here: the connection is used as it is. */
public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }

    /** The response body of the URL, as a stream. */
    public static Object getContent(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        return connection.getInputStream();
    }
}
