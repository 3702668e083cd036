/*
 * Lazily created singleton holding a list of report requests. add appends a request and tries to
 * send at once, and a daemon timer started with the instance calls checkTimeouts every 10 seconds
 * after a first 10-second delay. Each entry's inFlight flag, set under the list lock, keeps a
 * request from being sent twice at the same time. Nothing in this class removes entries or clears
 * the flag, and getPendingRequests hands out the live list, not a copy.
 */
package app.upload;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends upload reports and keeps each one pending until the report server accepts it; a timer
 * sends the pending ones again.
 */
public class UploadRequestManager {
    private static UploadRequestManager instance;

    public static class RequestState {
        public final Request request;
        public volatile boolean inFlight;

        public RequestState(Request request) {
            this.request = request;
        }
    }

    private final List<RequestState> pending = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized UploadRequestManager getInstance() {
        if (instance == null) {
            instance = new UploadRequestManager();
            new Timer("upload-report", true).schedule(new TimeoutTask(instance), 10_000, 10_000);
        }
        return instance;
    }

    public void add(Request request) {
        synchronized (pending) {
            pending.add(new RequestState(request));
        }
        checkTimeouts(this);
    }

    public static List<RequestState> getPendingRequests(UploadRequestManager owner) {
        return owner.pending;
    }

    /** Sends every pending report that is not on its way. */
    public static void checkTimeouts(UploadRequestManager owner) {
        List<RequestState> toSend = new ArrayList<>();
        // Entries are marked inside the lock and sent after it, so network calls stay out of the
        // critical section while two concurrent checks still cannot pick the same entry.
        synchronized (owner.pending) {
            for (RequestState state : owner.pending) {
                if (!state.inFlight) {
                    state.inFlight = true;
                    toSend.add(state);
                }
            }
        }
        for (RequestState state : toSend) {
            // Asynchronous; the outcome is handled by TaskResponseCallback for that entry.
            owner.client.newCall(state.request).enqueue(new TaskResponseCallback(owner, state));
        }
    }
}
