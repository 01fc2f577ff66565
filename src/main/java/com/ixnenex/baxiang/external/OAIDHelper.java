package com.ixnenex.baxiang.external;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.InfoCode;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

/**
 * Asks the MSA SDK for the OAID and hands it (or "" when unavailable) to the AppIdsUpdater.
 */
public class OAIDHelper implements IIdentifierListener {

    private final AppIdsUpdater appIdsUpdater;

    /**
     * lib is kept for the caller's signature; the caller loads the MSA library before this runs.
     */
    public OAIDHelper(AppIdsUpdater appIdsUpdater, String lib) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, false, this);
        Log.i("_Master", "OAIDHelper InitSdk code=" + code);
        // Only OK and DELAY deliver a result through onSupport; any other code means no id.
        if (code != InfoCode.INIT_INFO_RESULT_OK && code != InfoCode.INIT_INFO_RESULT_DELAY) {
            onSupport(new IdSupplierImpl());
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        if (appIdsUpdater == null) {
            return;
        }
        String oaid = supplier != null && supplier.isSupported() ? supplier.getOAID() : "";
        appIdsUpdater.onIdsValid(oaid);
    }

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }
}
