package com.meizu.flyme.sdkstage.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NightModeServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // A bound INightModeService switches night mode, in process and through a parcel.
    @Test
    public void boundServiceSwitchesNightMode() throws Exception {
        // NightModeManager keeps the context it was made with; each test has its own Application.
        ReflectionHelpers.setStaticField(NightModeManager.class, "instance", null);
        // The binder that a created service returns from onBind.
        final IBinder binder = Robolectric.buildService(NightModeService.class).create().get()
                .onBind(new Intent(app, NightModeService.class));
        // Same process: asInterface gives back the Stub itself, so no parcel is involved.
        INightModeService.Stub.asInterface(binder).setNightModeState(true);
        assertEquals(Boolean.TRUE, lastSwitch());

        // Another app's side: no local interface, so the call goes through the Proxy.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwards the raw transaction, so arguments are written to and read from a Parcel
                // just as across processes.
                return binder.transact(code, data, reply, flags);
            }
        };
        INightModeService.Stub.asInterface(remote).setNightModeStateWithAnimation(false);
        assertEquals(Boolean.FALSE, lastSwitch());
    }

    private Boolean lastSwitch() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast counts; each switch must send its own.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("com.meizu.flymelab.nightmode.action.flymelab.SETTINGS_CHANGED", last.getAction());
        assertTrue(last.hasExtra("flymelab_flyme_night_mode"));
        // The default false is never what gets returned, since hasExtra is asserted above.
        return last.getBooleanExtra("flymelab_flyme_night_mode", false);
    }
}
