/*
 * Settles one pending request's state from its HTTP result. A successful response removes the
 * request from the manager's pending list. A failure or an unsuccessful response leaves it in the
 * list with inFlight cleared.
 */
package app.upload;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class TaskResponseCallback implements Callback {

    public final UploadRequestManager owner;
    public final UploadRequestManager.RequestState task;

    public TaskResponseCallback(UploadRequestManager owner, UploadRequestManager.RequestState task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        task.inFlight = false;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response != null && response.isSuccessful()) {
            // Locks on the pending list itself, the same object the removal changes.
            synchronized (UploadRequestManager.getPendingRequests(owner)) {
                UploadRequestManager.getPendingRequests(owner).remove(task);
            }
        } else {
            task.inFlight = false;
        }
        // Closes the response on both paths to release its connection.
        if (response != null) {
            response.close();
        }
    }

}
