/*
 * Wraps an OSSClient created in the constructor and implements the OSS interface by handing each
 * call straight to it. Every constructor ends with the public delegate field holding an OSSClient,
 * and every interface method reads that field when it runs, so the object stored there decides
 * where blocking and callback calls go. Blocking methods return the delegate's result and let its
 * exceptions pass through, while callback methods return the delegate's OSSAsyncTask. The delegate
 * is the only state kept, and the only required order is that the object is constructed before any
 * call is made.
 */
package app.proxy;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.IOException;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import com.alibaba.sdk.android.oss.model.AbortMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.AbortMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.AppendObjectRequest;
import com.alibaba.sdk.android.oss.model.AppendObjectResult;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.CopyObjectResult;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;
import com.alibaba.sdk.android.oss.model.DeleteBucketLifecycleRequest;
import com.alibaba.sdk.android.oss.model.DeleteBucketLifecycleResult;
import com.alibaba.sdk.android.oss.model.DeleteBucketLoggingRequest;
import com.alibaba.sdk.android.oss.model.DeleteBucketLoggingResult;
import com.alibaba.sdk.android.oss.model.DeleteBucketRequest;
import com.alibaba.sdk.android.oss.model.DeleteBucketResult;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectResult;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.DeleteObjectTaggingRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectTaggingResult;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.alibaba.sdk.android.oss.model.GetBucketACLRequest;
import com.alibaba.sdk.android.oss.model.GetBucketACLResult;
import com.alibaba.sdk.android.oss.model.GetBucketInfoRequest;
import com.alibaba.sdk.android.oss.model.GetBucketInfoResult;
import com.alibaba.sdk.android.oss.model.GetBucketLifecycleRequest;
import com.alibaba.sdk.android.oss.model.GetBucketLifecycleResult;
import com.alibaba.sdk.android.oss.model.GetBucketLoggingRequest;
import com.alibaba.sdk.android.oss.model.GetBucketLoggingResult;
import com.alibaba.sdk.android.oss.model.GetBucketRefererRequest;
import com.alibaba.sdk.android.oss.model.GetBucketRefererResult;
import com.alibaba.sdk.android.oss.model.GetObjectACLRequest;
import com.alibaba.sdk.android.oss.model.GetObjectACLResult;
import com.alibaba.sdk.android.oss.model.GetObjectMetaRequest;
import com.alibaba.sdk.android.oss.model.GetObjectMetaResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectTaggingRequest;
import com.alibaba.sdk.android.oss.model.GetObjectTaggingResult;
import com.alibaba.sdk.android.oss.model.GetSymlinkRequest;
import com.alibaba.sdk.android.oss.model.GetSymlinkResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ImagePersistRequest;
import com.alibaba.sdk.android.oss.model.ImagePersistResult;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.ListBucketsRequest;
import com.alibaba.sdk.android.oss.model.ListBucketsResult;
import com.alibaba.sdk.android.oss.model.ListMultipartUploadsRequest;
import com.alibaba.sdk.android.oss.model.ListMultipartUploadsResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.ListPartsRequest;
import com.alibaba.sdk.android.oss.model.ListPartsResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutBucketLifecycleRequest;
import com.alibaba.sdk.android.oss.model.PutBucketLifecycleResult;
import com.alibaba.sdk.android.oss.model.PutBucketLoggingRequest;
import com.alibaba.sdk.android.oss.model.PutBucketLoggingResult;
import com.alibaba.sdk.android.oss.model.PutBucketRefererRequest;
import com.alibaba.sdk.android.oss.model.PutBucketRefererResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectTaggingRequest;
import com.alibaba.sdk.android.oss.model.PutObjectTaggingResult;
import com.alibaba.sdk.android.oss.model.PutSymlinkRequest;
import com.alibaba.sdk.android.oss.model.PutSymlinkResult;
import com.alibaba.sdk.android.oss.model.RestoreObjectRequest;
import com.alibaba.sdk.android.oss.model.RestoreObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableDownloadRequest;
import com.alibaba.sdk.android.oss.model.ResumableDownloadResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.alibaba.sdk.android.oss.model.TriggerCallbackRequest;
import com.alibaba.sdk.android.oss.model.TriggerCallbackResult;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;

