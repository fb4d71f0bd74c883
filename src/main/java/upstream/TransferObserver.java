/*
 * Observer registered on a DataChannel; it declares no methods.
 */
package upstream;

public interface TransferObserver {
}
