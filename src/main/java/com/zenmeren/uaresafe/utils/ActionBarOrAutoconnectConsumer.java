package com.zenmeren.uaresafe.utils;

import androidx.appcompat.app.ActionBar;

import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.vpn.Application;

import java9.util.function.Consumer;

public final class ActionBarOrAutoconnectConsumer
        implements Consumer {

    // 3 sets up a screen's action bar, anything else applies the autoconnect mode once the tunnels are loaded
    public final int classId;

    public ActionBarOrAutoconnectConsumer(int classId) {
        this.classId = classId;
    }

    @Override
    public final void accept(Object actionBarOrTunnels) {
        switch (classId) {
            case 3:
                ActionBar actionBar = (ActionBar) actionBarOrTunnels;
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                return;
            default:
                // After a reboot the VPN service that watches the networks runs again, unless the mode is never.
                Application.Companion.getTunnelManager().startAutoconnectConfiguration(UareSAFEApplication.INSTANCE);
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
