package app.config;

import android.content.Context;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.net.base.MyOkHttp;

import app.proxy.OooOOOO_2;
import app.proxy.OooOo00_2;
import app.proxy.OooOo_2;
import app.proxy.Oooo000_2;

import o000Oooo.o000000O_2;
import o000Oooo.o000000_2;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Holds one OSS client; getOssClient() returns null until initOssClient() succeeds.
 */
public class OssManager {

    public static OssManager instance;

    public OooOo_2 ossClient;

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

    public OooOo_2 getOssClient() {
        return ossClient;
    }


    /**
     * 初始化 Oss 客户端
     */
    public void initOssClient() {
        try {
            // The client calls this provider whenever it needs STS credentials. The HTTP call is
            // synchronous (execute()), so it must not run on the Android main thread.
            o000000_2 fetchOssPolicy = new o000000_2() {

                @Override
                public o000000O_2 OooO00o() throws OooOo00_2 {
                    try {

                        o000000O_2 fedToken = null;
                        String stsPolicyUrl = "https://www.apiv1.example/aliyun/oss/sts";

                        Response response = MyOkHttp.request(stsPolicyUrl, null).execute();
                        // A non-2xx response or a missing body returns null instead of throwing.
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
                                // A StatusCode of 200 in the JSON body means success; any other
                                // value throws with the server's ErrorCode and ErrorMessage.
                                if (StatusCode != 200) {
                                    String ErrorCode = jsonObject.getString("ErrorCode");
                                    String ErrorMessage = jsonObject.getString("ErrorMessage");
                                    throw new OooOo00_2("ErrorCode: " + ErrorCode + "| ErrorMessage: " + ErrorMessage);
                                } else {
                                    AccessKeyId = jsonObject.getString("AccessKeyId");
                                    AccessKeySecret = jsonObject.getString("AccessKeySecret");
                                    SecurityToken = jsonObject.getString("SecurityToken");
                                    Expiration = jsonObject.getString("Expiration");

                                    fedToken = new o000000O_2(AccessKeyId, AccessKeySecret, SecurityToken, Expiration);
                                }
                            }
                        }

                        return fedToken;
                    } catch (Exception e) {
                        // Every failure, including JSON parsing, is rethrown as OooOo00_2, the
                        // only exception this method declares.
                        throw new OooOo00_2(e);
                    }
                }
            };

            OooOOOO_2 conf = new OooOOOO_2();
            conf.OooOo00(15 * 1000);
            conf.Oooo00o(15 * 1000);
            conf.OooOoOO(5);
            conf.OooOoo0(3);

            String endpoint = "https://oss-cn-shenzhen.aliyuncs.com";

            Context context = MyApplication.getInstance().getApplicationContext();
            ossClient = new Oooo000_2(context, endpoint, fetchOssPolicy);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