/**
 * Every method forwards its arguments to delegate and returns the delegate's result unchanged.
 * Nothing is checked, cached, caught or translated here, so ClientException, ServiceException and
 * IOException reach the caller exactly as the delegate throws them. Any added behaviour must be
 * added to every forwarding method, or calls will bypass it depending on which method the caller
 * uses.
 */
public class DelegatingStore implements OSS {

    /**
     * Public and non-final, so any code holding this object can read or replace the client.
     * Because each forwarding method reads the field when it runs, an assignment takes effect from
     * the next call onward, while tasks already returned stay with the old client. If the field
     * holds null, every forwarding method throws NullPointerException at its first use of it.
     */
    public OSS delegate;

    /**
     * This constructor takes no endpoint, so the delegate is built by the OSSClient constructor
     * that has no endpoint parameter.
     */
    public DelegatingStore(Context context, OSSCredentialProvider provider, ClientConfiguration configuration) {
        // Unlike the endpoint constructors, this one does not chain and assigns the field itself,
        // so any change to how the delegate is built must be made here and in the four-argument
        // constructor.
        delegate = new OSSClient(context, provider, configuration);
    }

    /**
     * With no configuration given, this uses the value returned by
     * ClientConfiguration.getDefaultConf(). Otherwise it behaves like the four-argument
     * constructor.
     */
    public DelegatingStore(Context context, String endpoint, OSSCredentialProvider provider) {
        // getDefaultConf is called once per construction, and because of the chained call the
        // field is assigned in the four-argument constructor, not here. Whether two stores built
        // this way share one configuration object depends on what getDefaultConf returns.
        this(context, endpoint, provider, ClientConfiguration.getDefaultConf());
    }

    /**
     * The context, endpoint, provider and configuration are passed to OSSClient unchanged. Any
     * check on them happens in OSSClient, not here.
     */
    public DelegatingStore(Context context, String endpoint, OSSCredentialProvider provider, ClientConfiguration configuration) {
        // This is the only assignment for both endpoint constructors. An exception thrown by the
        // OSSClient constructor propagates out, and no DelegatingStore is produced.
        delegate = new OSSClient(context, endpoint, provider, configuration);
    }

    /**
     * This passes the new OSSCredentialProvider to the current delegate only. If delegate is later
     * replaced, the new object does not receive it from this class.
     */
    @Override
    public void updateCredentialProvider(OSSCredentialProvider provider) {
        // No null check is made here, so a null provider reaches the delegate as is, and later
        // calls behave however the delegate handles that.
        delegate.updateCredentialProvider(provider);
    }

    /**
     * Like every blocking method here, this runs on the thread that calls it. The class starts no
     * thread and adds no timeout, so the caller waits for as long as the delegate takes.
     */
    @Override
    public GetBucketRefererResult getBucketReferer(GetBucketRefererRequest request) throws ClientException, ServiceException {
        return delegate.getBucketReferer(request);
    }

    /**
     * Callback methods hand the request and callback to the delegate unchanged. They return the
     * delegate's OSSAsyncTask without waiting on it, so the callback's timing and thread are
     * decided by the delegate.
     */
    @Override
    public OSSAsyncTask<GetBucketRefererResult> asyncGetBucketReferer(GetBucketRefererRequest request, OSSCompletedCallback<GetBucketRefererRequest, GetBucketRefererResult> callback) {
        // The returned task is the delegate's own object and this class keeps no reference to it,
        // so cancelling or waiting on it acts directly on the delegate's work.
        return delegate.asyncGetBucketReferer(request, callback);
    }

    @Override
    public String presignConstrainedObjectURL(String name, String key, long duration) throws ClientException {
        // Of the two presignConstrainedObjectURL overloads, this one takes a name, a key and a
        // long duration. The long is passed without a range check, so a zero or negative value
        // reaches the delegate unchanged. The overload taking a GeneratePresignedUrlRequest is
        // further down.
        return delegate.presignConstrainedObjectURL(name, key, duration);
    }

    @Override
    public boolean doesObjectExist(String name, String key) throws ClientException, ServiceException {
        // The boolean comes straight from the delegate. A ServiceException from the delegate is
        // not turned into false here, so callers must handle both the exception and a false
        // result.
        return delegate.doesObjectExist(name, key);
    }

