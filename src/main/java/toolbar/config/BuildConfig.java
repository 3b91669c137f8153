package toolbar.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belvinex.library.chattoolbar";
  public static final String BUILD_TYPE = "release";
}
