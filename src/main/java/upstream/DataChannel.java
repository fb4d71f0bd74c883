package upstream;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps transfer observers in the order added; duplicates are kept too.
 */
public class DataChannel {
    public final List<TransferObserver> observers = new ArrayList<>();

    public void addObserver(TransferObserver observer) {
        observers.add(observer);
    }
}