    /**
     * Unlike doesObjectExist, this method declares no checked exception. Any failure in the
     * delegate can surface only as an unchecked exception.
     */
    @Override
    public String presignPublicObjectURL(String name, String key) {
        // Neither name nor key is checked, so empty or null strings go to the delegate unchanged,
        // and the returned String is whatever the delegate builds.
        return delegate.presignPublicObjectURL(name, key);
    }

    /**
     * resumableUpload and sequenceUpload have the same request and result types. Both are forwarded
     * to different delegate methods, so they are not interchangeable here.
     */
    @Override
    public ResumableUploadResult resumableUpload(ResumableUploadRequest request) throws ClientException, ServiceException {
        // abortResumableUpload takes the same ResumableUploadRequest type as this method, so the
        // request object used here can also be handed to that method.
        return delegate.resumableUpload(request);
    }

    /**
     * asyncResumableUpload and asyncSequenceUpload are both callback forms for
     * ResumableUploadRequest with the same signature. Each one maps to its own delegate method, and
     * callers depend on which one they call.
     */
    @Override
    public OSSAsyncTask<ResumableUploadResult> asyncResumableUpload(ResumableUploadRequest request, OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        // Because it declares no checked exception, a checked failure in the delegate cannot
        // propagate out of this call. The delegate alone decides how such failures are reported.
        return delegate.asyncResumableUpload(request, callback);
    }

    @Override
    public ResumableUploadResult sequenceUpload(ResumableUploadRequest request) throws ClientException, ServiceException {
        // This forwards to sequenceUpload on the delegate, not to resumableUpload. Calling the
        // wrong one would still compile because the types match, so the target name must be
        // checked by hand when this is edited.
        return delegate.sequenceUpload(request);
    }

    @Override
    public void abortResumableUpload(ResumableUploadRequest request) throws IOException {
        // This is the only forwarding method that declares IOException, and it declares neither
        // ClientException nor ServiceException. It returns nothing, so the caller learns of
        // success only because no exception is thrown.
        delegate.abortResumableUpload(request);
    }

    @Override
    public GetSymlinkResult getSymlink(GetSymlinkRequest request) throws ClientException, ServiceException {
        // Its callback partner, asyncGetSymlink, sits near the end of the class rather than next
        // to it.
        return delegate.getSymlink(request);
    }

    @Override
    public AppendObjectResult appendObject(AppendObjectRequest request) throws ClientException, ServiceException {
        // This class keeps nothing between successive calls, so the request is the only input the
        // delegate receives from here for each append.
        return delegate.appendObject(request);
    }

    @Override
    public ResumableDownloadResult syncResumableDownload(ResumableDownloadRequest request) throws ClientException, ServiceException {
        // The blocking name starts with sync while its partner is asyncResumableDownload. As far
        // as this class is concerned, the two differ only in blocking versus callback delivery.
        return delegate.syncResumableDownload(request);
    }

    @Override
    public OSSAsyncTask<ResumableDownloadResult> asyncResumableDownload(ResumableDownloadRequest request, OSSCompletedCallback<ResumableDownloadRequest, ResumableDownloadResult> callback) {
        // The callback's type parameters match the request and result of syncResumableDownload, so
        // a caller can switch between the two forms without changing the request it builds.
        return delegate.asyncResumableDownload(request, callback);
    }

    @Override
    public DeleteBucketLifecycleResult deleteBucketLifecycle(DeleteBucketLifecycleRequest request) throws ClientException, ServiceException {
        // The request passes through unread. This class never looks inside any request, so
        // checking its fields, including empty or null ones, is left to the delegate.
        return delegate.deleteBucketLifecycle(request);
    }

    @Override
    public OSSAsyncTask<DeleteBucketLifecycleResult> asyncDeleteBucketLifecycle(DeleteBucketLifecycleRequest request, OSSCompletedCallback<DeleteBucketLifecycleRequest, DeleteBucketLifecycleResult> callback) {
        return delegate.asyncDeleteBucketLifecycle(request, callback);
    }

    @Override
    public DeleteBucketResult deleteBucket(DeleteBucketRequest request) throws ClientException, ServiceException {
        // Blocking partner of asyncDeleteBucket just below. A ServiceException from the delegate
        // reaches the caller unwrapped, so callers can inspect it directly.
        return delegate.deleteBucket(request);
    }

