package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import e8.m2_2;

/** Stand-in for the TCF preference listener (tag 1): a changed IAB TCF key makes the front end re-read the TCF data through its helper v. */
public class y4_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final m2_2 m;

    public y4_2(int tag, m2_2 m) {
        this.m = m;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            m.v.c(0);
        }
    }
}
