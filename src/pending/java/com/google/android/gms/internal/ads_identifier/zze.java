/*
 * Abstract MAMBinder subclass implementing zzf and IInterface, adding only a static int that is
 * always zero.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;

import com.microsoft.intune.mam.client.os.MAMBinder;

public abstract class zze extends MAMBinder implements zzf, IInterface {
    public static final int $r8$clinit;

    static {
        $r8$clinit = 0;
    }
}
