/*
 * Marker interface for host-call handlers; HostApiImpl answers by calling its Callable.
 */
package bridge;

public interface HostApi {
}
