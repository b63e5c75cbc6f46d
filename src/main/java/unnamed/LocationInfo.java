package unnamed;

/** City and country of a place, as the geocoder names them; "Unknown" where it has no name. */
public final class LocationInfo {
    public final String city;
    public final String country;

    public LocationInfo(String city, String country) {
        this.city = city;
        this.country = country;
    }
}
