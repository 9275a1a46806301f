package l1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stands in for FirebaseUI's AppCompatBase (the base of its sign-in activities): p = switchFragment,
 * which shows the fragment under the tag, optionally on the back stack.
 */
public abstract class a_2 extends AppCompatActivity {
    /**
     * withTransition is ignored here, unlike FirebaseUI's switchFragment, which then sets slide
     * animations.
     */
    public void p(Fragment fragment, String tag, boolean withTransition, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
