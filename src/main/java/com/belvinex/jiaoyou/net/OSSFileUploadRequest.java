package com.belvinex.jiaoyou.net;

import oss.ClientException;
import oss.ServiceException;

import osscallback.OSSCompletedCallback;

import ossinternal.OSSAsyncTask;

import ossmodel.PutObjectResult;
import ossmodel.PutObjectRequest;

import event.dispatch.EventDispatcher;

import app.config.ConfigManager;
import app.config.OssManager;

/**
 * 阿里云OSS上传文件
 */

public class OSSFileUploadRequest {


    /**
     * Starts an async upload of uploadFilePath under objectKey. Returns the task handle, or null
     * if setup throws; in that case no EventDispatcher callback fires.
     */
    public OSSAsyncTask request(String objectKey, String uploadFilePath) {
        // The bucket name is read from config on every call.
        String bucketName = ConfigManager.getInstance().getConfig().getOSSBucketName();

        try {
            PutObjectRequest task = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
            // The parameter is named task1 because a lambda may not reuse the enclosing local name
            // task.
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

        return null;
    }
}
