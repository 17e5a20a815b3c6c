package serviceclient;

/** The settings a service client is built with; the telemetry client needs none. */
public final class ClientConfig {
}
