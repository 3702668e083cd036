/*
 * Handles the result of the final UGC upload request. A non-successful HTTP status or a transport
 * failure records error 1005 on the uploader, logs it, and sends an upload report with the start
 * time, elapsed time, bucket, region and key. A successful response stores its body text on the
 * uploader.
 */
package app.upload;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import android.util.Log;

import java.io.IOException;

public class UgcUploadCallback implements Callback {

    public final UgcUploader uploader;

    public UgcUploadCallback(UgcUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            UgcUploader.setError(uploader, 1005, "HTTP Code:" + response.code());
            Log.e("TVC-Client", "FinishUploadUGC->http code: " + response.code());
            // The HTTP status goes into the report's second code, while onFailure puts 1 there.
            // Elapsed time is now minus the start time: a start of 1000 read at 3500 gives 2500
            // ms.
            uploader.reportUpload(ReportType.UGC, 1005, response.code(), "", "HTTP Code:"
                    + response.code(), UgcUploader.getStartTime(uploader), System.currentTimeMillis()
                    - UgcUploader.getStartTime(uploader),
                    UgcUploader.getUploadInfo(uploader).getBucket(),
                    UgcUploader.getUploadInfo(uploader).getRegion(),
                    UgcUploader.getUploadInfo(uploader).getKey(), "", "", 0L, 0L);
            // Closes the body before throwing, so the connection is released even though the
            // callback ends with an exception.
            response.body().close();
            throw new IOException(response + "");
        } else {
            // Logging body().toString() prints the body object, not its content. string() reads
            // the body and closes it, so it can be read only once.
            Log.i("TVC-Client", "FinishUploadUGC Suc onResponse body : " + response.body().toString());
            UgcUploader.setResponseBody(uploader, response.body().string());
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("TVC-Client", "FinishUploadUGC: fail" + e.toString());
        UgcUploader.setError(uploader, 1005, e.toString());
        uploader.reportUpload(ReportType.UGC, 1005, 1, "", e.toString(), UgcUploader.getStartTime(uploader),
                System.currentTimeMillis()
                        - UgcUploader.getStartTime(uploader),
                UgcUploader.getUploadInfo(uploader).getBucket(),
                UgcUploader.getUploadInfo(uploader).getRegion(),
                UgcUploader.getUploadInfo(uploader).getKey(), "", "", 0L, 0L);
    }

}
