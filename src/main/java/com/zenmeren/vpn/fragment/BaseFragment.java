package com.zenmeren.vpn.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the VPN module's fragments; subclasses supply all behaviour.
 */
public abstract class BaseFragment
        extends Fragment {
}
