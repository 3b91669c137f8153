/*
 * Opens a location, taken from a MapInfoModel's latitude, longitude and address, in an installed
 * map app. navigate checks which of two map packages are installed. It opens the only one present,
 * shows a chooser when both are, or shows a toast when neither is. Each open method builds an
 * app-specific URI string and starts it as an Intent; an exception, such as no activity handling
 * the intent, is caught and only printed.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.belvinex.jiaoyou.model.MapInfoModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import util.ToastUtil;

import util.ToastUtil;

public class MapNavigator {
    public static void showChooser(final Activity activity, final MapInfoModel mapInfoModel) {
        try {

            // Item order must match the switch in onItemClick: index 0 runs openAmap and index 1
            // runs openBaiduMap.
            String[] items = {"高德地图", "百度地图"};
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
            dialogBuilder.setItems(items, (dialog, which) -> {
               onItemClick(activity, mapInfoModel, dialog, which);
            });
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onItemClick(Activity activity, MapInfoModel mapInfoModel, DialogInterface dialog, int which) {
        try {
            // The dialog is dismissed before any app is launched; a which other than 0 or 1 only
            // closes it.
            dialog.dismiss();
            switch (which) {
                case 0:
                    openAmap(activity, mapInfoModel);
                    break;
                case 1:
                    openBaiduMap(activity, mapInfoModel);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void openBaiduMap(Activity activity, MapInfoModel mapInfoModel) {
        try {
            // This intent has data but no action or package, so the system resolves it from the
            // baidumap scheme alone.
            Intent intent = new Intent();
            // The address goes in URL-encoded. coord_type=gcj02 tells Baidu how to read the latitude
            // and longitude.
            String baiduUri = "baidumap://map/marker?location=" + mapInfoModel.latitude + "," + mapInfoModel.longitude + "&title=" + Uri.encode(mapInfoModel.address) + "&content=" + Uri.encode(mapInfoModel.address) + "&coord_type=gcj02&traffic=on&src=" + AppUtils.getAppPackageName();
            intent.setData(Uri.parse(baiduUri));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAmap(Activity activity, MapInfoModel mapInfoModel) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "androidamap://viewMap?sourceApplication=" + AppUtils.getAppName() + "&lat=" + mapInfoModel.latitude + "&lon=" + mapInfoModel.longitude + "&dev=0&poiname=" + Uri.encode(mapInfoModel.address)));
            // setPackage limits the intent to the package navigate checks for, so no other app can
            // handle it.
            intent.setPackage("com.autonavi.minimap");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void navigate(Activity activity, MapInfoModel mapInfoModel) {

        boolean isAmapInstalled = AppUtils.isAppInstalled("com.autonavi.minimap");
        boolean isBaiduMapInstalled = AppUtils.isAppInstalled("com.baidu.BaiduMap");
        // The both-installed case is tested first, because each single-app branch below would
        // otherwise also match it.
        if (isBaiduMapInstalled && isAmapInstalled) {
            showChooser(activity, mapInfoModel);
        } else if (isAmapInstalled) {
            openAmap(activity, mapInfoModel);
        } else if (isBaiduMapInstalled) {
            openBaiduMap(activity, mapInfoModel);
        } else {
            ToastUtil.show("您未安装地图软件");
        }

    }
}
