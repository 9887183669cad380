/*
 * Holds a value created once, thread-safely, on first access through SynchronizedLazyImpl.
 */
package com.zenmeren.uaresafe;

import com.zenmeren.vpn.model.TunnelManager$$ExternalSyntheticLambda7;

import kotlin.SynchronizedLazyImpl;

public abstract class UareSAFESecureCacheKeyStore {

    public static final SynchronizedLazyImpl keyStore$delegate =
            new SynchronizedLazyImpl(new TunnelManager$$ExternalSyntheticLambda7(1));
}
