package dev.elrevan.skedy;

public final class BuildConfig {
    public static final String APPLICATION_ID = "dev.elrevan.skedy";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 48;
    public static final String VERSION_NAME = "2.0.1";
}
