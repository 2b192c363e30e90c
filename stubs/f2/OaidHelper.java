// Stand-in for the OAID SDK, which can't be had here.
package f2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OAID SDK (open anonymous device identifier), which can't be had here. The OAID
 * is an anonymous id that stays the same for the device until it is reset; this stand-in makes a
 * random one on first use and keeps it in the shared preferences "oaid".
 */
public class OaidHelper {

    private OaidHelper() {
    }

    public static synchronized String getOaid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            // Per-app here; a real OAID is shared device-wide.
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }
}
