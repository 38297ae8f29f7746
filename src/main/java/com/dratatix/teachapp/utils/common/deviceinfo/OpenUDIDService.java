/*
 * Gives clients that bind to this service the OpenUDID kept in the app's private preferences.
 */
package com.dratatix.teachapp.utils.common.deviceinfo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Returns the stored OpenUDID to a bound client, echoing back the int it sent.
 */
public class OpenUDIDService extends Service {
    @Override
    public IBinder onBind(Intent arg0) {
        return new Binder() {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                final SharedPreferences preferences = OpenUDIDService.this.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
                reply.writeInt(data.readInt());
                reply.writeString(preferences.getString("openudid", null));
                return true;
            }
        };
    }
}
