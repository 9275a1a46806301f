/*
 * A plain immutable pair of a fragment and a kind number, stored as given.
 */
package app.handler;

import androidx.fragment.app.Fragment;

/** The ad holder a page keeps for itself; kind tells which page. Nothing reads it yet. */
public final class AdsHandler {
    public final Fragment fragment;
    public final int kind;

    public AdsHandler(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
