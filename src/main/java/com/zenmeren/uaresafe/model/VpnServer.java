/*
 * Immutable VPN server value, built from a server JSON object or from an id and name, and passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must handle
 * id, name and flag in the same order.
 */
package com.zenmeren.uaresafe.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A VPN server the user can connect to: its id, country name and flag image.
 */
public class VpnServer implements Parcelable {
    private final int id;
    private final String name;
    private final String flag;

    public VpnServer(JSONObject json) {
        // optInt gives 0 when "id" is missing or not numeric, and optString gives "" for a missing
        // name.
        id = json.optInt("id");
        name = json.optString("name");
        // The explicit null fallback keeps a missing flag as null rather than "".
        flag = json.optString("flag", null);
    }

    public VpnServer(int id, String name) {
        this.id = id;
        this.name = name;
        // Servers built this way have no flag image.
        this.flag = null;
    }

    private VpnServer(Parcel in) {
        // The order here (int, then name, then flag) must match writeToParcel exactly, or the
        // fields are read into the wrong places.
        id = in.readInt();
        name = in.readString();
        flag = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(flag);
    }

    public static final Creator<VpnServer> CREATOR = new Creator<VpnServer>() {
        @Override
        public VpnServer createFromParcel(Parcel in) {
            return new VpnServer(in);
        }

        @Override
        public VpnServer[] newArray(int size) {
            return new VpnServer[size];
        }
    };
}
