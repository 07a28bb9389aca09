package unnamed;

import com.zentevel.weathersdk.models.Address;

import java.util.ArrayList;
import java.util.List;

/** The stored addresses, each with its last forecast, kept for the life of the process. */
public class AddressRepository {
  private final List<Address> addresses = new ArrayList<>();
  private long nextId = 1;

  public synchronized long addAddress(Address address) {
    address.id = nextId++;
    addresses.add(address);
    return address.id;
  }

  public synchronized Address getAddress(long id) {
    for (Address address : addresses) if (address.id == id) return address;
    return null;
  }

  public synchronized List<Address> getAddresses() {
    return new ArrayList<>(addresses);
  }

  public synchronized void deleteAddress(long id) {
    addresses.remove(getAddress(id));
  }
}
