/*
 * Gives every caller the one eagerly created Settings, so all code shares its restart flag.
 */
package unnamed;

public final class SettingsManager {
  private static final SettingsManager INSTANCE = new SettingsManager();
  private final Settings settings = new Settings();

  public static SettingsManager getInstance() {
    return INSTANCE;
  }

  public Settings getSettings() {
    return settings;
  }
}
