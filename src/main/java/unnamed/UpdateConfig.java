package unnamed;

public class UpdateConfig {
  /** The offered version; '#' separates the changelog's lines, an empty URL means the market. */
  public static class UpdateInfo {
    public int versionCode;
    public boolean forceUpdate;
    public String changelog;
    public String downloadUrl;
  }
}
