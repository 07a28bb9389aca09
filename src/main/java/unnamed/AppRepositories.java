/*
 * Gives every caller the same process-wide AddressRepository through one eagerly built instance,
 * so all presenters share one address list.
 */
package unnamed;

public final class AppRepositories {
  private static final AppRepositories INSTANCE = new AppRepositories();
  private final AddressRepository addressRepository = new AddressRepository();

  public static AppRepositories getInstance() {
    return INSTANCE;
  }

  public AddressRepository getAddressRepository() {
    return addressRepository;
  }
}
