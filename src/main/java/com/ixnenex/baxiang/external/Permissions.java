package com.ixnenex.baxiang.external;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.special.synthesize.custom.view.Hint;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行相关权限的检查和申请
 */

public class Permissions {

    /**
     * The lazily created singleton; getInstance creates it once and hands back the same object
     * afterwards.
     */
    private static Permissions permissions;
    /**
     * This field is static even though checkPermissions writes it through this, so the latest
     * call's value is what the result handler later reads.
     */
    public static boolean showSystemSetting = true;
    /**
     * Only the most recent callback is kept, and a newer request replaces it before the earlier
     * one receives its result.
     */
    private PermissionsResult permissionsResult;
    AlertDialog permissionDialog;  //权限被拒绝后引导前往系统设置的对话框；
    AlertDialog popupWindow;

    private Permissions() {
        super();
    }

    /**
     * 请求权限状态码
     */
    public static final int requestCode = 100;

    /**
     * 单一实例
     */
    public static Permissions getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops a second thread from creating another copy.
        if (permissions == null) {
            synchronized (Permissions.class) {
                if (permissions == null) {
                    permissions = new Permissions();
                }
            }
        }
        return permissions;
    }


    public void requestPermission(Context context, boolean showSystemSetting, String[] permissions, PermissionsResult result) {
        checkPermissions(context, showSystemSetting, permissions, result);
    }

    /**
     * 检查多个权限，未授权的，做申请授权的处理
     *
     * @param showSystemSetting 是否显示系统设置
     * @param permissions       请按照请求的顺序，传入数组权限
     * @param permissionsResult 结果回调
     */
    public void checkPermissions(Context context, boolean showSystemSetting, String[] permissions, PermissionsResult permissionsResult) {
        // These values must be stored before the dialog appears, because
        // onRequestPermissionsResult reads them later in a separate call.
        this.showSystemSetting = showSystemSetting;
        this.permissionsResult = permissionsResult;
        List<String> unAuthPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {//过滤调已经授权的权限
            // Only permissions not yet granted are collected, but the system request below still
            // receives the full array.
            if (context.getPackageManager().checkPermission(permissions[i], context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                unAuthPermissions.add(permissions[i]);
            }
        }
        // An empty array, or one where everything is already granted, goes straight to
        // passPermissions without showing any dialog.
        if (unAuthPermissions.size() > 0) {
            //用于在原生权限界面申请权限之前使用软件提前告知用户即将申请哪些权限的用途
            popupWindow = Hint.onGeneralDialog((Activity) context, "请开启存储权限",
                    "需要开启存储权限，以保存视频文件；如拒绝授权，您将无法实现视频保存功能，但不影响您使用其他功能。", "暂不使用", "立即授权", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Choosing "暂不使用" only closes the hint, so neither passPermissions nor
                            // forbidPermissions is ever called on this path.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //调用系统接口，申请权限；权限的结果在onRequestPermissionsResult()回调方法中处理
                            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
        } else {
            permissionsResult.passPermissions();//接口回调到调用出，做接下来的动作（全部权限基本授权完后的下一步处理）
        }
    }

    /**
     * 处理授权的结果
     *
     * @param requestCode  请求码
     * @param permissions  所有申请的权限
     * @param grantResults 对应权限状态列表
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.i("_Master", "onRequestPermissionsResult=" + requestCode);
        // Results carrying any other request code are ignored and no callback is made.
        if (Permissions.requestCode == requestCode) {
            // An empty result means the system cancelled the request, so nothing was granted.
            boolean hasPermissionDismiss = grantResults.length == 0;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // A single denied entry is enough to take the failure path.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {//如果有没有被允许的权限
                if (showSystemSetting) {
                    showSystemPermissionsSettingDialog(activity);
                } else {
                    permissionsResult.forbidPermissions();
                }
            } else {
                permissionsResult.passPermissions();
            }
        }
    }

    /**
     * 权限被拒绝时引导前往系统设置的对话框
     */
    private void showSystemPermissionsSettingDialog(final Activity context) {
        final String mPackName = context.getPackageName();
        // The dialog is reused only while it is open; however it closes (a button, back or an
        // outside tap), this field goes back to null, so the next refusal builds a new one for its
        // own Activity.
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(context).setMessage("已禁用权限，请手动授予").setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelPermissionDialog();
                    Uri packageURI = Uri.parse("package:" + mPackName);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    // The app's settings page opens and this Activity is finished, and neither
                    // callback runs on this branch.
                    context.startActivity(intent);
                    context.finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelPermissionDialog();
                    permissionsResult.forbidPermissions();
                }
            }).create();
            permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (permissionDialog == dialog) {
                        permissionDialog = null;
                    }
                }
            });
        }
        // show() has to come first, because the window attributes set below only apply once the
        // dialog's window has been created.
        permissionDialog.show();
        Window window = permissionDialog.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 95% of the screen width; for example, a 1080-pixel-wide display gives a
        // width of 1026 pixels.
        lp.width = (int) (d.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;
        lp.alpha = 0.8f;
        window.setAttributes(lp);
    }

    /**
     * 取消对话框显示
     */
    private void cancelPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.cancel();
            permissionDialog = null;
        }
    }

    public interface PermissionsResult {
        void passPermissions();

        void forbidPermissions();
    }

}