    @Override
    public OSSAsyncTask<DeleteBucketResult> asyncDeleteBucket(DeleteBucketRequest request, OSSCompletedCallback<DeleteBucketRequest, DeleteBucketResult> callback) {
        return delegate.asyncDeleteBucket(request, callback);
    }

    @Override
    public InitiateMultipartUploadResult initMultipartUpload(InitiateMultipartUploadRequest request) throws ClientException, ServiceException {
        // The method name shortens Initiate to init while the request and result type names do
        // not, so a text search for one spelling misses the other.
        return delegate.initMultipartUpload(request);
    }

    @Override
    public OSSAsyncTask<InitiateMultipartUploadResult> asyncInitMultipartUpload(InitiateMultipartUploadRequest request, OSSCompletedCallback<InitiateMultipartUploadRequest, InitiateMultipartUploadResult> callback) {
        return delegate.asyncInitMultipartUpload(request, callback);
    }

    @Override
    public HeadObjectResult headObject(HeadObjectRequest request) throws ClientException, ServiceException {
        // headObject and getObjectMeta, further down, have separate request and result types, and
        // each forwards only to the delegate method of its own name.
        return delegate.headObject(request);
    }

    @Override
    public OSSAsyncTask<HeadObjectResult> asyncHeadObject(HeadObjectRequest request, OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> callback) {
        return delegate.asyncHeadObject(request, callback);
    }

    /**
     * The blocking partner of this callback form is listMultipartUploads, further down. The two
     * must be kept in step when the request or result type changes.
     */
    @Override
    public OSSAsyncTask<ListMultipartUploadsResult> asyncListMultipartUploads(ListMultipartUploadsRequest request, OSSCompletedCallback<ListMultipartUploadsRequest, ListMultipartUploadsResult> callback) {
        return delegate.asyncListMultipartUploads(request, callback);
    }

    @Override
    public ListBucketsResult listBuckets(ListBucketsRequest request) throws ClientException, ServiceException {
        // Nothing here fills in defaults, so an empty ListBucketsRequest reaches the delegate
        // exactly as the caller built it.
        return delegate.listBuckets(request);
    }

    @Override
    public OSSAsyncTask<ListBucketsResult> asyncListBuckets(ListBucketsRequest request, OSSCompletedCallback<ListBucketsRequest, ListBucketsResult> callback) {
        return delegate.asyncListBuckets(request, callback);
    }

    @Override
    public CopyObjectResult copyObject(CopyObjectRequest request) throws ClientException, ServiceException {
        return delegate.copyObject(request);
    }

    @Override
    public OSSAsyncTask<CopyObjectResult> asyncCopyObject(CopyObjectRequest request, OSSCompletedCallback<CopyObjectRequest, CopyObjectResult> callback) {
        return delegate.asyncCopyObject(request, callback);
    }

    @Override
    public ListPartsResult listParts(ListPartsRequest request) throws ClientException, ServiceException {
        // listParts, initMultipartUpload, uploadPart, completeMultipartUpload and
        // abortMultipartUpload are forwarded independently. This class tracks no upload between
        // them, so any state linking those calls lives in the requests, the results or the
        // delegate.
        return delegate.listParts(request);
    }

    @Override
    public OSSAsyncTask<ListPartsResult> asyncListParts(ListPartsRequest request, OSSCompletedCallback<ListPartsRequest, ListPartsResult> callback) {
        return delegate.asyncListParts(request, callback);
    }

    @Override
    public CreateBucketResult createBucket(CreateBucketRequest request) throws ClientException, ServiceException {
        // createBucket, deleteBucket, getBucketInfo and listBuckets share no state here, so the
        // order in which they are called has no effect on this class. Only the delegate sees the
        // sequence.
        return delegate.createBucket(request);
    }

    @Override
    public OSSAsyncTask<CreateBucketResult> asyncCreateBucket(CreateBucketRequest request, OSSCompletedCallback<CreateBucketRequest, CreateBucketResult> callback) {
        return delegate.asyncCreateBucket(request, callback);
    }

    @Override
    public TriggerCallbackResult triggerCallback(TriggerCallbackRequest request) throws ClientException, ServiceException {
        // TriggerCallbackResult is returned as is. This class registers and invokes no callback
        // itself; its callback forms are the methods whose last parameter is an
        // OSSCompletedCallback.
        return delegate.triggerCallback(request);
    }

