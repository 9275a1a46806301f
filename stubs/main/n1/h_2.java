package n1;

import androidx.fragment.app.Fragment;

/**
 * Stands in for FirebaseUI's e-mail fragment base: j0 = its hosting activity listener.
 */
public class h_2 extends Fragment {
    public Object j0;
}
