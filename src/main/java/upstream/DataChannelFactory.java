package upstream;

public interface DataChannelFactory {
    // Each call gives a fresh channel.
    DataChannel createChannel();
}
