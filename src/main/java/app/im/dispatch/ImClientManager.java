/*
 * Keeps one lazily created TIM client for the logged-in user and runs its lifecycle. login reads
 * the uid from UserSession and returns early when a client is already online under that account.
 * Otherwise createClient builds a client wired with the token fetcher, the host fetcher, an
 * ImMessageListener and this manager as status listener, and login then connects it. A new account
 * first logs out and destroys the previous client. Status changes reach the rest of the app as
 * ConnectStatusBox events on EventBus, and caught exceptions are printed and end in null or no
 * action.
 */
package app.im.dispatch;

import android.text.TextUtils;

import com.belvinex.jiaoyou.net.IMTokenRequest;
import com.belvinex.jiaoyou.net.TIMConnectHostRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMHostFetcher;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import data.wrapper.ConnectStatusBox;

import org.greenrobot.eventbus.EventBus;

import app.config.ConfigManager;
import app.config.UserSession;

public class ImClientManager implements TIMOnlineStatusListener {

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    public static ImClientManager instance;
    public TIMClient client;

    public static ImClientManager getInstance() {
        if (instance == null) {
            instance = new ImClientManager();
        }
        return instance;
    }

    /**
     * Nulling the field after destroy makes the next createClient build a fresh client instead of
     * returning the destroyed one.
     */
    public void release() {
        try {
            if (getClient() != null) {
                getClient().destroy();
                client = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the existing client when its account equals uid, even if it is offline. Any other
     * existing client is logged out and then destroyed before the new one replaces it, so two
     * connections never live at once. Returns null if creation throws.
     */
    public final TIMClient createClient(String uid) {
        try {
            if (getClient() != null && !TextUtils.isEmpty(getClient().getAppAccount()) && getClient().getAppAccount().equals(uid))
                return getClient();
            if (getClient() != null) {
                logout();
                release();
            }
            // The app id comes from the loaded config and the uid string becomes the client's
            // account.
            client = TIMClient.newInstance(ConfigManager.getInstance().getConfig().getIMAppid(), uid);
            client.addTokenFetcher(new TokenFetcher());
            client.addHostFetcher(new HostFetcher());
            client.addMessageListener(new ImMessageListener());
            // Registering this manager is what routes connection changes to statusChange.
            client.addOnlineStatusListener(this);
            return client;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public TIMClient getClient() {
        return client;
    }

    public static class HostFetcher implements TIMHostFetcher {

        @Override
        public TIMConnectHost fetchHost() {
            try {
                String response = new TIMConnectHostRequest().request();
                if (TextUtils.isEmpty(response))
                    return null;
                JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                if (json.get("code").getAsInt() == 200) {
                    return new Gson().fromJson(json.get("data"), TIMConnectHost.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    public void logout() {
        try {
            if (getClient() != null) {
                getClient().logout();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static class TokenFetcher implements TIMTokenFetcher {
        @Override
        public String fetchToken() {
            try {
                final String response = new IMTokenRequest().request();
                if (!TextUtils.isEmpty(response)) {
                    ErrorResult result = new Gson().fromJson(response, ErrorResult.class);
                    if (result.code == 200) {
                        JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                        return json.get("data").getAsString();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }
    @Override
    public void statusChange(TIMOnlineStatusResult timOnlineStatusResult) {
        // Only the status value is forwarded; subscribers react to the ConnectStatusBox.
        EventBus.getDefault().post(new ConnectStatusBox(timOnlineStatusResult.getStatus()));
    }

    /**
     * A missing login or a uid of 0 or below does nothing, so no client is built for a user who is
     * not logged in.
     */
    public void login() {
        try {
            if (UserSession.getInstance().getLoginUser() == null || UserSession.getInstance().getLoginUser().uid <= 0)
                return;
            String uid = String.valueOf(UserSession.getInstance().getLoginUser().uid);
            // Skips only when all three hold: a client exists, it is ONLINE, and its account
            // matches. A same-account client that is offline is handed back by createClient and
            // login runs on it again.
            if (getClient() != null && client.getConnectStatus() == TIMConnectStatus.ONLINE
                    && !TextUtils.isEmpty(getClient().getAppAccount())
                    && getClient().getAppAccount().equals(uid))
                return;
            // This local shadows the field, though createClient has already stored the same client
            // there.
            TIMClient client = createClient(uid);
            if (client == null) {
                return;
            }
            client.login();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
