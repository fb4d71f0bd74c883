package support;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
