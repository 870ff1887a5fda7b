package in3.com.lacrosse;

import java.io.Serializable;

/**
 * A regional sales representative read from the Representatives table. Serializable so it can
 * travel in a Bundle and an Intent extra under "rep".
 */
class Representative implements Serializable {
    private String name = "";
    private double latitude;
    private double longitude;
    private String email = "";
    private String phone = "";
    private String city = "";
    private String county = "";
    private String state = "";

    void setName(String name) { this.name = name; }
    void setLatitude(double latitude) { this.latitude = latitude; }
    void setLongitude(double longitude) { this.longitude = longitude; }
    void setEmail(String email) { this.email = email; }
    void setPhone(String phone) { this.phone = phone; }
    void setCity(String city) { this.city = city; }
    void setCounty(String county) { this.county = county; }
    void setState(String state) { this.state = state; }

    String getName() { return name; }
    String getEmail() { return email; }
    String getPhone() { return phone; }

    /**
     * The list row shown for this representative, for example "Rep One - Springfield, IL".
     */
    @Override
    public String toString() {
        return name + " - " + city + ", " + state;
    }
}
