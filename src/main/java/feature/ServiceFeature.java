/*
 * Names a service feature with a version and checks it against an offered list. A match needs the
 * same name and an offered version at least as high, so an offered version 2 satisfies a request
 * for 1 but not the reverse.
 */
package feature;

/** A feature a service offers, by name and version. */
public final class ServiceFeature {
    public final String name;
    public final long version;

    public ServiceFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /** Whether the offered features hold this one, at this version or newer. */
    public boolean isIn(ServiceFeature[] offered) {
        for (ServiceFeature feature : offered) {
            if (feature.name.equals(name) && feature.version >= version) {
                return true;
            }
        }
        return false;
    }
}
