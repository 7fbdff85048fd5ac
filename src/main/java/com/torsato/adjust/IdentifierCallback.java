/*
 * Receives a device ID, flagged true when it is an OAID.
 */
package com.torsato.adjust;

public interface IdentifierCallback {
    void onIdentified(boolean isOaid, String identifier);
}
