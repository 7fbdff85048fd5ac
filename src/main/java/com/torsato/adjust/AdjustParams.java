package com.torsato.adjust;

/**
 * What the app reports itself with: the market it was installed from.
 */
public class AdjustParams {
    public final String market;

    /**
     * The market is kept as given; null is not rejected.
     */
    public AdjustParams(String market) {
        this.market = market;
    }
}
