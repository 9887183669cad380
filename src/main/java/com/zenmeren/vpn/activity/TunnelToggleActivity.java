/*
 * Abstract AppCompatActivity base with no members of its own.
 */
package com.zenmeren.vpn.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class TunnelToggleActivity
        extends AppCompatActivity {
}
