/*
 * Sets up an Alibaba Cloud OSS client whose credentials come from a temporary STS token fetched
 * over HTTP. initOssClient builds a credential provider, the client tuning and an endpoint, then
 * stores the client in the singleton, where getOssClient reads it. Until initOssClient runs, or if
 * it fails on the first call, getOssClient returns null. The SDK calls getFederationToken when it
 * needs credentials, and that method makes a blocking request and turns the JSON reply into a
 * token.
 */
package app.config;

import android.content.Context;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.net.base.MyOkHttp;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OssManager {

    public static OssManager instance;

    public OSS ossClient;

    /**
     * 获取实例对象
     *
     * @return OssManager类的单例对象
     */
    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    public OSS getOssClient() {
        return ossClient;
    }


    /**
     * 初始化 Oss 客户端
     */
    public void initOssClient() {
        try {
            // This provider is called by the OSS SDK, not by this class, and it runs a synchronous
            // network call on whatever thread the SDK uses.
            OSSFederationCredentialProvider fetchOssPolicy = new OSSFederationCredentialProvider() {

                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    try {

                        OSSFederationToken fedToken = null;
                        String stsPolicyUrl = "https://www.apiv1.example/aliyun/oss/sts";

                        Response response = MyOkHttp.request(stsPolicyUrl, null).execute();
                        // A non-success HTTP status or a missing body skips parsing, so the method
                        // returns a null token instead of throwing.
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                String body = responseBody.string();

                                JSONObject jsonObject = new JSONObject(body);

                                int StatusCode = jsonObject.getInt("StatusCode");//200表示成功
                                String AccessKeyId = "";
                                String AccessKeySecret = "";
                                String SecurityToken = "";
                                String Expiration = "";
                                // The JSON StatusCode is checked separately from the HTTP status.
                                // For example, an HTTP 200 reply whose StatusCode is 403 throws a
                                // ClientException that carries the server's ErrorCode and
                                // ErrorMessage.
                                if (StatusCode != 200) {
                                    String ErrorCode = jsonObject.getString("ErrorCode");
                                    String ErrorMessage = jsonObject.getString("ErrorMessage");
                                    throw new ClientException("ErrorCode: " + ErrorCode + "| ErrorMessage: " + ErrorMessage);
                                } else {
                                    AccessKeyId = jsonObject.getString("AccessKeyId");
                                    AccessKeySecret = jsonObject.getString("AccessKeySecret");
                                    SecurityToken = jsonObject.getString("SecurityToken");
                                    Expiration = jsonObject.getString("Expiration");

                                    // The four strings from the reply go into the token unchanged,
                                    // including the Expiration text.
                                    fedToken = new OSSFederationToken(AccessKeyId, AccessKeySecret, SecurityToken, Expiration);
                                }
                            }
                        }

                        response.close();
                        return fedToken;
                    } catch (Exception e) {
                        // Every failure, including JSON parsing, is rethrown as ClientException, the
                        // only exception this method declares.
                        throw new ClientException(e);
                    }
                }
            };

            // Connect and socket timeouts are 15,000 ms each. The client allows at most 5
            // concurrent requests and retries a failed request up to 3 times.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(3);

            // The fixed endpoint passes through MyOkHttp.resolveUrl before the client uses it.
            String endpoint = MyOkHttp.resolveUrl("https://oss-cn-shenzhen.aliyuncs.com");

            Context context = MyApplication.getInstance().getApplicationContext();
            // The application context is used rather than an activity, so the client is not tied
            // to the life of any one screen.
            ossClient = new OSSClient(context, endpoint, fetchOssPolicy, conf);

        } catch (Exception e) {
            // Any setup failure is only logged, and ossClient keeps its previous value.
            e.printStackTrace();
        }
    }
}