    @Override
    public OSSAsyncTask<TriggerCallbackResult> asyncTriggerCallback(TriggerCallbackRequest request, OSSCompletedCallback<TriggerCallbackRequest, TriggerCallbackResult> callback) {
        return delegate.asyncTriggerCallback(request, callback);
    }

    @Override
    public DeleteBucketLoggingResult deleteBucketLogging(DeleteBucketLoggingRequest request) throws ClientException, ServiceException {
        // deleteBucketLogging, putBucketLogging and getBucketLogging each have a callback partner,
        // and all six methods forward one to one. The get pair sits further down.
        return delegate.deleteBucketLogging(request);
    }

    @Override
    public OSSAsyncTask<DeleteBucketLoggingResult> asyncDeleteBucketLogging(DeleteBucketLoggingRequest request, OSSCompletedCallback<DeleteBucketLoggingRequest, DeleteBucketLoggingResult> callback) {
        return delegate.asyncDeleteBucketLogging(request, callback);
    }

    @Override
    public PutBucketLoggingResult putBucketLogging(PutBucketLoggingRequest request) throws ClientException, ServiceException {
        return delegate.putBucketLogging(request);
    }

    @Override
    public OSSAsyncTask<PutBucketLoggingResult> asyncPutBucketLogging(PutBucketLoggingRequest request, OSSCompletedCallback<PutBucketLoggingRequest, PutBucketLoggingResult> callback) {
        return delegate.asyncPutBucketLogging(request, callback);
    }

    @Override
    public OSSAsyncTask<ResumableUploadResult> asyncSequenceUpload(ResumableUploadRequest request, OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        // Callback form of sequenceUpload. It hands the callback to asyncSequenceUpload on the
        // delegate, and because its signature matches asyncResumableUpload, a wrong target here
        // would compile without any warning.
        return delegate.asyncSequenceUpload(request, callback);
    }

    @Override
    public DeleteObjectResult deleteObject(DeleteObjectRequest request) throws ClientException, ServiceException {
        // deleteObject and deleteMultipleObject, further down, take different request types and
        // each forwards only to its own delegate method. Neither is built on the other in this
        // class.
        return delegate.deleteObject(request);
    }

    @Override
    public OSSAsyncTask<DeleteObjectResult> asyncDeleteObject(DeleteObjectRequest request, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        return delegate.asyncDeleteObject(request, callback);
    }

    @Override
    public UploadPartResult uploadPart(UploadPartRequest request) throws ClientException, ServiceException {
        // Each call carries one UploadPartRequest. Several parts mean several separate forwarded
        // calls, and they reach the delegate in the order the caller makes them.
        return delegate.uploadPart(request);
    }

    @Override
    public OSSAsyncTask<UploadPartResult> asyncUploadPart(UploadPartRequest request, OSSCompletedCallback<UploadPartRequest, UploadPartResult> callback) {
        return delegate.asyncUploadPart(request, callback);
    }

    @Override
    public GetBucketACLResult getBucketACL(GetBucketACLRequest request) throws ClientException, ServiceException {
        // getBucketACL and getObjectACL, further down, differ here only in their request and
        // result types, and both forward unchanged.
        return delegate.getBucketACL(request);
    }

    @Override
    public OSSAsyncTask<GetBucketACLResult> asyncGetBucketACL(GetBucketACLRequest request, OSSCompletedCallback<GetBucketACLRequest, GetBucketACLResult> callback) {
        return delegate.asyncGetBucketACL(request, callback);
    }

    @Override
    public ListObjectsResult listObjects(ListObjectsRequest request) throws ClientException, ServiceException {
        // Each invocation makes exactly one delegate call and never loops or retries, so listing
        // anything beyond the returned result needs a further call from the caller.
        return delegate.listObjects(request);
    }

    @Override
    public OSSAsyncTask<ListObjectsResult> asyncListObjects(ListObjectsRequest request, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return delegate.asyncListObjects(request, callback);
    }

