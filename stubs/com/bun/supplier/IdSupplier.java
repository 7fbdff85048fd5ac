// Stand-in for the device-id SDK's IdSupplier: the ids the device offers.
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
