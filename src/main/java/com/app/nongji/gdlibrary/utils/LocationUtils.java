/*
 * Reads the newest cached fix among the enabled providers and reports it at once through the
 * callback, on the calling thread. No new fix is requested, so the result is only as recent as the
 * platform's last known location.
 */
package com.app.nongji.gdlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.app.nongji.gdlibrary.entity.LocationResult;

/**
 * One location fix from the platform LocationManager. Without the permission or a fix the
 * callback gets false and 0,0.
 */
public class LocationUtils {

    public interface GetLocationCallBack {
        void getLocation(boolean isSuccess, LocationResult location);
    }

    private Context mContext;
    private GetLocationCallBack mCallBack;

    public LocationUtils(Context context, GetLocationCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    public void initLocation() {
        LocationResult result = new LocationResult();
        // The request below does not wait for the user's answer; the callback fires straight away
        // with false, so initLocation has to be called again once permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (mContext instanceof Activity) {
                // Request code 1; an activity that wants to react to the grant checks for it in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            mCallBack.getLocation(false, result);
            return;
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Only enabled providers are asked, and a provider with no cached fix gives null and is
        // skipped.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            // Keeps the newest fix: a gps fix with time 1000 and a network fix with time 2000 give
            // the network fix.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location != null) {
            result.setLat(location.getLatitude());
            result.setLng(location.getLongitude());
        }
        // False when no provider had a fix, and result then holds 0,0.
        mCallBack.getLocation(location != null, result);
    }
}