    /**
     * The callback form comes before its blocking partner putObject here. The pairs are not listed
     * in a fixed order, so search by the request type when changing one side.
     */
    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return delegate.asyncPutObject(request, callback);
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        // Blocking partner of asyncPutObject just above. The PutObjectRequest is passed once, and
        // no retry is made here if the delegate throws.
        return delegate.putObject(request);
    }

    /**
     * The blocking partner of this method is putSymlink, further down, with the same
     * PutSymlinkRequest request and PutSymlinkResult result.
     */
    @Override
    public OSSAsyncTask<PutSymlinkResult> asyncPutSymlink(PutSymlinkRequest request, OSSCompletedCallback<PutSymlinkRequest, PutSymlinkResult> callback) {
        return delegate.asyncPutSymlink(request, callback);
    }

    @Override
    public CompleteMultipartUploadResult completeMultipartUpload(CompleteMultipartUploadRequest request) throws ClientException, ServiceException {
        // This returns the same CompleteMultipartUploadResult type as multipartUpload below but
        // takes a CompleteMultipartUploadRequest, so the argument type alone decides which
        // delegate method runs.
        return delegate.completeMultipartUpload(request);
    }

    @Override
    public OSSAsyncTask<CompleteMultipartUploadResult> asyncCompleteMultipartUpload(CompleteMultipartUploadRequest request, OSSCompletedCallback<CompleteMultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        return delegate.asyncCompleteMultipartUpload(request, callback);
    }

    @Override
    public PutBucketLifecycleResult putBucketLifecycle(PutBucketLifecycleRequest request) throws ClientException, ServiceException {
        // putBucketLifecycle, getBucketLifecycle and deleteBucketLifecycle each forward on their
        // own, and no order between them is enforced here.
        return delegate.putBucketLifecycle(request);
    }

    @Override
    public OSSAsyncTask<PutBucketLifecycleResult> asyncPutBucketLifecycle(PutBucketLifecycleRequest request, OSSCompletedCallback<PutBucketLifecycleRequest, PutBucketLifecycleResult> callback) {
        return delegate.asyncPutBucketLifecycle(request, callback);
    }

    @Override
    public CompleteMultipartUploadResult multipartUpload(MultipartUploadRequest request) throws ClientException, ServiceException {
        // This takes a MultipartUploadRequest but returns CompleteMultipartUploadResult, the type
        // completeMultipartUpload also returns. A change to that result type affects both methods
        // and both of their callback forms.
        return delegate.multipartUpload(request);
    }

    @Override
    public OSSAsyncTask<CompleteMultipartUploadResult> asyncMultipartUpload(MultipartUploadRequest request, OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        // The callback is typed with MultipartUploadRequest as its request and
        // CompleteMultipartUploadResult as its result. This matches the blocking form above, not
        // asyncCompleteMultipartUpload.
        return delegate.asyncMultipartUpload(request, callback);
    }

    @Override
    public DeleteObjectTaggingResult deleteObjectTagging(DeleteObjectTaggingRequest request) throws ClientException, ServiceException {
        // This is one of three tagging pairs, along with putObjectTagging and getObjectTagging
        // further down. None of them is written in terms of another here.
        return delegate.deleteObjectTagging(request);
    }

    @Override
    public OSSAsyncTask<DeleteObjectTaggingResult> asyncDeleteObjectTagging(DeleteObjectTaggingRequest request, OSSCompletedCallback<DeleteObjectTaggingRequest, DeleteObjectTaggingResult> callback) {
        return delegate.asyncDeleteObjectTagging(request, callback);
    }

    @Override
    public RestoreObjectResult restoreObject(RestoreObjectRequest request) throws ClientException, ServiceException {
        // RestoreObjectResult is returned as soon as the delegate returns. This class adds no
        // polling or waiting afterwards.
        return delegate.restoreObject(request);
    }

    @Override
    public OSSAsyncTask<RestoreObjectResult> asyncRestoreObject(RestoreObjectRequest request, OSSCompletedCallback<RestoreObjectRequest, RestoreObjectResult> callback) {
        return delegate.asyncRestoreObject(request, callback);
    }

    @Override
    public GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException {
        // The GetObjectResult is handed back without being read or kept, so whatever it holds is
        // left for the caller to consume.
        return delegate.getObject(request);
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(GetObjectRequest request, OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        // The task returned here is the delegate's own, so the GetObjectResult reaches the
        // callback without passing through this class.
        return delegate.asyncGetObject(request, callback);
    }

    @Override
    public PutObjectTaggingResult putObjectTagging(PutObjectTaggingRequest request) throws ClientException, ServiceException {
        return delegate.putObjectTagging(request);
    }

    @Override
    public OSSAsyncTask<PutObjectTaggingResult> asyncPutObjectTagging(PutObjectTaggingRequest request, OSSCompletedCallback<PutObjectTaggingRequest, PutObjectTaggingResult> callback) {
        return delegate.asyncPutObjectTagging(request, callback);
    }

    @Override
    public DeleteMultipleObjectResult deleteMultipleObject(DeleteMultipleObjectRequest request) throws ClientException, ServiceException {
        // The whole DeleteMultipleObjectRequest goes to the delegate in one call. This class does
        // not split it, so any limit on its size is enforced by the delegate, not here.
        return delegate.deleteMultipleObject(request);
    }

    @Override
    public OSSAsyncTask<DeleteMultipleObjectResult> asyncDeleteMultipleObject(DeleteMultipleObjectRequest request, OSSCompletedCallback<DeleteMultipleObjectRequest, DeleteMultipleObjectResult> callback) {
        return delegate.asyncDeleteMultipleObject(request, callback);
    }

    @Override
    public GetObjectACLResult getObjectACL(GetObjectACLRequest request) throws ClientException, ServiceException {
        return delegate.getObjectACL(request);
    }

    @Override
    public OSSAsyncTask<GetObjectACLResult> asyncGetObjectACL(GetObjectACLRequest request, OSSCompletedCallback<GetObjectACLRequest, GetObjectACLResult> callback) {
        return delegate.asyncGetObjectACL(request, callback);
    }

    @Override
    public GetBucketInfoResult getBucketInfo(GetBucketInfoRequest request) throws ClientException, ServiceException {
        // Nothing is cached, so two calls in a row each go to the delegate and may return
        // different GetBucketInfoResult objects.
        return delegate.getBucketInfo(request);
    }

    @Override
    public OSSAsyncTask<GetBucketInfoResult> asyncGetBucketInfo(GetBucketInfoRequest request, OSSCompletedCallback<GetBucketInfoRequest, GetBucketInfoResult> callback) {
        return delegate.asyncGetBucketInfo(request, callback);
    }

    @Override
    public GetBucketLifecycleResult getBucketLifecycle(GetBucketLifecycleRequest request) throws ClientException, ServiceException {
        return delegate.getBucketLifecycle(request);
    }

    @Override
    public OSSAsyncTask<GetBucketLifecycleResult> asyncGetBucketLifecycle(GetBucketLifecycleRequest request, OSSCompletedCallback<GetBucketLifecycleRequest, GetBucketLifecycleResult> callback) {
        return delegate.asyncGetBucketLifecycle(request, callback);
    }

    @Override
    public GetBucketLoggingResult getBucketLogging(GetBucketLoggingRequest request) throws ClientException, ServiceException {
        return delegate.getBucketLogging(request);
    }

    @Override
    public OSSAsyncTask<GetBucketLoggingResult> asyncGetBucketLogging(GetBucketLoggingRequest request, OSSCompletedCallback<GetBucketLoggingRequest, GetBucketLoggingResult> callback) {
        return delegate.asyncGetBucketLogging(request, callback);
    }

    @Override
    public GetObjectMetaResult getObjectMeta(GetObjectMetaRequest request) throws ClientException, ServiceException {
        // getObjectMeta and headObject each forward to the delegate method of the same name, so
        // moving a caller from one to the other changes which delegate call is made.
        return delegate.getObjectMeta(request);
    }

    @Override
    public OSSAsyncTask<GetObjectMetaResult> asyncGetObjectMeta(GetObjectMetaRequest request, OSSCompletedCallback<GetObjectMetaRequest, GetObjectMetaResult> callback) {
        return delegate.asyncGetObjectMeta(request, callback);
    }

    /**
     * This method returns a String and declares only ClientException, not ServiceException. It also
     * has no callback counterpart in this class.
     */
    @Override
    public String presignConstrainedObjectURL(GeneratePresignedUrlRequest request) throws ClientException {
        // Java picks between the two presignConstrainedObjectURL overloads by argument types at
        // compile time. A call with a GeneratePresignedUrlRequest therefore always lands here and
        // never on the three-argument form.
        return delegate.presignConstrainedObjectURL(request);
    }

    @Override
    public AbortMultipartUploadResult abortMultipartUpload(AbortMultipartUploadRequest request) throws ClientException, ServiceException {
        // This differs from abortResumableUpload. It takes an AbortMultipartUploadRequest, returns
        // a result and declares ClientException and ServiceException, while abortResumableUpload
        // returns nothing and declares only IOException.
        return delegate.abortMultipartUpload(request);
    }

    @Override
    public OSSAsyncTask<AbortMultipartUploadResult> asyncAbortMultipartUpload(AbortMultipartUploadRequest request, OSSCompletedCallback<AbortMultipartUploadRequest, AbortMultipartUploadResult> callback) {
        // Callback form of abortMultipartUpload. abortResumableUpload has no callback form, so it
        // can only be called in its blocking form.
        return delegate.asyncAbortMultipartUpload(request, callback);
    }

    @Override
    public PutBucketRefererResult putBucketReferer(PutBucketRefererRequest request) throws ClientException, ServiceException {
        // Blocking partner of asyncPutBucketReferer just below. The get pair, getBucketReferer and
        // its callback form, sits near the top of the class.
        return delegate.putBucketReferer(request);
    }

    @Override
    public OSSAsyncTask<PutBucketRefererResult> asyncPutBucketReferer(PutBucketRefererRequest request, OSSCompletedCallback<PutBucketRefererRequest, PutBucketRefererResult> callback) {
        return delegate.asyncPutBucketReferer(request, callback);
    }

    @Override
    public PutSymlinkResult putSymlink(PutSymlinkRequest request) throws ClientException, ServiceException {
        // Blocking partner of asyncPutSymlink above. getSymlink sits near the top, and the two are
        // forwarded independently, with nothing linking a put to a later get here.
        return delegate.putSymlink(request);
    }

    @Override
    public ListMultipartUploadsResult listMultipartUploads(ListMultipartUploadsRequest request) throws ClientException, ServiceException {
        // Exactly one delegate call is made per invocation, and no looping over further results
        // happens here.
        return delegate.listMultipartUploads(request);
    }

    @Override
    public ImagePersistResult imagePersist(ImagePersistRequest request) throws ClientException, ServiceException {
        // Forwarded together with its callback partner just below. This class does not look at the
        // image content or the parameters in the request.
        return delegate.imagePersist(request);
    }

    @Override
    public OSSAsyncTask<ImagePersistResult> asyncImagePersist(ImagePersistRequest request, OSSCompletedCallback<ImagePersistRequest, ImagePersistResult> callback) {
        return delegate.asyncImagePersist(request, callback);
    }

    @Override
    public GetObjectTaggingResult getObjectTagging(GetObjectTaggingRequest request) throws ClientException, ServiceException {
        // This is the last of the three tagging pairs. Its callback form follows, and then the
        // late callback partners of getSymlink and appendObject close the class.
        return delegate.getObjectTagging(request);
    }

    @Override
    public OSSAsyncTask<GetObjectTaggingResult> asyncGetObjectTagging(GetObjectTaggingRequest request, OSSCompletedCallback<GetObjectTaggingRequest, GetObjectTaggingResult> callback) {
        return delegate.asyncGetObjectTagging(request, callback);
    }

    /**
     * This is the callback partner of getSymlink, which takes GetSymlinkRequest and returns
     * GetSymlinkResult.
     */
    @Override
    public OSSAsyncTask<GetSymlinkResult> asyncGetSymlink(GetSymlinkRequest request, OSSCompletedCallback<GetSymlinkRequest, GetSymlinkResult> callback) {
        return delegate.asyncGetSymlink(request, callback);
    }

    /**
     * This is the callback partner of appendObject, which takes AppendObjectRequest and returns
     * AppendObjectResult.
     */
    @Override
    public OSSAsyncTask<AppendObjectResult> asyncAppendObject(AppendObjectRequest request, OSSCompletedCallback<AppendObjectRequest, AppendObjectResult> callback) {
        // Every blocking method here that takes a request object has a callback form somewhere in
        // the class, apart from abortResumableUpload and the GeneratePresignedUrlRequest overload
        // of presignConstrainedObjectURL.
        return delegate.asyncAppendObject(request, callback);
    }
}
