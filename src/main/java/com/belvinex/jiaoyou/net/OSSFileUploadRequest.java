/*
 * Uploads a local file to the configured OSS bucket under the given object key and turns the SDK's
 * callbacks into EventDispatcher events. Progress goes to onProgress, failure to onStatusChange
 * and success to onEvent. request() returns the OSSAsyncTask of the running upload.
 */
package com.belvinex.jiaoyou.net;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import event.dispatch.EventDispatcher;

import app.config.ConfigManager;
import app.config.OssManager;

/**
 * 阿里云OSS上传文件
 */

public class OSSFileUploadRequest {


    public OSSAsyncTask request(String objectKey, String uploadFilePath) {
        // The bucket name is read from ConfigManager on every call, so a changed config applies to
        // the next upload.
        String bucketName = ConfigManager.getInstance().getConfig().getOSSBucketName();

        try {
            PutObjectRequest task = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
            task.setProgressCallback((task1, currentSize, totalSize) -> {
                EventDispatcher.getInstance().onProgress(task1, currentSize, totalSize);
            });
            return OssManager.getInstance().getOssClient().asyncPutObject(task, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest task, ClientException clientException, ServiceException serviceException) {
                    EventDispatcher.getInstance().onStatusChange(task, clientException, serviceException);
                }

                @Override
                public void onSuccess(PutObjectRequest task, PutObjectResult taskResult) {

                    EventDispatcher.getInstance().onEvent(task, taskResult);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Null comes back only when building or starting the upload throws, after the exception is
        // printed, so callers must check for it.
        return null;
    }
}
