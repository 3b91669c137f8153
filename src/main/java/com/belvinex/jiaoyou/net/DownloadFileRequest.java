package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * Downloads url into file with OkDownload; the listener hears the task's progress and end. The name,
 * when given, is kept as the task's tag.
 */
public class DownloadFileRequest {

    public DownloadTask request(String url, File file, String name, DownloadListener listener) {
        DownloadTask task = new DownloadTask.Builder(MyOkHttp.resolveUrl(url), file.getParentFile())
                .setFilename(file.getName())
                .build();
        task.setTag(name);
        task.enqueue(listener);
        return task;
    }
}
