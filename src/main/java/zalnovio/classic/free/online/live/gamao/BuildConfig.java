package zalnovio.classic.free.online.live.gamao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "zalnovio.classic.free.online.live.gamao";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10200143;
  public static final String VERSION_NAME = "3.0.13";
}
