// Working replacement for OkGo 3's com.lzy.okgo.convert.FileConvert: saves the answer's body as folder/fileName and
// reports the progress to its callback on the main thread.
package com.lzy.okgo.convert;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {

    private final String folder;
    private final String fileName;
    private Callback<File> callback;

    /**
     * Both names are used as given, unlike OkGo's FileConvert, which falls back to a default
     * download folder and a name taken from the answer when they are empty.
     */
    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                if (callback != null) {
                    final Progress progress = new Progress();
                    progress.fraction = total > 0 ? (float) current / total : 0;
                    main.post(() -> callback.downloadProgress(progress));
                }
            }
        }
        return file;
    }
}
