package n1;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stands in for FirebaseUI's TroubleSigningInFragment: W = setArguments.
 */
public class o_2 extends Fragment {
    public void W(Bundle arguments) {
        setArguments(arguments);
    }
}
