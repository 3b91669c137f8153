/*
 * Opens the current user's home page, another user's profile and the about page. Each time it
 * chooses between a bundled activity and one looked up by name under
 * com.belvinex.channel.activity. The looked-up one is used only when the logged-in user's
 * reviewStatus is 1 and Class.forName finds it. It also keeps the last LocationModel in memory,
 * persisted as JSON under the SharedPrefs key "location", and hands out random UUID strings. Login
 * state is read from UserSession on each call.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import app.util.SharedPrefs;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.activity.AboutActivity;
import com.belvinex.jiaoyou.activity.MyHomeActivity;
import com.belvinex.jiaoyou.activity.UsersHomeActivity;
import com.belvinex.jiaoyou.model.LocationModel;

import java.util.UUID;

public class AppNavigator {
    public static AppNavigator instance;

    public static synchronized AppNavigator getInstance() {
        if (instance == null)
            instance = new AppNavigator();
        return instance;
    }

    /**
     * A uid equal to the logged-in user's goes to openMyHomePage instead of the profile screen.
     */
    public void openUserHome(Context context, int uid) {
        try {
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().uid == uid) {
                openMyHomePage(context);
            } else {
                Boolean isChannelActivity = false;
                if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().reviewStatus == 1) {
                    try {
                        // Only a probe: a missing class throws, the flag stays false, and the
                        // bundled UsersHomeActivity is used.
                        Class.forName("com.belvinex.channel.activity.UsersHomeActivity");
                        isChannelActivity = true;
                    } catch (Exception e) {
                        Log.d("test", "不存在渠道UsersHomeActivity");
                    }
                }
                if (isChannelActivity) {
                    // The intent is built on the application context but started from the caller's
                    // context; any exception, including one from startActivity, is caught and
                    // printed, so a failed navigation is silent to the caller.
                    Intent intent = new Intent(getAppContext(), Class.forName("com.belvinex.channel.activity.UsersHomeActivity"));
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(getAppContext(), UsersHomeActivity.class);
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getAppContext() {
        return MyApplication.getInstance();
    }

    public LocationModel location;

    /**
     * Reads SharedPrefs only while location is null; returns null if nothing was ever stored.
     */
    public LocationModel getLocation() {
        if (location == null) {
            String LocationJson = SharedPrefs.getString2(getAppContext(), "location");
            if (!TextUtils.isEmpty(LocationJson)) {
                LocationModel localLocation = new Gson().fromJson(LocationJson, LocationModel.class);
                location = localLocation;
            }
        }
        return location;
    }

    /**
     * UUID.randomUUID gives a new random version 4 value on every call.
     */
    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public void setLocation(LocationModel location1) {
        // A null location is ignored; otherwise it is written to prefs before the in-memory copy
        // is replaced.
        if (location1 != null) {
            String LocationJson = new Gson().toJson(location1);
            SharedPrefs.setString(getAppContext(), "location", LocationJson);
            location = location1;
        }
    }

    /**
     * False both when no user is logged in and when reviewStatus is anything other than 1.
     */
    public boolean isReviewPassed() {
        boolean isPublic = true;
        if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().reviewStatus == 1) {
            isPublic = true;
        } else {
            isPublic = false;
        }
        return isPublic;
    }


    /**
     * Same lookup rule as openUserHome, with ChannelAboutActivity as the named class and
     * AboutActivity as the fallback.
     */
    public void openAboutPage(Context context) {
        try {
            Boolean isChannelActivity = false;
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().reviewStatus == 1) {
                try {
                    Class.forName("com.belvinex.channel.activity.ChannelAboutActivity");
                    isChannelActivity = true;
                } catch (Exception e) {
                    Log.d("test", "不存在渠道AboutActivity");
                }
            }
            if (isChannelActivity) {
                Intent intent = new Intent(getAppContext(), Class.forName("com.belvinex.channel.activity.ChannelAboutActivity"));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(getAppContext(), AboutActivity.class);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup rule, falling back to the bundled MyHomeActivity; unlike the profile screen, no
     * uid extra is passed.
     */
    public void openMyHomePage(Context context) {
        try {
            Boolean isChannelActivity = false;
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().reviewStatus == 1) {
                try {
                    Class.forName("com.belvinex.channel.activity.MyHomeActivity");
                    isChannelActivity = true;
                } catch (Exception e) {
                    Log.d("test", "不存在渠道MyHomeActivity");
                }
            }
            if (isChannelActivity) {
                Intent intent = new Intent(getAppContext(), Class.forName("com.belvinex.channel.activity.MyHomeActivity"));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(getAppContext(), MyHomeActivity.class);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
