// Stand-in for an outside class: a data-channel factory that also carries a position table (s) and a player listener (t).
package io.sentry;

import upstream.DataChannel;
import upstream.DataChannelFactory;

public class j1_2 implements DataChannelFactory {
    public Object s;
    public Object t;

    @Override
    public DataChannel createChannel() {
        return new DataChannel();
    }
}
