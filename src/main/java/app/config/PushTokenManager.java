/*
 * Keeps one push token per vendor in shared preferences and reports the whole set to the server.
 * Each saveXxxToken method writes one key and then calls uploadToken. uploadToken sends only after
 * the static tokenModel has been set, which happens when a fetch or upload response returns a
 * model. So refreshTokens fetches first when no model exists, and the fetch callback then uploads;
 * otherwise refreshTokens uploads directly.
 */
package app.config;

import com.heytap.msp.push.HeytapPushManager;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
import com.belvinex.jiaoyou.net.GetUsersPushTokenRequest;
import com.belvinex.jiaoyou.net.UsersPushTokenUpdateRequest;

import app.util.SharedPrefs;

public class PushTokenManager {

    public static PushTokenManager instance;

    /**
     * Static, so it is shared by every instance and by the static UploadTokenRequest. It stays
     * null until the first successful fetch or upload response and acts as the gate for uploads.
     */
    public static UsersPushTokenModel tokenModel;

    public final UsersPushTokenModel getTokenModel() {
        return tokenModel;
    }

    /**
     * Each getter reads one preference key. These keys match the ones the save methods write and
     * the fields that uploadToken fills in.
     */
    public String getUmengToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "umpush");
    }

    public String getGetuiToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "getui");
    }

    public String getMipushToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "mipush");
    }

    public String getHuaweiToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "huaweipush");
    }

    public String getJpushToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "jpush");
    }

    public String getOpushToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "opush");
    }

    public String getVivoToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "vivopush");
    }

    public String getMeizuToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "meizupush");
    }

    public String getXgToken() {
        return SharedPrefs.getString2(MyApplication.getInstance(), "xgpush");
    }

    /**
     * 获取PushTokenManager实例的对象
     *
     * @return PushTokenManager类的单例对象
     */
    public static synchronized PushTokenManager getInstance() {
        if (instance == null) {
            instance = new PushTokenManager();
        }
        return instance;
    }

    /**
     * 刷新推送token
     */
    public void refreshTokens() {
        // With no model yet, an upload would be skipped, so the model is fetched first; its
        // callback uploads afterwards.
        if (getTokenModel() == null) {
            //获取一个
            new FetchTokenRequest().request();
        } else {
            //上传
            uploadToken();
        }
    }

    /**
     * 保存个推token
     *
     * @param token 个推token
     */
    public void saveGetuiToken(String token) {
        // The token is stored even while tokenModel is null; it is sent with the next upload that
        // runs after the model arrives.
        SharedPrefs.setString(MyApplication.getInstance(), "getui", token);

        //上传
        uploadToken();
    }

    /**
     * 上传token
     */
    public final void uploadToken() {
        try {
            // Tokens saved before the model exists are not sent here. They go out later, when
            // FetchTokenRequest's callback uploads.
            if (tokenModel != null) {
                // A fresh model carries all nine stored tokens, so every upload sends the full
                // current set, not just the token that changed.
                UsersPushTokenModel updateModel = new UsersPushTokenModel();
                updateModel.umpush = getUmengToken();
                updateModel.getui = getGetuiToken();
                updateModel.mipush = getMipushToken();
                updateModel.xgpush = getXgToken();

                updateModel.huaweipush = getHuaweiToken();
                updateModel.jpush = getJpushToken();
                updateModel.opush = getOpushToken();
                updateModel.vivopush = getVivoToken();
                updateModel.meizupush = getMeizuToken();

                // The OPPO support check has its own try block, so if it throws, isSupportOppo
                // keeps its default and the upload still goes out.
                try {
                    updateModel.isSupportOppo = HeytapPushManager.isSupportPush(AppNavigator.getInstance().getAppContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UploadTokenRequest uploadTokenRequest = new UploadTokenRequest();
                // The result arrives later in UploadTokenRequest.onPostExecute and does not come
                // back to this method.
                uploadTokenRequest.request(updateModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveOpushToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "opush", token);

        //上传
        uploadToken();
    }

    public void saveXgToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "xgpush", token);

        //上传
        uploadToken();
    }

    public void saveHuaweiToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "huaweipush", token);

        //上传
        uploadToken();
    }

    public void saveJpushToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "jpush", token);

        //上传
        uploadToken();
    }

    public void saveMipushToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "mipush", token);

        //上传
        uploadToken();
    }

    public void saveMeizuToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "meizupush", token);

        //上传
        uploadToken();
    }

    public void saveUmengToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "umpush", token);

        //上传token
        uploadToken();
    }

    public void saveVivoToken(String token) {
        SharedPrefs.setString(MyApplication.getInstance(), "vivopush", token);

        //上传
        uploadToken();
    }

    /**
     * 保存token请求
     */
    public static class UploadTokenRequest extends UsersPushTokenUpdateRequest {

        @Override
        public void onPostExecute(UsersPushTokenModel usersPushTokenModel) {
            // A non-null server reply replaces the shared model; a null reply keeps the old one.
            if (usersPushTokenModel != null) {
                //设置token
                setTokenModel(usersPushTokenModel);
            }
        }
    }

    /**
     * 设置token
     *
     * @param tokenModel 要设置的token
     * @return 与输入的token相同的token
     */
    public static UsersPushTokenModel setTokenModel(UsersPushTokenModel tokenModel) {
        // The parameter shadows the field, so the class name is needed to reach the static field.
        // Returning the argument lets callers chain the call.
        PushTokenManager.tokenModel = tokenModel;
        return tokenModel;
    }

    /**
     * 获取token请求
     */
    public class FetchTokenRequest extends GetUsersPushTokenRequest {

        @Override
        public void onPostExecute(UsersPushTokenModel usersPushTokenModel) {
            // Unlike the upload callback, this one uploads at once. After refreshTokens with no
            // model the flow is: fetch, set the model, upload all stored tokens, and then the
            // upload reply replaces the model again.
            if (usersPushTokenModel != null) {
                //保存token
                setTokenModel(usersPushTokenModel);
                //上传
                uploadToken();
            }
        }
    }
}
