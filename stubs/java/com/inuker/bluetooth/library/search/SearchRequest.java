// Stand-in for inuker's BLE library (a Bluetooth device link): a search for devices. The stand-in search
// answers at once, so the scan's duration and count are kept but never waited for.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;
    private final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    @Override
    public String toString() {
        return "SearchRequest{duration=" + duration + ", times=" + times + "}";
    }

    public static class Builder {
        private int duration;
        private int times;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
