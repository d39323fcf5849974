/*
 * Callbacks a caller implements to learn when a fragment is shown or hidden.
 */
package com.sdk.poibase;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentShown(Fragment fragment);

    void onFragmentHidden(Fragment fragment);
}
